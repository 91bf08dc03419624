package cn.dradanor.utils.GpsSportHelper.processStrategy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;

import cn.dradanor.entity.SportType;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.view.activity.V2GpsSportActivity;
import cn.dradanor.vm.V2GpsSportVM;
import cn.ralravik.standin.server.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A platform fix reaches the outdoor-run track through the AMap stand-in. */
@RunWith(RobolectricTestRunner.class)
public class GpsActionTest {

    private static Location fix(double lat, double lon, float speed, float accuracy, int minute) {
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lon);
        l.setSpeed(speed);
        l.setAccuracy(accuracy);
        l.setTime(System.currentTimeMillis() + minute * 60_000L);
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos() + minute * 60_000_000_000L);
        return l;
    }

    @Test
    public void gpsFixesBuildTheTrackAndPoorOnesOnlyMoveTheMarker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        V2GpsSportVM vm = new V2GpsSportVM(app);
        Intent intent = new Intent().putExtra(V2GpsSportActivity.SPORT_TYPE,
                new SportType(0, 0, GSState.SPORT_TYPE_RUN_OUTDOOR, "run", 0));
        vm.initData(intent, false);
        vm.initGSState();
        vm.start();
        vm.iGSState.onCreate();
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

        shadowOf(lm).simulateLocation(fix(22.5400, 114.0500, 2f, 10f, 0));
        assertTrue(TestServer.idleUntil(() -> vm.pointList.getValue() != null && vm.pointList.getValue().size() == 1));
        assertEquals(22.54, vm.pointList.getValue().get(0).getLat(), 1e-9);

        // too inaccurate: not recorded, but the position still shows
        shadowOf(lm).simulateLocation(fix(22.5410, 114.0510, 2f, 200f, 1));
        assertTrue(TestServer.idleUntil(() -> vm.locationMutableLiveData.getValue() != null
                && vm.locationMutableLiveData.getValue().getAccuracy() == 200f));
        assertEquals(1, vm.pointList.getValue().size());
    }
}
