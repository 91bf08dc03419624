/*
 * Click listener that passes a click to onNoDoubleClick unless it hits the same view id within
 * 1000 ms of the last accepted click.
 */
package cn.dradanor.utils;

import android.view.View;

import java.util.Calendar;

public abstract class PerfectClickListener implements View.OnClickListener {

    /**
     * 两次点击按钮之间的点击间隔,单位：毫秒
     */
    public static final int MIN_CLICK_DELAY_TIME = 1000;
    private long lastClickTime = 0;

    private int id = -1;

    @Override
    public void onClick(View v) {
        long currentTime = Calendar.getInstance().getTimeInMillis();
        int id = v.getId();
        // Only one id is remembered, so a click on another view always passes: A at 0 ms passes, A
        // at 500 ms is dropped, B at 600 ms passes. The check uses >, so a click exactly 1000 ms
        // later is still dropped.
        if (this.id != id) {
            this.id = id;
            lastClickTime = currentTime;
            onNoDoubleClick(v);
            return;
        }
        if (currentTime - lastClickTime > MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            onNoDoubleClick(v);
        }

    }

    /**
     * 不被连续点击的
     *
     * @param v
     */
    protected abstract void onNoDoubleClick(View v);
}
