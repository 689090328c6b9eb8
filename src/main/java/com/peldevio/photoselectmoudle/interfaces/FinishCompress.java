package com.peldevio.photoselectmoudle.interfaces;

/**
 * 图片压缩完成回调
 */
public interface FinishCompress {

    /**
     * @param compressPath 压缩路径，失败时为null
     * @param originalPath 原始路径
     */
    void hasFinished(String compressPath, String originalPath);
}
