package cn.dradanor.view.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityMusicControlBinding;
import cn.ralravik.activity.device.notification.MyNotificationUtil;
import cn.ralravik.activity.device.notification.music.MusicControl;
import cn.dradanor.entity.MusicControlInfo;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.MusicControlAdapter;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

/**
 * Chooses the music player the watch's music page controls, from the known players installed on
 * the phone. Reading the song title needs notification access, reached from the first row.
 */
public class V2MusicControlActivity extends BaseActivity<NoViewModel, V2ActivityMusicControlBinding> implements View.OnClickListener {

    private MusicControlAdapter mAdapter;
    /**
     * Package name of each row, in the adapter's order.
     */
    private final List<String> mPackages = new ArrayList<>();
    private final List<MusicControlInfo> mInfos = new ArrayList<>();

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_music_control);
        initImmersionBar();
        setTitle(R.string.equipment_music_control);
        bindingView.backgroundPermission.setTitle(getString(R.string.equipment_message_permission_obtain));
        bindingView.backgroundPermission.setSubTitle(getString(R.string.equipment_message_permission_obtain_detail));
        bindingView.backgroundPermission.setOnClickListener(this);

        mAdapter = new MusicControlAdapter(this);
        mAdapter.setOnItemClickListener(new MusicControlAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                MusicControl.saveMusicPkg(mPackages.get(position));
                for (int i = 0; i < mInfos.size(); i++) {
                    mInfos.get(i).setChoice(i == position);
                }
                mAdapter.refresh(mInfos);
                bindingView.tvMusicAppName.setText(mInfos.get(position).getName());
            }
        });
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(mAdapter);
        loadPlayers();
    }

    /**
     * Lists the installed players and marks the preferred one, which is also saved so the watch
     * link has it even when the user picks nothing.
     */
    private void loadPlayers() {
        PackageManager packageManager = getPackageManager();
        ResolveInfo preferred = MusicControl.getPrefMusicPlayer(this);
        String preferredPackage = preferred == null ? null : preferred.activityInfo.packageName;
        mPackages.clear();
        mInfos.clear();
        for (ResolveInfo info : MusicControl.getMusicPlayers(this)) {
            MusicControlInfo item = new MusicControlInfo();
            item.setIcon(info.loadIcon(packageManager));
            item.setName(info.loadLabel(packageManager).toString());
            item.setChoice(info.activityInfo.packageName.equals(preferredPackage));
            mPackages.add(info.activityInfo.packageName);
            mInfos.add(item);
        }
        mAdapter.refresh(mInfos);
        if (preferred != null) {
            MusicControl.saveMusicPkg(preferredPackage);
            bindingView.tvMusicAppName.setText(preferred.loadLabel(packageManager).toString());
        } else {
            bindingView.tvMusicAppName.setText("");
        }
    }

    @Override
    public void onClick(View v) {
        if (bindingView.backgroundPermission == v) {
            // Until notification access is granted this opens its settings; after that, the
            // background-running guide.
            if (MyNotificationUtil.isNotificationListenerEnabled(this)) {
                startActivity(new Intent(this, V2BackGroundPermissionActivity.class));
            } else {
                MyNotificationUtil.openNotificationListenSettings(this);
            }
        }
    }
}
