/*
 * Scans QR codes from the camera preview. The camera is opened in onResume and released in
 * onPause, while the surface callbacks keep hasSurface up to date. The preview starts only once
 * both a camera and a surface exist, from whichever of the two arrives second. Frames are taken
 * one at a time: onPreviewFrame decodes each on a new thread with ZXing and posts the answer to
 * the main thread. There the text goes to captureBack, which a subclass overrides, or else another
 * frame is requested.
 */
package com.peldevio.peldevio_lib.activity;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.peldevio.peldevio_lib.R;
import com.peldevio.peldevio_lib.utils.ToastUtils;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * 二维码扫描界面，扫描结果通过captureBack返回
 */
public class MipcaActivityCapture extends Activity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private Camera camera;
    private SurfaceHolder surfaceHolder;
    private boolean hasSurface;
    /**
     * Runs on the main looper, so decode results are handled on the UI thread, where the camera
     * may already have been released in the meantime.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            camera = Camera.open();
            // Rotates only the on-screen preview. The frames passed to onPreviewFrame keep the
            // sensor's orientation.
            camera.setDisplayOrientation(90);
        } catch (Exception e) {
            ToastUtils.showToast("打开相机失败");
            // The return keeps startPreview from running when no camera could be opened.
            finish();
            return;
        }
        // The preview starts once the surface exists: now, or later in surfaceCreated.
        if (hasSurface) {
            startPreview();
        }
    }

    @Override
    protected void onPause() {
        if (camera != null) {
            // Clearing the one-shot callback first keeps a pending frame from being delivered.
            // Setting camera to null is what makes a decode result posted later be dropped.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            camera = null;
        }
        super.onPause();
    }

    private void startPreview() {
        try {
            camera.setPreviewDisplay(surfaceHolder);
        } catch (Exception e) {
            // If the surface can't be attached, the preview doesn't start and no frame is
            // requested. Scanning stays idle until surfaceCreated or the next onResume tries
            // again.
            return;
        }
        camera.startPreview();
        // A one-shot callback delivers exactly one frame. The next frame is asked for only after
        // this one's decode has failed, so within one camera session frames are never decoded side
        // by side.
        camera.setOneShotPreviewCallback(this);
    }

    /**
     * 每次取一帧，在后台线程解码，失败则再取下一帧
     */
    @Override
    public void onPreviewFrame(final byte[] data, Camera camera) {
        // The size is read from the camera's parameters for every frame. decode treats data as
        // width*height luminance bytes followed by chroma, as in NV21.
        Camera.Size size = camera.getParameters().getPreviewSize();
        final int width = size.width;
        final int height = size.height;
        new Thread() {
            @Override
            public void run() {
                final String text = decode(data, width, height);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        // A null camera means onPause ran while the frame was decoding. The result
                        // is then dropped, and neither captureBack nor a new frame request
                        // happens.
                        if (MipcaActivityCapture.this.camera == null) {
                            return;
                        }
                        if (text != null) {
                            captureBack(text);
                        } else {
                            // Requests one more frame. The loop goes on until a code is found or
                            // the activity pauses.
                            MipcaActivityCapture.this.camera.setOneShotPreviewCallback(MipcaActivityCapture.this);
                        }
                    }
                });
            }
        }.start();
    }

    /**
     * 解码一帧NV21预览数据
     *
     * @return 二维码内容，没有找到时返回null
     */
    public String decode(byte[] data, int width, int height) {
        // The crop covers the whole frame, from 0,0 at full width and height, and false means the
        // image is not mirrored horizontally.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false);
        BinaryBitmap bitmap = new BinaryBitmap(new HybridBinarizer(source));
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Limiting the formats to QR_CODE makes MultiFormatReader try only the QR reader.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        try {
            Result result = new MultiFormatReader().decode(bitmap, hints);
            return result.getText();
        } catch (ReaderException e) {
            // ReaderException covers not-found, checksum and format failures alike. Each one means
            // trying the next frame.
            return null;
        }
    }

    /**
     * 扫描结果回调，由子类处理
     */
    public void captureBack(String text) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Set even when there is no camera yet, so onResume can start the preview as soon as it
        // opens one.
        hasSurface = true;
        if (camera != null) {
            startPreview();
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Cleared so that onResume waits for surfaceCreated instead of attaching a destroyed
        // surface.
        hasSurface = false;
    }
}
