/*
 * A vertical scroll-wheel picker view that draws a list of strings around its centre line. The
 * centred item is drawn larger and more opaque, and the others shrink and fade with their distance
 * from the centre. Dragging or flinging builds up a vertical offset in mMoveLen. Each time that
 * offset passes half a row, the list is rotated (loop mode) or the selected index is stepped, and
 * the offset wraps by one row. Scroller positions from a fling go through the same doMove path
 * from computeScroll. The listener gets the centred string after every move step and on release.
 */
package cn.ralravik.activity.alarm;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import cn.ralravik.App;

import java.util.ArrayList;
import java.util.List;

public class NumberPickerView extends View {
    public static final String TAG = "PickerView";
    public static final float SPEED = 2;//滑行速度
    private Paint mPaint, mUnitPaint;
    private Paint mMaxTextPaint;
    private Scroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mLastDownY;
    /**
     * Vertical pixel offset of the centred item from the view's middle. doMove keeps it close to
     * plus or minus half a row, where a row is marginAlpha * mMinTextSize, and doUp snaps it back
     * to 0.
     */
    private float mMoveLen = 0;
    private int mMinVelocity;
    private int mMaxVelocity;
    private boolean isInit = true;
    private onSelectListener mSelectListener;
    /**
     * Horizontal pixel offset added to the x of every item and of the unit string.
     */
    private int position = 0;
    private float marginAlpha = 1.8f;
    private boolean needAlpha = false;
    private int positionType = 0;
    /**
     * init() replaces both default sizes with 25sp and 22sp, so these initial values are
     * overwritten before any drawing.
     */
    private float mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
    private float mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
    private float mMaxTextAlpha = 255;
    private float mMinTextAlpha = 120;
    private int mColorText = 0x9ac11f;
    private int mViewHeight;
    private int mViewWidth;
    private float mTextMaxWidth;
    private boolean needBold = false;
    private boolean needLine = true;
    private boolean needLoop = true;
    private List<String> mDataList;
    private int mCurrentSelected;
    private Typeface typeface;
    private boolean needDrawRecw = true;
    private int lineColor = App.getInstance().getResources().getColor(android.R.color.darker_gray);
    private Shader mEdgeFadeShader;
    private boolean mEdgeFade = false;
    private String unitStr = "";
    int unitTextColor = App.getInstance().getResources().getColor(android.R.color.holo_red_dark);

    public NumberPickerView(Context context) {
        super(context);
        init();
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setPosition(int px) {
        // The argument is converted as an sp amount, not used as raw pixels.
        this.position = sp2px(px);
    }

    /**
     * 两行文字间距系数
     *
     * @param marginAlpha
     */
    public void setMarginAlpha(float marginAlpha) {
        this.marginAlpha = marginAlpha;
    }

    /**
     * 是否需要渐变
     *
     * @param needAlpha
     */
    public void setTextNeedAlpha(boolean needAlpha) {
        this.needAlpha = needAlpha;
    }

    /**
     * 居中文字大小
     *
     * @param mMaxTextSize
     */
    public void setMaxTextSize(float mMaxTextSize) {
        this.mMaxTextSize = sp2px(mMaxTextSize);
    }

    /**
     * 不居中文字大小
     *
     * @param mMinTextSize
     */
    public void setMinTextSize(float mMinTextSize) {
        this.mMinTextSize = sp2px(mMinTextSize);
    }

    /**
     * positionType 0居中 1靠左
     *
     * @param positionType
     */
    public void setPositionType(int positionType) {
        this.positionType = positionType;
        computeTextMaxWidth();
    }

    /**
     * 文字颜色
     *
     * @param mColorText
     */
    public void setmColorText(int mColorText) {
        this.mColorText = mColorText;
    }

    /**
     * 是否需要循环
     *
     * @param needLoop
     */
    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
        postInvalidate();
    }

    public void setTypeface(Typeface mTypeface) {
        this.typeface = mTypeface;
        postInvalidate();
    }

