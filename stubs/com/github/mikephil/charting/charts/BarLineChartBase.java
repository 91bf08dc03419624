package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewParent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.0.x's BarLineChartBase: a chart with an x axis and left/right y
 * axes. It maps values to pixels inside the content area (the view minus room for the axis
 * labels), draws grid, axis lines and labels (through the axes' formatters), and shows a part of
 * the x range when zoomed in by setScaleMinima: moveViewToX and dragging move that window. A tap
 * highlights the nearest value (so the marker shows it); the gesture listener hears the gestures.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected final XAxis mXAxis = new XAxis();
    protected final YAxis mAxisLeft = new YAxis();
    protected final YAxis mAxisRight = new YAxis();

    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mAutoScaleMinMaxEnabled = false;
    private boolean mDrawGridBackground = false;
    private boolean mDrawBorders = false;

    /** Lowest x value in view; the window is mXAxis.mAxisRange / scaleX wide. */
    private float mLowestVisibleX = Float.NaN;

    private final Paint mGridBackgroundPaint = new Paint();
    private final Paint mBorderPaint = new Paint();
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mMinOffset = Utils.convertDpToPixel(10f);

    private GestureDetector mGestureDetector;
    private ChartTouchListener.ChartGesture mLastGesture = ChartTouchListener.ChartGesture.NONE;

    public BarLineChartBase(Context context) {
        super(context);
        initBarLine();
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBarLine();
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBarLine();
    }

    private void initBarLine() {
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.BLACK);
        mBorderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        mGestureDetector = new GestureDetector(getContext(), new GestureHandler());
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public void setAutoScaleMinMaxEnabled(boolean enabled) {
        mAutoScaleMinMaxEnabled = enabled;
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
    }

    public void setBorderColor(int color) {
        mBorderPaint.setColor(color);
    }

    /** Zooms in so that at most 1/scaleX of the x range is in view. */
    public void setScaleMinima(float scaleX, float scaleY) {
        mViewPortHandler.setMinimumScaleX(scaleX);
        mViewPortHandler.setMinimumScaleY(scaleY);
        limitVisibleWindow();
    }

    /** Moves the view so its left edge is at this x value (as far as the range allows). */
    public void moveViewToX(float xValue) {
        mLowestVisibleX = xValue;
        limitVisibleWindow();
        invalidate();
    }

    public float getLowestVisibleX() {
        limitVisibleWindow();
        return Float.isNaN(mLowestVisibleX) ? mXAxis.mAxisMinimum : mLowestVisibleX;
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, getLowestVisibleX() + getVisibleXRange());
    }

    protected float getVisibleXRange() {
        float range = mXAxis.mAxisRange > 0 ? mXAxis.mAxisRange : 1f;
        return range / mViewPortHandler.getScaleX();
    }

    private void limitVisibleWindow() {
        if (mData == null) {
            return;
        }
        float max = mXAxis.mAxisMaximum - getVisibleXRange();
        if (Float.isNaN(mLowestVisibleX)) {
            mLowestVisibleX = mXAxis.mAxisMinimum;
        }
        mLowestVisibleX = Math.max(mXAxis.mAxisMinimum, Math.min(mLowestVisibleX, Math.max(mXAxis.mAxisMinimum, max)));
    }

    /** The x range the x axis should cover for this data (bars widen it). */
    protected float[] getDataXRange() {
        return new float[]{mData.getXMin(), mData.getXMax()};
    }

    @Override
    protected void calcMinMax() {
        boolean empty = mData.getEntryCount() == 0;
        float[] xRange = empty ? new float[]{0f, 1f} : getDataXRange();
        mXAxis.calculate(xRange[0], xRange[1]);
        float yMin = empty ? 0f : mData.getYMin();
        float yMax = empty ? 1f : mData.getYMax();
        mAxisLeft.calculate(yMin, yMax);
        mAxisRight.calculate(yMin, yMax);
        limitVisibleWindow();
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        invalidate();
    }

    /** Pixel x of an x value. */
    protected float xToPixel(float x) {
        RectF c = mViewPortHandler.getContentRect();
        return c.left + (x - getLowestVisibleX()) / getVisibleXRange() * c.width();
    }

    /** Pixel y of a y value on the left axis. */
    protected float yToPixel(float y) {
        RectF c = mViewPortHandler.getContentRect();
        float range = mAxisLeft.mAxisRange > 0 ? mAxisLeft.mAxisRange : 1f;
        return c.bottom - (y - mAxisLeft.mAxisMinimum) / range * c.height();
    }

    /** Draws the data sets into the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Marks the highlighted values. */
    protected abstract void drawHighlighted(Canvas canvas, Highlight[] highlights);

    @Override
    protected void drawChart(Canvas canvas) {
        mXAxis.computeAxis(getLowestVisibleX(), getHighestVisibleX());
        mAxisLeft.computeAxis(mAxisLeft.mAxisMinimum, mAxisLeft.mAxisMaximum);
        mAxisRight.computeAxis(mAxisRight.mAxisMinimum, mAxisRight.mAxisMaximum);
        computeContentRect();
        RectF content = mViewPortHandler.getContentRect();

        if (mDrawGridBackground) {
            canvas.drawRect(content, mGridBackgroundPaint);
        }
        if (mDrawBorders) {
            canvas.drawRect(content, mBorderPaint);
        }
        drawGridLines(canvas, content);

        int saveId = canvas.save();
        canvas.clipRect(content);
        drawData(canvas);
        if (mIndicesToHighlight != null) {
            drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(saveId);

        drawAxisLinesAndLabels(canvas, content);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return 0f;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        float w = 0f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            w = Math.max(w, mLabelPaint.measureText(axis.getFormattedLabel(i)));
        }
        return w + axis.getXOffset() * 2f;
    }

    private void computeContentRect() {
        float left = mMinOffset + labelWidth(mAxisLeft);
        float right = mMinOffset + labelWidth(mAxisRight);
        float top = mMinOffset;
        float bottom = mMinOffset;
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            float h = mXAxis.getTextSize() + mXAxis.getYOffset() * 2f;
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        float legend = getLegendReservedHeight();
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += legend;
        } else {
            bottom += legend;
        }
        mViewPortHandler.restrainViewPort(getPaddingLeft() + left, getPaddingTop() + top,
                getWidth() - getPaddingRight() - right, getHeight() - getPaddingBottom() - bottom);
    }

    private void drawGridLines(Canvas canvas, RectF content) {
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isEnabled() && mXAxis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(mXAxis.getGridColor());
            mAxisPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            mAxisPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (int i = 0; i < mXAxis.mEntryCount; i++) {
                float x = xToPixel(mXAxis.mEntries[i]);
                if (x >= content.left && x <= content.right) {
                    canvas.drawLine(x, content.top, x, content.bottom, mAxisPaint);
                }
            }
        }
        YAxis[] axes = {mAxisLeft, mAxisRight};
        for (YAxis axis : axes) {
            if (!axis.isEnabled() || !axis.isDrawGridLinesEnabled()) {
                continue;
            }
            mAxisPaint.setColor(axis.getGridColor());
            mAxisPaint.setStrokeWidth(axis.getGridLineWidth());
            mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
            for (int i = 0; i < axis.mEntryCount; i++) {
                float y = yToPixel(axis.mEntries[i]);
                if (y >= content.top && y <= content.bottom) {
                    canvas.drawLine(content.left, y, content.right, y, mAxisPaint);
                }
            }
        }
        mAxisPaint.setPathEffect(null);
    }

    private void drawAxisLinesAndLabels(Canvas canvas, RectF content) {
        if (mXAxis.isEnabled()) {
            boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
            float lineY = bottom ? content.bottom : content.top;
            if (mXAxis.isDrawAxisLineEnabled()) {
                mAxisPaint.setColor(mXAxis.getAxisLineColor());
                mAxisPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
                canvas.drawLine(content.left, lineY, content.right, lineY, mAxisPaint);
            }
            if (mXAxis.isDrawLabelsEnabled()) {
                mLabelPaint.setTextSize(mXAxis.getTextSize());
                mLabelPaint.setColor(mXAxis.getTextColor());
                mLabelPaint.setTextAlign(Paint.Align.CENTER);
                float textY = bottom ? content.bottom + mXAxis.getYOffset() - mLabelPaint.ascent()
                        : content.top - mXAxis.getYOffset() - mLabelPaint.descent();
                for (int i = 0; i < mXAxis.mEntryCount; i++) {
                    float x = xToPixel(mXAxis.mEntries[i]);
                    if (x < content.left - 1f || x > content.right + 1f) {
                        continue;
                    }
                    String label = mXAxis.getFormattedLabel(i);
                    if (label != null && label.length() > 0) {
                        canvas.drawText(label, x, textY, mLabelPaint);
                    }
                }
            }
        }
        drawYAxis(canvas, content, mAxisLeft, true);
        drawYAxis(canvas, content, mAxisRight, false);
    }

    private void drawYAxis(Canvas canvas, RectF content, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        float lineX = left ? content.left : content.right;
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(axis.getAxisLineWidth());
            canvas.drawLine(lineX, content.top, lineX, content.bottom, mAxisPaint);
        }
        if (!axis.isDrawLabelsEnabled()) {
            return;
        }
        mLabelPaint.setTextSize(axis.getTextSize());
        mLabelPaint.setColor(axis.getTextColor());
        mLabelPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left ? lineX - axis.getXOffset() : lineX + axis.getXOffset();
        float centerShift = -(mLabelPaint.descent() + mLabelPaint.ascent()) / 2f;
        for (int i = 0; i < axis.mEntryCount; i++) {
            float y = yToPixel(axis.mEntries[i]);
            if (y < content.top - 1f || y > content.bottom + 1f) {
                continue;
            }
            String label = axis.getFormattedLabel(i);
            if (label != null && label.length() > 0) {
                canvas.drawText(label, textX, y + centerShift, mLabelPaint);
            }
        }
    }

    /** Draws the data set's value texts above the given pixel positions. */
    protected void drawValueText(Canvas canvas, IDataSet<? extends Entry> set, int dataSetIndex, Entry e, float x, float y) {
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        String text = set.getValueFormatter().getFormattedValue(e.getY(), e, dataSetIndex, mViewPortHandler);
        if (text != null) {
            canvas.drawText(text, x, y - Utils.convertDpToPixel(4f), mValuePaint);
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        float x = xToPixel(e.getX());
        RectF c = mViewPortHandler.getContentRect();
        if (x < c.left - 1f || x > c.right + 1f) {
            return null;
        }
        return new float[]{x, yToPixel(e.getY())};
    }

    /** The highlight for the value nearest to this touch point, or null. */
    private Highlight getHighlightByTouchPoint(float touchX, float touchY) {
        if (mData == null) {
            return null;
        }
        Highlight best = null;
        float bestDx = Float.MAX_VALUE;
        float bestDy = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float dx = Math.abs(xToPixel(e.getX()) - touchX);
                float dy = Math.abs(yToPixel(e.getY()) - touchY);
                if (dx < bestDx || (dx == bestDx && dy < bestDy)) {
                    bestDx = dx;
                    bestDy = dy;
                    best = new Highlight(e.getX(), e.getY(), i);
                }
            }
        }
        return best;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN && mGestureListener != null) {
            mGestureListener.onChartGestureStart(event, mLastGesture);
        }
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            ViewParent parent = getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
            if (mGestureListener != null) {
                mGestureListener.onChartGestureEnd(event, mLastGesture);
            }
        }
        return true;
    }

    private class GestureHandler extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onDown(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.NONE;
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.SINGLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartSingleTapped(e);
            }
            Highlight h = getHighlightByTouchPoint(e.getX(), e.getY());
            Highlight[] current = mIndicesToHighlight;
            if (h == null || (current != null && current.length == 1 && current[0].getX() == h.getX()
                    && current[0].getY() == h.getY() && current[0].getDataSetIndex() == h.getDataSetIndex())) {
                highlightValues(null);
            } else {
                highlightValues(new Highlight[]{h});
            }
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.DOUBLE_TAP;
            if (mGestureListener != null) {
                mGestureListener.onChartDoubleTapped(e);
            }
            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            mLastGesture = ChartTouchListener.ChartGesture.LONG_PRESS;
            if (mGestureListener != null) {
                mGestureListener.onChartLongPressed(e);
            }
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            if (!mDragEnabled) {
                return false;
            }
            mLastGesture = ChartTouchListener.ChartGesture.DRAG;
            RectF c = mViewPortHandler.getContentRect();
            if (c.width() > 0) {
                mLowestVisibleX = getLowestVisibleX() + distanceX / c.width() * getVisibleXRange();
                limitVisibleWindow();
            }
            if (mViewPortHandler.getScaleX() > 1f && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
            if (mGestureListener != null) {
                mGestureListener.onChartTranslate(e2, -distanceX, -distanceY);
            }
            invalidate();
            return true;
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            mLastGesture = ChartTouchListener.ChartGesture.FLING;
            if (mGestureListener != null) {
                mGestureListener.onChartFling(e1, e2, velocityX, velocityY);
            }
            return true;
        }
    }
}
