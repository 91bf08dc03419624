package com.xuexiang.xui.utils;

import android.content.res.Resources;

import com.xuexiang.xui.XUI;

/**
 * Stand-in for XUI's ResUtils: the application's resources, from the context given to
 * {@link XUI#init}.
 */
public final class ResUtils {

    private ResUtils() {
    }

    public static Resources getResources() {
        return XUI.getContext().getResources();
    }
}
