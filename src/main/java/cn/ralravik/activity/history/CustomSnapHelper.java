package cn.ralravik.activity.history;

import androidx.recyclerview.widget.LinearSnapHelper;

/**
 * Snaps the horizontal history bar list so that one bar stops at the centre after a fling.
 */
public class CustomSnapHelper extends LinearSnapHelper {
}
