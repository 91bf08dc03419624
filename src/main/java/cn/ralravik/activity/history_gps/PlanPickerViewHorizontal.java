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
        // These adds run on every draw, so data grows by three each frame. Only indices 0–2 are
        // ever drawn.
        data.add("初级");
        data.add("中级");
        data.add("高级");

        mPaint.setColor(Color.GREEN);
        mPaint.setTextSize(40);

        mPaint.setTextAlign(Paint.Align.CENTER);
        // All three labels shift by moveX, so they follow the finger while dragging.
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

                // centerX is never assigned, so it stays 0. Both tests then compare a float drag
                // distance against 0 for exact equality.
                if (moveX== centerX/2){
                    moveHeadToTail();
                }else  if(moveX == -centerX/2){
                    moveTailToHead();
                }
                invalidate();
            }
            break;
            case MotionEvent.ACTION_UP: {
                L.e("rd95", "ACTION_UP: moveX=" + moveX);
                // On release the labels snap back to their resting places.
                moveX = 0 ;
            }
            break;

        }
        return true;

    }

    /**
     * Rotates the list left: [a, b, c] becomes [b, c, a].
     */
    private void moveHeadToTail() {
        String head = data.get(0);
        data.remove(0);
        data.add(head);
    }

    /**
     * Rotates the list right: [a, b, c] becomes [c, a, b].
     */
    private void moveTailToHead() {
        String tail = data.get(data.size() - 1);
        data.remove(data.size() - 1);
        data.add(0, tail);
    }
}
