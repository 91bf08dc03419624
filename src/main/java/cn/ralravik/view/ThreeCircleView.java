/*
 * Draws three progress rings, a large one at the top and two smaller ones at the lower left and
 * right, each showing one CircleData. The rings hold a label, a value and a target or status text.
 * onSizeChanged sizes the rings and lays them out, then builds two straight paths: left to top,
 * and top to right. A tap on a side ring sets mDirection and starts a 300 ms animator. The
 * animator moves that ring and the top ring along the shared path while onDraw blends their radii.
 * When the animation ends, the rest positions are restored and the two CircleData objects swap
 * slots, so the tapped data ends up on top.
 */
package cn.ralravik.view;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;
import cn.ralravik.util.Utils;

//自定义圆环
public class ThreeCircleView extends View {


	/**
	 * The top ring's radius is one sixth of the content width, and each side ring's radius is
	 * 13/14 of that.
	 */
	private static final float RADIUS_FACTOR=(float) (1.0f / 6.0f);
	private static final float RADIUS_RATIO=(float) (13.0f / 14.0f);
	private static final float TEXT_SIZE_FACTOR=0.6f;
	/**
	 * Width in pixels of the gray outer ring, which is also the stroke width of the progress arc.
	 */
	private static final int CIRCLE_STROKE= Utils.dp2px(3);
	private static final float TOP_TEXT_SIZE_FACTOR=0.21000001f;
	private static final float BOTTOM_TEXT_SIZE_FACTOR=0.18f;
	/**
	 * Used in two places: it is subtracted from 2*rBottom to set how far apart the rings sit, and
	 * it is the most a finger may move in pixels and still count as a tap.
	 */
	public static final float ERROR_GAP=10;

	/**
	 * The plain arrays hold the live positions drawn by onDraw, which the animator moves. The
	 * arrays ending in 2 keep the rest positions set in onSizeChanged.
	 */
	private float[] posLeft,posLeft2;
	private float[] posRight,posRight2;
	private float[] posTop,posTop2;
	/**
	 * Only a scratch output for getPosTan; nothing reads it.
	 */
	private float[] tan;
	/**
	 * Ring radii, truncated to whole pixels in onSizeChanged.
	 */
	private float rTop,rBottom;

	private Paint  paint;
	/**
	 * Animation progress from 0 to 1. It is 0 at rest, so the rings are drawn at their full rest
	 * radii.
	 */
	private float mAnimatorValue = 0;
	private PathMeasure mMeasureLeft;
	private PathMeasure mMeasureRight;
	private RectF  mArcRectF;

	/**
	 * Which side ring is swapping with the top ring; set from the tapped position before the
	 * animator starts.
	 */
	private Direction mDirection = Direction.LEFT;
	private enum Direction {
		LEFT, RIGHT
	}

	private OnTopDownListener topDownListener;

	/**
	 * False while the swap animation runs; onTouchEvent ignores input during that time.
	 */
	private boolean isAnimatorEnd=true;
	private float[] downPos=new float[2];

	/**
	 * Data for each slot. These objects move between fields when an animation ends, not between
	 * positions on screen.
	 */
	private CircleData mCircleDataTop,mCircleDataLeft,mCircleDataRight;

	private ValueAnimator circleChangeAnimator ;

	public ThreeCircleView(Context context) {
		this(context, null);
	}

	public ThreeCircleView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ThreeCircleView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// The styled attributes are obtained and recycled without any value being read.
		TypedArray a = context.obtainStyledAttributes(attrs,
				R.styleable.ThreeCircleView, defStyleAttr, 0);

		a.recycle();

