/*
 * Draws the ring's background as a square view holding a dashed circle of 120 short arcs, sized in
 * onMeasure with the same geometry as the progress ring. The arc colour comes from color, which
 * only the update listener of the animator built in startAnimation sets. showWhiteStatus sets
 * whether drawing applies that colour.
 */
package cn.ralravik.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

import cn.com.solsato.R;

public class HomeStepProgressBarBg extends View {

    private int width;
    private int height;
    private int circleWidth;
    private Paint bgpaint;
    private static int strokeWidth = 60;
    private static int blockWidth;
    private static int blockMargin;
    private static int blockLineHeight;
    private static int blockLineMagin;
    private static final int blockLineWidth = 2;
    private int currentDegree = 0;
    private final ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private boolean isGradual = true;

    public HomeStepProgressBarBg(Context context) {
        this(context, null);
    }

    public HomeStepProgressBarBg(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeStepProgressBarBg(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bgpaint = new Paint();
        bgpaint.setAntiAlias(true);
        bgpaint.setColor(context.getResources().getColor(R.color.color_251E39));
        oval = new RectF();
        bgpaint.setStyle(Paint.Style.STROKE);
        roalRect = new RectF();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        height = MeasureSpec.getSize(heightMeasureSpec);
        width = MeasureSpec.getSize(widthMeasureSpec);
        if (width >= height) {
            circleWidth = height;
        } else {
            circleWidth = width;
        }
        setMeasuredDimension(circleWidth, circleWidth);
        // strokeWidth is recomputed for this size first. It is static and so shared across all
        // instances and with nothing else.
        strokeWidth = circleWidth / 5;
        // Example: circleWidth 500 gives strokeWidth 100 and an oval from 50 to 450.
        oval.left = strokeWidth / 2;
        oval.top = strokeWidth / 2;
        oval.right = circleWidth - strokeWidth / 2;
        oval.bottom = circleWidth - strokeWidth / 2;
        blockWidth = strokeWidth / 3;
        blockMargin = (strokeWidth - blockWidth) / 2;
        blockLineHeight = blockWidth / 2;
        blockLineMagin = blockLineHeight / 2;

        roalRect.left = circleWidth / 2 - blockWidth / 2;
        roalRect.top = blockMargin;
        roalRect.right = circleWidth / 2 + blockWidth / 2;
        roalRect.bottom = blockMargin + blockWidth;
        bgpaint.setStrokeWidth(strokeWidth);
    }

    private RectF oval;
    private RectF roalRect;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
    }

    boolean showWhite = true;

    private void drawBackground(Canvas canvas) {
        int round = 1;
        // round is 1, so i steps by 3 through 0, 3, ..., 357, giving 120 arcs of 2.5 degrees with
        // 0.5-degree gaps, starting at 12 o'clock.
        for (int i = 0; i < 360; i = i + round * 3) {
            // When showWhite is false, the paint keeps its last colour: either the constructor's
            // resource colour or the last one applied.
            if (showWhite) {
                bgpaint.setColor(color);
            }
            canvas.drawArc(oval, i - 90, 2.5f, false, bgpaint);
        }
    }

    public void showWhiteStatus(boolean whiteStatus) {
        // Only stores the flag and redraws; the paint colour changes on the next draw.
        showWhite = whiteStatus;
        invalidate();
    }

    ValueAnimator anim;
    float animFraction;
    float lastAnimFraction;
    float var;
    /**
     * Starts at 0 and is set only by the animation's update listener.
     */
    int color;

    public void cancleAnimation() {
        // Null until startAnimation first runs, so cancelling before that does nothing.
        if (anim != null) {
            anim.cancel();
        }
    }

    public void startAnimation() {
        // Built once; later calls restart the same 2.5 s 0-to-1 animator with its listener.
        if (anim == null) {
            anim = ValueAnimator.ofFloat(0.0f, 1.0f);
            anim.setDuration(2500);
            anim.setRepeatMode(ValueAnimator.REVERSE);
            anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Remembering the last fraction lets a repeated value skip a redraw;
                    // postInvalidate can be called off the UI thread.
                    lastAnimFraction = animFraction;
                    animFraction = (float) animation.getAnimatedValue();
                    color = (int) argbEvaluator.evaluate(animFraction, getContext().getResources().getColor(R.color.circle_home_bg), getContext().getResources().getColor(R.color.circle_home_bg));
                    if (animFraction != lastAnimFraction) {
                        postInvalidate();
                    }
                }
            });
        }
        anim.start();
    }
}