    /**
     * 是否绘制 加粗字体
     *
     * @param needBold
     */
    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
        postInvalidate();
    }

    /**
     * @param needLine 是否绘制上下线
     */
    public void setNeedLine(boolean needLine) {
        this.needLine = needLine;
    }

    /**
     * 要重绘
     *
     * @param lineColor
     */
    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        postInvalidate();
    }

    /**
     * 是否需要绘制底框
     *
     * @param needDrawRecw
     */
    public void setNeedDrawRecw(boolean needDrawRecw) {
        this.needDrawRecw = needDrawRecw;
        postInvalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        this.mSelectListener = listener;
    }

    private void performSelect() {
        if (mSelectListener != null) {
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }

    public String getCurrentSelectedStr() {
        return mDataList.get(mCurrentSelected);
    }

    public void setData(List<String> data) {
        setData(data, -1);
    }

    /**
     * @param data
     * @param defaultSelected 如果小于0居中 不循环可以选择最后的项
     */
    public void setData(List<String> data, int defaultSelected) {
        // The list is kept by reference, and in loop mode it is rotated in place. The caller's
        // list must therefore be mutable, and it changes as the wheel turns. It must also hold at
        // least one item: in loop mode an empty list makes moveTailToHead read index -1.
        mDataList = data;
        computeTextMaxWidth();
        // In loop mode the selected index stays at the middle and the list is rotated under it.
        // For example, with [a,b,c,d,e] the index is 2, and a default of 4 calls moveHeadToTail
        // twice, giving [c,d,e,a,b], so e now sits at index 2. Without looping, the index jumps
        // straight to the default.
        mCurrentSelected = data.size() / 2;
        if (defaultSelected < 0) defaultSelected = data.size() / 2;
        if (defaultSelected > data.size() - 1) defaultSelected = data.size() - 1;
        if (needLoop) {
            if (defaultSelected > mCurrentSelected) {
                for (int i = 0; i < defaultSelected - mCurrentSelected; i++) {
                    moveHeadToTail();
                }
            } else if (defaultSelected < mCurrentSelected) {
                for (int i = 0; i < mCurrentSelected - defaultSelected; i++) {
                    moveTailToHead();
                }
            }
        } else {
            mCurrentSelected = defaultSelected;
        }
        performSelect();
        postInvalidate();
    }

    public void setData(List<String> data, Object defaultSelected) {
        // indexOf returns -1 when the value is absent, so the middle item is selected instead.
        setData(data, data.indexOf(defaultSelected));
    }

    public <T> void setDataCopyList(List<T> data, T defaultSelected) {
        List<String> list1 = new ArrayList<>();
        for (T t : data) {
            list1.add(t.toString());
        }
        // This resolves to the Object overload, so the default is matched by its string form.
        // defaultSelected must be non-null.
        setData(list1, defaultSelected.toString());
    }

    public void setSelected(int selected) {
        // Sets the index directly, with no range check, no listener callback and no redraw.
        mCurrentSelected = selected;
    }

    private void moveHeadToTail() {
        // In loop mode the centre index stays the same and the next item is rotated into it.
        // Otherwise the index advances and stops at the last item.
        if (needLoop) {
            String head = mDataList.get(0);
            mDataList.remove(0);
            mDataList.add(head);
        } else {
            if (mCurrentSelected < mDataList.size() - 1) mCurrentSelected++;
        }
    }

    private void moveTailToHead() {
        // This mirrors moveHeadToTail: in loop mode the last item is rotated to the front, and
        // otherwise the index moves back and stops at 0.
        if (needLoop) {
            String tail = mDataList.get(mDataList.size() - 1);
            mDataList.remove(mDataList.size() - 1);
            mDataList.add(0, tail);
        } else {
            if (mCurrentSelected > 0) mCurrentSelected--;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The measured size is cached for onDraw, drawData and drawOtherText, which position
        // everything from these fields.
        mViewHeight = getMeasuredHeight();
        mViewWidth = getMeasuredWidth();
        postInvalidate();
    }

    public void setTextAlign(Paint.Align type) {
        mPaint.setTextAlign(type);
        postInvalidate();
    }

    private void init() {
        mDataList = new ArrayList<>();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mColorText);
        // Gives the layout editor preview some sample rows to show.
        if (isInEditMode()) {
            mDataList.add("2000");
            mDataList.add("3000");
            mDataList.add("4000");
            mDataList.add("5000");
        }
        setMaxTextSize(25);
        setMinTextSize(22);
        // Fling velocities are read from the system settings. countVelocityTracker uses them as
        // the threshold and the cap for a fling.
        mScroller = new Scroller(getContext());
        mMaxVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        mMinVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
    }

    public void setUnitTextColor(int id) {
        this.unitTextColor = id;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle gets its own copy of the paint so its grey colour does not change mPaint
        // before the text is drawn.
        Paint lineAndRectPaint = new Paint(mPaint);
        if (needDrawRecw) {
            lineAndRectPaint.setColor(getResources().getColor(android.R.color.darker_gray));
            // The band is one row high, marginAlpha * mMinTextSize, and centred vertically. It is
            // drawn first so the text and lines are painted over it.
            canvas.drawRect(0, mViewHeight / 2 - (marginAlpha * mMinTextSize / 2),
                    mViewWidth, mViewHeight / 2 + (marginAlpha * mMinTextSize / 2), lineAndRectPaint);
        }
        if (mEdgeFade) {
            if (mEdgeFadeShader == null) {
                // The gradient is built once from the height at the first fade-enabled draw and
                // then kept on mPaint.
                mEdgeFadeShader = new LinearGradient(0, 0, 0,
                        getHeight(), new int[]{0xffffffff, 0xff000000, 0xff000000, 0xffffffff},
                        new float[]{0f, 0.25f, 0.75f, 1f}, Shader.TileMode.CLAMP);
            }
            mPaint.setShader(mEdgeFadeShader);
        }
        if (isInit) drawData(canvas);
        if (needLine) {
            mPaint.setColor(lineColor);
            canvas.drawLine(0, mViewHeight / 2 + (marginAlpha * mMinTextSize / 2),
                    mViewWidth, mViewHeight / 2 + (marginAlpha * mMinTextSize / 2), mPaint);

            canvas.drawLine(0, mViewHeight / 2 - (marginAlpha * mMinTextSize / 2),
                    mViewWidth, mViewHeight / 2 - (marginAlpha * mMinTextSize / 2), mPaint);
        }
        if (!TextUtils.isEmpty(unitStr)) {
            if (mUnitPaint == null) {
                mUnitPaint = new Paint();
                mUnitPaint.setAntiAlias(true);
                mUnitPaint.setColor(unitTextColor);
                mUnitPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));
            }
            Paint.FontMetrics fm1 = mUnitPaint.getFontMetrics();
            // The unit string sits 15dp to the right of the widest item. In left mode that is the
            // item width from the left edge; otherwise it is the right edge of a centred item,
            // (width + maxWidth) / 2. Subtracting (top + bottom) / 2 of the font metrics centres
            // its glyphs on the middle line.
            if (positionType == 1) {
                canvas.drawText(unitStr, position + mTextMaxWidth + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics())
                        , mViewHeight / 2 - (fm1.top + fm1.bottom) / 2f, mUnitPaint);
            } else {
                canvas.drawText(unitStr, position + (mViewWidth + mTextMaxWidth) / 2 + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics())
                        , mViewHeight / 2 - (fm1.top + fm1.bottom) / 2f, mUnitPaint);
            }
        }
    }

    private void computeTextMaxWidth() {
        // The widest text is only needed to place the unit string or left-aligned text, so nothing
        // is measured without either. The item with the most characters is taken as the widest,
        // measured at the maximum text size.
        if (TextUtils.isEmpty(unitStr) && positionType != 1) return;
        if (mDataList == null || mDataList.size() == 0) return;
        int mCustomMaxPostion = 0;
        for (int j = 0; j < mDataList.size(); j++) {
            if (mDataList.get(mCustomMaxPostion).length() < mDataList.get(j).length()) {
                mCustomMaxPostion = j;
            }
        }
        if (mMaxTextPaint == null) {
            mMaxTextPaint = new Paint();
            mMaxTextPaint.setTextSize(mMaxTextSize);
        }
        mTextMaxWidth = mMaxTextPaint.measureText(mDataList.get(mCustomMaxPostion));
    }

    public void setUnitStr(String str) {
        this.unitStr = str;
        computeTextMaxWidth();
    }

    private void drawData(Canvas canvas) {
        if (mDataList.isEmpty()) return;
        // With neither the band nor fading enabled, the text is drawn grey instead of mColorText.
        if (!needDrawRecw && !needAlpha) {
            mPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        } else {
            mPaint.setColor(mColorText);
        }
        // scale is 1 at the centre and drops to 0 once the offset reaches mMaxTextSize, and size
        // and alpha are interpolated by it. For example, with max 50px, min 44px and mMoveLen 25:
        // scale = 1 - 0.25 = 0.75, size = 44 + 0.75 * 6 = 48.5, and alpha = 120 + 0.75 * 135 =
        // 221.
        float scale = parabola(mMaxTextSize, mMoveLen);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        mPaint.setFakeBoldText(needBold);
        if (typeface != null) mPaint.setTypeface(typeface);
        // Text is drawn with the paint's alignment, centred by default. In left mode the anchor is
        // half the widest item, so items line up within a column that starts at the left edge.
        float x = positionType == 1 ? mTextMaxWidth / 2 : (float) (mViewWidth / 2.0);
        float y = (float) (mViewHeight / 2.0 + mMoveLen);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // Moves the baseline so the middle of the glyph box (top to bottom) lands on y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        canvas.drawText(mDataList.get(mCurrentSelected), x + position, baseline, mPaint);
        // All items above and below are drawn whether or not they fall inside the view, and the
        // canvas clips the rest.
        for (int i = 1; (mCurrentSelected - i) >= 0; i++) {
            drawOtherText(canvas, i, -1);
        }
        for (int i = 1; (mCurrentSelected + i) < mDataList.size(); i++) {
            drawOtherText(canvas, i, 1);
        }
    }

    private void drawOtherText(Canvas canvas, int position, int type) {
        // d is the distance of the item from the middle, for the item that is `position` rows
        // above (type -1) or below (type 1). For example, with row 79.2 and mMoveLen 10, the item
        // below gets d = 89.2 and the item above gets d = 69.2. Both land 10px lower, at middle +
        // 89.2 and middle - 69.2.
        float d = (float) (marginAlpha * mMinTextSize * position + type * mMoveLen);
        float scale = parabola(mMaxTextSize, d);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        float y = (float) (mViewHeight / 2.0 + type * d);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        float x = positionType == 1 ? mTextMaxWidth / 2 : (float) (mViewWidth / 2.0);
        // Here `position` is the row count parameter, while this.position is the field holding the
        // horizontal pixel offset.
        canvas.drawText(mDataList.get(mCurrentSelected + type * position), x + this.position, baseline, mPaint);
    }

    private float parabola(float zero, float x) {
        // An inverted parabola in x / zero, clamped at 0. For example, x = zero / 2 gives 0.75,
        // and any |x| >= zero gives 0.
        float f = (float) (1 - Math.pow(x / zero, 2));
        return f < 0 ? 0 : f;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        // Every event is added so the tracker can give the release velocity.
        if (mVelocityTracker == null) mVelocityTracker = VelocityTracker.obtain();
        mVelocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Touching the wheel stops any fling that is still running before the new drag
                // starts.
                mScroller.forceFinished(true);
                doDown(y);
                break;
            case MotionEvent.ACTION_MOVE:
                doMove(y);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                doUp();
                countVelocityTracker();
                break;
        }
        // Returning true for every event keeps the whole gesture, including move and up, coming to
        // this view.
        return true;
    }

    private void countVelocityTracker() {
        // Velocity is measured in pixels per half second but compared with the per-second system
        // limits. Upward motion is negative.
        mVelocityTracker.computeCurrentVelocity(500);//500表示0.5s内运动多少像素
        float yVelocity = mVelocityTracker.getYVelocity();//上负下正
        if (Math.abs(yVelocity) > mMinVelocity) {
            // Above the minimum, the fling speed is capped at half the maximum. For example, with
            // a maximum of 8000, a reading of 6000 flings at 4000 and a reading of 3000 flings at
            // 3000.
            int velocity = yVelocity < 0 ? -mMaxVelocity : mMaxVelocity;
            velocity /= 2;
            if (!(Math.abs(yVelocity) > mMaxVelocity / 2))
                velocity = (int) yVelocity;
            // doUp resets mLastDownY to 0, which matches the fling's start at y = 0. Its
            // invalidate also starts the draw and computeScroll cycle that drives the fling.
            doUp();
            // The fling is unbounded, so it runs until the Scroller's own deceleration stops it.
            mScroller.fling(0, 0, 0, velocity, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        if (mScroller.computeScrollOffset()) {
            // At the final position the offset snaps to 0. Before that, each Scroller position is
            // treated like a finger y, and the postInvalidate in doMove triggers the next
            // computeScroll.
            if (mScroller.getCurrY() == mScroller.getFinalY()) {
                doUp();
            } else {
                int y = mScroller.getCurrY();
                doMove(y);
            }
        }
    }

    private void doDown(float y) {
        mLastDownY = y;
        mMoveLen = 0;
    }

    private void doMove(float y) {
        mMoveLen += (y - mLastDownY);
        // Crossing half a row steps the list by one item and wraps the offset by a full row. For
        // example, with row 79.2, an offset of 45 is over 39.6, so the previous item moves to the
        // centre and the offset becomes -34.2. Only one step is taken per call.
        if (mMoveLen > marginAlpha * mMinTextSize / 2) {
            moveTailToHead();
            mMoveLen = mMoveLen - marginAlpha * mMinTextSize;
        } else if (mMoveLen < -marginAlpha * mMinTextSize / 2) {
            moveHeadToTail();
            mMoveLen = mMoveLen + marginAlpha * mMinTextSize;
        }
        // The listener fires on every move step, whether or not the centred item changed.
        notifyValueChange();
        postInvalidate();
        mLastDownY = y;
    }

    private void doUp() {
        // Release snaps the centred item straight back to the middle with no settle animation.
        mMoveLen = 0;
        mLastDownY = 0;
        notifyValueChange();
        postInvalidate();
    }

    public void setEdgeFade(boolean edgeFade) {
        mEdgeFade = edgeFade;
    }


    private void notifyValueChange() {
        performSelect();
    }

    public int sp2px(float spValue) {
        // The result is truncated to a whole pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, App.getInstance().getResources().getDisplayMetrics());
    }

    public interface onSelectListener {
        /**
         * Receives the centred string after every move step and on release, and also from setData.
         */
        void onSelect(String text);
    }
}
