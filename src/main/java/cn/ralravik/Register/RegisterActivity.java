/*
 * Collects an email and password for sign-up, checks them locally and hands them to
 * RegisterPresenter, which answers through the RegisterContract.View methods below. onCreate binds
 * the views, creates the presenter and turns the privacy sentence into two clickable links that
 * open PrivacyActivity. The typed values are stored in fields only after every check passes. A
 * successful reply (code 0) can then attach them to the returned user info before unit setup
 * opens. The show-password button switches the password field between hidden and visible text.
 */
package cn.ralravik.Register;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.UnitSetting.YDUnitSettingActivity;
import cn.ralravik.activity.login.PrivacyActivity;
import cn.ralravik.baseActivity.BaseActivity;
import cn.ralravik.entity.USerInfo;
import cn.ralravik.util.L;
import cn.ralravik.util.PasswordInputFilter;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.util.Utils;
import cn.dradanor.entity.BleConnectStatus;

public class RegisterActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> implements RegisterContract.View {
    /**
     * Intent extra key under which nextActivity passes the USerInfo to YDUnitSettingActivity.
     */
    public static String USERINFO = "info";
    /**
     * Both this and password are set only in onRegisterButtonClick after validation passes, and
     * are read by nextActivity when the server answers with code 0.
     */
    private String phonenumber;
    private String password;
    @BindView(R.id.cbPrivacy)
    CheckBox cbPrivacy;

    @BindView(R.id.et_register_email)
    EditText mEtPhonenumber;
    @BindView(R.id.et_register_pwd)
    EditText mEtRegpsd;
    @BindView(R.id.tvPrivacy)
    TextView tvPrivacy;

