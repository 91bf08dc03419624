/*
 * Fallback phone type: both jump actions open the general system settings, and every text getter
 * returns TEXT_EMPTY, so no phone-specific instructions are shown.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.Context;
import android.content.Intent;
import android.provider.Settings;

import cn.com.solsato.R;
import cn.ralravik.util.ToastUtil;

/**
 * 后台运行权限桶炸醒
 */
public class CommonPhone extends BasePhone {

    public CommonPhone(String name) {
        super(name);
    }

    @Override
    public void goProtectBattery(Context context) {
        try {
            // NEW_TASK is added so the launch works when the context is not an Activity; if the
            // launch throws, the user gets an error toast instead of a crash.
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            ToastUtil.showToast(context, R.string.background_permission_jump_error);
        }
    }

    @Override
    public void goLauncherSelf(Context context) {
        try {
            context.startActivity(new Intent(Settings.ACTION_SETTINGS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Exception e) {
            ToastUtil.showToast(context, R.string.background_permission_jump_error);
        }
    }


    @Override
    public int getAppLock() {
        return TEXT_EMPTY;
    }

    @Override
    public int getBattery() {
        return TEXT_EMPTY;
    }


    @Override
    public int getLauncherContent() {
        return TEXT_EMPTY;
    }
}
