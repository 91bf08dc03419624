package cn.ralravik.activity.history;

import android.view.View;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps the horizontal history bar list so that one bar's start stops at the list's start: the
 * first fully visible bar, which RecyclerUtil reports when the list stops, is then the one it
 * moved to.
 */
public class CustomSnapHelper extends LinearSnapHelper {

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        return new int[]{helper.getDecoratedStart(targetView) - helper.getStartAfterPadding(), 0};
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = OrientationHelper.createHorizontalHelper(layoutManager);
        View closest = null;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (closest == null || Math.abs(helper.getDecoratedStart(child) - helper.getStartAfterPadding())
                    < Math.abs(helper.getDecoratedStart(closest) - helper.getStartAfterPadding())) {
                closest = child;
            }
        }
        return closest;
    }
}
