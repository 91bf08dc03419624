package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * Stand-in for MPAndroidChart 3.0.x's MarkerView: a popup made from a layout that the chart draws
 * at the highlighted value. For each highlight the chart calls refreshContent(entry, highlight)
 * (subclasses fill their views, then call super, which measures and lays the view out again) and
 * then draws it at the value's position moved by getOffset(), kept inside the chart.
 */
public class MarkerView extends RelativeLayout {

    private View mChartView;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        setupLayoutResource(layoutResource);
    }

    private void setupLayoutResource(int layoutResource) {
        View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);
        inflated.setLayoutParams(new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** The chart this marker is drawn on (set by the chart). */
    public void setChartView(View chart) {
        mChartView = chart;
    }

    /** Where the marker's top-left corner goes, relative to the value's position. */
    public MPPointF getOffset() {
        return new MPPointF(0f, 0f);
    }

    /** Fills the marker for this value; subclasses call super last so the new size is used. */
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    /** Draws the marker for the value at posX, posY (pixels on the chart). */
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffset();
        float x = offset.x;
        float y = offset.y;
        if (mChartView != null) {
            if (posX + x < 0) {
                x = -posX;
            } else if (posX + getWidth() + x > mChartView.getWidth()) {
                x = mChartView.getWidth() - posX - getWidth();
            }
            if (posY + y < 0) {
                y = -posY;
            } else if (posY + getHeight() + y > mChartView.getHeight()) {
                y = mChartView.getHeight() - posY - getHeight();
            }
        }
        int saveId = canvas.save();
        canvas.translate(posX + x, posY + y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