		init();
	}

	/**
	 * Read once in init at the paint's initial text size. getFontBaseLine keeps using these
	 * metrics even after later setTextSize calls.
	 */
	Paint.FontMetricsInt fontMetricsInt;

	private void init() {
		paint = new Paint();
		paint.setAntiAlias(true);
		paint.setStrokeWidth(CIRCLE_STROKE);
		paint.setStrokeCap(Paint.Cap.ROUND);
		fontMetricsInt = paint.getFontMetricsInt();

		mArcRectF = new RectF();

		posLeft=new float[2];
		posRight=new float[2];
		posTop=new float[2];

		posLeft2=new float[2];
		posRight2=new float[2];
		posTop2=new float[2];

		tan=new float[2];


		circleChangeAnimator = ValueAnimator.ofFloat(0, 1).setDuration(ANIM_DURATION);
		circleChangeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {

				// Needs mMeasureLeft and mMeasureRight, so onSizeChanged must have run before any
				// animation starts.
				mAnimatorValue = (Float) animation.getAnimatedValue();

				if(mDirection==Direction.LEFT){
					// path1 runs from left to top, so posLeft moves forward from the left rest
					// position while posTop moves back from the top. At 1 they have traded places.
					mMeasureLeft.getPosTan(mMeasureLeft.getLength() * mAnimatorValue,posLeft, tan);
					mMeasureLeft.getPosTan(mMeasureLeft.getLength() * (1-mAnimatorValue), posTop, tan);

					// Dirty area is the union of the left ring's and top ring's rest bounds, with
					// a 1 px margin for truncation. Both moving rings stay on the segment between
					// those centers, so the area covers them.
					ThreeCircleView.this.invalidate( ((int) (posLeft2[0]-rBottom-1)),
							(int) (posTop2[1]-rTop-1),
							(int) (posTop2[0]+rTop+1),
							(int) (posLeft2[1]+rBottom+1));
				}else{
					// path2 runs from top to right, so posRight uses 1-value to move backward from
					// the right end toward the top.
					mMeasureRight.getPosTan(mMeasureRight.getLength() * (1-mAnimatorValue),posRight, tan);
					mMeasureRight.getPosTan(mMeasureRight.getLength() * (mAnimatorValue), posTop, tan);

					ThreeCircleView.this.invalidate( ((int) (posTop2[0]-rTop-1)),
							(int) (posTop2[1]-rTop-1),
							(int) (posRight2[0]+rBottom+1),
							(int) (posRight2[1]+rBottom+1));
				}
			}
		});

		circleChangeAnimator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animator) {
				// start() calls this synchronously, so taps are blocked from the moment the
				// animation begins.
				isAnimatorEnd=false;
			}

			@Override
			public void onAnimationEnd(Animator animator) {

				isAnimatorEnd=true;

				// No reset runs on cancel; only a finished animation restores positions and swaps
				// data.
				resetWhenAnimEnd();
			}

			@Override
			public void onAnimationCancel(Animator animator) {

			}

			@Override
			public void onAnimationRepeat(Animator animator) {

			}
		});
	}

	private void resetWhenAnimEnd()
	{
		// Snaps the rings back to their rest positions. Together with mAnimatorValue = 0 below,
		// the next draw shows the swapped data at the normal sizes.
		System.arraycopy(posLeft2, 0, posLeft, 0, posLeft2.length);
		System.arraycopy(posRight2, 0, posRight, 0, posRight2.length);
		System.arraycopy(posTop2, 0, posTop, 0, posTop2.length);

		mAnimatorValue = 0;

		// The swap happens only when all three slots hold data, so a partly filled view keeps its
		// data where it is.
		if(mCircleDataTop!=null && mCircleDataLeft!=null && mCircleDataRight!=null){
			if(mDirection==Direction.LEFT){
				CircleData temp=mCircleDataTop;
				mCircleDataTop=mCircleDataLeft;
				mCircleDataLeft=temp;
			}else{
				CircleData temp=mCircleDataTop;
				mCircleDataTop=mCircleDataRight;
				mCircleDataRight=temp;
			}
		}
	}


	/**
	 * 初始化测量的参数
	 * 
	 * @param width
	 * @param height
	 * @param oldWidth
	 * @param oldHeight
	 */
	@Override
	protected void onSizeChanged(int width, int height, int oldWidth,
			int oldHeight)
	{
		super.onSizeChanged(width, height, oldWidth, oldHeight);

		Log.d("rd96", "onSizeChanged" );

		// Content size without padding; the layout below works in this space.
		int w = width - getPaddingLeft() - getPaddingRight();
		int h = height - getPaddingBottom() - getPaddingTop();


		// Worked example with w=420: rTop=70 and rBottom=(int)(70*13/14)=65.
		rTop=(int) (w * RADIUS_FACTOR);
		rBottom= (int) (rTop*RADIUS_RATIO);

		//posLeft,posRight,posTop

		float dis= (float) (rBottom*2-ERROR_GAP);
		// Math.PI*0.2 is 36 degrees. Continuing the example: dis=2*65-10=120, so
		// x=120*cos36°≈97.08.
		float x= (float) (dis*Math.cos(Math.PI*(72/360.0)));

		// w/2 is integer division. With w=420 the side centers are x≈112.92 and x≈307.08, and both
		// sit rBottom above the bottom of the content height.
		posLeft2[0]=posLeft[0]=w/2-x;
		posLeft2[1]=posLeft[1]=h-rBottom;

		posTop2[0]=posTop[0]=w/2;
		posTop2[1]=posTop[1]=rTop+getPaddingTop();

		posRight2[0]=posRight[0]=w/2+x;
		posRight2[1]=posRight[1]=h-rBottom;

		Path path1=new Path();
		Path path2=new Path();

		path1.rLineTo(0, 0);
		path1.moveTo(posLeft[0], posLeft[1]);
		path1.lineTo(posTop[0], posTop[1]);
		// Each PathMeasure covers one straight segment. The animator samples it by fraction of its
		// length.
		mMeasureLeft=new PathMeasure(path1, false);

		path2.rLineTo(0, 0);
		path2.moveTo(posTop[0], posTop[1]);
		path2.lineTo(posRight[0], posRight[1]);
		mMeasureRight=new PathMeasure(path2, false);

	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);

		//回退画布
		float x;
		// The top ring shrinks from rTop to rBottom while the moving side ring grows from rBottom
		// to rTop. With 70 and 65 at value 0.5, both are 67.5.
		float cx_top=rTop-(rTop-rBottom)*mAnimatorValue;
		float cx_side=rBottom+(rTop-rBottom)*mAnimatorValue;

		int sc=canvas.save();

		// The side ring not involved in the swap always keeps rBottom. The top ring is drawn last
		// so it overlaps the side rings.
		if(mDirection==Direction.LEFT){

			float x_right=rBottom;
			drawTextCircle(canvas, posRight[0], posRight[1], x_right, mCircleDataRight);

			x=cx_side;
			drawTextCircle(canvas, posLeft[0], posLeft[1], x, mCircleDataLeft);

		}else{

			float x_left=rBottom;
			drawTextCircle(canvas, posLeft[0], posLeft[1], x_left, mCircleDataLeft);

			x=cx_side;
			drawTextCircle(canvas, posRight[0], posRight[1], x, mCircleDataRight);
		}

		drawTextCircle(canvas, posTop[0], posTop[1], cx_top, mCircleDataTop);

		canvas.restoreToCount(sc);
	}


	private void drawTextCircle(Canvas canvas,float cx,float cy,float cx_,CircleData mCircleData) {

		// A slot without data is left blank.
		if(mCircleData==null)
			return;

		//背景圆环
		paint.setColor(getResources().getColor(R.color.gray_5c));
		// The paint is in FILL style here: FILL is the default on the first call and is set again
		// at the end of each call. The gray disc and the smaller blue disc together leave a gray
		// ring CIRCLE_STROKE wide.
		canvas.drawCircle(cx, cy, cx_,paint);

		paint.setColor(getResources().getColor(R.color.blue_4c));
		canvas.drawCircle(cx, cy, cx_-CIRCLE_STROKE,paint);

		//进度圆环
		float _r=cx_-CIRCLE_STROKE/2;
		// The arc runs along the middle of that gray ring; CIRCLE_STROKE/2 is integer division.
		mArcRectF.left=cx-_r;
		mArcRectF.top=cy-_r;
		mArcRectF.right=cx+_r;
		mArcRectF.bottom=cy+_r;


		paint.setStyle(Paint.Style.STROKE);
		paint.setColor(getResources().getColor(mCircleData.getArcColor()));

		// No arc or end dot is drawn while the target is 0.
		if(mCircleData.getTarget()!=0){

			// Pure int arithmetic, with the target scaled by type: SLEEP divides it by 60, CALORIE
			// and DISTANCE multiply it by 1000, and SPORT_TIME multiplies it by 3600. Example:
			// STEP with 5000 of 10000 gives 5000*360/10000=180. The same expressions are repeated
			// below for the drawArc sweep.
			float _sweepAngle=(mCircleData.getType()==CircleData.CircleType.SLEEP?mCircleData.getCurrentValue()*360/(mCircleData.getTarget()/60):(mCircleData.getType()==CircleData.CircleType.CALORIE?mCircleData.getCurrentValue()*360/(mCircleData.getTarget()*1000):(mCircleData.getType()==CircleData.CircleType.SPORT_TIME?(mCircleData.getCurrentValue()*360/(mCircleData.getTarget()*3600)):(mCircleData.getType()==CircleData.CircleType.DISTANCE?(mCircleData.getCurrentValue()*360/(mCircleData.getTarget()*1000)):(mCircleData.getCurrentValue()*360/(mCircleData.getTarget()))))));

			if(mCircleData.getType()==CircleData.CircleType.SLEEP){
				canvas.drawArc(mArcRectF, -90, mCircleData.getCurrentValue()*360/(mCircleData.getTarget()/60), false, paint);
			}else if (mCircleData.getType()==CircleData.CircleType.CALORIE) {
				canvas.drawArc(mArcRectF, -90, mCircleData.getCurrentValue()*360/(mCircleData.getTarget()*1000), false, paint);
			}else if (mCircleData.getType()==CircleData.CircleType.SPORT_TIME) {
				canvas.drawArc(mArcRectF, -90, mCircleData.getCurrentValue()*360/(mCircleData.getTarget()*3600), false, paint);
			}else if (mCircleData.getType()==CircleData.CircleType.DISTANCE) {
				canvas.drawArc(mArcRectF, -90, mCircleData.getCurrentValue()*360/(mCircleData.getTarget()*1000), false, paint);
			}else{
				canvas.drawArc(mArcRectF, -90, mCircleData.getCurrentValue()*360/mCircleData.getTarget(), false, paint);
			}

			// The end dot is skipped once progress passes a full turn. Example: a sweep of 180
			// puts it at angle 90°, which is (cx, cy+_r), the bottom of the ring.
			if(_sweepAngle<=360){

				// dot at the end of the arc, which starts at -90 degrees
				double _x=cx+_r*Math.cos((_sweepAngle-90)*Math.PI/180);
				double _y=cy+_r*Math.sin((_sweepAngle-90)*Math.PI/180);

				canvas.drawCircle((float)_x, (float)_y, Utils.dip2px(1),paint);
			}

		}

		paint.setStyle(Paint.Style.FILL);

		// While the Bluetooth link is not up, the disconnected icon is decoded on each draw and
		// drawn centered at its own pixel size.
		if(!K6BlueTools.isConnectOk()){

			Bitmap logoBmp = BitmapFactory.decodeResource(getResources(), R.drawable.ic_disconnected);

			canvas.drawBitmap(logoBmp, null, new RectF(cx - logoBmp.getWidth()/2,cy - logoBmp.getHeight()/2,logoBmp.getWidth()/2 + cx,logoBmp.getHeight()/2 + cy), paint);
		}


		Rect boundMiddle = new Rect();

		//中间文字
		paint.setTextSize(cx_ * 0.5f);
		// The text size is cx_*0.5 (set just above), so the middle value scales with the animated
		// radius. Its bounds height also places the top text 5/4 of that height above the center
		// and the bottom text 7/5 of it below.
		String text =mCircleData.getMiddleText();
		paint.getTextBounds(text , 0, text.length(), boundMiddle);
		paint.setColor(getResources().getColor(mCircleData.getArcColor()));
		// Centered horizontally using the measured width. getFontBaseLine() shifts the baseline
		// vertically.
		canvas.drawText(text, cx - paint.measureText(text) / 2,
				cy + boundMiddle.height()/2 + getFontBaseLine(), paint);


		//顶部文字
		paint.setTextSize(cx_ * TOP_TEXT_SIZE_FACTOR);
		String text2 =mCircleData.getTopText();
		paint.setColor(getResources().getColor(R.color.white));
		// The white color set here stays in effect for the bottom text as well.
		canvas.drawText(text2, cx - paint.measureText(text2) / 2,
				cy  - boundMiddle.height()*5/4, paint);

		//底部文字
		paint.setTextSize(cx_ * BOTTOM_TEXT_SIZE_FACTOR);
		String text3 =mCircleData.getBottomText();
		canvas.drawText(text3, cx - paint.measureText(text3) / 2,
				cy  + boundMiddle.height()*7/5, paint);

	}

	private float getFontBaseLine(Rect textBound) {
		return (textBound.bottom + textBound.top - fontMetricsInt.bottom - fontMetricsInt.top) / 2.0F;
	}

	private float getFontBaseLine() {
		// Baseline shift built from the metrics captured in init. The division by 2 is integer
		// division because all the terms are ints.
		return (fontMetricsInt.bottom-fontMetricsInt.top)/2+ fontMetricsInt.ascent-fontMetricsInt.descent*2;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		Log.d("rd96", " mAnimatorValue::" + mAnimatorValue );

		// While animating, every event is consumed and ignored.
		if(!isAnimatorEnd)return true;
		int action=event.getAction();
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			downPos[0]=event.getX();
			downPos[1]=event.getY();
			break;
		case MotionEvent.ACTION_UP:
			float x=event.getX();
			float y=event.getY();
			float[] curPos=new float[]{x,y};

			// Releasing more than ERROR_GAP pixels from the press point counts as a drag, not a
			// tap. Distances are truncated ints.
			if(getDistance(downPos, curPos)>ERROR_GAP)return false;

			checkTouchPositionAndAnim(event.getX(),event.getY());

			break;
		}

		return true;
	}

	private void checkTouchPositionAndAnim(float x,float y){

		float[] pos1=new float[]{x,y};

		// Hit tests use rBottom as the radius for all three rings, including the larger top one. A
		// left hit returns early.
		if(getDistance(pos1, posLeft)<rBottom){
			mDirection=Direction.LEFT;
			circleChangeAnimator.start();
            // A listener must be set with setOnTopDownListener before a side ring is tapped,
            // because it is called without a null check.
            topDownListener.onTouchTreeCircleView(0);
			return;
		}

		if(getDistance(pos1, posTop)<rBottom){
			// Tapping the top ring only notifies the listener; no animation starts.
			topDownListener.onShowHisData();
		}

		if(getDistance(pos1, posRight)<rBottom){
			mDirection=Direction.RIGHT;
			// The right branch notifies before starting the animator, while the left branch starts
			// first.
			topDownListener.onTouchTreeCircleView(1);
			circleChangeAnimator.start();
		}

	}

	public void setOnTopDownListener(OnTopDownListener listener){
        this.topDownListener=listener;
    }

	/**
	 * index is 0 for the left ring and 1 for the right ring.
	 */
	public interface OnTopDownListener{
		void onTouchTreeCircleView(int index);
		void onShowHisData();
	}

	/**
	 * returns 0 if either input is null or has length < 2
	 * @param pos1
	 * @param pos2
	 * @return
	 */
	private int getDistance(float[] pos1,float[] pos2){

		if (pos1 == null || pos1.length < 2 || pos2 == null
				|| pos2.length < 2) {
			return 0;
		}

		// Truncated to int. Example: points 3 and 4 px apart on the two axes give 5.
		return (int) Math.sqrt(Math.pow(Math.abs(pos1[0] - pos2[0]), 2.0)
				+ Math.pow(Math.abs(pos1[1] - pos2[1]), 2.0));
	}

	public CircleData getCircleDataTop() {
		return mCircleDataTop;
	}

	public void setCircleDataTop(CircleData circleDataTop) {
		this.mCircleDataTop = circleDataTop;

		// Repaints only this slot's rest bounds plus 1 px, based on the layout from onSizeChanged.
		this.invalidate( ((int) (posTop2[0]-rTop-1)),
				(int) (posTop2[1]-rTop-1),
				(int) (posTop2[0]+rTop+1),
				(int) (posTop2[1]+rTop+1));
	}

	public CircleData getCircleDataLeft() {
		return mCircleDataLeft;
	}

	public void setCircleDataLeft(CircleData circleDataLeft) {
		this.mCircleDataLeft = circleDataLeft;

		this.invalidate( ((int) (posLeft2[0]-rBottom-1)),
				(int) (posLeft2[1]-rBottom-1),
				(int) (posLeft2[0]+rBottom+1),
				(int) (posLeft2[1]+rBottom+1));
	}

	public CircleData getCircleDataRight() {
		return mCircleDataRight;
	}

	public void setCircleDataRight(CircleData circleDataRight) {
		this.mCircleDataRight = circleDataRight;

		this.invalidate( ((int) (posRight2[0]-rBottom-1)),
				(int) (posRight2[1]-rBottom-1),
				(int) (posRight2[0]+rBottom+1),
				(int) (posRight2[1]+rBottom+1));
	}

	private static final int ANIM_DURATION =300;

	/**
	 * Value holder for one ring: its type, current value, target and arc color resource id. The
	 * type decides the units and the texts shown.
	 */
	public static class CircleData{
		public enum CircleType{
			STEP,HEART,SLEEP,CALORIE,SPORT_TIME,DISTANCE;
		}

		/**
		 * Defaults give a STEP ring with target 0, which onDraw shows with no arc.
		 */
		CircleType type=CircleType.STEP;
		int currentValue=0;
		int target=0;
		int arcColor= R.color.apx_icon_image;

		public CircleData(){
			super();
		}

		public CircleData(CircleType _type,int _currentValue,int _target,int _arcColor){
			super();

			this.type=_type;
			this.currentValue=_currentValue;
			this.target=_target;
			this.arcColor=_arcColor;
		}


		public CircleType getType() {
			return type;
		}

		public void setType(CircleType type) {
			this.type = type;
		}

		public int getCurrentValue() {
			return currentValue;
		}

		public void setCurrentValue(int currentValue) {
			this.currentValue = currentValue;
		}

		public int getTarget() {
			return target;
		}

		public void setTarget(int target) {
			this.target = target;
		}

		public int getArcColor() {
			return arcColor;
		}

		public void setArcColor(int arcColor) {
			this.arcColor = arcColor;
		}

		public String getTopText(){
			String _res="";

			// Each line replaces _res only when its type matches, so one label results. A null
			// type leaves the empty string.
			_res=type==CircleType.CALORIE?(App.getInstance().getString(R.string.CE_Calories)):_res;
			_res=type==CircleType.DISTANCE?(App.getInstance().getString(R.string.CE_SportDistance)):_res;
			_res=type== CircleData.CircleType.HEART?(App.getInstance().getString(R.string.Comment_Heart)):_res;
			_res=type==CircleType.SLEEP?(App.getInstance().getString(R.string.CE_SleepTime)):_res;
			_res=type==CircleType.STEP?(App.getInstance().getString(R.string.CE_TodayStep)):_res;
			_res=type==CircleType.SPORT_TIME?(App.getInstance().getString(R.string.CE_SportTime)):_res;

			return _res;
		}

		public String getMiddleText(){
			String _res="";

			// As in getTopText, only the matching type's line applies. SLEEP, STEP and SPORT_TIME
			// show "0" when the current value is 0.
			_res=type==CircleType.CALORIE?(_res+TimeUtil.tranK2(currentValue)):_res;
			_res=type==CircleType.DISTANCE?(_res+TimeUtil.tranStr(UnitUtil.getDistance(TimeUtil.tranK3(currentValue)))):_res;
			_res=type== CircleData.CircleType.HEART?(_res+currentValue):_res;
			_res=type==CircleType.SLEEP?(currentValue==0?"0":TimeUtil.minTranHour(currentValue)):_res;
			_res=type==CircleType.STEP?(currentValue==0?"0":(_res+currentValue)):_res;
			// SPORT_TIME current values are seconds shown as hours, for example 5400 gives "1.5".
			_res=type==CircleType.SPORT_TIME?(currentValue==0?"0":(getTime(currentValue))):_res;

			return _res;
		}


		public String getBottomText(){
			String _res="";

			// Before the completion check, the bottom text states the target in each type's
			// display form.
			_res=type==CircleType.CALORIE?(target+App.getInstance().getString(R.string.Comment_KCAL)):_res;
			_res=type==CircleType.DISTANCE?(TimeUtil.tranStr(UnitUtil.getDistance(target))+UnitUtil.getDistanceUnit()):_res;
			_res=type== CircleData.CircleType.HEART?("2\u5206\u949f\u524d\u6570\u636e"):_res;
			_res=type==CircleType.SLEEP?(getTime(target)+App.getInstance().getString(R.string.Comment_Hour)):_res;
			_res=type==CircleType.STEP?(target+App.getInstance().getString(R.string.CE_Step)):_res;
			// The SPORT_TIME target is in hours, so it is multiplied back to seconds for getTime.
			// A target of 2 gives "2.0" plus the hour label.
			_res=type==CircleType.SPORT_TIME?(getTime(target*3600)+App.getInstance().getString(R.string.Comment_Hour)):_res;

			// The completion text replaces the target only when the target is nonzero and reached.
			// CALORIE, DISTANCE and SPORT_TIME check again with the scaled current value: CALORIE
			// at 1500 with target 1000 passes the outer test, but 1500/1000=1 keeps the target
			// text. SLEEP is never replaced.
			if(currentValue>=target && target !=0){

				_res=type==CircleType.CALORIE?(currentValue/1000>=target?(App.getInstance().getString(R.string.today_is_finish)):_res):_res;
				_res=type==CircleType.DISTANCE?(currentValue/1000>=target?(App.getInstance().getString(R.string.today_is_finish)):_res):_res;
				_res=type==CircleType.STEP?(App.getInstance().getString(R.string.today_is_finish)):_res;
				if(type==CircleType.SPORT_TIME){
					_res=(currentValue/3600>=target?(App.getInstance().getString(R.string.today_is_finish)):_res);
				}
				// For HEART, reaching the target swaps in the high heart rate message instead of a
				// finished message.
				_res=type== CircleType.HEART?(App.getInstance().getString(R.string.heart_rate_too_hight)):_res;

			}

			return _res;
		}

		/**
		 * Converts seconds to hours, formatted to one decimal in the default locale. Example: 5400
		 * gives 1.5.
		 */
		private String getTime(int _time){
			float _time2= _time/60f/60f;
			return String.format("%.1f",_time2);
		}
	}

}
