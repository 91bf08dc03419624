/*
 * Keeps a day-by-day view of stored blood sugar readings and a measurement status for a screen to
 * observe. choiceTime holds the selected day's start, which currentDay, nextDay and preDay shift
 * before reloading that day's rows into mArrayListMutableLiveData. testStatus begins from the
 * Bluetooth link state and is updated by sendStartCmd and by the connection message in
 * OnDataReceived.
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
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.vm.base.BaseBlueToothVM;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class V2BloodSugarVM extends BaseBlueToothVM {

    public static final int STATUS_BLUE_FAILED = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_TESTING = 2;
    public MutableLiveData<Integer> testStatus = new MutableLiveData<>();
    public MutableLiveData<List<BloodSugar>> mArrayListMutableLiveData = new MutableLiveData<>();
    public long choiceTime;
    /**
     * Seconds in one day; used both to step choiceTime and as the query window width.
     */
    private int oneDaySecond = 60 * 60 * 24;
    public MutableLiveData<Long> choiceTimeLiveData = new MutableLiveData<>();

    public V2BloodSugarVM(@NonNull Application application) {
        super(application);
        currentDay();
        int status = K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED;
        // Reflects only whether the link is up at creation; the testing state is reached only
        // through sendStartCmd.
        testStatus.setValue(status);
    }

    public void currentDay() {
        // Divided by 1000 so the value shares the seconds unit of oneDaySecond.
        choiceTime = (TimeUtil.getNowLongDayStart() / 1000);
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    /**
     * 下一天
     */
    public void nextDay() {
        choiceTime += oneDaySecond;
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    /**
     * 上一天
     */
    public void preDay() {
        // Example: 1,700,000,000 becomes 1,699,913,600; no lower bound is applied.
        choiceTime -= oneDaySecond;
        choiceTimeLiveData.setValue(choiceTime);
        loadDataFromDb();
    }

    private void loadDataFromDb() {
        // The rows are copied into this new list, so observers never receive the list object
        // returned by the manager.
        List<BloodSugar> sugars = new ArrayList<>();
        // user id, day start, day end, device address
        String[] limit = new String[]{
                SharedPreferenceUtils.getInstance().getUserId() + "",
                choiceTime + "",
                (choiceTime + oneDaySecond) + "",
                SharedPreferenceUtils.getInstance().getBlueAddress()};
        List<BloodSugar> dataList = DataManagerFactory.getInstance().getBloodSugarManager().getDataList(limit);
        sugars.addAll(dataList);
        // Posted rather than set, so a reload triggered from a non-main thread still reaches
        // observers.
        mArrayListMutableLiveData.postValue(sugars);
    }

    @Override
    public void OnDataReceived(Message message) {
        switch (message.what) {
            // One code reloads readings and another re-checks the link; other codes are ignored.
            case -530404763:
                loadDataFromDb();//刷新数据

                break;
            case -362897480:
                // refresh the connection status
                int status1 = K6BlueTools.isConnectOk() ? STATUS_READY : STATUS_BLUE_FAILED;
                testStatus.postValue(status1);
                break;
            case 296074808:
                // A bad or missing payload is swallowed, and this branch posts nothing to
                // testStatus.
                try {
                    Serializable serializable = message.getData().getSerializable("data");
                    K6_DATA_TYPE_HR_CONTROL cmd = (K6_DATA_TYPE_HR_CONTROL) serializable;
                    if (cmd.controlState == 0) {
                        int controlType = cmd.controlType;
                    }
                } catch (Exception ignore) {
                }
                break;
        }
    }

    public void sendStartCmd(int status, boolean tip) {
        if (K6BlueTools.isConnectOk()) {
            // Resets the view to today before sending, so new readings appear in the day being
            // shown.
            currentDay();
            K6BlueTools.send_k6_data_type_real_o2(status);
            // 1 means start and marks testing; any other status resets to ready.
            if (1 == status) {
                testStatus.postValue(STATUS_TESTING);
            } else {
                testStatus.postValue(STATUS_READY);
            }
        } else {
            // With no connection, nothing is sent and the status stays as it was; tip only
            // controls the toast.
            if (tip) ToastUtil.showToast(getApplication(), R.string.device_not_connected);
        }
    }
}
