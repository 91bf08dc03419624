/*
 * Application object that keeps a static instance, loads the missed-call flag, and in the main
 * process sets up UI, map privacy, HTTP, image loading and the Bluetooth service link. The link
 * runs in steps: startBlueTooth creates the K6BlueHandler, startBleService starts
 * BlueToothService, and a bind posted one second later hands that handler to the service in a
 * Messenger. Messages the service sends back arrive on mk6h, which passes them to listeners added
 * through addBlueListen or wrapped as an Observable by rxBlueListen. The handler is created first
 * so the reply Messenger built on connect already has a target.
 */
package cn.ralravik;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDexApplication;

import ce.com.cenewbluesdk.uitl.Lg;
import ce.com.cenewbluesdk.uitl.fileprint.PRINT_PARAMS;

import cn.ralravik.baseActivity.ForceExitReceiver;
import cn.ralravik.data.blue.blue_thread.BlueToothService;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.SystemUtil;
import cn.ralravik.util.TokenInterceptor;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.dradanor.utils.monitor_restore_processes_helper.MRManager;

import com.amap.api.maps.MapsInitializer;
import com.bradator.lpad.grpc.LPAdClient;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.tencent.bugly.crashreport.CrashReport;
import com.xuexiang.xui.XUI;
import com.zhy.http.okhttp.OkHttpUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.xutils.x;

public class App extends MultiDexApplication {
    private static String TAG = "MultiDexApplication";
    private static App sInstance;
    /**
     * Null until startBlueTooth runs; addBlueListen ignores listeners while it is null.
     */
    private K6BlueHandler mk6h;
    /**
     * Opened in attachBaseContext under the name "MissCall"; setMissCall writes through it, so it
     * must not run before attachBaseContext.
     */
    private static SharedPreferences sharedPreferences;

    public Handler getHandler() {
        return mHandler;
    }

    public K6DevManager getK6DevManager() {
        return k6DevManager;
    }

    /**
     * Replaces the manager rather than resetting it; a caller still holding the instance from an
     * earlier getK6DevManager keeps the old object.
     */
    public void clearK6Manager() {
        k6DevManager = new K6DevManager();
    }

    private K6DevManager k6DevManager = new K6DevManager();

    ForceExitReceiver receiver;
    ServiceConnection serviceConnection;
    private Intent mSerIntent;

    public static boolean isDubug() {
        return false;
    }

