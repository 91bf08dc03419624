/*
 * Runs the in-workout timer screen of a GPS sport session. In onStart it takes the view model from
 * the hosting V2GpsSportActivity, subscribes once to its LiveData streams, and mirrors them into
 * the summary view, GPS signal bar, title and control buttons. Taps and completed long-presses on
 * RoundProgressBtn controls call back into the view model to pause, restart, lock, unlock or end.
 * The sportStatus stream swaps between paused and running layouts by sliding the stop button by
 * transX, and animationStart makes taps on the action buttons do nothing while a slide runs.
 * Opening the map measures the map button in getDView, stores the reveal geometry in the view
 * model's timeGPSSportAnim, and plays a growing circular reveal; a shrinking one plays when the
 * fragment becomes visible again.
 */
package cn.dradanor.view.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2FragmentGpsSportDetailTimerBinding;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.view.GpsSportTestInterfaceView;
import cn.ralravik.view.roundprogressbtn.RoundProgressBtn;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.GpsSportTypeConfigItem;
import cn.dradanor.entity.SportType;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.view.activity.V2GpsSportActivity;
import cn.dradanor.view.activity.V2GpsSportSettingActivity;
import cn.dradanor.view.fragment.base.BaseFragment;
import cn.dradanor.vm.V2GpsSportVM;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;
import com.talsaro.v2.gps.map.gpsutils.HhMmSs;

