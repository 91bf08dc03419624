// Stand-in for AMap's BitmapDescriptor: names a marker icon by its drawable/mipmap resource id; the
// map view decodes it with its own resources when it draws the marker.
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) {
        this.resourceId = resourceId;
    }

    public int getResourceId() {
        return resourceId;
    }
}
