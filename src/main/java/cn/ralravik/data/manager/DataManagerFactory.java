/*
 * Holds one shared factory that lazily creates and caches a single instance of each data manager,
 * so every caller going through getInstance reaches the same manager objects. Each getter builds
 * its manager on the first call and returns the cached one afterwards. For the blood oxygen,
 * pressure and sugar managers, that first call also starts the manager's background save thread
 * through initManager.
 */
package cn.ralravik.data.manager;

/**
 * 生成 数据 管理 工厂类 生成全局唯一实例
 * 所有数据的保存存储操作 均通过此管理类 进行操作 以防止 数据错乱和 数据冲突 等情况的发生
 */
public class DataManagerFactory {

    private static DataManagerFactory managerFactory;

    /**
     * 获取全局唯一管理实例
     */
    public static DataManagerFactory getInstance(){
        if(managerFactory==null){
            managerFactory=new DataManagerFactory();
        }
        return managerFactory;
    }

    /**
     * Private, so the only instance is the one created by getInstance.
     */
    private DataManagerFactory(){
    }


    /**
     * gps 健身 数据 管理类
     */
    private GpsStepInfoPointManager mGpsStepInfoPointManager;
    public GpsStepInfoPointManager getGpsStepInfoPointManager() {
        if(mGpsStepInfoPointManager == null){
            mGpsStepInfoPointManager = new GpsStepInfoPointManager();
        }
        return mGpsStepInfoPointManager;
    }



    /**
     *设备 运动 数据 管理类
     */
    private DevSportDataManager devSportDataManager;
    public DevSportDataManager getDevSportDataManager() {
        if(devSportDataManager == null){
            devSportDataManager = new DevSportDataManager();
        }
        return devSportDataManager;
    }

    /**
     * 睡眠 数据管理类
     */
    private SleepDataManager sleepDataManager;
    public SleepDataManager getSleepDataManager() {
        if(sleepDataManager ==null){
            sleepDataManager =new SleepDataManager();
        }
        return sleepDataManager;
    }

    /**
     * GPS 坐标带数据管理类
     */
    private GpsDataManager gpsDataManager;
    public GpsDataManager getGpsDataManager() {
        if(gpsDataManager==null){
            gpsDataManager=new GpsDataManager();
        }
        return gpsDataManager;
    }


    /**
     * 心率数据管理类
     */
    private HeartDataManager mHeartDataManager;
    public HeartDataManager getHeartDataManager() {
        if(mHeartDataManager == null){
            mHeartDataManager = new HeartDataManager();
        }
        return mHeartDataManager;
    }


    /**
     * 血氧数据管理类
     */
    private BloodOxygenManager mBloodOxygenManager;

    public BloodOxygenManager getBloodOxygenManager() {
        if(mBloodOxygenManager == null){
           // Building the manager runs initManager from the base constructor, which starts its
           // "execute sql" HandlerThread. Because the reference is cached, that thread is started
           // once per factory.
           mBloodOxygenManager=new BloodOxygenManager();
        }
        return mBloodOxygenManager;
    }

    /**
     * 血压数据管理类
     */
    private BloodPressureManager mBloodPressureManager;

    public BloodPressureManager getBloodPressureManager() {
        if(mBloodPressureManager == null){
            // The constructor is protected, but the factory can call it because it shares the
            // package.
            mBloodPressureManager=new BloodPressureManager();
        }
        return mBloodPressureManager;
    }


    /**
     * 血糖数据管理类
     */
    private BloodSugarManager mBloodSugarManager;

    public BloodSugarManager getBloodSugarManager() {
        if(mBloodSugarManager == null){
            // As with the other blood managers, the first call starts this manager's own save
            // thread, separate from theirs.
            mBloodSugarManager=new BloodSugarManager();
        }
        return mBloodSugarManager;
    }


    /**
     * 压力数据管理类
     */
    private PressureManager mPressureManager;

    public PressureManager getPressureManager() {
        if(mPressureManager == null){
            mPressureManager=new PressureManager();
        }
        return mPressureManager;
    }

}
