/*
 * Text view drawn in a condensed bold asset font, with a counter animation that rolls its numeric
 * text to a target value. startStepNumAnimation cancels any running animator, reads the current
 * text as the start number, and lets a ValueAnimator drive setText until the target is reached.
 */
package cn.ralravik.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

public class DinFontTextView extends TextView {


    public DinFontTextView(Context context) {
        super(context);
        // Each constructor loads the asset itself, so every instance creates its own Typeface.
        setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN_Condensed_Bold.ttf"));
    }

    public DinFontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN_Condensed_Bold.ttf"));

    }

    public DinFontTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(Typeface.createFromAsset(context.getAssets(), "DIN_Condensed_Bold.ttf"));
    }

    /**
     * The last animator started, kept so that a new call can cancel one still running.
     */
    ValueAnimator anim;

    public void startStepNumAnimation(final int stepAnim) {
        if(anim != null && anim.isRunning())
            anim.cancel();
        // The start value falls back to 0 when the text is not a plain integer, for example
        // "1,200".
        int currentNumber = 0;
        String textnum = getText().toString();
        if (textnum != null) {
            try {
                currentNumber = Integer.parseInt(textnum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Counts from the current number to stepAnim over 500 ms after a 500 ms delay; text 40
        // with target 100 shows 40 rising to 100.
        anim = ValueAnimator.ofInt(currentNumber, stepAnim);
        anim.setDuration(500);
        anim.setStartDelay(500);
        anim.setRepeatCount(0);
        anim.setRepeatMode(ValueAnimator.RESTART);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int step = ((Integer) animation.getAnimatedValue()).intValue();
                setText(step + "");
            }
        });
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                if(TextUtils.isDigitsOnly(getText()) && Integer.parseInt(getText().toString()) <= stepAnim)
                    setText(stepAnim +"");
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
            }
        });
        anim.start();
    }
}
