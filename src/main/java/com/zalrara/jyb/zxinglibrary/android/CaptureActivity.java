/*
 * Opens the camera in onResume and releases it in onPause. The preview starts once both the camera
 * and the surface exist, from whichever of onResume or surfaceCreated comes second. Frames are
 * asked for with a one-shot callback, so only one frame is in flight at a time. onPreviewFrame
 * crops the frame and hands decoding to a single background thread, and onDecoded on the main
 * thread either returns the text or asks for the next frame. The ZxingConfig from the intent sets
 * the frame's border colour and whether the whole picture is decoded.
 */
package com.zalrara.jyb.zxinglibrary.android;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.zalrara.jyb.R;
import com.zalrara.jyb.zxinglibrary.bean.ZxingConfig;

import java.io.IOException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Scans a QR code or barcode with the back camera and returns its text in the "codedContent"
 * extra with RESULT_OK. Preview frames are decoded one at a time off the main thread until one
 * decodes. Without a usable camera the screen closes with RESULT_CANCELED.
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

    private ZxingConfig config;
    private SurfaceView previewView;
    private View viewfinderView;
    private Camera camera;
    private boolean hasSurface;
    /**
     * Used only on decodeExecutor's single thread and reset after every decode, so frames never
     * share reader state.
     */
    private final MultiFormatReader reader = new MultiFormatReader();
    /**
     * One thread, so decodes run one after another; it is stopped in onDestroy.
     */
    private final ExecutorService decodeExecutor = Executors.newSingleThreadExecutor();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        // A missing extra gives the default options.
        config = (ZxingConfig) getIntent().getSerializableExtra("zxingConfig");
        if (config == null) {
            config = new ZxingConfig();
        }
        previewView = findViewById(R.id.preview_view);
        viewfinderView = findViewById(R.id.viewfinder_view);
        GradientDrawable frame = new GradientDrawable();
        // The border is 2 dp wide, in the colour resource named by the config.
        frame.setStroke((int) (2 * getResources().getDisplayMetrics().density),
                ContextCompat.getColor(this, config.getFrameLineColor()));
        viewfinderView.setBackground(frame);
        findViewById(R.id.back_tv).setOnClickListener(v -> finish());
        previewView.getHolder().addCallback(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Camera.open returns null without a back camera and throws when the camera can't be
            // reached; both cases end in the same branch below.
            camera = Camera.open();
        } catch (RuntimeException e) {
            camera = null;
        }
        if (camera == null) {
            Toast.makeText(this, "无法打开相机", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Turns the preview to portrait for display. The frames passed to onPreviewFrame stay in
        // the camera's own orientation.
        camera.setDisplayOrientation(90);
        // After a pause the surface is still there, so the preview starts here.
        if (hasSurface) {
            startPreview(previewView.getHolder());
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (camera != null) {
            // The callback is cleared before release, so no further frame arrives for this camera.
            camera.setOneShotPreviewCallback(null);
            camera.stopPreview();
            camera.release();
            // Set to null so that a decode finishing after the pause doesn't re-arm a released
            // camera in onDecoded.
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Interrupts any decode still queued or running once the screen is gone.
        decodeExecutor.shutdownNow();
    }

    private void startPreview(SurfaceHolder holder) {
        try {
            camera.setPreviewDisplay(holder);
        } catch (IOException e) {
            e.printStackTrace();
        }
        camera.startPreview();
        // One frame only; onDecoded asks for the next one after a frame yields no text.
        camera.setOneShotPreviewCallback(this);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Remembered so that onResume can restart the preview after a pause while the surface
        // stays alive.
        hasSurface = true;
        if (camera != null) {
            startPreview(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;
    }

    @Override
    public void onPreviewFrame(byte[] data, Camera camera) {
        // The preview size is in the camera's orientation, as are the frame bytes.
        Camera.Size size = camera.getParameters().getPreviewSize();
        int width = size.width;
        int height = size.height;
        int left = 0;
        int top = 0;
        int cropWidth = width;
        int cropHeight = height;
        if (!config.isFullScreenScan()) {
            // The picture is turned 90 degrees on screen, so the screen's width runs along its
            // shorter side; the frame is a square in the middle.
            int side = Math.min(Math.min(width, height) * viewfinderView.getWidth() / Math.max(1, previewView.getWidth()),
                    Math.min(width, height));
            left = (width - side) / 2;
            top = (height - side) / 2;
            cropWidth = side;
            cropHeight = side;
        }
        // Reads only the frame's luminance bytes inside the crop rectangle, without mirroring.
        PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, left, top,
                cropWidth, cropHeight, false);
        decodeExecutor.execute(() -> {
            String text = null;
            try {
                // ReaderException covers frames with no code found, or a code that fails its
                // checks or format.
                text = reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source))).getText();
            } catch (ReaderException e) {
                // Nothing readable in this frame.
            } finally {
                reader.reset();
            }
            String result = text;
            // The result goes back to the main thread, where the camera and the activity result
            // are handled.
            runOnUiThread(() -> onDecoded(result));
        });
    }

    private void onDecoded(String text) {
        if (text != null) {
            // Returns the text to the caller in the "codedContent" extra.
            setResult(RESULT_OK, new Intent().putExtra("codedContent", text));
            finish();
        } else if (camera != null) {
            // Asks for another frame only while the camera is still open.
            camera.setOneShotPreviewCallback(this);
        }
    }
}
