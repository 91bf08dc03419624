package cn.ralravik.view;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Whole-screen loading overlay: a spinner over the activity's content that swallows touches until
 * stopLoading removes it. One overlay per activity.
 */
public class FitLoader {

    private static final String TAG = "FitLoader";

    public static void showLoading(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content.findViewWithTag(TAG) != null) {
            return;
        }
        FrameLayout overlay = new FrameLayout(activity);
        overlay.setTag(TAG);
        overlay.setClickable(true);
        ProgressBar progressBar = new ProgressBar(activity);
        overlay.addView(progressBar, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        content.addView(overlay, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public static void stopLoading(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        View overlay = content.findViewWithTag(TAG);
        if (overlay != null) {
            content.removeView(overlay);
        }
    }
}
