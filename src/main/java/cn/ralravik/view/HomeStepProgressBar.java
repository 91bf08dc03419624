/*
 * Draws an animated circular progress ring whose arc grows clockwise from the top in short
 * segments, shading from one colour to another and back. setCurrentDegree turns a 0..1 fraction
 * into degrees via getDegress, and ainimator moves currentDegree there with a ValueAnimator,
 * invalidating on each frame. onMeasure sizes the ring and a marker block, which onDraw rotates to
 * the arc's end. Targets that arrive mid-run are held in cacheAimnDegress and chained on when the
 * run ends.
 */
package cn.ralravik.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.ArgbEvaluator;

public class HomeStepProgressBar extends View {

    private int width;
    private int height;
    private int circleWidth;
    private Paint progressPaint;
    private Paint blockPaint;
    /**
     * Static, so every instance shares it; each onMeasure rewrites it as circleWidth / 5, and the
     * block sizes with it.
     */
    private static int strokeWidth = 60;
    private Paint blockLinePaint;
    private static int blockWidth;
    private static int blockMargin;
    private static int blockLineHeight;
    private static int blockLineMagin;
    private static final int blockLineWidth = 2;
    private Paint textPaint;
    private int currentDegree = 0;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    private boolean isGradual = true;

    public HomeStepProgressBar(Context context) {
        this(context, null);
    }

    public HomeStepProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeStepProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        progressPaint = new Paint();
        progressPaint.setAntiAlias(true);
        progressPaint.setColor(Color.RED);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        blockPaint = new Paint();
        blockPaint.setAntiAlias(true);
        blockPaint.setColor(Color.WHITE);
        blockPaint.setStyle(Paint.Style.FILL);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        roalRect = new RectF();

        blockLinePaint = new Paint();
        blockLinePaint.setAntiAlias(true);
        blockLinePaint.setColor(Color.BLACK);
        blockLinePaint.setStrokeWidth(blockLineWidth);
        blockLinePaint.setStyle(Paint.Style.STROKE);
        blockLinePaint.setStrokeCap(Paint.Cap.ROUND);


        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setColor(Color.WHITE);
        textPaint.setStrokeWidth(blockLineWidth);
        textPaint.setStyle(Paint.Style.FILL);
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
        // The oval is inset by half the stroke width so the ring stays inside the view; strokeWidth
        // is recomputed for this size first.
        strokeWidth = circleWidth / 5;
        oval.left = strokeWidth / 2;
        oval.top = strokeWidth / 2;
        oval.right = circleWidth - strokeWidth / 2;
        oval.bottom = circleWidth - strokeWidth / 2;
        // Example: a 1000x800 spec gives circleWidth 800, strokeWidth 160, blockWidth 53,
        // blockMargin 53, blockLineHeight 26 and blockLineMagin 13, so the block spans x 374..426
        // and y 53..106.
        blockWidth = strokeWidth / 3;
        blockMargin = (strokeWidth - blockWidth) / 2;
        blockLineHeight = blockWidth / 2;
        blockLineMagin = blockLineHeight / 2;

