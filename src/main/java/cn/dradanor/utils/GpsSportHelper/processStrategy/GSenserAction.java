/*
 * Pauses and resumes a GPS sport session automatically from an accelerometer stillness check. Each
 * call to add samples the sensor wrapper once. Movement resets the counter and restarts the
 * session when its status is 1 and the user did not pause it. Stillness counts up and pauses the
 * session after sixteen consecutive still samples, when auto pause is enabled. start and restart
 * reset the counter, and onDestroy closes the wrapper.
 */
package cn.dradanor.utils.GpsSportHelper.processStrategy;

import android.content.Context;
import android.util.Log;

import cn.ralravik.util.SharedPreferenceUtils;
import cn.dradanor.vm.V2GpsSportVM;

import com.talsaro.v2.gps.map.gpsutils.AccSensorWrapper;

public class GSenserAction extends EmptyAction {
    /**
     * Consecutive still samples seen while auto pause applies; it is cleared by any movement, by
     * start or restart, and after each auto pause.
     */
    private int count = 0;
    AccSensorWrapper accSensorWrapper;
    V2GpsSportVM vm;

    public GSenserAction(Context context, V2GpsSportVM vm) {
        accSensorWrapper = new AccSensorWrapper(context);
        this.vm = vm;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (accSensorWrapper != null) {
            accSensorWrapper.close();
        }

    }

    @Override
    public void start() {
        count = 0;
    }

    @Override
    public void restart() {
        count = 0;
    }

    public void add() {
        boolean motionless = accSensorWrapper.isMotionless();
        if (!motionless) {
            count = 0;
            if(vm.sportStatus.getValue()==null){
                return;
            }
            if (vm.getIsUserPause() || vm.sportStatus.getValue() !=null &&  vm.sportStatus.getValue() != 1){
                return;
            }
            //恢复数据
            Log.d("zhou", "restart=genseraction vm.sportStatus.getValue()=" + vm.sportStatus.getValue());
            vm.restart();
        } else {
            Log.d("zhou", "count = " + count);
            // While the status is null or 1 the counter is not advanced, so those samples do not
            // count toward an auto pause.
            if (vm.sportStatus.getValue() ==null ||  vm.sportStatus.getValue() == 1){
                return;
            }

            //如果人静止了
            if (SharedPreferenceUtils.getInstance().getGPSSettingAUTOpause() ) {
                // Example: with count at 15, the next still sample makes it 16, which exceeds 15,
                // so the session pauses and counting starts again from 0.
                if (++count > 15) {
                    count = 0;
                    vm.pause();
                }
            }
        }
    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }
}
