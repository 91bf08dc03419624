/*
 * Drives one sport session. setState must run first: it stores the view model, creates the HhMmSs
 * timer with this class as its callback, and fills the actions map with a G-sensor action plus
 * GPS, step and heart-rate actions chosen by the sensor configuration for the sport type. The
 * lifecycle methods fan out to every registered action and start, pause or clear the timer.
 * Actions report distance back through setDistance, which updates the shared DevMixSport live
 * data, speed and pace. timePerSecond counts ticks: every 30 ticks it appends step and pace
 * points, and at a slower interval it logs, refreshes the restore cache and the notification, and
 * runs a keep-alive task.
 */
package cn.dradanor.utils.GpsSportHelper;

import android.content.Context;
import android.os.Handler;
import android.util.Log;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.ralravik.App;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.data.sql.entity.GpsStepInfoPoint;
import cn.dradanor.entity.GpsSportTypeConfigItem;
import cn.dradanor.entity.SportType;
import cn.dradanor.utils.GpsSportHelper.processStrategy.GSenserAction;
import cn.dradanor.utils.GpsSportHelper.processStrategy.GpsAction;
import cn.dradanor.utils.GpsSportHelper.processStrategy.HeartRateAction;
import cn.dradanor.utils.GpsSportHelper.processStrategy.StepAction;
import cn.dradanor.utils.monitor_restore_processes_helper.MRManager;
import cn.dradanor.vm.V2GpsSportVM;

import com.talsaro.v2.gps.map.gpsutils.HhMmSs;

import java.util.HashMap;
import java.util.List;

public class GSState implements IGSState, HhMmSs.TimeCallback {

    /**
     * These strings serve both as keys in the actions map and as sensor names checked against the
     * type configuration.
     */
    public static String GPS_ACTION = "GPS_ACTION";
    public static String STEP_ACTION = "STEP_ACTION";
    public static String HEART_RATE_ACTION = "HEART_RATE_ACTION";
    public static String GSENSER_ACTION = "GSENSER_ACTION";

    public final static int SPORT_TYPE_TREADMILL = 1;            //1跑步机
    public final static int SPORT_TYPE_RUN_OUTDOOR = 2;          //2户外跑
    public final static int SPORT_TYPE_CYCLING_OUTDOOR = 3;      //3户外骑行
    public final static int SPORT_TYPE_WALKING = 4;               //4步行
    public final static int SPORT_TYPE_FREE_EXERCISE = 5;         //5自由运动
    public final static int SPORT_TYPE_MOUNTAIN = 6;              //6爬山
    public final static int SPORT_TYPE_BASKETBALL = 7;            //7篮球
    public final static int SPORT_TYPE_FOOTBALL = 8;              //8足球
    public final static int SPORT_TYPE_SKIP = 9;                  //9跳绳
    public final static int SPORT_TYPE_WEIGHTLIFTING = 10;       //10举重
    public final static int SPORT_TYPE_SWIM = 11;                 //11游泳
    public final static int SPORT_TYPE_PINGPONG = 12;             //12乒乓球
    public final static int SPORT_TYPE_BADMINTON = 13;            //13羽毛球
    public final static int SPORT_TYPE_TENNIS = 14;               //14网球
    public final static int SPORT_TYPE_YOGA = 15;                 //15瑜伽
    public final static int SPORT_TYPE_ELLIPTICAL_MACHINE = 16;  //16椭圆机

    /**
     * Describes which data sources a sport type uses and its K factor, as filled in by
     * needGpsInfo.
     */
    public static class DataNeedResult {
        public boolean hasGPSData;
        public boolean hasStepData;
        public boolean hasHeartRate;
        double K;
        public DataNeedResult(boolean gps, boolean step, boolean heartRate,double k) {
            this.hasGPSData = gps;
            hasStepData = step;
            hasHeartRate = heartRate;
            K = k;
        }
    }

    V2GpsSportVM vm;
    /**
     * Holds at most one action per key. Lifecycle calls iterate this HashMap, so the order in
     * which actions receive them is unspecified.
     */
    HashMap<String, IGSState> actions = new HashMap<>();

    private Handler mHandler = new Handler();
    /**
     * Next distance threshold for a pace point. It starts at 1000 and rises by 1000 each time
     * setDistance passes it.
     */
    int TheThousand = 1000;
    private HhMmSs hhmmss;
    private SportType state;
    double K;
    /**
     * 记录每秒的计数 每秒调用一次
     */
    int count = 0;
    /**
     * Starts at 60, so the post-increment check in timePerSecond fires on the second tick. After a
     * reset to 0 it fires again every 62 ticks.
     */
    int count60 = 60;


