/*
 * Runs the login screen: email and password login, third-party buttons, a skip button to unit
 * settings, links to registration and password recovery, and a privacy line with clickable links.
 * Email login is validated in sendDataToHttp and handed to the view model, whose two LiveData
 * fields bring the result back: a status change is shown as a network error, and user info is
 * routed by its code in showLoginOk. On success every other activity is finished, and the user
 * goes to profile setup or to the main screen; the main-screen path also writes the server profile
 * into shared preferences. Both fields are locked while a request is pending and unlocked when
 * either observer fires. A receiver registered in onCreate and unregistered in onDestroy fills the
 * fields from find-password broadcasts.
 */
package cn.dradanor.view.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Observer;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityLoginBinding;
import cn.ralravik.App;
import cn.ralravik.Register.RegUserInfoActivity;
import cn.ralravik.Register.RegisterActivity;
import cn.ralravik.UnitSetting.YDUnitSettingActivity;
import cn.ralravik.activity.login.FindPSDActivity;
import cn.ralravik.activity.login.PrivacyActivity;
import cn.ralravik.baseActivity.ActivityController;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.L;
import cn.ralravik.util.PasswordInputFilter;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2LoginVM;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

/**
 * 登录页面
 */
public class V2LoginActivity extends BaseActivity<V2LoginVM, V2ActivityLoginBinding> implements View.OnClickListener {

    /**
     * These point at the binding's edit texts and are assigned in initView; onClick compares the
     * clicked view against the binding fields, not these.
     */
    EditText mEtUsername;
    EditText mEtPassword;
    TextView mJoinNowTv;

    Button bt_login_wechat;
    Button bt_login_facebook;
    /**
     * Kept so onDestroy can unregister the same instance that regReceiver registered.
     */
    private MyLoginReceiver myLoginReceiver;

    /**
     * These are the last credentials that passed validation in sendDataToHttp; enterSetUserInfo
     * copies them into the profile passed to setup, so they stay null if no email login was sent
     * from this instance.
     */
    private String username;
    private String password;

    /**
     * Only broadcasts with this action reach MyLoginReceiver.
     */
    public static String RECEIVER_ACTION_FINDPSD = "cn.ralravik.activity.login.FindPSDActivity3";


    /**
     * These are stored in login_type by the third-party buttons; enterSetUserInfo treats any value
     * above zero as a third-party login.
     */
    public static final int WEIXIN_CODE = 1;
    public static final int QQ_CODE = 2;
    public static final int FACEBOOK_CODE = 3;
    public static final int GOOGLE_CODE = 5;

    /**
     * When login_type is positive, enterSetUserInfo copies these onto the profile in place of the
     * server's icon and name.
     */
    private String mThreeUserIconUrl;
    private String mThreeUserName;
    /**
     * A value of -1 means email login; the constructor sets it and the login button resets it.
     */
    private int login_type;

    public static final String TOURISTS_MODE = "TOURISTS_MODE";

    public static final String MODE_TOURISTS_BEAN = "MODE_TOURISTS_BEAN";

    public static final int MODE_TOURISTS_ID = -2;
    /**
     * The full formatted agreement sentence is built by setPrivacy and reused in the toast shown
     * when login is pressed without the checkbox ticked.
     */
    String privacyAgreement;

