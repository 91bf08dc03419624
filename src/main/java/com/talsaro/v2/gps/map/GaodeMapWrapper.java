/*
 * Adapts the AMap MapView to IMapWrapper. The constructor takes the view's AMap, picks the map
 * language from the device locale, and registers itself as the load listener and the location
 * source. Callers push fixes through setMyLocationData, which forwards them to the listener that
 * AMap passed in activate. setMyLocationConfig builds the location style on its first call. Camera
 * moves are dropped until onMapLoaded sets the shared loaded flag. Line and dot drawing need only
 * the map, and they return the overlays they add. Lifecycle calls are passed on to the MapView.
 */
package com.talsaro.v2.gps.map;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.R;
import com.talsaro.v2.gps.map.gpsutils.L;
import com.talsaro.v2.gps.map.gpsutils.PathSmoothTool;
import com.talsaro.v2.gps.map.gpsutils.Util;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GaodeMapWrapper extends IMapWrapper.AMapWrapper implements LocationSource,AMap.OnMyLocationChangeListener , AMap.OnMapLoadedListener{

    MapView mMapView;
    AMap mMap ;
    MyLocationStyle myLocationStyle ;
    final String TAG = "GaodeMapWrapper";
    /**
     * Set in activate. Until then, setMyLocationData only stores the fix.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    /**
     * The most recent fix passed to setMyLocationData, null included. setMyLocationConfigInternal
     * replays it when following is on.
     */
    private Location lastLocation;

    /**
     * These hold the last values given to setMyLocationConfig, and both start as true.
     */
    private boolean mNeedFollow = true;
    private boolean mMyLocationEnabled = true ;

    public GaodeMapWrapper(MapView mapView){
        this.mMapView = mapView;
        // Registering as the load listener lets onMapLoaded set mLoaded, which camera and zoom
        // check before they move anything.
        mMap = mapView.getMap();
        mMap.setOnMapLoadedListener(this);
        mMap.setLocationSource(this);

        // On API 24 and above, the first entry of the default LocaleList decides the language;
        // older versions read Locale.getDefault(). Any language code containing zh selects
        // Chinese, and every other code selects English. For example, a device set to fr gets
        // English labels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = LocaleList.getDefault();
            Locale locale = localeList.get(0);
            if(locale.getLanguage().contains("zh"))
                mMap.setMapLanguage(AMap.CHINESE);
            else
                mMap.setMapLanguage(AMap.ENGLISH);
        } else {
            Locale locale = Locale.getDefault();
            if(locale.getLanguage().contains("zh"))
                mMap.setMapLanguage(AMap.CHINESE);
            else
                mMap.setMapLanguage(AMap.ENGLISH);
        }

    }

    @Override
    public void snapshot(SnapshotCallback callback) {
        // Only the one-argument overload passes the bitmap on to the callback.
        mMap.getMapScreenShot(new AMap.OnMapScreenShotListener(){

            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                callback.onSnapshotReady(bitmap);
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });
    }

    @Override
    public void setMyLocationData(Location loc) {
        // The fix is stored before the null check. A null therefore clears lastLocation, and a
        // later replay sends nothing.
        lastLocation = loc ;
        if(lastLocation == null)
            return ;
        L.wGps("mLocationChangedListener="+mLocationChangedListener);
        // Before AMap calls activate there is no listener, so the fix is only kept for a later
        // replay.
        if(mLocationChangedListener != null ){
            mLocationChangedListener.onLocationChanged(loc);
        }


    }

    @Override
    public void setMyLocationConfig(boolean show, boolean follow) {
        mMyLocationEnabled = show;
        mNeedFollow = follow ;
        if(mMap != null ) {
            setMyLocationConfigInternal(mMyLocationEnabled , mNeedFollow);
        }
    }

    private void setMyLocationConfigInternal(boolean show, boolean follow) {
        // The style is built only on the first call. Its type (2 when following, 1 otherwise), its
        // interval and its circle colours are fixed then. Later calls change only the enabled flag
        // and the replay.
        if(myLocationStyle == null ) {
            myLocationStyle = new MyLocationStyle();
            myLocationStyle.interval(GPSMapInitUtils.getDefaultLocationInterval()) ;

            if(follow)
                myLocationStyle.myLocationType(2);
            else
                myLocationStyle.myLocationType(1);

            //自定义精度范围的圆形边框颜色
            myLocationStyle.strokeColor(Color.argb(0,0,0,0));
            //设置圆形的填充颜色
            myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));
            mMap.setMyLocationStyle(myLocationStyle);
            mMap.getUiSettings().setMyLocationButtonEnabled(false) ;//设置默认定位按钮是否显示

        }
        mMap.setMyLocationEnabled(show);
        // Replaying the stored fix lets the map show the last known position at once. With no fix
        // yet, setMyLocationData returns on the null.
        if(follow){
            setMyLocationData(lastLocation);
        }
    }

    @Override
    public void clear() {
        if(mMap!= null) {
           mMap.clear();
           Log.d(TAG ,"clear 地图");
        }
    }

    @Override
    public void setAllGesturesEnabled(boolean all) {
        mMap.getUiSettings().setAllGesturesEnabled(all);
    }

    @Override
    public void changeMapType() {
        if(mMap != null ){
            // Only a satellite map switches back to normal; any other type switches to satellite.
            if(mMap.getMapType() == AMap.MAP_TYPE_SATELLITE)
                mMap.setMapType(AMap.MAP_TYPE_NORMAL);
            else
                mMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        }
    }

    @Override
    public void newLatLngZoom(PointData point, int zoom, boolean anim) {

        // Integer.MAX_VALUE is a sentinel for the map's maximum zoom level. zoom() passes it for a
        // single point, so a lone point is shown as close as the map allows; a value such as 15 is
        // used as given.
        CameraUpdate factory = CameraUpdateFactory.newLatLngZoom(
                new LatLng(point.getLat(), point.getLng()), zoom == Integer.MAX_VALUE ? mMap.getMaxZoomLevel() : zoom);

        camera(factory, anim);
    }

    @Override
    public void newLatLngBounds(List<PointData> locs, boolean anim) {
        // The bounds grow to cover every point, and the camera fits them with Util.dp2px(50f) as
        // padding.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (PointData l : locs)
            b.include(new LatLng(l.getLat(), l.getLng()));

        CameraUpdate factory = CameraUpdateFactory.newLatLngBounds(
                b.build(), Util.dp2px(50f));

        camera(factory, anim);
    }

    private void camera(CameraUpdate factory, boolean anim) {
        // Moves requested before onMapLoaded are dropped, not queued, so a move the caller needs
        // has to be issued after the load callback.
        if(mMap == null || !isLoaded() ) return ;
        Log.d(TAG," 移动摄像头...");
        if (anim)
            mMap.animateCamera(factory);
        else
            mMap.moveCamera(factory);
    }

    @Override
    public List<Object> drawLine(List<Integer> colors, List<PointData> locs) {
        List<Object> objs = new ArrayList<>();
        if (mMap != null) {
            List<LatLng> list = new ArrayList<>();
            for (PointData fd : locs) {
                list.add(new LatLng(fd.getLat(), fd.getLng()));
            }

            // The smoothed path keeps one point per raw point, so colors, sized for the raw
            // points, stay aligned; the log below prints both sizes.
            List<LatLng> smooth = new PathSmoothTool().pathOptimize(list);

            // The gradient colours go to the smoothed points. zIndex 11 keeps this line above the
            // single-colour lines, which are drawn at 5.
            Polyline polyline = mMap.addPolyline(new PolylineOptions()
                .addAll(smooth)
                .useGradient(true)
                .colorValues(colors ).width(12).zIndex(11));
            // The returned list holds the one polyline, and it is empty when there is no map.
            objs.add(polyline);
            Log.d(TAG ,"绘制 zoom= 线程： "+Thread.currentThread().getName() +" list size: "+list.size() + " smooth list size: "+smooth.size() +" colors size: "+ colors.size());
        }
        return objs;
    }

    @Override
    public List<Object> drawLine(int color, List<PointData> locs) {
        List<Object> objs = new ArrayList<>();
        if (mMap != null) {
            List<LatLng> list = new ArrayList<>();
            for (PointData fd : locs) {
                list.add(new LatLng(fd.getLat(), fd.getLng()));
            }

            // This line is drawn from the raw points with no smoothing, at zIndex 5, so gradient
            // lines lie on top of it.
            Polyline polyline = mMap.addPolyline(new PolylineOptions()
                    .addAll(list)
                    .useGradient(true)
                    .color(color).width(12).zIndex(5));
            objs.add(polyline);
        }
        return objs;
    }

    @Override
    public List<Object> drawDot(PointData data, DotType type) {
        List<Object> objs = new ArrayList<>();
        if (mMap != null) {
            // Every DotType case sets resId, so 0 remains only if the switch matches nothing.
            int resId = 0 ;
            switch (type){
                case START:
                    resId = R.mipmap.ico_start ;
                    break;
                case END:
                    resId = R.mipmap.ico_end ;
                    break;
                case MIDDLE:
                    resId = R.mipmap.ico_middle ;
                    break;
            }

            // The anchor of 0.5, 0.5 centres the icon on the point.
            Marker marker = mMap.addMarker(new MarkerOptions().position(
                    new LatLng(data.getLat(), data.getLng())).icon(BitmapDescriptorFactory.fromResource(resId)).anchor(0.5f, 0.5f));


            objs.add(marker);
        }
        return objs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        // Resume and pause do nothing when there is no view.
        if(mMapView == null )
            return ;
        mMapView.onResume();
    }

    @Override
    public void onPause() {
        if(mMapView == null )
            return ;

        mMapView.onPause();
    }

    @Override
    public void onDestroy() {
        // Any exception thrown while the view is destroyed is printed and swallowed, so the
        // caller's teardown carries on.
        try {
            if (mMapView != null ) {
                mMapView.onDestroy();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onLowMemory() {
        mMapView.onLowMemory();
    }

    @Override
    public void onSaveInstanceState(Bundle b) {
        mMapView.onSaveInstanceState(b);
    }



    /**
     * @Description:定位回掉
     *
     */
    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // Keeps the listener through which setMyLocationData feeds fixes to the map's location
        // layer.
        mLocationChangedListener = onLocationChangedListener;

        L.life();
    }


    @Override
    public void deactivate() {
        L.life();

    }

    @Override
    public void onMyLocationChange(Location location) {
        L.life();

    }

    @Override
    public void onMapLoaded() {
        // Nothing in this class resets the flag, so after the first load every camera move passes
        // the loaded check. The callback fires only if it was set before the load; a callback set
        // later is not called for this load.
        mLoaded = true;
        Log.d(TAG ,"onMapLoaded");
        if(mMapLoadedCallback != null )
            mMapLoadedCallback.onMapLoadedCallback();
    }
}
