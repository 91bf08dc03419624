/*
 * A stepped slider with ten steps, a thicker track with rounded ends, and a single thumb dot
 * instead of a filled dot per step. mProgressFromTouch tells onDraw whether to derive mProgress
 * again from the finger x after a touch, or to keep the value given to setProgress. onMeasure
 * supplies a default size when the parent does not fix one. The listener uses MySeekBar's listener
 * type and is called on each draw and on ACTION_UP.
 */
package cn.ralravik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

public class MySeekBar2 extends View {
    private Paint mPaint;
    private Paint fPaint;
    private Paint tPaint;
    private int bColor;
    private int fColor;
    private float mStrokeWidth;

    private int pCount;//分成几部分，决定圆点的个数
    private int mRadius;//圆点的半径
    private float mWidth;
    private float mHeight;
    private int mDuration;//每格的宽度
    private int mProgress;
    private boolean isTouching = false;
    /**
     * Set by ACTION_DOWN and cleared by setProgress. While true, onDraw replaces mProgress with
     * the rounded step under mWidth on every draw.
     */
    private boolean mProgressFromTouch = false;
    private float[] points;

    public MySeekBar2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * mWidth is left unchanged, because clearing the flag alone stops onDraw from deriving
     * progress from it. onDraw clamps the value to 0..pCount.
     */
    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
        mProgressFromTouch = false;
        invalidate();
    }

    public MySeekBar2(Context context) {
        this(context,null);
    }

    public MySeekBar2(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    private void init(){
        bColor= Color.BLUE;
        fColor=Color.RED;
        mStrokeWidth=12.0f;
        mPaint=new Paint();
        mPaint.setColor(bColor);
        mPaint.setStrokeWidth(mStrokeWidth);
        mPaint.setAntiAlias(true);
        fPaint=new Paint();
        fPaint.setColor(fColor);
        fPaint.setStrokeWidth(mStrokeWidth);
        fPaint.setAntiAlias(true);
        tPaint=new Paint();
        tPaint.setColor(fColor);
        tPaint.setTextSize(20);
        pCount=10;
        mRadius=10;
        mProgress=1;
        points=new float[pCount+1];
    }
    /**
     * Without an exact spec the view asks for six radii per step in width and six radii in height,
     * 600 by 60 px with the defaults. An EXACTLY spec is used as given.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthMode != MeasureSpec.EXACTLY)
        {
            widthSize=mRadius*pCount*6;
            setMinimumWidth(widthSize);
        }
        //wrap_content
        if (heightMode != MeasureSpec.EXACTLY)
        {
            heightSize = mRadius*6;
            setMinimumHeight(heightSize);
        }
        setMeasuredDimension(widthSize, heightSize);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The track runs from half a stroke in to one radius plus half a stroke short of the right
        // edge. Circles of half the stroke width round off both ends.
        canvas.drawLine(mStrokeWidth/2,getHeight()/2, getWidth()-mRadius-mStrokeWidth/2,getHeight()/2, mPaint);
        canvas.drawCircle(mStrokeWidth/2,getHeight()/2,mStrokeWidth/2,mPaint);
        canvas.drawCircle(getWidth()-mRadius-mStrokeWidth/2,getHeight()/2,mStrokeWidth/2,mPaint);
        // A 620 px view with radius 10 gives mDuration (620 - 20) / 10 = 60, so step i sits at 10
        // + 60 * i.
        mDuration=(getWidth()-mRadius*2)/pCount;
        points[0]=mRadius;
        for (int i=0;i<pCount+1;i++) {
            points[i]=mRadius+mDuration*i;
        }

        for (int i=0;i<=pCount;i++){
            Log.d("rd95","points["+i+"]========>"+points[i]);
        }
        // This also runs during a drag, so there mProgress is the rounded step, not ACTION_MOVE's
        // truncated one: x 145 gives (145 - 10) / 60 = 2.25, so step 2.
        if (mProgressFromTouch) mProgress=floatToInt((mWidth-mRadius)/mDuration);
        // Clamps the stored finger x to between mRadius and width minus mRadius, so the thumb
        // stays on the track. Later draws read the clamped value.
        if(mWidth<mRadius){
            mWidth=mRadius;
        }else  if (mWidth>getWidth()-mRadius){
            mWidth=getWidth()-mRadius;
        }
        if(mProgress>pCount) mProgress=pCount;
        if(mProgress<0) mProgress=0;
        if (!isTouching) {
            // Recomputes with the clamped x, so a release past either end settles on step 0 or
            // pCount. On a 620 px view, x 700 becomes 610, which gives step 10.
            if (mProgressFromTouch && mWidth != 0) {
                mProgress = floatToInt((mWidth - mRadius) / mDuration);
                if (mProgress > pCount) mProgress = pCount;
                if (mProgress < 0) mProgress = 0;
            }
            canvas.drawCircle(mStrokeWidth/2,getHeight()/2,mStrokeWidth/2,fPaint);
            for (int i=0;i<mProgress+1;i++) {
            }
            // The settled thumb sits on the progress step, and the fill line ends at its centre.
            canvas.drawCircle(mRadius+mDuration*(mProgress ),getHeight()/2,mRadius,fPaint);
            canvas.drawLine(mStrokeWidth/2,getHeight()/2,mProgress*mDuration+mRadius,getHeight()/2,fPaint);
            canvas.drawText(mProgress+":"+isTouching, mRadius + mDuration * (mProgress )-7,getHeight()/2f-mRadius*2,tPaint);
        } else {
            Log.d("rd95","isTouching"+isTouching);
            // While dragging, the fill and thumb follow the finger x instead of snapping to a
            // step.
            canvas.drawLine(mStrokeWidth/2,getHeight()/2,mWidth,getHeight()/2,fPaint);
            canvas.drawCircle(mStrokeWidth/2,getHeight()/2,mStrokeWidth/2,fPaint);
            canvas.drawCircle(mWidth,getHeight()/2,(float)(mRadius*(1.0)),fPaint);
            for (int i=0;i<mProgress;i++) {
                if (mWidth>points[i]){
                    Log.d("rd95","mWidth"+mWidth);
                    Log.d("rd95","points[i]"+i+"========>"+points[i]);
                }
            }
            canvas.drawText(mProgress+":"+isTouching, mWidth,getHeight()/2f-mRadius*3,tPaint);
        }
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onProgressChanged(getProgress());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()&MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                Log.d("rd9511","ACTION_DOWN");
                mProgressFromTouch=true;
                isTouching=true;
                mWidth=event.getX();
                mHeight=event.getY();
                if (getParent().getParent()!=null){
                    Log.d("rd95",getParent().getParent().toString());
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("rd9511","ACTION_MOVE");
                isTouching=true;
                mProgress=(int)((event.getX()-mRadius)/mDuration);
                // Capped at the view width only; onDraw narrows it further to the dot span.
                mWidth=(getWidth()<event.getX()?getWidth():event.getX());
                mHeight=event.getY();
                Log.d("rd9511","ACTION_MOVE Y"+mHeight+";getHeight "+getHeight());
                Log.d("rd9511","ACTION_MOVE "+isTouching);
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                Log.d("rd9511","ACTION_UP");
                mWidth=event.getX();
                mHeight=event.getY();
                isTouching=false;
                mProgress=(int)((event.getX()-mRadius)/mDuration);
                if (mProgress > pCount) mProgress = pCount;
                if (mProgress < 0) mProgress = 0;
                invalidate();
                if (mOnProgressChangedListener != null) {
                    mOnProgressChangedListener.onProgressChanged(getProgress());
                }
                break;
        }
        return true;
    }

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    private MySeekBar.OnProgressChangedListener mOnProgressChangedListener = new MySeekBar.OnProgressChangedListener() {
        public void onProgressChanged(int progress) {
        }
    };

    /**
     * Takes MySeekBar's listener type, the same as the field, so callers pass a
     * MySeekBar.OnProgressChangedListener here.
     */
    public void setOnProgressChangedListener(MySeekBar.OnProgressChangedListener onProgressChangedListener) {
        this.mOnProgressChangedListener = onProgressChangedListener;
    }

    private int getClosestPoint(float obj,float[] positions){
        int count=0;
        for (int i=0;i<positions.length;i++) {
            if((obj>positions[i]?obj-positions[i]:positions[i]-obj)<mDuration/2){
                count=i;
                break;
            }
        }
        return count;
    }

    /**
     * Uses the same rounding as MySeekBar, half away from zero, so 2.5 gives 3.
     */
    int floatToInt(float f) {
        int ret = 0;
        if (f > 0) {
            ret = (int) ((f * 10 + 5) / 10);
        } else if (f < 0) {
            ret = (int) ((f * 10 - 5) / 10);
        } else {
            ret = 0;
        }
        return ret;
    }
}
