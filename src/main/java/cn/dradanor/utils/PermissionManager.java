/*
 * Requests Android runtime permissions for one Activity, first showing a confirm dialog with the
 * caller's explanation when needed. Per-permission boolean flags in the private PermissionPrefs
 * preferences, read by hasShownRationale, decide whether that dialog is due. The grant result goes
 * from the system to the Activity, not to this class.
 */
package cn.dradanor.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.ActivityCompat;

import cn.com.solsato.R;
import cn.dradanor.dialog.CustomDialog;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager{

    private final Activity activity;
    private final SharedPreferences sharedPreferences;

    public PermissionManager(Activity activity) {
        this.activity = activity;
        this.sharedPreferences = activity.getSharedPreferences("PermissionPrefs", Context.MODE_PRIVATE);
    }


    //执行权限请求操作。
    public void requestPermissions(String[] permissions, String rationale, int requestCode, Runnable onPermissionsGranted) {

        List<String> permissionsToRequest = new ArrayList<>();
        for (String permission : permissions) {
            // A permission is kept when the system advises a rationale or its stored flag is
            // false. Since the flag defaults to false, on a first call every permission is kept
            // and the dialog appears.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission) || !hasShownRationale(permission)) {
                permissionsToRequest.add(permission);
            }
        }

        if (!permissionsToRequest.isEmpty()) {
            showRationaleDialog(permissionsToRequest.toArray(new String[0]), rationale, requestCode, onPermissionsGranted);
        } else {
            // Reached only when no permission qualified; all given permissions are then requested
            // directly, with no dialog.
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        }
    }

    //显示权限说明对话框，确认后发起权限请求。
    private void showRationaleDialog(String[] permissions, String tips, int requestCode, Runnable onPermissionsGranted) {
        CustomDialog customDialog = new CustomDialog(activity);
        customDialog.setText(activity.getString(R.string.Comment_Tip),
                tips,
                activity.getString(R.string.select_picture_cancel),
                activity.getString(R.string.Comment_sure));
        // Cancel dismisses the dialog without requesting anything.
        customDialog.setOnLeftBtnListener(view -> {
            customDialog.dismiss();
        });
        // Confirm requests only the filtered permissions, then closes; setCancelable(false) below
        // means one of the two buttons must be pressed.
        customDialog.setOnRightBtnListener(view -> {
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
            customDialog.dismiss();
        });
        customDialog.setCancelable(false);
        customDialog.show();
    }

    //检查是否已显示过对应的权限合理化弹窗的标志。
    private boolean hasShownRationale(String permission) {
        return sharedPreferences.getBoolean(permission, false);
    }

    //标记权限合理化弹窗已显示。
    private void markRationaleShown(String permission) {
        sharedPreferences.edit().putBoolean(permission, true).apply();
    }
}
