// Stand-in for GSYVideoPlayer's exo2 player kind: only named when the app picks its player.
package tv.danmaku.ijk.media.exo2;

/**
 * Empty in this stub, unlike GSYVideoPlayer's Exo2PlayerManager, which builds and drives the
 * player.
 */
public class Exo2PlayerManager {
}
