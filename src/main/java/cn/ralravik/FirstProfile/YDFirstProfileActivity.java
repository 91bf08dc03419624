/*
 * Five-step first-profile wizard: sex, height, weight, age, then a summary page. Each step is a
 * fragment stacked in one container, and switching means showing one and hiding the rest.
 * mCurProfilePage records the visible step: the Next button moves forward through the show methods
 * and the back icon moves backward. Back on step 1 closes the activity, and Next on step 5 opens
 * the step-goal screen. Fragments are looked up by tag before being created, so instances the
 * fragment manager restored are reused instead of duplicated.
 */
package cn.ralravik.FirstProfile;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.FirstProfile.Fragment.AgeFragment;
import cn.ralravik.FirstProfile.Fragment.AllProfileFragment;
import cn.ralravik.FirstProfile.Fragment.HeightFragment;
import cn.ralravik.FirstProfile.Fragment.SexFragment;
import cn.ralravik.FirstProfile.Fragment.WeightFragment;
import cn.ralravik.StepGoal.YDGoalActivity;

public class YDFirstProfileActivity extends Activity{

    Fragment mSexFragment;
    Fragment mHeightFragment;
    Fragment mWeightFragment;
    Fragment mAgeFragment;
    Fragment mAllInfoFragment;

    /**
     * Step indicator icons; the show method for each of height, weight and age marks its own icon
     * selected.
     */
    @BindView(R.id.iv_profile_down_height) ImageView mProfileHeightIv;
    @BindView(R.id.iv_profile_down_weight) ImageView mProfileWeightIv;
    @BindView(R.id.iv_profile_down_age) ImageView mProfileAgeIv;

    /**
     * Current step, 1 to 5; only the show methods change it, and both click handlers branch on it.
     * For example, on step 3 Next calls showAgeFragment, which sets it to 4.
     */
    int mCurProfilePage = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // Transparent status bar with dark status bar icons
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // setStatusBarColor only takes effect when the window draws system bar backgrounds, so
        // this flag is added before the color is set.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        setContentView(R.layout.activity_ydfirst_profile);

        // Must follow setContentView, because binding looks the annotated views up in the window's
        // decor view and fails if a required one is absent.
        ButterKnife.bind(this);
        initFragment();
    }

    private void initFragment() {
        // These tags match the ones used in the add transaction below, so after recreation these
        // lookups return the restored fragments.
        mSexFragment = getFragmentManager().findFragmentByTag("ProProfileSexFragment");
        mHeightFragment = getFragmentManager().findFragmentByTag("ProProfileHeightFragment");
        mWeightFragment = getFragmentManager().findFragmentByTag("ProProfileWeightFragment");
        mAgeFragment = getFragmentManager().findFragmentByTag("ProProfileAgeFragment");
        mAllInfoFragment = getFragmentManager().findFragmentByTag("ProProfileAllInfoFragment");

        if(mSexFragment == null) {
            mSexFragment = new SexFragment();
        }
        if(mHeightFragment == null) {
            mHeightFragment = new HeightFragment();
        }
        if(mWeightFragment == null) {
            mWeightFragment = new WeightFragment();
        }
        if(mAgeFragment == null) {
            mAgeFragment = new AgeFragment();
        }
        if(mAllInfoFragment == null) {
            mAllInfoFragment = new AllProfileFragment();
        }
        // All five fragments are added together in this one transaction, so checking one decides
        // for all, and adding again would duplicate them.
        if(!mSexFragment.isAdded()) {
            // All five go into the same container; show and hide keep each fragment's state while
            // only one is visible.
            getFragmentManager().beginTransaction()
                    .add(R.id.pro_fragment_fl, mSexFragment, "ProProfileSexFragment")
                    .add(R.id.pro_fragment_fl, mHeightFragment, "ProProfileHeightFragment")
                    .add(R.id.pro_fragment_fl, mWeightFragment, "ProProfileWeightFragment")
                    .add(R.id.pro_fragment_fl, mAgeFragment, "ProProfileAgeFragment")
                    .add(R.id.pro_fragment_fl, mAllInfoFragment, "ProProfileAllInfoFragment")
                    .commit();
        }

        // Runs once the fragments are in place, so the wizard always opens on page 1
        // (sex).
        showSexFragment();
    }

    /**
     * Each show method sets the step, then shows its own fragment and hides the other four in one
     * transaction, so exactly one is visible after the commit.
     */
    private void showSexFragment() {
        mCurProfilePage = 1;
        getFragmentManager().beginTransaction()
                .show(mSexFragment)
                .hide(mHeightFragment)
                .hide(mWeightFragment)
                .hide(mAgeFragment)
                .hide(mAllInfoFragment).commit();
    }

    private void showHeightFragment() {
        mCurProfilePage = 2;
        mProfileHeightIv.setSelected(true);
        getFragmentManager().beginTransaction()
                .show(mHeightFragment)
                .hide(mSexFragment)
                .hide(mWeightFragment)
                .hide(mAgeFragment)
                .hide(mAllInfoFragment).commit();
    }

    private void showWeightFragment() {
        mCurProfilePage = 3;
        mProfileWeightIv.setSelected(true);
        getFragmentManager().beginTransaction()
                .show(mWeightFragment)
                .hide(mSexFragment)
                .hide(mHeightFragment)
                .hide(mAgeFragment)
                .hide(mAllInfoFragment).commit();
    }

    private void showAgeFragment() {
        mCurProfilePage = 4;
        mProfileAgeIv.setSelected(true);
        getFragmentManager().beginTransaction()
                .show(mAgeFragment)
                .hide(mSexFragment)
                .hide(mHeightFragment)
                .hide(mWeightFragment)
                .hide(mAllInfoFragment).commit();
    }

    private void showAllInfoFragment() {
        mCurProfilePage = 5;
        getFragmentManager().beginTransaction()
                .show(mAllInfoFragment)
                .hide(mSexFragment)
                .hide(mHeightFragment)
                .hide(mWeightFragment)
                .hide(mAgeFragment).commit();
    }

    /**
     * Step 5 starts the goal screen without finishing this activity or changing the step, so a
     * later Next from this page starts it again.
     */
    @OnClick(R.id.bt_profile_down_next)
    public void onProfileNextButtonClick() {
        if(mCurProfilePage == 1) {
            showHeightFragment();
        }
        else if(mCurProfilePage == 2) {
            showWeightFragment();
        }
        else if(mCurProfilePage == 3) {
            showAgeFragment();
        }
        else if(mCurProfilePage == 4) {
            showAllInfoFragment();
        }
        else if(mCurProfilePage == 5) {
            Intent intent = new Intent(YDFirstProfileActivity.this, YDGoalActivity.class);
            startActivity(intent);
        }
    }

    /**
     * Mirror of Next: each step shows the previous one, and step 1 finishes the activity, closing
     * the wizard.
     */
    @OnClick(R.id.iv_nav_back)
    public void onNavBackClick() {
        if(mCurProfilePage == 5) {
            showAgeFragment();
        }
        else if(mCurProfilePage == 4) {
            showWeightFragment();
        }
        else if(mCurProfilePage == 3) {
            showHeightFragment();
        }
        else if(mCurProfilePage == 2) {
            showSexFragment();
        }
        else if(mCurProfilePage==1) {
            finish();
        }
    }
}
