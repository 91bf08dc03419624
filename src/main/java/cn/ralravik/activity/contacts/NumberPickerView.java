/*
 * Renders a vertical wheel of strings and lets the user drag or fling it to pick one. The item at
 * mCurrentSelected is drawn at the centre, shifted by mMoveLen. The other items are stacked above
 * and below it at a spacing of marginAlpha * mMinTextSize, shrinking and fading along a parabola
 * of their distance from the centre. Drags and Scroller fling steps both go through doMove, which
 * moves the selection one item whenever the offset passes half a spacing, and doUp snaps the
 * offset back to zero. In loop mode the list is rotated so the selected index stays fixed;
 * otherwise the index moves and stops at the ends.
 */
package cn.ralravik.activity.contacts;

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
   public static final float SPEED = 2;
   public static final String TAG = "PickerView";
   private Shader mEdgeFadeShader;
   /**
    * Last Y fed to doMove, either a touch Y or a Scroller position; doUp resets it to 0 so that a
    * fling, which also starts at 0, continues from it without a jump.
    */
   private float mLastDownY;
   private int mMaxVelocity;
   private int mMinVelocity;
   /**
    * Drives flings: computeScroll feeds its current Y into doMove as if it were a finger position.
    */
   private Scroller mScroller;
   private onSelectListener mSelectListener;
   /**
    * Pixel width of the longest item, measured at the max text size; it places items when
    * positionType is 1 and places the unit text.
    */
   private float mTextMaxWidth;
   private Paint mUnitPaint;//绘制单位文字的画笔
   private VelocityTracker mVelocityTracker;
   /**
    * Cached in onMeasure; all vertical placement is relative to mViewHeight / 2.
    */
   private int mViewHeight;
   private int mViewWidth;
   private Paint mPaint;//绘制字体的画笔
   /**   数据列表 */
   private List<String> mDataList;
   /**   当前选中位置 */
   private int mCurrentSelected;
   /**  文字x轴偏移量 */
   private int position = 0;
   /**   item间距与最小字体大小的比例 */
   private float marginAlpha = 1.8f;
   /**   未绘制中心矩形时是否仍使用文字颜色 */
   private boolean needAlpha = false;
   /**   位移方向，1时按最大文字宽度定位，其他情况居中 */
   private int positionType = 0;
   /**    是否绘制文字 */
   private boolean isInit;
   /**   最大字体大小 */
   private float mMaxTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,20,getResources().getDisplayMetrics());;
   /**   最小字体大小 */
   private float mMinTextSize= TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,17,getResources().getDisplayMetrics());;
   /**   字体最大透明度  */
   private float mMaxTextAlpha = 255;
   /**   字体最小透明度  */
   private float mMinTextAlpha = 120;
   /**   字体颜色 */
   private int mColorText = 0x009ac11f;
   /**   是否加粗 */
   private boolean needBold = false;
   /**   是否绘制上下分割线 */
   private boolean needLine = true;
   /**   数据源是否无限滚动 */
   private boolean needLoop = true;
   /**   字体位移距离 */
   private float mMoveLen = 0;
   /**   单位文字 */
   private String unitStr = "";
   /**   单位字体颜色 */
   int unitTextColor=App.getInstance().getResources().getColor(android.R.color.holo_red_dark);
   private Typeface typeface;
   // 绘制item中心区域矩形框
   private boolean needDrawRecw = true;
   // 分割线颜色
   private int lineColor = App.getInstance().getResources().getColor(android.R.color.darker_gray);
   // 边缘渐变
   private boolean mEdgeFade = false;

   public NumberPickerView(Context context) {
      super(context);
      // Drawing is enabled here, and init then replaces the field defaults for text size with 25sp
      // and 22sp.
      this.isInit = true;
      init();
   }

   public NumberPickerView(Context context, AttributeSet attributeSet) {
      super(context, attributeSet);
      this.isInit = true;
      init();
   }
   /**
    * x轴设置偏移量
    */
   public void setPosition(int position) {
      // The argument is taken in sp and stored as whole pixels; it is added to the x of every item
      // and of the unit text.
      this.position = sp2px(position);
   }

   /**
    * 设置Text之间的间隔
    */
   public void setMarginAlpha(float marginAlpha) {
      // Multiplied by mMinTextSize, it gives the item spacing, the height of the centre band and
      // the drag distance that advances the selection.
      this.marginAlpha = marginAlpha;
   }

   /**
    * 未绘制中心矩形时是否仍使用文字颜色
    */
   public void setTextNeedAlpha(boolean needAlpha) {
      this.needAlpha = needAlpha;
   }

   /**
    * 设置最大字体大小
    */
   public void setMaxTextSize(float sp) {
      // Also the zero point passed to parabola, so an item this many pixels or more from the
      // centre gets the minimum size and alpha.
      this.mMaxTextSize = sp2px(sp);
   }

   /**
    * 设置最小字体大小
    */
   public void setMinTextSize(float sp) {
      this.mMinTextSize = sp2px(sp);
   }

   /**
    * 设置位移方向
    *  1表示按最大文字宽度定位，其他值居中
    * @param type
    */
   public void setPositionType(int type) {
      positionType = type;
      // Recomputed here because mTextMaxWidth is only kept current while positionType is 1 or a
      // unit string is set.
      computeTextMaxWidth();
   }

   /**
    * 设置文字颜色
    */
   public void setmColorText(int mColorText) {
      this.mColorText = mColorText;
   }

   /**
    * 设置是否无限滚动
    * @param needLoop
    */
   public void setNeedLoop(boolean needLoop) {
      this.needLoop = needLoop;
      postInvalidate();
   }

   /**
    * 设置字体
    * @param typeface
    */
   public void setTypeface(Typeface typeface) {
      this.typeface = typeface;
      postInvalidate();
   }

   /**
    * 设置字体是否加粗
    * @param needBold
    */
   public void setNeedBold(boolean needBold) {
      this.needBold = needBold;
      postInvalidate();
   }

   /**
    * 设置是否绘制上下分割线
    * @param needLine
    */
   public void setNeedLine(boolean needLine) {
      this.needLine = needLine;
   }

   /**
    * 设置分割线颜色
    * @param lineColor
    */
   public void setLineColor(int lineColor) {
      this.lineColor = lineColor;
      postInvalidate();
   }

   /**
    * 设置是否绘制中心矩形边框
    * @param needDrawRecw
    */
   public void setNeedDrawRecw(boolean needDrawRecw) {
      this.needDrawRecw = needDrawRecw;
      postInvalidate();
   }

   /**
    * 设置选中监听回调
    * @param listener
    */
   public void setOnSelectListener(onSelectListener listener) {
      mSelectListener = listener;
   }

   /**
    * 实现选中回调
    */
   private void performSelect() {
      // Passes the string at the current index, so mDataList must be non-empty when this runs.
      if ( mSelectListener != null )
         mSelectListener.onSelect( mDataList.get( mCurrentSelected ) );
   }

   /**
    * 返回选中的str
    * @return str
    */
   public String getCurrentSelectedStr() {
      return mDataList.get( mCurrentSelected );
   }

   /**
    * 装载数据源，默认位于中心，传入集合索引-1
    * @param datas
    */
   public void setData(List<String> datas) {
      setData(datas, -1);
   }

   /**
    * 装载数据源
    * @param datas
    * @param index
    */
   public void setData(List<String> datas, int index) {
      // The list is kept by reference, so in loop mode the caller's own list is rotated in place
      // below.
      mDataList = datas;
      computeTextMaxWidth();
      // Selection starts at the middle index; an index below zero picks the middle, and one past
      // the end is clamped to the last item.
      mCurrentSelected = datas.size() / 2;
      if (index < 0) {
         index = datas.size() / 2;
      }
      if (index > datas.size() - 1){
         index = datas.size() - 1;
      }

      // In loop mode the index stays in the middle and the list is rotated instead: for a,b,c,d,e
      // with index 4 the middle is 2, so two head-to-tail moves give c,d,e,a,b and e sits at index
      // 2.
      if ( needLoop ) {
         if (index > mCurrentSelected) {
            for (int i = 0; i < index - mCurrentSelected; i++) {
               moveHeadToTail();
            }
         } else  if (index < mCurrentSelected) {
            for (int i = 0; i < mCurrentSelected - index; i++) {
               moveTailToHead();
            }
         }
      } else {
         mCurrentSelected = index;
      }

      // The listener fires once with the initial selection.
      performSelect();
      postInvalidate();
   }

   /**
    * 装载数据源
    * @param datas
    * @param object  选中的对象
    */
   public void setData(List<String> datas, Object object) {
      // indexOf returns -1 when the object is absent, which selects the middle item.
      setData( datas, datas.indexOf(object) );
   }

   /**
    * 装载数据源
    * 通过泛型获取对象在集合中的索引
    * @param datas
    * @param object  选中的对象
    * @param <T>
    */
   public <T> void setDataCopyList(List<T> datas, T object) {
      // The strings go into a new list, so loop-mode rotation leaves the caller's list alone; the
      // object is matched by its toString text.
      List<String> list = new ArrayList<>();
      for (T data : datas) {
         list.add(data.toString());
      }
      setData( list, object.toString() );
   }

   /**
    * 设置默认选中位置
    * @param selected
    */
   public void setSelected(int selected) {
      // Only the index changes; nothing is redrawn or reported until the next draw or move.
      mCurrentSelected = selected;
   }

   /**
    * 将索引0数据移动到集合尾部
    */
   private void moveHeadToTail(){
      if ( needLoop ) {
         // Removing index 0 and appending it shifts every item one place left, so the item after
         // the selection moves into the selected index.
         String head = mDataList.get(0);
         mDataList.remove(0);
         mDataList.add(head);
      } else {
         // Without looping the index moves instead and stops at the last item.
         if ( mCurrentSelected < mDataList.size() -1 )
            mCurrentSelected += 1;
      }
   }

   /**
    * 将末尾数据移动到集合索引0
    */
   private void moveTailToHead() {
      if ( needLoop ) {
         String tail = mDataList.get( mDataList.size() - 1);
         mDataList.remove( mDataList.size()-1 );
         // The inverse of moveHeadToTail: the item before the selection moves into the selected
         // index.
         mDataList.add( 0, tail );
      } else {
         if ( mCurrentSelected > 0 )
            mCurrentSelected -= 1;
      }
   }

   @Override
   protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
      super.onMeasure(widthMeasureSpec, heightMeasureSpec);
      this.mViewHeight = getMeasuredHeight();
      this.mViewWidth = getMeasuredWidth();
      postInvalidate();
   }

   /**
    * 设置字体对齐方式
    * @param type
    */
   public void setTextAlign(Paint.Align type) {
      mPaint.setTextAlign(type);
      postInvalidate();
   }

   /**
    * 用于测量字体宽度最大的item
    */
   private Paint mMaxTextPaint;

   private void init() {
      mDataList = new ArrayList<>();
      mPaint = new Paint( Paint.ANTI_ALIAS_FLAG );
      mPaint.setStyle(Paint.Style.FILL);
      mPaint.setTextAlign(Paint.Align.CENTER);
      mPaint.setColor(mColorText);
      // 编辑模式下的预览数据
      if (this.isInEditMode() ) {
         mDataList.add("2000");
         mDataList.add("3000");
         mDataList.add("4000");
         mDataList.add("5000");
      }
      // These replace the field initial values of 20sp and 17sp.
      setMaxTextSize(25);
      setMinTextSize(22);
      mScroller = new Scroller(getContext());
      mMaxVelocity = ViewConfiguration.get(getContext()).getScaledMaximumFlingVelocity();
      mMinVelocity = ViewConfiguration.get(getContext()).getScaledMinimumFlingVelocity();
   }

   public void setUnitTextColor(int id) {
      unitTextColor = id;
      postInvalidate();
   }

   @Override
   protected void onDraw(Canvas canvas) {
      super.onDraw(canvas);

      // A copy is used so that the band colour does not change mPaint.
      Paint newpaint = new Paint(mPaint);
      if ( needDrawRecw ) {
         newpaint.setColor(getResources().getColor(android.R.color.darker_gray));
         // The band spans one item spacing centred on the view, the same bounds as the divider
         // lines.
         canvas.drawRect(0, mViewHeight / 2 - marginAlpha * mMinTextSize / 2, mViewWidth, mViewHeight / 2 + marginAlpha * mMinTextSize / 2, newpaint);
      }

      // 边缘渐变
      if (mEdgeFade) {
         if (mEdgeFadeShader == null) {
            // Built once from the height at the first faded draw and then reused; its stops are at
            // 0, 25%, 75% and 100% of the height.
            mEdgeFadeShader = new LinearGradient(0, 0, 0, getHeight(),
                    new int[]{-1, -16777216, -16777216, -1},
                    new float[]{0, .25f, .75f, 1},
                    Shader.TileMode.CLAMP);
         }
         mPaint.setShader(mEdgeFadeShader);
      }
      if ( isInit )
         drawData(canvas);
      if ( needLine ) {
         // setColor also replaces the alpha left over from the last drawn item, so the lines use
         // lineColor as given.
         mPaint.setColor(lineColor);
         canvas.drawLine(0, mViewHeight / 2 + marginAlpha * mMinTextSize / 2, mViewWidth, mViewHeight / 2 + marginAlpha * mMinTextSize / 2, mPaint);
         canvas.drawLine(0, mViewHeight / 2 - marginAlpha * mMinTextSize / 2, mViewWidth, mViewHeight / 2 - marginAlpha * mMinTextSize / 2, mPaint);
      }
      if (!TextUtils.isEmpty(unitStr)) {
         // The unit colour is read only here, when the paint is first created.
         if (mUnitPaint == null) {
            mUnitPaint = new Paint();
            mUnitPaint.setAntiAlias(true);
            mUnitPaint.setColor(unitTextColor);
            mUnitPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 19, getResources().getDisplayMetrics()));
         }
         // Subtracting (top + bottom) / 2 from the centre puts the middle of the glyph box on the
         // centre line.
         Paint.FontMetrics fontMetrics = mUnitPaint.getFontMetrics();
         // With positionType 1, items are centred on mTextMaxWidth / 2, so the unit goes 15dp past
         // mTextMaxWidth. Otherwise (mViewWidth + mTextMaxWidth) / 2 is the right edge of the
         // widest centred item.
         if(positionType==1) {
            canvas.drawText(unitStr, position + mTextMaxWidth + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), mViewHeight / 2 - (fontMetrics.top + fontMetrics.bottom) / 2, mUnitPaint);
         }else{
            canvas.drawText(unitStr, position + (mViewWidth+mTextMaxWidth) / 2 + TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getResources().getDisplayMetrics()), mViewHeight / 2 - (fontMetrics.top + fontMetrics.bottom) / 2, mUnitPaint);
         }
      }
   }

   /**
    * 计算选中时，字体宽度最大的item
    */
   private void computeTextMaxWidth(){
      // mTextMaxWidth is only recomputed while a unit string is set or positionType is 1, because
      // only those use it. The widest item is chosen by character count, not by measured width.
      if ((!TextUtils.isEmpty(unitStr) || positionType == 1) && mDataList != null && mDataList.size() != 0) {
         int largestStringIndex = 0;
         for (int i = 0; i < mDataList.size(); i++) {
            if (mDataList.get(largestStringIndex).length() < mDataList.get(i).length())
               largestStringIndex = i;
         }
         // Created once with the max text size at that moment; later setMaxTextSize calls do not
         // change this paint.
         if (mMaxTextPaint == null) {
            mMaxTextPaint = new Paint();
            mMaxTextPaint.setTextSize(mMaxTextSize);
         }
         mTextMaxWidth= mMaxTextPaint.measureText(mDataList.get(largestStringIndex));
      }
   }

   /**
    * 设置末尾单位文字
    * @param str String
    */
   public void setUnitStr(String str) {
      this.unitStr = str;
      computeTextMaxWidth();
   }

   /**
    * 绘制所有文字
    * @param canvas
    */
   private void drawData(Canvas canvas) {
      if (mDataList == null || mDataList.isEmpty()) {
         return;
      }
      // 绘制选中的text
      if ( needDrawRecw || needAlpha ) {
         mPaint.setColor(mColorText);
      } else {
         mPaint.setColor(getResources().getColor(android.R.color.darker_gray));
      }
      // text居中绘制
      float scale = parabola(mMaxTextSize, mMoveLen);
      float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
      mPaint.setTextSize(size);
      mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
      mPaint.setFakeBoldText(needBold);
      if(typeface!=null){
         mPaint.setTypeface(typeface);
      }
      float x = (float) (mViewWidth / 2.0);
      // With centre alignment this puts the left edge of the widest item at x = position.
      if (positionType == 1) {
         x = mTextMaxWidth / 2;
      }
      float y = (float) (mViewHeight / 2.0 + mMoveLen);
      Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
      float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
      canvas.drawText(mDataList.get( mCurrentSelected ), x+position, baseline, mPaint);

      // 绘制上方text
      for (int i = 1; (mCurrentSelected - i) >= 0; i++) {
         drawOtherText(canvas, i, -1);
      }
      // 绘制下方text
      for(int i = 1; (mCurrentSelected + i) < mDataList.size(); i++){
         drawOtherText(canvas, i, 1);
      }

   }

   /**
    * 绘制其他文字
    * @param canvas
    * @param position item位置 >0
    * @param type 1表示向下绘制，-1表示向上绘制
    */
   private void drawOtherText(Canvas canvas, int position, int type) {
      // d is the distance from the centre: for the item just below, a spacing of 79.2px and
      // mMoveLen -20 give d = 59.2, so it grows as the wheel is dragged up.
      float d = marginAlpha * mMinTextSize * position + type * mMoveLen;
      float scale = parabola(mMaxTextSize, d);
      float size = (mMaxTextSize - mMinTextSize) * scale + mMinTextSize;
      mPaint.setTextSize(size);
      mPaint.setAlpha((int) ((mMaxTextAlpha - mMinTextAlpha) * scale + mMinTextAlpha));
      float y = (float) (mViewHeight / 2.0 + type * d);
      Paint.FontMetricsInt fmi = mPaint.getFontMetricsInt();
      float baseline = (float) (y - (fmi.bottom / 2.0 + fmi.top / 2.0));
      // text居中绘制
      float x = (float) (mViewWidth / 2.0);
      if (positionType == 1) {
         x = mTextMaxWidth / 2;
      }
      // The parameter position hides the field, so the pixel x offset is read through
      // this.position.
      canvas.drawText(mDataList.get(mCurrentSelected + type*position), x+this.position, baseline, mPaint);
   }

   /**
    * 抛物线
    * @param zero 零点坐标
    * @param x 偏移量
    * @return  缩放参数
    */
   private float parabola(float zero, float x) {
      // Gives 1 at x = 0 and falls to 0 at |x| = zero, clamped there; the sign of x does not
      // matter.
      float f = (float) (1 - Math.pow(x / zero, 2));
      return f < 0 ? 0 : f;
   }

   @Override
   public boolean onTouchEvent(MotionEvent event) {
      int action = event.getAction();
      float downY = event.getY();
      // One tracker is obtained lazily and kept for all later gestures.
      if ( mVelocityTracker == null ) {
         mVelocityTracker = VelocityTracker.obtain();
      }
      mVelocityTracker.addMovement(event);
      switch (action) {
         case MotionEvent.ACTION_DOWN://按下时取消正在进行的滚动
            mScroller.forceFinished(true);
            doDown(downY);
            break;
         case MotionEvent.ACTION_MOVE:
            doMove(downY);
            break;
         case MotionEvent.ACTION_UP:
         case MotionEvent.ACTION_CANCEL://松开手指时，按速率惯性滚动
            // The offset is reset before the velocity is read, so any fling starts from offset 0.
            doUp();
            countVelocityTracker();
         default:
            break;
      }
      return true;
   }

   private void countVelocityTracker() {
      // The result is compared directly with mMinVelocity and mMaxVelocity from ViewConfiguration.
      mVelocityTracker.computeCurrentVelocity(500);//速率单位为每500毫秒的像素数
      float yV = mVelocityTracker.getYVelocity();//当前的速率
      if(Math.abs(yV) > mMinVelocity) {
         int velocityY;
         if(yV < 0) {
            velocityY = -mMaxVelocity;
         } else {
            velocityY = mMaxVelocity;
         }
         int y;
         // Fling speed is capped at half the maximum: with mMaxVelocity 8000, yV -6000 gives
         // -4000, while yV 3000 stays 3000.
         if (Math.abs(yV) > mMaxVelocity / 2) {
            y = velocityY / 2;
         } else {
            y = (int)yV;
         }
         doUp();
         // The fling starts at y 0 with unbounded limits; computeScroll turns its positions into
         // moves.
         mScroller.fling(0, 0, 0, y, 0, 0, Integer.MIN_VALUE, Integer.MAX_VALUE);
      }
   }

   @Override
   public void computeScroll() {
      super.computeScroll();
      if (mScroller.computeScrollOffset()) {
         // At the final position the offset snaps to 0 instead of applying the last step.
         if (mScroller.getCurrY() == mScroller.getFinalY()) {
            doUp();
         } else {
            int y = mScroller.getCurrY();
            // This works because doUp left mLastDownY at 0, the scroller's start, so doMove gets
            // the travel since the last frame.
            doMove(y);
         }
      }
   }

   private void doDown(float downY) {
      mLastDownY = downY;
      // Clearing the offset at touch down drops any part-step left from a drag or fling.
      mMoveLen = 0;
   }

   private void doMove(float downY) {
      // With a spacing of 79.2px, an offset of 45 passes the 39.6 threshold, so the previous item
      // takes the selected index. The offset becomes 45 - 79.2 = -34.2, so the wheel does not
      // jump. At most one item shifts per call.
      mMoveLen += (downY - mLastDownY);
      if (mMoveLen > marginAlpha * mMinTextSize / 2) {// 往下滑超过离开距离
         moveTailToHead();
         mMoveLen = mMoveLen - marginAlpha * mMinTextSize;
      } else if (mMoveLen < -marginAlpha * mMinTextSize / 2) {// 往上滑超过离开距离
         moveHeadToTail();
         mMoveLen = mMoveLen + marginAlpha * mMinTextSize;
      }
      // The listener fires on each step, even when the selection is unchanged.
      notifyValueChange();
      postInvalidate();
      mLastDownY = downY;
   }

   private void doUp() {
      mMoveLen = 0;
      // mLastDownY is zeroed too, matching the start Y of a following fling.
      mLastDownY = mMoveLen;
      notifyValueChange();
      postInvalidate();
   }

   public void setEdgeFade(boolean fade) {
      // Takes effect on the next redraw, when onDraw puts the shader on mPaint.
      mEdgeFade = fade;
   }

   private void notifyValueChange() {
      performSelect();
   }

   public interface onSelectListener {
      void onSelect(String text);
   }

   public int sp2px(float sp) {
      // The cast truncates, so fractional pixels are dropped.
      return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, App.getInstance().getResources().getDisplayMetrics());
   }
}
