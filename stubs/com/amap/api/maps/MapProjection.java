// Part of the AMap stand-in: Web Mercator projection of degrees onto the unit square (x east,
// y south), scaled by 256 * 2^zoom pixels per world width.
package com.amap.api.maps;

final class MapProjection {
    static final double TILE = 256;
    private static final double MAX_LAT = 85.05112878;

    private MapProjection() {
    }

    static double x(double longitude) {
        return (longitude + 180) / 360;
    }

    static double y(double latitude) {
        double lat = Math.toRadians(Math.max(-MAX_LAT, Math.min(MAX_LAT, latitude)));
        return (1 - Math.log(Math.tan(lat) + 1 / Math.cos(lat)) / Math.PI) / 2;
    }

    static double longitude(double x) {
        return x * 360 - 180;
    }

    static double latitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
    }

    static double worldSize(float zoom) {
        return TILE * Math.pow(2, zoom);
    }
}
