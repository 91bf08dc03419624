/*
 * Draws a three-label segmented switch and slides a rounded, colored highlight between the labels.
 * onDraw fixes left, center and right anchor positions on the first draw and paints the highlight
 * at cur_position. When the highlight rests on a shown anchor, the label underneath is redrawn in
 * white. A touch down picks a segment by x position and calls slideToCur, which animates
 * cur_position toward the chosen anchor, redraws on each frame and notifies the
 * OnItemClickListener with -1, 0 or 1. showGpsItem hides the right label and blocks selecting it
 * by touch.
 */
package cn.ralravik.activity.history_gps;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import cn.com.solsato.R;

public class IndicatorBackView extends View {

    /**
     * -1 marks the anchors as not yet computed; after the first draw it holds the highlight's
     * center x in pixels.
     */
    float cur_position = -1 ;
    private Context mContext;
    Paint mPaint;
    Paint.FontMetricsInt fontMetrics;
    float width = -1;
    float center , left , right;
    /**
     * Segment index (-1, 0 or 1) of the last finished slide; plus one, it indexes colors for the
     * highlight while the highlight moves.
     */
    int lastpostion = - 1;
    /**
     * Color resource ids, one per segment, in left, center, right order.
     */
    int[] colors = new int[]{R.color.apx_icon_image, R.color.common_heart_red, R.color.yellow_66};

    boolean showGpsItem = true ;

    private OnItemClickListener clickListener;

    /**
     * There is no invalidate here, so the change shows on the next redraw.
     */
    public void setShowGpsItem(boolean showGpsItem) {
        this.showGpsItem = showGpsItem;
    }

    public OnItemClickListener getClickListener() {
        return clickListener;
    }

    public void setClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public IndicatorBackView(Context context) {
        this(context , null);
    }

    public IndicatorBackView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorBackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context ;
        initView();
    }


    private void initView() {
        mPaint = new Paint();
    }

    /**
     * Converts an sp value to pixels for the paint, using system resources when there is no
     * context; the pixel result is truncated to int.
     */
    private void setTextSize(int size) {
        int spValue = size;
        //把sp值转化为px值
        Context context = getContext();
        Resources r;
        if (context == null) {
            r = Resources.getSystem();
        } else {
            r = context.getResources();
        }
        mPaint.setTextSize((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, r.getDisplayMetrics()));
    }




    @Override
    protected void onDraw(Canvas canvas) {
        // Anchors come from the width at the first draw only, so a later size change keeps the old
        // positions. The center uses integer division. With width 720: center is 360, left and
        // right are 360 ∓ 200 = 160 and 560, and the highlight length is about 205.7.
        if (cur_position == -1) {
            cur_position = center = getWidth() /2;
            left = center- (float) (getWidth() / 3.6);
            right = center+ (float) (getWidth() / 3.6);
            width = (float) (getWidth()/3.5);
        }
        mPaint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
        mPaint.setColor(Color.BLACK);
        fontMetrics = mPaint.getFontMetricsInt();
        // fontMetrics.top is negative, so this centers the text box vertically: height 100, top
        // -30 and bottom 8 give (100 - 8 + 30) / 2 = 61.
        int baseline = (getHeight() - fontMetrics.bottom - fontMetrics.top) / 2;
        if (showGpsItem){
            canvas.drawText(mContext.getString(R.string.Comment_Footprint), right , baseline, mPaint);
        }
        canvas.drawText(mContext.getString(R.string.Comment_Heart), center , baseline, mPaint);
        canvas.drawText(mContext.getString(R.string.Comment_Speed), left, baseline, mPaint);



        // The highlight is a round-capped line as thick as the view minus 6 px, and the caps
        // extend it by half that thickness past each end. The left case allows 2 px of slack,
        // while center and right need an exact float match.
        if (cur_position <= left +2){
            mPaint.setColor(getResources().getColor(colors[0]));

            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(getHeight()- 6);
            mPaint.setAntiAlias(true);

            canvas.drawLine(cur_position - width/2, getHeight()/2, cur_position +width/2, getHeight()/2, mPaint);

            mPaint.setColor(Color.WHITE);
            canvas.drawText(mContext.getString(R.string.Comment_Speed), left, baseline, mPaint);

        }

        else if (cur_position == center){
            mPaint.setColor(getResources().getColor(colors[1]));
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(getHeight() - 6);
            mPaint.setAntiAlias(true);
            canvas.drawLine(cur_position - width/2 , getHeight()/2, cur_position +width/2, getHeight()/2, mPaint);

            mPaint.setColor(Color.WHITE);
            canvas.drawText(mContext.getString(R.string.Comment_Heart), center , baseline, mPaint);

        }

        else if (cur_position == right){
            // With the footprint segment hidden, nothing is drawn for a highlight resting on the
            // right anchor.
            if (showGpsItem){
                mPaint.setColor(getResources().getColor(colors[2]));
                mPaint.setStrokeCap(Paint.Cap.ROUND);
                mPaint.setStrokeWidth(getHeight() - 6);
                mPaint.setAntiAlias(true);
                canvas.drawLine(cur_position - width/2 , getHeight()/2, cur_position +width/2, getHeight()/2, mPaint);
                mPaint.setColor(Color.WHITE);
                canvas.drawText(mContext.getString(R.string.Comment_Footprint), right , baseline, mPaint);

            }


        }

        else{
            // Between anchors the label stays black, and the highlight takes the color of the
            // segment chosen by the last finished slide.
            mPaint.setColor(getResources().getColor(colors[lastpostion + 1] ));
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeWidth(getHeight() - 6);
            mPaint.setAntiAlias(true);
            canvas.drawLine(cur_position - width/2 , getHeight()/2, cur_position +width/2, getHeight()/2, mPaint);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is handled; returning false also means the rest of the gesture is not
        // delivered to this view.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float evenX = event.getX();
            // Touch zones reach 40 px inward from the side anchors, and anything between them
            // picks the center. A right-zone touch is ignored while showGpsItem is false.
            if (evenX < left+ 40) {
                slideToCur(-1);
            } else if (evenX > right- 40) {
                if (showGpsItem){
                    slideToCur(1);
                }
            } else {
                slideToCur(0);
            }
        }
        return false;
    }

    /**
     * Accepts -1, 0 or 1 for left, center and right; any other value returns before animating or
     * notifying.
     */
    public void slideToCur(final int item){
        float pos= cur_position ;
        float next_pos = 0;
        if (item == -1){
            next_pos = left ;
        }
        else if (item == 0 ){
            next_pos = center ;
        }
        else if (item == 1){
            next_pos = right ;
        }else {
            return;
        }
        // The animated value is taken by the update listener, which copies it into cur_position
        // and invalidates, giving a 300 ms slide.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "xxxx", pos, next_pos);
        animator.setDuration(300);
        animator.start();
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float factor = (float) valueAnimator.getAnimatedValue();
                cur_position = factor;

                invalidate();
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // lastpostion changes only when a slide completes, so the moving highlight keeps
                // the previous segment's color.
                lastpostion = item;

            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });


        // The listener fires at once, before the slide finishes, and also when the item is already
        // selected.
        if (clickListener!=null){
            clickListener.itemClick(item);
        }
    }





    public interface OnItemClickListener{
        void itemClick(int pos);
    }
}
