/*
 * Phone type returning its own description strings; battery protection opens the platform's
 * battery usage summary, while auto-start tries a safe-center permission screen and then an older
 * startup list.
 */
package cn.dradanor.utils.backgroundpermissionhelper.phonetype;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import cn.com.solsato.R;

/**
 * 后台运行权限桶炸醒
 */
public class OppoPhone extends BasePhone {

    public static final String NAME = "OPPO";

    public OppoPhone(String name) {
        super(name);
    }

    @Override
    public int getAppLock() {
        return R.string.background_permission_oppo_app_lock_launcher;
    }

    @Override
    public int getBattery() {
        return R.string.background_permission_oppo_battery_launcher;
    }


    @Override
    public int getLauncherContent() {
        return R.string.background_permission_oppo_launcher_content;
    }

    @Override
    public void goProtectBattery(Context context) {
        // 跳转到大分类电池管理
        Intent intent = new Intent(Intent.ACTION_POWER_USAGE_SUMMARY);
        // With flags 0, resolveActivity only checks that some activity matches; when none does,
        // the method returns without any feedback to the user.
        if (context.getPackageManager().resolveActivity(intent, 0) != null)  // 部分系统会找不到Activity
        {
            context.startActivity(intent);
        }
    }

    @Override
    public void goLauncherSelf(Context context) {
        try {

            // Fully qualified form, since the activity's package differs from the app package
            // com.coloros.safecenter.
            goToComponentName(context, ComponentName.unflattenFromString("com.coloros.safecenter/com.coloros.privacypermissionsentry.PermissionTopActivity"));
        } catch (Exception e) {
            try {
                goToComponentName(context, ComponentName.unflattenFromString("com.oppo.safe/.permission.startup.StartupAppListActivity"));
            } catch (Exception ex) {
                // If both screens fail, a NullPointerException is thrown to the caller.
                throw null;
            }
        }
    }

    @Override
    public int getBackgroundGPSInfo() {
        return R.string.background_permission_oppo_background_location;
    }
}
