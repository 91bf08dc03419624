/*
 * Turns updates from a map location client into filtered track points for a GPS sport session.
 * onCreate creates and starts the client with this object as its listener and derives a sport id,
 * so the view model's session record must already be set. Each update reaches onMyLocationChange,
 * which drops null and 0,0 fixes and passes the rest to processReceiveLocation. That method
 * filters by pause state, accuracy, duplicate position and speed, appends a point, reports the
 * distance step to GSState, and posts the point list and location to the view model.
 */
package cn.dradanor.utils.GpsSportHelper.processStrategy;

import android.content.Context;
import android.location.Location;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.data.sql.entity.DevMixSport;
import cn.dradanor.live.LogUtil;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.vm.V2GpsSportVM;

import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.MapFactory;
import com.talsaro.v2.gps.map.gpsutils.L;
import com.talsaro.v2.gps.map.gpsutils.MapUtil;
import com.talsaro.v2.gps.map.loc.ILocationClient;
import com.talsaro.v2.gps.map.loc.PointData;

import java.util.ArrayList;

public class GpsAction extends EmptyAction implements ILocationClient.MyLocationChangeListener {
    Context service;
    GSState gsState;
    /**
     * Last accepted fix. Duplicate checks and distance steps compare against it, and pause clears
     * it so no distance is measured across a pause.
     */
    private Location lastValidBDLoc;
    private Location lastestBDLoc;
    V2GpsSportVM v2GpsSportVM;
    /**
     * Wall clock time in milliseconds when lastValidBDLoc was accepted, used to derive speed.
     */
    private long lastTime;
    ILocationClient mLocationClient;
    /**
     * True until the first fix is accepted; while it is true, fixes coarser than 1000 m get their
     * own log message.
     */
    private boolean isSearchingFlag = true;
    private String sportId;
    private long startTime;

    public GpsAction(Context context, V2GpsSportVM vm, GSState gsState) {
        this.service = context;
        this.v2GpsSportVM = vm;
        this.gsState = gsState;
    }

    @Override
    public void onCreate() {
        mLocationClient = MapFactory.createLocationClient(service, this);
        mLocationClient.start();
        internalStart();
    }

    /**
     * Does nothing before onCreate has created the client or when the view model has no
     * notification helper.
     */
    public void enableBackgroundLocation(){
        if(v2GpsSportVM != null &&  v2GpsSportVM.mNotificationApiCompat!= null && mLocationClient != null){
            mLocationClient.enableBackgroundLocation(true, 2002, v2GpsSportVM.mNotificationApiCompat.getNotificationApiCompat());
        }
    }

    @Override
    public void onDestroy() {
        // Background location is switched off before the client stops.
        if(mLocationClient != null) {
            mLocationClient.enableBackgroundLocation(false, 0, null);
        }

        if (mLocationClient != null) {
            mLocationClient.stop();
        }
    }

    @Override
    public void pause() {
        // With the previous fix cleared, the first fix after resuming adds no distance and is not
        // compared for duplication.
        lastValidBDLoc = null;
        lastestBDLoc = lastestBDLoc;
    }

    @Override
    public void restart() {

    }

    @Override
    public void stop() {

    }

    public ArrayList<PointData> getPointList() {
        return v2GpsSportVM.pointList.getValue();
    }

    public boolean isSearchingGpsSignal() {
        return isSearchingFlag;
    }

    /**
     * Only writes a log line, and only once the point list holds at least five points.
     */
    public void verifySpeed() {
        if (getPointList() == null) {
            return;
        }
        if (getPointList().size() < 5) {
            return;
        }


        int i = getPointList().size() - 1;
        double s = 0;
        for (; i > getPointList().size() - 5; --i) {
            s += getPointList().get(i).getSpeed();
        }

        L.wSpeed("当前的速度是：" + s / 5);
    }

    public Location getLastestBDLoc() {
        return lastestBDLoc;
    }

    @Override
    public void onMyLocationChange(Location location) {
        lastestBDLoc = location;
        L.wGps(location);
        if (location == null) {
            L.wGps("L == null");
            return;
        }

        // Fixes at latitude and longitude 0,0 are dropped before any filtering and are not posted.
        if ((float) location.getLatitude() == 0.0F && (float) location.getLongitude() == 0.0F) {
            L.wGps("0,0点");
            return;
        }
        float v = location.getAccuracy();
        boolean b = processReceiveLocation(location);
        if (!b) {
            // Rejected fixes still update the shown location; accepted fixes were already posted
            // inside processReceiveLocation.
            v2GpsSportVM.locationMutableLiveData.postValue(location);
        }
    }

