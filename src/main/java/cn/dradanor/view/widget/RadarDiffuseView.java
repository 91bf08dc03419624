package cn.dradanor.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.com.solsato.R;

/**
 * Radar of the connect-by-scan page: a filled inner circle with rings that spread out from it and
 * fade while the search runs. show() makes it visible and starts the rings, hide() stops them and
 * hides the view. Attributes: diffusePaint_Color (rings), innerPaint_Color and innerCircle_Radius
 * (inner circle), radarBool (rings running from the start).
 */
public class RadarDiffuseView extends View {
    /** Ring radius growth per frame, in pixels. */
    private static final int STEP = 4;
    private static final long FRAME_DELAY_MS = 30;
    private static final int RING_COUNT = 3;

    private final Paint mDiffusePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mInnerRadius;
    private boolean mRunning;
    /** Distance the rings have moved out from the inner circle since the search started. */
    private int mOffset;

    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            mOffset += STEP;
            invalidate();
            postDelayed(this, FRAME_DELAY_MS);
        }
    };

    public RadarDiffuseView(Context context) {
        this(context, null);
    }

    public RadarDiffuseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RadarDiffuseView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RadarDiffuseView, defStyleAttr, 0);
        mDiffusePaint.setColor(a.getColor(R.styleable.RadarDiffuseView_diffusePaint_Color, Color.WHITE));
        mInnerPaint.setColor(a.getColor(R.styleable.RadarDiffuseView_innerPaint_Color, Color.WHITE));
        mInnerRadius = a.getDimension(R.styleable.RadarDiffuseView_innerCircle_Radius,
                40 * getResources().getDisplayMetrics().density);
        mRunning = a.getBoolean(R.styleable.RadarDiffuseView_radarBool, false);
        a.recycle();
        mDiffusePaint.setStyle(Paint.Style.STROKE);
        mDiffusePaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    /** Shows the radar and starts the spreading rings. */
    public void show() {
        setVisibility(VISIBLE);
        if (!mRunning) {
            mRunning = true;
            mOffset = 0;
            removeCallbacks(mFrame);
            post(mFrame);
        }
    }

    /** Stops the rings and hides the radar. */
    public void hide() {
        mRunning = false;
        removeCallbacks(mFrame);
        setVisibility(GONE);
    }

    public boolean isRunning() {
        return mRunning;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mFrame);
            post(mFrame);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mFrame);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float maxRadius = Math.min(cx, cy);
        if (mRunning && maxRadius > mInnerRadius) {
            float span = maxRadius - mInnerRadius;
            int baseAlpha = mDiffusePaint.getAlpha();
            for (int i = 0; i < RING_COUNT; i++) {
                float travelled = (mOffset + i * span / RING_COUNT) % span;
                // Rings fade as they move out to the edge.
                mDiffusePaint.setAlpha((int) (baseAlpha * (1f - travelled / span)));
                canvas.drawCircle(cx, cy, mInnerRadius + travelled, mDiffusePaint);
            }
            mDiffusePaint.setAlpha(baseAlpha);
        }
        canvas.drawCircle(cx, cy, Math.min(mInnerRadius, maxRadius), mInnerPaint);
    }
}
