package cn.dradanor.live;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;

import cn.com.solsato.R;
import cn.ralravik.App;

/**
 * Loops a raw sound to keep the process busy and asks to be started again when destroyed.
 */
public class LocationService extends Service {

    private static final String TAG = "LocationService";
    private MediaPlayer mMediaPlayer;

    private Handler mTimeHandler = new Handler();
    private static boolean mIsRunning;
    private static final String POWERMANAGER_BRIGHT = "PowerManager_BRIGHT";

    public LocationService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // MediaPlayer.create returns null on failure, so later calls check for null.
        mMediaPlayer = MediaPlayer.create(getApplicationContext(), R.raw.ws);
       mMediaPlayer.setLooping(true);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (mMediaPlayer != null) {
            // Playback starts on a new thread each time the service is started.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    startPlayMusic();
                }
            }).start();
        }
        // Asks the system to recreate the service after it is killed.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtil.i(TAG, "service onDestroy");
        NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Id 201 must match the id used when that notification was posted.
        nm.cancel(201);
        stopPlayMusic();

        // Restarting from onDestroy means stopping the service only ends it briefly.
        Intent intent = new Intent(getApplicationContext(), LocationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8.0 a background start needs startForegroundService, which then
            // requires startForeground within the system time limit.
            this.startForegroundService(intent);
        } else {
            startService(intent);
        }

    }


    private void startPlayMusic() {
        if (mMediaPlayer != null) {
            mMediaPlayer.start();
        }
    }

    private void stopPlayMusic() {
        if (mMediaPlayer != null) {
            // After stop the player needs prepare before it can start again; start is not preceded
            // by prepare.
            mMediaPlayer.stop();
        }
    }


    /**
     * 10分钟后点亮一次屏幕，等待期间不重复安排
     */
    private void WakeUp() {
        if (!mIsRunning) {
            mIsRunning = true;
            // The delay is 10 * 60 * 1000 = 600000 ms, that is 10 minutes.
            mTimeHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    wakeUp();
                    mIsRunning = false;
                }
            }, 10 * 60 * 1000);
        }
    }

    /**
     * 屏幕熄灭时强制点亮屏幕
     */
    private void wakeUp() {
        try {
            PowerManager pm = (PowerManager) App.getInstance().getSystemService(POWER_SERVICE);
            boolean isScreenOn = pm.isScreenOn();
            if (!isScreenOn) {
                // 亮屏锁，获取时唤醒屏幕
                @SuppressLint("InvalidWakeLockTag")
                PowerManager.WakeLock wakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, POWERMANAGER_BRIGHT);
                // 设置点亮时间（单位：ms）
                wakeLock.acquire(10 * 1000L);
                // Releasing right after acquiring means the screen is only woken, not held on for
                // the 10 seconds.
                wakeLock.release();
            }
        } catch (Exception e) {
        }
    }


}
