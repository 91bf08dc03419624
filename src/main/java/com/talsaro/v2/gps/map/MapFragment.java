/*
 * Hosts the map in a fragment. onCreateView builds the map view centred on the last point
 * GpsPointManager holds and wraps it. The later lifecycle callbacks are forwarded to that wrapper,
 * so it must exist before any of them run.
 */
package com.talsaro.v2.gps.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.amap.api.maps.model.LatLng;
import com.talsaro.v2.gps.R;
import com.talsaro.v2.gps.map.gpsutils.GpsPointManager;

public class MapFragment extends Fragment {

    private View mView;
    private IMapWrapper mMapWrapper;
    /**
     * Stays true until onCreateView runs, then reflects whether a last point was found.
     */
    private boolean hasLastAddress = true;

    public MapFragment() {

    }

    /**
     * Returns null until onCreateView has run; the same holds for getMapWrapper.
     */
    public View getMapView() {
        return mView;
    }

    public IMapWrapper getMapWrapper() {
        return mMapWrapper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LatLng lastLL = GpsPointManager.getLastLL();
        hasLastAddress = lastLL != null;
        // Zeros tell createMapView to skip setting a camera position.
        double lat = 0, lng = 0;
        if (hasLastAddress) {
            lat = lastLL.latitude;
            lng = lastLL.longitude;
        }
        mView = MapFactory.createMapView(getActivity(),lat,lng);
        mMapWrapper = MapFactory.createMapWrapper(mView);
        // The wrapper receives the saved state right after it is created, before the view is
        // returned.
        mMapWrapper.onCreate(savedInstanceState);
        mView.setId(R.id.mapview);
        return mView;
    }

    public boolean hasLastAddress() {
        return hasLastAddress;
    }

    @Override
    public void onResume() {
        super.onResume();
        mMapWrapper.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapWrapper.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mMapWrapper.onLowMemory();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The wrapper is destroyed along with the view; a later onCreateView builds a new view and
        // a new wrapper.
        mMapWrapper.onDestroy();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapWrapper.onSaveInstanceState(outState);
    }
}
