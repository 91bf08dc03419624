/*
 * Music-control test screen where each of the five buttons sends one fixed integer to
 * MusicControl.sendMusicControlBroadcastFortest. The calls use the application context from App
 * rather than this activity, and the screen keeps no state of its own.
 */
package cn.dradanor.view.activity.test;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.activity.device.notification.music.MusicControl;

/**
 * 音乐测试
 */
public class V2MusicTestActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_music_test);
    }

    //播放
    public void play(View view) {

        // Handlers differ only in this integer: play 126, pause 127, stop 86, next 87 and previous
        // 88. Changing a button's action means changing its number.
        MusicControl.sendMusicControlBroadcastFortest(
                App.getInstance().getApplicationContext(),
                126
        );
    }

    //暂停
    public void pause(View view) {
        MusicControl.sendMusicControlBroadcastFortest(
                App.getInstance().getApplicationContext(),
                127
        );

    }

    //停止
    public void stop(View view) {
        MusicControl.sendMusicControlBroadcastFortest(
                App.getInstance().getApplicationContext(),
                86
        );

    }

    //下一首
    public void next(View view) {
        MusicControl.sendMusicControlBroadcastFortest(
                App.getInstance().getApplicationContext(),
                87
        );

    }

    //上一首
    public void previou(View view) {
        MusicControl.sendMusicControlBroadcastFortest(
                App.getInstance().getApplicationContext(),
                88
        );
    }
}
