/*
 * An Android service that keeps the process alive during a GPS workout. The static startService
 * and stopService helpers go through the GPSMapInitUtils instance as their context. The static
 * isRunning flag is set in onCreate and cleared in onDestroy, and it stops startService from
 * launching a second start. A partial wake lock is acquired on creation and released on
 * destruction, and MyBinder hands the instance itself to bound clients.
 */
package cn.dradanor.utils.GpsSportHelper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import cn.com.ywatch.R;

import com.talsaro.v2.gps.GPSMapInitUtils;
import com.talsaro.v2.gps.map.gpsutils.L;

public class GpsSportService extends Service {
    private static final int NOTIFY_ID = 0x7B;

    /**
     * Process-wide flag that startService reads; it resets to false whenever the process restarts.
     */
    public static boolean isRunning;
    private MediaPlayer mMediaPlayer;
    private Handler mHandler = new Handler();
    private PowerManager.WakeLock lock;



    public static void stopService(Service context) {
        try {
            // Prefers stopping through the GPSMapInitUtils instance and only falls back to
            // stopSelf on the passed service. Any exception is printed, not thrown.
            if(GPSMapInitUtils.getInstance()!=null){
                GPSMapInitUtils.getInstance().stopService(new Intent(GPSMapInitUtils.getInstance(), GpsSportService.class));
            }else{
                if(context!=null){
                    context.stopSelf();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void startService(int sportType) {
        // Does nothing while an instance is alive. The sport type travels as the "sportType"
        // extra.
        if (!isRunning) {
            Intent intent = new Intent(GPSMapInitUtils.getInstance(), GpsSportService.class);
            intent.putExtra("sportType",sportType);
            // On API 26 and later, startForegroundService is required to start from the
            // background, and its failures are caught. The older path is not wrapped.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    GPSMapInitUtils.getInstance().startForegroundService(intent);
                } catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                GPSMapInitUtils.getInstance().startService(intent);
            }
        }
    }

    @Override
    public void onCreate() {
        isRunning = true;
        L.life();
        super.onCreate();
        try {
            PowerManager powerManager = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
            // The wake lock is not reference counted, so the single release in onDestroy frees it
            // however often it was acquired. If setup fails, lock stays null and that release call
            // throws into its own catch.
            lock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, getResources().getString(R.string.GSP_location));
            lock.setReferenceCounted(false);
            lock.acquire();
        } catch (Exception e) {
        }
    }

    public GpsSportService() {
    }


    public void stop() {
        stopSelf();
    }

    public void restart() {
    }

    public void pause() {
    }


    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        L.life();
        // START_REDELIVER_INTENT makes the system restart the service after a kill and redeliver
        // the last intent.
        return Service.START_REDELIVER_INTENT;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, and all of them return this same instance.
        return new MyBinder();
    }

    @Override
    public void onDestroy() {
        isRunning = false;
        L.life();
        super.onDestroy();
        try {
            lock.release();
        } catch (Exception e) {
            e.printStackTrace();
        }
        stopPlayMusic();
    }

    public class MyBinder extends Binder {
        public GpsSportService getService() {
            return GpsSportService.this;
        }
    }

    private void showNotify(String title, String ticker) {
    }

}
