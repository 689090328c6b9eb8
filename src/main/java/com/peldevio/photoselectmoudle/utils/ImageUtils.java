/*
 * Writes a JPEG copy of a photo that fits within a given width and height.
 * BitmapUtils.revisionImageSize first decodes a cheap, sampled version of it. An exact scale then
 * fits that version to the bounds, and the file is written before the callback receives the output
 * and input paths.
 */
package com.peldevio.photoselectmoudle.utils;

import android.graphics.Bitmap;

import com.peldevio.photoselectmoudle.interfaces.FinishCompress;

import java.io.FileOutputStream;
import java.io.IOException;

public class ImageUtils {

    /**
     * 压缩图片：缩小到maxWidth*maxHeight以内，按quality保存为jpg
     *
     * @param srcPath        原始路径
     * @param toPath         压缩路径
     * @param finishCompress 完成回调，可为null
     */
    public static void compressImgFile(String srcPath, String toPath, int maxWidth, int maxHeight, int quality,
                                       FinishCompress finishCompress) throws IOException {
        Bitmap bitmap = BitmapUtils.revisionImageSize(srcPath, maxWidth, maxHeight);
        if (bitmap == null) {
            throw new IOException("不能读取图片：" + srcPath);
        }
        // The sampled bitmap may still be up to twice the bounds; it is scaled to fit, keeping
        // its aspect ratio.
        float scale = Math.min(1f, Math.min((float) maxWidth / bitmap.getWidth(), (float) maxHeight / bitmap.getHeight()));
        if (scale < 1f) {
            // max(1, ...) keeps a very thin image from being scaled to zero pixels, which
            // createScaledBitmap rejects.
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() * scale)),
                    Math.max(1, (int) (bitmap.getHeight() * scale)), true);
            // The sampled bitmap is freed at once, since only the scaled one is written.
            bitmap.recycle();
            bitmap = scaled;
        }
        FileOutputStream out = new FileOutputStream(toPath);
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
        } finally {
            out.close();
            bitmap.recycle();
        }
        if (finishCompress != null) {
            // Reached only if nothing above threw. Errors reach the caller as exceptions instead
            // of through this callback.
            finishCompress.hasFinished(toPath, srcPath);
        }
    }
}
