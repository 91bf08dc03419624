/*
 * Sport tab: it shows the chosen sport type and starts a workout for it. initObserLisenter runs
 * from onActivityCreated, sets the click listeners and observes two model values. sportType
 * updates the title and icon and stores the name. startSport, when true, opens either the
 * countdown or a resumed GPS session, then resets itself to false. The start button checks
 * location permission below Android R, the sport's GPS and band requirements, and the band
 * connection before opening the countdown. The chooser activity returns a new sport type through
 * onActivityResult.
 */
package cn.dradanor.view.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_ExerciseState;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2FragmentSportBinding;
import cn.ralravik.App;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.Utils;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.entity.GpsSportTypeConfigItem;
import cn.dradanor.entity.SportType;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import cn.dradanor.view.activity.V2ChooseSportTypeActivity;
import cn.dradanor.view.activity.V2CountBackWordsActivity;
import cn.dradanor.view.activity.V2GpsSportActivity;
import cn.dradanor.view.activity.V2GpsSportSettingActivity;
import cn.dradanor.view.activity.V2MainActivity;
import cn.dradanor.view.fragment.base.BaseFragment;
import cn.dradanor.vm.V2MainVM;
import cn.dradanor.vm.V2SportTypeVM;

import com.gyf.barlibrary.ImmersionBar;
import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.IMapWrapper;
import com.talsaro.v2.gps.map.MapDrawHelper;
import com.talsaro.v2.gps.map.MapFactory;
import com.talsaro.v2.gps.map.MapFragment;
import com.talsaro.v2.gps.map.MapLayout;
import com.talsaro.v2.gps.map.gpsutils.MapUtil;
import com.talsaro.v2.gps.map.loc.ILocationClient;

import java.util.List;

public class V2SportFragment extends BaseFragment<V2SportTypeVM, V2FragmentSportBinding> implements View.OnClickListener {