    /**
     * 每过30秒计算平均配速
     */
    private synchronized void cPace() {
        if (vm.isPause()) {
            //暂停状态下不进行计算
            return;
        }
        if (vm.devMixSportMutableLiveData.getValue() == null) {
            return;
        }
        //=================配速===========
        if (vm.devMixSportMutableLiveData.getValue().getDistance() <= 0) {
            return;
        }
        List<GpsStepInfoPoint> paces = vm.getPaceInfos();
        if (paces == null) {
            return;
        }
        // The new type-2 point records the cumulative distance. It is appended before the pace is
        // computed, so it becomes the current point in the comparison below.
        GpsStepInfoPoint lastPoint = GpsStepInfoPoint.getDefault();
        lastPoint.setType(2);
        //当前累计的距离
        lastPoint.setDistance(vm.devMixSportMutableLiveData.getValue().getDistance());
        //保存当前的配速信息
        paces.add(lastPoint);
        if (paces.size() > 1) {
            //计算当前配速的信息.
            GpsStepInfoPoint cU = paces.get(paces.size() - 1); // 当前点 数
            GpsStepInfoPoint prC = paces.get(paces.size() - 2); // 上一次点  数
            if (cU.getTime() - prC.getTime() > 0) {
                //配速用秒计算.
                float pace = (cU.getDistance() - prC.getDistance()) * 1f / (cU.getTime() - prC.getTime());
                // A zero distance change removes the point just added, so consecutive points never
                // share a distance.
                if (pace != 0) {
                    cU.setPace(pace);
                } else {
                    //无效的配速值 距离差为零的情况
                    paces.remove(cU);
                }
            }
        }
    }

    /**
     * 每30秒记录一次步数信息
     */
    private void processStep() {
        //=================步数===========
        if (vm.isPause()) {
            //暂停状态下不进行计算
            return;
        }
        if (vm.devMixSportMutableLiveData.getValue() == null) {
            return;
        }
        GpsStepInfoPoint lastPoint = GpsStepInfoPoint.getDefault();
        lastPoint.setType(1);
        //当前累计的步数
        lastPoint.setStep(vm.devMixSportMutableLiveData.getValue().getCount());
        //当前累计的米数
        if (vm.devMixSportMutableLiveData.getValue() != null)
            lastPoint.setDistance(vm.devMixSportMutableLiveData.getValue().getDistance());
        //将当前的点添加到集合列表中
        vm.getStepInfos().add(lastPoint);
        //计算步频与步幅
        cCadence();
    }

    //计算步频
    private void cCadence() {
        List<GpsStepInfoPoint> steps = vm.getStepInfos();
        if (steps.size() > 1) {
            //计算当前步频与步幅
            GpsStepInfoPoint cU = steps.get(steps.size() - 1); // 当前点 数
            GpsStepInfoPoint prC = steps.get(steps.size() - 2); // 上一次点  数
            //步频
            if (cU.getTime() - prC.getTime() > 0) { //防止时间差为零
                // Steps per time unit between the last two points. Example: 3000 to 3090 steps
                // over 30 gives 3.
                float cue = (cU.getStep() - prC.getStep()) * 1f / (cU.getTime() - prC.getTime());
                cU.setCadence(cue);
            } else {
                cU.setCadence(0);
            }
            //步幅
            if (cU.getStep() - prC.getStep() > 0) {
                // Stride is the distance per step. Example: 2000 to 2070 over 90 steps gives about
                // 0.78.
                cU.setStride((cU.getDistance() - prC.getDistance()) * 1f / (cU.getStep() - prC.getStep()));
            } else {
                cU.setCadence(0);
            }
        }
    }

    public SportType getState() {
        return state;
    }

    /**
     * Fixed table: the treadmill skips GPS, outdoor cycling and free exercise skip steps, and
     * every unlisted type uses all three sources with K 1.036.
     */
    public static DataNeedResult needGpsInfo(SportType type) {
        DataNeedResult value;
        switch (type.type) {
            case SPORT_TYPE_TREADMILL:
                value = new DataNeedResult(false, true, true,1.036);
                break;
            case SPORT_TYPE_RUN_OUTDOOR:
                value = new DataNeedResult(true, true, true,1.036);
                break;
            case SPORT_TYPE_CYCLING_OUTDOOR:
                value = new DataNeedResult(true, false, true,0.8214);
                break;
            case SPORT_TYPE_WALKING:
                value = new DataNeedResult(true, true, true,0.8214);
                break;
            case SPORT_TYPE_FREE_EXERCISE:
                value = new DataNeedResult(true, false, true,0.8214);
                break;
            default:
                value = new DataNeedResult(true, true, true,1.036);
                break;
        }

        return value;
    }

