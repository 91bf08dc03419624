/*
 * Edits the watch's message-push settings as a single integer. The value is read from preferences
 * and handed to PushSettingAdapter for the list. On back press it is read back from the adapter,
 * saved and sent to the watch in a K6_Send_Watch_Face_And_Notification_Set, and the watch's reply
 * is only logged.
 */
package cn.ralravik.activity.device;

import android.os.Bundle;
import android.os.Message;
import android.widget.ListView;

import ce.com.cenewbluesdk.entity.k6.K6_Send_Watch_Face_And_Notification_Set;

import cn.com.solsato.R;
import cn.ralravik.adapter.PushSettingAdapter;
import cn.ralravik.baseActivity.BaseBlueActivity;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;

public class MessagePushActivity extends BaseBlueActivity {

    ListView mSettingListView;
    PushSettingAdapter mPushSettingAdapter;
    /**
     * The packed push setting; 0 until onCreate loads the stored value.
     */
    int mSettingValue = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_pushmsg);
        String string = getString(R.string.CE_MessagePush);
        setTitle(string);
        mSettingValue = SharedPreferenceUtils.getInstance().getPushSettingValue();
        initListView();
    }

    private void initListView(){
        mSettingListView = (ListView) findViewById(R.id.pushSettingList);
        mPushSettingAdapter = new PushSettingAdapter(this, mSettingValue);
        mSettingListView.setAdapter(mPushSettingAdapter);
    }

    @Override
    public void OnDataReceived(Message message) {
        // 手表回复表盘与通知设置
        if(message.what == -1772418215){
            L.e("rd95","OnDataReceived: + message = message.what=RCVD_Watch_Face_And_Notification_Set_k6");
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        syncMsgPushToBle();
    }

    public void syncMsgPushToBle(){
        // The adapter holds the edited value. It is saved before sending, so the next visit starts
        // from it.
        mSettingValue = mPushSettingAdapter.getPushSettingValue();
        SharedPreferenceUtils.getInstance().setPushSettingValue(mSettingValue);
        K6_Send_Watch_Face_And_Notification_Set watchFace = new K6_Send_Watch_Face_And_Notification_Set(mSettingValue);
        K6BlueTools.sendWatchFace(watchFace);
    }
}
