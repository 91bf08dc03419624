package cn.ralravik.baseActivity;

import android.os.SystemClock;
import android.view.View;

 /**
  * Abstract click listener that forwards a click to onSingleClick only when more than MIN_DELTA
  * milliseconds have passed since the previous click.
  */
 public abstract class OnSingleClickHelper implements View.OnClickListener {
    public static final int MIN_DELTA = 500;

    private long mPrevClickTime;

    @Override
    public final void onClick(View v) {
        long clickTime = SystemClock.elapsedRealtime();
        long delta = clickTime - mPrevClickTime;
        if (delta > MIN_DELTA) {
            onSingleClick(v);
        }
        // Dropped clicks also reset the time, so taps at 1000, 1300 and 1600 ms pass only the
        // first, because each gap is 300 ms.
        mPrevClickTime = clickTime;
    }

    public abstract void onSingleClick(View v);
}
