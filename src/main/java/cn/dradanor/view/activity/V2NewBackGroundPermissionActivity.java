package cn.dradanor.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityNewBackGroundPermissionBinding;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.BasePhone;
import cn.dradanor.utils.backgroundpermissionhelper.phonetype.IphoneType;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2BackGroundPermissionVM;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Background-running guide shown as a page in the screen's WebView, built from this phone
 * brand's texts. Its two links open the brand's auto-start and battery settings. It works while
 * the watch is disconnected.
 */
public class V2NewBackGroundPermissionActivity extends BaseActivity<V2BackGroundPermissionVM, V2ActivityNewBackGroundPermissionBinding> {

    private static final String LINK_LAUNCHER = "guide://launcher";
    private static final String LINK_BATTERY = "guide://battery";

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_new_back_ground_permission);
        initImmersionBar();
        setTitle(R.string.equipment_background_permission);
        bindingView.webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The page's own links open the system screens; nothing is loaded from outside.
                if (LINK_LAUNCHER.equals(url)) {
                    viewModel.gotoLauncherSelf();
                } else if (LINK_BATTERY.equals(url)) {
                    viewModel.gotoBatteryProtect();
                }
                return true;
            }
        });
        bindingView.webview.loadDataWithBaseURL(null, buildGuide(), "text/html", "utf-8", null);
    }

    /**
     * One paragraph per step the brand needs; steps whose text is TEXT_EMPTY are left out.
     */
    private String buildGuide() {
        IphoneType phoneType = viewModel.mBackGroundPermissionApplyHelper.getIphoneType();
        String name = viewModel.getName();
        StringBuilder html = new StringBuilder("<html><body>");
        html.append("<h3>").append(TextUtils.htmlEncode(TextUtils.isEmpty(name) ? getString(R.string.other) : name)).append("</h3>");
        html.append("<p>").append(TextUtils.htmlEncode(getString(R.string.background_permission_blue_alerm_tips))).append("</p>");
        appendStep(html, phoneType.getLauncherContent(), LINK_LAUNCHER);
        appendStep(html, phoneType.getAppLock(), null);
        appendStep(html, phoneType.getBattery(), LINK_BATTERY);
        if (TextUtils.isEmpty(name)) {
            // A brand without its own helper gets the general hint and one link; CommonPhone opens
            // the system settings for both steps.
            html.append("<p>").append(TextUtils.htmlEncode(getString(R.string.system_permisstion_tips_content))).append("</p>");
            html.append("<p><a href=\"").append(LINK_LAUNCHER).append("\">")
                    .append(TextUtils.htmlEncode(getString(R.string.background_permission_tips_dialog))).append("</a></p>");
        }
        html.append("</body></html>");
        return html.toString();
    }

    private void appendStep(StringBuilder html, int strRes, String link) {
        if (strRes == BasePhone.TEXT_EMPTY) {
            return;
        }
        html.append("<p>").append(TextUtils.htmlEncode(getString(strRes)));
        if (link != null) {
            html.append(" <a href=\"").append(link).append("\">")
                    .append(TextUtils.htmlEncode(getString(R.string.background_permission_tips_dialog))).append("</a>");
        }
        html.append("</p>");
    }

    @Override
    protected void onDestroy() {
        bindingView.webview.destroy();
        super.onDestroy();
    }
}
