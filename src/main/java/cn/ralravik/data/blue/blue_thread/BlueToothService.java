/*
 * Keeps a foreground service that owns the BLE link to the K6 wearable and turns the device's
 * decoded records into local data handed to DataManagerFactory managers: sport, heart, sleep, GPS,
 * mixed sport, oxygen, sugar, pressure and blood pressure. onCreate runs the setup in a fixed
 * order: foreground notification, BleFactory.init, the Messenger pair, the SDK handler and
 * listeners, broadcast receivers, a direct reconnect, the data managers and finally the volume
 * observer. Each listener is keyed by a string on the SDK's analysis or send manager. The
 * Notification.Builder kept from startNotification is reused by updateNotifyMsg to show connection
 * state and step totals. Music, find-phone and call commands from the watch are routed to media,
 * audio and telephony helpers. Bound clients talk through the Messenger from onBind, and
 * sendMsgToMain forwards to the client Messenger stored by setMessenger.
 */
package cn.ralravik.data.blue.blue_thread;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.app.usage.UsageStats;
import android.app.usage.UsageStatsManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationManager;
import android.media.AudioManager;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;

import androidx.core.app.NotificationCompat;

import ce.com.cenewbluesdk.entity.k6.DATA_TYPE_GPS_POINT;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_FUNCTION_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HEART_AUTO_SWITCH;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_BP;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_O2;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Pressure;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_Sugar;
import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;
import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.entity.k6.K6_Mix_sport_Struct;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_ASV_Status;
import ce.com.cenewbluesdk.entity.k6.K6_Sleep;
import ce.com.cenewbluesdk.entity.k6.K6_Sport;
import ce.com.cenewbluesdk.proxy.BleFactory;
import ce.com.cenewbluesdk.proxy.IK6AnalysiDevRcvDataManager;
import ce.com.cenewbluesdk.proxy.IK6SendDataManager;
import ce.com.cenewbluesdk.proxy.K6BleDataResult;
import ce.com.cenewbluesdk.uitl.CEBlueSharedPreference;
import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.SaveLog;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.NtfCollector;
import cn.ralravik.activity.device.notification.MyNotificationUtil;
import cn.ralravik.activity.device.notification.PhoneStatReceiver;
import cn.ralravik.activity.device.notification.music.FindPhoneControl;
import cn.ralravik.activity.device.notification.music.MusicControl;
import cn.ralravik.activity.device.notification.music.YDActiveNotificationReceiver;
import cn.ralravik.activity.login.SplashActivity;
import cn.ralravik.data.blue.MusicBroadcastReceiver;
import cn.ralravik.data.blue.MySystemScan.MySystemScanHelper;
import cn.ralravik.data.blue.VolumeChangeObserver;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.manager.sleepdataAnalysis.DateTimeUtil;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.data.sql.entity.HeartData;
import cn.ralravik.data.sql.entity.SleepData;
import cn.ralravik.util.GPSUtil;
import cn.ralravik.util.HangUpTelephonyUtil;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.dradanor.net.NetworkUtils;
import cn.dradanor.utils.HomePageShowBaseDevSystemIdUtils;

