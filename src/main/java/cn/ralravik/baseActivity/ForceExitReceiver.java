/*
 * On a broadcast, shows a warning dialog over the current activity whose confirm button sends the
 * user to login, unless the current screen is already V2LoginActivity.
 */
package cn.ralravik.baseActivity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.solsato.R;
import cn.ralravik.activity.new_main_activity.UserSetFragment;
import cn.ralravik.util.L;
import cn.dradanor.dialog.CustomDialog;
import cn.dradanor.view.activity.V2LoginActivity;

public class ForceExitReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		L.d("activity", "ForceExitReceiver");
		// Relies on ActivityController having a current activity set, since getCurrentActivity
		// dereferences it.
		final Activity activity = ActivityController.getCurrentActivity();
		if (activity instanceof V2LoginActivity) {
			return;
		}
		L.d("activity", "" + activity);
		final CustomDialog dialog = new CustomDialog(activity);
		dialog.setText("Warning", activity.getString(R.string.forceExit), activity.getString(R.string.select_picture_cancel),
				activity.getString(R.string.Comment_sure));
		// Only the confirm button is shown, and with back and outside touches disabled, the login
		// route is the only way to leave the dialog.
		dialog.hiddenLeftBtn();
		dialog.setCanceledOnTouchOutside(false);
		dialog.setCancelable(false);
		dialog.setOnLeftBtnListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setOnRightBtnListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				UserSetFragment.toLoginActivity(activity);
			}
		});
		// The dialog is not shown while the activity is finishing.
		if (!activity.isFinishing()) {
			dialog.show();
		}
	}
}