    /**
     * AppActivityLifecycleCallbacks sets this to true whenever the last visible activity stops.
     */
    public static boolean lastIsBackgound = true;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set before onCreate runs, so getInstance already works during onCreate in every process.
        sInstance = this;
        sharedPreferences = getSharedPreferences("MissCall", Context.MODE_PRIVATE);
        Lg.e("app attachBaseContext: " + android.os.Process.myPid() + "this: " + sInstance);
        // Defaults to true when no value has been stored yet.
        missCall = sharedPreferences.getBoolean("MissCall", true);


    }

    @Override
    public void onCreate() {
        super.onCreate();
        // 只在主进程中初始化
        String processName = getProcessName(this, android.os.Process.myPid());
        // Secondary processes (such as the ":talsaro" one) skip all UI, map and crash-report
        // setup; a null process name also returns here.
        if (!getPackageName().equals(processName)) {
            return;
        }
        Log.d("abc","new Branch");

        XUI.init(this);
        XUI.debug(false);
        // Reflection failures inside are only printed, so startup continues on releases that lack
        // those classes or fields.
        closeAndroidPDialog();
        Lg.DEBUG = false;

        PRINT_PARAMS.SENDDATA_PRINT = true;

        // init checks the process again before create, which starts Bluetooth, registers lifecycle
        // callbacks and sets up HTTP and images.
        init();



        // 在调用定位之前，需要设置用户是否同意隐私合规政策
        MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
        MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);


        // Crash reporting is initialized only when a user is logged in at startup.
        if (Utils.isLoged()) {
            //Bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", true);
        }
    }

    /**
     * Linear search over ActivityManager.getRunningAppProcesses(); callers must handle the null
     * returned when the list is null or no entry has the pid.
     */
    public static String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService(ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> runningApps = am.getRunningAppProcesses();  // 当前运行的进程列表
        if (runningApps == null) {
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo procInfo : runningApps) {
            if (procInfo.pid == pid) {
                return procInfo.processName;
            }
        }
        return null;
    }


    public static final boolean NEED_UPDATA = true;

    public static final boolean OPEN_COPY_SQLLITE = false;

    //布尔值，表明在目前软件版本是否使用雅虎地图，默认不使用
    public static final boolean ONLY_USE_YAHOO = false;

    /**
     * Reads the stored choice on every call; compare the result with MAP_GAODE (0) or MAP_GOOGLE
     * (1).
     */
    public int getMapType() {
        return SharedPreferenceUtils.getInstance().getMapType();
    }

    public static final int MAP_GAODE = 0;
    public static final int MAP_GOOGLE = 1;
    public int currentSelectSportType = 2;

    //是否发送过天气预报标志 是一个全局变量
    public boolean isSendWeather = false;

    public static App getInstance() {
        return sInstance;
    }

    public static final boolean USE_BLUE_LOCAL_PRINT = false;
    public static final boolean USE_BLUE_LOCAL_PRINT_ECG = false;
    public static final boolean USE_LOCAL_PRINT = false;    // 蓝牙打印时，是否生成本地文件测试

    /**
     * 通过反射关闭 Android P 的隐藏 API 警告弹窗
     */
    private void closeAndroidPDialog() {
        try {
            Class aClass = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = aClass.getDeclaredConstructor(String.class);
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Gets the current ActivityThread and sets its mHiddenApiWarningShown field to true,
            // so the platform treats the hidden-API warning as already shown; any reflection
            // failure only prints the stack trace.
            Class cls = Class.forName("android.app.ActivityThread");
            Method declaredMethod = cls.getDeclaredMethod("currentActivityThread");
            declaredMethod.setAccessible(true);
            Object activityThread = declaredMethod.invoke(null);
            Field mHiddenApiWarningShown = cls.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override

    public void onTrimMemory(int level) {

        super.onTrimMemory(level);
        Log.d("devtrace", "app " + " onTrimMemory");

    }


    @Override
    public void onTerminate() {

        super.onTerminate();
        Log.d("devtrace", "app " + " onTerminate");
    }

    private void unRegistReceiver() {
        if (receiver != null) unregisterReceiver(receiver);

    }

    public void startBlueTooth() {
        // Exceptions from creating the handler or from starting and binding the service are
        // printed and swallowed, so startup continues without the Bluetooth link.
        try {

            mk6h = new K6BlueHandler();   //绑定服务之前就准备好消息接收器
            startBlueToothService();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void init() {
        // Built before the process check because both branches reach startBleService, which needs
        // this intent.
        mSerIntent = new Intent(this, BlueToothService.class);

        Lg.e("initActivity: " + SystemUtil.getCurProcessName(this));
        if (!getPackageName().equals(SystemUtil.getCurProcessName(this))) { //不是主进程，就return
            L.e("不是主进程, 不需要初始化");
            // Only the ":talsaro" process starts the BLE service on this path; other secondary
            // processes do nothing.
            if ((getPackageName() + ":talsaro").equals(SystemUtil.getCurProcessName(this))) {
                startBleService();
            }
            return;
        }

        create();

    }
    public void create() {
        L.e("------ 手机系统当前语言: ------>" + getLanguage());

        // Copies the saved device name into UriSharedPreferenceUtils only when one exists, so an
        // empty name never overwrites a value there.
        if (!TextUtils.isEmpty(SharedPreferenceUtils.getInstance().getBlueDeviceName())) {
            UriSharedPreferenceUtils.setKEY_DEVNAME(SharedPreferenceUtils.getInstance().getBlueDeviceName());
        }

        // Runs before the lifecycle callbacks are registered, so mk6h exists by the time any
        // activity adds a listener.
        startBlueTooth();//启动蓝牙

        // The callbacks count visible activities to detect foreground and background switches.
        registerActivityLifecycleCallbacks(new AppActivityLifecycleCallbacks());

        initOkHttp();

        initImageLoader();

        //init monitor process mechanism
        MRManager.getInstance().init(BlueToothService.class, (1000*10L));

        registMyExsitReceiver();

        Log.d("heapGrowthLimit", "heapGrowthLimit=" + ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass());
        // Initializes the xUtils library with this application context.
        x.Ext.init(this);


    }

    /**
     * Reads the locale through the static instance, so it throws NullPointerException if called
     * before attachBaseContext has set sInstance.
     */
    public static String getLanguage() {
        return getInstance().getResources().getConfiguration().locale.getLanguage();
    }

    private void registMyExsitReceiver() {
    }

    /**
     * Cached copy of the stored flag, loaded in attachBaseContext; getMissCall reads only this
     * field, never preferences.
     */
    private boolean missCall = true;
    private static final String MISSCALL = "MissCall";

    public boolean getMissCall() {
        Log.e(TAG, "getMissCall this.missCall=" + missCall);
        return missCall;
    }

    public void setMissCall(boolean open) {
        this.missCall = open;
        Log.e(TAG, "setMissCall open=" + open + ",this.missCall=" + missCall);
        sharedPreferences.edit().putBoolean(MISSCALL, open).commit(); //同步提交,是为了app闪退后还能够记住MissCall
        sharedPreferences.edit().putBoolean(MISSCALL, open).apply();
    }


    private void initImageLoader() {//初始化图片加载
        // Default configuration; ImageLoader must be initialized once before any display call.
        ImageLoaderConfiguration configuration = ImageLoaderConfiguration.createDefault(this);
        ImageLoader.getInstance().init(configuration);
    }

    /**
     * OkHttp初始化配置
     */
    private void initOkHttp() {
        // Connect and read both time out after 8 s, and TokenInterceptor is an application
        // interceptor, so it sees every request sent through OkHttpUtils with this client.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(8000L, TimeUnit.MILLISECONDS)
                .readTimeout(8000L, TimeUnit.MILLISECONDS)
                .addInterceptor(new TokenInterceptor());
        OkHttpClient okHttpClient = builder.build();
        OkHttpUtils.initClient(okHttpClient);
    }

    public Messenger getDevMessenger() {
        return devMessenger;
    }

    /**
     * Assigned in onServiceConnected; null until the service first connects, so callers of
     * getDevMessenger must check for null.
     */
    private Messenger devMessenger;  //发送信息到Service的信使

    /**
     * Bound to the main looper, so the delayed bind below runs on the main thread whatever thread
     * calls startBlueToothService.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };



    public void startBleService() {
        try {
            // From Android O a background app may not call startService, so the foreground variant
            // is used; the service must then call startForeground within a few seconds or the
            // system stops it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ApiCompatHelper.startForegroundService(this, mSerIntent);
            } else {
                startService(mSerIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Read and written only through getLPAdClient and setLPAdClient; nothing in this class assigns
     * it otherwise.
     */
    private LPAdClient lpadClient = null;
    public void startBlueToothService() {
        L.e("dev_ble", "-- startBlueToothService启动服务 --" + Utils.isLoged());
        // Logged-out users get no service start and no bind.
        if (!Utils.isLoged()) return;
        boolean isS_Exist = false;
        ActivityManager am = (ActivityManager)getSystemService(Context.ACTIVITY_SERVICE);
        // Scans running services for one whose class name equals "BlueToothService"; on a match,
        // neither start nor bind happens.
        List<ActivityManager.RunningServiceInfo> appProcessList = am.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo appProcess : appProcessList) {
            if (appProcess.service.getClassName().equals("BlueToothService")) {
                isS_Exist = true;
                break;
            }
        }

        if (isS_Exist) return;
        startBleService();

        try {
            L.e("dev_ble", "-- BlueToothService 开始绑定 --" + mSerIntent);
            // The bind is posted 1000 ms after the start request; the log records bindService's
            // boolean result.
            mHandler.postDelayed(()->L.e("dev_ble", "b= " + bindService(mSerIntent, new ServiceConnection() {

                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    L.e("dev_ble", "-- BlueToothService 连接成功 --");
                    devMessenger = new Messenger(service);
                    Message msg = new Message();
                    // This first message, what = -10000, carries in replyTo a Messenger wrapping
                    // mk6h, giving the service a channel back to this process.
                    msg.what = -10000;

                    Messenger m = new Messenger(mk6h); //BleToothService 向 K6主服务发送消息
                    msg.replyTo = m;
                    // If the send fails, the binding stays up but the service has no reply
                    // channel; the error is only logged.
                    try {
                        devMessenger.send(msg);
                    } catch (RemoteException e) {
                        e.printStackTrace();
                        L.e("dev_ble", "APP主进程向 BlueToothService 发送消息失败:");
                        L.e("dev_ble", "异常信息: " + e.toString());
                    }
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // Only logs; devMessenger keeps the disconnected Messenger.
                    L.e("dev_ble", "-- BlueToothService 服务断开连接 --");
                }
            }, Context.BIND_AUTO_CREATE)), 1000);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    //本进程使用K6BlueHandler 接收更新广播或者其他
    public void addBlueListen(K6BlueHandler.ReceiveBlueDataListener listen) {
        L.e("dev_AddBlueListen", "addBlueListen");
        // A null listener, or a handler not yet created, makes this a no-op, so listeners added
        // before startBlueTooth are dropped.
        if (mk6h == null || listen == null) return;
        this.mk6h.addReceiveBlueDataListen(listen);
    }

    public void removeBlueListen(K6BlueHandler.ReceiveBlueDataListener listen) {

        if (mk6h != null) this.mk6h.removeReceiveBlueDataListen(listen);
        L.e("dev_AddBlueListen", "removeReceiveBlueDataListen");

    }

    /**
     * Each subscription adds its own listener and the cancellable removes it on dispose, so each
     * subscriber must dispose or its listener stays in the shared list. Items arrive on mk6h's
     * looper thread; if mk6h is null at subscribe time, nothing is added and the Observable never
     * emits.
     */
    public Observable<Message> rxBlueListen() {
        return
                Observable.create((ObservableEmitter<Message> mSubscriber) -> {

                    K6BlueHandler.ReceiveBlueDataListener listener = new K6BlueHandler.ReceiveBlueDataListener() {
                        @Override
                        public void OnDataReceived(Message msg) {
                            mSubscriber.onNext(msg);
                        }
                    };
                    App.this.addBlueListen(listener);

                    mSubscriber.setCancellable(() -> {
                        App.this.removeBlueListen(listener);
                    });
                }

                );

    }

    public K6BlueHandler getMk6h() {
        return mk6h;
    }

    public LPAdClient getLPAdClient() {
        return lpadClient;
    }

    public void setLPAdClient(LPAdClient client){
        this.lpadClient = client;
    }

}
