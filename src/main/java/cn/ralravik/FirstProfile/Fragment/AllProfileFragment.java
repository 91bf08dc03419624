package cn.ralravik.FirstProfile.Fragment;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.com.solsato.R;
import cn.ralravik.FirstProfile.YDFirstProfileActivity;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.Calendar;

/**
 * Wizard page 5: the sex, height, weight and age chosen on the pages before; tapping an icon goes
 * back to the page of that value.
 */
public class AllProfileFragment extends Fragment {

    /** This page's number in YDFirstProfileActivity, and those of the pages its icons open. */
    private static final int PAGE_ALL = 5;
    private static final int PAGE_SEX = 1;
    private static final int PAGE_HEIGHT = 2;
    private static final int PAGE_WEIGHT = 3;
    private static final int PAGE_AGE = 4;

    @BindView(R.id.tv_sex_name) TextView mSexNameTv;
    @BindView(R.id.tv_height_name) TextView mHeightNameTv;
    @BindView(R.id.tv_weight_name) TextView mWeightNameTv;
    @BindView(R.id.tv_age_name) TextView mAgeNameTv;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_all_profile, container, false);
        unbinder = ButterKnife.bind(this, view);
        showProfile();
        return view;
    }

    /**
     * The wizard shows and hides its pages, so the values are read again each time this one shows.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && mSexNameTv != null) {
            showProfile();
        }
    }

    private void showProfile() {
        SharedPreferenceUtils preferences = SharedPreferenceUtils.getInstance();
        int sex = preferences.getSex();
        mSexNameTv.setText(sex == 1 ? getString(R.string.CE_Man) : sex == 0 ? getString(R.string.CE_WoMan) : "");
        mHeightNameTv.setText(Math.round(preferences.getHeight()) + " " + getString(R.string.CE_unit_cm));
        mWeightNameTv.setText(Math.round(preferences.getWeight()) + " " + getString(R.string.CE_unit_kg));
        // From the birth year, which the age page shows even before it is changed.
        mAgeNameTv.setText(String.valueOf(Calendar.getInstance().get(Calendar.YEAR) - preferences.getBirthYear()));
    }

    @OnClick(R.id.iv_sex_icon)
    public void onSexIconClick() {
        backToPage(PAGE_SEX);
    }

    @OnClick(R.id.iv_height_icon)
    public void onHeightIconClick() {
        backToPage(PAGE_HEIGHT);
    }

    @OnClick(R.id.iv_weight_icon)
    public void onWeightIconClick() {
        backToPage(PAGE_WEIGHT);
    }

    @OnClick(R.id.iv_age_icon)
    public void onAgeIconClick() {
        backToPage(PAGE_AGE);
    }

    /**
     * Steps the wizard back from this page to the given one, as its back arrow does.
     */
    private void backToPage(int page) {
        Activity activity = getActivity();
        if (activity instanceof YDFirstProfileActivity) {
            for (int i = PAGE_ALL; i > page; i--) {
                ((YDFirstProfileActivity) activity).onNavBackClick();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
