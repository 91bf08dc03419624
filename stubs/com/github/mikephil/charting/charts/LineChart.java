package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

/**
 * Stand-in for MPAndroidChart 3.0.x's LineChart: draws each line data set as a straight or cubic
 * line in its colour, with the area under it filled (by its drawable or colour) when asked, dots
 * at the points and value texts when enabled; a highlighted value gets cross lines in the set's
 * highlight colour.
 */
public class LineChart extends BarLineChartBase<LineData> {

    private static final float CUBIC_INTENSITY = 0.2f;

    private final Path mLinePath = new Path();
    private final Path mFillPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        RectF content = mViewPortHandler.getContentRect();
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            ILineDataSet set = mData.getDataSetByIndex(i);
            int count = set.getEntryCount();
            if (count == 0) {
                continue;
            }
            float[] xs = new float[count];
            float[] ys = new float[count];
            for (int j = 0; j < count; j++) {
                Entry e = set.getEntryForIndex(j);
                xs[j] = xToPixel(e.getX());
                ys[j] = yToPixel(e.getY());
            }
            buildLinePath(set.getMode(), xs, ys);

            if (set.isDrawFilledEnabled() && count > 1) {
                float baseY = Math.min(content.bottom, Math.max(content.top, yToPixel(mAxisLeft.mAxisMinimum)));
                mFillPath.set(mLinePath);
                mFillPath.lineTo(xs[count - 1], baseY);
                mFillPath.lineTo(xs[0], baseY);
                mFillPath.close();
                Drawable drawable = set.getFillDrawable();
                if (drawable != null) {
                    int saveId = canvas.save();
                    canvas.clipPath(mFillPath);
                    drawable.setBounds((int) content.left, (int) content.top, (int) content.right, (int) content.bottom);
                    drawable.draw(canvas);
                    canvas.restoreToCount(saveId);
                } else {
                    mRenderPaint.setStyle(Paint.Style.FILL);
                    mRenderPaint.setColor(set.getColor());
                    mRenderPaint.setAlpha(85);
                    canvas.drawPath(mFillPath, mRenderPaint);
                }
            }

            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
            mRenderPaint.setColor(set.getColor());
            canvas.drawPath(mLinePath, mRenderPaint);

            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                float radius = Utils.convertDpToPixel(4f);
                for (int j = 0; j < count; j++) {
                    mRenderPaint.setColor(set.getColor(j));
                    canvas.drawCircle(xs[j], ys[j], radius, mRenderPaint);
                }
            }
            if (set.isDrawValuesEnabled()) {
                for (int j = 0; j < count; j++) {
                    drawValueText(canvas, set, i, set.getEntryForIndex(j), xs[j], ys[j]);
                }
            }
        }
    }

    private void buildLinePath(LineDataSet.Mode mode, float[] xs, float[] ys) {
        mLinePath.reset();
        int count = xs.length;
        mLinePath.moveTo(xs[0], ys[0]);
        if (mode == LineDataSet.Mode.CUBIC_BEZIER) {
            for (int j = 1; j < count; j++) {
                int prevPrev = Math.max(j - 2, 0);
                int prev = j - 1;
                int next = Math.min(j + 1, count - 1);
                float prevDx = (xs[j] - xs[prevPrev]) * CUBIC_INTENSITY;
                float prevDy = (ys[j] - ys[prevPrev]) * CUBIC_INTENSITY;
                float curDx = (xs[next] - xs[prev]) * CUBIC_INTENSITY;
                float curDy = (ys[next] - ys[prev]) * CUBIC_INTENSITY;
                mLinePath.cubicTo(xs[prev] + prevDx, ys[prev] + prevDy,
                        xs[j] - curDx, ys[j] - curDy, xs[j], ys[j]);
            }
        } else {
            for (int j = 1; j < count; j++) {
                mLinePath.lineTo(xs[j], ys[j]);
            }
        }
    }

    @Override
    protected void drawHighlighted(Canvas canvas, Highlight[] highlights) {
        RectF content = mViewPortHandler.getContentRect();
        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (Highlight h : highlights) {
            ILineDataSet set = mData.getDataSetByIndex(h.getDataSetIndex());
            Entry e = getEntryForHighlight(h);
            if (set == null || e == null) {
                continue;
            }
            float x = xToPixel(e.getX());
            float y = yToPixel(e.getY());
            mRenderPaint.setColor(set.getHighLightColor());
            canvas.drawLine(x, content.top, x, content.bottom, mRenderPaint);
            canvas.drawLine(content.left, y, content.right, y, mRenderPaint);
        }
    }
}
