/*
 * Debug screen that sends a test notification to the paired band. On Send it turns the checked
 * radio button into a notice type and reads the sender and content fields. It then wraps them with
 * the current time in a K6_MessageNoticeStruct and passes that to K6BlueTools.sendMessage_notice.
 */
package cn.ralravik.activity.device;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import ce.com.cenewbluesdk.entity.k6.K6_MessageNoticeStruct;
import ce.com.cenewbluesdk.uitl.TimeUtil;

import cn.com.solsato.R;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.L;

public class DebugNoticeMsgActivity extends Activity implements View.OnClickListener{

    private RadioButton mRbCall, mRbMsg, mRbQQ, mRbWechat, mRbMail, mRbFacebook, mRbTwitter, rb_whatsapp,rb_instagram,rb_skype,rb_linked_in,rb_line;
    private EditText mEtSender, mEtContent;
    /**
     * Kept between sends; if no radio button is checked, the previous type is reused, or 0 on the
     * first send.
     */
    private int noticeType = 0;
    /**
     * Empty until a non-blank sender is entered; later blank input keeps the last value.
     */
    private String sender="";
    private String content="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_debug_notice_msg);
        initView();
    }

    private void initView() {
        mRbCall = (RadioButton) findViewById(R.id.rb_call);
        mRbMsg = (RadioButton) findViewById(R.id.rb_message);
        mRbQQ = (RadioButton) findViewById(R.id.rb_qq);
        mRbWechat = (RadioButton) findViewById(R.id.rb_wechat);
        mRbMail = (RadioButton) findViewById(R.id.rb_mail);
        mRbFacebook = (RadioButton) findViewById(R.id.rb_facebook);
        mRbTwitter = (RadioButton) findViewById(R.id.rb_twitter);
        rb_whatsapp = (RadioButton) findViewById(R.id.rb_whatsapp);
        rb_instagram = findViewById(R.id.rb_instagram);
        rb_skype = findViewById(R.id.rb_skype);
        rb_linked_in = findViewById(R.id.rb_linked_in);
        rb_line = findViewById(R.id.rb_line);

        mEtSender = (EditText) findViewById(R.id.sender);
        mEtContent = (EditText) findViewById(R.id.content);
        findViewById(R.id.send).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.send:

                // The checks run one after another, so if several buttons were checked the last
                // one in this list wins; values run from 0x01 for call to 0x0C for line.
                if(mRbCall.isChecked()){
                    noticeType = 0x01;
                }
                if(mRbMsg.isChecked()){
                    noticeType = 0x02;
                }
                if(mRbQQ.isChecked()){
                    noticeType = 0x03;
                }
                if(mRbWechat.isChecked()){
                    noticeType = 0x04;
                }
                if(mRbMail.isChecked()){
                    noticeType = 0x05;
                }
                if(mRbFacebook.isChecked()){
                    noticeType = 0x06;
                }
                if(mRbTwitter.isChecked()){
                    noticeType = 0x07;
                }
                if(rb_whatsapp.isChecked()){
                    noticeType = 0x08;
                }
                if(rb_instagram.isChecked()){
                    noticeType = 0x09;
                }
                if(rb_skype.isChecked()){
                    noticeType = 0x0A;
                }
                if(rb_linked_in.isChecked()){
                    noticeType = 0x0B;
                }
                if(rb_line.isChecked()){
                    noticeType = 0x0C;
                }
                // Trimmed text replaces sender only when it is non-empty, so clearing the field
                // resends the previous sender instead of an empty one; content works the same way.
                if(!TextUtils.isEmpty(mEtSender.getText().toString().trim())){
                    sender = mEtSender.getText().toString().trim();
                }
                if(!TextUtils.isEmpty(mEtContent.getText().toString().trim())){
                    content = mEtContent.getText().toString().trim();
                }
                L.e( "-- 开始发送通知栏消息到手环... --" );
                // The type is cast to a byte, which holds every value from 0x00 to 0x0C set above.
                K6_MessageNoticeStruct bleDevicedata = new K6_MessageNoticeStruct(TimeUtil.now(), (byte) noticeType);
                bleDevicedata.setSendContext(sender, (byte) 0x02, content);
                K6BlueTools.sendMessage_notice(bleDevicedata);
                break;
        }
    }
}
