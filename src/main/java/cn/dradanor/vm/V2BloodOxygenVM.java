/*
 * Shows blood-oxygen readings for one selected day and drives real-time measurement on the device.
 * choiceTime holds that day's start in seconds. currentDay, nextDay and preDay move it, publish it
 * and reload that day's rows from the database. testStatus tracks whether the device is
 * disconnected, ready or measuring; it is updated from connection messages, control replies and
 * sendStartCmd.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Bundle;
import android.os.Message;

import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;

import cn.com.solsato.R;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.vm.base.BaseBlueToothVM;

import java.util.ArrayList;
import java.util.List;

public class V2BloodOxygenVM extends BaseBlueToothVM {


    public static final int STATUS_BLUE_FAILED = 0;

    public static final int STATUS_READY=1;

    public static final int STATUS_TESTING = 2;


    public MutableLiveData<Integer> testStatus=new MutableLiveData<>();
    public MutableLiveData<List<BloodOxygen>> mArrayListMutableLiveData = new MutableLiveData<>();
    public long choiceTime;
    /**
     * 86400 seconds: the step for one day, and the width of the query window.
     */
    private int oneDaySecond = 24 * 60 * 60;
    public MutableLiveData<Long> choiceTimeLiveData = new MutableLiveData<>();


    public V2BloodOxygenVM(Application application) {
        super(application);
        currentDay();
        testStatus.setValue(K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED);
    }




    public void currentDay() {
        // Dividing by 1000 puts choiceTime in seconds, the same unit as oneDaySecond.
        choiceTime = TimeUtil.getNowLongDayStart() / 1000L;
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    public void nextDay() {
        // Steps a fixed 86400 seconds; for example, a choiceTime of 1000 becomes 87400 and the
        // query window becomes 87400 to 173800.
        choiceTime += oneDaySecond;
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    public void preDay() {
        choiceTime -= oneDaySecond;
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }


    private void loadDataFromDb() {
        List<BloodOxygen> arrayList2 = new ArrayList<>();
        // The query receives the user id, the window start, the window end (start plus one day)
        // and the stored device address, all as strings; postValue lets this run off the main
        // thread.
        arrayList2.addAll(DataManagerFactory.getInstance().getBloodOxygenManager()
                .getDataList(new String[]{SharedPreferenceUtils.getInstance().getUserId() + "", choiceTime + "", (choiceTime + oneDaySecond) + "",
                        SharedPreferenceUtils.getInstance().getBlueAddress()}));
        mArrayListMutableLiveData.postValue(arrayList2);
    }

    @Override
    public void OnDataReceived(Message msg) {
        // This check is not chained with the ones below, so a message handled here is still tested
        // against the other codes.
        if (msg.what == -362897480) {
            testStatus.postValue(K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED);
        }
        if (msg.what == 1622038228) {
            loadDataFromDb();
        } else if (msg.what == 296074808) {
            // Any failure here, such as a bundle without a data entry, is swallowed and leaves
            // testStatus unchanged.
            try {
                Bundle bundle = msg.getData();
                K6_DATA_TYPE_HR_CONTROL data = (K6_DATA_TYPE_HR_CONTROL) bundle.getSerializable("data");
                // A nonzero controlState is ignored; otherwise only controlType 0 or 3 returns the
                // status to ready, and other types leave it as it was.
                if (data.controlState != 0) {
                    return;
                }
                int mode = data.controlType;
                switch (mode) {
                    case 0:
                        testStatus.postValue(STATUS_READY);
                        break;
                    case 3:
                        testStatus.postValue(STATUS_READY);
                        break;
                }
            } catch (Exception e) {
            }
        }
    }

    public void sendStartCmd(int heartSwitch, boolean showToast) {
        if (K6BlueTools.isConnectOk()) {
            // Resets the selection to today before starting, so the list shows today's readings.
            currentDay();
            K6BlueTools.send_k6_data_type_real_o2(heartSwitch);
            // heartSwitch 1 marks the status as measuring; any other value, such as 0, returns it
            // to ready.
            if (1 == heartSwitch) {
                testStatus.postValue(STATUS_TESTING);
            } else {
                testStatus.postValue(STATUS_READY);
            }
        } else {
            // When the device is disconnected, testStatus is not changed, and the toast appears
            // only if the caller asks for it.
            if (showToast) {
                ToastUtil.showToast(getApplication(),R.string.device_not_connected);
            }
        }
    }
}
