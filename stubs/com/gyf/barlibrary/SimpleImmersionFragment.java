package com.gyf.barlibrary;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Stand-in for ImmersionBar 2.x's SimpleImmersionFragment: an AndroidX fragment that calls
 * {@link #initImmersionBar()} whenever it becomes the visible one (created visible, made visible
 * through setUserVisibleHint, or shown again after being hidden), so each page sets its own
 * status bar.
 */
public abstract class SimpleImmersionFragment extends Fragment {

    /** Sets the status bar for this fragment, usually through {@link ImmersionBar#with(Fragment)}. */
    public abstract void initImmersionBar();

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (getUserVisibleHint()) {
            initImmersionBar();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && getActivity() != null && getView() != null) {
            initImmersionBar();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && getActivity() != null) {
            initImmersionBar();
        }
    }
}
