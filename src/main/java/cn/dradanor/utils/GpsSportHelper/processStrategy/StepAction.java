/*
 * Tracks steps for a GPS sport session from the device's step-counter sensor, converts them to a
 * running step total and distance, and publishes both. start() registers this object as the sensor
 * listener and stop() unregisters it; the other lifecycle hooks do nothing. Each sensor event
 * updates the total, passes the distance to the shared GSState, and posts the total through the
 * view model's live data. The total is seeded from that live data when the object is built, so a
 * restored session keeps counting from its earlier value.
 */
package cn.dradanor.utils.GpsSportHelper.processStrategy;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.Log;

import cn.ralravik.data.sql.entity.DevMixSport;
import cn.dradanor.utils.GpsSportHelper.CalorieUtil;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.vm.V2GpsSportVM;

public class StepAction extends EmptyAction implements SensorEventListener {

    SensorManager sensorManager;
    Context service;
    int stepSensorType;
    boolean hasRecord;
    /**
     * Raw counter reading from the first event; every later reading is measured from this
     * baseline.
     */
    int hasStepCount;
    /**
     * Steps since the baseline as of the previous event, used to find how many steps each new
     * event adds.
     */
    int previousStepCount;
    /**
     * Running session step total, seeded from the live data's count in the constructor.
     */
    int nowBuSu;
    V2GpsSportVM v2GpsSportVM;
    GSState gsState;
    double distance = 0;

    public StepAction(Context service, V2GpsSportVM v2GpsSportVM, GSState gsState) {
        this.service = service;
        this.v2GpsSportVM = v2GpsSportVM;
        this.gsState = gsState;
        if(v2GpsSportVM.devMixSportMutableLiveData.getValue() != null){
            nowBuSu = v2GpsSportVM.devMixSportMutableLiveData.getValue().getCount();
        }
    }



    @Override
    public void start() {
        startStepDetector();
    }

    @Override
    public void stop() {
        stopStepDetctor();
    }
    @Override
    public void onCreate() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void restart() {

    }

    @Override
    public void onDestroy() {

    }

    /**
     * 取消计步监听
     */
    private void stopStepDetctor() {
        if (sensorManager != null) {
            sensorManager.unregisterListener(this);
        }
    }

    /**
     * 开始计步监听
     */
    private void startStepDetector() {
        if (sensorManager != null) {
            sensorManager = null;
        }
        // 获取传感器管理器的实例
        sensorManager = (SensorManager) service
                .getSystemService(Context.SENSOR_SERVICE);
        addCountStepListener();
    }

    /**
     * 添加传感器TYPE_STEP_COUNTER监听
     */
    private void addCountStepListener() {
        Sensor countSensor = sensorManager
                .getDefaultSensor(Sensor.TYPE_STEP_COUNTER);
        // With no step-counter sensor nothing is registered, so no steps or distance are ever
        // reported.
        if (countSensor != null) {
            stepSensorType = Sensor.TYPE_STEP_COUNTER;
            sensorManager.registerListener(this, countSensor,
                    SensorManager.SENSOR_DELAY_FASTEST);
            Log.i("计步传感器类型", "Sensor.TYPE_STEP_COUNTER");
        }
    }


    private void updateNotification() {
        v2GpsSportVM.devMixSportMutableLiveData.postValue(getMixSport());
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        if (stepSensorType == Sensor.TYPE_STEP_COUNTER) {
            // The counter gives steps since device boot, not since this listener was registered.
            int stepCount = (int) event.values[0];
            if (!hasRecord) {
                hasRecord = true;
                hasStepCount = stepCount;
            } else {
                // Example: baseline 1000, events 1005 then 1012 give 5 then 12 steps since start,
                // so this event adds 5 and the next adds 12 - 5 = 7.
                int tempStepCount = stepCount - hasStepCount;
                int thisStepCount = tempStepCount - previousStepCount;

                // steps taken while paused are not counted
                if(service != null && !v2GpsSportVM.isPause()){
                    nowBuSu += thisStepCount;
                    distance = CalorieUtil.step2distance(nowBuSu);
                    gsState.setDistance(this,(int) distance);
                }
                // Updated even while paused, so steps taken during a pause are dropped instead of
                // being added after resuming.
                previousStepCount = tempStepCount;
            }
        }
        // Posts on every event, including the first, which only records the baseline.
        updateNotification();

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    public double getDistance() {
        return distance;
    }

    private DevMixSport getMixSport() {
        DevMixSport value = v2GpsSportVM.devMixSportMutableLiveData.getValue();
        if (value == null) {
            value = new DevMixSport();
        }
        // Writes the count into the object already held by the live data, or into a new one if it
        // holds none, and that object is then posted again.
        value.setCount(nowBuSu);
        return value;
    }

}
