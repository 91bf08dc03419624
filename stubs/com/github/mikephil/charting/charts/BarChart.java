package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Stand-in for MPAndroidChart 3.0.x's BarChart: draws each entry as a bar of the data's bar width
 * centred on its x, from 0 to its y, in the set's colours (with a grey shadow behind when asked);
 * a highlighted bar is covered in the set's highlight colour. With fit-bars on, the x axis leaves
 * room for the half bars at both ends.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mFitBars = false;
    private boolean mDrawBarShadow = false;
    private final RectF mBarRect = new RectF();

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setFitBars(boolean enabled) {
        mFitBars = enabled;
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    @Override
    protected float[] getDataXRange() {
        float half = mFitBars ? mData.getBarWidth() / 2f : 0f;
        return new float[]{mData.getXMin() - half, mData.getXMax() + half};
    }

    private boolean barRect(BarEntry e) {
        float half = mData.getBarWidth() / 2f;
        RectF content = mViewPortHandler.getContentRect();
        float left = xToPixel(e.getX() - half);
        float right = xToPixel(e.getX() + half);
        if (right < content.left || left > content.right) {
            return false;
        }
        float top = yToPixel(Math.max(e.getY(), 0f));
        float bottom = yToPixel(Math.min(e.getY(), 0f));
        mBarRect.set(left, Math.max(content.top, top), right, Math.min(content.bottom, bottom));
        return true;
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IBarDataSet set = mData.getDataSetByIndex(i);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                if (!barRect(e)) {
                    continue;
                }
                if (mDrawBarShadow) {
                    mRenderPaint.setColor(Color.rgb(215, 215, 215));
                    canvas.drawRect(mBarRect.left, content.top, mBarRect.right, content.bottom, mRenderPaint);
                }
                mRenderPaint.setColor(set.getColor(j));
                canvas.drawRect(mBarRect, mRenderPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValueText(canvas, set, i, e, mBarRect.centerX(), mBarRect.top);
                }
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (Highlight h : highlights) {
            IBarDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || !(e instanceof BarEntry) || !barRect((BarEntry) e)) {
                continue;
            }
            mRenderPaint.setColor(set.getHighLightColor());
            mRenderPaint.setAlpha(120);
            canvas.drawRect(mBarRect, mRenderPaint);
        }
    }
}
