/*
 * Runs one GPS workout screen. The phone-side tracking is delegated to an IGSState built by
 * GSState, and start, pause, restart and stop publish status and UI codes through LiveData while
 * playing voice cues. A single DevMixSport record in devMixSportMutableLiveData is the running
 * total. Bluetooth sport packets and saveMixSport both change that same object in place. end()
 * first stops tracking and deletes the restore cache, then saves step/pace points, the record and
 * the track points if the distance rule passes. initData must run before initGSState, because the
 * sport type has to be known by then. initGSState must run before pause, restart, stop or
 * processSetting, because these call iGSState directly.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.DevSport;
import cn.ralravik.data.sql.entity.GpsPoint;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;
import cn.dradanor.entity.GpsSportTypeConfigItem;
import cn.dradanor.entity.SportType;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.utils.GpsSportHelper.GpsSportService;
import cn.dradanor.utils.GpsSportHelper.GpsSportTypeConfigUtils;
import cn.dradanor.utils.GpsSportHelper.IGSState;
import cn.dradanor.utils.GpsSportHelper.processStrategy.GpsAction;
import cn.dradanor.utils.GpsSportHelper.restorehelper.GpsSportRestoreManager;
import cn.dradanor.utils.notification_helper.BaseClickBroadcast;
import cn.dradanor.utils.notification_helper.NotificationApiCompat;
import cn.dradanor.utils.voice.SportAudio;
import cn.dradanor.view.activity.V2GpsSportActivity;
import cn.dradanor.vm.base.BaseBlueToothVM;

import com.talsaro.v2.gps.map.gpsutils.HhMmSs;
import com.talsaro.v2.gps.map.loc.PointData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class V2GpsSportVM extends BaseBlueToothVM {
    private static String TAG = V2GpsSportVM.class.getSimpleName();
    /**
     * Carries the UI_ACTION_* and TUI_ACTION_MAP codes. Writers use postValue, so they may run off
     * the main thread, and observers receive only the latest posted code.
     */
    public MutableLiveData<Integer> uiAction = new MutableLiveData<>();

    /**
     * Holds STATUS_START, STATUS_PAUSE or STATUS_STOP. It is null until start() or a restore sets
     * it, and isPause() treats null as not paused.
     */
    public MutableLiveData<Integer> sportStatus = new MutableLiveData<>();

    /**
     * The workout record being built. getMixSport creates it lazily. Later code changes the object
     * held here rather than replacing it, so every reader sees the same instance.
     */
    public MutableLiveData<DevMixSport> devMixSportMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<HhMmSs> showTime = new MutableLiveData<>();
    /**
     * Track points in the order they were collected. trans2GpsPoint turns them into GpsPoint rows
     * on save.
     */
    public MutableLiveData<ArrayList<PointData>> pointList = new MutableLiveData<>();
    public MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>();

    public MutableLiveData<SportType> sportType = new MutableLiveData<>();

    public MutableLiveData<Boolean> showNoSaveTip = new MutableLiveData<>();

    public MutableLiveData<Boolean> showBackgroundPermissionDialog = new MutableLiveData<>();
    /**
     * saveStepInfo merges the step list and this pace list into one list and saves them in a
     * single call.
     */
    ArrayList<GpsStepInfoPoint> paceInfos = new ArrayList<>();
    ArrayList<GpsStepInfoPoint> stepInfos = new ArrayList<>();
    /**
     * Only start() and restart() reset this to false in this class. Setting it to true is left to
     * callers of setIsUserPause.
     */
    public boolean isUserPause = false;  //  是否为用户暂停

    public V2GpsSportVM(Application application) {
        super(application);
        // The static flag set to true here is set back to false by stopSport. The voice player is
        // a shared singleton, so it gets the application context rather than an activity.
        GpsSportRestoreManager.restore(true);
        sportAudio = SportAudio.instance();
        sportAudio.setContext(App.getInstance());

        // Gives observers a defined false before anything else posts a value.
        showNoSaveTip.setValue(false);

    }


    SportAudio sportAudio;

    /**
     * Distance threshold for saving. The comparison is strict, so a distance of exactly 100 does
     * not save and 101 does.
     */
    public static final int LENGTH_AT_LEAST = 100;
    public static final int TUI_ACTION_MAP = 5;
    public static final int UI_ACTION_MAP_2_TIMER = -1;
    public static final int UI_ACTION_TIMER_START = 1;
    public static final int UI_ACTION_TIMER_END = 4;
    public static final int UI_ACTION_TIMER_PAUSE = 2;
    public static final int UI_ACTION_TIMER_RESTART = 3;
    public static final int UI_ACTION_TIMER_LOCKED = 0;
    public static final int NOTIFY_ID = 2002;
    private static final String STEP_CHANNEL_ID = "STEP_CHANNEL_ID";
    private static final int BROADCAST_REQUEST_CODE = 100;

    public static final int STATUS_START = 0;
    public static final int STATUS_PAUSE = 1;
    public static final int STATUS_STOP = 2;
    /**
     * Passed to GSState.setState when initGSState builds the tracker.
     */
    public int duration;
    public NotificationApiCompat mNotificationApiCompat;

    public NotificationManager nm;
    boolean restoreSport;
    /*运动别配置*/
    public GpsSportTypeConfigItem mGpsSportTypeConfigItem;


    /**
     * saveData queues its writes on this main-looper handler, so they run on the UI thread after
     * the current call returns.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    int sendCmdState = 0;

    public GPSSportAnimation timeGPSSportAnim = new GPSSportAnimation();

    /**
     * Holds the map bitmap and point position for the timer animation. onCleared recycles the
     * bitmap.
     */
    public static class GPSSportAnimation {
        public Bitmap bitmapMap;// 地图
        public int x, y;     // 点的坐标
        public int radiuS;
        public double radiuB;
    }

    public IGSState iGSState;

    /**
     * A restore request only sets restoreSport, and once set it stays true. The sport type is read
     * from the intent only for a new workout.
     */
    private void getMyIntentData(Intent intent) {
        if (intent.getBooleanExtra(V2GpsSportActivity.SPORT_ISRSTORE, false)) {
            restoreSport = true;
        } else {
            sportType.setValue((SportType) intent.getSerializableExtra(V2GpsSportActivity.SPORT_TYPE));
        }

        Log.d("zhou", "vm initData restoreSport=" + restoreSport);
    }

    /**
     * The intent is read first so restoreSport is known. Restored data is loaded before the config
     * lookup, which depends on getSportType(). pointList is filled only when empty so restored
     * points survive, and getMixSport keeps any restored record.
     */
    public void initData(Intent intent, boolean isRestroreActivity) {
        getMyIntentData(intent);
        Log.d("zhou", "vm initData restoreSport=" + restoreSport);
        if (isRestroreActivity || restoreSport) {
            mGpsSportRestoreManager.restoreData();
            showBackgroundPermissionDialog.setValue(true);
        }
        mGpsSportTypeConfigItem = GpsSportTypeConfigUtils.getInstance(App.getInstance()).getSensorConfigs(getSportType());
        if (pointList.getValue() == null) pointList.setValue(new ArrayList<>());
        devMixSportMutableLiveData.setValue(getMixSport());

    }

    /**
     * Returns the current record. If there is none, it builds one stamped with the sport type, the
     * stored user id and the current time as the start time.
     */
    private DevMixSport getMixSport() {
        DevMixSport devMixSport = devMixSportMutableLiveData.getValue();
        if (devMixSport == null) {
            devMixSport = new DevMixSport();
            devMixSport.setSportType(getSportType());
            devMixSport.setUserId("" + SharedPreferenceUtils.getInstance().getUserId());
            devMixSport.setStartTime(System.currentTimeMillis());
        }
        return devMixSport;
    }


    /**
     * Writes the current state into the restore cache through cacheData. Reading it back happens
     * through the manager's restoreData in initData.
     */
    public void restoreData() {
        this.mGpsSportRestoreManager.cacheData();
    }


    public void setPaceInfos(ArrayList<GpsStepInfoPoint> paceInfos) {
        this.paceInfos = paceInfos;
    }

    public void setStepInfos(ArrayList<GpsStepInfoPoint> stepInfos) {
        this.stepInfos = stepInfos;
    }


    public ArrayList<GpsStepInfoPoint> getPaceInfos() {
        return paceInfos;
    }

    public ArrayList<GpsStepInfoPoint> getStepInfos() {
        return stepInfos;
    }

    /**
     * Created with this VM as its owner. Field initializers run before the constructor body, so it
     * exists by the time initData uses it.
     */
    public GpsSportRestoreManager mGpsSportRestoreManager = new GpsSportRestoreManager(this);


    /**
     * Recycles the map bitmap when the ViewModel is destroyed and drops the reference so it is not
     * drawn after recycling.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (null != timeGPSSportAnim.bitmapMap) {
            timeGPSSportAnim.bitmapMap.recycle();
            timeGPSSportAnim.bitmapMap = null;
        }
    }


    public boolean isPause() {
        if (sportStatus.getValue() == null) return false;
        return sportStatus.getValue() == STATUS_PAUSE;
    }

    /**
     * Does nothing while no sport type is set, which leaves iGSState null.
     */
    public void initGSState() {
        if (sportType.getValue() == null) return;
        iGSState = new GSState().setState(V2GpsSportVM.this, getApplication(), sportType.getValue(), duration).getProcessUtils();
        Log.d("zhou", "V2GpsSportActivity=" + iGSState);
    }

    public void setIsUserPause(boolean isUserPause) {
        this.isUserPause = isUserPause;
    }

    public boolean getIsUserPause() {
        return isUserPause;
    }

    /*普通信息显示*/
    public void start() {
        uiAction.postValue(UI_ACTION_TIMER_START);
        sportStatus.postValue(STATUS_START);
        setIsUserPause(false);
        Log.d("zhou", "vm start()");
    }

    public void restart() {
        Log.d("zhou", "restart");
        setIsUserPause(false);
        uiAction.postValue(UI_ACTION_TIMER_RESTART);
        sportStatus.postValue(STATUS_START);
        iGSState.restart();
        sportAudio.play_continue_sport();
    }

    /**
     * Does not set isUserPause, so the flag keeps whatever the caller last gave setIsUserPause.
     */
    public void pause() {
        uiAction.postValue(UI_ACTION_TIMER_PAUSE);
        sportStatus.postValue(STATUS_PAUSE);
        iGSState.pause();
        sportAudio.play_pause_sport();
    }


    public void locked() {
        uiAction.postValue(UI_ACTION_TIMER_LOCKED);
    }

    public void unlocked() {
        uiAction.postValue(UI_ACTION_TIMER_START);
    }

    public void showMap() {
        uiAction.postValue(TUI_ACTION_MAP);
    }


    /**
     * Stopping comes first, so the restore cache is deleted even when the distance is too short.
     * In that case nothing is saved.
     */
    public void end() {
        stopSport();
        sportAudio.play_stop_sport();
        if (isDistanceEnough()) {
            saveData();
        }
    }

    /*是否满足保存条件的距离*/
    public boolean isDistanceEnough() {
        return !GpsSportTypeConfigItem.hasConfig("length", mGpsSportTypeConfigItem.getTestInterfaceDisplay()) || devMixSportMutableLiveData.getValue().getDistance() > LENGTH_AT_LEAST;
    }

    /**
     * Clears the static restore flag and deletes the cached data, so a later launch does not
     * resume this workout.
     */
    public void stopSport() {
        sportStatus.postValue(STATUS_STOP);
        uiAction.postValue(UI_ACTION_TIMER_END);
        iGSState.stop();
        GpsSportRestoreManager.restore(false);
        this.mGpsSportRestoreManager.deleteData();
    }

    /**
     * The order is step/pace info, then the record, then the track. All three run in one posted
     * task on the main thread.
     */
    public void saveData() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {

                saveStepInfo();// 保存配速计信息
                saveMixSport();
                saveGpsPoint();
            }
        });

    }

    /**
     * Adds or removes the G-sensor action to match the auto-pause preference. Call it after
     * initGSState.
     */
    public void processSetting() {
        if (SharedPreferenceUtils.getInstance().getGPSSettingAUTOpause()) {
            iGSState.addAction(GSState.GSENSER_ACTION);
        } else {
            iGSState.removeAction(GSState.GSENSER_ACTION);
        }
    }


    /**
     * Returns 0 when no sport type has been set.
     */
    public int getSportType() {
        return sportType.getValue() != null ? sportType.getValue().type : 0;
    }

    /**
     * Sets the user id only if it is empty and copies avgHeart into the record. A record created
     * here has no sport type or start time.
     */
    public void postMixDevData() {
        DevMixSport devMixSport = devMixSportMutableLiveData.getValue();
        if (devMixSport == null) devMixSport = new DevMixSport();
        if (TextUtils.isEmpty(devMixSport.getUserId())) {
            devMixSport.setUserId("" + SharedPreferenceUtils.getInstance().getUserId());
        }
        devMixSport.setAvgHeart(avgHeart);
        devMixSportMutableLiveData.postValue(devMixSport);
    }

    int avgHeart;

    /**
     * Returns 0 until the timer has published a value. saveMixSport treats the result as seconds.
     */
    public int getShowTime() {
        if (showTime.getValue() == null) return 0;
        return showTime.getValue().getS();
    }

    /**
     * The tracker writes calories into the record first, then the end time is stamped.
     * reserveInt_1 is set to 1, which the receive log labels as phone. Speed is distance over
     * time, e.g. 1500 m in 600 s gives 2.5 m/s. It is skipped at 0 s, where the float division
     * would give an infinite or NaN value.
     */
    public void saveMixSport() {
        ((GSState) iGSState).setCalorie();
        devMixSportMutableLiveData.getValue().setEndTime(System.currentTimeMillis());
        devMixSportMutableLiveData.getValue().setReserveInt_1(1);
        if (getShowTime() > 0) {
            devMixSportMutableLiveData.getValue().setSpeed(devMixSportMutableLiveData.getValue().getDistance() * 1f / getShowTime()); // m/s

        }
        L.d("mixsport = " + devMixSportMutableLiveData.getValue().toString());
        DataManagerFactory.getInstance().getGpsDataManager().saveData(devMixSportMutableLiveData.getValue());

    }

    private void saveStepInfo() {
        List<GpsStepInfoPoint> pointList = new ArrayList<>();
        pointList.addAll(getStepInfos());
        pointList.addAll(getPaceInfos());
        DataManagerFactory.getInstance().getGpsStepInfoPointManager().saveData(pointList);


    }

    /**
     * Returns null when there is no list. Each point gets an upload time and heart rate of 0, the
     * stored Bluetooth address as device id, and the stored user id.
     */
    public ArrayList<GpsPoint> trans2GpsPoint() {
        if (pointList == null || pointList.getValue() == null) return null;
        ArrayList<GpsPoint> gpsPointArrayList = new ArrayList<>();
        for (PointData pointData : pointList.getValue()) {
            GpsPoint gpsPoint = new GpsPoint();
            gpsPoint.setUploadTime(0L);
            gpsPoint.setHeart(0);
            gpsPoint.setDevId(SharedPreferenceUtils.getInstance().getBlueAddress());
            gpsPoint.setCurTime(pointData.getCurrentTime());
            gpsPoint.setLongitude(pointData.getLng());
            gpsPoint.setLatitude(pointData.getLat());
            gpsPoint.setSpeed(pointData.getSpeed());
            gpsPoint.setAltitude((float) pointData.getAltitude());
            gpsPoint.setUserId("" + SharedPreferenceUtils.getInstance().getUserId());
            gpsPointArrayList.add(gpsPoint);
        }
        return gpsPointArrayList;
    }


    /**
     * This early return keeps a null list from trans2GpsPoint away from saveData.
     */
    public void saveGpsPoint() {

        if (pointList == null || pointList.getValue() == null) return;
        DataManagerFactory.getInstance().getGpsDataManager().saveData(trans2GpsPoint());
    }


    /**
     * A value of -1 means no baseline has been captured yet. The first device packet only records
     * the totals, and later packets store the difference from it.
     */
    int starStep = -1;
    int starDistance = -1;
    int starCalories = -1;

    /**
     * On this message code, today's DevSport rows for the user and bound device are loaded on the
     * IO scheduler. The last row is applied on the main thread. With no rows the emitter errors,
     * and the empty error handler ignores it, so no counts change.
     */
    @Override
    public void OnDataReceived(Message msg) {
        if (msg.what == 733204565) {
            ArrayList<?> arrayList = (ArrayList<?>) msg.getData().getSerializable("data");
            Observable.create(new ObservableOnSubscribe<DevSport>() {
                @Override
                public void subscribe(ObservableEmitter<DevSport> emitter) throws Exception {
                    int userId = SharedPreferenceUtils.getInstance().getUserId();
                    long timest = TimeUtil.getNowLongDayStart();
                    List<DevSport> sports = DataManagerFactory.getInstance().getDevSportDataManager().getDayDetailList(userId + "", timest, timest + DateUtils.DAY_IN_MILLIS, SharedPreferenceUtils.getInstance().getBlueAddress());
                    if (sports != null && sports.size() > 0) {
                        emitter.onNext(sports.get(sports.size() - 1));
                    } else emitter.onError(new Throwable("null obj"));
                }
            }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<DevSport>() {
                @Override
                public void accept(DevSport devSport) throws Exception {
                    Log.e(TAG, "RCVD_SPORT_DATA  DevSport: " + devSport.toString());
                    // Example: a first packet with 5200 steps becomes the baseline, and a later
                    // packet with 5350 sets the count to 150.
                    if (starStep == -1) {
                        starStep = devSport.getWalkSteps();
                    } else {
                        devMixSportMutableLiveData.getValue().setCount(devSport.getWalkSteps() - starStep);
                    }
                    // 其他运动模式不更新设备上报的距离数据
                    if (App.getInstance().currentSelectSportType == 2
                            || App.getInstance().currentSelectSportType == 3
                            || App.getInstance().currentSelectSportType == 4
                            || App.getInstance().currentSelectSportType == 6
                    ) {

                        Log.e("运动接收数据", "不接收设备运动数据 当前运动模式= " + sportType.getValue().type);
                        Log.e("运动接收数据", "不接收设备运动数据 当前运动类型(1=手机 ， 0= 设备) = " + devMixSportMutableLiveData.getValue().getReserveInt_1());
                    } else {
                        // For sport types 2, 3, 4 and 6 starDistance stays -1, so the distance is
                        // never overwritten from the device.
                        if (starDistance == -1) {
                            starDistance = devSport.getDistance();
                        } else {
                            devMixSportMutableLiveData.getValue().setDistance(devSport.getDistance() - starDistance);
                        }
                    }
                    if (starCalories == -1) {
                        starCalories = devSport.getCalories();
                    } else {
                        devMixSportMutableLiveData.getValue().setCalorie(devSport.getCalories() - starCalories);
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });

        }
    }

    /**
     * Scans the app's manifest receivers and returns the first one whose class extends
     * BaseClickBroadcast. Up to 21 ancestors are checked per receiver. It returns null if there is
     * none or if any lookup throws, because the try wraps the whole scan.
     */
    public static String getReceiver(Context context) {
        try {
            ActivityInfo[] receivers = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_RECEIVERS).receivers;
            if (receivers != null && receivers.length > 0) {
                for (int i = 0; i < receivers.length; i++) {
                    String name = receivers[i].name;
                    Class<?> aClass = Class.forName(receivers[i].name);
                    Class<?> superclass = aClass.getSuperclass();
                    int count = 1;
                    while (superclass != null && !superclass.getName().equals(Object.class.getName())) {
                        if (superclass.getName().equals(BaseClickBroadcast.class.getName())) {
                            return name;

                        } else {
                            superclass = superclass.getSuperclass();
                            if (count > 20)
                                break;
                            count++;
                        }
                    }


                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * On Android 12 and newer, tapping the notification always opens V2GpsSportActivity with an
     * immutable PendingIntent. On older versions it sends a broadcast to the found receiver, or an
     * empty broadcast if none is found or its class fails to load.
     */
    public void initNotification(GpsSportService mService) {
        nm = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        PendingIntent contentIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(getApplication(), 0, new Intent(getApplication(), V2GpsSportActivity.class), PendingIntent.FLAG_IMMUTABLE);
        } else {
            contentIntent = PendingIntent.getBroadcast(getApplication(), BROADCAST_REQUEST_CODE, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        String receiver = getReceiver(getApplication());
        if (!TextUtils.isEmpty(receiver)) {
            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    contentIntent = PendingIntent.getActivity(getApplication(), 0, new Intent(getApplication(), V2GpsSportActivity.class), PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getBroadcast(getApplication(), BROADCAST_REQUEST_CODE, new Intent(getApplication(), Class.forName(receiver)), PendingIntent.FLAG_UPDATE_CURRENT);
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    contentIntent = PendingIntent.getActivity(getApplication(), 0, new Intent(getApplication(), V2GpsSportActivity.class), PendingIntent.FLAG_IMMUTABLE);
                } else {
                    contentIntent = PendingIntent.getBroadcast(getApplication(), BROADCAST_REQUEST_CODE, new Intent(), PendingIntent.FLAG_UPDATE_CURRENT);
                }
            }
        }
        // The notification starts by showing zero calories and zero distance until
        // updateNotification runs.
        String contentText = 0 + getApplication().getResources().getString(R.string.Comment_CalorieBig) + "    " + 0 + UnitUtil.getDistanceUnit();
        // getIdentifier returns 0 when the "ic_launcher_app" mipmap is missing, which selects the
        // fallback icon.
        int ico = getApplication().getResources().getIdentifier("ic_launcher_app", "mipmap", getApplication().getPackageName());
        Bitmap icoMap;
        if (ico != 0) {
            icoMap = BitmapFactory.decodeResource(getApplication().getResources(), ico);
        } else {
            icoMap = BitmapFactory.decodeResource(getApplication().getResources(), R.mipmap.ic_launcher_logo_foreground);
        }
        mNotificationApiCompat = new NotificationApiCompat.Builder(getApplication(), nm, STEP_CHANNEL_ID, getApplication().getResources().getString(R.string.notification_chanle), R.mipmap.ic_launcher_logo).setContentIntent(contentIntent).setContentText(contentText).setContentTitle(getApplication().getResources().getString(R.string.title_notification_bar)).setTicker(getApplication().getResources().getString(R.string.app_name)).setOngoing(true).setPriority(-2).setLargeIcon(icoMap).setOnlyAlertOnce(false).builder();
        // The service is promoted to the foreground with this notification, and then it is posted
        // under the same id so later updates replace it.
        mNotificationApiCompat.startForeground(mService, NOTIFY_ID);
        mNotificationApiCompat.notify(NOTIFY_ID);
        mNotificationApiCompat.getNotificationApiCompat();
    }

    /**
     * Does nothing before initNotification or while no record exists. The text is built from the
     * record's current calories and its distance converted to the display unit.
     */
    public synchronized void updateNotification() {
        Log.d("zhou", "更新通知");
        if (mNotificationApiCompat != null) {
            DevMixSport devMixSport = devMixSportMutableLiveData.getValue();
            if (devMixSport == null) return;
            String contentText = (TimeUtil.tranK2(devMixSport.getCalorie()) + getApplication().getResources().getString(R.string.Comment_CalorieBig) + TimeUtil.tranStr(UnitUtil.getDistance(devMixSport.getDistance())) + UnitUtil.getDistanceUnit());
            mNotificationApiCompat.updateNotification(NOTIFY_ID, getApplication().getString(R.string.title_notification_bar), contentText);
        }
    }

    /**
     * Acts only when the tracker has a GPS action. Otherwise background location is left
     * unchanged.
     */
    public void enableBackgroundLocation() {

        if (iGSState != null && iGSState.hasSport(GSState.GPS_ACTION)) {
            GpsAction sportAction = (GpsAction) ((GSState) iGSState).getAction(GSState.GPS_ACTION);
            if (sportAction != null) sportAction.enableBackgroundLocation();
        }

    }


}
