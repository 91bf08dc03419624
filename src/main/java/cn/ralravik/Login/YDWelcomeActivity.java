/*
 * Welcome screen whose buttons open the login screen, the registration screen or a unit-settings
 * screen, plus a dialog that asks the user to accept the user agreement and privacy policy. The
 * dialog text is built from a formatted resource string. Each found occurrence of the two term
 * names is then recolored and made clickable, so a tap opens PrivacyActivity on the matching URL.
 * Refusing the terms finishes this activity, and the dialog cannot be dismissed by back or outside
 * taps.
 */
package cn.ralravik.Login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.Register.RegisterActivity;
import cn.ralravik.UnitSetting.YDUnitSettingActivity;
import cn.ralravik.activity.login.PrivacyActivity;
import cn.ralravik.baseActivity.BaseActivity;
import cn.dradanor.entity.BleConnectStatus;
import cn.dradanor.view.activity.V2LoginActivity;

import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

public class YDWelcomeActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> implements View.OnClickListener {

    /**
     * Link-styled text view that shares the activity's click listener and opens the unit-settings
     * screen.
     */
    TextView tv_regwelcome_policy;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydwelcome);

        findViewById(R.id.welcome_joinnow).setOnClickListener(this);
        findViewById(R.id.welcome_login).setOnClickListener(this);
        tv_regwelcome_policy = findViewById(R.id.tv_regwelcome_policy);
        tv_regwelcome_policy.setOnClickListener(this);

        // Underline and white color span the whole string from 0 to its length, so the text looks
        // like a link without a ClickableSpan; taps arrive through onClick instead.
        SpannableString spanno = new SpannableString(getString(R.string.login_skip_direct_access));
        spanno.setSpan(new UnderlineSpan(), 0, spanno.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spanno.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")), 0, spanno.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv_regwelcome_policy.setText(spanno);
    }

    public void showAgreeDialog() {
        // The format receives the agreement and policy names twice each, but the span code below
        // marks only the first and last occurrence of each name. Any middle occurrence stays
        // plain, and if the name appears once, both spans land on the same range.
        String content = getString(R.string.PrivacyPolicy_Dialog_Format
                , getString(R.string.app_name)
                , getString(R.string.UserAgreement)
                , getString(R.string.PrivacyPolicy)
                , getString(R.string.PrivacyPolicy_Agree)
                , getString(R.string.UserAgreement)
                , getString(R.string.PrivacyPolicy));

        TextView contentView = new MaterialDialog.Builder(this)
                .title(getString(R.string.PrivacyPolicy_Title))
                .content(content)
                .positiveText(getString(R.string.PrivacyPolicy_Agree))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                }).negativeText(getString(R.string.PrivacyPolicy_UnAgree))
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Declining finishes the welcome activity; the positive callback above has
                        // no action of its own.
                        finish();
                    }
                }).show().getContentView();

        // Without LinkMovementMethod the text view would not dispatch taps to the ClickableSpan
        // objects set below.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());

        SpannableStringBuilder style = new SpannableStringBuilder(content);
        // indexOf and lastIndexOf give the first and last occurrence; if the name is absent both
        // return -1 and setSpan throws, so the formatted text must contain it.
        int strStartIndex = content.indexOf(getString(R.string.UserAgreement));
        int strEndIndex = content.lastIndexOf(getString(R.string.UserAgreement));
        style.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorPrimary))
                , strStartIndex, strStartIndex + getString(R.string.UserAgreement).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorPrimary))
                , strEndIndex, strEndIndex + getString(R.string.UserAgreement).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        style.setSpan(new UserServicesClick()
                , strStartIndex, strStartIndex + getString(R.string.UserAgreement).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new UserServicesClick()
                , strEndIndex, strEndIndex + getString(R.string.UserAgreement).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The indices are reused for the policy name, following the same first/last scheme as the
        // agreement name.
        strStartIndex = content.indexOf(getString(R.string.PrivacyPolicy));
        strEndIndex = content.lastIndexOf(getString(R.string.PrivacyPolicy));

        style.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorPrimary))
                , strStartIndex, strStartIndex + getString(R.string.PrivacyPolicy).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new ForegroundColorSpan(getResources()
                        .getColor(R.color.colorPrimary))
                , strEndIndex, strEndIndex + getString(R.string.PrivacyPolicy).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new PrivacyPolicyClick()
                , strStartIndex, strStartIndex + getString(R.string.PrivacyPolicy).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        style.setSpan(new PrivacyPolicyClick()
                , strEndIndex, strEndIndex + getString(R.string.PrivacyPolicy).length()
                , Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The styled copy replaces the plain text the dialog was built with; its characters are
        // identical, so only the spans change.
        contentView.setText(style);
    }

    @Override
    public void onClick(View v) {
        // These are three independent checks; the view ids differ, so at most one branch runs per
        // click.
        if (v.getId() == R.id.welcome_login) {
            startActivity(new Intent(this, V2LoginActivity.class));
        }

        if (v.getId() == R.id.welcome_joinnow) {
            startActivity(new Intent(this, RegisterActivity.class));
        }

        if (v.getId() == R.id.tv_regwelcome_policy) {
            Intent intent = new Intent(this, YDUnitSettingActivity.class);
            // FROM_MARKER_LOGIN tags this start so YDUnitSettingActivity can tell this entry point
            // apart from others.
            intent.putExtra(YDUnitSettingActivity.FROM_MARKER, YDUnitSettingActivity.FROM_MARKER_LOGIN);
            startActivity(intent);
        }
    }

    /**
     * Opens the agreements URL in PrivacyActivity; the empty updateDrawState replaces
     * ClickableSpan's default underline and link color, so only the ForegroundColorSpan styling
     * shows.
     */
    private class UserServicesClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {

        }

        @Override
        public void onClick(View widget) {
            PrivacyActivity.actionStart(YDWelcomeActivity.this, getString(R.string.agreements_url));
        }
    }

    private class PrivacyPolicyClick extends ClickableSpan {

        @Override
        public void updateDrawState(TextPaint ds) {

        }

        @Override
        public void onClick(View widget) {
            // Only the language code "zh" picks the Chinese policy URL; any other value, including
            // null, picks the English one.
            if ("zh".equals(App.getLanguage())) {
                PrivacyActivity.actionStart(YDWelcomeActivity.this, getString(R.string.privacy_url));
            } else {
                PrivacyActivity.actionStart(YDWelcomeActivity.this, getString(R.string.privacy_url_en));
            }
        }
    }
}
