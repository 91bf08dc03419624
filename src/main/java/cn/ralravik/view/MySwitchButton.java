/*
 * Draws a pill-shaped on/off switch and turns touches into state changes. onTouchEvent stores the
 * finger's x in mWidth, updates open and isTouching, and calls invalidate. onDraw then reads those
 * three fields to paint either a gray outline or a filled green track. The knob follows the finger
 * while touching and rests at one end otherwise. setOpen changes the state without notifying the
 * listener, while each ACTION_UP reports the current state to it.
 */
package cn.ralravik.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import cn.com.solsato.R;

public class MySwitchButton extends View {
    private int mStroke;
    private Paint mPaint;
    private int mRadius;
    private float mWidth,mHeight,mfPos;
    private boolean open = false;
    private boolean isTouching = false;
    private RectF oval1 ;
    private RectF oval2 ;
    /**
     * Starts as a no-op listener so callbacks work before one is set; the null check at ACTION_UP
     * still matters because the setter accepts null.
     */
    private OnSwithButonChangedListener mOnSwithButonChangedListener = new OnSwithButonChangedListener() {
        @Override
        public void onCheckedChanged(boolean open) {

        }
    };

    public boolean isOpen() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
        invalidate();
    }

    public MySwitchButton(Context context) {
        this(context, null);
    }

    public MySwitchButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MySwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        mPaint = new Paint();
        oval1 = new RectF();
        oval2 = new RectF();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        if (!open) {
            mPaint.setStrokeWidth(3);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(getResources().getColor(R.color.switchGray));
            mPaint.setDither(true);
            mPaint.setAntiAlias(true);
            // The two half-circles and two lines form the track outline inset 12 px; each arc's
            // center x is h/2 or w-h/2, where the lines start and end, so the pieces join. With
            // h=60 and w=120 the left arc spans x 12..48, the right 72..108, and the lines run
            // from 30 to 90 at y 12 and 48.
            oval1.set(12, 12, getHeight() - 12, getHeight() - 12);
            oval2.set(getWidth() - getHeight() + 12, 12, getWidth() - 12, getHeight() - 12);
            canvas.drawArc(oval1,90,180, false, mPaint);
            canvas.drawArc(oval2,270,180, false, mPaint);
            canvas.drawLine(getHeight()/2,12,getWidth()-getHeight()/2,12,mPaint);
            canvas.drawLine(getHeight()/2,getHeight() - 12,getWidth()-getHeight()/2,getHeight() - 12,mPaint);
            if (isTouching) {
                // Keeps the dragged knob center between the two arc centers so it never leaves the
                // track; getHeight()/2 is integer division, so h=61 gives 30.
                if (mWidth < getHeight()/2) {
                    mWidth = getHeight()/2;
                }
                if (mWidth > getWidth() - getHeight()/2) {
                    mWidth = getWidth() - getHeight()/2;
                }
                mPaint.setColor(getResources().getColor(R.color.white));
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(mWidth, getHeight() / 2, (getHeight()-10) / 2 -1, mPaint);
            }
            else{
                Paint paintTmp = new Paint();
                paintTmp.setStrokeWidth(3);
                paintTmp.setStyle(Paint.Style.FILL_AND_STROKE);
                paintTmp.setColor(getResources().getColor(R.color.switchGray));
                paintTmp.setDither(true);
                paintTmp.setAntiAlias(true);
                // The resting off knob sits 6 px right of the left arc center; with h=60 it is
                // centered at x 36 with radius 25.
                canvas.drawCircle(getHeight()/2 + 6, getHeight() / 2, getHeight() / 2 - 5, paintTmp);
            }
        } else {
            // A round-capped line of width h-24 paints the filled track: each cap reaches (h-24)/2
            // past the line's ends, so with h=60 the track spans x 12..w-12 and y 12..48, matching
            // the off outline.
            mPaint.setStrokeWidth(getHeight()-24);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(getResources().getColor(R.color.green_93));
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setAntiAlias(true);
            canvas.drawLine(getHeight()/2,getHeight()/2,getWidth()-getHeight()/2,getHeight()/2,mPaint);
            if (isTouching) {
                if (mWidth < getHeight()/2) {
                    mWidth = getHeight()/2;
                }
                if (mWidth > getWidth() - getHeight()/2) {
                    mWidth = getWidth() - getHeight()/2;
                }
                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.green_50));
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setAntiAlias(true);
                canvas.drawCircle(mWidth, getHeight() / 2, (getHeight()-10) / 2-1, mPaint);

                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.green_50));
                mPaint.setStrokeWidth(3);
                mPaint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(mWidth, getHeight() / 2, (getHeight() - 10) /2 - 1, mPaint);
            }
            else {
                mPaint.reset();
                mPaint.setColor(Color.WHITE);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                mPaint.setAntiAlias(true);
                canvas.drawCircle(getWidth() - getHeight() / 2, getHeight() / 2, getHeight() / 2 - 5, mPaint);

                mPaint.reset();
                mPaint.setColor(getResources().getColor(R.color.green_50));
                mPaint.setStrokeWidth(3);
                mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(getWidth() - getHeight() / 2, getHeight() / 2, getHeight() / 2 - 5, mPaint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Log.d("rd9511", "ACTION_DOWN");
				isTouching = true;
				mWidth = event.getX();
				mHeight = event.getY();
				mfPos = mWidth;
                // Asks the grandparent not to intercept the rest of this gesture, so a scrolling
                // container above does not take over a horizontal drag.
                if(getParent().getParent()!=null) {
                    Log.d("rd95",getParent().getParent().toString());
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;

            case MotionEvent.ACTION_MOVE:
                Log.d("rd9511", "ACTION_MOVE");
				isTouching = true;
				mWidth = event.getX();
				mHeight = event.getY();
                float mf = (mWidth>mfPos)?(mWidth-mfPos):(mfPos-mWidth);
                // Past 5 px of travel from the down position the move counts as a drag, and the
                // half of the view under the finger decides the state: in a 100 px wide view, down
                // at 20 and move to 80 gives 60 px of travel and x above 50, so open becomes true.
                if(mf > 5)
				{
                    if (mWidth > getWidth()/2) {
                        open = true;
                    }
                    else{
                        open = false;
                    }
				}
				invalidate();
                break;

            case MotionEvent.ACTION_UP:
                Log.d("rd9511", "ACTION_UP");
				isTouching = false;
				mWidth = event.getX();
				mHeight = event.getY();
                mf = (mWidth>mfPos)?(mWidth-mfPos):(mfPos-mWidth);
                // Less than 5 px of total travel is taken as a tap and toggles; after a drag, open
                // keeps the value set during ACTION_MOVE. Exactly 5 px neither toggles here nor
                // sets the state on move.
                if (mf < 5) {
                        open = !open;
                }
				invalidate();
                // The listener is told on every release, even when the state did not change.
                if (mOnSwithButonChangedListener != null) {
                    mOnSwithButonChangedListener.onCheckedChanged(isOpen());
                }
                break;

            default:
                break;
        }
        // Returning true for every action keeps this view receiving the MOVE and UP events of the
        // gesture.
        return true;
    }

    public interface OnSwithButonChangedListener {
        void onCheckedChanged(boolean open);
    }

    public void setmOnSwithButonChangedListener(OnSwithButonChangedListener onSwithButonChangedListener) {
        this.mOnSwithButonChangedListener = onSwithButonChangedListener;
    }
}