    /**
     * Created in onCreate with this activity as its view, so its callbacks land in the show/hide
     * methods below.
     */
    RegisterPresenter mRegPresenter;
    /**
     * Formatted sentence holding both link words; setPrivacy looks up each word's position inside
     * it.
     */
    private String privacyAgreement;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must come after setContentView so the bound fields exist before the typeface and filter
        // calls below use them.
        ButterKnife.bind(this);
        mEtPhonenumber.setTypeface(Typeface.SANS_SERIF);
        mEtRegpsd.setTypeface(Typeface.SANS_SERIF);
        SpannableString ss = new SpannableString(RegisterActivity.this.getResources().getString(R.string.pro_register_policytext2));
        UnderlineSpan us = new UnderlineSpan();
        ss.setSpan(us, 0, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        mRegPresenter = new RegisterPresenter(this);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));

        setPrivacy();

        // The password field runs every keystroke through PasswordInputFilter from the start; the
        // show/hide toggle sets it again with each input-type change.
        mEtRegpsd.setFilters(new InputFilter[]{new PasswordInputFilter()});
    }

    /**
     * 设置隐私政策和用户协议的可点击文本
     *
     */
    private void setPrivacy() {
        String agreement = getString(R.string.UserAgreement);
        String privacy = getString(R.string.PrivacyPolicy);
        // The format string inserts both link words into one sentence. Their positions are
        // searched for afterwards rather than assumed, so the words may appear in either order in
        // a translation.
        privacyAgreement = getString(R.string.PrivacyPolicy_Format_One, privacy, agreement);

        SpannableString spannableString = new SpannableString(privacyAgreement);
        int color = Color.parseColor("#3D49FF");
        // Both links share one color; each ClickableSpan routes to its own handler, the agreement
        // to onRegAgreementsButtonClick and the policy to onRegPolicyButtonClick.
        setSpanInfo(spannableString, privacyAgreement, agreement, color, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onRegAgreementsButtonClick();
            }
        });
        setSpanInfo(spannableString, privacyAgreement, privacy, color, new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onRegPolicyButtonClick();
            }
        });
        tvPrivacy.setText(spannableString);
        // LinkMovementMethod is what delivers taps to ClickableSpan.onClick; without it the words
        // are only colored and nothing opens.
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * Colors the first occurrence of strPart inside strAll and makes it clickable, with end =
     * start + length. For example, strAll "ab-cd" and strPart "cd" give start 3 and end 5. If
     * either string is empty, the text is left untouched.
     */
    private void setSpanInfo(SpannableString spannableString, String strAll, String strPart, int color, ClickableSpan clickableSpan) {
        if (TextUtils.isEmpty(strAll) || TextUtils.isEmpty(strPart)) {
            return;
        }
        int indexStart = strAll.indexOf(strPart);
        int indexEnd = indexStart + strPart.length();
        spannableString.setSpan(new ForegroundColorSpan(color), indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(clickableSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @OnClick(R.id.bt_register)
    public void onRegisterButtonClick() {
        // Checks run in a fixed order and stop at the first failure with one toast: empty email,
        // empty password, email format via Utils.checkEmail, password shorter than 8, then the
        // unticked privacy box. Both inputs are trimmed first, so "  abc  " counts as 3
        // characters.
        String regMobile = mEtPhonenumber.getText().toString().trim();
        String regPwd = mEtRegpsd.getText().toString().trim();
        if (TextUtils.isEmpty(regMobile)) {
            Toast.makeText(this, R.string.CE_inputEmail_tip, Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(regPwd)) {
            Toast.makeText(this, R.string.CE_inputPassWord, Toast.LENGTH_SHORT).show();
            return;
        }
        if (!Utils.checkEmail(regMobile)) {
            Toast.makeText(this, R.string.CE_input11Count, Toast.LENGTH_SHORT).show();
            return;
        }
        if (regPwd.length() < 8) {
            Toast.makeText(this, R.string.CE_input8_16PassWord, Toast.LENGTH_SHORT).show();
            return;
        }
        //隐私政策
        if (!cbPrivacy.isChecked()) {
            ToastUtil.showToast(this, R.string.PrivacyPolicy_Format_Two);
            return;
        }
        // Saved only at this point, so nextActivity sees exactly the values that were sent to the
        // presenter.
        phonenumber = regMobile;
        password = regPwd;
        mRegPresenter.appRegister(regMobile, regPwd);
    }

    @OnClick(R.id.bt_register_exit)
    public void onLoginExitButtonClick() {
        finish();
    }

    @OnClick(R.id.bt_openclosepwd)
    public void onOpenPwdButtonClick(View view) {
        // The button's selected state records whether the password is currently shown: selected
        // means visible. After each input-type change the cursor is moved back to the end of the
        // text.
        if (view.isSelected()) {
            view.setSelected(false);
            mEtRegpsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            mEtRegpsd.setFilters(new InputFilter[]{new PasswordInputFilter()});
            mEtRegpsd.setSelection(mEtRegpsd.getText().length());
        } else {
            view.setSelected(true);
            mEtRegpsd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            mEtRegpsd.setFilters(new InputFilter[]{new PasswordInputFilter()});
            mEtRegpsd.setSelection(mEtRegpsd.getText().length());
        }
    }

    public void onRegPolicyButtonClick() {
        // A Chinese UI gets the Chinese policy page and every other language gets the English one;
        // the agreement page below has a single URL.
        if ("zh".equals(App.getLanguage())) {
            PrivacyActivity.actionStart(this, getString(R.string.privacy_url));
        } else {
            PrivacyActivity.actionStart(this, getString(R.string.privacy_url_en));
        }
    }

    public void onRegAgreementsButtonClick() {
        PrivacyActivity.actionStart(this, getString(R.string.agreements_url));
    }

    /**
     * Fills the server result with the phone and password typed here, then opens
     * YDUnitSettingActivity marked as coming from login. USerInfo travels as an intent extra, so
     * it must be Serializable or Parcelable. This activity is not finished and stays underneath.
     */
    private void nextActivity(USerInfo userInfo) {
        userInfo.getResult().setPassword(password);
        userInfo.getResult().setPhone(phonenumber);
        Intent intent = new Intent(RegisterActivity.this, YDUnitSettingActivity.class);
        intent.putExtra(YDUnitSettingActivity.FROM_MARKER, YDUnitSettingActivity.FROM_MARKER_LOGIN);
        intent.putExtra(USERINFO, userInfo);
        startActivity(intent);
    }

    @Override
    public void showRegisterOk(USerInfo userInfo) {
        // Branches on the server code: 0 moves on, while 102, 103, 108 and -1 each show their own
        // message. Any other code produces no visible response.
        switch (userInfo.getCode()) {
            case 102:
                Toast.makeText(this, R.string.CE_CodeOverdue, Toast.LENGTH_SHORT).show();
                break;
            case 103:
                Toast.makeText(this, R.string.Comment_SMSCodeError, Toast.LENGTH_SHORT).show();
                break;
            case 108:
                Toast.makeText(this, R.string.CE_didRegistCount, Toast.LENGTH_SHORT).show();
                break;
            case -1:
                Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
                break;
            case 0:
                nextActivity(userInfo);
                break;

        }
    }

    @Override
    public void showRegisterError() {
        // Reached when the request itself fails, not when the server returns a non-zero code.
        L.e("链接异常信息: showRegisterError");
        Toast.makeText(this, R.string.Comment_netWorkError, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        // Called by the presenter before the request starts; both outcomes call hideProgressDialog
        // afterwards.
        showProgressDialog(getString(R.string.yd_loading));
    }

    @Override
    public void hideProgressDialog() {
        dismissProgressDialog();
    }

}
