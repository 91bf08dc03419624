package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Stand-in for uCrop's crop screen: shows the source picture with the crop frame the options ask
 * for (largest centred area of the requested aspect ratio, dimmed outside, frame and optional
 * grid in the given colours) under a title bar with the given title and colours. The OK button
 * writes that area as a JPEG to the destination Uri and returns RESULT_OK with the destination
 * under {@link UCrop#EXTRA_OUTPUT_URI}; back returns RESULT_CANCELED. There are no gestures: the
 * frame cannot be moved or scaled.
 */
public class UCropActivity extends Activity {

    private Uri mOutputUri;
    private Bitmap mBitmap;
    private Rect mCropRect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();
        Uri inputUri = extras.getParcelable(UCrop.EXTRA_INPUT_URI);
        mOutputUri = extras.getParcelable(UCrop.EXTRA_OUTPUT_URI);

        int statusBarColor = extras.getInt(UCrop.Options.EXTRA_STATUS_BAR_COLOR, Color.BLACK);
        getWindow().setStatusBarColor(statusBarColor);

        try {
            mBitmap = decode(inputUri, extras.getInt(UCrop.Options.EXTRA_MAX_BITMAP_SIZE, 0));
        } catch (IOException | RuntimeException e) {
            mBitmap = null;
        }
        if (mBitmap == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        mCropRect = centredCropRect(mBitmap.getWidth(), mBitmap.getHeight(),
                extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0), extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.BLACK);

        int widgetColor = extras.getInt(UCrop.Options.EXTRA_UCROP_WIDGET_COLOR_TOOLBAR, Color.WHITE);
        LinearLayout toolbar = new LinearLayout(this);
        toolbar.setOrientation(LinearLayout.HORIZONTAL);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(extras.getInt(UCrop.Options.EXTRA_TOOL_BAR_COLOR, Color.DKGRAY));
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        toolbar.setPadding(pad, 0, 0, 0);
        TextView title = new TextView(this);
        title.setText(extras.getString(UCrop.Options.EXTRA_UCROP_TITLE_TEXT_TOOLBAR, ""));
        title.setTextColor(widgetColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        Button done = new Button(this, null, android.R.attr.borderlessButtonStyle);
        done.setText(android.R.string.ok);
        done.setTextColor(widgetColor);
        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cropAndSaveImage();
            }
        });
        toolbar.addView(done);
        root.addView(toolbar, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        root.addView(new CropPreview(this, mBitmap, mCropRect, extras), new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);
    }

    private Bitmap decode(Uri uri, int maxBitmapSize) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        int sample = 1;
        if (maxBitmapSize > 0) {
            while (Math.max(options.outWidth, options.outHeight) / sample > maxBitmapSize) {
                sample *= 2;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            return BitmapFactory.decodeStream(in, null, options);
        }
    }

    /** The largest area of ratio x:y centred in a w x h picture; the whole picture without a ratio. */
    private static Rect centredCropRect(int w, int h, float x, float y) {
        if (x <= 0 || y <= 0) {
            return new Rect(0, 0, w, h);
        }
        float ratio = x / y;
        int cw = w;
        int ch = Math.round(w / ratio);
        if (ch > h) {
            ch = h;
            cw = Math.round(h * ratio);
        }
        int left = (w - cw) / 2;
        int top = (h - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    private void cropAndSaveImage() {
        Bitmap cropped = Bitmap.createBitmap(mBitmap, mCropRect.left, mCropRect.top,
                mCropRect.width(), mCropRect.height());
        try (OutputStream out = getContentResolver().openOutputStream(mOutputUri)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException | RuntimeException e) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, mOutputUri));
        finish();
    }

    /** The picture fitted to the view, dimmed outside the crop area, with frame and grid. */
    private static class CropPreview extends View {

        private final Bitmap mBitmap;
        private final Rect mCrop;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        private final int mDimmedColor;
        private final boolean mShowFrame;
        private final int mFrameColor;
        private final int mFrameWidth;
        private final boolean mShowGrid;
        private final int mGridColor;
        private final int mGridWidth;
        private final RectF mDst = new RectF();
        private final RectF mCropDst = new RectF();

        CropPreview(Context context, Bitmap bitmap, Rect crop, Bundle extras) {
            super(context);
            mBitmap = bitmap;
            mCrop = crop;
            mDimmedColor = extras.getInt(UCrop.Options.EXTRA_DIMMED_LAYER_COLOR, 0x8C000000);
            mShowFrame = extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true);
            mFrameColor = extras.getInt(UCrop.Options.EXTRA_CROP_FRAME_COLOR, Color.WHITE);
            mFrameWidth = extras.getInt(UCrop.Options.EXTRA_CROP_FRAME_STROKE_WIDTH, 2);
            mShowGrid = extras.getBoolean(UCrop.Options.EXTRA_SHOW_CROP_GRID, true);
            mGridColor = extras.getInt(UCrop.Options.EXTRA_CROP_GRID_COLOR, 0x80FFFFFF);
            mGridWidth = extras.getInt(UCrop.Options.EXTRA_CROP_GRID_STROKE_WIDTH, 1);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (getWidth() == 0 || getHeight() == 0) {
                return;
            }
            float scale = Math.min(getWidth() / (float) mBitmap.getWidth(), getHeight() / (float) mBitmap.getHeight());
            float left = (getWidth() - mBitmap.getWidth() * scale) / 2;
            float top = (getHeight() - mBitmap.getHeight() * scale) / 2;
            mDst.set(left, top, left + mBitmap.getWidth() * scale, top + mBitmap.getHeight() * scale);
            mPaint.setStyle(Paint.Style.FILL);
            canvas.drawBitmap(mBitmap, null, mDst, mPaint);

            mCropDst.set(left + mCrop.left * scale, top + mCrop.top * scale,
                    left + mCrop.right * scale, top + mCrop.bottom * scale);
            mPaint.setColor(mDimmedColor);
            canvas.drawRect(mDst.left, mDst.top, mDst.right, mCropDst.top, mPaint);
            canvas.drawRect(mDst.left, mCropDst.bottom, mDst.right, mDst.bottom, mPaint);
            canvas.drawRect(mDst.left, mCropDst.top, mCropDst.left, mCropDst.bottom, mPaint);
            canvas.drawRect(mCropDst.right, mCropDst.top, mDst.right, mCropDst.bottom, mPaint);

            mPaint.setStyle(Paint.Style.STROKE);
            if (mShowGrid) {
                mPaint.setColor(mGridColor);
                mPaint.setStrokeWidth(mGridWidth);
                for (int i = 1; i < 3; i++) {
                    float gx = mCropDst.left + mCropDst.width() * i / 3;
                    float gy = mCropDst.top + mCropDst.height() * i / 3;
                    canvas.drawLine(gx, mCropDst.top, gx, mCropDst.bottom, mPaint);
                    canvas.drawLine(mCropDst.left, gy, mCropDst.right, gy, mPaint);
                }
            }
            if (mShowFrame) {
                mPaint.setColor(mFrameColor);
                mPaint.setStrokeWidth(mFrameWidth);
                canvas.drawRect(mCropDst, mPaint);
            }
        }
    }
}
