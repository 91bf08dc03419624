/*
 * A custom view that draws one night's sleep as a row of bars and shows a touch tooltip with the
 * sleep stage and clock time under the finger. Data arrives through setData, either loaded for a
 * day or passed in as a record whose sleepDetail JSON is parsed into array. onDraw turns each
 * detail segment into a bar whose width is its share of getSleepTime(), and it records each bar's
 * left edge in pointX. Touch handling then looks up the segment from pointX, so a stage can be
 * found only after at least one draw with data.
 */
package cn.ralravik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import cn.com.solsato.R;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.vm.HomeVM;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SleepDataView extends View {

    /**
     * Stage codes used as detail keys; drawing maps "0" to "4", and "1" has no style entry, so its
     * segments are not drawn.
     */
    public static final String SLEEPDATA_SLEEP_NONE = "0", SLEEPDATA_SLEEP_START = "1", SLEEPDATA_SLEEP_DEEP = "2", SLEEPDATA_SLEEP_LIGHT = "3", SLEEPDATA_SLEEP_WAKEUP = "4";
    Paint mPaint;
    int mWidth;
    int mHeight;
    /**
     * Each element is a JSONObject whose first key is a stage code and whose int value is that
     * segment's length, in the same unit as getSleepTime().
     */
    JSONArray array;
    SleepData data;
    private DisplayMetrics dm;
    Context mContext;
    /**
     * Stage code to bar style, filled in the three-argument constructor.
     */
    public HashMap<String, TypeStyle> typeStyleArr = new HashMap();

    public SleepDataView(Context context) {
        this(context, null);
    }

    public SleepDataView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SleepData setData(long date) {
        // The query window runs from date to date + 86400, so date is in epoch seconds and the
        // window spans one day.
        String[] sleeParam = new String[]{SharedPreferenceUtils.getInstance().getUserId() + "", date + "", (date + 86400 * 1) + "", "0", SharedPreferenceUtils.getInstance().getBlueAddress()};
        List<SleepData> sleepDatas = DataManagerFactory.getInstance().getSleepDataManager().getDataList(sleeParam);
        SleepData sleepData = null;
        // An empty or null result clears the view. If the merge returns null, the previously shown
        // data is kept.
        if (sleepDatas != null && sleepDatas.size() > 0) {
            sleepData = HomeVM.transSleepData(sleepDatas);
            if (sleepData != null)
                setData(sleepData);
        } else setData((SleepData) null);
        return sleepData;
    }


    public void setData(SleepData data) {
        this.data = data;
        // If the JSON fails to parse, data is replaced but array keeps its previous value.
        try {
            if (data != null)
                array = new JSONArray(data.getSleepDetail());
            else array = null;
        } catch (JSONException e) {
        }
        invalidate();
    }

    public void setData(SleepData data, boolean isFragemnt1) {
        this.data = data;
        try {
            if (data != null)
                array = new JSONArray(data.getSleepDetail());
            else array = null;
        } catch (JSONException e) {
        }
        invalidate();
    }

    /**
     * Both shorter constructors chain here. Height is the bar's top as a fraction of view height,
     * so deep (0.3) is tallest. With mHeight 300, a wakeup bar runs from 270 to 260, which is 10
     * px.
     */
    public SleepDataView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        initView();
        typeStyleArr.put(SLEEPDATA_SLEEP_DEEP, new TypeStyle(getResources().getColor(R.color.sleep_deep), 0.3f, getResources().getString(R.string.deep_sleep_time)));
        typeStyleArr.put(SLEEPDATA_SLEEP_LIGHT, new TypeStyle(getResources().getColor(R.color.sleep_light), 0.5f, getResources().getString(R.string.shallow_sleep_time)));
        typeStyleArr.put(SLEEPDATA_SLEEP_WAKEUP, new TypeStyle(getResources().getColor(R.color.color_FFA03D), 0.9f, getResources().getString(R.string.wakeup_sleep)));
    }

    private void initView() {
        dm = new DisplayMetrics();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        try {
            wm.getDefaultDisplay().getMetrics(dm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mPaint = new Paint();
        // Shared by the axis labels and the tooltip time.
        sdf = new SimpleDateFormat("HH:mm");
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int specModeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int specSizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        // Any mode other than EXACTLY falls back to a fixed 800 x 300 px, so wrap_content gives
        // 800 x 300.
        if (specModeWidth == MeasureSpec.EXACTLY) {
            mWidth = specSizeWidth;
        } else {
            mWidth = 800;
        }
        int specModeHeight = MeasureSpec.getMode(heightMeasureSpec);
        int specSizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        if (specModeHeight == MeasureSpec.EXACTLY) {
            mHeight = specSizeHeight;
        } else {
            mHeight = 300;
        }
        setMeasuredDimension(mWidth, mHeight);
    }

    JSONObject item;
    float[] pointX;

    @Override
    protected void onDraw(Canvas canvas) {
        if (data == null || array == null) return;
        // Holds one slot per segment plus a sentinel at getWidth(), so segment i spans [pointX[i],
        // pointX[i+1]).
        pointX = new float[array.length() + 1];
        float distance = 0;
        pointX[array.length()] = getWidth();
        for (int i = 0; i < array.length(); i++) {
            String key = "";
            int value = 0;
            try {
                item = array.getJSONObject(i);
                key = item.keys().next();
                if (key.equals("0")) key = "4";
                value = item.getInt(key);//current detail item`s time
            } catch (JSONException e) {
            }
            // A key missing from typeStyleArr, such as "1" or the empty default after a
            // JSONException, gives null here and that segment is left undrawn.
            mTypeStyle = typeStyleArr.get(key);
            // Example: value 120 with sleepTime 480 and mWidth 800 gives temp 0.25, a 200 px
            // stroke centred at distance + 100.
            float temp = 1f * value / data.getSleepTime();
            // Unstyled segments still advance distance, which keeps the later bars in their time
            // position.
            if (mTypeStyle == null) {
                pointX[i] = distance;
                distance += mWidth * temp;
                continue;
            }
            mPaint.setColor(mTypeStyle.color);
            mPaint.setStrokeWidth(mWidth * temp);
            Log.d("zhou", "onDrawline:mTypeStyle.height =" + mTypeStyle.height + " mHeight*1f*mTypeStyle.height=" + mHeight * 1f * mTypeStyle.height);
            // A vertical line whose stroke width equals the segment width fills a rectangle. Its
            // bottom at mHeight - 40 leaves room for the time labels.
            canvas.drawLine(distance + mWidth * temp / 2, mHeight * 1f * mTypeStyle.height, distance + mWidth * temp / 2, mHeight - 40, mPaint);
            pointX[i] = distance;
            distance += mWidth * temp;
        }
        mPaint.setColor(0xFFFFFFFF);
        mPaint.setTextSize(dip2px(10));
        mPaint.setStrokeWidth(10);
        mPaint.setTextAlign(Paint.Align.LEFT);
        // Start and end are epoch seconds. The start label is left-aligned at x = 5 and the end
        // label right-aligned at mWidth, both on the bottom baseline.
        canvas.drawText(sdf.format(new Date(data.getStartTime() * 1000l)), 5, mHeight, mPaint);
        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(sdf.format(new Date(data.getEndTime() * 1000l)), mWidth, mHeight, mPaint);

        if (isTouching) {//触点颜色
            // reset clears the text alignment and stroke left over from the labels before the
            // indicator line is drawn.
            mPaint.reset();
            mPaint.setColor(getResources().getColor(R.color.common_app_green));
            mPaint.setStrokeWidth(5);
            canvas.drawLine(touchX, (float) (mHeight * 0.2), touchX, (float) (mHeight * 0.99), mPaint);
            mPaint.setTextSize(dip2px(10));
            mPaint.setTextAlign(Paint.Align.CENTER);
            tip = tip_status + "," + tip_time;
            Rect rect = new Rect();
            mPaint.getTextBounds(tip, 0, tip.length(), rect);
            // The centred text is shifted so it never overflows an edge. With a tip 80 px wide, bw
            // is 40, and touchX 10 draws at x = 40, spanning 0 to 80.
            int bw = rect.width() / 2;
            if (touchX < bw) {
                canvas.drawText(tip, bw, (float) (mHeight * 0.2 - 10), mPaint);
            } else if (touchX > mWidth - bw) {
                canvas.drawText(tip, mWidth - bw, (float) (mHeight * 0.2 - 10), mPaint);
            } else
                canvas.drawText(tip, touchX, (float) (mHeight * 0.2 - 10), mPaint);
        }
    }

    private int dip2px(float dpValue) {
        // Rounds to the nearest pixel: 10 dp at density 1.5 gives 15.5, which truncates to 15.
        return (int) (dpValue * dm.density + 0.5f);
    }

    TypeStyle mTypeStyle;

    /**
     * Drawing style for one stage: the bar colour, the bar-top fraction of view height, and the
     * tooltip label.
     */
    static class TypeStyle {
        int color;
        float height;
        String tipStatus;

        public TypeStyle(int color, float height, String tipStatus) {
            this.color = color;
            this.height = height;
            this.tipStatus = tipStatus;
        }
    }

    float touchX;
    boolean isTouching;
    SimpleDateFormat sdf;
    String tip, tip_status, tip_time;
    long firstTime, duration;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true even without data keeps the gesture, but nothing is shown.
        if (data == null || array == null) return true;
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // 禁止父布局拦截触摸事件
                if (this.getParent() != null) {
                    // Stops the parent and grandparent from taking the drag, so horizontal
                    // scrubbing stays in this view.
                    this.getParent().requestDisallowInterceptTouchEvent(true);
                    if (this.getParent().getParent() != null) {
                        this.getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }
                touchX = event.getX();
                getTimeAndStatus();
                isTouching = true;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                isTouching = true;
                touchX = event.getX();
                // Dragging to or past either edge hides the indicator, while the tooltip values
                // are still updated for the clamped x.
                if (touchX >= mWidth || touchX <= 0) {
                    isTouching = false;
                }
                getTimeAndStatus();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                isTouching = false;
                invalidate();
                break;
        }
        // Consuming ACTION_DOWN is what makes the later MOVE and UP events arrive here.
        return true;
    }

    private void getTimeAndStatus() {
        // Clamps touchX to [0, mWidth] so the time never falls outside the sleep span.
        if (touchX < 0)
            touchX = 0;
        else if (touchX > mWidth)
            touchX = mWidth;
        if (data != null) {
            // sleepTime is treated as minutes spread linearly over the width. For example, 480
            // minutes, mWidth 800 and touchX 400 give 240 minutes, which is 14,400,000 ms after
            // the start.
            long offset = (long) (data.getSleepTime() * 1f / mWidth * touchX * 60 * 1000);
            Date date = new Date(data.getStartTime() * 1000l + offset);
            tip_time = sdf.format(date);
        }
        // pointX is null until onDraw has run with data. Until then, or when touchX equals the
        // right edge, tip_status keeps its previous value.
        if (pointX != null && pointX.length != 0) {
            for (int i = 0; i < pointX.length - 1; i++) {
                if (pointX[i] <= touchX && pointX[i + 1] > touchX) {
                    try {
                        JSONObject jsonObject = array.getJSONObject(i);
                        String key = jsonObject.keys().next().toString();
                        if (key.equals("0")) key = "4";
                        // A code without a style throws NullPointerException, which the general
                        // catch absorbs, leaving tip_status unchanged.
                        tip_status = typeStyleArr.get(key).tipStatus;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }
        }
    }


}
