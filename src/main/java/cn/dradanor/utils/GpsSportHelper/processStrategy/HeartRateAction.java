/*
 * Connects a GPS sport session to a Bluetooth watch. onCreate registers this object as a Bluetooth
 * data listener, and onDestroy removes it. Lifecycle calls send a sport command carrying the
 * session's type, shown time and distance, each only while the link reports connected, with status
 * 1 for start, 2 for pause, 3 for restart and 0 for stop. Incoming messages update the heart rate
 * in the view model's session record and resend the session state after a reconnect. Pause,
 * restart, end and status 5 commands from the watch are applied to the view model.
 */
package cn.dradanor.utils.GpsSportHelper.processStrategy;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import ce.com.cenewbluesdk.entity.k6.K6_HeartStruct;
import ce.com.cenewbluesdk.entity.k6.K6_SEND_APP_SPORT_STRUCT;

import cn.ralravik.App;
import cn.ralravik.Equipment.EquipmentPresenter;
import cn.ralravik.K6BlueHandler;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.util.L;
import cn.dradanor.utils.GpsSportHelper.GSState;
import cn.dradanor.vm.V2GpsSportVM;

import java.util.ArrayList;

public class HeartRateAction extends EmptyAction implements K6BlueHandler.ReceiveBlueDataListener {
    Context context;
    GSState gsState;
    /**
     * Holds the newest received heart rate rather than an average; a disconnect resets it to 0.
     */
    int avgHeart;
    int sendCmdState;
    V2GpsSportVM vm;

