package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x's Chart: the base of every chart view. It keeps the data, the
 * legend, description, marker, highlights and gesture listener, shows the no-data text while
 * there is no data, and otherwise lets the subclass draw, then draws the legend and the marker
 * of each highlighted value.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup {

    protected T mData;
    protected final Legend mLegend = new Legend();
    protected final Description mDescription = new Description();
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected MarkerView mMarker;
    protected Highlight[] mIndicesToHighlight;
    protected OnChartGestureListener mGestureListener;
    protected boolean mTouchEnabled = true;

    private String mNoDataText = "No chart data available.";
    private final Paint mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLegendPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mRenderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setWillNotDraw(false);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Sets the data (null clears it) and recomputes the ranges; call invalidate() to redraw. */
    public void setData(T data) {
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) {
            notifyDataSetChanged();
        }
    }

    public T getData() {
        return mData;
    }

    /** Removes the data and highlights and redraws (showing the no-data text). */
    public void clear() {
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Recomputes the ranges after the data changed. */
    public void notifyDataSetChanged() {
        if (mData != null) {
            calcMinMax();
        }
    }

    protected abstract void calcMinMax();

    /** Draws the data (axes, values, highlight) into the chart area. */
    protected abstract void drawChart(Canvas canvas);

    /** Pixel position of a highlighted entry, for its marker; null when it is not shown. */
    protected abstract float[] getMarkerPosition(Entry e, Highlight h);

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setMarker(MarkerView marker) {
        mMarker = marker;
        if (marker != null) {
            marker.setChartView(this);
        }
    }

    public MarkerView getMarker() {
        return mMarker;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Highlights these values (null or empty clears all highlights) and redraws. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs == null || highs.length == 0 ? null : highs;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    /** The entry a highlight points at: in its data set, the one with that x (and y if several). */
    protected Entry getEntryForHighlight(Highlight h) {
        if (mData == null) {
            return null;
        }
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        Entry best = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX() && (best == null || Math.abs(e.getY() - h.getY()) < Math.abs(best.getY() - h.getY()))) {
                best = e;
            }
        }
        return best;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // A chart has no child views.
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && mNoDataText.length() > 0) {
                float y = getHeight() / 2f - (mInfoPaint.descent() + mInfoPaint.ascent()) / 2f;
                canvas.drawText(mNoDataText, getWidth() / 2f, y, mInfoPaint);
            }
            return;
        }
        calcMinMax();
        drawChart(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    private void drawMarkers(Canvas canvas) {
        if (mMarker == null || mIndicesToHighlight == null) {
            return;
        }
        for (Highlight h : mIndicesToHighlight) {
            Entry e = getEntryForHighlight(h);
            if (e == null) {
                continue;
            }
            float[] pos = getMarkerPosition(e, h);
            if (pos == null) {
                continue;
            }
            mMarker.refreshContent(e, h);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    /** The legend entries: each labelled data set with its first colour. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }

    /** Height the legend takes when it is placed outside the chart area at the top or bottom. */
    protected float getLegendReservedHeight() {
        if (!mLegend.isEnabled() || mLegend.isDrawInsideEnabled()
                || mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.CENTER) {
            return 0f;
        }
        List<String> labels = new ArrayList<>();
        collectLegendEntries(labels, new ArrayList<Integer>());
        if (labels.isEmpty()) {
            return 0f;
        }
        float line = Math.max(mLegend.getTextSize(), mLegend.getFormSize()) + mLegend.getYOffset();
        return mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL ? line * labels.size() : line;
    }

    private void drawLegend(Canvas canvas) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        if (labels.isEmpty()) {
            return;
        }
        mLegendPaint.setTextSize(mLegend.getTextSize());
        mLegendPaint.setColor(mLegend.getTextColor());
        float formSize = mLegend.getFormSize();
        float lineHeight = Math.max(mLegend.getTextSize(), formSize);
        boolean vertical = mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL;

        float[] widths = new float[labels.size()];
        float totalWidth = 0f;
        float maxWidth = 0f;
        for (int i = 0; i < labels.size(); i++) {
            widths[i] = formSize + mLegend.getFormToTextSpace() + mLegendPaint.measureText(labels.get(i));
            totalWidth += widths[i] + (i > 0 ? mLegend.getXEntrySpace() : 0f);
            maxWidth = Math.max(maxWidth, widths[i]);
        }
        float blockWidth = vertical ? maxWidth : totalWidth;
        float blockHeight = vertical ? lineHeight * labels.size() : lineHeight;

        float left;
        switch (mLegend.getHorizontalAlignment()) {
            case CENTER:
                left = (getWidth() - blockWidth) / 2f;
                break;
            case RIGHT:
                left = getWidth() - mLegend.getXOffset() - blockWidth;
                break;
            default:
                left = mLegend.getXOffset();
                break;
        }
        float top;
        switch (mLegend.getVerticalAlignment()) {
            case TOP:
                top = mLegend.getYOffset();
                break;
            case CENTER:
                top = (getHeight() - blockHeight) / 2f;
                break;
            default:
                top = getHeight() - mLegend.getYOffset() - blockHeight;
                break;
        }

        boolean rtl = mLegend.getDirection() == Legend.LegendDirection.RIGHT_TO_LEFT;
        float x = rtl ? left + blockWidth : left;
        float y = top;
        for (int i = 0; i < labels.size(); i++) {
            float formLeft = rtl ? x - formSize : x;
            float textX = rtl ? formLeft - mLegend.getFormToTextSpace() - mLegendPaint.measureText(labels.get(i))
                    : x + formSize + mLegend.getFormToTextSpace();
            float centerY = y + lineHeight / 2f;
            if (mLegend.getForm() == Legend.LegendForm.SQUARE) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                mRenderPaint.setColor(colors.get(i));
                canvas.drawRect(new RectF(formLeft, centerY - formSize / 2f, formLeft + formSize, centerY + formSize / 2f), mRenderPaint);
            }
            canvas.drawText(labels.get(i), textX, centerY - (mLegendPaint.descent() + mLegendPaint.ascent()) / 2f, mLegendPaint);
            if (vertical) {
                y += lineHeight;
            } else {
                float step = widths[i] + mLegend.getXEntrySpace();
                x = rtl ? x - step : x + step;
            }
        }
    }
}
