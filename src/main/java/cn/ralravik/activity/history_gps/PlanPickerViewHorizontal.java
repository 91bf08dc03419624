/*
 * Shows three text labels side by side that follow a horizontal drag and change order once the
 * drag goes far enough. onTouchEvent records where the drag starts and turns finger movement into
 * moveX. When the threshold is passed, it rotates the data list through moveHeadToTail or
 * moveTailToHead. onDraw draws items 0, 1 and 2 at the left edge, center and right edge, all
 * shifted by moveX. Lifting the finger resets moveX, so the labels return to their resting places.
 */
package cn.ralravik.activity.history_gps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import cn.ralravik.util.L;

import java.util.ArrayList;
import java.util.List;

public class PlanPickerViewHorizontal extends View {

    Paint mPaint;

    /**
     * firstX is where the current drag started, moveX is the offset applied to every label, and
     * centerX is half the view width.
     */
    float firstX, moveX, centerX;
    float scaleUp = 2;
    float scaleDown = 1 ;
    List<String> data = new ArrayList<>();


    public PlanPickerViewHorizontal(Context context) {
        this(context, null);
    }

    public PlanPickerViewHorizontal(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlanPickerViewHorizontal(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        mPaint = new Paint();
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // These adds run only on the first draw, so data always holds three items. Only indices
        // 0–2 are ever drawn.
        if (data.isEmpty()) {
            data.add("初级");
            data.add("中级");
            data.add("高级");
        }

        mPaint.setColor(Color.GREEN);
        mPaint.setTextSize(40);

        mPaint.setTextAlign(Paint.Align.CENTER);
        // Index 1 takes the middle slot; the left and right labels sit 5 px inside each edge.
        canvas.drawText(data.get(1), getWidth() / 2 + moveX, getHeight() / 2, mPaint);

        mPaint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(data.get(0), 5 + moveX, getHeight() / 2, mPaint);

        mPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(data.get(2), getWidth() - 5 + moveX, getHeight() / 2, mPaint);

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {

            case MotionEvent.ACTION_DOWN: {
                firstX = event.getX();
                L.e("rd95", "ACTION_DOWN: firxtX=" + firstX);
            }
            break;
            case MotionEvent.ACTION_MOVE: {
                moveX = event.getX() - firstX;
                L.e("rd95", "ACTION_MOVE: moveX=" + moveX);

                // centerX is the middle of the view. A drag past half of it rotates the list once
                // and restarts the drag from the current position.
                centerX = getWidth() / 2f;
                // With a width of 800, centerX is 400 and the list rotates once the drag reaches
                // ±200 px.
                if (moveX >= centerX/2){
                    // Dragging right moves the head to the tail, so [a, b, c] becomes [b, c, a].
                    moveHeadToTail();
                    firstX = event.getX();
                    moveX = 0;
                }else  if(moveX <= -centerX/2){
                    // Dragging left does the reverse: [a, b, c] becomes [c, a, b].
                    moveTailToHead();
                    firstX = event.getX();
                    moveX = 0;
                }
                invalidate();
            }
            break;
            case MotionEvent.ACTION_UP: {
                L.e("rd95", "ACTION_UP: moveX=" + moveX);
                // Lifting without passing the threshold snaps the labels back without changing
                // their order.
                moveX = 0 ;
                invalidate();
            }
            break;

        }
        // Returning true claims the gesture, so MOVE and UP events keep arriving.
        return true;

    }

    /**
     * Needs a non-empty list; data is filled on the first draw.
     */
    private void moveHeadToTail() {
        String head = data.get(0);
        data.remove(0);
        data.add(head);
    }

    private void moveTailToHead() {
        String tail = data.get(data.size() - 1);
        data.remove(data.size() - 1);
        data.add(0, tail);
    }
}
