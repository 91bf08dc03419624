/*
 * Builds the about screen: a version label, a grey underlined FAQ link, and orange underlined
 * privacy-policy and user-agreement links, each of which opens PrivacyActivity with a web address.
 * The policy and agreement links choose a Chinese or English address resource from
 * App.getLanguage(). A log-upload path looks for today's SDK log in the app's external "log"
 * directory, falls back to yesterday's, and passes the file to CosServiceUtils. The isUpload flag
 * blocks a second upload until a callback clears it.
 */
package cn.ralravik.activity.new_main_activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.ralravik.App;
import cn.ralravik.activity.login.PrivacyActivity;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;
import cn.ralravik.util.CosServiceUtils;
import cn.ralravik.util.ToastUtil;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * des: 关于activity
 */

public class AboutActivity extends BaseTitleBlueActivity {

    long[] mHits = new long[3];
    private ImageView iv_appicon;
    TextView txtUpLoadFile;
    TextView mRegwelcomePolicyTv;
    TextView mRegwelcomeAgreementsTv;
    CosServiceUtils cosServiceUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        setTitle(getString(R.string.liu_about));
        TextView versionv = findViewById(R.id.version_tv);
        versionv.setText(getVersion());
        TextView faqtv = findViewById(R.id.text_question_faq);
        mRegwelcomePolicyTv = findViewById(R.id.tv_regwelcome_policy);
        mRegwelcomeAgreementsTv = findViewById(R.id.tv_regwelcome_agreements);
        txtUpLoadFile = findViewById(R.id.txtUpLoadFile);

        // The underline and the grey colour both cover the whole FAQ string, from 0 to its length,
        // so the entire label reads as one link.
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#666666"));
        SpannableString spannableString = new SpannableString(getString(R.string.about_faq));
        spannableString.setSpan(new UnderlineSpan(), 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, 0, spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        faqtv.setText(spannableString);

        faqtv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrivacyActivity.actionStart(AboutActivity.this, "http://www.watchvendor.example/e02lfaqs");
            }
        });
        iv_appicon = findViewById(R.id.iv_appicon);
        iv_appicon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }

        });


        findViewById(R.id.tv_regwelcome_policy).setOnClickListener(v -> onRegPolicyButtonClick());

        findViewById(R.id.tv_regwelcome_agreements).setOnClickListener(v -> onRegAgreementsButtonClick());

        // One colour span and one underline span are built here and attached to both the policy
        // string and the agreement string below, so both links share the same orange underlined
        // style.
        ForegroundColorSpan policyColorSpan = new ForegroundColorSpan(Color.parseColor("#EB5F12"));
        SpannableString policySpannableString = new SpannableString(getString(R.string.pro_regwelcome_policy));
        UnderlineSpan policyUnderlineSpan = new UnderlineSpan();
        policySpannableString.setSpan(policyUnderlineSpan, 0, policySpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        policySpannableString.setSpan(policyColorSpan, 0, policySpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mRegwelcomePolicyTv.setText(policySpannableString);

        SpannableString agreementsSpannableString = new SpannableString(getString(R.string.pro_regwelcome_agreements));
        agreementsSpannableString.setSpan(policyUnderlineSpan, 0, agreementsSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        agreementsSpannableString.setSpan(policyColorSpan, 0, agreementsSpannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        mRegwelcomeAgreementsTv.setText(agreementsSpannableString);
    }

    /**
     * Tries SDK_<today>.txt first, then SDK_<yesterday>.txt. If neither file exists it returns
     * without uploading and without telling the user.
     */
    private void onUploadLogClick(View view) {
        Date currentTime = new Date();
        // Yesterday is exactly 24 × 60 × 60 × 1000 = 86,400,000 ms before now. The trailing L
        // makes the last multiplication a long.
        Date yesterday = new Date(currentTime.getTime() - 24 * 60 * 60 * 1000L);
        // The yyyy-MM-dd pattern yields names such as SDK_yyyy-MM-dd.txt, so the log files must be
        // named with this exact date format.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String sdkName = "SDK_" + simpleDateFormat.format(currentTime);
        String sdkPath = new File(getApplication().getExternalFilesDir("log"), sdkName + ".txt").getAbsolutePath();
        if (!new File(sdkPath).exists()) {
            //昨天
            sdkName = "SDK_" + simpleDateFormat.format(yesterday);
            sdkPath = new File(getApplication().getExternalFilesDir("log"), sdkName + ".txt").getAbsolutePath();
            if (!new File(sdkPath).exists()) {
                return;
            }
        }
        uploadFile(sdkPath);
    }

    /**
     * Set before an upload starts and cleared only in onSuccess or onFail. While it is true,
     * further calls to uploadFile return immediately, and progress callbacks leave it set.
     */
    boolean isUpload = false;

    private void uploadFile(String sdkPath) {
        if (isUpload) {
            return;
        }
        isUpload = true;
        String sImsi = Settings.Secure.getString(getContentResolver(), android.provider.Settings.Secure.ANDROID_ID);
        // The remote name joins the app name, device model, ANDROID_ID and the log's base name
        // with hyphens, for example "<app>-<model>-<id>-SDK_yyyy-MM-dd.txt". If the path has no
        // "/", lastIndexOf gives -1, so the substring starts at 0 and keeps the whole path.
        String fileName = getString(R.string.app_name) + "-" + Build.MODEL + "-" + sImsi + "-" + sdkPath.substring(sdkPath.lastIndexOf("/") + 1);
        cosServiceUtils.upLoadFile(getApplication(), "app-logs-YOUR_APP_ID", fileName, sdkPath, new CosServiceUtils.UpLoadCallBack() {
            @Override
            public void onSuccess(String msg) {
                isUpload = false;
                // Each toast is posted through runOnUiThread, so it appears on the main thread
                // whichever thread delivers the callback.
                runOnUiThread(() -> ToastUtil.showToast(getApplication(), getString(R.string.CE_SaveSuccess)));
            }

            @Override
            public void onFail() {
                isUpload = false;
                runOnUiThread(() -> ToastUtil.showToast(getApplication(), getString(R.string.tips_tran_failure)));
            }

            @Override
            public void onProgress(int progress) {
                Log.d("Test", "onProgress: " + progress);
            }
        });
    }

    @Override
    protected void onTitleClick() {

    }


    //获取版本号
    public String getVersion() {
        // The version is a fixed string. UserSetFragment shows the same number, without the "v",
        // in its settings list.
        return "v" + "1.2.78";
    }

    //隐私政策
    public void onRegPolicyButtonClick() {
        // Only an exact "zh" selects the Chinese address. Any other value, including null, falls
        // to the English one because the literal is the receiver of equals.
        if ("zh".equals(App.getLanguage())) {
            PrivacyActivity.actionStart(this, getString(R.string.privacy_url));
        } else {
            PrivacyActivity.actionStart(this, getString(R.string.privacy_url_en));
        }
    }

    //用户协议
    public void onRegAgreementsButtonClick() {
        if ("zh".equals(App.getLanguage())) {
            PrivacyActivity.actionStart(this, getString(R.string.agreements_url));
        } else {
            PrivacyActivity.actionStart(this, getString(R.string.agreements_url_en));
        }
    }
}
