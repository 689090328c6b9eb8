// Stand-in for GSYVideoPlayer's exo2 interceptor: the app makes the media source of a url.
package tv.danmaku.ijk.media.exo2;

import androidx.media3.datasource.DataSink;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.MediaSource;

import java.io.File;
import java.util.Map;

public interface ExoMediaSourceInterceptListener {
    MediaSource getMediaSource(String originalUrl, boolean cacheEnable, boolean isLooping, boolean isVideoSizeChangedByScroll, File cacheDir);

    DataSink.Factory cacheWriteDataSinkFactory(String key, String url);

    DataSource.Factory getHttpDataSourceFactory(String userAgent, TransferListener listener, int connectTimeoutMillis, int readTimeoutMillis, Map<String, String> mapHeadData, boolean allowCrossProtocolRedirects);
}
