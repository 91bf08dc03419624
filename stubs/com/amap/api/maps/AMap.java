// Stand-in for AMap's AMap (the map controller): no map service and no tiles. It keeps the markers,
// polylines, camera, map type/language and my-location settings it is given, follows its location source's fixes, and its MapView draws
// them plainly (a flat background, the lines and the marker icons in Web Mercator).
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.location.Location;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final String CHINESE = "zh_cn";
    public static final String ENGLISH = "en";

    /** AMap opens on Beijing at zoom 10 when no camera is given. */
    private static final CameraPosition DEFAULT_CAMERA = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private static final float MAX_ZOOM = 19f;

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    private final MapView mapView;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private volatile CameraPosition camera;
    private volatile int mapType = MAP_TYPE_NORMAL;
    private String mapLanguage = CHINESE;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private LocationSource locationSource;
    private volatile Location myLocation;
    OnMapLoadedListener onMapLoadedListener;

    AMap(MapView mapView, AMapOptions options) {
        this.mapView = mapView;
        this.camera = options.camera != null ? options.camera : DEFAULT_CAMERA;
        uiSettings.setZoomControlsEnabled(options.zoomControlsEnabled);
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        synchronized (markers) {
            markers.add(marker);
        }
        mapView.postInvalidate();
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options);
        synchronized (polylines) {
            polylines.add(polyline);
        }
        mapView.postInvalidate();
        return polyline;
    }

    /** Removes every marker and line; camera, type and settings stay. */
    public void clear() {
        synchronized (markers) {
            markers.clear();
        }
        synchronized (polylines) {
            polylines.clear();
        }
        mapView.postInvalidate();
    }

    public void moveCamera(CameraUpdate update) {
        camera = update.resolver.resolve(camera, mapView.getWidth(), mapView.getHeight(), MAX_ZOOM);
        mapView.postInvalidate();
    }

    /** Moves at once: the plain map has no animation. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    public float getMaxZoomLevel() {
        return MAX_ZOOM;
    }

    public int getMapType() {
        return mapType;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        mapView.postInvalidate();
    }

    public void setMapLanguage(String language) {
        this.mapLanguage = language;
    }

    public String getMapLanguage() {
        return mapLanguage;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /** While my-location is on, the source is active and hands its fixes to the map. */
    public void setLocationSource(LocationSource source) {
        this.locationSource = source;
        if (myLocationEnabled && source != null) {
            source.activate(this::onLocationFix);
        }
    }

    public void setMyLocationEnabled(boolean enabled) {
        boolean changed = enabled != myLocationEnabled;
        this.myLocationEnabled = enabled;
        if (changed && locationSource != null) {
            if (enabled) {
                locationSource.activate(this::onLocationFix);
            } else {
                locationSource.deactivate();
            }
        }
    }

    /** Type 1 centres the camera on the first fix, type 2 follows every fix. */
    private void onLocationFix(Location location) {
        boolean first = myLocation == null;
        myLocation = location;
        int type = myLocationStyle == null ? 0 : myLocationStyle.getMyLocationType();
        if (type == 2 || (type == 1 && first)) {
            moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(location.getLatitude(), location.getLongitude()), camera.zoom));
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        this.myLocationStyle = style;
    }

    public MyLocationStyle getMyLocationStyle() {
        return myLocationStyle;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        this.onMapLoadedListener = listener;
    }

    /** Draws the current map into a bitmap of the view's size and hands it to the listener. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        mapView.screenShot(listener);
    }

    public List<Marker> getMapScreenMarkers() {
        synchronized (markers) {
            return new ArrayList<>(markers);
        }
    }

    List<Polyline> polylines() {
        synchronized (polylines) {
            return new ArrayList<>(polylines);
        }
    }

    void restoreCamera(CameraPosition position) {
        camera = position;
    }
}
