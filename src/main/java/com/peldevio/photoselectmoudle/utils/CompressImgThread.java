/*
 * Runs ImageUtils.compressImgFile off the calling thread. init stores the paths and the callback
 * and returns this, so it can be chained into start, and run creates the folder first. The
 * callback is called on this thread.
 */
package com.peldevio.photoselectmoudle.utils;

import com.peldevio.photoselectmoudle.interfaces.FinishCompress;

import java.io.File;

/**
 * 后台压缩一张图片，完成后回调（压缩路径，原始路径），失败时压缩路径为null
 */
public class CompressImgThread extends Thread {

    private String srcPath;
    private String fileName;
    private String dirPath;
    private FinishCompress finishCompress;

    public CompressImgThread init(String srcPath, String fileName, String dirPath, FinishCompress finishCompress) {
        this.srcPath = srcPath;
        this.fileName = fileName;
        this.dirPath = dirPath;
        this.finishCompress = finishCompress;
        return this;
    }

    @Override
    public void run() {
        try {
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            // dirPath and fileName are joined as plain strings, so dirPath must end with a
            // separator. The output fits 560x800 and is saved at JPEG quality 70.
            ImageUtils.compressImgFile(srcPath, dirPath + fileName, 560, 800, 70, finishCompress);
        } catch (Exception e) {
            // Any failure reports null as the compressed path.
            finishCompress.hasFinished(null, srcPath);
        }
    }
}
