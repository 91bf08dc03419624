/*
 * Drives the sign-in screen. sendDataToHttp validates the email and password fields, locks them
 * and calls LoginPresenter.appLogin. The presenter answers through showLoginOk or showLoginError,
 * and both unlock the fields again. On result code 0, a modify flag of 0 leads to
 * RegUserInfoActivity; any other flag writes the profile to SharedPreferenceUtils and starts
 * V2MainActivity. The fields login_type, username and password carry state from the click to the
 * result callback, and a receiver registered in onCreate fills the inputs from the
 * password-recovery broadcast.
 */
package cn.ralravik.Login;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.Register.RegUserInfoActivity;
import cn.ralravik.Register.RegisterActivity;
import cn.ralravik.activity.login.FindPSDActivity;
import cn.ralravik.baseActivity.ActivityController;
import cn.ralravik.baseActivity.BaseActivity;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.L;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.dradanor.entity.BleConnectStatus;
import cn.dradanor.utils.V2SystemUtils;
import cn.dradanor.view.activity.V2MainActivity;

import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONObject;

public class LoginActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> implements LoginContract.View {
    public static final int WEIXIN_CODE = 1;
    public static final int QQ_CODE = 2;
    public static final int FACEBOOK_CODE = 3;
    @BindView(R.id.cbPrivacy)
    Button cbPrivacy;
    @BindView(R.id.tvPrivacy)
    Button tvPrivacy;
    @BindView(R.id.et_login_email)
    EditText mEtUsername;
    @BindView(R.id.et_login_pwd)
    EditText mEtPassword;
    @BindView(R.id.pb_logining)
    ProgressBar pb_logining;
    @BindView(R.id.tv_login_joinnow)
    TextView mJoinNowTv;
    @BindView(R.id.bt_login_wechat)
    Button bt_login_wechat;
    @BindView(R.id.bt_login_facebook)
    Button bt_login_facebook;

    /**
     * Holds WEIXIN_CODE or FACEBOOK_CODE during a third-party attempt. onLoginButtonClick and
     * onActivityResult set it back to -1, and enterSetUserInfo copies the third-party icon and
     * name only while it is above 0.
     */
    private int login_type = -1;// 表示非三方登录
    private LoginPresenter mLoginPresenter;
    private MyLoginReceiver myLoginReceiver;
    private String mThreeUserIconUrl, mThreeUserName;
    /**
     * Assigned only in sendDataToHttp after every check passes. A third-party flow keeps whatever
     * an earlier email attempt stored, which is null at first.
     */
    private String username;
    private String password;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears the translucent flag, asks for dark status-bar icons and lets the window paint a
        // transparent status bar, so the layout shows behind it.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);

        setContentView(R.layout.activity_login);
        // Must come before any bound view is touched; mJoinNowTv just below and every click
        // handler rely on it.
        ButterKnife.bind(this);

        SpannableString spannableString = new SpannableString(getString(R.string.pro_login_joinnow));
        // Styles the text from the index in R.integer.index_login_blow_line up to the end. For
        // example, index 5 on a 12-character string underlines and whitens characters 5 to 11.
        spannableString.setSpan(new UnderlineSpan(),
                getResources().getInteger(R.integer.index_login_blow_line), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFFFF")),
                getResources().getInteger(R.integer.index_login_blow_line),
                spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        mJoinNowTv.setText(spannableString);

        // The receiver and the permission request are set up before the presenter exists. The
        // button and privacy setup that follow use views bound above.
        reg();
        requestExternalStoragePermission();
        mLoginPresenter = new LoginPresenter(this);

        showThreeLoginButton();

        setPrivacy();
    }