import com.amap.api.maps.AMapUtils;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BlueToothService extends Service {


    /**
     * The same id is passed to startForeground and to manager.notify, so each status update
     * replaces the foreground notification in place instead of adding a second one.
     */
    private static final int NOTIFY_ID = 0x89;
    /**
     * Created in initK6Proxy and handed to the K6 proxy; the find-phone listeners also use it to
     * post and cancel the FindPhoneControl runnable with a 500 ms delay.
     */
    private BlueToothHandler blueToothHandler;
    private AudioManager mAm;
    private MyOnAudioFocusChangeListener mListener;
    private MySystemScanHelper mMySystemScanHelper;
    private static String TAG = "BlueToothService";
    private Notification notification;

    /**
     * Backs the Messenger returned from onBind, so messages sent by bound clients are handled by
     * ToMainThreadHandler.
     */
    private ToMainThreadHandler toMainThreadHandler;

    /**
     * The client's Messenger; set through setMessenger and reset to null in onUnbind, after which
     * sendMsgToMain only logs.
     */
    private Messenger mainMessenger;
    /**
     * Built in initCommunication during onCreate; onBind dereferences it, so it must exist before
     * any client binds.
     */
    private Messenger messenger;

    HomePageShowBaseDevSystemIdUtils homePageShowBaseDevSystemIdUtils;

    /**
     * Written by locationSetting as "longitude,latitude", longitude first.
     */
    private String mLocatinLatLon;

    //通知栏
    NotificationManager manager;
    /**
     * manager and build are assigned only on the API 26+ branch of startNotification; on older
     * systems both stay null and updateNotifyMsg does nothing.
     */
    Notification.Builder build;
    MusicBroadcastReceiver musicBroadcastReceiver;
    /**
     * Created in onCreate when a user is logged in, otherwise later by userAuthorEventReceiver
     * when the BROAD_PHONE_REGIST broadcast arrives; onDestroy unregisters it only if non-null.
     */
    public PhoneStatReceiver phoneStatReceiver;
    // 控制寻找手机
    FindPhoneControl mFindPhoneControl;
    /**
     * Synchronized lazy creation keeps a single instance, which matters because removeCallbacks
     * only cancels a pending post of the very same Runnable object.
     */
    private synchronized FindPhoneControl getFindPhoneControl() {
        if(mFindPhoneControl == null) {
            mFindPhoneControl = new FindPhoneControl();
        }
        return mFindPhoneControl;
    }
    /**
     * Receives the music broadcasts registered in registMusicChange and only logs the artist,
     * album and track extras; the action, command and package values are read but not acted on.
     */
    private BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            String cmd = intent.getStringExtra("command");
            String artist = intent.getStringExtra("artist");     // 艺术家
            String album = intent.getStringExtra("album");       // 专辑
            String track = intent.getStringExtra("track");       // 歌名
            String pkg = intent.getPackage();
            Log.d(TAG, artist + ":" + album + ":" + track);
        }

    };

    /**
     * The returned binder comes from the Messenger built in initCommunication, so the client's
     * messages reach ToMainThreadHandler.
     */
    @Override
    public IBinder onBind(Intent intent) {
        L.e("BlueToothService", "BlueToothService--onBind : " + messenger.getBinder());
        return messenger.getBinder();
    }


    /**
     * Clearing the client Messenger here makes later sendMsgToMain calls drop their messages
     * instead of sending to a gone client.
     */
    @Override
    public boolean onUnbind(Intent intent) {
        L.e("BlueToothService", "BlueToothService--onUnbind");
        setMessenger(null);
        return super.onUnbind(intent);
    }


    /**
     * Stores the client Messenger that sendMsgToMain uses as its only destination; passing null
     * turns forwarding off.
     */
    public void setMessenger(Messenger aMainMessenger) {
        mainMessenger = aMainMessenger;
    }


    /**
     * Any exception in the setup steps is printed and the remaining steps are skipped, so a
     * failure in initK6Proxy, for example, leaves the receivers and data managers unset.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        try {
            // Runs before the BLE setup, so the foreground notification exists even if a later
            // step throws.
            startNotification();

            L.e("BlueToothService", "BlueToothService--onCreate");

            // BleFactory must be initialised before initK6Proxy and the reconnect call, since both
            // go through BleFactory.getInstance().
            BleFactory.init(this);
            // Builds the Messenger before anything can bind, because onBind reads it
            // unconditionally.
            initCommunication();

            // The handler and all data listeners are attached before the direct reconnect further
            // down, so the first connection-state callback already finds them.
            initK6Proxy();

            Log.d(TAG, "isload: " + Utils.isLoged());
            // A logged-in user gets the phone-state receiver now; otherwise the service waits for
            // BROAD_PHONE_REGIST, whose receiver creates it later.
            if (Utils.isLoged()) {
                phoneStatReceiver = new PhoneStatReceiver();
                phoneStatReceiver.register(this);
            } else {
                registUserAuthorEvent();
            }

            // Listens for screen on, screen off and package-changed broadcasts; onDestroy
            // unregisters it unconditionally.
            activeNtfReceiver = new  YDActiveNotificationReceiver();
            IntentFilter intentFilter1 = new IntentFilter();
            intentFilter1.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter1.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter1.addAction(Intent.ACTION_PACKAGE_CHANGED);
            // Android 14 (API 34) requires an export flag when registering a receiver for
            // non-system broadcasts, so the flagged overload is used from that level on.
            if (Build.VERSION.SDK_INT >= 34) {
                this.registerReceiver(activeNtfReceiver, intentFilter1, Context.RECEIVER_EXPORTED);
            } else {
                this.registerReceiver(activeNtfReceiver, intentFilter1);
            }

            // 服务启动时直接重连蓝牙
            BleFactory.getInstance().getK6Proxy().reConnectDirect();

            // Fetches each manager once so the sport, heart, sleep, GPS and blood-pressure
            // managers exist before device data arrives.
            initDataBase();

            // Used by the music-control listener for volume up, down and the volume reply;
            // onDestroy unregisters it.
            volumeChangeObserver =new VolumeChangeObserver(this);
            volumeChangeObserver.registerReceiver();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }



    /**
     * Each start re-enters the foreground with the stored notification, then either inspects an
     * intent carrying scan-callback extras or just logs the start; START_STICKY asks the system to
     * recreate the service after it is killed.
     */
    @Override
    public int onStartCommand(final Intent intent, int flags, int startId) {
        try {
            if (notification != null) {
                startForeground(NOTIFY_ID, notification);
            }
            if (intent != null && intent.getAction() != null) {
                int error = intent.getIntExtra(BluetoothLeScanner.EXTRA_ERROR_CODE, -1);
                int callbackType = intent.getIntExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, -1);
                L.e("BlueToothService Open pendingIntent:errorCode=" + error + " callbackType=" + callbackType);
                // -1 is the default for a missing EXTRA_ERROR_CODE, so only an intent without an
                // error code has its ScanResult list read and logged.
                if (error == -1) {
                    List<ScanResult> sr = (List<ScanResult>) intent.getSerializableExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT);
                    if (sr != null) {
                        for (ScanResult result : sr) {
                            L.e(" result=" + result.toString());
                        }
                    }
                }
            } else {
                // With no intent or no action the start is a plain restart, and only whether the
                // notification service is running is logged.
                L.e("BlueToothService", "BlueToothService--onStartCommand " + flags+ " startId "+startId);
                boolean isServiceRunning = MyNotificationUtil.isServiceRunning(this);
                L.e("------ 通知服务是否正在运行: ------>"+isServiceRunning);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return START_STICKY;
    }

    /**
     * Picks the most recently used known music app from usage statistics and saves its package
     * with MusicControl.saveMusicPkg; it needs usage access, which hasPermission checks.
     */
    private void checkAppProcess() {
        UsageStatsManager usage =  (UsageStatsManager)getSystemService(Context.USAGE_STATS_SERVICE);
        if (usage != null) {
            List<UsageStats> stats;
            // The query window ends now and starts 1000*60*60*3 = 10,800,000 ms, three hours,
            // earlier.
            long time = System.currentTimeMillis()  ;
            //可以看到前台运行app的包名
           stats =   usage.queryUsageStats(UsageStatsManager.INTERVAL_BEST,
                                                      time - 1000 * 60 * 60 * 3, time);
            Lg.e(TAG, "Running app number in last 60 seconds : " + stats.size());

            if (stats == null || stats.isEmpty()) {
                return ;
            }
            // j starts at index 0 even when that entry is not a music app; for [A non-music t=100,
            // B music t=50, C music t=200] B is skipped because 50 < 100, and C is saved because
            // 200 > 100.
            int j = 0;
            for (int i = 0; i < stats.size(); i++) {
                String pkgName = stats.get(i).getPackageName();
                if (MusicControl.isExistMusicApp(pkgName)) {
                    if (stats.get(i).getLastTimeUsed() > stats.get(j).getLastTimeUsed()) {
                        MusicControl.saveMusicPkg(stats.get(i).getPackageName());
                        j = i;
                    }
                    Lg.e(TAG, "top running app is : "+pkgName);
                }
            }
        }
    }
    private YDActiveNotificationReceiver activeNtfReceiver;

    /**
     * Gives the K6 proxy the service's handler, then attaches the receive listeners to its
     * analysis manager and the send-result listeners to its send helper.
     */
    private void initK6Proxy() {
        blueToothHandler = new BlueToothHandler(this);
        BleFactory.getInstance().getK6Proxy().setHandler(blueToothHandler);
        setBlueToothDataReceiveListenner(BleFactory.getInstance().getK6Proxy().getK6AnalysiDevManager());
        setBlueToothDataSendResultListener(BleFactory.getInstance().getK6Proxy().getSendHelper());
    }

    /**
     * Takes the last known position from the GPS provider if it is enabled, otherwise from the
     * network provider, and returns without a value when neither is enabled.
     */
    private void locationSetting() {
        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        //获取所有可用的位置提供器
        List<String> providers = locationManager.getProviders(true);
        String locationProvider;
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //GPS定位
            locationProvider = LocationManager.GPS_PROVIDER;
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //网络定位
            locationProvider = LocationManager.NETWORK_PROVIDER;
        }else {
            return;
        }
        //获取Location
        if (checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION
		) != PackageManager.PERMISSION_GRANTED || checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            Log.e(TAG,"无定位权限");
        } else {
            // Reached only when both fine and coarse location permissions are granted; a null
            // last-known location leaves mLocatinLatLon unchanged.
            Location location = locationManager.getLastKnownLocation(locationProvider);
            if (location != null) {
                mLocatinLatLon = location.getLongitude() + "," + location.getLatitude();
                Log.e(TAG,"location == " + mLocatinLatLon);
            } else {
                Log.e(TAG,"location == null");
            }
        }
    }


    /**
     * initdatabase
     */
    private void initDataBase() {
        // The getters are called for their side effect of creating the managers; the oxygen, sugar
        // and pressure managers are first fetched only when their data arrives.
        DataManagerFactory.getInstance().getDevSportDataManager();
        DataManagerFactory.getInstance().getHeartDataManager();
        DataManagerFactory.getInstance().getSleepDataManager();
        DataManagerFactory.getInstance().getGpsDataManager();
        DataManagerFactory.getInstance().getBloodPressureManager();
    }

    /**
     * Both callbacks only log the integer result of the find-phone and heart-auto-switch send
     * operations.
     */
    private void setBlueToothDataSendResultListener(IK6SendDataManager irecievMgr){
        irecievMgr.addSendDataResultListner("SEND_DATA_TYPE_FIND_PHONE", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer result) {
                Log.d(TAG, "result = " + result);
                return false;
            }
        });

        irecievMgr.addSendDataResultListner("SEND_K6_DATA_TYPE_HEART_AUTO_SWITCH", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer result) {
                Log.d(TAG, "result = " + result);
                return false;
            }
        });
    }

    /**
     * Registers mReceiver for four music-player broadcast actions.
     */
    private void registMusicChange() {



        IntentFilter iF = new IntentFilter();
        iF.addAction("com.android.music.metachanged");
        iF.addAction("com.android.music.playstatechanged");
        iF.addAction("com.android.music.playbackcomplete");
        iF.addAction("com.android.music.queuechanged");

        this.registerReceiver(mReceiver, iF);

    }
    /**
     * 是否有权查看使用权限的应用
     */
    private boolean hasPermission() {
        // Only MODE_ALLOWED counts as granted, so MODE_DEFAULT or MODE_IGNORED for the usage-stats
        // op both return false.
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(), getPackageName());
        return mode == AppOpsManager.MODE_ALLOWED;
    }



    /**
     * 注册手环数据接收监听
     */
    private IK6AnalysiDevRcvDataManager setBlueToothDataReceiveListenner(IK6AnalysiDevRcvDataManager mK6AnalysiDevRcvDataManager) {

        //手环控制音乐的指令
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_MUSIC_CONTROL_k6", new K6BleDataResult<Integer>() {
            // Music commands from the watch: 8 and 9 step the volume, 10 and 7 reply to the device
            // with the volume level or the song name, and any other code is mapped to a media key
            // code.
            @Override
            public boolean bleDataResult(Integer result) {
                L.e(TAG, "mK6AnalysiDevRcvDataManager RCVD_MUSIC_CONTROL = " + result);
                // 8：加
                // 9：减
                // 7: 发送歌曲名
                // 10：发送音量大小

                if (result == 8) {
                    volumeChangeObserver.adjustVolume(1);
                } else if (result == 9) {
                    volumeChangeObserver.adjustVolume(-1);
                } else if (result == 10) {
                    byte[] bytes = new byte[1];
                    // The raw music-stream volume is converted to a level by getVolumeNum, and &
                    // 0xff keeps its low eight bits so it fits the single byte sent back, e.g.
                    // level 12 becomes 0x0C.
                    bytes[0] = (byte) (VolumeChangeObserver.getVolumeNum(volumeChangeObserver.getCurrentMusicVolume()) & 0xff);
                    Lg.e("volume","volume="+VolumeChangeObserver.getVolumeNum(volumeChangeObserver.getCurrentMusicVolume()));

                    K6_DATA_TYPE_MUSIC_CONTROL music_control = new K6_DATA_TYPE_MUSIC_CONTROL(10 , bytes);
                    BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(music_control);
                } else if (result == 7) {
                    // With no known song name nothing is sent back for code 7.
                    if (TextUtils.isEmpty(MusicControl.MusicName)) {
                        return false;
                    }
                    // getBytes uses the platform default charset, which is UTF-8 on Android.
                    K6_DATA_TYPE_MUSIC_CONTROL music_control = new K6_DATA_TYPE_MUSIC_CONTROL(7 , MusicControl.MusicName.getBytes());
                    BleFactory.getInstance().getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(music_control);
                } else {
                    // pkgName is used with equals on the next lines, so the stored music package
                    // name must not be null here.
                    String pkgName = SharedPreferenceUtils.getInstance().getMusicPackageName();
                    int keyCode = MusicControl.getKeyCodeByCmd(result);

                    // These two package names are driven by a media-key broadcast from
                    // MusicControl; every other player goes through the NtfCollector helpers
                    // below.
                    if(pkgName.equals("com.tencent.qqmusic") || pkgName.equals("com.tencent.ibg.joox")){
                        MusicControl.sendMusicControlBroadcastFortest(App.getInstance().getApplicationContext(),keyCode);
                    } else {
                        // Play, pause and play/pause all map to the same toggle; in each branch
                        // the music app is opened first, then the command is sent for the saved
                        // package.
                        if(keyCode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE||keyCode == KeyEvent.KEYCODE_MEDIA_PLAY||keyCode == KeyEvent.KEYCODE_MEDIA_PAUSE){
                            MusicControl.openMusicApplication(App.getInstance().getApplicationContext());
                            playOrPause(pkgName);
                        }
                            else if (keyCode == KeyEvent.KEYCODE_MEDIA_NEXT){//0x57
                            MusicControl.openMusicApplication(App.getInstance().getApplicationContext());
                           playNext(pkgName);
                        } else  if(keyCode == KeyEvent.KEYCODE_MEDIA_PREVIOUS ){//0x58
                            MusicControl.openMusicApplication(App.getInstance().getApplicationContext());
                           playPrevious(pkgName);}

                        // 延时刷新歌曲名
                        TimerTask timerTask = new TimerTask(){
                            public void run() {
                                if (null != NtfCollector.ntfCollector) {
                                    NtfCollector.ntfCollector.musicNameWithMediaSessionManager();
                                }
                            }
                        };
                        // A new Timer runs the task once after 2000 ms on its own thread, giving
                        // the player time to change track before NtfCollector re-reads the song
                        // name; it is scheduled whatever key code was matched.
                        Timer timer = new Timer();
                        timer.schedule(timerTask, 2000);
                    }
                }
                return false;
            }
        });

        // Device info sets the maximum notification text length for K6_MessageNoticeStruct from
        // the equipment configuration found for the device's customer id; a null result or a
        // missing config leaves the current maximum unchanged.
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_devInfo_k6", new K6BleDataResult<K6_DevInfoStruct>() {
            @Override
            public boolean bleDataResult(K6_DevInfoStruct result) {
                Log.e(TAG, "RCVD_DEVINFO :" + result);
                if (null == result) {
                    return false;
                }
                // The lookup helper is created lazily on the first device-info record and reused
                // afterwards.
                if (homePageShowBaseDevSystemIdUtils == null) {
                    homePageShowBaseDevSystemIdUtils = new HomePageShowBaseDevSystemIdUtils(BlueToothService.this);
                }
                if (homePageShowBaseDevSystemIdUtils.getByCustomId(result.getCustomer_id()) != null) {
                    if (homePageShowBaseDevSystemIdUtils.getByCustomId(result.getCustomer_id()).getEquipment() != null) {
                        K6_MessageNoticeStruct.setMESSAGE_CONTENT_MAX_LENGTH(homePageShowBaseDevSystemIdUtils.getByCustomId(result.getCustomer_id()).getEquipment().getMsgLength());
                    }
                }

                return  false;
            }
        });

        // 手环连接状态
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_BLUE_CONNECT_STATE_CHANGE", new K6BleDataResult<Integer>() {
            // Connection states: 1 connected, 0 disconnected, 2 connecting; each updates the
            // notification text, and other values are ignored.
            @Override
            public boolean bleDataResult(Integer result) {
                Log.e(TAG, "RCVD_BLUE_CONNECT_STATE_CHANGE :" + result);
                if (result == 1) {
                    Log.e(TAG, "RCVD_BLUE_CONNECT_STATE_CHANGE :BLUE_CONNECTED getAppPairFinish="+UriSharedPreferenceUtils.getAppPairFinish());
                    // 此处也发送配对数据
                    if (UriSharedPreferenceUtils.getAppPairFinish() == 1) {
                        // Pairing is run again on every reconnect when the stored pair-finished
                        // flag is 1.
                        BleFactory.getInstance().getK6Proxy().startPair();
                        Log.e(TAG, "RCVD_BLUE_CONNECT_STATE_CHANGE :BLUE_CONNECTED startPair getAppPairFinish="+UriSharedPreferenceUtils.getAppPairFinish());
                    }

                    updateNotifyMsg(getString(R.string.CE_Connected));
                } else if (result == 0) {
                    Log.e(TAG, "RCVD_BLUE_CONNECT_STATE_CHANGE :BLUE_DISCONNECT");
                    // If a find-phone action is active (state 1) when the link drops, the pending
                    // run is cancelled and the same runnable is reposted with state 0 after 500
                    // ms.
                    if (getFindPhoneControl().getControlState() == 1) {
                        blueToothHandler.removeCallbacks(getFindPhoneControl());
                        getFindPhoneControl().setControlState(0);
                        blueToothHandler.postDelayed(getFindPhoneControl(), 500);
                    }

                    updateNotifyMsg(getString(R.string.CE_Disconnected));

                } else if (result == 2) {
                    updateNotifyMsg(getString(R.string.CE_Connecting));
                }
                return false;
            }
        });

        // Registered with an empty body; heart data shown during sport is not stored here.
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_SPORT_HEART_FOR_SHOW", new K6BleDataResult<ArrayList<K6_HeartStruct>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_HeartStruct> k6_heartStructs) {

                return false;
            }
        });

        //睡眠数据处理
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_SLEEP_DATA_k6", new K6BleDataResult<ArrayList<K6_Sleep>>() {
            // Splits the record stream into sessions: type 1 starts a fresh list, type 4 closes it
            // and passes it to processSleepData, and other types are appended.
            @Override
            public boolean bleDataResult(ArrayList<K6_Sleep> result) {
                Log.e(TAG, "RCVD_SLEEP_DATA sleepStateStructs=" + result.toString());
                if (result == null) {
                    return false;
                }

                // The list is not reset after a session is processed, so records after a type 4
                // that are not preceded by a new type 1 are appended to the list already handed
                // on.
                ArrayList<K6_Sleep> tList = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    K6_Sleep item = result.get(i);
                    if (item.getSleepType() == 1) {
                        tList = new ArrayList<>();
                        tList.add(item);
                    } else if (item.getSleepType() == 4) {
                        tList.add(item);
                        // When a type 4 is followed by another type 4, the current record is added
                        // twice and the session stays open; types [1,3,4,4] produce one processed
                        // list [1,3,4,4,4].
                        if (i != result.size() -1 ) {
                            if (result.get(i + 1).getSleepType() == 4) {
                                tList.add(item);
                                continue;
                            }
                        }
                        processSleepData(tList);
                    } else {
                        tList.add(item);
                    }
                }
                return false;
            }
        });

        //运动，用于计算运动里程，KCAL，步数
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_SPORT_DATA_k6", new K6BleDataResult<ArrayList<K6_Sport>>() {
            // Each sport record is stored through the sport manager, and the notification shows
            // its steps and calories divided by 1000; with several records the last one's text
            // remains.
            @Override
            public boolean bleDataResult(ArrayList<K6_Sport> result) {
                for (K6_Sport item : result) {
                    Log.e(TAG, "RCVD_SPORT_DATA K6_Sport=" + new Gson().toJson(item));
                    DataManagerFactory.getInstance().getDevSportDataManager().handleBlueDevSport(item);

                    //通知栏显示：XX步 XX千卡
                    String deviceTips = item.getWalkSteps() + getString(R.string.Comment_Step) + "  " + item.getCalories()/1000 + getString(R.string.Comment_CalorieBig);
                    updateNotifyMsg(deviceTips);
                }
                return false;
            }
        });

        //血氧实时数据
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_DATA_TYPE_REAL_O2", new K6BleDataResult<ArrayList<K6_DATA_TYPE_REAL_O2>>() {
            // Records flagged isEnd are skipped, and every other record goes to the blood-oxygen
            // manager; the sugar, pressure and blood-pressure listeners below follow the same
            // rule.
            @Override
            public boolean bleDataResult(ArrayList<K6_DATA_TYPE_REAL_O2> result) {
                for (K6_DATA_TYPE_REAL_O2 item : result) {
                    if (!item.isEnd()) {
                        DataManagerFactory.getInstance().getBloodOxygenManager().handleBlueData(item);
                    }
                }
                return false;
            }
        });

        //血糖实时数据
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_DATA_TYPE_REAL_Sugar", (ArrayList<K6_DATA_TYPE_REAL_Sugar> list) -> {
            // Same isEnd filter as the oxygen listener, routed to the blood-sugar manager.
            for (K6_DATA_TYPE_REAL_Sugar item : list) {
                if (!item.isEnd()) {
                    DataManagerFactory.getInstance().getBloodSugarManager().handleBlueData(item);
                }
            }
            return false;
        });

        //压力实时值
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_DATA_TYPE_REAL_Pressure", (ArrayList<K6_DATA_TYPE_REAL_Pressure> list) -> {
            // Same isEnd filter, routed to the pressure manager.
            for (K6_DATA_TYPE_REAL_Pressure item : list) {
                if (!item.isEnd()) {
                    DataManagerFactory.getInstance().getPressureManager().handleBlueData(item);
                }
            }
            return false;
        });

        //血压实时值 DATA_TYPE_BP
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_DATA_TYPE_REAL_BP", new K6BleDataResult<ArrayList<K6_DATA_TYPE_REAL_BP>>() {
            // Same isEnd filter, routed to the blood-pressure manager.
            @Override
            public boolean bleDataResult(ArrayList<K6_DATA_TYPE_REAL_BP> result) {
                for (K6_DATA_TYPE_REAL_BP item : result) {
                    if (!item.isEnd()) {
                        DataManagerFactory.getInstance().getBloodPressureManager().handleBlueData(item);
                    }
                }
                return false;
            }
        });

        //心率开关
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_DATA_TYPE_HR_CONTROL", new K6BleDataResult<K6_DATA_TYPE_HR_CONTROL>() {
            // Heart-rate switch records are accepted and ignored.
            @Override
            public boolean bleDataResult(K6_DATA_TYPE_HR_CONTROL result) {
                return false;
            }
        });

        //Mixed sports data
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_MIX_SPORT_DATA_k6", new K6BleDataResult<ArrayList<K6_Mix_sport_Struct>>() {
            // Converts each mixed-sport record into a DevMixSport for the GPS data manager, then
            // writes the whole batch to the SaveLog file.
            @Override
            public boolean bleDataResult(ArrayList<K6_Mix_sport_Struct> result) {

                // The bound device type, not the Bluetooth address, becomes the devId of every
                // mixed-sport record.
                int tDeviceType = SharedPreferenceUtils.getInstance().getBindDeviceType();
                Log.e(TAG, "RCVD_MIX_SPORT_DATA tDeviceType=" + tDeviceType);
                for (K6_Mix_sport_Struct item : result) {
                    Log.e(TAG, "RCVD_MIX_SPORT_DATA K6_Mix_sport_Struct=" + new Gson().toJson(item));

                    String pkgId = "" + SharedPreferenceUtils.getInstance().getUserId();
                    long tRealStartTime = item.getStartTime();
                    long tRealEndTime = item.getEndTime();

                    DevMixSport devMixSport = new DevMixSport();
                    devMixSport.setUserId(pkgId);
                    devMixSport.setUploadTime(0L);
                    devMixSport.setStartTime(tRealStartTime);
                    devMixSport.setEndTime(tRealEndTime);
                    devMixSport.setAvgHeart(item.getAvgHr());
                    devMixSport.setCalorie(item.getCalories());
                    devMixSport.setSportType(item.getSport_type());
                    devMixSport.setDistance(item.getDistance());
                    devMixSport.setCount(item.getStep());
                    // Start and end are taken as milliseconds: start 1,000,000 and end 1,600,000
                    // give 600 seconds.
                    long totalSecond = (tRealEndTime - tRealStartTime)/1000;
                    devMixSport.setTotalTime((int) totalSecond);
                    devMixSport.setMaxHeart(item.getMaxHr());
                    devMixSport.setMaxSpeed(item.getMaxSpeed());
                    devMixSport.setDevId(tDeviceType+"");
                    // A device-reported average speed is kept; otherwise speed is distance over
                    // duration, e.g. 1200 over 600 s gives 2.0.
                    if (item.getAvgSpeed() > 0) {
                        devMixSport.setSpeed( item.getAvgSpeed());
                    } else {
                        float distance = item.getDistance();
                        devMixSport.setSpeed(distance * 1.0f / totalSecond);
                    }

                    DataManagerFactory.getInstance().getGpsDataManager().handleBlueMixData(devMixSport);
                }
               SaveLog.writeFile("运动结果_ DATA_TYPE_MIX_SPORT", Arrays.toString(result.toArray()));
                return false;
            }
        });

        // Phone-control codes: 3 sets the ringer to silent and 2 ends the current call; other
        // codes do nothing.
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_dealPhoneControl_k6", new K6BleDataResult<Integer>() {
            @Override
            public boolean bleDataResult(Integer cmd) {

                L.e("k6handler","handleMessage: RCVD_PHONE_CONTROL what ="+cmd);
                if (cmd == 3) {
                    L.e("k6handler","handleMessage: RCVD_PHONE_CONTROL set silent");
                    AudioManager manager = (AudioManager) App.getInstance().getSystemService(Context.AUDIO_SERVICE);
                    manager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                } else if (cmd == 2) {
                    // A failure to end the call is caught and logged, and "endCall OK" is still
                    // logged afterwards in both cases.
                    L.e("k6handler","handleMessage: RCVD_PHONE_CONTROL hang up");
                    try {
                        HangUpTelephonyUtil.endCall1(App.getInstance());
                    } catch (Exception e) {
                        String msg = "endcall error msg"+e.toString() + " e.getMeHangUpTelephonyUtilssage()=" + e.getMessage() + " e.getCause" + e.getCause();
                        Lg.e(msg);
                        e.printStackTrace();
                    }
                    Lg.e("endCall OK");
                }

                return false;
            }
        });

        // 心跳数据
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_Daily_Heart_k6", new K6BleDataResult<ArrayList<K6_HeartStruct>>() {
            // Daily heart samples are stored with type 0 and sport heart samples with type 1; both
            // use the bound Bluetooth address as devId and pass 1 as the second argument to
            // handleBlueHeartData.
            @Override
            public boolean bleDataResult(ArrayList<K6_HeartStruct> result) {

                // An empty list stores nothing.
                if (result.size() > 0) {
                    for (K6_HeartStruct item : result){

                        HeartData heartData = new HeartData();
                        heartData.setType(0);
                        heartData.setStartTime(item.getTime());
                        heartData.setHeartNumber(item.getHeartNums());
                        heartData.setUserId(""+ SharedPreferenceUtils.getInstance().getUserId());
                        heartData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
                        DataManagerFactory.getInstance().getHeartDataManager().handleBlueHeartData(heartData,1);
                    }
                }
                return false;
            }
        });

        //运动心跳
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_Sport_Heart_k6", new K6BleDataResult<ArrayList<K6_HeartStruct>>() {
            @Override
            public boolean bleDataResult(ArrayList<K6_HeartStruct> result) {
                if (result.size() > 0) {
                    for (K6_HeartStruct item : result){
                        HeartData heartData = new HeartData();
                        heartData.setType(1);
                        heartData.setStartTime(item.getTime());
                        heartData.setHeartNumber(item.getHeartNums());
                        heartData.setUserId(""+ SharedPreferenceUtils.getInstance().getUserId());
                        heartData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
                        DataManagerFactory.getInstance().getHeartDataManager().handleBlueHeartData(heartData,1);
                    }
                }
                return false;
            }
        });

        //-----------------------------------------------//
        //寻找手机
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_FIND_PHONE_k6", new K6BleDataResult<Integer>() {
            // The find-phone command is stored as the control state and run 500 ms later; a
            // pending run is cancelled first, so commands that arrive within 500 ms of each other
            // collapse into the last one.
            @Override
            public boolean bleDataResult(Integer cmd) {
                L.e("k6handler","handleMessage: RCVD_FIND_PHONE cmd = "+cmd);

                blueToothHandler.removeCallbacks(getFindPhoneControl());
                getFindPhoneControl().setControlState(cmd);
                blueToothHandler.postDelayed(getFindPhoneControl(),  500);
                return false;
            }
        });

        //心率自动监测
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_K6_DATA_TYPE_HEART_AUTO_SWITCH", new K6BleDataResult<K6_DATA_TYPE_HEART_AUTO_SWITCH>() {
            // Heart auto-switch records are only logged.
            @Override
            public boolean bleDataResult(K6_DATA_TYPE_HEART_AUTO_SWITCH result) {
                Log.d(TAG, "K6_DATA_TYPE_HEART_AUTO_SWITCH!!!!");
                return false;
            }
        });

        //女性生理周期提醒
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_K6_DATA_TYPE_WOMAN_STAGE_INFO", new K6BleDataResult<K6_DATA_TYPE_WOMAN_STAGE_INFO>() {
            // Cycle-stage records are only logged.
            @Override
            public boolean bleDataResult(K6_DATA_TYPE_WOMAN_STAGE_INFO result) {
                Log.d(TAG, "生理周期提醒");
                return false;
            }
        });


        //ASV Appserver 识别
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("DATA_TYPE_ASV_STATUS", (K6_SEND_ASV_Status result) -> {
            // Only a status whose getSuccess() is 0 triggers the server upload.
            if(null != result && result.getSuccess() == 0) {
                uploadAsvServer(result);
            }
            return false;
        });


        //GPS数据(只知道经纬度，然后自己计算一个时速)
        mK6AnalysiDevRcvDataManager.addBleDataResultListner("RCVD_TYPE_GPS_POINT", (ArrayList<DATA_TYPE_GPS_POINT> list) -> {
            // Builds GpsPoint records with stored coordinates from GPSUtil.gps84_To_Gcj02, while
            // distance and speed are computed from the device's original coordinates.
            ArrayList<GpsPoint> datas = new ArrayList<>();
            // lastLatLng and lastTime track the last point that was kept, not simply the previous
            // point in the list.
            com.amap.api.maps.model.LatLng lastLatLng = null;
            long lastTime = 0;
            for (DATA_TYPE_GPS_POINT item : list) {
                double lat = item.getLatitude();
                double lng = item.getLongitude();
                long time = item.getTimestamp();
                Log.d("Gps", "原GPS point = "+lat + "," + lng + " time = " +time);

                double [] locs = GPSUtil.gps84_To_Gcj02(lat, lng);

                GpsPoint gpsItem = new GpsPoint();
                gpsItem.setUserId(""+SharedPreferenceUtils.getInstance().getUserId());
                gpsItem.setUploadTime(0);
                gpsItem.setCurTime(time);
                gpsItem.setHeart(0);
                // Index 0 of the converted pair is stored as latitude and index 1 as longitude.
                gpsItem.setLatitude(locs[0]);
                gpsItem.setLongitude(locs[1]);

                // The first point is compared with itself, so its distance is 0 and its speed is
                // 0.
                if (lastLatLng == null) {
                    lastLatLng = new com.amap.api.maps.model.LatLng(lat, lng);
                    lastTime = time;
                }
                com.amap.api.maps.model.LatLng curLatLng = new com.amap.api.maps.model.LatLng(lat, lng);

                // Points 1,000,000 m or more from the last kept point are dropped and leave
                // lastLatLng and lastTime unchanged.
                double distance = AMapUtils.calculateLineDistance(lastLatLng, curLatLng);
                // 过滤距离过大的点
                if (distance < 1000000) {
                    // Timestamps are divided by 1000 into whole seconds: 50 m over a 10,000 gap
                    // gives 10 s and speed 5.0, while a gap under 1000 truncates to 0 and the
                    // speed is stored as 0.
                    long stamp = (time - lastTime) / 1000;
                    if (stamp == 0) {
                        gpsItem.setSpeed(0.0);
                    } else {
                        gpsItem.setSpeed(distance / stamp);
                    }
                    gpsItem.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
                    datas.add(gpsItem);
                    Log.d("Gps", "point = "+gpsItem.toString());

                    lastLatLng = new com.amap.api.maps.model.LatLng(lat, lng);
                    lastTime = time;
                }
            }
            // An empty or fully filtered batch saves nothing.
            if (datas.size() > 0) {
                DataManagerFactory.getInstance().getGpsDataManager().saveData(datas);
            }
            return false;
        });

        return mK6AnalysiDevRcvDataManager;
    }
    /**
     * These three helpers forward to the static NtfCollector instance and silently do nothing when
     * it is null.
     */
    private void playOrPause(String pkg){
        if(NtfCollector.ntfCollector != null){
            NtfCollector.ntfCollector.playOrPause(pkg);
        }
    }
    private void playNext(String pkg){
        if(NtfCollector.ntfCollector != null){
            NtfCollector.ntfCollector.playNext(pkg);
        }
    }
    private void playPrevious(String pkg){
        if(NtfCollector.ntfCollector != null){
            NtfCollector.ntfCollector.playPrevious(pkg);
        }
    }
    VolumeChangeObserver volumeChangeObserver;
    /**
     * Sleep totals in the newer scheme: each interval between consecutive records is credited to
     * the earlier record's type, with 3 as light, 2 as deep and every other type as awake.
     */
    private void dealWithNewSleepData(ArrayList<K6_Sleep> sleepStateStructs){
        // A null or empty list stores nothing, which is how an empty half of the day split in
        // processSleepData is ignored.
        if (sleepStateStructs != null && sleepStateStructs.size() > 0) {
            SleepData sleepData = new SleepData();
            sleepData.setUserId(""+ SharedPreferenceUtils.getInstance().getUserId());
            sleepData.setUploadTime(0);


            String tDateStr = DateTimeUtil.getFormatDate(new Date(sleepStateStructs.get(sleepStateStructs.size() - 1).getSleepTime() * 1000L));

           
            int tUploadDue = 0;//睡眠时间,分钟
            int tLightTime = 0;//浅睡眠时间
            long tSleepEndTime = 0;
            int tDeepTime = 0;//深睡时间
            int tiSeepTime = 0;//清醒时间
            long tSleepStartStamp = 0;
            long tSleepStartTime = 0;
            K6_Sleep pre_obj = null;
            Lg.e("qob","tDateStr DateTimeUtil.getFormatDate " + tDateStr + " time " + sleepStateStructs.get(0).getSleepTime() * 1000L);
            JSONArray jsonArray = new JSONArray();
            for (K6_Sleep obj : sleepStateStructs) {
                if (pre_obj == null) {
                    // The first record only sets the start; sleep times are seconds, multiplied by
                    // 1000 for the millisecond start stamp.
                    tSleepStartStamp = obj.getSleepTime() * 1000L;
                    tSleepStartTime = obj.getSleepTime();
                    pre_obj = obj;
                    continue;
                }
                int type = pre_obj.getSleepType();
                long curTime = obj.getSleepTime();
                long preTime = pre_obj.getSleepTime();

                // Each time is truncated to whole minutes before subtracting: 119 s to 121 s
                // counts as 1 minute, while 100 s to 170 s also gives 2 - 1 = 1.
                int tDiff = (int) (curTime / 60 - preTime / 60);
                if (type == 3) {
                    tLightTime += tDiff;
                } else if (type == 2) {
                    tDeepTime += tDiff;
                } else  {
                    //其它默认时间都记为清醒
                    tiSeepTime += tDiff;
                }

                JSONObject node = new JSONObject();
                // Type 1 is relabelled 4 only in the JSON detail; its minutes were already added
                // to the awake total above.
                if (type == 1) {
                    type = 4;//第一个入睡变清醒
                }
                try {
                    node.put("" + type, tDiff);
                    jsonArray.put(node);
                } catch (JSONException e) {
                }


                // Each type-4 record sets the end time and the total as whole minutes from the
                // first record, so the last type 4 wins and a list without one keeps 0 for both.
                if (obj.getSleepType() == 4) {
                    tSleepEndTime = obj.getSleepTime();
                    long time = (obj.getSleepTime() * 1000L - tSleepStartStamp) / 1000/60;
                    tUploadDue = (int)time;
                }
                Lg.e(TAG, " 睡眠上个状态： " + type + " 当前状态：" + obj.getSleepType() + " 持续时间：" + tDiff + " 这段睡眠时长：" + tUploadDue + " 深睡：" + tDeepTime
                        + " 浅睡：" + tLightTime+ " 清醒："+tiSeepTime+ " 开始时间： " + DateTimeUtil.formatTimestamp(tSleepStartStamp));

                pre_obj = obj;

            }

            sleepData.setDeepTime(tDeepTime);
            sleepData.setLightTime(tLightTime);
            sleepData.setStartTime(tSleepStartTime);
            sleepData.setEndTime(tSleepEndTime);
            sleepData.setSleepTime(tUploadDue);
            sleepData.setSleepDetail(jsonArray.toString());
            // In this scheme the sleep day is the start time; the older scheme below uses the end
            // time.
            sleepData.setSleepDay(tSleepStartTime);
            sleepData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
            Lg.e(TAG, "DBSleepData is:" + sleepData.toString());
            DataManagerFactory.getInstance().getSleepDataManager().handleBlueSleepData(sleepData);
        }
    }
    /**
     * Chooses between two sleep algorithms: the newer one when the SDK's stored sleep type or the
     * saved function-control sleep type is 1, otherwise the older inline calculation.
     */
    private void processSleepData(ArrayList<K6_Sleep> sleepStateStructs) {
        // 根据设置判断是否使用新的睡眠数据处理方式
        K6_DATA_TYPE_FUNCTION_CONTROL functionControl = (K6_DATA_TYPE_FUNCTION_CONTROL) SharedPreferenceUtils.readObject(App.getInstance(), "SAVE_DATA_TYPE_FUNCTION_CONTROL");
        int tVehicleType = CEBlueSharedPreference.getInstance(getApplicationContext()).getSleepType();
        boolean useNewSleep = (tVehicleType == 1) || (functionControl  != null && functionControl.getSleepType() == 1);
        if (useNewSleep) {
            // In the newer scheme the previous day's 8 PM, from DateTimeUtil.getPreviousDay8PM,
            // splits a session that starts before it, and each side is stored separately.
            long sleepStartTime = DateTimeUtil.getPreviousDay8PM();
            if (sleepStateStructs.size() > 0 && sleepStateStructs.get(0).getSleepTime() < sleepStartTime) {
                ArrayList<K6_Sleep> prevDayList = new ArrayList<>();
                ArrayList<K6_Sleep> afterDayList = new ArrayList<>();
                for (int i = 0; i < sleepStateStructs.size(); i++) {
                    K6_Sleep item = sleepStateStructs.get(i);
                    //上一天
                    if (item.getSleepTime() < sleepStartTime) {
                        //然后看下一条数据是不是今天的
                        if (i < sleepStateStructs.size() - 1 && sleepStateStructs.get(i + 1).getSleepTime() >= sleepStartTime) {
                            // The last record before the cutoff is split: it closes the earlier
                            // list with a type-4 record at the cutoff and reopens the later list
                            // with its own type at the cutoff, e.g. [1@t0, 3@t1, 2@t2, 4@t3] with
                            // t2 < cut ≤ t3 becomes [1@t0, 3@t1, 2@t2, 4@cut] and [2@cut, 4@t3].
                            prevDayList.add(new K6_Sleep(item.getSleepType(), item.getSleepTime()));
                            prevDayList.add(new K6_Sleep(4, (int) sleepStartTime));
                            // The cutoff is narrowed to int here, matching the second constructor
                            // argument.
                            afterDayList.add(new K6_Sleep(item.getSleepType(), (int) sleepStartTime));
                        } else {
                            prevDayList.add(item);
                        }
                    } else {
                        afterDayList.add(item);
                    }
                }
                dealWithNewSleepData(prevDayList);
                dealWithNewSleepData(afterDayList);
            } else {
                dealWithNewSleepData(sleepStateStructs);
            }

            return;
        }

        Lg.e("qob", "sleepStateStructs: " + sleepStateStructs + "  useNewSleep " + useNewSleep);
        // Older scheme: type 1 is treated as light sleep, and types other than 2 and 3 add to
        // neither total.
        if (sleepStateStructs != null && sleepStateStructs.size() > 0) {

            SleepData sleepData = new SleepData();
            sleepData.setUserId(""+ SharedPreferenceUtils.getInstance().getUserId());
            sleepData.setUploadTime(0);

            Date date = new Date(sleepStateStructs.get(sleepStateStructs.size() - 1).getSleepTime() * 1000L);
            String tDateStr = DateTimeUtil.getFormatDate(date);
            int tUploadDue = 0;//睡眠时间,分钟
            int tLightTime = 0;//浅睡眠时间
            long tSleepEndTime = 0;
            int tDeepTime = 0;//深睡时间
            long tSleepStartStamp = 0;
            long tSleepStartTime = 0;
            K6_Sleep pre_obj = null;
            Lg.e("qob","tDateStr DateTimeUtil.getFormatDate " + tDateStr + " time " + sleepStateStructs.get(0).getSleepTime() * 1000L);
            JSONArray jsonArray = new JSONArray();
            for (K6_Sleep obj : sleepStateStructs) {
                if (pre_obj == null) {
                    tSleepStartStamp = obj.getSleepTime() * 1000L;
                    tSleepStartTime = obj.getSleepTime();
                    pre_obj = obj;
                    continue;
                }
                int type = pre_obj.getSleepType();
                long curTime = obj.getSleepTime();
                long preTime = pre_obj.getSleepTime();

                if (type == 1) {
                    //表示入睡，视为浅睡
                    type = 3;
                }

                // The cast applies before the division, so the seconds difference is divided by 60
                // with truncation: 100 s to 170 s gives 70 / 60 = 1 minute.
                int tDiff = (int) (curTime - preTime) / 60;
                if (type == 3) {
                    tLightTime += tDiff;
                } else if (type == 2) {
                    tDeepTime += tDiff;
                }

                JSONObject node = new JSONObject();
                try {
                    node.put("" + type, tDiff);
                    jsonArray.put(node);
                } catch (JSONException e) {
                }


                // As in the newer scheme, the last type-4 record sets the end time and the
                // whole-minute duration from the first record.
                if (obj.getSleepType() == 4) {
                    tSleepEndTime = obj.getSleepTime();
                    long time = (obj.getSleepTime() * 1000L - tSleepStartStamp) / 1000/60;
                    tUploadDue = (int)time;
                }
                pre_obj = obj;
            }

            sleepData.setDeepTime(tDeepTime);
            sleepData.setLightTime(tLightTime);
            sleepData.setStartTime(tSleepStartTime);
            sleepData.setEndTime(tSleepEndTime);
            sleepData.setSleepTime(tUploadDue);
            sleepData.setSleepDetail(jsonArray.toString());
            // The sleep day here is the end time, which stays 0 when the list has no type-4
            // record.
            sleepData.setSleepDay(tSleepEndTime);
            sleepData.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
            Lg.e(TAG, "DBSleepData is:" + sleepData.toString());
            DataManagerFactory.getInstance().getSleepDataManager().handleBlueSleepData(sleepData);
        }
    }

    /**
     * Disconnects only when the link reports OK; unregistering userAuthorEventReceiver throws
     * IllegalArgumentException if it was never registered, which this try catches.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        try {
            if (BleFactory.getInstance().getK6Proxy().isConnectOK()) {
                BleFactory.getInstance().getK6Proxy().disConnect();
            }
            unregistUserAuthorEvent();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // The receiver cleanup below runs outside the try, so it happens even when the disconnect
        // or the first unregister throws.
        if(null != phoneStatReceiver)
        {
            unregisterReceiver(phoneStatReceiver);
        }
        unregisterReceiver(activeNtfReceiver);
        volumeChangeObserver.unregisterReceiver();
        L.e("BlueToothService", "BlueToothService--onDestroy");
    }

    /**
     * This and the following lifecycle callbacks only call through to super and log.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        L.e("BlueToothService", "BlueToothService--onConfigurationChanged " + newConfig);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        L.e("BlueToothService", "BlueToothService--onConfigurationChanged ");
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        L.e("BlueToothService", "BlueToothService--onTrimMemory ");
    }

    @Override
    public void onRebind(Intent intent) {
        super.onRebind(intent);
        L.e("BlueToothService", "BlueToothService--onRebind");
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        L.e("BlueToothService", "BlueToothService--onTaskRemoved");
    }

    /**
     * Creates the foreground notification; the channel id and name both use the app name, and the
     * intent opens SplashActivity as the launcher entry in a new task.
     */
    private void startNotification() {
        String id = getString(R.string.app_name); // default_channel_id
        String title = getString(R.string.app_name); // Default Channel
        try {
            //点击之后会跳转的界面
            Intent intentNotify = new Intent(Intent.ACTION_MAIN);
            intentNotify.addCategory(Intent.CATEGORY_LAUNCHER);
            intentNotify.setClass(getApplicationContext(), SplashActivity.class);
            intentNotify.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // Request code 1 with FLAG_IMMUTABLE; Android 12 and later require a mutability flag
            // on every PendingIntent.
            PendingIntent pendingIntentNotify = PendingIntent.getActivity(
                    BlueToothService.this, 1, intentNotify,
                    PendingIntent.FLAG_IMMUTABLE);

            // From API 26 on, a channel is required; it is set up silent, with no lights,
            // vibration or sound, and the builder and manager are kept for updateNotifyMsg.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel mChannel = new NotificationChannel(id, title, NotificationManager.IMPORTANCE_DEFAULT);
                // 是否在桌面icon右上角展示小红点
                mChannel.setShowBadge(true);
                // 通知显示等级:隐藏内容或是完全隐藏,完全隐藏则无法显示 notification
                mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                // 是否响灯光，是否要显示灯
                mChannel.enableLights(false);
                // 是否震动,如果震动的话需要添加权限<uses-permission android:name="android.permission.VIBRATE"/>
                mChannel.enableVibration(false);
                mChannel.setVibrationPattern(new long[]{0});
                mChannel.setSound(null,null);
                manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                manager.createNotificationChannel(mChannel);

                build = new Notification.Builder(App.getInstance(), id);

                // The second setContentTitle replaces the first, so the first notification shows
                // the app_running text.
                notification = build.setContentTitle(getString(R.string.app_name))

                        .setContentTitle(getString(R.string.app_running)) // message for notification

                        .setContentIntent(pendingIntentNotify) // intent to send when selected

                        // 前台服务的通知必须设置图标
                        .setSmallIcon(R.mipmap.ic_launcher_logo) // required
                        .build(); // 获取构建好的Notification
            } else {
                // Below API 26 the compat builder is used with no title or content intent, and no
                // builder is kept, so the text is never updated.
                NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, id);
                notification = notificationBuilder
                        .setSmallIcon(R.mipmap.ic_launcher_logo)
                        .setPriority(NotificationCompat.PRIORITY_MAX)
                        .build();
            }
            //将服务置于前台状态
            startForeground(NOTIFY_ID, notification);
        }catch (Exception e){
            e.printStackTrace();
        }catch (Error e){
            e.printStackTrace();
        }

    }
    /**
     * Pairs the handler with the Messenger that onBind hands to clients; it must run before any
     * bind.
     */
    private void   initCommunication() {
        toMainThreadHandler = new ToMainThreadHandler(this);

        messenger = new Messenger(toMainThreadHandler);
    }

    /**
     * Forwards a message to the bound client, logging a battery level of 1 when what is 6.
     */
    public void sendMsgToMain(Message msg) {
        if (msg.what == 6) {
            int battery_level = msg.arg1;
            if (battery_level == 1) {
                Log.e("BlueToothService", "BlueToothService sendMsgToMain " + battery_level);
            }
        }

        // Without a client the message is dropped after a log line, and a RemoteException, thrown
        // when the client side is gone, is logged and not retried.
        if(mainMessenger != null ) {
            L.e("zwk_ble","  mainMessenger != null ");
            try {
                mainMessenger.send(msg);
            } catch (RemoteException e) {
                e.printStackTrace();
                String remsg = e.getMessage();
                Lg.e(" mainMessenger error:" + remsg);
            }
        }else {
            L.e("zwk_ble","  mainMessenger == null ");
        }
    }

    /**
     * Logs under the fixed tag "k6".
     */
    public static void lge(String str) {
        Lg.e("k6", str);
    }

    /**
     * Only logs focus changes.
     */
    private class MyOnAudioFocusChangeListener implements AudioManager.OnAudioFocusChangeListener {
        @Override
        public void onAudioFocusChange(int focusChange) {
            Lg.e("zhou onAudioFocusChange");
        }
    }

    /**
     * Reuses the stored builder, resets the title to the app name and replaces the body text;
     * notifying under NOTIFY_ID updates the foreground notification in place.
     */
    private void updateNotifyMsg(String msg) {
        if(null != build && null != manager) {
            build.setContentTitle(getString(R.string.app_name));
            build.setContentText(msg);
            Notification not = build.build();
            manager.notify(NOTIFY_ID,not);
        }

    }

    /**
     * Creates the phone-state receiver on BROAD_PHONE_REGIST only if none exists yet, so repeated
     * broadcasts register it once; here it is registered with the application context.
     */
    BroadcastReceiver userAuthorEventReceiver =  new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals("BROAD_PHONE_REGIST")) {
                if (phoneStatReceiver == null) {
                    phoneStatReceiver = new PhoneStatReceiver();
                    phoneStatReceiver.register(getApplicationContext());
                }
            }
        }
    };

    /**
     * Registered only when no user was logged in at onCreate; the API 34 branch passes the export
     * flag those versions require.
     */
    private void registUserAuthorEvent() {
        IntentFilter intent = new IntentFilter();
        intent.addAction("BROAD_PHONE_REGIST");
        if (Build.VERSION.SDK_INT >= 34) {
            this.registerReceiver(userAuthorEventReceiver, intent, Context.RECEIVER_EXPORTED);
        } else {
            this.registerReceiver(userAuthorEventReceiver, intent);
        }
    }

    private void unregistUserAuthorEvent() {
        unregisterReceiver(userAuthorEventReceiver);
    }



    /**
     * Time in seconds of the last answered upload; starting at 0 lets the first upload through.
     */
    long lastUploadStamp = 0;

    /**
     * Posts the device IMEI and IMSI at most once per hour and sends the server's verdict back to
     * the device.
     */
    public void uploadAsvServer(K6_SEND_ASV_Status info) {

        NetworkUtils util = new NetworkUtils();

        try {
            long now = System.currentTimeMillis() / 1000;
            // A space under 3600 s returns early: last 10,000 and now 12,000 give 2000, skipped,
            // while now 13,600 gives 3600 and proceeds.
            long space = (now - lastUploadStamp );
            if (space < 60 * 60) {
                return;
            }

            // The result arrives through the listener; onFailure does nothing, so a failed request
            // leaves the stamp unchanged and the next status retries.
            util.sendPostRequest(info.getImei(), info.getImsi(), new NetworkUtils.OnPostRequestListener() {
                @Override
                public void onSuccess(String result) {
                    // 解析JSON数据

                    try {
                        // The reply is expected as {"response":{"code":...}}; a missing key throws
                        // JSONException, which is ignored, so the stamp is not updated.
                        JSONObject jsonObject = new JSONObject(result);

                        JSONObject responseObject = jsonObject.getJSONObject("response");
                        String codeValue = responseObject.getString("code");

                        Log.d("response", "成功onSuccess: " + result +  " code: " + codeValue );

                        // 使用codeValue进行后续操作
                        K6_SEND_ASV_Status data = "0".equals(codeValue) ? new K6_SEND_ASV_Status(1)
                                : new K6_SEND_ASV_Status(0);
                        // A code of "0" sends status 1 to the device, and any other code sends
                        // status 0.
                        BleFactory.getInstance().getK6Proxy().getSendHelper().sendASVStatus(data);
                        // The hour-long throttle starts only after a parsed reply has been
                        // forwarded to the device.
                        lastUploadStamp = System.currentTimeMillis() / 1000;
                    } catch (JSONException e) {
                        // 处理JSON解析异常
                    }
                }

                @Override
                public void onFailure(IOException e) {
                }
            });
        } catch (UnsupportedEncodingException e) {
        }
    }

}
