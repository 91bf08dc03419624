/*
 * Bluetooth-backed ViewModel that exposes devSportLivedata for observers. Neither initData nor
 * OnDataReceived does anything, so the LiveData changes only when outside code sets it.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.ralravik.data.sql.entity.DevSport;
import cn.dradanor.vm.base.BaseBlueToothVM;

public class SleepDataVM extends BaseBlueToothVM {


    public MutableLiveData<DevSport> devSportLivedata=new MutableLiveData<>();
    public SleepDataVM(Application application) {
        super(application);
        Log.d("zhou","SleepDataVM");
    }

    public void initData(){

    }
    @Override
    public void OnDataReceived(Message msg) {

    }


}
