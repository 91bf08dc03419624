// Stand-in for AMap's AMapOptions: keeps the start-up settings a MapView is created with.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public class AMapOptions {
    boolean zoomControlsEnabled = true;
    CameraPosition camera;

    public AMapOptions zoomControlsEnabled(boolean enabled) {
        this.zoomControlsEnabled = enabled;
        return this;
    }

    public AMapOptions camera(CameraPosition camera) {
        this.camera = camera;
        return this;
    }

    public boolean getZoomControlsEnabled() {
        return zoomControlsEnabled;
    }

    public CameraPosition getCamera() {
        return camera;
    }
}
