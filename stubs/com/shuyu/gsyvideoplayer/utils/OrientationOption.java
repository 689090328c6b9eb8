// Stand-in for GSYVideoPlayer's OrientationOption: rotation settings (none are used).
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
