/*
 * Shows the live sport route on a map, reading all of its data from the view model of the hosting
 * V2GpsSportActivity. initMap, called from onActivityCreated, takes the map wrapper from a child
 * MapFragment and builds a draw helper on it. Later code uses both. The fragment forwards its
 * lifecycle calls to the wrapper. It observes the view model's location, point list, sport type
 * and status to move the location marker, redraw the track and set the title. Taps on its buttons
 * switch the map type, recenter on the last fix or take a map snapshot.
 */
package cn.dradanor.view.fragment;

import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2FragmentGpsSportDetailMapBinding;
import cn.dradanor.entity.SportType;
import cn.dradanor.view.activity.V2GpsSportActivity;
import cn.dradanor.view.fragment.base.BaseFragment;
import cn.dradanor.vm.V2GpsSportVM;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.IMapWrapper;
import com.talsaro.v2.gps.map.MapDrawHelper;
import com.talsaro.v2.gps.map.MapFactory;
import com.talsaro.v2.gps.map.MapFragment;
import com.talsaro.v2.gps.map.MapLayout;
import com.talsaro.v2.gps.map.gpsutils.MapUtil;
import com.talsaro.v2.gps.map.loc.ILocationClient;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;

public class V2GpsSportDetailMapFragment extends BaseFragment<NoViewModel, V2FragmentGpsSportDetailMapBinding> implements View.OnClickListener {
    /**
     * Shared with the host activity and assigned in onActivityCreated, so this fragment works only
     * when attached to V2GpsSportActivity.
     */
    V2GpsSportVM v2GpsSportVM;
    MapLayout mapLayout;
    /**
     * Assigned in initMap; the lifecycle forwards below dereference it without a null check,
     * relying on onActivityCreated having run first.
     */
    IMapWrapper mMapWrapper;
    MapFragment mMapFragment;
    MapDrawHelper mMapDrawHelper;



    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

    /**
     * Each map-related lifecycle callback calls super first, then passes the same event to the map
     * wrapper so the map view follows the fragment's state.
     */
    @Override
    public void onResume() {
        super.onResume();
        mMapWrapper.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        initImmersionBar();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapWrapper.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapWrapper.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapWrapper.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapWrapper.onSaveInstanceState(outState);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * 设置标题
     */
    private void setTitle(SportType sportType, String pauseStr) {
        // The title view is looked up by id at call time and may be absent from the layout, hence
        // the null check below.
        TextView title = bindingView.getRoot().findViewById(R.id.tv_title);
        if (sportType != null && title != null) {
            // With a sport name of "Run" and a pauseStr of "Paused" this shows "Run:Paused"; a
            // null pauseStr shows just "Run".
            title.setText(sportType.name + (pauseStr == null ? "" : ":" + pauseStr));
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        v2GpsSportVM = ((V2GpsSportActivity) getActivity()).getViewModel();
        bindingView.goTimer.setOnClickListener(this);
        bindingView.map.setOnClickListener(this);
        bindingView.location.setOnClickListener(this);

        // Runs before the observers are registered so that mMapWrapper and mMapDrawHelper are
        // already set when the first LiveData values arrive.
        initMap();

        v2GpsSportVM.locationMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                // Updates are dropped while the fragment is hidden or detached. A fix that arrives
                // before the map has loaded is also dropped rather than queued.
                if (!isVisible() || isDetached()) return;
                if (mMapWrapper.isLoaded()) {
                    mMapWrapper.setMyLocationData(location);
                }
            }
        });

        v2GpsSportVM.pointList.observe(getViewLifecycleOwner(), new Observer<ArrayList<PointData>>() {
            @Override
            public void onChanged(ArrayList<PointData> pointData) {
                if (!isVisible() || isDetached()) return;

                // Hands the full point list from each change to the draw helper.
                mMapDrawHelper.draw(pointData, 2, true, 1);
            }
        });

        v2GpsSportVM.sportType.observe(getViewLifecycleOwner(), new Observer<SportType>() {
            @Override
            public void onChanged(SportType sportType) {
                if (!isVisible() || isDetached()) return;

                setTitle(sportType, null);
            }
        });

