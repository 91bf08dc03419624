/*
 * Shows the registration welcome screen with underlined white policy and agreement links. Tapping
 * either link opens PrivacyActivity with a page URL, and the policy page is chosen by app
 * language. Agreeing sends the "BROAD_PHONE_REGIST" broadcast and opens YDWelcomeActivity;
 * disagreeing or exiting closes this screen.
 */
package cn.ralravik.Register;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.Login.YDWelcomeActivity;
import cn.ralravik.activity.login.PrivacyActivity;
import cn.ralravik.baseActivity.BaseActivity;
import cn.dradanor.entity.BleConnectStatus;

public class YDRegWelcomeActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> {
    @BindView(R.id.tv_regwelcome_agreements)
    TextView mRegwelcomeAgreementsTv;
    @BindView(R.id.tv_regwelcome_policy)
    TextView mRegwelcomePolicyTv;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydreg_welcome);
        ButterKnife.bind(this);


        // One color span instance is shared by both strings below; on each string it covers the
        // whole text, as the underline does.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#FFFFFF"));
        SpannableString spannableString = new SpannableString(getString(R.string.pro_regwelcome_policy));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(foregroundColorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mRegwelcomePolicyTv.setText(spannableString);
        String str3 = (getString(R.string.pro_regwelcome_agreements));
        SpannableString spannableStringBuilder2 = new SpannableString(str3);
        spannableStringBuilder2.setSpan(new UnderlineSpan(), 0, spannableStringBuilder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableStringBuilder2.setSpan(foregroundColorSpan, 0, spannableStringBuilder2.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mRegwelcomeAgreementsTv.setText(spannableStringBuilder2);
    }

    @OnClick(R.id.bt_regwelcome_exit)
    public void onExitButtonClick() {
        finish();
    }

    @OnClick(R.id.bt_regwelcome_agree)
    public void onAgreeButtonClick() {
        // The broadcast goes out first, then the welcome screen starts; this activity is not
        // finished, so it stays beneath it.
        sendBroadcast(new Intent("BROAD_PHONE_REGIST"));       // 发送注册通知
        Intent intent1 = new Intent(YDRegWelcomeActivity.this, YDWelcomeActivity.class);
        startActivity(intent1);
    }

    @OnClick(R.id.bt_regwelcome_disagree)
    public void onDisagreeButtonClick() {
        // Declining behaves exactly like the exit button.
        finish();
    }

    @OnClick(R.id.tv_regwelcome_policy)
    public void onRegPolicyButtonClick() {
        // A language of "zh" selects the Chinese policy URL; anything else selects the English
        // one.
        if ("zh".equals(App.getLanguage())) {
            PrivacyActivity.actionStart(this, getString(R.string.privacy_url));
        } else {
            PrivacyActivity.actionStart(this, getString(R.string.privacy_url_en));
        }
    }

    @OnClick(R.id.tv_regwelcome_agreements)
    public void onRegAgreementsButtonClick() {
        PrivacyActivity.actionStart(this, getString(R.string.agreements_url));
    }
}