public class V2GpsSportDetailTimerFragment extends BaseFragment<NoViewModel, V2FragmentGpsSportDetailTimerBinding>
        implements View.OnClickListener, RoundProgressBtn.OnProgressTouchListener, GpsSportTestInterfaceView.GpsSportTestOnclickCallBack {

    /**
     * Request code sent with the settings activity, so that onActivityResult can tell that result
     * apart.
     */
    private static final int REQUEST_SETTING = 500;
    public static Bitmap bitmap;
    /**
     * Owned by the hosting activity and assigned in onStart, so it is null until the first
     * onStart.
     */
    V2GpsSportVM v2GpsSportVM;

    /**
     * Length in milliseconds of the stop-button slide, shared by the pause and restart animations.
     */
    int aniDuration = 400;
    ObjectAnimator pauseAnimation, restartAnimation;
    /**
     * While true, onClick ignores restart, pause, lock and unlock taps. It starts true, so those
     * taps do nothing until the first slide animation triggered by sportStatus has finished.
     */
    boolean animationStart = true;
    /**
     * Horizontal distance the stop button slides. Zero means it has not been measured yet, so
     * pauseAnnimation measures it after layout.
     */
    int transX;
    /**
     * onStart runs on every restart of the fragment, so this flag keeps the observers below from
     * being registered more than once.
     */
    private boolean observersAdded;

    public static Animator circularReveal;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Builds either "name" or "name:pauseStr". For example, a type named Run with pause text
     * Paused shows "Run:Paused". Nothing changes if the item is null or the title view is missing
     * from the root layout.
     */
    private void setTitle(SportType item, String pauseStr) {
        TextView textView = bindingView.rootView.findViewById(R.id.tv_title);
        if (item != null && textView != null) {
            StringBuilder sb = new StringBuilder().append(item.name);
            sb.append(pauseStr == null ? "" : (":" + pauseStr));
            textView.setText(sb.toString());
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        initImmersionBar();

        bindingView.stop.setOnProgressTouchListener(this);
        bindingView.locked.setOnProgressTouchListener(this);

        bindingView.restart.setOnClickListener(this);
        bindingView.pause.setOnClickListener(this);
        bindingView.map.setOnClickListener(this);

        bindingView.stop.setOnClickListener(this);
        bindingView.locked.setOnClickListener(this);
        bindingView.unlocked.setOnClickListener(this);

        bindingView.setting.setOnClickListener(this);

        bindingView.gpsSportTopView.setL(this);
        // The cast requires the host to be V2GpsSportActivity; any other host throws
        // ClassCastException here.
        v2GpsSportVM = ((V2GpsSportActivity) getActivity()).getViewModel();
        Log.d("mira", "V2GpsSportDetailTimerFragment=" + v2GpsSportVM);
        if (!observersAdded) {
        v2GpsSportVM.sportType.observe(this, new Observer<SportType>() {
            @Override
            public void onChanged(@Nullable SportType item) {
                setTitle(item, null);
            }
        });

        v2GpsSportVM.devMixSportMutableLiveData.observe(this, new Observer<DevMixSport>() {
            @Override
            public void onChanged(@Nullable DevMixSport devMixSport) {
                Log.d("mira", "onchange = " + devMixSport);
                bindingView.gpsSportTopView.setDevMixSport(devMixSport);
            }
        });

        v2GpsSportVM.uiAction.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer integer) {
                // UI actions are not handled on this screen
            }
        });
        v2GpsSportVM.showTime.observe(this, new Observer<HhMmSs>() {
            @Override
            public void onChanged(@Nullable HhMmSs hhMmSs) {
                if (hhMmSs != null) {
                    Log.e("tovo", "Time ===>>>" + hhMmSs.toString());
                    bindingView.gpsSportTopView.setTime(hhMmSs.toString());
                }
            }
        });

        v2GpsSportVM.locationMutableLiveData.observe(this, new Observer<Location>() {
            @Override
            public void onChanged(@Nullable Location location) {
                if(location == null){
                    return;
                }
                Log.d("mira", ""+location.getAccuracy());
                // The accuracy radius, in meters, is truncated to an int and used as the level.
                // For example, 12.7 becomes 12.
                bindingView.gpsSignLevel.setLevel((int) location.getAccuracy());
            }
        });

        v2GpsSportVM.sportStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@Nullable Integer sportStatus) {
                // 1 = paused, 0 = running
                if (sportStatus == 1)
                {
                    // Arguments are restart, pause, map, stop, locked, unlocked. The paused layout
                    // shows restart, map and stop.
                    showBtn(true, false, true, true, false, false);
                    pauseAnnimation();
                    setTitle(v2GpsSportVM.sportType.getValue(), getString(R.string.liu_pause));
                    showStopTip();
                }
                else if (sportStatus == 0) {
                    // Set before the slide starts, so taps are ignored until the listener below
                    // restores the running layout (pause, map, unlocked) and clears the flag.
                    animationStart = true;
                    dismissTip();
                    restartAnnimation(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            showBtn(false, true, true, false, false, true);
                            animationStart = false;
                            setTitle(v2GpsSportVM.sportType.getValue(), null);
                        }
                    });
                }
            }
        });

        v2GpsSportVM.showNoSaveTip.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean aBoolean) {
                // Checking for null first avoids unboxing a null Boolean.
                if (aBoolean != null && aBoolean) {
                    ToastUtil.showToast(getActivity(), R.string.gps_sport_stop_show_atleast_length_content);
                }
            }
        });
        observersAdded = true;
        }

        // The map button shows only if the sport type's test-interface display config includes
        // "map". INVISIBLE keeps its space in the layout. Later showBtn calls can override this
        // choice.
        if (GpsSportTypeConfigItem.hasConfig("map", v2GpsSportVM.mGpsSportTypeConfigItem.getTestInterfaceDisplay())) {
            bindingView.map.setVisibility(View.VISIBLE);
        } else {
            bindingView.map.setVisibility(View.INVISIBLE);
        }

        // Failures in configuring the summary are caught and printed, so the rest of onStart still
        // completes.
        try {
            bindingView.gpsSportTopView.configSummaryDisplay(v2GpsSportVM.mGpsSportTypeConfigItem);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The overlay image is hidden before the reveal-in decides whether to show it again.
        bindingView.view.setVisibility(View.GONE);
        RevealEffectAnimationIn();
    }

    @Override
    public void onResume() {
        super.onResume();
        bindingView.view.setVisibility(View.GONE);
        Log.d("mira", "onresurm");
    }

    /**
     * Each flag maps to VISIBLE or GONE, except the map button. When iGSState lacks GPS_ACTION, a
     * requested map becomes INVISIBLE and an unrequested one GONE, so it is never shown. For
     * example, the paused call without GPS_ACTION leaves an empty map slot.
     */
    private void showBtn(boolean restart, boolean pause, boolean map, boolean stop, boolean locked, boolean unlocked) {
        bindingView.restart.setVisibility(getVisible(restart));
        bindingView.pause.setVisibility(getVisible(pause));
        if (v2GpsSportVM.iGSState.hasSport(GSState.GPS_ACTION))
        {
            bindingView.map.setVisibility(getVisible(map));
        } else
        {
            if (map)
            {
                bindingView.map.setVisibility(View.INVISIBLE);
            } else
            {
                bindingView.map.setVisibility(View.GONE);
            }
        }
        bindingView.stop.setVisibility(getVisible(stop));
        bindingView.locked.setVisibility(getVisible(locked));
        bindingView.unlocked.setVisibility(getVisible(unlocked));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the settings result is handled, and resultCode is not checked, so processSetting
        // runs even if the user backs out. The keep-screen-on window flag then follows the stored
        // preference.
        if (requestCode == REQUEST_SETTING)
        {
            v2GpsSportVM.processSetting();

            if (SharedPreferenceUtils.getInstance().getGPSSettingScreenOn())
            {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            } else
            {
                getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clears the keep-screen-on flag that onActivityResult may have added, so it does not
        // outlive this fragment on the activity's window.
        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    @Override
    public void onClick(View v) {

        // Settings is handled first and returns at once, so it works even during a slide
        // animation.
        if (v.getId() == R.id.setting)
        {
            Intent intent = new Intent(getContext(), V2GpsSportSettingActivity.class);
            startActivityForResult(intent, REQUEST_SETTING);
            return;
        }

        // The map is handled before the animationStart guard, so it also works mid-animation.
        // Measuring must come before the reveal, which reads the geometry it stores.
        if (v.getId() == R.id.map) {
            getDView();
            RevealEffectAnimationOut();
        }

        if (animationStart) return;

        if (v.getId() == R.id.restart) {
            v2GpsSportVM.restart();
        }
        if (v.getId() == R.id.pause) {
            v2GpsSportVM.setIsUserPause(true);
            v2GpsSportVM.pause();
        }
        // Shows restart, map and locked, then tells the view model to lock.
        if (v.getId() == R.id.locked) {
            showBtn(true, false, true, false, true, false);
            v2GpsSportVM.locked();
        }

        // Leaves only the locked button and its long-press hint. Holding that button until
        // onFinish restores the running layout.
        if (v.getId() == R.id.unlocked) {
            showBtn(false, false, false, false, true, false);
            v2GpsSportVM.unlocked();
            showLockedTip();
        }
    }

    /**
     * Shrinks the reveal from radiuB to radiuS around (x, y) over 500 ms on an image of bitmapMap,
     * then hides the image. With no bitmap it only hides the overlay.
     */
    private void RevealEffectAnimationIn() {
        if (v2GpsSportVM.timeGPSSportAnim.bitmapMap == null) {
            bindingView.view.setVisibility(View.GONE);
            return;
        }
        bindingView.view.setImageBitmap(v2GpsSportVM.timeGPSSportAnim.bitmapMap);
        bindingView.view.setVisibility(View.VISIBLE);
        Animator animator = ViewAnimationUtils.createCircularReveal(bindingView.view
                , v2GpsSportVM.timeGPSSportAnim.x
                , v2GpsSportVM.timeGPSSportAnim.y
                , (float) v2GpsSportVM.timeGPSSportAnim.radiuB
                , v2GpsSportVM.timeGPSSportAnim.radiuS);
        animator.setDuration(500);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                bindingView.view.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Grows the reveal from radiuS to radiuB, then asks the view model to show the map. With no
     * bitmap the map is shown at once, without animation.
     */
    private void RevealEffectAnimationOut() {
        if (v2GpsSportVM.timeGPSSportAnim.bitmapMap == null) {
            v2GpsSportVM.showMap();
            return;
        }
        bindingView.view.setImageBitmap(v2GpsSportVM.timeGPSSportAnim.bitmapMap);
        bindingView.view.setVisibility(View.VISIBLE);
        Animator animator = ViewAnimationUtils.createCircularReveal(bindingView.view
                , v2GpsSportVM.timeGPSSportAnim.x
                , v2GpsSportVM.timeGPSSportAnim.y
                , v2GpsSportVM.timeGPSSportAnim.radiuS
                , (float) v2GpsSportVM.timeGPSSportAnim.radiuB);
        animator.setDuration(500);
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                v2GpsSportVM.showMap();
            }
        });
    }

    /**
     * Stores the reveal geometry. The center is the map button's window x plus half its width, and
     * its window y plus half its width. radiuS is a third of the width. radiuB is the distance
     * from the center to the root's top-right corner. For example, a button at (900, 1800) that is
     * 120 wide, with a root 1080 wide, gives center (960, 1860), radiuS 40, needW 120, needH 1860
     * and radiuB of about 1863.9.
     */
    private void getDView() {
        // 获取整个View，必须获取根布局v
        View v = getActivity().getWindow().getDecorView();
        // 建立获取图层
        v.setDrawingCacheEnabled(true);
        // 通过View获取图层
        v.buildDrawingCache();
        v.setDrawingCacheEnabled(false);
        int[] mGpsSportLocation = new int[2];
        bindingView.map.getLocationInWindow(mGpsSportLocation);
        v2GpsSportVM.timeGPSSportAnim.x = mGpsSportLocation[0] + bindingView.map.getWidth() / 2;
        v2GpsSportVM.timeGPSSportAnim.y = mGpsSportLocation[1] + bindingView.map.getWidth() / 2;
        int width = bindingView.rootView.getWidth();
        v2GpsSportVM.timeGPSSportAnim.radiuS = bindingView.map.getWidth() / 3;
        int needW = Math.abs(v2GpsSportVM.timeGPSSportAnim.x - width);
        int needH = Math.abs(v2GpsSportVM.timeGPSSportAnim.y);
        v2GpsSportVM.timeGPSSportAnim.radiuB = Math.sqrt(needW * needW + needH * needH);
    }

    /**
     * Slides stop from -transX back to its layout position and clears animationStart at the end.
     * On the first call transX is unknown, so it is measured after layout in a posted runnable.
     * Later calls reuse the cached value.
     */
    private void pauseAnnimation() {
        animationStart = true;
        if (transX == 0)
        {
            // Hidden so it does not flash at its unshifted spot before the measured slide begins.
            bindingView.stop.setVisibility(View.INVISIBLE);
            bindingView.stop.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) bindingView.stop.getLayoutParams();
                    // Offset that puts the stop button's center over the restart button's center.
                    // For example, leftMargin 40, stop width 160 and restart width 200 give 40 +
                    // 80 + 100 = 220.
                    transX = layoutParams.leftMargin + bindingView.stop.getWidth() / 2 + bindingView.restart.getWidth() / 2;
                    pauseAnimation = ObjectAnimator.ofFloat(bindingView.stop, "translationX", -transX, 0);
                    pauseAnimation.setDuration(aniDuration);
                    pauseAnimation.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            animationStart = false;
                        }
                    });
                    pauseAnimation.start();
                    bindingView.stop.setVisibility(View.VISIBLE);
                }
            });
        } else
        {
            pauseAnimation = ObjectAnimator.ofFloat(bindingView.stop, "translationX", -transX, 0);
            pauseAnimation.setDuration(aniDuration);
            pauseAnimation.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    animationStart = false;
                }
            });
            pauseAnimation.start();
        }
    }

    /**
     * Slides stop from its layout position to -transX. The caller's listener finishes the state
     * change when the slide ends. If transX is still 0, nothing moves, but the listener still
     * fires after aniDuration.
     */
    private void restartAnnimation(AnimatorListenerAdapter animatorListenerAdapter) {
        restartAnimation = ObjectAnimator.ofFloat(bindingView.stop, "translationX", 0, -transX);
        restartAnimation.addListener(animatorListenerAdapter);
        restartAnimation.setDuration(aniDuration);
        restartAnimation.start();
    }

    @Override
    public void initImmersionBar() {
        // Light status-bar text, with rootView padded as the title bar so content sits below the
        // status bar.
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(bindingView.rootView).init();
    }

    private void dismissTip() {
        bindingView.llShowLongpressTip.setVisibility(View.INVISIBLE);
    }

    /**
     * The stop hint also shows viewCenter; the locked hint in showLockedTip hides it.
     */
    private void showStopTip() {
        bindingView.viewCenter.setVisibility(View.VISIBLE);
        bindingView.tvLongpressTip.setText(R.string.stop_longpress_tip);
        bindingView.llShowLongpressTip.setVisibility(View.VISIBLE);
    }

    private void showLockedTip() {
        bindingView.viewCenter.setVisibility(View.GONE);
        bindingView.tvLongpressTip.setText(R.string.locked_longpress_tip);
        bindingView.llShowLongpressTip.setVisibility(View.VISIBLE);
    }

    /**
     * Called when a long-press begins. It shows the hint that matches the button being held, and
     * viewCenter only for stop.
     */
    @Override
    public void onStart(RoundProgressBtn progressBtn) {
        if (progressBtn.getId() == R.id.stop) {
            bindingView.viewCenter.setVisibility(View.VISIBLE);
            bindingView.tvLongpressTip.setText(R.string.stop_longpress_tip);
        } else if (progressBtn.getId() == R.id.locked) {
            bindingView.viewCenter.setVisibility(View.GONE);
            bindingView.tvLongpressTip.setText(R.string.locked_longpress_tip);
        }
        bindingView.llShowLongpressTip.setVisibility(View.VISIBLE);
    }

    /**
     * A cancelled press leaves the hint as it is.
     */
    @Override
    public void onCancle(RoundProgressBtn progressBtn) {
    }

    /**
     * For stop, ends the session only if the distance is enough; otherwise the user confirms in a
     * dialog. For locked, it restores the running buttons and hides the hint.
     */
    @Override
    public void onFinish(RoundProgressBtn progressBtn) {
        if (progressBtn.getId() == R.id.stop) {
            if (v2GpsSportVM.isDistanceEnough()) {
                v2GpsSportVM.end();
            } else {
                showLengthAtleastDialog(getActivity());
            }
        } else if (progressBtn.getId() == R.id.locked) {
            showBtn(false, true, true, false, false, true);
            dismissTip();
        }
    }

    /**
     * Cancel only closes the dialog. Confirm closes it and ends the session even though the
     * distance is short.
     */
    public void showLengthAtleastDialog(Context context)
    {
        final CustomDialog dialog = new CustomDialog(context);
        dialog.setText(context.getResources().getString(R.string.gps_sport_stop_show_atleast_length_title),
                context.getResources().getString(R.string.gps_sport_stop_show_atleast_length_content),
                context.getResources().getString(R.string.select_picture_cancel),
                context.getResources().getString(R.string.Comment_sure));


        dialog.setOnLeftBtnListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dialog.dismiss();
                v2GpsSportVM.end();
            }
        });
        dialog.show();
    }

    @Override
    public void onCallBack() {
        // Re-posting the current value makes every observer run again, including the one that
        // pushes it into the top view, refreshing its display.
        v2GpsSportVM.devMixSportMutableLiveData.setValue(v2GpsSportVM.devMixSportMutableLiveData.getValue());
    }

    private int getVisible(boolean show) {
        return show ? View.VISIBLE : View.GONE;
    }

    @Override
    public int setContent() {
        return R.layout.v2_fragment_gps_sport_detail_timer;
    }

}
