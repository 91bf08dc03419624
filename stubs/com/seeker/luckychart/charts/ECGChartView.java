package com.seeker.luckychart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.seeker.luckychart.model.ECGChartData;
import com.seeker.luckychart.model.ECGPointValue;

/**
 * Stand-in for LuckyChart's ECGChartView: an ECG trace. initDefaultChartData creates the chart
 * data (one sample per dp of width); updatePointsToRender adds the given samples, which are drawn
 * as a line from left to right, scaled to the lowest and highest sample seen since the last
 * reset(). Mode {@link #MODE_SWEEP} overwrites from the left once the screen is full (with a gap
 * ahead of the newest sample); {@link #MODE_SCROLL} moves the trace left instead.
 */
public class ECGChartView extends AbstractChartView {

    public static final int MODE_SCROLL = 0;
    public static final int MODE_SWEEP = 1;

    private static final int DEFAULT_CAPACITY = 360;

    private ECGChartData mChartData;
    private int mMode = MODE_SCROLL;
    private boolean mShowGrid;
    private boolean mShowBaseline;
    private float mMin = Float.MAX_VALUE;
    private float mMax = -Float.MAX_VALUE;

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mGridPaint = new Paint();
    private final Path mPath = new Path();

    public ECGChartView(Context context) {
        this(context, null);
    }

    public ECGChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ECGChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(Color.RED);
        mLinePaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setColor(0x33FF0000);
    }

    /**
     * Creates the chart data. showGrid draws a background grid every 20 dp,
     * showBaseline a horizontal line at the middle.
     */
    public void initDefaultChartData(boolean showGrid, boolean showBaseline) {
        mShowGrid = showGrid;
        mShowBaseline = showBaseline;
        mChartData = new ECGChartData(capacityForWidth(getWidth()));
        invalidate();
    }

    /** The chart data, or null before initDefaultChartData. */
    public ECGChartData getChartData() {
        return mChartData;
    }

    /** {@link #MODE_SCROLL} or {@link #MODE_SWEEP}. */
    public void setMode(int mode) {
        mMode = mode;
    }

    /** Adds these samples to the trace; they show on the next frame. */
    public void updatePointsToRender(ECGPointValue[] values) {
        if (mChartData == null || values == null) {
            return;
        }
        for (ECGPointValue value : values) {
            if (value != null) {
                mMin = Math.min(mMin, value.getCoorY());
                mMax = Math.max(mMax, value.getCoorY());
            }
        }
        mChartData.addPoints(values, mMode == MODE_SWEEP);
        invalidate();
    }

    /** Clears the trace and the value range. */
    public void reset() {
        if (mChartData != null) {
            mChartData.clear();
        }
        mMin = Float.MAX_VALUE;
        mMax = -Float.MAX_VALUE;
        invalidate();
    }

    private int capacityForWidth(int widthPx) {
        float density = getResources().getDisplayMetrics().density;
        return widthPx > 0 ? Math.max(1, (int) (widthPx / density)) : DEFAULT_CAPACITY;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (mChartData != null && mChartData.getCount() == 0 && mChartData.getCapacity() != capacityForWidth(w)) {
            mChartData = new ECGChartData(capacityForWidth(w));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth() - getPaddingLeft() - getPaddingRight();
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (w <= 0 || h <= 0) {
            return;
        }
        float left = getPaddingLeft();
        float top = getPaddingTop();
        if (mShowGrid) {
            float step = 20f * getResources().getDisplayMetrics().density;
            for (float x = left; x <= left + w; x += step) {
                canvas.drawLine(x, top, x, top + h, mGridPaint);
            }
            for (float y = top; y <= top + h; y += step) {
                canvas.drawLine(left, y, left + w, y, mGridPaint);
            }
        }
        if (mShowBaseline) {
            canvas.drawLine(left, top + h / 2f, left + w, top + h / 2f, mGridPaint);
        }
        if (mChartData == null || mChartData.getCount() == 0) {
            return;
        }
        int capacity = mChartData.getCapacity();
        float stepX = capacity > 1 ? w / (float) (capacity - 1) : w;
        float range = mMax - mMin;
        float margin = h * 0.1f;
        mPath.reset();
        boolean drawing = false;
        int gapStart = mMode == MODE_SWEEP && mChartData.getCount() == capacity ? mChartData.getCursor() : -1;
        for (int i = 0; i < capacity; i++) {
            boolean inGap = gapStart >= 0 && i >= gapStart && i < gapStart + Math.max(1, capacity / 30);
            if (!mChartData.isFilled(i) || inGap) {
                drawing = false;
                continue;
            }
            float v = mChartData.getValue(i);
            float y = range > 0 ? top + margin + (1f - (v - mMin) / range) * (h - 2 * margin) : top + h / 2f;
            float x = left + i * stepX;
            if (drawing) {
                mPath.lineTo(x, y);
            } else {
                mPath.moveTo(x, y);
                drawing = true;
            }
        }
        canvas.drawPath(mPath, mLinePaint);
    }
}
