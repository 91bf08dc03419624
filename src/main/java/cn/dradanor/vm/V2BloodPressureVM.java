/*
 * Keeps a day-by-day view of stored blood pressure readings and a measurement status for a screen
 * to observe. The selected day is held in choiceTime as a start-of-day value; currentDay, nextDay
 * and preDay move it, publish it on choiceTimeLiveData and reload that day's rows into
 * mArrayListMutableLiveData. testStatus starts from the Bluetooth link state and changes through
 * sendStartCmd and through device messages handled in OnDataReceived.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_HR_CONTROL;

import cn.com.solsato.R;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.manager.DataManagerFactory;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.vm.base.BaseBlueToothVM;

import java.io.Serializable;
import java.util.List;

public class V2BloodPressureVM extends BaseBlueToothVM {
    /**
     * Values posted to testStatus; only sendStartCmd moves it to STATUS_TESTING.
     */
    public static final int STATUS_BLUE_FAILED = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_TESTING = 2;
    public MutableLiveData<List<BloodPressure>> mArrayListMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> testStatus = new MutableLiveData<>();
    public long choiceTime;
    /**
     * 86400, the step for nextDay and preDay and the width of the query window.
     */
    private int oneDaySecond = 60 * 60 * 24;
    public MutableLiveData<Long> choiceTimeLiveData = new MutableLiveData<>();

    public V2BloodPressureVM(@NonNull Application application) {
        super(application);
        currentDay();
        int status = K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED;
        testStatus.setValue(status);
    }

    public void currentDay() {
        // Dividing by 1000 puts choiceTime in seconds, the unit oneDaySecond steps by.
        choiceTime = (TimeUtil.getNowLongDayStart() / 1000);
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    /**
     * 下一天
     */
    public void nextDay() {
        // Example: 1,700,000,000 becomes 1,700,086,400; there is no upper bound, so days after
        // today can be selected.
        choiceTime += oneDaySecond;
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    /**
     * 上一天
     */
    public void preDay() {
        choiceTime -= oneDaySecond;
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    /**
     * Filters by user id, the window from choiceTime to choiceTime plus one day, and the stored
     * device address, in that order.
     */
    private void loadDataFromDb() {
        // user id, day start, day end, device address
        String[] limit = new String[]{
                SharedPreferenceUtils.getInstance().getUserId() + "",
                choiceTime + "",
                (choiceTime + oneDaySecond) + "",
                SharedPreferenceUtils.getInstance().getBlueAddress()};
        List<BloodPressure> dataList = DataManagerFactory.getInstance().getBloodPressureManager().getDataList(limit);
        // postValue lets this run off the main thread; calls close together may reach observers
        // only as the last list.
        mArrayListMutableLiveData.postValue(dataList);

    }

    @Override
    public void OnDataReceived(Message message) {
        // Each handled code either reloads readings, re-checks the link, or reads a control reply;
        // other codes are ignored.
        switch (message.what) {
            case 1622037855:
                loadDataFromDb();//刷新数据

                break;
            case -362897480:
                // refresh the connection status
                int status1 = K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED;
                testStatus.postValue(status1);
                break;
            case 296074808:
                try {
                    Serializable serializable = message.getData().getSerializable("data");
                    K6_DATA_TYPE_HR_CONTROL cmd = (K6_DATA_TYPE_HR_CONTROL) serializable;
                    // Only controlState 0 with controlType 0 or 2 returns the status to ready; any
                    // other pair leaves it unchanged.
                    if (cmd.controlState == 0) {
                        switch (cmd.controlType) {
                            case 0:
                            case 2:
                                testStatus.postValue(STATUS_READY);
                                break;
                        }
                    }
                } catch (Exception ignore) {
                }
                break;
        }
    }

    public void sendStartCmd(int status, boolean tip) {
        if (K6BlueTools.isConnectOk()) {
            // Jumps back to today first, so the list shown during a measurement is the current
            // day's.
            currentDay();
            K6BlueTools.send_k6_data_type_real_bp(status);
            // A status of 1 marks testing; any other value is treated as a stop and resets to
            // ready.
            if (1 == status) {
                testStatus.postValue(STATUS_TESTING);
            } else {
                testStatus.postValue(STATUS_READY);
            }
        } else {
            // When not connected, no command is sent and testStatus is not touched; the toast
            // appears only if tip is true.
            if (tip) ToastUtil.showToast(getApplication(), R.string.device_not_connected);
        }
    }
}