    public GSState setState(V2GpsSportVM vm, Context context, SportType sportType, int targetTime) {
        this.vm = vm;
        // targetTime is handed straight to HhMmSs. Publishing the timer object lets the view read
        // time from it.
        hhmmss = new HhMmSs(mHandler, targetTime);
        hhmmss.setCallback(this);
        vm.showTime.setValue(hhmmss);
        // The G-sensor action is always present, whatever the configuration says.
        actions.put(GSENSER_ACTION, new GSenserAction(context, vm));
        GpsSportTypeConfigItem tc = GpsSportTypeConfigUtils.getInstance(App.getInstance()
        ).getSensorConfigs(sportType.type);
        //根据运动.添加action
        GpsSportTypeConfigItem.hasConfig(GPS_ACTION, tc.getSensor());
        // Each further action is added only if its name is listed in the configured sensors. The
        // created actions receive this instance so they can call setDistance.
        if (GpsSportTypeConfigItem.hasConfig(GPS_ACTION, tc.getSensor())) {
            actions.put(GPS_ACTION, new GpsAction(context, vm, this));
        }
        if (GpsSportTypeConfigItem.hasConfig(STEP_ACTION, tc.getSensor())) {
            actions.put(STEP_ACTION, new StepAction(context, vm, this));
        }
        if (GpsSportTypeConfigItem.hasConfig(HEART_RATE_ACTION, tc.getSensor())) {
            actions.put(HEART_RATE_ACTION, new HeartRateAction(context, vm, this));
        }
        //设置K值
        K = tc.getKvalue();

        // Returns this, so creation and setup can be chained.
        this.state = sportType;
        return this;
    }


    /**
     * Unchecked cast: a wrong target type shows up as a ClassCastException where the caller
     * assigns the result.
     */
    public <V extends IGSState> V getAction(String sportType) {
        return (V) actions.get(sportType);
    }

    @Override
    public boolean hasSport(String sportType) {
        return actions.get(sportType) != null;
    }

    /**
     * 我需要知道 这个IGSState是否是能更新距离的那个! 运动开始后还是需要此区分
     * @param state
     * @return true有效的距离来源 false 无效
     */
    private boolean isDistanceUserful(IGSState state) {
        //gps 做统计 肯定是有该数据的
        if (state instanceof GpsAction) return true;
        //没有gps 不能用到距离
        if (state instanceof StepAction && !hasSport(GPS_ACTION))
            return true;
        // Any other source is ignored for distance, including heart rate, the G-sensor, and steps
        // while a GPS action is registered.
        return false;
    }

    /**
     *记录距离
     * @param state
     * @param distance
     */
    public void setDistance(IGSState state, int distance) {
        // Which source counts depends on what is registered now, so removing the GPS action
        // switches distance over to steps.
        if (!isDistanceUserful(state)) {
            return;
        }
        DevMixSport mapInfo = vm.devMixSportMutableLiveData.getValue();
        // GPS reports increments that are summed, while steps report a running total that replaces
        // the stored distance.
        if (state instanceof GpsAction) {
            mapInfo.setDistance(mapInfo.getDistance() + distance);
        } else {
            mapInfo.setDistance(distance);
        }
        // Speed is total distance over elapsed seconds, and is skipped at 0 seconds to avoid
        // dividing by zero. Example: 1200 over 400 s gives 3.
        if (hhmmss.getS() != 0) {
            Log.d("zhou", "gpsshow distance = " + distance+" time="+hhmmss.getS());
            mapInfo.setSpeed(mapInfo.getDistance() * 1.0f / hhmmss.getS());
        }
        vm.devMixSportMutableLiveData.postValue(mapInfo);
        // The threshold is compared with the distance argument as passed, not with the accumulated
        // total.
        if (distance > TheThousand) {
            TheThousand += 1000;
            cPace();
        }
    }


    /**
     * 记录卡路里
     */
    public void setCalorie() {
        DevMixSport mapInfo = vm.devMixSportMutableLiveData.getValue();
        double distance = mapInfo.getDistance(); // 米
        // Uses the configured K from setState and truncates to int. Example: 60 kg, 2000 m and K
        // 0.8214 give 98568.
        int calorie = (int) CalorieUtil.distance2Calories(distance,K);
        mapInfo.setCalorie(calorie);
        vm.devMixSportMutableLiveData.postValue(mapInfo);
    }