    private void internalStart() {
        // Requires a session record in the view model, otherwise getStartTime throws
        // NullPointerException. The sport id is the user id followed by the start time's digits.
        startTime = v2GpsSportVM.devMixSportMutableLiveData.getValue().getStartTime();
        sportId = GPSMapInitUtils.getUserId() + startTime;
    }

    public DevMixSport getDevMixSport() {
        return v2GpsSportVM.devMixSportMutableLiveData.getValue();
    }

    /**
     * Returns true only when the fix was appended as a track point; every rejection returns false
     * without touching the list.
     */
    private boolean processReceiveLocation(Location currentLoc) {

        if (v2GpsSportVM.isPause()) {
            L.wGps("已暂停");
            return false;
        }
        if (isSearchingGpsSignal()) {
            //第一个点精度大于1000直接抛弃掉。
            if (currentLoc.getAccuracy() > 1000) {
                L.wGps("第一个点，精度大于1000");
                return false;
            }
        }

        if (lastValidBDLoc != null
                && currentLoc.getLatitude() == lastValidBDLoc.getLatitude()
                && currentLoc.getLongitude() == lastValidBDLoc.getLongitude()) {
            L.wGps("相同的点");
            return false;
        }

        // Fixes reporting a speed of exactly 0 are rejected, which the log treats as a non-GPS
        // fix.
        if (0 == currentLoc.getSpeed()) {
            L.wGps("不是GPS定位");
            return false;
        }

        // Any fix less accurate than 75 m is rejected here, including the first one.
        if (currentLoc.getAccuracy() > 75f) {
            L.wGps("经度不够");
            return false;
        }

        if (currentLoc.getLatitude() == 0 && currentLoc.getLongitude() == 0) {
            L.wGps("经纬度为0的点剔除");
            return false;
        }

        // The first fix that passes all filters ends the searching phase.
        if (isSearchingGpsSignal()) {
            isSearchingFlag = false;
        }

        double tempSpeed = currentLoc.getSpeed();
        if (null != lastValidBDLoc) {
            double deltaDistance = mLocationClient.distance(lastValidBDLoc,currentLoc);

            LogUtil.i("zhou", "lastValidBDLoc = [" + lastValidBDLoc.getLatitude() + "," + lastValidBDLoc.getLongitude() +
                    "], currentLoc = [" + currentLoc.getLatitude() + "," + currentLoc.getLongitude() + "] deltaDistance = " + deltaDistance);
            final int MAX_DISTANCE_DELTA = 1000000;

            if (getPointList() != null && deltaDistance < MAX_DISTANCE_DELTA) {
                // Elapsed time is truncated to whole seconds. Example: 2500 ms gives 2 s, and a 10
                // m step then gives a speed of 5. Under one second the speed is set to 0.
                long deltaTime = (System.currentTimeMillis() - lastTime) / 1000;
                // The step is truncated to an int before GSState receives it.
                gsState.setDistance(this, (int) deltaDistance);
                if (deltaTime != 0) {
                    tempSpeed = deltaDistance / deltaTime;
                } else {
                    tempSpeed = 0;
                }
            }
        }

        // Precondition: the view model's point list must be non-null here, since only the distance
        // step above is guarded. The timestamp is stored in seconds.
        getPointList().add(new PointData(currentLoc.getLatitude(), currentLoc.getLongitude()
                , currentLoc.getAccuracy(), tempSpeed, 0, (int) (System.currentTimeMillis() / 1000), currentLoc.getAltitude()));

        //防止点数超过10000
        MapUtil.limitPointsLessThan10000(getPointList());

        if (v2GpsSportVM != null) {
            v2GpsSportVM.locationMutableLiveData.postValue(getLastestBDLoc());
            v2GpsSportVM.pointList.postValue(getPointList());
        }

        // The fix and its time are remembered only after the point is stored, so the next fix
        // measures its step from this one.
        lastValidBDLoc = currentLoc;
        lastTime = System.currentTimeMillis();

        return true;
    }

    public long getStartTimeLong() {
        return startTime;
    }

    public String getSportId() {
        return sportId;
    }

    public void getLastestLoc() {
        if(mLocationClient != null) {
            Lg.e("GpsAction getLastestLoc = " + mLocationClient.obtainLastKnowLocation());
        }
    }
}
