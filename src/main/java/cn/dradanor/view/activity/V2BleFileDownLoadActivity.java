/*
 * Shows the transfer of a watch face to a connected band over Bluetooth and closes when the
 * transfer ends. The payload string from the launching intent goes to the view model's
 * downloadBle; progress comes back through the view model's LiveData and through local broadcasts.
 * Success, failure and busy broadcasts are re-posted on EventBus and handled in onEvent, which
 * shows a toast and finishes. A timer on the main thread closes the page as failed when the
 * progress bar stops moving. The page also closes on Bluetooth loss, and back presses are refused
 * while isOpenBleDialog is false.
 */
package cn.dradanor.view.activity;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityFiledownloadBinding;
import cn.ralravik.data.blue.K6BlueTools;
import cn.ralravik.util.ToastUtil;
import cn.dradanor.entity.ModifyWatchInfo;
import cn.dradanor.event.EventMessage;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2BleFileDownLoadVM;

import com.gyf.barlibrary.ImmersionBar;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class V2BleFileDownLoadActivity extends BaseActivity<V2BleFileDownLoadVM, V2ActivityFiledownloadBinding> {

    public static final String DOWNLOADJSON = "DOWNLOADJSON";
    /**
     * While false, onBackPressed only shows a toast, and the bleStatus observer sets it back to
     * false on every connected update.
     */
    private boolean isOpenBleDialog;
    /**
     * When true, the next connected bleStatus update clears it, resets reconectCount and resends
     * the payload through obtainJson.
     */
    private boolean isReconect;
    private String download;
    private int reconectCount;
    
    /**
     * Bound to the main looper so the watchdog reads and changes views on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable checkProgressRunnable;
    /**
     * Starts at -1, a value the progress bar does not report, so the first check after a restart
     * never counts as a stall.
     */
    private int lastProgress = -1;
    private static final int CHECK_INTERVAL = 20000; // 20秒

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(bindingView.rootView).init();
    }

    /**
     * Success, failure and transfer-state actions are only re-posted as EventMessage objects for
     * onEvent. Progress is drawn here directly and does not restart the watchdog.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            switch (action) {
                case "cn.com.ywatchUP_SUCCESS":
                    EventBus.getDefault().post(new EventMessage("cn.com.ywatchUP_SUCCESS"));
                    break;
                case "cn.com.ywatchUP_PROGRESS":
                    Bundle extras = intent.getBundleExtra("msg");
                    if (extras == null) {
                        break;
                    }
                    float progress = extras.getFloat("progress");
                    // Progress arrives as a fraction and is cast, which truncates: 0.456 gives
                    // (int) 45.6 = 45 and the text "45%". A value of 0.05 becomes 5 and is padded
                    // to " 5%" by the width-2 format.
                    bindingView.otaUpdateProgress.setText(String.format("%2d", (int) (progress * 100)) + "%");
                    bindingView.otaProgressbar.setProgress((int) (progress * 100));
                    // At 100 or more the percentage is replaced by the finished text, but the page
                    // stays open until the success event arrives.
                    if ((int) (progress * 100) >= 100) {
                        bindingView.otaUpdateProgress.setText(getString(R.string.tips_tran_finish));
                    }
                    break;
                case "cn.com.ywatchUP_FAILURE":
                    EventBus.getDefault().post(new EventMessage("cn.com.ywatchUP_FAILURE"));
                    break;
                case "cn.com.ywatchUP_TRANS_STATE":
                    Bundle extras1 = intent.getBundleExtra("msg");
                    if (extras1 == null) {
                        break;
                    }
                    boolean isCanTrans = extras1.getBoolean("isCanTrans");
                    EventBus.getDefault().post(new EventMessage("cn.com.ywatchUP_TRANS_STATE", isCanTrans));
                    break;
            }
        }
    };
    
    /**
     * 开始进度检查定时器
     */
    private void startProgressCheckTimer() {
        // 先停止之前的检查
        stopProgressCheckTimer();
        
        // 重置上次进度
        lastProgress = -1;
        
        // 创建新的检查任务
        checkProgressRunnable = new Runnable() {
            // A stall is reported only when two checks 20 seconds apart read the same bar value.
            // After a restart the first check just records the value, so with no progress at all
            // the page closes about 40 seconds later.
            @Override
            public void run() {
                int currentProgress = bindingView.otaProgressbar.getProgress();
                
                // 如果进度和上次一样，说明传输可能已经停止
                if (currentProgress == lastProgress) {
                    bindingView.otaUpdateProgress.setText("");
                    ToastUtil.showToast(V2BleFileDownLoadActivity.this, getString(R.string.tips_tran_failure));
                    finish();
                } else {
                    // 更新进度并继续检查
                    lastProgress = currentProgress;
                    handler.postDelayed(this, CHECK_INTERVAL);
                }
            }
        };
        
        // 启动检查任务
        handler.postDelayed(checkProgressRunnable, CHECK_INTERVAL);
    }
    
    /**
     * 停止进度检查定时器
     */
    private void stopProgressCheckTimer() {
        if (checkProgressRunnable != null) {
            // Only the latest runnable is removed. This is enough because each start stops the
            // previous one before creating another.
            handler.removeCallbacks(checkProgressRunnable);
        }
    }
    /**
     * A caller using this receives RESULT_OK after a success event or after updateProgress reaches
     * 100.
     */
    public static void startActivityForResult(Activity context, String json, int requesstCode) {
        Intent intent = new Intent(context, V2BleFileDownLoadActivity.class);
        intent.putExtra(DOWNLOADJSON, json);
        context.startActivityForResult(intent, requesstCode);
    }

    public static void startActivty(Context context, String json) {
        Intent intent = new Intent(context, V2BleFileDownLoadActivity.class);
        intent.putExtra(DOWNLOADJSON, json);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_filedownload);
        setTitle(R.string.watch_face_download_title);
        EventBus.getDefault().register(this);

        //广播注册
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.com.ywatchUP_FAILURE");
        intentFilter.addAction("cn.com.ywatchUP_PROGRESS");
        intentFilter.addAction("cn.com.ywatchUP_SUCCESS");
        intentFilter.addAction("cn.com.ywatchUP_TRANS_STATE");
        // On API 33 and later the receiver is registered as not exported, so other apps cannot
        // send these actions to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(receiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(receiver, intentFilter);
        }
        download = getIntent().getStringExtra(DOWNLOADJSON);
        initImmersionBar();
        refreshWhiteBg();
        // The view model's progress is already a percentage, unlike the fractional broadcast
        // value.
        viewModel.progress.observe(this, integer -> updateProgress(integer));
        viewModel.bleStatus.observe(this, aBoolean -> {
            //如果蓝牙没连接，就重连并关闭页面
            if (!aBoolean) {
                // A lost connection starts a direct reconnect and then closes the page without
                // setting a result.
                K6BlueTools.reconectDevDirect();
                finish();
            } else {
                isOpenBleDialog = false;
                if (isReconect) {
                    reconectCount = 0;
                    isReconect = false;
                    obtainJson();
                }
            }
        });

        viewModel.modifyWatchInfoMutableLiveData.observe(this, modifyWatchInfo -> {
            if (modifyWatchInfo==null)
                return;
            // A color of 0 shows the static image file, if a path is present. Any other color
            // hides that image and draws the editable face instead.
            if (modifyWatchInfo.getColor() == 0) {
                if (modifyWatchInfo.getFilePath() != null)
                    bindingView.watchface.setImageURI(Uri.fromFile(new File(modifyWatchInfo.getFilePath())));
            } else {
                bindingView.watchface.setVisibility(View.GONE);
                bindingView.editWatchView.setVisibility(View.VISIBLE);
                bindingView.editWatchView.display(modifyWatchInfo);
            }
        });
        viewModel.faceType.observe(this, value -> {
            // Face type 0 gets the round frame and circular clipping on both previews. Every other
            // value gets the square frame.
            if (value == 0) {
                //圆形显示
                bindingView.llWatchFace.setBackgroundResource(R.mipmap.watch_download_all_circle);
                bindingView.watchface.setShowCircle(true);
                bindingView.editWatchView.getWatchFace().setShowCircle(true);
            } else {
                //方形显示
                bindingView.llWatchFace.setBackgroundResource(R.mipmap.watch_download_all);
                bindingView.watchface.setShowCircle(false);
                bindingView.editWatchView.getWatchFace().setShowCircle(false);
            }
        });

        viewModel.fileSize.observe(this, integer -> {
            // Integer division truncates, so 204800 bytes shows as "200Kb" and anything under 1024
            // bytes shows as "0Kb".
            bindingView.txtFileSize.setText(integer.intValue() / 1024 + "Kb");
        });
        //获取传输的json。然后直接给手环
        obtainJson();
        
        // 设置屏幕常亮，防止传输过程中屏幕关闭
        getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Started after obtainJson, so the first 20-second window covers the start of the
        // transfer.
        startProgressCheckTimer();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The receiver, the EventBus registration and the timer are all released here. Otherwise a
        // pending check could call finish on a destroyed page.
        unregisterReceiver(receiver);
        EventBus.getDefault().unregister(this);
        
        // 停止进度检查定时器
        stopProgressCheckTimer();
    }

    @Override
    public void onBackPressed() {
        if (!isOpenBleDialog)
            ToastUtil.showToast(this, R.string.watch_face_download_back_unennable);
        else
            super.onBackPressed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(final EventMessage msg) {
        final EventMessage eventMessage = msg;
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The progress case needs a Float object and the trans-state case needs a Boolean,
                // or the casts throw. The receiver above only posts the trans-state case with a
                // value.
                switch (eventMessage.getAction()) {
                    case "cn.com.ywatchUP_SUCCESS":
                        ToastUtil.showToast(V2BleFileDownLoadActivity.this, getString(R.string.tips_install_success));
                        setResult(Activity.RESULT_OK);
                        finish();
                        break;
                    case "cn.com.ywatchUP_PROGRESS":
                        float progress = (float) eventMessage.getObj();
                        // Unlike the broadcast path, the percentage here is printed as a raw float
                        // without truncation.
                        bindingView.otaUpdateProgress.setText(progress * 100 + "%");
                        bindingView.otaProgressbar.setProgress((int) (progress * 100));
                        break;
                    case "cn.com.ywatchUP_FAILURE":
                        bindingView.otaUpdateProgress.setText("");
                        ToastUtil.showToast(V2BleFileDownLoadActivity.this, getString(R.string.tips_tran_failure));
                        finish();

                        break;
                    case "cn.com.ywatchUP_TRANS_STATE":
                        boolean isCanTrans = (boolean) eventMessage.getObj();
                        if (!isCanTrans) {
                            ToastUtil.showToast(V2BleFileDownLoadActivity.this, getString(R.string.tips_device_busy));
                            finish();
                        }
                        break;
                }
            }
        });
    }

    public void obtainJson() {
        viewModel.downloadBle(download);
    }

    /**
     * Used for the view model's progress. Any value of 100 or more counts as success, so the page
     * returns RESULT_OK without waiting for the success broadcast.
     */
    public void updateProgress(int progress) {
        bindingView.otaUpdateProgress.setText(progress + "%");
        bindingView.otaProgressbar.setProgress(progress);
        if (progress >= 100) {
            setResult(Activity.RESULT_OK);
            finish();
        } else {
            // 重置进度检查定时器
            startProgressCheckTimer();
        }
    }
}
