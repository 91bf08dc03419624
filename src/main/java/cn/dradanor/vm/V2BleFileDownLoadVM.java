/*
 * Starts a file transfer to the watch from a JSON request and reports its state through LiveData.
 * downloadBle posts the face type, the optional file size and a ModifyWatchInfo parsed from the
 * JSON. It passes the raw JSON to one of two transfer calls, chosen by the device platform.
 * OnDataReceived then updates the Bluetooth status and the transfer progress from SDK messages.
 */
package cn.dradanor.vm;

import android.app.Application;
import android.os.Message;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.data.blue.K6BlueTools;
import cn.dradanor.entity.ModifyWatchInfo;
import cn.dradanor.vm.base.BaseBlueToothVM;

import org.json.JSONException;
import org.json.JSONObject;

public class V2BleFileDownLoadVM extends BaseBlueToothVM {


    public MutableLiveData<Boolean> bleStatus = new MutableLiveData<>();
    public MutableLiveData<Integer> progress = new MutableLiveData<>();
    public MutableLiveData<Integer> faceType = new MutableLiveData<>();
    public MutableLiveData<Integer> fileSize = new MutableLiveData<>();

    public MutableLiveData<ModifyWatchInfo> modifyWatchInfoMutableLiveData = new MutableLiveData<>();

    public V2BleFileDownLoadVM(Application application) {
        super(application);
        // Seeded with the current connection state, so observers have a value before any status
        // message arrives.
        bleStatus.setValue(K6BlueTools.isConnectOk());
    }

    public void downloadBle(String jsonData) {
        Log.d("zhou", "jsonData=" + jsonData);
        ModifyWatchInfo modifyWatchInfo = null;
        // faceType and imgPath are required; a missing one throws before modifyWatchInfo is
        // filled, so null or a partly filled object is posted.
        try {
            JSONObject jsonObject = new JSONObject(jsonData);
            faceType.postValue(jsonObject.getInt("faceType"));
            if (jsonObject.has("fileSize")) {
                fileSize.postValue(jsonObject.getInt("fileSize"));
            }

            modifyWatchInfo = new ModifyWatchInfo();
            modifyWatchInfo.setFilePath(jsonObject.getString("imgPath"));
            // time_pos gates the layout fields; when it is present, time_up, time_down and color
            // must also be present, or parsing stops at the first missing one.
            if (jsonObject.has("time_pos")) {
                modifyWatchInfo.setTime_pos(jsonObject.getInt("time_pos"));
                modifyWatchInfo.setTime_up(jsonObject.getInt("time_up"));
                modifyWatchInfo.setTime_down(jsonObject.getInt("time_down"));
                modifyWatchInfo.setColor(jsonObject.getInt("color"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // The transfer starts even when parsing failed, because it is given the raw JSON string
        // rather than the parsed fields.
        if (EquipmentPresenter.devicePlatform != 0) {
            K6BlueTools.startFileNewChannel(jsonData);
        } else {
            K6BlueTools.startFileDownload(jsonData);
        }

        modifyWatchInfoMutableLiveData.postValue(modifyWatchInfo);

    }

    @Override
    public void OnDataReceived(Message msg) {
        if (msg.what == -362897480) {// 蓝牙状态
            // Any other arg1 value leaves bleStatus unchanged.
            switch (msg.arg1) {
                case 0:// 连接断开
                    bleStatus.setValue(false);
                    break;
                case 1:// 通讯正常
                    bleStatus.setValue(true);
                    break;
            }
        }
        // 文件传输进度
        if (msg.what == -325001435) {
            int nProgress = msg.arg1;
            progress.setValue(nProgress);
        }
    }

}
