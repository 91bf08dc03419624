package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.0.x's PieChart: draws the slices of its one data set in the set's
 * colours, clockwise from the rotation angle, as a ring around the hole (hole radius and the
 * semi-transparent circle around it in percent of the radius), the centre text in the hole, and
 * each slice's value (in percent of the total when asked) through the set's formatter, and its
 * label when slice text is on. A tap highlights a slice, which then moves out by the selection
 * shift.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private CharSequence mCenterText = "";
    private boolean mDrawSliceText = true;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private float mRotationAngle = 270f;
    private float mTotal;

    private final Paint mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mEntryLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mOuter = new RectF();
    private final RectF mInner = new RectF();
    private float mCenterX;
    private float mCenterY;
    private float mRadius;
    private GestureDetector mGestureDetector;

    public PieChart(Context context) {
        super(context);
        initPie();
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPie();
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPie();
    }

    private void initPie() {
        mHolePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setColor(Color.WHITE);
        mTransparentCirclePaint.setAlpha(105);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mEntryLabelPaint.setColor(Color.WHITE);
        mEntryLabelPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelPaint.setTextSize(Utils.convertDpToPixel(13f));
        mGestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                highlightByTouch(e.getX(), e.getY());
                return true;
            }
        });
    }

    /** Values are shown as percent of the total. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public void setCenterTextColor(int color) {
        mCenterTextPaint.setColor(color);
    }

    /** Centre text size in dp. */
    public void setCenterTextSize(float size) {
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(size));
    }

    /** Whether the slice labels are drawn. */
    public void setDrawSliceText(boolean enabled) {
        mDrawSliceText = enabled;
    }

    public void setHoleColor(int color) {
        mHolePaint.setColor(color);
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Radius of the semi-transparent circle around the hole, in percent of the pie radius. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    @Override
    protected void calcMinMax() {
        mTotal = mData.getYValueSum();
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        PieDataSet set = mData.getDataSet();
        for (int i = 0; i < set.getEntryCount(); i++) {
            String label = set.getEntryForIndex(i).getLabel();
            if (label != null && label.length() > 0) {
                labels.add(label);
                colors.add(set.getColor(i));
            }
        }
    }

    private void computeCircle() {
        PieDataSet set = mData.getDataSet();
        float legend = getLegendReservedHeight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            top += legend;
        } else {
            bottom -= legend;
        }
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        mCenterX = (left + right) / 2f;
        mCenterY = (top + bottom) / 2f;
        mRadius = Math.max(0f, Math.min(right - left, bottom - top) / 2f - set.getSelectionShift());
    }

    private boolean isHighlighted(int index) {
        if (mIndicesToHighlight == null) {
            return false;
        }
        for (Highlight h : mIndicesToHighlight) {
            if ((int) h.getX() == index) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        PieDataSet set = mData.getDataSet();
        int index = (int) h.getX();
        return index >= 0 && index < set.getEntryCount() ? set.getEntryForIndex(index) : null;
    }

    @Override
    protected void drawChart(Canvas canvas) {
        computeCircle();
        PieDataSet set = mData.getDataSet();
        float holeRadius = mRadius * mHoleRadiusPercent / 100f;
        float angle = mRotationAngle;
        mRenderPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = mTotal == 0f ? 0f : set.getEntryForIndex(i).getY() / mTotal * 360f;
            if (sweep > 0f) {
                float shift = isHighlighted(i) ? set.getSelectionShift() : 0f;
                double mid = Math.toRadians(angle + sweep / 2f);
                float cx = mCenterX + (float) Math.cos(mid) * shift;
                float cy = mCenterY + (float) Math.sin(mid) * shift;
                mOuter.set(cx - mRadius, cy - mRadius, cx + mRadius, cy + mRadius);
                mPath.reset();
                if (holeRadius > 0f) {
                    mInner.set(cx - holeRadius, cy - holeRadius, cx + holeRadius, cy + holeRadius);
                    if (sweep >= 360f) {
                        mPath.addCircle(cx, cy, mRadius, Path.Direction.CW);
                        mPath.addCircle(cx, cy, holeRadius, Path.Direction.CCW);
                    } else {
                        mPath.arcTo(mOuter, angle, sweep);
                        mPath.arcTo(mInner, angle + sweep, -sweep);
                        mPath.close();
                    }
                } else if (sweep >= 360f) {
                    mPath.addCircle(cx, cy, mRadius, Path.Direction.CW);
                } else {
                    mPath.moveTo(cx, cy);
                    mPath.arcTo(mOuter, angle, sweep);
                    mPath.close();
                }
                mRenderPaint.setColor(set.getColor(i));
                canvas.drawPath(mPath, mRenderPaint);
            }
            angle += sweep;
        }

        if (holeRadius > 0f) {
            float transparentRadius = mRadius * mTransparentCircleRadiusPercent / 100f;
            if (transparentRadius > holeRadius) {
                mPath.reset();
                mPath.addCircle(mCenterX, mCenterY, transparentRadius, Path.Direction.CW);
                mPath.addCircle(mCenterX, mCenterY, holeRadius, Path.Direction.CCW);
                canvas.drawPath(mPath, mTransparentCirclePaint);
            }
            canvas.drawCircle(mCenterX, mCenterY, holeRadius, mHolePaint);
        }

        drawValues(canvas, set, holeRadius);

        if (mCenterText.length() > 0) {
            String[] lines = mCenterText.toString().split("\n");
            float lineHeight = mCenterTextPaint.descent() - mCenterTextPaint.ascent();
            float y = mCenterY - lineHeight * lines.length / 2f - mCenterTextPaint.ascent();
            for (String line : lines) {
                canvas.drawText(line, mCenterX, y, mCenterTextPaint);
                y += lineHeight;
            }
        }
    }

    private void drawValues(Canvas canvas, PieDataSet set, float holeRadius) {
        boolean drawValues = set.isDrawValuesEnabled();
        if (!drawValues && !mDrawSliceText) {
            return;
        }
        mValuePaint.setTextSize(set.getValueTextSize());
        mValuePaint.setColor(set.getValueTextColor());
        float labelRadius = holeRadius > 0f ? (mRadius + holeRadius) / 2f : mRadius * 0.6f;
        float angle = mRotationAngle;
        for (int i = 0; i < set.getEntryCount(); i++) {
            PieEntry e = set.getEntryForIndex(i);
            float sweep = mTotal == 0f ? 0f : e.getY() / mTotal * 360f;
            double mid = Math.toRadians(angle + sweep / 2f);
            float shift = isHighlighted(i) ? set.getSelectionShift() : 0f;
            float x = mCenterX + (float) Math.cos(mid) * (labelRadius + shift);
            float y = mCenterY + (float) Math.sin(mid) * (labelRadius + shift);
            float value = mUsePercentValues ? (mTotal == 0f ? 0f : e.getY() / mTotal * 100f) : e.getY();
            if (drawValues) {
                String text = set.getValueFormatter().getFormattedValue(value, e, 0, mViewPortHandler);
                if (text != null) {
                    canvas.drawText(text, x, y, mValuePaint);
                }
            }
            if (mDrawSliceText && e.getLabel() != null) {
                canvas.drawText(e.getLabel(), x, y + mEntryLabelPaint.getTextSize(), mEntryLabelPaint);
            }
            angle += sweep;
        }
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight h) {
        PieDataSet set = mData.getDataSet();
        float angle = mRotationAngle;
        int index = (int) h.getX();
        for (int i = 0; i < index && i < set.getEntryCount(); i++) {
            angle += mTotal == 0f ? 0f : set.getEntryForIndex(i).getY() / mTotal * 360f;
        }
        float sweep = mTotal == 0f ? 0f : e.getY() / mTotal * 360f;
        double mid = Math.toRadians(angle + sweep / 2f);
        return new float[]{mCenterX + (float) Math.cos(mid) * mRadius * 0.75f,
                mCenterY + (float) Math.sin(mid) * mRadius * 0.75f};
    }

    private void highlightByTouch(float x, float y) {
        if (mData == null || mTotal == 0f) {
            return;
        }
        float dx = x - mCenterX;
        float dy = y - mCenterY;
        float distance = (float) Math.sqrt(dx * dx + dy * dy);
        if (distance > mRadius || distance < mRadius * mHoleRadiusPercent / 100f) {
            highlightValues(null);
            return;
        }
        float touchAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float rel = ((touchAngle - mRotationAngle) % 360f + 360f) % 360f;
        PieDataSet set = mData.getDataSet();
        float start = 0f;
        for (int i = 0; i < set.getEntryCount(); i++) {
            float sweep = set.getEntryForIndex(i).getY() / mTotal * 360f;
            if (rel >= start && rel < start + sweep) {
                if (isHighlighted(i)) {
                    highlightValues(null);
                } else {
                    highlightValues(new Highlight[]{new Highlight(i, set.getEntryForIndex(i).getY(), 0)});
                }
                return;
            }
            start += sweep;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return false;
        }
        return mGestureDetector.onTouchEvent(event);
    }
}
