/*
 * Draws a dial centred half a view-width above the bottom edge, a small centre dot, and a marker
 * dot on an inner track at the angle given by the progress in degrees, with the logo bitmap
 * centred above. setProgress redraws at once, while smoothFlow animates toward a target and feeds
 * each frame back through setProgress. All geometry is recomputed from the view size on every
 * draw.
 */
package cn.ralravik.debug;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.com.solsato.R;
import cn.ralravik.App;

public class CirclePointView extends View {

    private int mRadius;//半径
    private int mColor;//颜色
    private Paint mPaint;
    private int mWidth;
    private int mHeight;
    private int mX,mY;
    /**
     * Marker angle in degrees: 0 is the top and values grow clockwise, so 90 is at the right.
     */
    private int mProgress;
    private Bitmap updraw;


    public CirclePointView(Context context) {
        this(context, null);
    }

    public CirclePointView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CirclePointView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        mColor=0xff00ff00;
        mPaint = new Paint();
        mPaint.setAntiAlias(true);//抗锯齿
        mProgress=0;

        updraw=BitmapFactory.decodeResource(App.getInstance().getResources(), R.mipmap.ic_launcher_logo_foreground);
    }

    public int getProgress() {
        return mProgress;
    }

    public void smoothFlow(int pro){
        // Animates over 300 ms from the current progress to pro; each frame truncates the float to
        // an int before redrawing.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mProgress, pro);
        valueAnimator.setDuration(300).start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            /**
             * This method is called on every frame of the animation
             */
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setProgress((int) ((float) animation.getAnimatedValue()));
            }
        });
    }

    public void setProgress(int pro){
        mProgress=pro;
        invalidate();
    }


    @Override
    protected void onDraw(Canvas canvas) {

        mPaint.setStyle(Paint.Style.STROKE);

        mPaint.setStrokeWidth(5);
        mHeight = getHeight();
        mWidth = getWidth();
        mX=mWidth/2;
        // With width 200 and height 300 the centre is (100, 200) and the outer radius 90, so the
        // dial ends 10 px above the bottom.
        mY=mHeight-mWidth/2;
        mRadius=mWidth/2-10;
        canvas.drawCircle(mX,mY , mRadius, mPaint);
        canvas.drawCircle(mX,mY , 3, mPaint);

        double angle= mProgress*1f/360f*1f*2* Math.PI;
        // The next draw resets the radius from the width, so this 20 px reduction never
        // accumulates.
        mRadius-=20;
        // sin gives x and minus cos gives y; at progress 90 with the sizes above, the marker lands
        // at (170, 200).
        canvas.drawCircle(mX+mRadius*(float) Math.sin(angle),mY- mRadius*(float) Math.cos(angle),3,mPaint);

        canvas.drawBitmap(updraw,mX - updraw.getWidth()/2, mHeight-mWidth-updraw.getHeight()/3,mPaint);
    }
}
