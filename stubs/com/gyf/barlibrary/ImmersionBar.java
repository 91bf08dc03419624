package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Stand-in for ImmersionBar 2.x (com.gyf.barlibrary): makes the status bar of an activity
 * transparent with the content drawn behind it, through the platform window API, and pushes the
 * given title view down by the status bar height so it is not covered. Only the calls the app
 * makes exist here: with(Activity|Fragment), statusBarDarkFont, titleBar, titleBarMarginTop,
 * hideBar, init and destroy.
 */
public class ImmersionBar {

    /** Views already pushed down, so calling init() again does not add the height twice. */
    private static final Map<View, Boolean> FITTED = new WeakHashMap<>();

    private final Activity mActivity;
    private final Window mWindow;
    private boolean mDarkFont;
    private View mTitleBar;
    private View mTitleBarMarginTop;
    private BarHide mBarHide = BarHide.FLAG_SHOW_BAR;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
        mWindow = activity.getWindow();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** A fragment's bar is its activity's bar. */
    public static ImmersionBar with(Fragment fragment) {
        return new ImmersionBar(fragment.requireActivity());
    }

    /** true: dark status bar icons and text (for a light bar); false: light ones. */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        mDarkFont = isDarkFont;
        return this;
    }

    /** The view under the status bar: its top padding (and a fixed height) grow by the bar height. */
    public ImmersionBar titleBar(View view) {
        mTitleBar = view;
        return this;
    }

    public ImmersionBar titleBar(int viewId) {
        return titleBar(mActivity.findViewById(viewId));
    }

    /** The view under the status bar: its top margin becomes the bar height. */
    public ImmersionBar titleBarMarginTop(int viewId) {
        mTitleBarMarginTop = mActivity.findViewById(viewId);
        return this;
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    /** Applies everything asked for so far. */
    public void init() {
        mWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        mWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        mWindow.setStatusBarColor(Color.TRANSPARENT);

        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (mDarkFont && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        if (mBarHide == BarHide.FLAG_HIDE_NAVIGATION_BAR) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        }
        mWindow.getDecorView().setSystemUiVisibility(flags);

        int statusBarHeight = getStatusBarHeight(mActivity);
        if (mTitleBar != null && !FITTED.containsKey(mTitleBar)) {
            FITTED.put(mTitleBar, Boolean.TRUE);
            ViewGroup.LayoutParams lp = mTitleBar.getLayoutParams();
            if (lp != null && lp.height > 0) {
                lp.height += statusBarHeight;
                mTitleBar.setLayoutParams(lp);
            }
            mTitleBar.setPadding(mTitleBar.getPaddingLeft(), mTitleBar.getPaddingTop() + statusBarHeight,
                    mTitleBar.getPaddingRight(), mTitleBar.getPaddingBottom());
        }
        if (mTitleBarMarginTop != null) {
            ViewGroup.LayoutParams lp = mTitleBarMarginTop.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ((ViewGroup.MarginLayoutParams) lp).topMargin = statusBarHeight;
                mTitleBarMarginTop.setLayoutParams(lp);
            }
        }
    }

    /** Gives the window back its plain system bars. */
    public void destroy() {
        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