        roalRect.left = circleWidth / 2 - blockWidth / 2;
        roalRect.top = blockMargin;
        roalRect.right = circleWidth / 2 + blockWidth / 2;
        roalRect.bottom = blockMargin + blockWidth;
        progressPaint.setStrokeWidth(strokeWidth);
    }

    private RectF oval = new RectF();
    private RectF roalRect;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawProgressbar(canvas);
        // This tests the target, not the animated value, so the block shows only for targets of 37
        // degrees or more (fractions from about 0.103).
        if (aimnDegress > 36) {
            drawBlockAndLine(canvas);
        }
    }

    private void drawBlockAndLine(Canvas canvas) {
        canvas.save();
        // Rotating about the centre carries the block drawn at 12 o'clock to the arc's end;
        // restore keeps the rotation out of later draws.
        canvas.rotate(currentDegree, circleWidth / 2, circleWidth / 2);
        canvas.drawRoundRect(roalRect, blockWidth / 3, blockWidth / 4, blockPaint);
        canvas.drawLine(circleWidth / 2 - blockLineHeight / 2, blockMargin + blockLineMagin, circleWidth / 2 - blockLineHeight / 2, blockMargin + blockLineMagin + blockLineHeight, blockLinePaint);
        canvas.drawLine(circleWidth / 2, blockMargin + blockLineMagin, circleWidth / 2, strokeWidth * 7 / 12, blockLinePaint);
        canvas.drawLine(circleWidth / 2 + blockLineHeight / 2, blockMargin + blockLineMagin, circleWidth / 2 + blockLineHeight / 2, blockMargin + blockLineMagin + blockLineHeight, blockLinePaint);
        canvas.restore();
    }

    private void drawPercentText(Canvas canvas) {
        canvas.save();
        canvas.rotate(currentDegree - 30, circleWidth / 2, circleWidth / 2);
        textPaint.setTextSize(strokeWidth / 3);// strokeWidth / 3
        float tetWidth = textPaint.measureText("58%");
        // Half of |ascent + descent| centres the glyphs on the baseline, and adding strokeWidth /
        // 2 puts them in the middle of the ring band.
        float textHeight = Math.abs(textPaint.ascent() + textPaint.descent()) / 2;
        canvas.drawText("58%", (circleWidth / 2 - tetWidth / 2), textHeight + strokeWidth / 2, textPaint);
        canvas.restore();
    }

    /**
     * aimnDegress is the running animation's end value, cacheAimnDegress the highest target asked
     * for meanwhile (0 if none), and beforeDegree its start value.
     */
    int aimnDegress;
    int cacheAimnDegress;
    int beforeDegree;
    int drawDegress;

    private void drawProgressbar(Canvas canvas) {
        // Clamped so that a target above 360 draws at most one full circle.
        if (currentDegree < 359) {
            drawDegress = currentDegree;
        } else {
            drawDegress = 359;
        }
        for (int i = 0; i < drawDegress; i++) {
            // fraction rises from 0 at the top to 1 at 180 degrees and falls back toward 0, so the
            // second colour is reached at the bottom; i = 90 gives 0.5.
            if (i <= 180) {
                fraction = (float) i / 180;
            } else {
                fraction = (float) (360 - i) / 180;
            }
            Integer gradient = (Integer) argbEvaluator.evaluate(fraction, Color.parseColor("#00ca9d"), Color.parseColor("#FF5C7A"));
            progressPaint.setColor(gradient);
            // Only even degrees draw a 2-degree arc, so the segments abut; -90 moves Android's 3
            // o'clock zero to 12 o'clock. currentDegree 90 gives 45 arcs.
            if (i % 2 == 0) {
                canvas.drawArc(oval, i - 90, 2, false, progressPaint);
            }
        }
    }

    public void setCurrentDegree(float pDegree) {
        Log.d("lark", "pDegree =" + pDegree);
        // While a run is active, only a higher target is kept: when running to 180, inputs 0.6
        // then 0.55 (216, then 198) leave 216, which runs once the first run ends.
        if (animIsrun) {
            int tempDegress = getDegress(pDegree);
            if (tempDegress > cacheAimnDegress) {
                cacheAimnDegress = tempDegress;
            }
        } else {
            animIsrun = true;
            // A new run starts from the value now shown, so the ring can also shrink to a smaller
            // target.
            beforeDegree = currentDegree;
            aimnDegress = getDegress(pDegree);
            ainimator();
        }
    }

    ValueAnimator anim;
    boolean animIsrun = false;

    public void ainimator() {
        Log.d("lark", "beforeDegree =" + beforeDegree + " aimnDegress=" + aimnDegress);
        anim = ValueAnimator.ofInt(beforeDegree, aimnDegress);
        // Each call builds a new animator that runs 500 ms after a 500 ms delay.
        anim.setDuration(500);
        anim.setStartDelay(500);
        anim.setRepeatCount(0);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // A higher cached target chains a run from the reached value; otherwise the flag
                // clears so the next call starts afresh.
                if (aimnDegress < cacheAimnDegress) {
                    beforeDegree = aimnDegress;
                    aimnDegress = cacheAimnDegress;
                    cacheAimnDegress = 0;
                    ainimator();
                } else {
                    cacheAimnDegress = 0;
                    animIsrun = false;
                }
            }
        });
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int currentNum = (Integer) animation.getAnimatedValue();
                currentDegree = currentNum;
                invalidate();
            }
        });
        anim.start();
    }

    Handler handler = new Handler();
    /**
     * Reposts itself every 6 ms, stepping currentDegree and wrapping it to 0 once it passes 360,
     * until its callbacks are removed from handler.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            if (currentDegree > 360) {
                currentDegree = 0;
            }
            HomeStepProgressBar.this.invalidate();
            handler.postDelayed(runnable, 6);
            currentDegree++;
        }
    };

    float fraction;

    public void setGradual(boolean gradual) {
        isGradual = gradual;
    }

    /**
     * Truncates fraction × 360; a positive result that truncates to 0 becomes 1 (0.002 gives 0.72,
     * then 1), while inputs at or below 1e-7, negatives included, give 0.
     */
    private int getDegress(float pd) {
        int tempDegress;
        if (pd > 0.0000001f) {
            tempDegress = (int) (pd * 360);
            if (tempDegress == 0) {
                tempDegress = 1;
            }
        } else {
            tempDegress = 0;
        }
        return tempDegress;
    }
}
