/*
 * Tracks a live ECG test on the watch. testStatus moves between STATUS_BLUE_FAILED, STATUS_READY
 * and STATUS_TESTING. It follows the connection state, the command sent by sendStartCmd and the
 * samples that arrive. Each sample with a nonzero time goes to
 * mK6_data_type_real_ecgMutableLiveData.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_ECG;

import cn.com.solsato.R;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.vm.base.BaseBlueToothVM;

import java.util.ArrayList;

public class V2EcgVM extends BaseBlueToothVM {

    public static final int STATUS_BLUE_FAILED = 0;
    public static final int STATUS_READY = 1;
    public static final int STATUS_TESTING = 2;


    public MutableLiveData<Integer> testStatus = new MutableLiveData<>();

    public MutableLiveData<K6_DATA_TYPE_REAL_ECG> mK6_data_type_real_ecgMutableLiveData = new MutableLiveData<>();

    public V2EcgVM(@NonNull Application application) {
        super(application);
        testStatus.setValue(K6BlueTools.isConnectOk() ?
                STATUS_READY :
                STATUS_BLUE_FAILED );
        // Stays null until the first sample with a nonzero time arrives.
        mK6_data_type_real_ecgMutableLiveData.setValue(null);
    }

    @Override
    public void OnDataReceived(Message msg) {
        // For this code the status is recomputed from the current connection, not from the message
        // arguments.
        if(msg.what == -362897480){
            testStatus.postValue(K6BlueTools.isConnectOk() ?
                    STATUS_READY :
                    STATUS_BLUE_FAILED );
        }else if(msg.what == -1256431496){
            ArrayList<K6_DATA_TYPE_REAL_ECG> arrayList = (ArrayList<K6_DATA_TYPE_REAL_ECG>) msg.getData().getSerializable("data");
            if(arrayList == null || arrayList.size() == 0)return;
            for (K6_DATA_TYPE_REAL_ECG k6_data_type_real_ecg : arrayList) {
                // A sample with time 0 sets status 1 (STATUS_READY) and is not shown. Other
                // samples are posted in order, but postValue keeps only the latest pending value,
                // so observers may see only the last one.
                if(k6_data_type_real_ecg.getTime()==0){
                    testStatus.postValue(1);
                }else{
                    mK6_data_type_real_ecgMutableLiveData.postValue(k6_data_type_real_ecg);
                }
            }
        }
    }

    public void sendStartCmd(int cmd){

        if (K6BlueTools.isConnectOk()) {
            K6BlueTools.send_k6_data_type_real_ecg(cmd);
            // Command 1 sets STATUS_TESTING; any other command sets STATUS_READY.
            if(1==cmd)
                testStatus.postValue(STATUS_TESTING);
            else
                testStatus.postValue(STATUS_READY);

        } else {
            // Without a connection, no command is sent and testStatus is left unchanged.
            ToastUtil.showToast(getApplication(), R.string.device_not_connected);
        }
    }
}
