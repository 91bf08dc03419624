/*
 * Counts GPS satellites from the platform GpsStatus in two ways. An instance registered with start
 * recomputes the used and total counts on each satellite-status event. It keeps them for
 * getUsedCount and getTotalCount until stop unregisters it. The static computeUsedGpsCount instead
 * reads the current status once, on demand, and both location clients call it for each fix.
 */
package com.talsaro.v2.gps.map.loc;

import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.LocationManager;

import java.util.Iterator;

public class GpsStateHelper implements GpsStatus.Listener {
    private final LocationManager mMg;

    public GpsStateHelper(Context context) {
        mMg = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void start() {
        mMg.addGpsStatusListener(this);
        // Counts are reset on start so that readings from an earlier session don't show before the
        // first status event.
        mUsedCount = 0;
        mTotalCount = 0;
    }

    public void stop() {
        mMg.removeGpsStatusListener(this);
    }

    @Override
    public void onGpsStatusChanged(int event) {
        switch (event) {
            case GpsStatus.GPS_EVENT_FIRST_FIX:
                // First-fix events need no work; only satellite-status events change the counts.
                break;

            case GpsStatus.GPS_EVENT_SATELLITE_STATUS:
                computeGpsCount();
                break;
        }
    }

    private int mUsedCount = 0;
    private int mTotalCount = 0;

    /**
     * Tallies are built in locals and assigned at the end, so the getters return either the
     * previous result or a finished count. total counts every listed satellite and used counts
     * only those with usedInFix; for example, 9 listed with 6 in the fix gives used 6 and total 9.
     */
    private void computeGpsCount() {
        int used = 0;
        int total = 0;
        GpsStatus gpsStatus = mMg.getGpsStatus(null); // 取当前状态
        Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
        while (iterator.hasNext()) {
            total++;
            GpsSatellite gpsSatellite = iterator.next();
            if (gpsSatellite.usedInFix()) {
                used++;
            }
        }

        mUsedCount = used;
        mTotalCount = total;
    }

    public int getUsedCount() {
        return mUsedCount;
    }

    public int getTotalCount() {
        return mTotalCount;
    }

    /**
     * Any exception while reading the status is printed and reported as 0, so a caller can't tell
     * a failure from a fix that uses no satellites.
     */
    public static int computeUsedGpsCount(LocationManager manager) {
        int cnt = 0;

        try {
            GpsStatus gpsStatus = manager.getGpsStatus(null); // 取当前状态
            Iterator<GpsSatellite> iterator = gpsStatus.getSatellites().iterator();
            while (iterator.hasNext()) {
                GpsSatellite gpsSatellite = iterator.next();
                if (gpsSatellite.usedInFix()) {
                    cnt++;
                }
            }
            return cnt;
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

}