    public V2LoginActivity() {
        login_type = -1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: initView reads bindingView, so it comes after setContentView, and the
        // observers are attached only once the fields exist for them to lock and unlock.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.v2_activity_login);
        initView();
        regReceiver();
        showThreeLoginButton();
        // Every status change is handled as a failure, whatever the status value: the fields are
        // unlocked, a network-error toast is shown and the loading indicator is hidden.
        viewModel.mStatusViewStatusMutableLiveData.observe(this, new Observer<V2LoginVM.StatusViewStatus>() {
            @Override
            public void onChanged(V2LoginVM.StatusViewStatus statusViewStatus) {
                showLoginError();
                dismissLoading();
            }
        });
        viewModel.mUSerInfoMutableLiveData.observe(this, new Observer<USerInfo>() {
            @Override
            public void onChanged(USerInfo uSerInfo) {
                // Null values are ignored; any non-null user info goes to showLoginOk whatever its
                // code.
                if (uSerInfo != null) {
                    showLoginOk(uSerInfo);
                    dismissLoading();
                }
            }
        });
        setPrivacy();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void showLoginError() {
        // The fields are unlocked before the toast, and the same network-error message is shown
        // whatever the cause.
        setCanEdit(mEtUsername, mEtPassword);
        Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        // The receiver is unregistered before super.onDestroy; onCreate always registers it, so
        // there is always one to remove.
        unregisterReceiver(myLoginReceiver);
        super.onDestroy();
    }

    private void initView() {
        // These are shortcut fields to the binding's views, filled before setOnclick and the
        // password filter need them.
        mEtUsername = bindingView.etLoginEmail;
        mEtPassword = bindingView.etLoginPwd;
        mJoinNowTv = bindingView.tvLoginJoinnow;

        bt_login_wechat = bindingView.btLoginWechat;
        bt_login_facebook = bindingView.btLoginFacebook;

        setOnclick();
        setPrivacy();
        //密码输入过滤
        mEtPassword.setFilters(new InputFilter[]{new PasswordInputFilter()});
    }

    private void setPrivacy() {
        // The format resource takes the policy name and the agreement name as arguments; each name
        // is then found in the result and given a colour and a click handler.
        String userAgreement = getString(R.string.UserAgreement);
        String privacyPolicy = getString(R.string.PrivacyPolicy);
        privacyAgreement = getString(R.string.PrivacyPolicy_Format_One, privacyPolicy, userAgreement);
        SpannableString spannable = new SpannableString(privacyAgreement);
        // One link colour is used for both spans.
        int color = Color.parseColor("#3D49FF");
        setSpanInfo(spannable, privacyAgreement, userAgreement, color, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // The user agreement opens a single URL for every language.
                PrivacyActivity.actionStart(V2LoginActivity.this, getString(R.string.agreements_url));
            }
        });
        setSpanInfo(spannable, privacyAgreement, privacyPolicy, color, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Only the language code "zh" gets the Chinese privacy URL; every other language
                // gets the English one.
                if ("zh".equals(App.getLanguage())) {
                    PrivacyActivity.actionStart(V2LoginActivity.this, getString(R.string.privacy_url));
                } else {
                    PrivacyActivity.actionStart(V2LoginActivity.this, getString(R.string.privacy_url_en));
                }
            }
        });
        bindingView.tvPrivacy.setText(spannable);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans.
        bindingView.tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void setSpanInfo(SpannableString spannableString, String allStr, String partStr, int color, ClickableSpan clickableSpan) {
        if (!TextUtils.isEmpty(allStr) && !TextUtils.isEmpty(partStr)) {
            int index = allStr.indexOf(partStr);
            int end = index + partStr.length();
            ForegroundColorSpan span = new ForegroundColorSpan(color);
            // With EXCLUSIVE_EXCLUSIVE, text typed at either edge of the range does not extend the
            // span.
            spannableString.setSpan(span, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(clickableSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void showThreeLoginButton() {
        // When the resource flag is false, the whole third-party row is hidden together with its
        // divider lines and the "or login with" label.
        if (getResources().getBoolean(R.bool.show_three_login)) {
            bindingView.llLoginThree.setVisibility(View.VISIBLE);
        } else {
            bindingView.llLoginThree.setVisibility(View.GONE);
            bindingView.viewOrloginwithLeft.setVisibility(View.GONE);
            bindingView.viewOrloginwithRight.setVisibility(View.GONE);
            bindingView.tvOrloginwith.setVisibility(View.GONE);
        }
        // The visibility of each button is set here regardless of the flag; WeChat is shown in
        // both regions, and Facebook and Google only outside China.
        if (V2SystemUtils.isChina()) {
            bt_login_wechat.setVisibility(View.VISIBLE);
            bt_login_facebook.setVisibility(View.GONE);
            bindingView.btLoginGoogle.setVisibility(View.GONE);
        } else {
            bt_login_wechat.setVisibility(View.VISIBLE);
            bt_login_facebook.setVisibility(View.VISIBLE);
            bindingView.btLoginGoogle.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 注册广播
     */
    private void regReceiver() {
        myLoginReceiver = new MyLoginReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(RECEIVER_ACTION_FINDPSD);
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it; older versions use plain registration.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(myLoginReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        }else{
            registerReceiver(myLoginReceiver, filter);
        }
    }

    private void setOnclick() {
        // Every clickable view shares this activity as its listener, and onClick tells them apart
        // by identity.
        bindingView.btExit.setOnClickListener(this);
        bindingView.btOpenclosepwd.setOnClickListener(this);
        bindingView.btLogin.setOnClickListener(this);
        bindingView.btLoginWechat.setOnClickListener(this);
        bindingView.btLoginFacebook.setOnClickListener(this);
        bindingView.tvForgetpwd.setOnClickListener(this);
        bindingView.tvLoginJoinnow.setOnClickListener(this);
        bindingView.btLoginGoogle.setOnClickListener(this);
        bindingView.tvSkip.setOnClickListener(this);
    }

    private void skipLogin() {
        // The marker tells the unit settings screen it was opened from login; this activity is not
        // finished here.
        Intent intent = new Intent(this, YDUnitSettingActivity.class);
        intent.putExtra(YDUnitSettingActivity.FROM_MARKER, YDUnitSettingActivity.FROM_MARKER_LOGIN);
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (v == bindingView.tvSkip) {
            // Skipping needs the privacy checkbox ticked, just like email login.
            if (!bindingView.cbPrivacy.isChecked()) {
                ToastUtil.showToast(this, R.string.PrivacyPolicy_Format_Two);
                return;
            }
            skipLogin();
        } else if (v == bindingView.tvLoginJoinnow) {
            Intent intent = new Intent(V2LoginActivity.this, RegisterActivity.class);
            startActivity(intent);
        } else if (v == bindingView.tvForgetpwd) {
            Intent intent = new Intent(V2LoginActivity.this, FindPSDActivity.class);
            startActivity(intent);
        } else if (v == bindingView.btLoginGoogle) {
            // Here the three third-party buttons only lock the fields and record their type code.
            setNoEdit(mEtUsername, mEtPassword);
            login_type = GOOGLE_CODE;
        } else if (v == bindingView.btLoginFacebook) {
            setNoEdit(mEtUsername, mEtPassword);
            login_type = FACEBOOK_CODE;
        } else if (v == bindingView.btLoginWechat) {
            setNoEdit(mEtUsername, mEtPassword);
            login_type = WEIXIN_CODE;
        } else if (v == bindingView.btLogin) {
            // Resetting to -1 stops an earlier third-party tap from making enterSetUserInfo apply
            // third-party name and icon to an email login.
            login_type = -1;
            String email = mEtUsername.getText().toString().trim();
            String pwd = mEtPassword.getText().toString().trim();
            // Both fields are read and trimmed before the checkbox test; if it is unticked, a
            // toast with a Chinese prefix plus the agreement sentence is shown and nothing is
            // sent.
            if (!bindingView.cbPrivacy.isChecked()) {
                ToastUtil.showToast(this, "请勾选" + privacyAgreement);
                return;
            }
            sendDataToHttp(email, pwd);
        } else if (v == bindingView.btExit) {
            finish();
        } else if (v == bindingView.btOpenclosepwd) { //onclick打开关闭密码
            // A selected button means the password is visible; each tap flips the state and
            // switches between the masked and visible input types.
            ImageView btnOpenClose = (ImageView) v;
            if (btnOpenClose.isSelected()) {
                btnOpenClose.setSelected(false);
                mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // The filter is set again after setInputType, and the cursor is moved to the end
                // so it does not jump to the start after the type change.
                mEtPassword.setFilters(new InputFilter[]{new PasswordInputFilter()});
                mEtPassword.setSelection(mEtPassword.getText().length());
            } else {
                btnOpenClose.setSelected(true);
                mEtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                mEtPassword.setFilters(new InputFilter[]{new PasswordInputFilter()});
                mEtPassword.setSelection(mEtPassword.getText().length());
            }
        }
    }

    public class MyLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {

            // The broadcast carries the email under "intent_email" and the password under
            // "intent_code".
            String stringExtra = intent.getStringExtra("intent_email");
            String stringExtra2 = intent.getStringExtra("intent_code");
            L.e("== 找回密码过来的广播 ==" + stringExtra);
            // 密码不写入日志
            L.e("== 找回密码过来的广播 ==" + (TextUtils.isEmpty(stringExtra2) ? stringExtra2 : "******"));
            // A field is overwritten only when its extra is present and non-empty; missing or
            // empty values leave the current text as it is.
            if (stringExtra != null) {
                if (!"".equals(stringExtra)) {
                    mEtUsername.setText(stringExtra);
                }
            }
            if (stringExtra2 != null) {
                if (!"".equals(stringExtra2)) {
                    mEtPassword.setText(stringExtra2);
                }
            }
        }
    }

    /**
     * 服务器登录成功后
     *
     * @param uSerInfo 服务器登录成功返回
     */
    public void showLoginOk(USerInfo uSerInfo) {
        // The fields are unlocked for every code. Each code is checked on its own: 106 means not
        // registered, 107 wrong password, -1 no network and 0 success; any other code only unlocks
        // the fields.
        setCanEdit(mEtUsername, mEtPassword);
        if (uSerInfo.getCode() == 106) {
            //未注册
            Toast.makeText(V2LoginActivity.this, R.string.CE_noRegistCount,
                    Toast.LENGTH_SHORT).show();
        }
        if (uSerInfo.getCode() == 107) {
            //密码错误
            Toast.makeText(V2LoginActivity.this, R.string.CE_passWordError,
                    Toast.LENGTH_SHORT).show();
        }
        if (uSerInfo.getCode() == -1) {
            //无网络
            Toast.makeText(V2LoginActivity.this, R.string.Comment_netWorkError,
                    Toast.LENGTH_SHORT).show();
        }
        if (uSerInfo.getCode() == 0) {
            // 用户成功
            if (uSerInfo.getResult().getModifyFlag() == 0) {
                L.e("用户未设置资料-->进入设置个人信息界面");
                enterSetUserInfo(uSerInfo);
            } else {

                L.e("用户已经设置了资料-->进入主页");
                enterMain(uSerInfo.getResult());
            }
        }
    }

    /**
     * 第三方登录
     */
    private void loginByThree(String token, int type) {
        // The fields are locked before the token and type are handed to the view model, in the
        // same way as email login.
        setNoEdit(mEtUsername, mEtPassword);
        viewModel.loginByThree(token, type);
    }

    /**
     * 用户登录成功,保存用户信息
     */
    private void saveUserInfo(USerInfo.Info serveInfo) {
        // The server profile is copied into shared preferences; a goal of zero is treated as unset
        // and replaced by a default: sleep 450, step 10000, duration 180, calorie 1200, distance
        // 5.
        L.e("服务器下载的数据:");
        L.e("" + serveInfo);

        L.e("--写入用户登录初始化数据--");
        SharedPreferenceUtils.getInstance().setUserId(serveInfo.getUserId());
        if (serveInfo.getGoalSleep() == 0) {
            SharedPreferenceUtils.getInstance().setGoalSleep(450);
        } else {
            SharedPreferenceUtils.getInstance().setGoalSleep(serveInfo.getGoalSleep());
        }

        if (serveInfo.getGoalStep() == 0) {
            SharedPreferenceUtils.getInstance().setGoalStep(10000);
        } else {
            SharedPreferenceUtils.getInstance().setGoalStep(serveInfo.getGoalStep());
        }

        if (serveInfo.getGoalDuration() == 0) {
            SharedPreferenceUtils.getInstance().setGoalDuration(180);
        } else {
            SharedPreferenceUtils.getInstance().setGoalDuration(serveInfo.getGoalDuration());
        }

        if (serveInfo.getGoalCalorie() == 0) {
            SharedPreferenceUtils.getInstance().setGoalCalorie(1200);
        } else {
            SharedPreferenceUtils.getInstance().setGoalCalorie(serveInfo.getGoalCalorie());
        }

        SharedPreferenceUtils.getInstance().setPhone(serveInfo.getPhone());
        SharedPreferenceUtils.getInstance().setSex(serveInfo.getSex());
        SharedPreferenceUtils.getInstance().setBirthYear(serveInfo.getBirthYear());
        SharedPreferenceUtils.getInstance().setPassword(serveInfo.getPassword());
        SharedPreferenceUtils.getInstance().setUserType(serveInfo.getUserType());
        SharedPreferenceUtils.getInstance().setQqId(serveInfo.getQqId());
        SharedPreferenceUtils.getInstance().setWeixinId(serveInfo.getWeixinId());
        SharedPreferenceUtils.getInstance().setHeadIcon(serveInfo.getHeadIcon());
        SharedPreferenceUtils.getInstance().setNickName(serveInfo.getNickName());
        SharedPreferenceUtils.getInstance().setModifyFlag(serveInfo.getModifyFlag());
        SharedPreferenceUtils.getInstance().setUserName(serveInfo.getUserName());
        // Age is the current year minus the birth year; a birth year in the current year or later
        // gives an age below 1, which is replaced by 20.
        int userAge = Calendar.getInstance().get(Calendar.YEAR) - serveInfo.getBirthYear();
        if (userAge < 1) {
            userAge = 20;
        }
        SharedPreferenceUtils.getInstance().setUserAge(userAge);
        SharedPreferenceUtils.getInstance().setRegistTime(serveInfo.getRegistTime());
        SharedPreferenceUtils.getInstance().setWeixinId(serveInfo.getWeixinId());
        SharedPreferenceUtils.getInstance().setToken(serveInfo.getToken());
        SharedPreferenceUtils.getInstance().setThirdId(serveInfo.getThirdId());
        SharedPreferenceUtils.getInstance().setThirdType(serveInfo.getThirdType());

        SharedPreferenceUtils.getInstance().setHeight(serveInfo.getHeight());
        SharedPreferenceUtils.getInstance().setWeight(serveInfo.getWeight());
        // The map is filled by reading back the values just saved, so it matches the stored
        // profile; the int casts drop any fractional part of height and weight.
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("userId", SharedPreferenceUtils.getInstance().getUserId());
        map.put("userSex", SharedPreferenceUtils.getInstance().getSex());
        map.put("userAge", SharedPreferenceUtils.getInstance().getUserAge());
        map.put("userHeight", (int) SharedPreferenceUtils.getInstance().getHeight());
        map.put("userWeight", (int) SharedPreferenceUtils.getInstance().getWeight());
        // The map is stored as a JSON string such as {"userId":…,"userSex":…}, and key order is
        // not guaranteed by HashMap.
        UriSharedPreferenceUtils.setAppDeviceUserInfo(new JSONObject(map).toString());
        // The distance goal is written after the JSON, and it is not part of that map.
        if (serveInfo.getGoalDistance() == 0) {
            SharedPreferenceUtils.getInstance().setGoalDistance(5);
        } else {
            SharedPreferenceUtils.getInstance().setGoalDistance(serveInfo.getGoalDistance());
        }
    }

    /**
     * 发送数据到服务器，到服务器验证正确性
     *
     * @param username
     * @param password
     */
    private void sendDataToHttp(final String username, final String password) {
        // The checks run in order: empty email, empty password, email format, then a password
        // shorter than 8 characters. The first failure shows its toast and returns, so "abcdefg"
        // (7 characters) is rejected with a valid email.
        if (TextUtils.isEmpty(username)) {
            Toast.makeText(this, R.string.CE_inputEmail_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, R.string.CE_inputPassWord, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.checkEmail(username)) {
            Toast.makeText(this, R.string.CE_input11Count, Toast.LENGTH_SHORT).show();
            return;
        }
        if (password.length() < 8) {
            Toast.makeText(this, R.string.CE_input8_16PassWord, Toast.LENGTH_SHORT).show();
            return;
        }
        // The credentials are kept for enterSetUserInfo; then the loading indicator is shown and
        // the fields are locked before the request, and the observers in onCreate undo both.
        this.username = username;
        this.password = password;
        showLoading();
        setNoEdit(mEtUsername, mEtPassword);
        viewModel.appLogin(username, password);
    }

    private void setCanEdit(EditText et_username, EditText et_psd) {
        // Both fields become focusable again; the password field asks for focus last, so it ends
        // up holding focus.
        et_username.setFocusableInTouchMode(true);
        et_username.setFocusable(true);
        et_username.requestFocus();

        et_psd.setFocusableInTouchMode(true);
        et_psd.setFocusable(true);
        et_psd.requestFocus();// 获取焦点,
    }

    private void setNoEdit(EditText et_username, EditText et_psd) {

        // Fields that cannot take focus cannot be edited, which stops changes while a request is
        // pending.
        et_username.setFocusable(false);
        et_username.setFocusableInTouchMode(false);

        et_psd.setFocusable(false);
        et_psd.setFocusableInTouchMode(false);
    }

    /**
     * 跳转到设置个人信息界面
     *
     * @param userInfo 注册信息
     */
    private void enterSetUserInfo(USerInfo userInfo) {
        // The phone and password on the profile are overwritten with the remembered email and
        // password before setup; a positive login_type also overwrites the icon and name with the
        // third-party values.
        userInfo.getResult().setPhone(username);
        userInfo.getResult().setPassword(password);
        if (login_type > 0) {
            userInfo.getResult().setHeadIcon(mThreeUserIconUrl);
            userInfo.getResult().setNickName(mThreeUserName);
        }

        // finish所有页面，仅留下此个人信息页面
        ActivityController.finishAll();

        // The whole USerInfo goes to setup under RegisterActivity's USERINFO key, and nothing is
        // saved to preferences on this path.
        Intent intent = new Intent(this, RegUserInfoActivity.class);
        intent.putExtra(RegisterActivity.USERINFO, userInfo);
        startActivity(intent);

    }

    /**
     * 跳转到主界面
     */
    private void enterMain(USerInfo.Info userInfo) {

        // Every tracked activity is finished first, then the main screen is started, and the
        // profile is written to preferences after startActivity returns, still inside this call.
        ActivityController.finishAll();
        Intent intent = new Intent(this, V2MainActivity.class);
        startActivity(intent);

        saveUserInfo(userInfo);
    }
}