    @Override
    public void onCreate() {
        for (IGSState a : actions.values()) {
            a.onCreate();
        }
    }

    @Override
    public void onDestroy() {
        for (IGSState a : actions.values()) {
            a.onDestroy();
        }
        // The actions are destroyed first, then the timer is paused and cleared, so no tick
        // reaches a destroyed action.
        if (hhmmss != null) {
            hhmmss.pause();
            hhmmss.clear();
        }
    }

    @Override
    public void start() {
        if (hhmmss != null) {
            hhmmss.start();
        }
        for (IGSState a : actions.values()) {
            a.start();
        }
    }

    @Override
    public void stop() {
        for (IGSState a : actions.values()) {
            a.stop();
        }
        if (hhmmss != null) {
            // stop clears the timer without pausing it, unlike onDestroy.
            hhmmss.clear();
        }
    }

    @Override
    public void restart() {
        if (hhmmss != null) {
            // Resumes the timer before the actions, the reverse of the order used by pause.
            hhmmss.start();
        }
        for (IGSState a : actions.values()) {
            a.restart();
        }

    }

    @Override
    public void pause() {
        //这里我们暂停所有 运动时间仅仅是显示这个值
        if (hhmmss != null) {
            // Pausing the timer stops timePerSecond ticks, which also halts the 30-tick step and
            // pace sampling.
            hhmmss.pause();
        }
        for (IGSState a : actions.values()) {
            a.pause();
        }
    }

    @Override
    public void removeAction(String gsenserAction) {
        if (hasSport(gsenserAction)) {
            // The action is destroyed before removal so that its listeners end with it.
            getAction(gsenserAction).onDestroy();
            actions.remove(gsenserAction);
        }
    }

    @Override
    public void addAction(String gsenserAction) {
        if (!hasSport(gsenserAction)) {
            // Only the G-sensor action can be re-added. It gets onCreate here but no start call,
            // and any other name is ignored.
            if (GSENSER_ACTION.equals(gsenserAction)) {

                IGSState st = new GSenserAction(vm.getApplication(), vm);
                st.onCreate();
                actions.put(GSENSER_ACTION, st);
            }

        }
    }


    @Override
    public void timePerSecond() {
        //通过加速度判断是否运动（无论是否打开定位都使用该数据
        if (getAction(GSENSER_ACTION) != null) {
            // Feeds the G-sensor action one sample per tick, whether or not location is on.
            GSenserAction senserAction = getAction(GSENSER_ACTION);
            senserAction.add();
        }

        //定时30秒更新步数、配速信息
        count++;
        // Every 30 ticks the step point is appended before the pace point. Both are skipped while
        // paused.
        if (count >= 30) {
            count = 0;
            //每过30秒计算平均配速
            processStep();
            cPace();
        }

        // The check compares the value before the increment. The reset to 0 overrides the
        // increment that has just happened.
        if (count60++ > 60) {
            count60 = 0;
            Lg.e("gps 每分钟心跳打印");
            Lg.e("概要:" + vm.devMixSportMutableLiveData.getValue());
            Lg.e("步数信息:" + vm.getStepInfos());
            Lg.e("配速信息:" + vm.getPaceInfos());
            Lg.e("步数:" + vm.pointList.getValue());
            if (vm.mGpsSportRestoreManager != null) {
                // The restore cache is deleted and then rewritten, so it holds only the latest
                // snapshot.
                vm.mGpsSportRestoreManager.deleteData();
                vm.mGpsSportRestoreManager.cacheData();
            }
            //设备已连接时执行一次保活任务
            if (App.getInstance().getK6DevManager().getDevConnState() == 1) {
                // Runs only when the device manager reports connection state 1.
                MRManager.getInstance().doWorkOnce();
            }
            // update notification
            vm.updateNotification();
            if (getAction(GPS_ACTION) != null) {
                //gps活动定位刷新
                ((GpsAction) getAction(GPS_ACTION)).getLastestLoc();
            }
        }
    }

    /**
     * Uses postValue so the timer may call this from any thread.
     */
    @Override
    public void timeUpdate(HhMmSs hhMmSs, String eString) {
        //更新显示
        vm.showTime.postValue(hhMmSs);
    }

    /**
     * Exposes this coordinator through the IGSState interface only.
     */
    public IGSState getProcessUtils() {
        return this;
    }
}