    /**
     * The map fields stay null until initBaiduMap assigns them.
     */
    MapLayout mapLayout;
    MapFragment mMapFragment;
    IMapWrapper mMapWrapper;
    MapDrawHelper mMapDrawHelper;
    /**
     * Request code shared by the chooser launch in onClick and the check in onActivityResult.
     */
    int REQUEST_FOR_CHOOSE_SPORT=1;


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Listeners and observers are set up here rather than in onCreateView, once the fragment's
        // view and binding exist.
        initObserLisenter();

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }


    @Override
    public void onPause() {
        super.onPause();
        L.d("onPause");
    }

    @Override
    public void onStart() {
        super.onStart();

    }

    void initObserLisenter() {
        initImmersionBar();

        bindingView.setting.setOnClickListener(this);

        bindingView.btnGoMap.setOnClickListener(this);
        bindingView.btnChooseSport.setOnClickListener(this);
        // Null types are skipped; each non-null type refreshes title and icon and overwrites the
        // "sport_name" entry in shared preferences.
        viewModel.sportType.observe(getViewLifecycleOwner(), new Observer<SportType>() {
            @Override
            public void onChanged(SportType sportType) {
                if(sportType!=null){
                    bindingView.myTitle.setText(sportType.name);
                    bindingView.viewType.setImageResource(sportType.iconBlack);
                    SharedPreferenceUtils.saveObject(getActivity(), "sport_name", sportType.name);
                }

            }
        });



        // Works as a one-shot trigger: after a true value is handled it is set back to false, so a
        // value delivered again when the observer restarts does not launch a second activity.
        viewModel.startSport.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                Log.d("zhou", "startsport = " + aBoolean);
                if (aBoolean != null && aBoolean) {
                    startSport(viewModel.getSport());
                    viewModel.startSport.setValue(false);
                }

            }
        });
    }

    /**
     * A null state means no running exercise, so the countdown for a new session opens. Otherwise
     * V2GpsSportActivity opens with the state's start time, total time and value, continuing that
     * exercise.
     */
    public void startSport(K6_ExerciseState  startTime) {

        if (startTime==null) {
           V2CountBackWordsActivity.startMyActivity(getActivity(), viewModel.sportType.getValue());
        } else {
            V2GpsSportActivity.startMyActivity(getActivity(), viewModel.sportType.getValue(), startTime.getStartTime(),startTime.getTotalTime(),startTime.getValue());
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        L.d("onHiddenChanged=" + hidden);
    }


    @Override
    public void onResume() {
        super.onResume();
        L.d("onResumeConnectStatus");


    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.setting) {
            startActivity(new Intent(getContext(), V2GpsSportSettingActivity.class));
        } else if (v.getId() == R.id.btn_choose_sport) {
            V2ChooseSportTypeActivity.startChooseSport(this, V2MainVM.sportTypeList,REQUEST_FOR_CHOOSE_SPORT);

        } else {
            // Only below Android R is a missing fine or coarse location permission stopped here
            // with a dialog; on R and above this check is skipped.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R && (Utils.lacksPermissions(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) || Utils.lacksPermissions(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION))) {
                CustomDialog dialog=new CustomDialog(getActivity());
                dialog.setText(getString(R.string.Comment_Tip),getString(R.string.openGpsCrossLoationTips),getString(R.string.select_picture_cancel),getString(R.string.Comment_sure));


                dialog.setOnLeftBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.setOnRightBtnListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ((V2MainActivity)getActivity()).requestLocationPermission(false);
                    }
                });


                // Not cancelable, so the dialog closes only through its two buttons.
                dialog.setCancelable(false);
                dialog.show();
                return;
            }


            // With no sport type chosen, the start button does nothing.
            if(viewModel.sportType.getValue()!=null){
                GpsSportTypeConfigItem sportTypeConfigItem = GpsSportTypeConfigUtils.getInstance(App.getInstance()).getSensorConfigs(viewModel.sportType.getValue().type);

                // When the sport's sensor config includes GPS_ACTION, the host must confirm
                // location permission and an open GPS switch; a false result stops the start.
                if(GpsSportTypeConfigItem.hasConfig(GSState.GPS_ACTION,sportTypeConfigItem.getSensor())){
                    if (!((V2MainActivity)getActivity()).requestLocPermissionAndOpenGpsSwitch(R.string.open_gps_switch_for_gpssport,true)) {
                        return;
                    }
                }

                // Sports that need the band start only while K6BlueTools reports a connection;
                // otherwise a toast is shown.
                if (sportTypeConfigItem.isNeedConnectBand()) {
                    //需连接手环

                    if (K6BlueTools.isConnectOk()) {
                        V2CountBackWordsActivity.startMyActivity(getActivity(), viewModel.sportType.getValue());
                    } else {
                        ToastUtil.showToast(getContext(), R.string.device_not_connected);
                    }

                } else {
                    V2CountBackWordsActivity.startMyActivity(getActivity(), viewModel.sportType.getValue());
                }
            }

        }

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(requestCode==REQUEST_FOR_CHOOSE_SPORT && resultCode==Activity.RESULT_OK){
            // postValue hands the chosen type to the sportType observer on a later main-thread
            // pass; data is read without a null check on RESULT_OK.
            viewModel.sportType.postValue((SportType) data.getSerializableExtra("CHOOSE_RESULT"));
        }
    }

    @Override
    public void initImmersionBar() {
        // ImmersionBar offsets the root view's title bar below the status bar.
        ImmersionBar.with(this).titleBar(bindingView.rootView).init();
    }


    /**
     * Takes the child MapFragment and its map wrapper, turns on the location layer through
     * locFollow, and once the map has loaded asks for location permission and centers the map on
     * the device.
     */
    private void initBaiduMap() {
        Log.d("zhou", "initBaiduMap()");
        mMapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        mMapWrapper = mMapFragment.getMapWrapper();
        mMapDrawHelper = new MapDrawHelper(mMapWrapper);


        mapLayout = bindingView.mapLayout;
        mapLayout.setOnTouchMoveListener(new MapLayout.OnTouchMoveListener() {
            @Override
            public void onMove(float dX, float dY) {
            }
        });

        locFollow();


        mMapWrapper.setOnMapLoadedCallback(new IMapWrapper.MapLoadedCallback() {
            @Override
            public void onMapLoadedCallback() {


                // Any exception from the permission request is printed and otherwise ignored,
                // leaving the map where it is.
                try {
                    AndPermission.with(getContext())
                            .runtime()
                            .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                            .onGranted(new Action<List<String>>() {
                                @Override
                                public void onAction(List<String> data) {

                                    // Each location update re-centers the map at the default zoom
                                    // and shows the fix's accuracy, cast to int, as the signal
                                    // level.
                                    ILocationClient mapLocationClient = MapFactory.createLocationClient(App.getInstance(), new ILocationClient.MyLocationChangeListener() {
                                        @Override
                                        public void onMyLocationChange(android.location.Location loc) {
                                            if (mMapWrapper != null) {
                                                mMapWrapper.newLatLngZoom(MapUtil.Loc2Point(loc), GPSMapInitUtils.getDefaultZoom(), true);
                                                 bindingView.gpsSignLevel.setLevel((int)loc.getAccuracy());
                                                Log.d("zhou", "onMyLocationChange");
                                            }

                                        }
                                    });
                                    // Asks for a single fix. Meanwhile the last known location, if
                                    // there is one, centers the map right away.
                                    mapLocationClient.requestOnceLocation();



                                    android.location.Location location=mapLocationClient.obtainLastKnowLocation();
                                    if (location!=null) {
                                        mMapWrapper.newLatLngZoom(MapUtil.Loc2Point(location), GPSMapInitUtils.getDefaultZoom(), true);
                                    }
                                }
                            })

                            .start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });

    }

    private void locFollow() {
        // Does nothing while the map wrapper has not been set.
        if (mMapWrapper != null) {
            mMapWrapper.setMyLocationConfig(true, false);
        }

    }

    @Override
    public int setContent() {
        return R.layout.v2_fragment_sport;
    }


}
