/*
 * Second password-recovery step: it reads the email passed by the first screen and checks the code
 * that the user types. On entry, and after each resend, a 90-second countdown disables the resend
 * link. Both the resend and the verify requests are GETs on URLs built from the email (and the
 * code). The input is locked while a request runs and unlocked in the callbacks. When verification
 * returns code 0, FindPSDActivity3 opens with the email and the code, and this screen finishes.
 */
package cn.ralravik.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.entity.SMSVerify;
import cn.ralravik.util.HTTPConstant;
import cn.ralravik.util.HttpUtils;
import cn.ralravik.util.L;

import com.google.gson.Gson;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 找回密码第二页
 */
public class FindPSDActivity2 extends BaseTitleBlueActivity implements View.OnClickListener {

    @BindView(R.id.et_smsverify)
    EditText etsmsverify;
    @BindView(R.id.tv_smsverify)
    TextView tvsmsverify;
    @BindView(R.id.pb_loading)
    ProgressBar mPbLoading;
    @BindView(R.id.ll_yzm)
    LinearLayout llyzm;
    /**
     * email comes from the "intent_email" extra and may be null if the extra is absent. code is
     * the last trimmed entry and is read again by the verify callback.
     */
    private String email;
    private String code;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpsd2);
        setTitle(getString(R.string.findpwd));
        setTitleTextColor(getResources().getColor(R.color.white));
        setLeftImageBtnBg(R.mipmap.ic_back);
        setNavBarLineGone();
        ButterKnife.bind(this);
        email = getIntent().getStringExtra("intent_email");
        // The timer starts at once because the first screen has just sent a code, so an immediate
        // resend is blocked.
        setSMSTime();
    }

    @OnClick(R.id.btn_next)
    public void onNextButtonClick() {
        code = etsmsverify.getText().toString().trim();
        // "".equals(email) is false for null, so this check cannot throw; a missing email makes
        // the button silently do nothing.
        if ("".equals(email) || email == null) {
            return;
        }

        if ("".equals(code)) {
            Toast.makeText(this, R.string.yd_pls_inputcode, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        // Locks the input before verifyCode. verifyCode runs the same checks again, and both pass
        // here, so it goes on to the network request.
        setNoEdit(etsmsverify, mPbLoading);
        verifyCode();
    }

    @OnClick(R.id.ll_yzm)
    public void onYzmLLClick() {
        // Resending locks the input, fires a new GET and starts a fresh 90-second timer. The link
        // cannot be tapped while a countdown is ticking.
        setNoEdit(etsmsverify, mPbLoading);
        getEmailVerify(email);
        setSMSTime();
    }

    private void setNoEdit(EditText edit, ProgressBar mPbLoading) {
        mPbLoading.setVisibility(View.VISIBLE);
        edit.setFocusable(false);
        edit.setFocusableInTouchMode(false);
    }

    private void setCanEdit(EditText edit, ProgressBar mPbLoading) {
        mPbLoading.setVisibility(View.INVISIBLE);
        edit.setFocusableInTouchMode(true);
        edit.setFocusable(true);
        edit.requestFocus();
    }

    private void getEmailVerify(String email) {
        String url = HTTPConstant.sendEmailCode(email);
        L.e("-- 开始发送验证码邮件 --");
        L.e("请求地址:" + url);
        // The result arrives as a raw string in emailCodeCallback.
        HttpUtils.getGsonFromUrl(url, emailCodeCallback);
    }

    StringCallback emailCodeCallback = new StringCallback() {

        @Override
        public void onError(Call call, Exception e, int id) {
            L.e("链接异常信息:" + e.toString());
            setCanEdit(etsmsverify, mPbLoading);
        }

        @Override
        public void onResponse(String response, int id) {
            SMSVerify smsVerify = null;
            // The default of 1 makes an unparsed or missing response fall into the default branch,
            // which shows no toast.
            int code = 1;// 1是请求错误,-1是链接错误,0是获取成功,
            try {
                Gson gson = new Gson();
                smsVerify = gson.fromJson(response, SMSVerify.class);
                L.e("请求邮件验证码返回的数据:" + smsVerify.toString());
            } catch (Exception e) {
                e.printStackTrace();
                // If parsing or logging throws, the screen is closed. smsVerify stays null, so
                // code stays 1 and the rest of the method runs quietly.
                finish();
            }
            if (smsVerify != null) {
                code = smsVerify.getCode();
            }

            setCanEdit(etsmsverify, mPbLoading);
            // -1 reports a network error and 0 confirms that the email was sent. Any other code
            // only unlocks the input.
            switch (code) {
                case -1:
                    Toast.makeText(FindPSDActivity2.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
                    break;
                case 0:
                    Toast.makeText(FindPSDActivity2.this, R.string.yd_mail_send_ok, Toast.LENGTH_SHORT)
                            .show();
                    break;
                default:
                    break;
            }
        }
    };

    private void verifyCode() {
        // Reads the field again, so the value checked and sent is whatever is on screen at this
        // moment.
        code = etsmsverify.getText().toString().trim();
        if ("".equals(email) || email == null) {
            return;
        }

        if ("".equals(code)) {
            Toast.makeText(this, R.string.yd_pls_inputcode, Toast.LENGTH_SHORT)
                    .show();
            return;
        }

        verification(code);

    }

    private void verification(String code) {
        // The URL carries both the email and the code, and the server's JSON reply is handled in
        // verificationUrlCallback.
        String url = HTTPConstant.verifyCode(email, code);
        L.e("-- 开始验证码验证码 --");
        L.e("请求地址:" + url);
        HttpUtils.getGsonFromUrl(url, verificationUrlCallback);
    }

    StringCallback verificationUrlCallback = new StringCallback() {

        @Override
        public void onError(Call call, Exception e, int id) {
            Toast.makeText(FindPSDActivity2.this,
                    R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
            setCanEdit(etsmsverify, mPbLoading);
        }

        @Override
        public void onResponse(String response, int id) {
            try {
                L.e(response);
                JSONObject jsonobject = new JSONObject(response);
                // getInt throws JSONException when the reply has no integer "code" field; the
                // catch below turns that into a network-error toast.
                int resultCode = jsonobject.getInt("code");
                setCanEdit(etsmsverify, mPbLoading);
                switch (resultCode) {
                    case 0:// 验证通过
                        Intent intent = new Intent(
                                getApplicationContext(),
                                FindPSDActivity3.class);
                        intent.putExtra("intent_email", email);
                        // This code is the activity field set from the input, not a local
                        // variable, so the value verified is the one passed on.
                        intent.putExtra("intent_code", code);
                        startActivity(intent);
                        finish();
                        break;
                    // 102 and 103 get their own messages (invalid and wrong code). Every other
                    // non-zero code is shown as a network error.
                    case 102:
                        Toast.makeText(FindPSDActivity2.this,
                                R.string.yd_verifycode_invalid, Toast.LENGTH_SHORT)
                                .show();
                        break;
                    case 103:
                        Toast.makeText(FindPSDActivity2.this,
                                R.string.yd_verifycode_error, Toast.LENGTH_SHORT)
                                .show();
                        break;
                    default:
                        Toast.makeText(FindPSDActivity2.this,
                                R.string.Comment_netWorkError, Toast.LENGTH_SHORT)
                                .show();
                        break;
                }
            } catch (JSONException e) {
                Toast.makeText(FindPSDActivity2.this,
                        R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
            }

        }
    };

    private void setSMSTime() {
        // Counts 90 000 ms in 1 000 ms steps. Each tick shows the remaining whole seconds: 89 500
        // ms left becomes 89500 / 1000 = 89 through integer division.
        new CountDownTimer(90 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Clickability is cleared on every tick, so the link stays disabled for the whole
                // countdown.
                llyzm.setClickable(false);
                String resend = "(" + millisUntilFinished / 1000
                        + getResources().getString(R.string.CE_unit_s) + ")";
                tvsmsverify.setText(resend);
                llyzm.setBackgroundResource(R.drawable.shape_yzm_white5);
            }

            @Override
            public void onFinish() {
                // When the count ends, the link label, clickability and normal background are
                // restored, so a resend is possible again.
                tvsmsverify.setText(getResources().getString(R.string.CE_Code));
                llyzm.setClickable(true);
                llyzm.setBackgroundResource(R.drawable.shape_yzm_white);
            }
        }.start();
    }


}
