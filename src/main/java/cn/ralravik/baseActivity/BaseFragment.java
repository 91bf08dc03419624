/*
 * Fragment base whose click listener passes clicks through OnSingleClickHelper, so onSingleClick
 * runs only when more than 500 ms have passed since the previous click.
 */
package cn.ralravik.baseActivity;

import android.view.View;

import androidx.fragment.app.Fragment;

public class BaseFragment extends Fragment implements View.OnClickListener {


    /**
     * Empty hook for subclasses.
     */
    public void onSingleClick(View v) {

    }
  

    @Override
    public void onClick(View v) {
        mSingleClickHelper.onClick(v);
    }

    private OnSingleClickHelper mSingleClickHelper = new OnSingleClickHelper() {
        @Override
        public void onSingleClick(View v) {
            BaseFragment.this.onSingleClick(v);
        }
    };
}
