package cn.dradanor.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2FragmentHomeBinding;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.data.sql.entity.HeartData;
import cn.ralravik.data.sql.entity.Pressure;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;
import cn.dradanor.entity.BleConnectStatus;
import cn.dradanor.entity.InterfaceShowConfig;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.view.activity.V2BloodOxygenActivity;
import cn.dradanor.view.activity.V2BloodPressureActivity;
import cn.dradanor.view.activity.V2BloodSugarActivity;
import cn.dradanor.view.activity.V2ECGActivity;
import cn.dradanor.view.activity.V2GpsSportRecordActivity;
import cn.dradanor.view.fragment.base.BaseFragment;
import cn.dradanor.vm.HomeVM;
import cn.dradanor.vm.V2MainVM;

/**
 * Home tab: today's steps, calories, distance and active time, the last workout, and one card
 * per health reading (heart rate, sleep, blood pressure, blood oxygen, blood sugar, stress, ECG).
 * The step ring and the cards open their screens; the stress card has no screen to open.
 */
public class V2HomeFragment extends BaseFragment<HomeVM, V2FragmentHomeBinding> implements View.OnClickListener {

    // HistoryDataActivity's "dataType" values.
    private static final int HISTORY_STEP = 0;
    private static final int HISTORY_SLEEP = 2;
    private static final int HISTORY_HEART = 6;

    private V2MainVM mV2MainVM;

