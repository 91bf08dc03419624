// Stand-in for AMap's CameraUpdateFactory: camera moves to a point at a zoom level, or to the zoom
// that fits a bounds inside the view less a padding (Web Mercator, 256 px tiles, as AMap uses).
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdateFactory {
    static final float MIN_ZOOM = 3f;

    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((current, width, height, maxZoom) ->
                new CameraPosition(target, clamp(zoom, maxZoom), current.tilt, current.bearing));
    }

    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((current, width, height, maxZoom) -> {
            if (bounds.southwest == null || bounds.northeast == null) return current;
            double x0 = MapProjection.x(bounds.southwest.longitude);
            double x1 = MapProjection.x(bounds.northeast.longitude);
            double y0 = MapProjection.y(bounds.northeast.latitude);
            double y1 = MapProjection.y(bounds.southwest.latitude);
            LatLng center = new LatLng(MapProjection.latitude((y0 + y1) / 2), MapProjection.longitude((x0 + x1) / 2));
            double w = Math.max(1, width - 2 * padding);
            double h = Math.max(1, height - 2 * padding);
            double zx = x1 - x0 > 0 ? log2(w / ((x1 - x0) * MapProjection.TILE)) : maxZoom;
            double zy = y1 - y0 > 0 ? log2(h / ((y1 - y0) * MapProjection.TILE)) : maxZoom;
            return new CameraPosition(center, clamp((float) Math.min(zx, zy), maxZoom), current.tilt, current.bearing);
        });
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private static float clamp(float zoom, float maxZoom) {
        return Math.max(MIN_ZOOM, Math.min(maxZoom, zoom));
    }
}