    /**
     * 设置隐私政策
     */
    private void setPrivacy() {
        if (tvPrivacy == null) {
            return;
        }
        String UserAgreement = getString(R.string.UserAgreement);
        String PrivacyPolicy = getString(R.string.PrivacyPolicy);
        // Inserts both link texts into the format string, then finds each one so setSpanInfo can
        // color it and make it clickable.
        String showAllStr = getString(R.string.PrivacyPolicy_Format_One, UserAgreement, PrivacyPolicy);
        SpannableString spannableString = new SpannableString(showAllStr);
        int color = Color.parseColor("#3D49FF");
        setSpanInfo(spannableString, showAllStr, UserAgreement, color, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        });
        setSpanInfo(spannableString, showAllStr, PrivacyPolicy, color, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
            }
        });

        tvPrivacy.setText(spannableString);
        // Without LinkMovementMethod, taps would not reach the ClickableSpan handlers.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Only the first occurrence of partStr is styled, and empty text leaves the string unchanged.
     * partStr must occur in allStr, since indexOf would otherwise give -1 and setSpan rejects a
     * negative start.
     */
    private void setSpanInfo(SpannableString spannableString, String allStr, String partStr, int color, ClickableSpan clickableSpan) {
        if (TextUtils.isEmpty(allStr) || TextUtils.isEmpty(partStr)) {
            return;
        }
        int start = allStr.indexOf(partStr);
        // end is exclusive: partStr "abc" found at 4 gives the span 4 to 7.
        int end = start + partStr.length();
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 是否显示第三方按钮
     */
    private void showThreeLoginButton() {
        // The WeChat button is visible in both branches; only the Facebook button depends on the
        // region check.
        if (V2SystemUtils.isChina()) {
            // 中国
            bt_login_wechat.setVisibility(View.VISIBLE);
            bt_login_facebook.setVisibility(View.GONE);
        } else {
            // 海外
            bt_login_wechat.setVisibility(View.VISIBLE);
            bt_login_facebook.setVisibility(View.VISIBLE);
        }
    }

    private void requestExternalStoragePermission() {
        // Asks for both storage permissions together when either is missing. Request code 63 is
        // never inspected, because onRequestPermissionsResult only defers to the superclass.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
                || checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 63);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 注册找回密码相关的广播
     */
    private void reg() {
        myLoginReceiver = new MyLoginReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(RECEIVER_ACTION_FINDPSD);
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps out. onDestroy must unregister
        // this same instance.
        ContextCompat.registerReceiver(this, myLoginReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @OnClick(R.id.bt_login_exit)
    public void onLoginExitButtonClick() {
        finish();
    }

    @OnClick(R.id.bt_openclosepwd)
    public void onOpenPwdButtonClick(ImageView aciv_openclosePwd) {
        // The selected state records which of the two raw input types is applied, and each tap
        // flips both together so they stay in step.
        if (aciv_openclosePwd.isSelected()) {
            //当前是开，现在改成关
            aciv_openclosePwd.setSelected(false);
            //edit里的显示样式
            mEtPassword.setInputType(0x81);
        } else {
            aciv_openclosePwd.setSelected(true);
            mEtPassword.setInputType(0x90);
        }
    }

    @OnClick(R.id.bt_login)
    public void onLoginButtonClick() {
        // Clears any leftover third-party mode, so the coming result is treated as an email login.
        login_type = -1;
        sendDataToHttp(mEtUsername.getText().toString().trim(),
                mEtPassword.getText().toString().trim());
    }

    @OnClick(R.id.bt_login_wechat)
    public void onWeiXinLoginClick() {
        // Locks the inputs and shows progress before the third-party flow; onActivityResult
        // unlocks them.
        setNoEdit(mEtUsername, mEtPassword, pb_logining);
        login_type = WEIXIN_CODE;
        onThirdLogin(WEIXIN_CODE);
    }

    @OnClick(R.id.bt_login_facebook)
    public void onFaceBookButtonClick() {
        setNoEdit(mEtUsername, mEtPassword, pb_logining);
        login_type = FACEBOOK_CODE;
        onThirdLogin(FACEBOOK_CODE);
    }

    @OnClick(R.id.tv_forgetpwd)
    public void onFindPwdButtonClick() {
        startActivity(new Intent(this, FindPSDActivity.class));
    }

    @OnClick(R.id.tv_login_joinnow)
    public void onRegistButtonClick() {
        startActivity(new Intent(this, RegisterActivity.class));
    }


    @Override
    protected void onDestroy() {
        // Pairs with reg in onCreate. Unregistering a receiver that is not registered throws, so
        // the two calls must stay matched.
        unregisterReceiver(myLoginReceiver);
        super.onDestroy();
    }


    /**
     * Locks the inputs, then hands openId and type to the presenter's third-party login.
     */
    private void loginByThree(String openId, int type) {
        setNoEdit(mEtUsername, mEtPassword, pb_logining);
        mLoginPresenter.loginByThree(openId, type);
    }

    private void onThirdLogin(final int type) {
    }

    /**
     * Fills the server profile with the credentials kept by sendDataToHttp, plus the third-party
     * icon and nickname when login_type is above 0. It then passes the profile under
     * RegisterActivity.USERINFO to RegUserInfoActivity. getResult is dereferenced, so it must not
     * be null.
     */
    private void enterSetUserInfo(USerInfo uSerInfo) {

        uSerInfo.getResult().setPhone(username);
        uSerInfo.getResult().setPassword(password);

        if (login_type > 0) {
            uSerInfo.getResult().setHeadIcon(mThreeUserIconUrl);
            uSerInfo.getResult().setNickName(mThreeUserName);
        }
        Log.d("LoginTag", "USerInfo =" + uSerInfo.getResult().toString());
        Intent intent = new Intent(this, RegUserInfoActivity.class);
        intent.putExtra(RegisterActivity.USERINFO, uSerInfo);
        startActivity(intent);
    }

    /**
     * Reached only for result code 0 with a nonzero modify flag. The profile is saved before
     * V2MainActivity is started.
     */
    private void enterMain(USerInfo.Info uSerInfo) {
        ActivityController.finishAll();
        saveUserInfo(uSerInfo);
        startActivity(new Intent(this, V2MainActivity.class));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    private void sendDataToHttp(String username, String password) {

        // Checks run in this order and stop at the first failure with a toast, leaving fields and
        // state untouched: empty email, empty password, email format, length. For example, an
        // address accepted by Utils.checkEmail with password "1234567" stops at the 8-character
        // minimum.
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

        // Kept only after validation, for enterSetUserInfo to read once the result arrives.
        this.username = username;
        this.password = password;

        pb_logining.setVisibility(View.VISIBLE);

        setNoEdit(mEtUsername, mEtPassword, pb_logining);
        mLoginPresenter.appLogin(username, password);
    }


    /**
     * Copies each profile value into SharedPreferenceUtils. A goal of 0 is replaced by a default:
     * sleep 30 * 15 = 450, steps 10000, duration 60 * 3 = 180, calories 1200, distance 5.
     */
    private void saveUserInfo(USerInfo.Info uSerInfo) {


        L.e("服务器下载的数据: " + uSerInfo.toString());
        L.e("" + uSerInfo);
        L.e("--写入用户登录初始化数据--");
        SharedPreferenceUtils.getInstance().setUserId(uSerInfo.getUserId());
        if (uSerInfo.getGoalSleep() == 0) {
            SharedPreferenceUtils.getInstance().setGoalSleep(30 * 15);
        } else {
            SharedPreferenceUtils.getInstance().setGoalSleep(uSerInfo.getGoalSleep());
        }
        if (uSerInfo.getGoalStep() == 0) {
            SharedPreferenceUtils.getInstance().setGoalStep(10000);
        } else {
            SharedPreferenceUtils.getInstance().setGoalStep(uSerInfo.getGoalStep());
        }
        if (uSerInfo.getGoalDuration() == 0) {
            SharedPreferenceUtils.getInstance().setGoalDuration(60 * 3);
        } else {
            SharedPreferenceUtils.getInstance().setGoalDuration(uSerInfo.getGoalDuration());
        }
        if (uSerInfo.getGoalCalorie() == 0) {
            SharedPreferenceUtils.getInstance().setGoalCalorie(1200);
        } else {
            SharedPreferenceUtils.getInstance().setGoalCalorie(uSerInfo.getGoalCalorie());
        }
        SharedPreferenceUtils.getInstance().setPhone(uSerInfo.getPhone());
        SharedPreferenceUtils.getInstance().setSex(uSerInfo.getSex());
        SharedPreferenceUtils.getInstance().setBirthYear(uSerInfo.getBirthYear());
        SharedPreferenceUtils.getInstance().setPassword(uSerInfo.getPassword());
        SharedPreferenceUtils.getInstance().setUserType(uSerInfo.getUserType());
        SharedPreferenceUtils.getInstance().setQqId(uSerInfo.getQqId());
        SharedPreferenceUtils.getInstance().setWeixinId(uSerInfo.getWeixinId());
        SharedPreferenceUtils.getInstance().setHeadIcon(uSerInfo.getHeadIcon());
        SharedPreferenceUtils.getInstance().setNickName(uSerInfo.getNickName());
        SharedPreferenceUtils.getInstance().setModifyFlag(uSerInfo.getModifyFlag());
        SharedPreferenceUtils.getInstance().setUserName(uSerInfo.getUserName());
        // A result below 1 becomes 20. A birth year equal to the current year gives 0 and is
        // stored as 20, and so is any later year.
        int age = Calendar.getInstance().get(Calendar.YEAR) - uSerInfo.getBirthYear();
        int userAgeFinal = age < 1 ? 20 : age;
        SharedPreferenceUtils.getInstance().setUserAge(userAgeFinal);
        SharedPreferenceUtils.getInstance().setRegistTime(uSerInfo.getRegistTime());
        SharedPreferenceUtils.getInstance().setWeixinId(uSerInfo.getWeixinId());
        SharedPreferenceUtils.getInstance().setToken(uSerInfo.getToken());
        SharedPreferenceUtils.getInstance().setThirdId(uSerInfo.getThirdId());
        SharedPreferenceUtils.getInstance().setThirdType(uSerInfo.getThirdType());
        SharedPreferenceUtils.getInstance().setHeight(uSerInfo.getHeight());
        SharedPreferenceUtils.getInstance().setWeight(uSerInfo.getWeight());

        // Reads the values back from SharedPreferenceUtils, so it must follow the setUserAge,
        // setHeight and setWeight calls above. Height and weight are cast to int before being
        // serialized as JSON.
        HashMap<String, Object> userInfoMap = new HashMap<>();
        userInfoMap.put("userId", SharedPreferenceUtils.getInstance().getUserId());
        userInfoMap.put("userSex", SharedPreferenceUtils.getInstance().getSex());
        userInfoMap.put("userAge", SharedPreferenceUtils.getInstance().getUserAge());
        userInfoMap.put("userHeight", (int) SharedPreferenceUtils.getInstance().getHeight());
        userInfoMap.put("userWeight", (int) SharedPreferenceUtils.getInstance().getWeight());
        UriSharedPreferenceUtils.setAppDeviceUserInfo(new JSONObject(userInfoMap).toString());

        if (uSerInfo.getGoalDistance() == 0) {
            SharedPreferenceUtils.getInstance().setGoalDistance(5);
        } else {
            SharedPreferenceUtils.getInstance().setGoalDistance(uSerInfo.getGoalDistance());
        }
    }

    /**
     * Shows progress and makes both fields unfocusable by key and by touch; setCanEdit reverses
     * each step.
     */
    private void setNoEdit(EditText mUsernameEt, EditText mPasswordEt, ProgressBar pb_logining) {
        pb_logining.setVisibility(View.VISIBLE);
        mUsernameEt.setFocusable(false);
        mUsernameEt.setFocusableInTouchMode(false);

        mPasswordEt.setFocusable(false);
        mPasswordEt.setFocusableInTouchMode(false);
    }

    private void setCanEdit(EditText mUsernameEt, EditText mPasswordEt, ProgressBar pb_logining) {
        pb_logining.setVisibility(View.INVISIBLE);
        mUsernameEt.setFocusableInTouchMode(true);
        mUsernameEt.setFocusable(true);
        // Both fields request focus in turn, so when both succeed, focus ends on the password
        // field.
        mUsernameEt.requestFocus();

        mPasswordEt.setFocusableInTouchMode(true);
        mPasswordEt.setFocusable(true);
        mPasswordEt.requestFocus();
    }

    @Override
    public void onBackPressed() {
        // Hides the progress bar before the default back handling runs.
        pb_logining.setVisibility(View.INVISIBLE);

        super.onBackPressed();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Every result, whatever its codes, unlocks the inputs and clears the third-party mode;
        // the values are only logged.
        setCanEdit(mEtUsername, mEtPassword, pb_logining);

        L.e("---三方登录----开始回调---");
        L.e("-requestCode-" + requestCode + ";-resultCode-" + resultCode + ";-data-" + data + ";");
        login_type = -1;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    private long exitTime = 0;

    @Override
    public void showLoginOk(USerInfo uSerInfo) {
        // The inputs are unlocked before the code is read, so every outcome leaves them editable.
        // Codes 106, 107 and -1 each show a toast, 0 routes by the modify flag, and any other code
        // only unlocks the fields.
        setCanEdit(mEtUsername, mEtPassword, pb_logining);
        int code = uSerInfo.getCode();
        if (code == 106) {
            Toast.makeText(this, R.string.CE_noRegistCount, Toast.LENGTH_SHORT).show();
        } else if (code == 107) {
            Toast.makeText(this, R.string.CE_passWordError, Toast.LENGTH_SHORT).show();
        } else if (code == -1) {
            Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
        } else if (uSerInfo.getCode() == 0) {
            // A flag of 0 sends the whole response to profile setup; otherwise only its result
            // part is saved and the main screen opens.
            if (uSerInfo.getResult().getModifyFlag() == 0) {
                L.e("用户未设置资料-->进入设置个人信息界面");
                enterSetUserInfo(uSerInfo);
            } else {
                L.e("用户已经设置了资料-->进入主页");
                enterMain(uSerInfo.getResult());
            }
        }
    }

    @Override
    public void showLoginError() {
        // Unlocks the inputs and shows the same network message that code -1 gets in showLoginOk.
        setCanEdit(mEtUsername, mEtPassword, pb_logining);
        Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
    }

    /**
     * 找回密码时的动作，得到返回的邮箱名跟验证码
     */
    public static String RECEIVER_ACTION_FINDPSD = "cn.ralravik.activity.login.FindPSDActivity3";

    /**
     * Inner, non-static class so it can write to this activity's edit fields. It runs on the main
     * thread, since it is registered without a handler.
     */
    public class MyLoginReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String str_email = intent.getStringExtra("intent_email");
            String str_code = intent.getStringExtra("intent_code");
            L.e("== 找回密码过来的广播 ==" + str_email);
            // The code itself is kept out of the log: only "***" when present, otherwise an empty
            // string.
            L.e("== 找回密码过来的广播 ==" + (TextUtils.isEmpty(str_code) ? "" : "***"));
            // Each extra is applied only when non-null and non-empty, so a broadcast carrying only
            // the email leaves the password field as it was.
            if (str_email != null && !"".equals(str_email)) {
                mEtUsername.setText(str_email);
            }
            if (str_code != null && !"".equals(str_code)) {
                mEtPassword.setText(str_code);
            }
        }
    }
}
