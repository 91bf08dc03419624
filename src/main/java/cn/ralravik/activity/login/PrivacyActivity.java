package cn.ralravik.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.databinding.ViewDataBinding;

import cn.com.solsato.databinding.ActivityPrivacyBinding;
import cn.dradanor.entity.BleConnectStatus;
import cn.ralravik.baseActivity.BaseActivity;

/**
 * Shows a web page (user agreement, privacy policy, FAQ, manual) inside the app.
 */
public class PrivacyActivity extends BaseActivity<BleConnectStatus, ViewDataBinding> {

    private static final String EXTRA_URL = "url";

    private ActivityPrivacyBinding binding;

    public static void actionStart(Context context, String url) {
        Intent intent = new Intent(context, PrivacyActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPrivacyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Links on the page open in this view, not in an outside browser.
        binding.wbPrivacy.setWebViewClient(new WebViewClient());
        binding.wbPrivacy.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }

    @Override
    public void onBackPressed() {
        if (binding.wbPrivacy.canGoBack()) {
            binding.wbPrivacy.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        binding.wbPrivacy.destroy();
        super.onDestroy();
    }
}