    @Override
    public int setContent() {
        return R.layout.v2_fragment_home;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mV2MainVM = new ViewModelProvider(getActivity()).get(V2MainVM.class);
        bindingView.flRootview.setOnClickListener(this);
        bindingView.rlHeart.setOnClickListener(this);
        bindingView.rlSleep.setOnClickListener(this);
        bindingView.rlBloodPressure.setOnClickListener(this);
        bindingView.rlBloodOxygen.setOnClickListener(this);
        bindingView.rlBloodSugar.setOnClickListener(this);
        bindingView.rlEcg.setOnClickListener(this);
        bindingView.rlLastWork.setOnClickListener(this);
        initObservers();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.initData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            viewModel.initData();
        }
    }

    private void initObservers() {
        viewModel.devSportLivedata.observe(getViewLifecycleOwner(), this::showSport);
        viewModel.devMixSportLiveData.observe(getViewLifecycleOwner(), this::showLastWorkout);
        viewModel.heartDataLivedata.observe(getViewLifecycleOwner(), this::showHeart);
        viewModel.sleepDataLivedata.observe(getViewLifecycleOwner(), this::showSleep);
        viewModel.devBloodPressureLiveData.observe(getViewLifecycleOwner(), this::showBloodPressure);
        viewModel.devBloodOxygenLiveData.observe(getViewLifecycleOwner(), this::showBloodOxygen);
        viewModel.devBloodSugarLiveData.observe(getViewLifecycleOwner(), this::showBloodSugar);
        viewModel.devPressureLiveData.observe(getViewLifecycleOwner(), this::showPressure);
        mV2MainVM.mHeadShowLiveData.observe(getViewLifecycleOwner(), this::showConnectState);
        mV2MainVM.mInterfaceShowConfigMutableLiveData.observe(getViewLifecycleOwner(), this::showCards);
        // Nothing posts a weather value yet; the weather views show only while one is present.
        mV2MainVM.weatherMutableLiveData.observe(getViewLifecycleOwner(), weather -> {
            bindingView.tvWeather.setVisibility(V2SystemUtils.getVisibleByBool(weather != null));
            bindingView.ivWeather.setVisibility(V2SystemUtils.getVisibleByBool(weather != null));
        });
    }

    /**
     * A null value (no record today) shows zeros. Calories come in cal, distance in metres and
     * the active time in seconds.
     */
    private void showSport(DevSport devSport) {
        int steps = devSport == null ? 0 : devSport.getWalkSteps();
        int duration = devSport == null ? 0 : devSport.getDuration();
        bindingView.tvDevSteps.setText(String.valueOf(steps));
        bindingView.tvBurned.setText(TimeUtil.tranK2(devSport == null ? 0 : devSport.getCalories()));
        bindingView.tvDistance.setText(TimeUtil.tranStr(UnitUtil.getDistance(devSport == null ? 0 : devSport.getDistance())));
        bindingView.tvDistanceUtil.setText(UnitUtil.getDistanceUnit());
        bindingView.tvActivityTime.setText(String.valueOf(duration / 3600));
        bindingView.tvActivityTimeMin.setText(String.valueOf(duration % 3600 / 60));
        int goal = SharedPreferenceUtils.getInstance().getGoalStep();
        bindingView.stepProgressBar.setCurrentDegree(goal > 0 ? Math.min(1f, steps * 1f / goal) : 0f);
    }

    /**
     * Workout times are in milliseconds, the total time in seconds.
     */
    private void showLastWorkout(DevMixSport mixSport) {
        if (mixSport == null || mixSport.getStartTime() == 0) {
            bindingView.rlLastWork.setVisibility(View.GONE);
            return;
        }
        bindingView.rlLastWork.setVisibility(View.VISIBLE);
        bindingView.tvLastWorkoutShowLastTime.setText(TimeUtil.areaDateTimeFormat(mixSport.getStartTime()));
        bindingView.tvLastworkoutDistanse.setText(TimeUtil.tranStr(UnitUtil.getDistance(mixSport.getDistance())));
        bindingView.tvLastworkoutPace.setText(UnitUtil.getPaceByTime(UnitUtil.m_s2pace(mixSport.getSpeed())));
        bindingView.tvLastworkoutTime.setText(String.valueOf(mixSport.getTotalTime() / 3600));
        bindingView.tvLastworkoutTimeMinute.setText(String.valueOf(mixSport.getTotalTime() % 3600 / 60));
        bindingView.tvLastworkoutBurned.setText(TimeUtil.tranK2(mixSport.getCalorie()));
    }

    private void showHeart(HeartData heartData) {
        int heart = heartData == null ? 0 : heartData.getHeartNumber();
        bindingView.tvHeartRate.setText(heart == 0 ? "--" : String.valueOf(heart));
        bindingView.tvHeartRateTime.setText(heartData == null ? "" : TimeUtil.long2String(heartData.getStartTime(), "HH:mm"));
        bindingView.heartRateProgress.setProgress(heart);
    }

    /**
     * Sleep is deep plus light time, in minutes, as the sleep history shows it.
     */
    private void showSleep(SleepData sleepData) {
        int minutes = sleepData == null ? 0 : sleepData.getDeepTime() + sleepData.getLightTime();
        bindingView.tvHomeSleep.setText(String.valueOf(minutes / 60));
        bindingView.tvHomeSleepMin.setText(String.valueOf(minutes % 60));
        bindingView.tvSleepTime.setText(sleepData == null ? "" : hhmm(sleepData.getEndTime()));
    }

    private void showBloodPressure(BloodPressure bp) {
        bindingView.tvHomeMmhg.setText(bp == null ? "--" : bp.getSystolicPressure() + "/" + bp.getDiastolicPressure());
        bindingView.tvMmhgTime.setText(bp == null ? "" : hhmm(bp.getTime()));
    }

    private void showBloodOxygen(BloodOxygen bo) {
        bindingView.tvHomeBloodOxygen.setText(bo == null ? "--" : String.valueOf(bo.getOvalue()));
        bindingView.tvBloodOxygenTime.setText(bo == null ? "" : hhmm(bo.getTime()));
    }

    private void showBloodSugar(BloodSugar bs) {
        bindingView.tvHomeBloodSugar.setText(bs == null ? "--" : TimeUtil.tranStr1(bs.getSugarValue()));
        bindingView.tvBloodSugarTime.setText(bs == null ? "" : hhmm(bs.getTime()));
    }

    private void showPressure(Pressure pressure) {
        bindingView.tvHomePressure.setText(pressure == null ? "--" : String.valueOf(pressure.getPressure()));
        bindingView.tvPressureTime.setText(pressure == null ? "" : hhmm(pressure.getTime()));
    }

    /**
     * Record times are in seconds.
     */
    private String hhmm(long seconds) {
        return TimeUtil.long2String(seconds * 1000L, "HH:mm");
    }

    /**
     * Same wording as the device tab: no device, connecting, connected or disconnected, and the
     * Bluetooth-off notice while Bluetooth is off.
     */
    private void showConnectState(BleConnectStatus status) {
        if (status == null) {
            return;
        }
        int text;
        if (!status.isBleSwitchOpen) {
            text = R.string.home_connect_status_open_ble;
        } else if (status.status == 1) {
            text = R.string.CE_Connected;
        } else if (status.status == 2) {
            text = R.string.CE_Connecting;
        } else {
            text = status.hasDevice ? R.string.CE_Disconnected : R.string.CE_PowerOff;
        }
        bindingView.tvBluetoothStatus.setText(text);
    }

    /**
     * The watch (by its customer id and its function-control message) decides which health cards
     * the home tab shows.
     */
    private void showCards(InterfaceShowConfig config) {
        if (config == null) {
            return;
        }
        InterfaceShowConfig.HomeBean home = config.getHome();
        bindingView.rlSleep.setVisibility(V2SystemUtils.getVisibleByBool(home.isSleep()));
        bindingView.rlBloodPressure.setVisibility(V2SystemUtils.getVisibleByBool(home.isBloodPressure()));
        bindingView.rlBloodOxygen.setVisibility(V2SystemUtils.getVisibleByBool(home.isBloodOxygen()));
        bindingView.rlBloodSugar.setVisibility(V2SystemUtils.getVisibleByBool(home.isBloodSugar()));
        bindingView.rlPressure.setVisibility(V2SystemUtils.getVisibleByBool(home.isCpressure()));
        bindingView.rlEcg.setVisibility(V2SystemUtils.getVisibleByBool(home.isEcg()));
    }

    @Override
    public void onClick(View v) {
        if (v == bindingView.flRootview) {
            startHistory(HISTORY_STEP);
        } else if (v == bindingView.rlHeart) {
            startHistory(HISTORY_HEART);
        } else if (v == bindingView.rlSleep) {
            startHistory(HISTORY_SLEEP);
        } else if (v == bindingView.rlBloodPressure) {
            startActivity(new Intent(getContext(), V2BloodPressureActivity.class));
        } else if (v == bindingView.rlBloodOxygen) {
            startActivity(new Intent(getContext(), V2BloodOxygenActivity.class));
        } else if (v == bindingView.rlBloodSugar) {
            startActivity(new Intent(getContext(), V2BloodSugarActivity.class));
        } else if (v == bindingView.rlEcg) {
            startActivity(new Intent(getContext(), V2ECGActivity.class));
        } else if (v == bindingView.rlLastWork) {
            startActivity(new Intent(getContext(), V2GpsSportRecordActivity.class));
        }
    }

    private void startHistory(int dataType) {
        Intent intent = new Intent(getContext(), HistoryDataActivity.class);
        intent.putExtra("dataType", dataType);
        startActivity(intent);
    }
}
