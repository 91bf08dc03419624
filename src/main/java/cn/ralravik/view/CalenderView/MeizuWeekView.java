/*
 * Draws a week row of calendar days on top of the haibin WeekView: a filled circle behind the
 * selected day, up to three small dots under days with schemes, and the day number in a paint
 * chosen by selection, today, month and range. onPreviewHook runs before drawing and sets mRadius,
 * which the selection circle and the dot layout both use, so dot offset and spacing scale with the
 * cell size.
 */
package cn.ralravik.view.CalenderView;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;

import java.util.List;

/**
 * 周视图
 */
public class MeizuWeekView extends WeekView {

    private Paint mPointPaint = new Paint();
    private Paint mSchemeBasicPaint = new Paint();
    /**
     * Radius of each scheme dot in pixels, about 2.6 dp.
     */
    private int mPointRadius;

    /**
     * 选中圆半径
     */
    int mRadius;

    public MeizuWeekView(Context context) {
        super(context);

        mPointPaint.setAntiAlias(true);
        mPointPaint.setStyle(Paint.Style.FILL);

        mSchemePaint.setStyle(Paint.Style.STROKE);
        mSchemePaint.setStrokeWidth(dipToPx(context, 1.2f));
        mSchemePaint.setColor(Color.WHITE);

        mPointRadius = dipToPx(context, 2.6f);

        mPointPaint.setColor(Color.RED);

        mSchemeBasicPaint.setAntiAlias(true);
        mSchemeBasicPaint.setStyle(Paint.Style.FILL);
        mSchemeBasicPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBasicPaint.setFakeBoldText(true);

        // Blur mask filters are not drawn under hardware acceleration, so the view moves to a
        // software layer before the blur is set.
        setLayerType(View.LAYER_TYPE_SOFTWARE, mSchemeBasicPaint);
        mSchemeBasicPaint.setMaskFilter(new BlurMaskFilter(25, BlurMaskFilter.Blur.SOLID));


    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        mSelectedPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(cx, cy, mRadius, mSelectedPaint);
        return true;
    }

    @Override
    protected void onPreviewHook() {
        // Integer division truncates before scaling: a 100 by 75 px cell gives 75 / 10 = 7, then 7
        // * 3 = 21 px.
        mRadius = Math.min(mItemWidth, mItemHeight) / 10 * 3;
        mSchemePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
        int cx = x + mItemWidth / 2;
        int cy = mItemHeight / 2;
        // Dots sit 1.4 radii below centre and half a radius apart; with mRadius 30 they are at cy
        // + 42 and at cx - 15, cx and cx + 15, so three dots centre under the day.
        int top = mRadius * 7 / 5;
        int mPointDistance =  mRadius/2;
        List<Calendar.Scheme> mSchemes = calendar.getSchemes();
        // Every dot takes the first scheme's colour, and the list must hold at least one scheme or
        // get(0) throws.
        mPointPaint.setColor(mSchemes.get(0).getShcemeColor());
        int localY = cy + top;
        int localX = cx - mPointDistance;
        // 最多画三个标记点
        for (Calendar.Scheme scheme : mSchemes) {
            // Index 3 and above ends the loop, capping the dots at three.
            if ((mSchemes.indexOf(scheme) > 2)) break;
            canvas.drawCircle(localX, localY, mPointRadius, mPointPaint);
            localX = localX + mPointDistance;
        }
    }



    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;
        boolean isInRange = isInRange(calendar);
        // A day that onCalendarIntercept accepts, or one outside the range, falls through to the
        // other-month paint.
        boolean isEnable = onCalendarIntercept(calendar);
        if (isSelected) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
        } else if (hasScheme) {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() && (isInRange && !isEnable) ? mSchemeTextPaint : mOtherMonthTextPaint);
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint :
                    calendar.isCurrentMonth() && (isInRange && !isEnable) ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }
    }


    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 2.6 dp at density 3 gives 7.8
        // + 0.5 = 8.3, so 8 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
