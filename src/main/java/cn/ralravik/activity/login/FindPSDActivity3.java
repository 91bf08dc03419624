package cn.ralravik.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import cn.com.solsato.R;
import cn.com.solsato.databinding.ActivityFindpsd3Binding;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.util.HTTPConstant;
import cn.ralravik.util.HttpUtils;
import cn.ralravik.util.L;
import cn.ralravik.util.PasswordInputFilter;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @描述 找回密码第三页: the new password, typed twice, is set with the e-mail and the code checked on
 * the page before; then the login screens are sent the e-mail and the new password (broadcast
 * {@link #RECEIVER_ACTION_FINDPSD}, extras intent_email and intent_code) and this page closes.
 */
public class FindPSDActivity3 extends BaseTitleBlueActivity {

    /** The action both login screens listen to. */
    public static final String RECEIVER_ACTION_FINDPSD = "cn.ralravik.activity.login.FindPSDActivity3";

    private ActivityFindpsd3Binding binding;
    private String email;
    private String code;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityFindpsd3Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        email = getIntent().getStringExtra("intent_email");
        code = getIntent().getStringExtra("intent_code");
        binding.etNewpsd.setFilters(new InputFilter[]{new PasswordInputFilter()});
        binding.etNewpsd2.setFilters(new InputFilter[]{new PasswordInputFilter()});
        binding.ivPsd.setOnClickListener(v -> switchShowPassword(binding.ivPsd, binding.etNewpsd));
        binding.ivPsd2.setOnClickListener(v -> switchShowPassword(binding.ivPsd2, binding.etNewpsd2));
        binding.btnComplete.setOnClickListener(v -> onCompleteClick());
        binding.pbLoading.setVisibility(View.INVISIBLE);
    }

    /** Shows or hides the typed password; the eye is selected while it shows. */
    private void switchShowPassword(ImageView eye, EditText edit) {
        eye.setSelected(!eye.isSelected());
        edit.setInputType(InputType.TYPE_CLASS_TEXT | (eye.isSelected()
                ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        edit.setFilters(new InputFilter[]{new PasswordInputFilter()});
        edit.setSelection(edit.getText().length());
    }

    private void onCompleteClick() {
        // Without the e-mail and code of the page before the click does nothing.
        if (email == null || "".equals(email) || code == null || "".equals(code)) {
            return;
        }
        String pwd = binding.etNewpsd.getText().toString().trim();
        String pwd2 = binding.etNewpsd2.getText().toString().trim();
        if ("".equals(pwd)) {
            Toast.makeText(this, R.string.CE_inputPassWord, Toast.LENGTH_SHORT).show();
            return;
        }
        if (pwd.length() < 8) {
            Toast.makeText(this, R.string.CE_input8_16PassWord, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!pwd.equals(pwd2)) {
            Toast.makeText(this, R.string.CE_passWordNotSame, Toast.LENGTH_SHORT).show();
            return;
        }
        password = pwd;
        setNoEdit();
        String url = HTTPConstant.resetPassword(email, code, password);
        L.e("-- 开始重置密码 --");
        HttpUtils.getGsonFromUrl(url, resetPasswordCallback);
    }

    private void setNoEdit() {
        binding.pbLoading.setVisibility(View.VISIBLE);
        binding.btnComplete.setEnabled(false);
        binding.etNewpsd.setFocusable(false);
        binding.etNewpsd2.setFocusable(false);
    }

    private void setCanEdit() {
        binding.pbLoading.setVisibility(View.INVISIBLE);
        binding.btnComplete.setEnabled(true);
        binding.etNewpsd.setFocusableInTouchMode(true);
        binding.etNewpsd.setFocusable(true);
        binding.etNewpsd2.setFocusableInTouchMode(true);
        binding.etNewpsd2.setFocusable(true);
    }

    StringCallback resetPasswordCallback = new StringCallback() {

        @Override
        public void onError(Call call, Exception e, int id) {
            L.e("链接异常信息:" + e.toString());
            Toast.makeText(FindPSDActivity3.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
            setCanEdit();
        }

        @Override
        public void onResponse(String response, int id) {
            setCanEdit();
            try {
                int resultCode = new JSONObject(response).getInt("code");
                switch (resultCode) {
                    case 0:// 密码已重置
                        Toast.makeText(FindPSDActivity3.this, R.string.CE_SaveSuccess, Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(RECEIVER_ACTION_FINDPSD);
                        intent.setPackage(getPackageName());
                        intent.putExtra("intent_email", email);
                        intent.putExtra("intent_code", password);
                        sendBroadcast(intent);
                        finish();
                        break;
                    case 102:
                        Toast.makeText(FindPSDActivity3.this, R.string.yd_verifycode_invalid, Toast.LENGTH_SHORT).show();
                        break;
                    case 103:
                        Toast.makeText(FindPSDActivity3.this, R.string.yd_verifycode_error, Toast.LENGTH_SHORT).show();
                        break;
                    default:
                        Toast.makeText(FindPSDActivity3.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
                        break;
                }
            } catch (JSONException e) {
                Toast.makeText(FindPSDActivity3.this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
            }
        }
    };
}
