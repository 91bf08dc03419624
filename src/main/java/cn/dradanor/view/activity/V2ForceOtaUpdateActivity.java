/*
 * Shows a firmware update screen that Back cannot close, fed by the file path and device info
 * passed in the launch intent. On resume it builds a JSON request from them and hands it to the
 * Bluetooth tools, at most once per instance. It then tracks the view model's progress value until
 * the update fails or ends. The screen closes on a missing path, a progress of -1 or null, or a
 * device connection state of -1, and it keeps the display awake while open.
 */
package cn.dradanor.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityForceOtaUpdateBinding;
import cn.ralravik.App;
import cn.ralravik.data.blue.K6BlueTools;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2ForceOtaVM;

import org.json.JSONException;
import org.json.JSONObject;

public class V2ForceOtaUpdateActivity extends BaseActivity<V2ForceOtaVM, V2ActivityForceOtaUpdateBinding> {

    private static final String OTA_FILE_PATH = "OTA_FILE_PATH";
    private static final String K6_DEVINFOSTRUCT = "K6_DEVINFOSTRUCT";


    private String filePath;
    K6_DevInfoStruct mK6_devInfoStruct;
    private boolean otaStarted;

    /**
     * A null context is ignored. FLAG_ACTIVITY_NEW_TASK lets callers that are not activities start
     * this screen. The device struct is read back with getSerializableExtra.
     */
    public static void startActivity(Context context, String filePath, K6_DevInfoStruct k6_devInfoStruct) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, V2ForceOtaUpdateActivity.class);
        intent.putExtra(OTA_FILE_PATH, filePath);
        intent.putExtra(K6_DEVINFOSTRUCT, k6_devInfoStruct);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_force_ota_update);
        getFilePath();
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);


    }

    /**
     * Only an empty or missing path closes the screen here. A missing device struct leaves the
     * screen open, and onResume then returns early.
     */
    public void getFilePath() {
        try {
            filePath = getIntent().getStringExtra(OTA_FILE_PATH);
            mK6_devInfoStruct = (K6_DevInfoStruct) getIntent().getSerializableExtra(K6_DEVINFOSTRUCT);

            if (TextUtils.isEmpty(filePath)) {
                finish();

            }

        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        //不允许返回
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Returning here skips the update request, the progress observer and the connection
            // check.
            if (filePath == null || mK6_devInfoStruct == null) {
                return;
            }
            JSONObject json = new JSONObject();
            json.put("url", filePath);
            // Both version fields carry the device's own software version.
            json.put("netVer", mK6_devInfoStruct.getSoftwareVer());
            json.put("devVer", mK6_devInfoStruct.getSoftwareVer());

            Log.d("dbg", "ota =" + json.toString());
            // Sent only once; later resumes of the page do not request the update again.
            if (!otaStarted) {
                otaStarted = true;
                K6BlueTools.startOTA(json.toString());
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Maps progress to the text view: 42 shows "42%", while 100 or more shows the loading
        // string. A null or -1 value is treated as the end of the update and closes the screen.
        viewModel.mProgress.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == null || integer == -1) {
                    finish();
                } else {
                    if (integer < 100) {
                        bindingView.tvProgress.setText(integer+"%");
                    } else {
                        bindingView.tvProgress.setText(R.string.loading_text);
                    }
                }


            }
        });


        // A connection state of -1 ends the update screen even after the request was sent.
        if (App.getInstance().getK6DevManager().getDevConnState() == -1) {
            finish();
        }

    }
}
