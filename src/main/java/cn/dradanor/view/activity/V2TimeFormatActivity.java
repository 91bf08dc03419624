package cn.dradanor.view.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityTimeFormatBinding;
import cn.ralravik.util.UriSharedPreferenceUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2MainVM;

import com.gyf.barlibrary.ImmersionBar;

/**
 * 12/24 hour time format of the watch. The choice is written to the shared store the watch link
 * reads, then V2MainVM saves it under EQUIPMENT_TIME_TYPE2 and sends the time to the watch.
 */
public class V2TimeFormatActivity extends BaseActivity<V2MainVM, V2ActivityTimeFormatBinding> implements View.OnClickListener {

    /**
     * The pick made in the open dialog; it is applied only on confirm.
     */
    int mCurSelectWhich;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_time_format);
        initImmersionBar();
        setTitle(R.string.CE_TimeShowType);
        bindingView.tvTimeFormat.setOnClickListener(this);
        viewModel.mSettingContentMutableLiveData.observe(this, new Observer<V2MainVM.SettingContent>() {
            @Override
            public void onChanged(V2MainVM.SettingContent settingContent) {
                if (settingContent == null) {
                    return;
                }
                bindingView.tvTimeFormat.setText(settingContent.time_format);
            }
        });
        // Builds the view model's setting texts; sysTimeFormat updates them afterwards.
        viewModel.showContentText();
    }

    @Override
    public void onClick(View v) {
        if (bindingView.tvTimeFormat == v) {
            // getTimeFormat also refreshes timeForm from the saved value, so the dialog opens on
            // the current format.
            viewModel.getTimeFormat();
            showSelectTimeStyle(viewModel.timeForm);
        }
    }

    private void showSelectTimeStyle(int selectWhich) {
        mCurSelectWhich = selectWhich;
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, R.style.AppThemeOverlay_Light));
        builder.setTitle(R.string.CE_TimeShowType);
        builder.setSingleChoiceItems(viewModel.timeFormats, selectWhich, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Only two formats exist: 0 is 12 hour, anything else 24 hour.
                mCurSelectWhich = which == 0 ? 0 : 1;
            }
        });
        builder.setPositiveButton(R.string.CE_Affirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // The choice is written to the shared store before the time is sent, so the
                // watch link sends it with the time.
                UriSharedPreferenceUtils.setAppTimeDisplay(mCurSelectWhich + "");
                viewModel.sysTimeFormat(mCurSelectWhich);
            }
        });
        builder.setNegativeButton(R.string.select_picture_cancel, null);
        builder.show();
    }
}
