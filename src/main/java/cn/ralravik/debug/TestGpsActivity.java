/*
 * Tests GPS location on a debug screen. The Locate button fetches the system LocationManager,
 * shows the last known GPS fix as a toast and registers locationListener for updates every five
 * seconds. The Stop button unregisters the listener and drops the manager reference.
 * locationManager is non-null only between a Locate click and a Stop click or onDestroy, so both
 * removal paths check it before calling removeUpdates. The listener reports provider status
 * changes and each new fix through toasts and logcat.
 */
package cn.ralravik.debug;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import cn.com.solsato.R;

public class TestGpsActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "TestGpsActivity";

    private LocationManager locationManager;
    /**
     * The provider name passed to both getLastKnownLocation and requestLocationUpdates; initData
     * sets it to the GPS provider.
     */
    private String locateType;
    private Button mLocationBtn,mStopBtn;
    private boolean isGpsEnabled;
    private static final String GPS_LOCATION_NAME=LocationManager.GPS_PROVIDER;//此为GPS定位

    /**
     * Stop unregisters this listener, and clicking Locate after Stop registers the same instance
     * again through requestLocationUpdates.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onProviderDisabled(String provider) {
        }

        // Re-runs getLocation on the manager stored by the last Locate click, showing the cached
        // fix and requesting updates again.
        @Override public void onProviderEnabled(String provider) {
            Toast.makeText(TestGpsActivity.this,"onProviderEnabled:方法被触发",Toast.LENGTH_LONG).show();
            getLocation();
        }
        // Status values other than the three handled cases match no branch and show nothing.
        @Override public void onStatusChanged(String provider, int status, Bundle extras) {
            //当GPS状态发生改变时触发此方法
            switch (status) {
                case LocationProvider.OUT_OF_SERVICE: {
                    Toast.makeText(TestGpsActivity.this,"onStatusChanged:当前GPS状态为服务区外状态",Toast.LENGTH_LONG).show();
                    break;
                }
                case LocationProvider.TEMPORARILY_UNAVAILABLE: {
                    Toast.makeText(TestGpsActivity.this,"onStatusChanged:当前GPS状态为暂停服务状态",Toast.LENGTH_LONG).show();
                    break;
                }
                case LocationProvider.AVAILABLE: {
                    Toast.makeText(TestGpsActivity.this,"onStatusChanged：当前GPS状态为可见状态",Toast.LENGTH_LONG).show();
                    break;
                }
            }
        }
        @Override
        public void onLocationChanged(Location location) {
            //当坐标改变时触发此函数
            Toast.makeText(TestGpsActivity.this,"onLocationChanged函数被触发！",Toast.LENGTH_LONG).show();
            // Logs the fix time, which Location.getTime gives in milliseconds since the epoch,
            // then longitude, latitude and altitude.
            Log.i(TAG, "时间：" + location.getTime());
            Log.i(TAG, "经度：" + location.getLongitude());
            Log.i(TAG, "纬度：" + location.getLatitude());
            Log.i(TAG, "海拔：" + location.getAltitude());
        }
    };
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_gps);
        mLocationBtn = (Button)findViewById(R.id.location_btn);
        mLocationBtn.setOnClickListener(this);
        mStopBtn = (Button)findViewById(R.id.stop_btn);
        mStopBtn.setOnClickListener(this);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before the activity is destroyed, so the listener, which refers to this
        // activity, stops receiving updates. The null check skips this when Stop was already
        // pressed or Locate never was.
        if (locationManager != null) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.location_btn:
                // initData must run first, because getLocation dereferences locationManager and
                // reads locateType, and only initData sets them.
                initData();
                getLocation();
                break;
            case R.id.stop_btn:
                if (locationManager != null) {
                    locationManager.removeUpdates(locationListener);
                    // Clearing the reference after removal keeps onDestroy and a second Stop click
                    // from calling removeUpdates again.
                    locationManager=null;
                }
                break;
        }
    }

    private void initData() {
        locationManager = (LocationManager)getSystemService(Context.LOCATION_SERVICE);
//        判断GPS是否正常启动
        isGpsEnabled =locationManager.isProviderEnabled(GPS_LOCATION_NAME);
        locateType=GPS_LOCATION_NAME;
    }

    private void getLocation() {
        //先显示上一次已知的位置
        Location lastPosition = locationManager.getLastKnownLocation(locateType);
        // getLastKnownLocation can return null when the provider has no cached fix. In that case
        // the toast is skipped and only the update request below runs.
        if (lastPosition!=null){
            Toast.makeText(this,lastPosition.getLongitude()+" "+lastPosition.getLatitude(),Toast.LENGTH_LONG).show();
        }
        //      每5秒或0米更新一次位置信息，并传入回调
        locationManager.requestLocationUpdates(locateType,5000,0,locationListener);
    }
}
