/*
 * Draws a vertical wheel picker that lays out a list of strings around a centered selection, with
 * each item's size and alpha set by a parabola of its distance from the center. Touch input goes
 * through doDown and doMove, which add to mMoveLen and shift the selection one row each time it
 * passes half a row height (marginAlpha times mMinTextSize). On release the view either flings
 * with a Scroller, whose offsets computeScroll feeds back into doMove, or animates mMoveLen back
 * to zero. In loop mode the view's list copy is rotated so the selected index stays put; otherwise
 * mCurrentSelected moves and stops at the ends. The loop flag is read when setData applies the
 * start position, so set it before loading data.
 */
package cn.ralravik.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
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
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义view，可滑动的数字选择控件
 */
public class SmoothNumberPickerView extends View {
    //绘制的数据
    private List<String> mDataList;
    //需要显示的数据条数
    private int data_offset = 0;
    //文字在x轴上的偏移量
    private int position = 0;
    //上下选择线之间的距离与最小字体大小的倍数，默认为1.8
    private float marginAlpha = 1.8f;
    //是否需要透明效果
    private boolean needAlpha = false;
    //文字对齐样式
    private int positionType = 0;
    //确定中间那个数据的位置
    private int mCurrentSelected;
    //绘制view的宽度
    private int mViewWidth;
    //绘制view的高度
    private int mViewHeight;
    //绘制中间的text大小
    private float mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, getResources().getDisplayMetrics());
    //绘制靠近中间的上下text大小
    private float mMinTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
    //中间textview的透明度最大值
    private float mMaxTextAlpha = 255f;
    //另外两个textview的透明度最小值
    private float mMinTextAlpha = 120f;
    //选择的字体颜色
    private int mTextColor = 0xFF9AC11F;
    //字体是否Bold加粗
    private boolean needBold = false;
    //中间的选取区域的上下是否有线条
    private boolean needLine = true;
    //是否需要循环效果
    private boolean needLoop = true;
    //滑动的时候，y轴移动的距离
    private float mMoveLen = 0;
    //画笔
    private Paint mPaint;
    //控制惯性滑动
    private VelocityTracker mVelocityTracker;
    //类似scrollerview的类，记录滑动的偏移量
    private Scroller mScroller;
    //取消快速滑动的最小速度
    private int mMinVelocity;
    //快速滑动的最大速度
    private int mMaxVelocity;
    //初始化view
    private boolean isInit = true;
    private Interpolator mInterpolator;
    private ValueAnimator mValueAnimator;
    private float mLastDownY;
    //是否需要绘制选择区域的灰色框
    private boolean needDrawRecw = true;
    //选择线的颜色
    private int lineColor = 0xaaa;
    public static final float SPEED = 2.0f;
    //字体
    private Typeface typeface;
    //是否需要据边渐变
    private boolean mEdgeFade = false;
    //渐变
    private Shader mEdgeFadeShader;
    //选择之后的回调
    private onSelectListener mSelectListener;
    private Paint mMaxTextPaint;
    //选择的数据的最大宽度
    private float mTextMaxWidth;
    //单位的字符串
    private String unitStr = "";
    //单位的画笔
    private Paint mUnitPaint;
    //单位的颜色
    int unitTextColor = 0xFFCC0000;

    /**
     * 为设置指定位置设置position
     *
     * @param position
     */
    public void setPosition(int position) {
        // Stored in pixels and truncated to an int; this is added to the x of every item and of
        // the unit text.
        this.position = sp2px(position);
    }

    /**
     * 上下选择线之间的倍数与最小字体的高度差
     *
     * @param marginAlpha
     */
    public void setMarginAlpha(float marginAlpha) {
        // Row height and selection band height are both marginAlpha times mMinTextSize, for
        // example 1.8 times 22sp gives a 39.6sp row.
        this.marginAlpha = marginAlpha;
    }

    /**
     * 是否需要透明度的显示
     *
     * @param needAlpha
     */
    public void setTextNeedAlpha(boolean needAlpha) {
        this.needAlpha = needAlpha;
    }

    public SmoothNumberPickerView(Context context) {
        super(context);
        init();
    }

    public SmoothNumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void setMaxTextSize(float maxTextSize) {
        // The value is converted from sp to px and truncated; mMaxTextPaint keeps whatever size it
        // was created with, so this does not change the measured widest width.
        mMaxTextSize = sp2px(maxTextSize);
    }

    public void setMinTextSize(float minTextSize) {
        mMinTextSize = sp2px(minTextSize);
    }


    public void setPositionType(int positionType) {
        this.positionType = positionType;
        // Recomputed because positionType 1 positions text using the widest item's width.
        computeTextMaxWidth();
    }

    public void setTextColor(int mTextColor) {
        this.mTextColor = mTextColor;
    }


    public void setNeedLoop(boolean needLoop) {
        this.needLoop = needLoop;
        postInvalidate();
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        postInvalidate();
    }

    public void setNeedBold(boolean needBold) {
        this.needBold = needBold;
        postInvalidate();
    }

    public void setNeedLine(boolean needLine) {
        this.needLine = needLine;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        postInvalidate();
    }

    public void setNeedDrawRecw(boolean needDrawRecw) {
        this.needDrawRecw = needDrawRecw;
        postInvalidate();
    }

    public void setOnSelectListener(onSelectListener listener) {
        mSelectListener = listener;
    }

    /**
     * 选择结果回调方法
     */
    private void performSelect() {
        if (mSelectListener != null) {
            // The listener receives the string at mCurrentSelected; on an empty list this get
            // throws IndexOutOfBoundsException.
            mSelectListener.onSelect(mDataList.get(mCurrentSelected));
        }
    }

    /**
     * 暴露接口获取当前选择的结果
     *
     * @return
     */
    public String getCurrentSelectedStr() {
        return mDataList.get(mCurrentSelected);
    }

    public void setData(List<String> datas) {
        setData(datas, -1);
    }

    public void setData(List<String> datas, int showPosition) {
        // Copied so that loop-mode rotation never touches the caller's list.
        mDataList = new ArrayList<>(datas);
        computeTextMaxWidth();
        // Starts at the middle index, for example 2 for five items, which is the slot loop mode
        // keeps fixed.
        mCurrentSelected = (datas.size()) / 2;

        // A negative position falls back to the middle, and one past the end is clamped to the
        // last index, for example 9 becomes 3 for four items.
        if (showPosition < 0) {
            showPosition = datas.size() / 2;
        }
        if (showPosition > datas.size() - 1) {
            showPosition = Math.max(datas.size() - 1, 0);
        }
        //如果有循环
        if (needLoop) {
            //移动到中间数据默认在的位置
            if (showPosition > mCurrentSelected) {
                for (int i = 0; i < showPosition - mCurrentSelected; i++) {
                    moveHeadToTail();
                }
            } else if (showPosition < mCurrentSelected) {
                for (int i = 0; i < mCurrentSelected - showPosition; i++) {
                    moveTailToHead();
                }
            }
        } else {
            // Without looping the list is left in order and the index itself moves.
            mCurrentSelected = showPosition;
        }
        postInvalidate();
    }

    public void setData(List<String> datas, Object defaultString) {
        // indexOf gives -1 when the default is absent, which the overload treats as the middle
        // item.
        setData(datas, datas.indexOf(defaultString));
    }

    public <T> void setDataCopyList(List<T> mDatas, T defaultString) {
        List<String> data = new ArrayList<>();
        for (T mData : mDatas) {
            // Each element is turned into its toString form, and the default is matched by that
            // form, so the first equal string wins.
            data.add(mData.toString());
        }
        setData(data, defaultString.toString());
    }

    public void setSelected(int mCurrentSelected) {
        // Sets the index directly, with no redraw and no listener call.
        this.mCurrentSelected = mCurrentSelected;
    }

    /**
     * 集合数据向左移动
     */
    private void moveHeadToTail() {
        // Scrolling up: loop mode moves the first item to the end so the next one slides into the
        // fixed index, while plain mode advances the index and stops at the last item.
        if (needLoop) {
            // Loop mode rotates the view's own copy of the list in place.
            String head = mDataList.get(0);
            mDataList.remove(0);
            mDataList.add(head);
        } else {
            if (mCurrentSelected < mDataList.size() - 1) {
                mCurrentSelected++;
            }
        }
    }

    /**
     * 集合数据向右移动
     */
    private void moveTailToHead() {
        if (needLoop) {
            String tail = mDataList.get(mDataList.size() - 1);
            mDataList.remove(mDataList.size() - 1);
            mDataList.add(0, tail);
        } else {
            if (mCurrentSelected > 0) {
                mCurrentSelected--;
            }
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Cached here because all drawing positions are computed from these sizes rather than from
        // getHeight each time.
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
        // This one paint is shared by the center text, the other items and the lines, so its
        // color, size and alpha are reset during each draw.
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(mTextColor);
        // Gives the layout editor preview four sample values.
        if (isInEditMode()) {
            mDataList.add("2000");
            mDataList.add("3000");
            mDataList.add("4000");
            mDataList.add("5000");
        }
        // These calls replace the field initializer sizes with 25sp and 22sp.
        setMaxTextSize(25);
        setMinTextSize(22);
        mInterpolator = new DecelerateInterpolator();
        mScroller = new Scroller(getContext(), new DecelerateInterpolator(), true);
        mMaxVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
        // Half the platform minimum, so slower releases still count as flings.
        mMinVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity() / 2;
    }

    public void setUnitTextColor(int id) {
        unitTextColor = id;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A copy keeps the band's gray color off mPaint; it is allocated on every frame.
        Paint mRecPaint = new Paint(mPaint);

        if (needDrawRecw) {
            //绘制选择区域
            mRecPaint.setColor(getResources().getColor(android.R.color.darker_gray));
            // The band is centered and one row tall: a 300px view with 60px min text and 1.8 gives
            // a band from 96 to 204.
            canvas.drawRect(0, mViewHeight / 2 - marginAlpha * mMinTextSize / 2, mViewWidth, mViewHeight / 2 + marginAlpha * mMinTextSize / 2, mRecPaint);
        }
        //据边渐变处理
        if (mEdgeFade) {
            // Built once from the height at the first faded draw, with stops at 0, 0.25, 0.75 and
            // 1 of that height.
            if (mEdgeFadeShader == null) {
                mEdgeFadeShader = new LinearGradient(0, 0, 0, getHeight(), new int[]{0xFFFFFFFF, 0xFF000000, 0xFF000000, 0xFFFFFFFF}, new float[]{0, 0.25f, 0.75f, 1}, Shader.TileMode.CLAMP);
            }
            mPaint.setShader(mEdgeFadeShader);
        }

        //初始化控件
        if (isInit && !mDataList.isEmpty()) {
            drawData(canvas);
        }
        //绘制文字区域的上下线
        if (needLine) {
            // Lines reuse mPaint after the text, which is fine because drawData sets the color
            // again on the next frame.
            mPaint.setColor(lineColor);
            canvas.drawLine(0, mViewHeight / 2 + marginAlpha * mMinTextSize / 2, mViewWidth, mViewHeight / 2 + marginAlpha * mMinTextSize / 2, mPaint);
            canvas.drawLine(0, mViewHeight / 2 - marginAlpha * mMinTextSize / 2, mViewWidth, mViewHeight / 2 - marginAlpha * mMinTextSize / 2, mPaint);
        }
        if (!TextUtils.isEmpty(unitStr)) {
            // Created once, so unitTextColor is applied only when this paint is first built.
            if (mUnitPaint == null) {
                mUnitPaint = new Paint();
                mUnitPaint.setAntiAlias(true);
                mUnitPaint.setColor(unitTextColor);
                mUnitPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));
            }

            // Subtracting half of top plus bottom centers the glyphs vertically on the view's
            // middle.
            Paint.FontMetrics fm = mUnitPaint.getFontMetrics();
            // For left alignment the unit sits after the widest item plus 15dp; otherwise after
            // the right edge of a centered widest item, so width 400 and widest 60 put it at 230
            // plus 15dp, plus position.
            if (positionType == 1) {
                canvas.drawText(unitStr, position + mTextMaxWidth + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), (mViewHeight / 2) - (fm.top + fm.bottom) / 2f, mUnitPaint);
            } else {
                canvas.drawText(unitStr, position + ((mViewWidth + mTextMaxWidth) / 2f + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics())), (mViewHeight / 2) - (fm.top + fm.bottom) / 2f, mUnitPaint);
            }

        }
    }

    /**
     * 计算集合中字符串的最大长度
     */
    private void computeTextMaxWidth() {
        // The width is computed only when a unit string exists or positionType is 1, because only
        // those use it. The widest item is chosen by character count, not by measured width.
        if ((!TextUtils.isEmpty(unitStr) || positionType == 1) && mDataList != null && mDataList.size() != 0) {
            // The widest item is picked by character count; ties keep the earlier index.
            int selectedIndex = 0;
            for (int i = 0; i < mDataList.size(); i++) {
                if (mDataList.get(selectedIndex).length() < mDataList.get(i).length()) {
                    selectedIndex = i;
                }
            }
            // Created once with the max text size current at that moment.
            if (mMaxTextPaint == null) {
                mMaxTextPaint = new Paint();
                mMaxTextPaint.setTextSize(mMaxTextSize);
            }
            mTextMaxWidth = mMaxTextPaint.measureText(mDataList.get(selectedIndex));
        }

    }

    public void setUnitStr(String unitStr) {
        this.unitStr = unitStr;
        // Recomputed because a non-empty unit makes the widest width needed for placing it.
        computeTextMaxWidth();
    }

    /**
     * 书写区域
     *
     * @param canvas
     */
    private void drawData(Canvas canvas) {
        // Without band or alpha the text is drawn gray instead of mTextColor.
        if (!needDrawRecw && !needAlpha) {
            mPaint.setColor(getResources().getColor(android.R.color.darker_gray));
        } else {
            mPaint.setColor(mTextColor);
        }
        //1,绘制最中间的数据，一半文字刚好显示上半部分，一半显示下半部分
        float scale = parabola(mMaxTextSize, mMoveLen);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        mPaint.setFakeBoldText(needBold);
        if (typeface != null) {
            mPaint.setTypeface(typeface);
        }

        //此处+ 是因为文字开始绘制的位置是 baseline的位置，就是把文字刚好分为两段，一段刚好显示上部分，一段刚好显示下部分
        //文字的x轴位置
        float x;
        //按对齐样式计算x轴位置
        if (positionType == 1) {
            // Left alignment uses half the widest item's width, so centered text lines up at a
            // common left edge offset by position.
            x = mTextMaxWidth / 2;
        } else {
            // positionType 1 uses half the widest item's width, so centered text of every item
            // shares one left offset set by position.
            x = (float) (mViewWidth / 2.0);
        }
        //文字Y轴的位置
        float y = (float) (mViewHeight / 2.0 + mMoveLen);
        //计算文字的baseline
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        // top is negative and bottom positive, so this shifts the baseline down by half the glyph
        // height: top -50 and bottom 12 put it 19px below y.
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        //偏移超过分割线间距的一半
        if (Math.abs(mMoveLen) > mMinTextSize * marginAlpha * 0.5) {
            // Applied after the baseline was computed, so it replaces the size and alpha only for
            // drawing the center text.
            mPaint.setTextSize(50);
            mPaint.setAlpha(120);
        }
        //绘制当前选择字体
        canvas.drawText(mDataList.get(mCurrentSelected), x + position, baseline, mPaint);
        //需要显示多少条数据
        data_offset = (mDataList.size() * marginAlpha * mMinTextSize > getHeight()) ? Math.round(getHeight() / (marginAlpha * mMinTextSize)) : mDataList.size();

        // Loop mode draws data_offset/2 items above and round(data_offset/2) minus 1 below: 10
        // gives 5 and 4, 7 gives 3 and 3.
        if (needLoop) {
            //绘制当前选择上方的文字
            for (int i = 1; i <= data_offset / 2; i++) {
                drawOtherText(canvas, i, -1);
            }
            //绘制当前选择下方的文字
            for (int i = 1; i < Math.round(data_offset * 1.0 / 2); i++) {
                drawOtherText(canvas, i, 1);
            }
        } else {
            // Plain mode draws every item on each side; rows beyond the view simply fall outside
            // the canvas.
            for (int i = 1; mCurrentSelected - i >= 0; i++) {
                drawOtherText(canvas, i, -1);
            }
            for (int i = 1; mCurrentSelected + i < mDataList.size(); i++) {
                drawOtherText(canvas, i, 1);
            }
        }
    }

    /**
     * 绘制当前选择之外的文字
     *
     * @param offset 距当前选择的条数
     * @param type   -1 上方，1 下方
     */
    private void drawOtherText(Canvas canvas, int offset, int type) {
        // Distance from center for this row; with type -1 a positive mMoveLen shortens it, so a
        // row 40px above moves down to 30px above when mMoveLen is 10.
        float distance = marginAlpha * mMinTextSize * offset + type * mMoveLen;
        float scale = parabola(mMaxTextSize, distance);
        float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
        mPaint.setTextSize(size);
        // Alpha follows the same scale from 120 up to 255; once distance reaches mMaxTextSize the
        // scale is 0 and the item gets min size and alpha 120.
        mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
        //Y轴中心
        float y = (float) (mViewHeight / 2.0 + type * distance);
        Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
        //绘制baseline
        float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
        //绘制当前x轴位置
        float x;
        if (positionType == 1) {
            x = mTextMaxWidth / 2;
        } else {
            x = (float) (mViewWidth / 2.0);
        }
        //绘制
        canvas.drawText(mDataList.get(mCurrentSelected + type * offset), x + position, baseline, mPaint);
    }

    /**
     * 按抛物线计算缩放比例，最小为0
     *
     * @param zero 比例降为0时的距离
     * @param x    每次偏移的距离
     * @return 对应的缩放比例
     */
    private float parabola(float zero, float x) {
        // Gives 1 at x 0, 0.75 at half of zero and 0 at zero; beyond that the negative result is
        // clamped to 0.
        float scale = (float) (1 - Math.pow(x / zero, 2));
        if (scale < 0) {
            return 0;
        } else {
            return scale;
        }
    }

    //关于滑动事件
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        float y = event.getY();
        // Obtained once and kept for the view's life; every event is added so release velocity
        // covers the whole gesture.
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new touch stops both the settle animation and any fling before doDown resets
                // the offset.
                if (mValueAnimator != null && mValueAnimator.isRunning()) {
                    mValueAnimator.cancel();
                }
                mScroller.forceFinished(true);
                doDown(y);
                break;
            case MotionEvent.ACTION_MOVE:
                doMove(y);
                break;
            // Falls through, so cancel and up are both treated as a release.
            case MotionEvent.ACTION_UP:

            case MotionEvent.ACTION_CANCEL:
                countVelocityTracker();
                break;
            default:
                break;
        }

        // Always consumes the event so the view keeps receiving the rest of the gesture.
        return true;
    }

    private void countVelocityTracker() {
        // Velocity is in pixels per 500ms.
        mVelocityTracker.computeCurrentVelocity(500);//初始化速率的单位
        float yVelocity = mVelocityTracker.getYVelocity();//当前的速率

        if (Math.abs(yVelocity) > mMinVelocity) {
            //速率超过最大速度的一半时限制为最大速度的一半
            int iniVelocity = (int) yVelocity;
            // Capped at half the max fling velocity keeping its sign, and halved again when passed
            // to fling.
            if (Math.abs(yVelocity) > mMaxVelocity / 2) {
                iniVelocity = (yVelocity < 0 ? -mMaxVelocity : mMaxVelocity) / 2;
            }
            // Resets mMoveLen and mLastDownY to 0 so the scroller's positions, which start at 0,
            // feed into doMove as deltas from that start.
            doUp();
            // Vertical-only fling from 0 with an unbounded range, so it ends only when its
            // velocity runs out.
            mScroller.fling(0, 0, 0, (int) (iniVelocity * 0.5), 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
        } else {
            //当滑动速度小于最小速度的时候做回弹动画
            stopAnimation();
        }

    }

    @Override
    public void computeScroll() {
        super.computeScroll();
        // Called during drawing; each doMove posts another invalidate, which keeps this running
        // until the fling reaches its final y and the settle animation starts.
        if (mScroller.computeScrollOffset()) {
            if (mScroller.getCurrY() == mScroller.getFinalY()) { //这里表示滑动结束
                stopAnimation();
            } else {
                int yPosition = mScroller.getCurrY();
                doMove(yPosition);
            }
        }
    }

    private void stopAnimation() {
        // Starts from the offset within one row: with a 40px row and mMoveLen 15 it animates 15 to
        // 0 over 666ms.
        mValueAnimator = ValueAnimator.ofFloat(mMoveLen % (marginAlpha * mMinTextSize), 0);
        mValueAnimator.setDuration(666);
        mValueAnimator.setInterpolator(mInterpolator);
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mMoveLen = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        mValueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Clears the last position so a following drag or fling starts from zero.
                mLastDownY = 0;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        mValueAnimator.start();
        //因为动画，这里需要写一个回调
        notifyValueChange();
        postInvalidate();
    }


    private void doUp() {
        // Clears the drag offset and last position before a fling.
        mMoveLen = 0f;
        mLastDownY = 0;
        notifyValueChange();
        postInvalidate();
    }

    /**
     * 手指点下去时候的操作
     *
     * @param yPosition
     */
    private void doDown(float yPosition) {
        // Sets the reference point for doMove's deltas and clears any leftover offset.
        mLastDownY = yPosition;
        mMoveLen = 0;
    }

    private void doMove(float yPosition) {
        // Adds the movement since the last event; past half a row it shifts one item and subtracts
        // a row: with 40px rows mMoveLen 25 becomes -15. Only one shift happens per call.
        mMoveLen += (yPosition - mLastDownY);
        if (mMoveLen > marginAlpha * mMinTextSize / 2) {
            //向下滑动超过半个单位，y轴复原，数据向下移动一个单位
            moveTailToHead();
            mMoveLen = mMoveLen - marginAlpha * mMinTextSize;
        } else if (mMoveLen < -marginAlpha * mMinTextSize / 2) {
            moveHeadToTail();
            mMoveLen = mMoveLen + marginAlpha * mMinTextSize;
        }
        // The listener is called on every move, even when the selection did not change.
        notifyValueChange();

        //刷新
        postInvalidate();
        //每次在移动过后记录最后一次的位置
        mLastDownY = yPosition;
    }

    /**
     * set edge fade .
     * default false
     *
     * @param fade
     */
    public void setEdgeFade(boolean fade) {
        // No redraw is requested; the shader is built and applied on the next draw.
        mEdgeFade = fade;
    }

    /**
     * 通知选择结果变化
     */
    private void notifyValueChange() {
        performSelect();
    }

    /**
     * @param value sp的尺寸
     * @return px
     */
    public int sp2px(float value) {
        // Converts using the context's display metrics and truncates to an int.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getContext().getResources().getDisplayMetrics());
    }

    //选择结果的回调
    public interface onSelectListener {
        /**
         * Receives the string currently in the center row.
         */
        void onSelect(String text);
    }


}
