// Stand-in for AMap's CameraUpdate: a camera move, worked out against the map's current camera and
// view size when the map applies it.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    interface Resolver {
        CameraPosition resolve(CameraPosition current, int width, int height, float maxZoom);
    }

    final Resolver resolver;

    CameraUpdate(Resolver resolver) {
        this.resolver = resolver;
    }
}
