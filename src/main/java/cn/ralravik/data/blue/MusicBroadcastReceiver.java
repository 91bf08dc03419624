/*
 * Logs every extra of each received intent. When the watch reports a connection and the intent has
 * a "track" extra, it sends the track name to the watch as a music-control packet of type 7
 * through the BleFactory's K6 proxy.
 */
package cn.ralravik.data.blue;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_MUSIC_CONTROL;
import ce.com.cenewbluesdk.proxy.BleFactory;

public class MusicBroadcastReceiver extends BroadcastReceiver {

    BleFactory bleFactory;
    public MusicBroadcastReceiver(BleFactory b){
        super();
        bleFactory = b;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String artist = intent.getStringExtra("artist");
        String track = intent.getStringExtra("track");
        Log.d("test", "onReceive: "+"   "+intent.toString());
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            for (String key : bundle.keySet()) {
                Log.i("IntentActivity", "key:" + key + " value:" + bundle.get(key));
            }
        }
        // 将当前曲目名发送到手表
        if (bleFactory.getK6Proxy().isConnectOK()) {
            if (track != null) {
                // String.getBytes uses the platform default charset, which is UTF-8 on Android.
                K6_DATA_TYPE_MUSIC_CONTROL controlMusic = new K6_DATA_TYPE_MUSIC_CONTROL( 7, track.getBytes());
                bleFactory.getK6Proxy().getSendHelper().sendK6_DATA_TYPE_MUSIC_CONTROL(controlMusic);
            }
        }

    }

}
