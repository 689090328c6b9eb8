/*
 * Reads an image file scaled down by a power-of-two sample size worked out from its header alone,
 * so a large photo is never decoded at full size.
 */
package com.peldevio.photoselectmoudle.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapUtils {

    /**
     * 按宽高缩小读取图片：采样率取2的幂，读出的宽高仍不小于width、height
     *
     * @param path   图片路径
     * @param width  目标宽度
     * @param height 目标高度
     */
    public static Bitmap revisionImageSize(String path, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        // This first pass fills only outWidth and outHeight and returns no bitmap. If the file
        // isn't an image, both are -1, and the loop below keeps the sample size at 1.
        BitmapFactory.decodeStream(in, null, options);
        in.close();

        int sampleSize = 1;
        // Doubles the sample size while the next step still meets both targets. For a 3000x4000
        // photo and a 560x800 target, 2 gives 1500x2000 and 4 gives 750x1000, but 8 would give a
        // width of 375, below 560, so 4 is used.
        while (options.outWidth / (sampleSize * 2) >= width && options.outHeight / (sampleSize * 2) >= height) {
            sampleSize *= 2;
        }
        options.inSampleSize = sampleSize;
        options.inJustDecodeBounds = false;
        in = new BufferedInputStream(new FileInputStream(path));
        // Returns null when the file can't be decoded; ImageUtils.compressImgFile checks for this.
        Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
        in.close();
        return bitmap;
    }
}
