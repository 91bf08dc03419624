// Stand-in for AMap's AMapLocation: a fix as an android.location.Location (AMap's own fields are not
// used by the app), copied from the platform fix that the stand-in client received.
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        super(location);
    }
}
