/*
 * Checks whether GPS location is on and shows CustomDialog prompts that send the user to the
 * system location settings or to the in-app background permission screen. showOpenLocDialog calls
 * isGpsOpen first and does nothing when it reports true; its confirm button leads to
 * OpenGpsSetting. showOpenBackgroundPermissionDialog always shows its dialog. On confirm, it opens
 * V2BackGroundPermissionActivity and stores false in a SharedPreferenceUtils setting.
 */
package cn.dradanor.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.View;

import cn.com.solsato.R;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.SystemUtil;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.view.activity.V2BackGroundPermissionActivity;

/**
 * 功能：系统Gps功能相关
 */

public class SystemGpsUtils {
    /**
     * 判断GPS是否开启
     */
    public static boolean isGpsOpen(Context context) {
        // A device without GPS hardware counts as open, so the location prompt is never shown on
        // it.
        if (!SystemUtil.hasGPSDevice(context)) {
            return true;
        }
        // Only the GPS provider is checked; network-based location being enabled does not make
        // this return true.
        LocationManager locationManager = ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        // 通过GPS卫星定位
        boolean gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        return gps;
    }

    /**
     * 打开系统位置设置页面
     *
     * @param stringres
     */
    private static void OpenGpsSetting(Context context, int stringres) {
        // Any failure to start the settings screen, such as no activity handling the intent, is
        // printed and ignored.
        try {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 提示打开位置GPS对话框
     */
    public static void showOpenLocDialog(Context context, int stringStr) {
        if (isGpsOpen(context)) {
            return;
        }

        // stringStr is a string resource id for the dialog message; the title and button texts are
        // fixed resources.
        final CustomDialog dialog = new CustomDialog(context);
        dialog.setText(
                context.getResources().getString(R.string.open_gps_dialog_title),
                context.getResources().getString(stringStr),
                context.getResources().getString(R.string.select_picture_cancel),
                context.getResources().getString(R.string.Comment_sure));
        dialog.setOnLeftBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                OpenGpsSetting(context, R.string.open_gps_switch);
            }
        });
        // Both Exception and Error are caught, so a dialog that cannot be shown, for example when
        // the context's window is gone, only prints a trace.
        try {
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }catch (Error e){
            e.printStackTrace();
        }
    }

    public static void showOpenBackgroundPermissionDialog(Context context, int content){
        final CustomDialog dialog = new CustomDialog(context);
        dialog.setText(
                context.getResources().getString(R.string.background_permission_tips_dialog),
                context.getResources().getString(content),
                context.getResources().getString(R.string.select_picture_cancel),
                context.getResources().getString(R.string.Comment_sure));
        // With the left button hidden and cancel disabled, the right button is the only way to
        // close this dialog.
        dialog.hiddenLeftBtn();
        dialog.setCancelable(false);
        dialog.setOnRightBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                context.startActivity(new Intent(context, V2BackGroundPermissionActivity.class));
                SharedPreferenceUtils.getInstance().setBLueToothShowSettingBackgroundPermissionShow(false);
            }
        });
        dialog.show();

    }


}
