// Stand-in for HMS ScanKit's RemoteView (the camera scanning view): there is no camera here. It draws
// a placeholder for the preview (a dark area with the scan box framed) and reads codes from the
// frames handed to onPreviewFrame, through the same ZXing decoding as ScanUtil; while the view is
// resumed (between onResume and onPause) each read is delivered to the result callback on the main
// thread.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.huawei.hms.ml.scan.HmsScan;

public class RemoteView extends FrameLayout {
    private final Rect boundingBox;
    private final int format;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OnResultCallback callback;
    private volatile boolean scanning;

    private RemoteView(Context context, Rect boundingBox, int format) {
        super(context);
        this.boundingBox = boundingBox;
        this.format = format;
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(4f);
    }

    public void setOnResultCallback(OnResultCallback callback) {
        this.callback = callback;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
        scanning = true;
    }

    public void onPause() {
        scanning = false;
    }

    public void onStop() {
        scanning = false;
    }

    public void onDestroy() {
        scanning = false;
        callback = null;
    }

    /**
     * A camera frame for the scanner. Returns whether a code was read and delivered; nothing is read
     * while the view is not resumed.
     */
    public boolean onPreviewFrame(Bitmap frame) {
        if (!scanning || frame == null) return false;
        Result result = ScanUtil.decode(frame, format, false);
        if (result == null) return false;
        int type = result.getBarcodeFormat() == BarcodeFormat.DATA_MATRIX ? HmsScan.DATAMATRIX_SCAN_TYPE : HmsScan.QRCODE_SCAN_TYPE;
        final HmsScan[] scans = {new HmsScan(result.getText(), type)};
        mainHandler.post(() -> {
            OnResultCallback c = callback;
            if (c != null) c.onResult(scans);
        });
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect box = boundingBox;
        if (box == null) {
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            box = new Rect(left, top, left + side, top + side);
        }
        canvas.drawRect(box, framePaint);
    }

    public static class Builder {
        private Context context;
        private Rect boundingBox;
        private int format = HmsScan.ALL_SCAN_TYPE;

        public Builder setContext(Activity activity) {
            this.context = activity;
            return this;
        }

        public Builder setBoundingBox(Rect rect) {
            this.boundingBox = rect;
            return this;
        }

        public Builder setFormat(int type, int... moreTypes) {
            int f = type;
            for (int t : moreTypes) {
                f |= t;
            }
            this.format = f;
            return this;
        }

        public RemoteView build() {
            return new RemoteView(context, boundingBox, format);
        }
    }
}
