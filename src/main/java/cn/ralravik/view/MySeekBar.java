/*
 * Draws a horizontal slider split into pCount equal steps with a dot per step, and lets the user
 * drag a thumb along it. onTouchEvent stores the finger x in mWidth and a step index in mProgress,
 * then invalidates. onDraw paints the base track and then either the drag state, filled up to the
 * finger, or the settled state, snapped to a step. mDuration, the step width in pixels, is
 * computed only in onDraw, so touch maths uses the width from the last draw. The listener gets the
 * current progress on every onDraw and again on ACTION_UP.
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

public class MySeekBar extends View {
    private Paint mPaint;
    private Paint fPaint;
    private Paint tPaint;
    private int bColor;
    private int fColor;
    private float mStrokeWidth;

    private int pCount;//分成几部分，决定圆点的个数
    private int mRadius;//圆点的半径
    /**
     * Last finger x in view pixels. onDraw treats 0 as having no touch position, and setProgress
     * sets it to 0.
     */
    private float mWidth;
    private float mHeight;
    private int mDuration;//每格的宽度
    private int mProgress;
    /**
     * True from ACTION_DOWN until ACTION_UP; selects which branch onDraw paints.
     */
    private boolean isTouching = false;
    /**
     * X of each step from the last onDraw: points[i] = mRadius + mDuration * i for i from 0 to
     * pCount.
     */
    private float[] points;

    public MySeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getProgress() {
        return mProgress;
    }

    /**
     * No range check here; onDraw clamps the value to 0..pCount on the next draw. Clearing mWidth
     * stops onDraw from replacing it with a step derived from an earlier touch.
     */
    public void setProgress(int mProgress) {
        this.mProgress = mProgress;
        mWidth = 0;
        invalidate();
    }

    public MySeekBar(Context context) {
        this(context,null);
    }

    public MySeekBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    private void init(){
            bColor=Color.BLUE;
            fColor=Color.RED;
            mStrokeWidth=8.0f;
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

        // Five steps give six step positions, 0 to 5; progress starts at step 1.
        pCount=5;
        mRadius=10;
        mProgress=1;
        points=new float[pCount+1];
    }
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec,heightMeasureSpec);
    }

    protected void MyDraw(Canvas canvas) {
        Log.d("rd95","+++++++++++++++++++++++++++++++++++++++++++++");
        canvas.drawLine(0,getHeight()/2,getWidth()-mRadius*2,getHeight()/2,mPaint);
        mDuration=(getWidth()-mRadius*2)/pCount;
        Log.d("rd95","mWidth"+mWidth);
        points[0]=mRadius;
        for (int i=0;i<pCount+1;i++) {
            canvas.drawCircle(mRadius+mDuration*(i+1),getHeight()/2,mRadius,mPaint);
            points[i]=mRadius+mDuration*i;
        }
        for (int i=0;i<=pCount;i++){
            Log.d("rd95","points["+i+"]========>"+points[i]);
        }
        if (!isTouching) {
            if (mWidth != 0) {
                mProgress = floatToInt((mWidth - mRadius) / mDuration);
                if (mProgress > pCount) mProgress = pCount;
                if (mProgress < 0) mProgress = 0;
            }
            canvas.drawLine(0,getHeight()/2,mProgress*mDuration+mRadius,getHeight()/2,fPaint);
            canvas.drawCircle(mRadius,getHeight()/2,mRadius,fPaint);
            for (int i=0;i<mProgress;i++) {
                if (i == mProgress - 1 && mProgress == pCount) {
                    canvas.drawCircle(getWidth() - mRadius, getHeight() / 2, mRadius, fPaint);
                } else {
                    canvas.drawCircle(mRadius + mDuration * (i + 1), getHeight() / 2, mRadius, fPaint);
                }
            }
            canvas.drawText(mProgress+":"+isTouching, mRadius + mDuration * (mProgress )-7,getHeight()/2f-mRadius*2,tPaint);
        } else {
            Log.d("rd95","isTouching"+isTouching);
            canvas.drawCircle(mRadius,getHeight()/2,mRadius,fPaint);
            canvas.drawLine(0,getHeight()/2,mWidth,getHeight()/2,fPaint);
            canvas.drawCircle(mWidth,getHeight()/2,mRadius*(1.0f),fPaint);
            for (int i=0;i<mProgress;i++) {
                if (mWidth>points[i]){
                    Log.d("rd95","mWidth"+mWidth);
                    Log.d("rd95","points[i]"+i+"========>"+points[i]);
                    canvas.drawCircle(mRadius+mDuration*(i+1),getHeight()/2,mRadius,fPaint);
                }
            }
            canvas.drawText(mProgress+":"+isTouching, mWidth,getHeight()/2f-mRadius*3,tPaint);
        }
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onProgressChanged(getProgress());
        }
    }
    /**
     * The step width is the track minus two radii, split with integer division. A 523 px view with
     * radius 10 gives mDuration 503 / 5 = 100 and points 10, 110, ..., 510, and the 3 leftover
     * pixels stay at the right end.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawLine(0, getHeight()/2, getWidth()-mRadius*2,getHeight()/2, mPaint);
        mDuration=(getWidth()-mRadius*2)/pCount;
        points[0]=mRadius;
        for (int i=0;i<pCount+1;i++) {
            canvas.drawCircle(mRadius+mDuration*(i+1),getHeight()/2,mRadius,mPaint);
            points[i]=mRadius+mDuration*i;
        }

        for (int i=0;i<=pCount;i++){
            Log.d("rd95","points["+i+"]========>"+points[i]);
        }

        // Values from setProgress or ACTION_MOVE can fall outside 0..pCount when the finger is
        // past either end.
        if(mProgress>pCount) mProgress=pCount;
        if(mProgress<0) mProgress=0;
        if (isTouching){
            Log.d("rd95","isTouching"+isTouching);
            canvas.drawCircle(mRadius,getHeight()/2,mRadius,fPaint);
            canvas.drawLine(0,getHeight()/2,mWidth,getHeight()/2,fPaint);
            // While dragging, the thumb is drawn 10% larger than the step dots, and only step dots
            // below mProgress that the finger has passed are filled.
            canvas.drawCircle(mWidth,getHeight()/2,mRadius*(1.1f),fPaint);
            for (int i=0;i<mProgress;i++) {
                if (mWidth>points[i]){
                    Log.d("rd95","mWidth"+mWidth);
                    Log.d("rd95","points[i]"+i+"========>"+points[i]);
                    canvas.drawCircle(mRadius+mDuration*(i+1),getHeight()/2,mRadius,fPaint);
                }
            }
            canvas.drawText(mProgress+":"+isTouching, mWidth,getHeight()/2f-mRadius*3,tPaint);
        }else {
            // mWidth is 0 until the first touch and after setProgress, so then the progress from
            // setProgress is kept instead of recomputed.
            if (mWidth != 0) {
                // floatToInt rounds to the nearest step. With mDuration 100 and radius 10, a
                // release at x 175 gives 1.65 and so progress 2. ACTION_UP's truncating cast had
                // already reported 1 to the listener before this redraw.
                mProgress = floatToInt((mWidth - mRadius) / mDuration);
                if (mProgress > pCount) mProgress = pCount;
                if (mProgress < 0) mProgress = 0;
            }
            canvas.drawLine(0,getHeight()/2,mProgress*mDuration+mRadius,getHeight()/2,fPaint);
            // Fills dots at steps 0 through mProgress inclusive, matching the fill line that ends
            // at the progress step.
            for (int i=0;i<mProgress+1;i++) {
                canvas.drawCircle(mRadius+mDuration*i,getHeight()/2,mRadius,fPaint);
            }
            canvas.drawText(mProgress+":"+isTouching,  mRadius + mDuration * (mProgress )-7,getHeight()/2f-mRadius*2,tPaint);
        }
        // Runs on every redraw, so the listener can get the same progress many times, including on
        // redraws not caused by touch.
        if (mOnProgressChangedListener != null) {
            mOnProgressChangedListener.onProgressChanged(getProgress());
        }
    }

    /**
     * Always returns true so the view keeps receiving MOVE and UP after DOWN. DOWN records the
     * position but does not redraw.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()&MotionEvent.ACTION_MASK){
            case MotionEvent.ACTION_DOWN:
                Log.d("rd9511","ACTION_DOWN");
                isTouching=true;
                mWidth=event.getX();
                mHeight=event.getY();
                // Asks the grandparent not to intercept, so a scrolling container does not take
                // over the drag part way through.
                if (getParent().getParent()!=null){
                    Log.d("rd95",getParent().getParent().toString());
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                Log.d("rd9511","ACTION_MOVE");
                isTouching=true;
                // The cast truncates toward zero, so an x between two steps maps to the lower one.
                // No clamping happens here; onDraw clamps.
                mProgress=(int)((event.getX()-mRadius)/mDuration);
                // Capped at the view width but not at 0, so dragging left of the view stores a
                // negative x.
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

    /**
     * A no-op default means the null checks only matter if null is passed to the setter.
     */
    private OnProgressChangedListener mOnProgressChangedListener = new OnProgressChangedListener() {
        public void onProgressChanged(int progress) {
        }
    };

    public void setOnProgressChangedListener(OnProgressChangedListener onProgressChangedListener) {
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
     * Rounds half away from zero, since f * 10 + 5 over 10 is f + 0.5 before the cast truncates.
     * So 1.45 gives 1, 1.5 gives 2 and -0.6 gives -1.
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
