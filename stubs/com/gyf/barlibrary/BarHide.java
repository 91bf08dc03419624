package com.gyf.barlibrary;

/**
 * Stand-in for ImmersionBar 2.x's BarHide: which system bars {@link ImmersionBar#hideBar} hides.
 * Only the values the app passes exist here.
 */
public enum BarHide {
    /** Status bar and navigation bar both shown. */
    FLAG_SHOW_BAR,
    /** Navigation bar hidden, status bar shown. */
    FLAG_HIDE_NAVIGATION_BAR
}
