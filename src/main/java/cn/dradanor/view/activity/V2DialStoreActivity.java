/*
 * Hosts the watch-face store as two swipeable pages, a recommended list and the user's own faces,
 * held in a ViewPager whose page changes and tab selections track each other through the tab
 * layout. A loading indicator is shown at creation. Results from the download and face-edit
 * screens that come back to this activity are passed to the shared view model. A successful
 * download either forwards the chosen file or just signals the store, while a successful edit
 * makes the view model re-query the device and reload images.
 */
package cn.dradanor.view.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityDialstoreBinding;
import cn.ralravik.adapter.CommunityAdapter;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.ToastUtil;
import cn.ralravik.view.FitLoader;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.fragment.V2DialStoreSortedFragment;
import cn.dradanor.view.fragment.V2MyDialFragment;
import cn.dradanor.view.widget.EnhanceTabLayout;
import cn.dradanor.vm.V2DialStoreActivityVM;

import com.google.android.material.tabs.TabLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class V2DialStoreActivity extends BaseActivity<V2DialStoreActivityVM, V2ActivityDialstoreBinding> {
    private final static String TAG = V2DialStoreActivity.class.getSimpleName();
    /**
     * Request code that onActivityResult checks to recognise a returning dial download screen.
     */
    private static final int REQUESTDOWNLOAD = 1001;

    EnhanceTabLayout tabCode;
    ViewPager viewPager;

    /**
     * 存储修改表盘 对应的请求码
     */
    private int requestModifyWatch = 10013;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_dialstore);
        setTitle(getString(R.string.replacement_of_dial));
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .titleBar(R.id.root_view)
                .init();
        viewPager = findViewById(R.id.viewPager);
        tabCode = findViewById(R.id.tab_code);
        // Page titles, in the same order as the fragments added below; the adapter pairs titles
        // and fragments by index.
        String[] tiles = new String[]{getString(R.string.recommend)
                , getString(R.string.home_my)};
        List<Fragment> fragmentList = new ArrayList<>();
        // The bound of 2 matches the length of tiles, so each title gets exactly one tab.
        for (int i = 0; i < 2; i++) {
            tabCode.addTab(tiles[i]);
        }
        fragmentList.add(new V2DialStoreSortedFragment());
        fragmentList.add(new V2MyDialFragment());
        // The adapter pairs fragments and titles by position: index 0 is the recommended page and
        // index 1 is the user's dials.
        CommunityAdapter adapter = new CommunityAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tiles));
        viewPager.setAdapter(adapter);
        // Linking both ways keeps tab highlight and page in step: swipes move the tab here, and
        // tab taps move the pager through setupWithViewPager.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabCode.getTabLayout()));
        tabCode.setupWithViewPager(viewPager);
        // The loading indicator stays up past onCreate; the failure branch of onActivityResult is
        // where this file dismisses it.
        FitLoader.showLoading(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Lg.d(TAG, " onActivityResult resultCode : " + resultCode + "  requestCode: " + requestCode);
        // Download result: on success the optional chosen file path is stored before the store is
        // notified through the LiveData flag.
        if (requestCode == REQUESTDOWNLOAD) {
            if (resultCode == RESULT_OK) {
                // The extra is only copied when present, so a result without it leaves the
                // previously chosen file unchanged.
                if (data != null && data.getStringExtra("CHOICEMOREDEFAULT") != null) {
                    viewModel.currentChoiceFile = data.getStringExtra("CHOICEMOREDEFAULT");
                }
                viewModel.notifyFilePathToDialStore.setValue(true);
            } else {
                // On cancel or failure the pending loading state is cleared, and a toast is shown
                // only when Bluetooth reports no connection.
                dismissLoading();
                if (!K6BlueTools.isConnectOk()) {
                    ToastUtil.showToast(getApplicationContext(), R.string.device_not_connected);
                }
            }
        } else if (requestCode == requestModifyWatch) {
            if (resultCode == RESULT_OK) {
                if (viewModel != null) {
                    viewModel.requestBleInfo();
                    viewModel.refreshImgs();
                }
            }
        }
    }
}
