/*
 * Supplies a placeholder fragment whose entire view is a blank TextView built from the host
 * activity, and its static factory returns a fresh instance on each call.
 */
package cn.dradanor.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class ListFragment extends Fragment {

    public static ListFragment newInstance(int tabPosition) {
        return new ListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new TextView(getActivity());
    }
}
