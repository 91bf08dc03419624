package cn.ralravik.FirstProfile.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.solsato.R;
import cn.ralravik.util.SharedPreferenceUtils;

/**
 * Wizard page 1: the user's sex, saved as soon as a button is tapped (1 male, 0 female).
 */
public class SexFragment extends Fragment {

    @BindView(R.id.pro_profilesex_man) Button mSexManBt;
    @BindView(R.id.pro_profilesex_woman) Button mSexWomanBt;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sex, container, false);
        unbinder = ButterKnife.bind(this, view);
        showSex(SharedPreferenceUtils.getInstance().getSex());
        return view;
    }

    @OnClick(R.id.pro_profilesex_man)
    public void onManButtonClick(Button button) {
        SharedPreferenceUtils.getInstance().setSex(1);
        showSex(1);
    }

    @OnClick(R.id.pro_profilesex_woman)
    public void onWomanButtonClick(Button button) {
        SharedPreferenceUtils.getInstance().setSex(0);
        showSex(0);
    }

    /** Marks the chosen button; -1 (not chosen yet) marks neither. */
    private void showSex(int sex) {
        mSexManBt.setSelected(sex == 1);
        mSexWomanBt.setSelected(sex == 0);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
