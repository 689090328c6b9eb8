/*
 * Renders a code string into a noisy image: a lazily created singleton with one shared Random,
 * whose createBitmap draws the background, each character and then the noise lines onto a new
 * ARGB_8888 bitmap.
 */
package com.peldevio.gdthb.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.peldevio.gdthb.utils.Tools;

import java.util.Random;

/**
 * Draws the given code on a light background, each character in its own dark colour
 * and height, with a few thin lines across.
 */
public class RandomBitmap {
    private static final int WIDTH = 100;
    private static final int HEIGHT = 40;
    private static final int LINE_COUNT = 4;

    private static RandomBitmap instance;
    private Random random = new Random();

    private RandomBitmap() {
    }

    public static RandomBitmap getInstance() {
        if (instance == null) {
            instance = new RandomBitmap();
        }
        return instance;
    }

    /**
     * The bitmap is WIDTH x HEIGHT dp in the screen's pixels.
     */
    public Bitmap createBitmap(Context context, String code) {
        int width = Tools.dip2px(context, WIDTH);
        int height = Tools.dip2px(context, HEIGHT);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(238, 238, 238));
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFakeBoldText(true);
        // Glyphs are 60% of the image height; at density 2 the image is 200×80px and the text
        // 48px.
        paint.setTextSize(height * 0.6f);
        // Each character gets an equal share of the width.
        float step = (float) width / code.length();
        // An empty code draws no characters, only the lines; a null code throws.
        for (int i = 0; i < code.length(); i++) {
            paint.setColor(randomColor());
            // The baseline lies between 0.6 and 0.85 of the height: with height 80 it is 48 plus 0
            // to 19.
            float y = height * 0.6f + random.nextInt(height / 4);
            // The quarter-step offset insets each glyph within its slot: with width 200 and four
            // characters, step is 50 and glyphs start at 12.5, 62.5, 112.5 and 162.5.
            canvas.drawText(String.valueOf(code.charAt(i)), step * i + step / 4, y, paint);
        }
        paint.setStrokeWidth(2);
        // Lines are drawn after the text so they cross over it.
        for (int i = 0; i < LINE_COUNT; i++) {
            paint.setColor(randomColor());
            canvas.drawLine(random.nextInt(width), random.nextInt(height), random.nextInt(width), random.nextInt(height), paint);
        }
        return bitmap;
    }

    /**
     * Dark colours only, so the characters stay readable on the light background.
     */
    private int randomColor() {
        // Each channel is 0 to 119 of 255.
        return Color.rgb(random.nextInt(120), random.nextInt(120), random.nextInt(120));
    }
}
