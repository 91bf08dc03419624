package cn.ralravik.util;

import android.graphics.Bitmap;

/**
 * Values shared between screens.
 */
public class Global {

    /**
     * Age formula base for the maximum heart rate (220 - age).
     */
    public static final int BPM_MAX = 220;

    /**
     * Route picture handed to ShareActivity, which takes it and clears the field.
     */
    public static Bitmap bitmap;

    /**
     * True while CameraActivity is open.
     */
    public static boolean photo_activity_is_opened = false;
}