    @Override
    public void onCreate() {
        super.onCreate();
        App.getInstance().addBlueListen(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        App.getInstance().removeBlueListen(this);
    }

    public HeartRateAction(Context context, V2GpsSportVM vm, GSState gsState) {
        this.context = context;
        this.vm = vm;
        this.gsState = gsState;
    }

    @Override
    public void start() {
        // The start command is not sent when the device platform is 2.
        if (EquipmentPresenter.devicePlatform != 2) {
            sendStartCmdToDev();
        }
    }

    @Override
    public void pause() {
        sendPauseCmdToDev();
    }

    @Override
    public void restart() {
        sendRestartCmdToDev();
    }

    @Override
    public void stop() {
        sendStopCmdToDev();
    }

    /**
     * Wraps the four values in a K6_SEND_APP_SPORT_STRUCT and sends it through K6BlueTools.
     */
    private void sendBlueTooth(int sports, int act, int time, int distance) {
        L.e("zhou_gps_log","  点击按钮时间 type=" + sports + " status=" + act + " time=" + time+" distance ="+distance);
        K6BlueTools.sendAppSportCmd(new K6_SEND_APP_SPORT_STRUCT(sports, act, time, distance));
    }

    public void sendStopCmdToDev() {
        if (blueConnectOk()) {
            sendBlueTooth(vm.getSportType(), 0, vm.getShowTime() , getDistance());
        }
    }

    public void sendStartCmdToDev() {
        if (blueConnectOk()) {
            sendBlueTooth(vm.getSportType(), 1, vm.getShowTime(), getDistance());
        }
    }

    public void sendRestartCmdToDev() {
        if (blueConnectOk()) {
            sendBlueTooth(vm.getSportType(), 3, vm.getShowTime(), getDistance());
        }
    }
    public void sendPauseCmdToDev() {
        if (blueConnectOk()) {
            sendBlueTooth(vm.getSportType(), 2, vm.getShowTime(), getDistance());
        }
    }

    private boolean blueConnectOk() {
        return K6BlueTools.isConnectOk();
    }

    @Override
    public void OnDataReceived(Message msg) {
        if (msg.what == 1609572367) {
            // live heart rate: keep the value of the newest sample
            ArrayList<K6_HeartStruct> datas = (ArrayList<K6_HeartStruct>) msg.getData().getSerializable("data");
            L.e("YAN_HRART_DATA:","运动心率："+datas.toString());
            // The sample with the largest time wins; time starts at 0, so only samples with a
            // positive time are taken. An empty list leaves the value unchanged but still posts
            // it.
            long time = 0;
            for (K6_HeartStruct heartStruct : datas) {
                if(heartStruct.getTime() > time){
                    time = heartStruct.getTime();
                    avgHeart = heartStruct.getHeartNums();
                }
            }

            postMixDevData();

        } else if (msg.what == -910498633) {
            // heart rate samples for display
            ArrayList<K6_HeartStruct> datasr = (ArrayList<K6_HeartStruct>) msg.getData().getSerializable("data");
            L.e("YAN_HRART_DATA:","运动心率forshow："+datasr);
            if(datasr == null || datasr.size()==0){
                return;
            }
            // The last element in the list is used, whatever its time.
            this.avgHeart = datasr.get(datasr.size()-1).getHeartNums() ;
            postMixDevData();

        } else if (msg.what == -362897480) {
            // arg1 == 0: disconnected, arg1 == 1: resend the current sport state
            if (msg.arg1 == 0) {
                // Disconnect clears the heart rate and posts 0 so the display stops showing a
                // stale value.
                sendCmdState = -2;
                this.avgHeart = 0;
                postMixDevData();
            } else if (msg.arg1 == 1) {
                try {
                    if (vm == null) {
                        return;
                    }
                    if (vm.showTime.getValue() == null) {
                        return;
                    }

                    // Status 1 resends pause (2) and status 0 resends start (1); other statuses
                    // send nothing. A null status throws on unboxing and is caught below.
                    if (vm.sportStatus.getValue() == 1) {
                        sendBlueTooth(vm.getSportType(), 2, vm.showTime.getValue().getS(), getDistance());
                    } else if(vm.sportStatus.getValue() == 0) {
                        sendBlueTooth(vm.getSportType(), 1, vm.showTime.getValue().getS(), getDistance());
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (msg.what == -645425162) {
            // sport status sent by the watch
            K6_SEND_APP_SPORT_STRUCT value = (K6_SEND_APP_SPORT_STRUCT) msg.getData().getSerializable("data");
            if (value == null) {
                return;
            }

            Log.d("zhou", value.toString());
            //如果手表转态要暂停
            if (value.getStatus() == 2) {
                vm.setIsUserPause(true);
                vm.pause();
            } else if (value.getStatus() == 3) {
                Log.d("zhou", "restart=heartrateaction");
                vm.restart();
            } else if (value.getStatus() == 4) {
                // The tip flag is set before end when the distance is too short.
                if(!vm.isDistanceEnough()){
                    vm.showNoSaveTip.setValue(true);
                }
                vm.end();
            } else if(value.getStatus() == 5){
                // Echoes status 5 back. showTime must be non-null here, as this branch has no try
                // block.
                sendBlueTooth(vm.getSportType(), 5, vm.showTime.getValue().getS(), getDistance());
            }


        }else if(msg.what == -153896843){
            if(msg.arg1 == 1){
                L.e("zhou_gps_log","  cmd发送成功");
            }else {
                L.e("zhou_gps_log","  cmd发送失败");
            }
        }
    }

    /**
     * Returns 0 when there is no session record or when reading it throws.
     */
    private int getDistance(){
        try {
            return vm.devMixSportMutableLiveData.getValue() == null ? 0 :  vm.devMixSportMutableLiveData.getValue().getDistance() ;
        }catch (Exception e){

        }
        return 0;
    }

    /**
     * Without a session record a new DevMixSport is created that carries only the heart rate.
     * postValue delivers asynchronously, so a getValue right afterwards may still return the old
     * record.
     */
    public void postMixDevData() {
        DevMixSport value = vm.devMixSportMutableLiveData.getValue();
        if (value == null) {
            value = new DevMixSport();
        }


        value.setAvgHeart(this.avgHeart);
        vm.devMixSportMutableLiveData.postValue(value);
    }
}
