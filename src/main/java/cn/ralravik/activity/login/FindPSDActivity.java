/*
 * Collects an email address for password recovery, checks it locally, and posts it as a JSON body
 * to the email-code endpoint. The get-code button hides the keyboard and runs sendEmail, which
 * stops at the first failing check (empty, bad format, no network) and shows a toast.
 * getEmailVerify locks the input and shows the progress bar before the request. jsonCallback
 * unlocks the input on every outcome, and when the server's State is 0 it opens FindPSDActivity2
 * with the email and closes this screen.
 */
package cn.ralravik.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.entity.SMSVerify;
import cn.ralravik.entity.SMSVerifyReturn;
import cn.ralravik.util.HTTPConstant;
import cn.ralravik.util.HttpUtils;
import cn.ralravik.util.JsonCallback;
import cn.ralravik.util.L;
import cn.ralravik.util.Utils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 忘记密码页面
 */
public class FindPSDActivity extends BaseTitleBlueActivity {
    /**
     * Extra keys for the recovery flow; the literal "intent_email" passed to putExtra below has
     * the same value, and FindPSDActivity2 reads that key.
     */
    public static final String INTENT_EMAIL = "intent_email";
    public static final String INTENT_CODE = "intent_code";
    @BindView(R.id.et_emailnumber)
    EditText etemailnumber;
    @BindView(R.id.pb_loading)
    ProgressBar mLoadingPB;
    /**
     * Holds the trimmed address from the last sendEmail call so the response callback can forward
     * it to the next screen.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_findpsd);
        ButterKnife.bind(this);
        setTitleTextColor(getResources().getColor(R.color.white));
        setLeftImageBtnBg(R.drawable.back);
        setTitle(getString(R.string.YD_forgetPwd_title));
        setNavBarLineGone();
    }

    @OnClick(R.id.btn_getCode)
    public void onForgetPwdButtonClick() {
        Utils.hintKbTwo(this);
        sendEmail();
    }

    private void sendEmail() {
        // Trimming first means an input of only spaces counts as empty and fails the first check.
        email = etemailnumber.getText().toString().trim();
        if (TextUtils.isEmpty(email)) {
            Toast.makeText(this, R.string.CE_inputEmail_tip, Toast.LENGTH_SHORT).show();
            // Every early return restores the field and hides the progress bar, so a rejected
            // input leaves the screen editable.
            setCanEdit(etemailnumber, mLoadingPB);
            return;
        }
        if (!Utils.checkEmail(email)) {
            Toast.makeText(this, R.string.CE_inputEmail_format_error, Toast.LENGTH_SHORT).show();
            setCanEdit(etemailnumber, mLoadingPB);
            return;
        }
        if (!Utils.isNetworkConnected(this)) {
            Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
            setCanEdit(etemailnumber, mLoadingPB);
            return;
        }
        getEmailVerify(email);
    }

    private void getEmailVerify(String email) {
        String url = HTTPConstant.sendEmailCode(email);
        L.e("-- 开始发送验证码邮件 --");
        L.e("请求地址:" + url);
        // Locks the field and shows progress before the request starts, so the address cannot be
        // changed while it is in flight; the callbacks undo this.
        setNoEdit(etemailnumber, mLoadingPB);
        JSONObject jsonObject = new JSONObject();
        try {
            // The server receives the address as {"email": ...} in the request body, not in the
            // query string.
            jsonObject.put("email", email);
        } catch (JSONException e) {
        }
        HttpUtils.smsPost(HTTPConstant.resolve("https://watchapi.example/api/Watch/getEmailCode"), jsonObject, jsonCallback);
    }

    /**
     * Handles the POST result, which is deserialized into SMSVerifyReturn before onResponse runs.
     */
    JsonCallback<SMSVerifyReturn> jsonCallback = new JsonCallback<SMSVerifyReturn>() {
        @Override
        public void onFail(Call call, Exception e, int id) {
            L.e("链接异常信息:" + e.toString());
            Toast.makeText(FindPSDActivity.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT)
                    .show();
            // Unlocking here as well keeps the user from being stuck behind the progress bar after
            // a network failure.
            setCanEdit(etemailnumber, mLoadingPB);
        }

        @Override
        public void onResponse(SMSVerifyReturn response, int id) {
            L.e("请求邮件验证码返回的数据:" + new Gson().toJson(response));

            int state = response.State;
            // The field is unlocked before branching, so it is usable again on both success and
            // error.
            setCanEdit(etemailnumber, mLoadingPB);
            // State 0 means the code was sent. Any other value shows the server's own Message text
            // instead of a fixed string.
            if (state == 0) {
                Intent intent = new Intent(getApplicationContext(), FindPSDActivity2.class);
                intent.putExtra("intent_email", email);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so Back from the next step
                // does not return here.
                finish();
            } else {
                Toast.makeText(FindPSDActivity.this, response.Message,
                        Toast.LENGTH_SHORT).show();
            }
        }


    };
    StringCallback emailCodeCallback = new StringCallback() {

        @Override
        public void onError(Call call, Exception e, int id) {
            L.e("链接异常信息:" + e.toString());
            Toast.makeText(FindPSDActivity.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT)
                    .show();
            setCanEdit(etemailnumber, mLoadingPB);
        }

        @Override
        public void onResponse(String response, int id) {
            SMSVerify smsVerify;
            try {
                Gson gson = new Gson();
                smsVerify = gson.fromJson(response, SMSVerify.class);
                L.e("请求邮件验证码返回的数据:" + smsVerify.toString());
                int code = smsVerify.getCode();
                setCanEdit(etemailnumber, mLoadingPB);
                // Maps the result code to feedback: -1 shows a network error, 0 moves to the next
                // step, and 106 shows the not-registered message. Other codes show nothing.
                switch (code) {
                    case -1:
                        Toast.makeText(FindPSDActivity.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
                        break;
                    case 0:
                        Intent intent = new Intent(getApplicationContext(), FindPSDActivity2.class);
                        intent.putExtra("intent_email", email);
                        startActivity(intent);
                        finish();
                        break;
                    case 106:
                        Toast.makeText(FindPSDActivity.this, R.string.CE_noRegistCount, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        break;
                }
            } catch (JsonSyntaxException e) {
                e.printStackTrace();
                L.e("json解析错误:");
            }
        }
    };


    /**
     * Shows the spinner and makes the field unfocusable so it cannot be edited while a request
     * runs.
     */
    private void setNoEdit(EditText edit, ProgressBar mPbLoading) {
        mPbLoading.setVisibility(View.VISIBLE);
        edit.setFocusable(false);
        edit.setFocusableInTouchMode(false);
    }

    private void setCanEdit(EditText edit, ProgressBar mPbLoading) {
        // INVISIBLE rather than GONE keeps the progress bar's space in the layout, so the screen
        // does not shift. Focus is requested again so the user can type at once.
        mPbLoading.setVisibility(View.INVISIBLE);
        edit.setFocusableInTouchMode(true);
        edit.setFocusable(true);
        edit.requestFocus();
    }
}