        v2GpsSportVM.sportStatus.observe(getViewLifecycleOwner(), new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (!isVisible() || isDetached()) return;

                // Status 1 adds the pause text to the title and 0 restores the plain name; any
                // other value leaves the title as it is.
                if (integer == 1) {
                    setTitle(v2GpsSportVM.sportType.getValue(), getString(R.string.liu_pause));
                } else if (integer == 0) {
                    setTitle(v2GpsSportVM.sportType.getValue(), null);
                }
            }
        });
    }

    private void initMap() {
        // Assumes the layout declares a MapFragment with id map_fragment; the cast fails
        // otherwise.
        mMapFragment = (MapFragment) getChildFragmentManager().findFragmentById(R.id.map_fragment);
        mMapWrapper = mMapFragment.getMapWrapper();
        mMapDrawHelper = new MapDrawHelper(mMapWrapper);
        mapLayout = bindingView.getRoot().findViewById(R.id.map_layout);
        mapLayout.setOnTouchMoveListener(new MapLayout.OnTouchMoveListener() {
            @Override
            public void onMove(float x, float y) {

            }
        });
        // Location display is configured right away, before the map-loaded callback fires.
        locFollow();
        mMapWrapper.setOnMapLoadedCallback(new IMapWrapper.MapLoadedCallback() {
            @Override
            public void onMapLoadedCallback() {
                Log.e("lcq", "运动轨迹描点===>>>" + v2GpsSportVM.pointList.getValue());
                //地图缩放
                if (mMapWrapper != null && v2GpsSportVM.pointList.getValue() != null) {
                    // Once the map is loaded, zooms to fit the route recorded so far, if there is
                    // one.
                    mMapWrapper.zoom(v2GpsSportVM.pointList.getValue(), true);
                }


                //移动到定位点
                if (!mMapFragment.hasLastAddress()) {
                    MapFactory.createLocationClient(getActivity(), new ILocationClient.MyLocationChangeListener() {
                        @Override
                        public void onMyLocationChange(Location loc) {
                            // The location reply is asynchronous, so visibility is checked again
                            // before moving the camera.
                            if (mMapWrapper != null && isVisible() && !isDetached()) {
                                mMapWrapper.newLatLngZoom(MapUtil.Loc2Point(loc), GPSMapInitUtils.getDefaultZoom(), true);
                            }
                        }
                    }).requestOnceLocation();
                }

            }
        });
    }

    private void locFollow() {
        if (mMapWrapper != null) {
            mMapWrapper.setMyLocationConfig(true, true);
        }
    }

    @Override
    public int setContent() {
        return R.layout.v2_fragment_gps_sport_detail_map;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.map) {
            mMapWrapper.changeMapType();
        } else if (v.getId() == R.id.location) {
            // Recenters on the latest fix held in the view model; the tap does nothing until a fix
            // has arrived.
            if (mMapWrapper != null) {
                Location loc = v2GpsSportVM.locationMutableLiveData.getValue();
                Log.e("lcq", "定位===>>>" + loc);
                if (loc != null) {
                    Log.e("lcq", "定位1===>>>" + MapUtil.Loc2Point(loc));
                    mMapWrapper.newLatLngZoom(MapUtil.Loc2Point(loc), GPSMapInitUtils.getDefaultZoom(), true);
                }
            }
        } else if (v.getId() == R.id.go_timer) {
            getDView();
        }
    }

    /**
     * Builds and releases the decor view's drawing cache, sets uiAction to -1, then requests a map
     * snapshot. The snapshot arrives through the callback, not as a return value. Any exception
     * thrown while requesting it is only printed.
     */
    private void getDView() {
        View dView = getActivity().getWindow().getDecorView();
        dView.setDrawingCacheEnabled(true);
        dView.buildDrawingCache();
        dView.setDrawingCacheEnabled(false);

        v2GpsSportVM.uiAction.setValue(-1);
        try {
            mMapWrapper.snapshot(new IMapWrapper.SnapshotCallback() {
                @Override
                public void onSnapshotReady(Bitmap bitmap1) {
                    // Both branches store the new bitmap, but only the first snapshot, taken while
                    // bitmapMap was still null, sets uiAction to -1 a second time.
                    if (v2GpsSportVM.timeGPSSportAnim.bitmapMap != null) {
                        v2GpsSportVM.timeGPSSportAnim.bitmapMap = bitmap1;
                    } else {
                        v2GpsSportVM.timeGPSSportAnim.bitmapMap = bitmap1;
                        v2GpsSportVM.uiAction.setValue(-1);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
