/*
 * Shows a live ECG test: the button asks the view model to start or stop, and the testStatus
 * LiveData drives the screen. Status 2 starts loading chart points and rendering, while 0 or 1
 * stops them. Points are parsed on a background AsyncTask; once it finishes, the chart's frame
 * callback takes the next four points each frame. Heart rate text comes from a separate real-time
 * LiveData. The screen is kept on while this activity is shown.
 */
package cn.dradanor.view.activity;

import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_REAL_ECG;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityEcgBinding;
import cn.dradanor.utils.ECGDataParse;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2EcgVM;

import com.gyf.barlibrary.ImmersionBar;
import com.seeker.luckychart.charts.AbstractChartView;
import com.seeker.luckychart.charts.ECGChartView;
import com.seeker.luckychart.model.ECGPointValue;
import com.seeker.luckychart.utils.ChartLogger;

import java.util.Arrays;

public class V2ECGActivity extends BaseActivity<V2EcgVM, V2ActivityEcgBinding> implements View.OnClickListener {


    private ECGChartView ecgChartView;

    /**
     * Index of the next unrendered point in mValues. It is reset to 0 by init and advanced by 4
     * per frame.
     */
    private int index = 0;
    /**
     * Becomes true only after LoadTask delivers mValues, so the frame callback never reads mValues
     * before it is set; stop clears it.
     */
    private boolean ready = false;
    private ECGPointValue[] mValues;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_ecg);
        initImmersionBar();
        setTitle(R.string.title_ecg);
        ecgChartView = findViewById(R.id.ecgChart);
        ecgChartView.initDefaultChartData(false,false);
        ecgChartView.setFrameRenderCallback(new AbstractChartView.FrameRenderCallback() {
            @Override
            public void onPrepareNextFrame(long totalMillis) {
                Log.d("ecg_dev", "onPrepareNextFrame" + totalMillis + " ready=" + ready + " ecgChartView.getChartData()=" + ecgChartView.getChartData()+" index="+index);
                if (ready) {
                    // Copies four points per frame, since copyOfRange's end is exclusive. With 10
                    // values, frames take 0–3, then 4–7; at index 8, 12 < 10 fails and feeding
                    // stops.
                    if (ecgChartView.getChartData() != null && index + 4 < mValues.length) {
                        ECGPointValue[] ploints = Arrays.copyOfRange(mValues, index, index + 4);
                        ecgChartView.updatePointsToRender(ploints);
                        index += 4;
                    }
                }
            }
        });
        bindingView.ecgbtn.setOnClickListener(this);
        viewModel.mK6_data_type_real_ecgMutableLiveData.observe(this, new Observer<K6_DATA_TYPE_REAL_ECG>() {
            @Override
            public void onChanged(K6_DATA_TYPE_REAL_ECG k6_data_type_real_ecg) {
                // A missing reading or a heart rate of 0 shows "--" instead of a number.
                if(k6_data_type_real_ecg == null || k6_data_type_real_ecg.getHeart() == 0){
                    bindingView.tvHeart.setText(getString(R.string.home_heart_rate) + ":  --" + getString(R.string.Comment_Bpm));
                }else {
                    bindingView.tvHeart.setText(getString(R.string.home_heart_rate) + ":  " + k6_data_type_real_ecg.getHeart() + getString(R.string.Comment_Bpm));
                }
            }
        });
        viewModel.testStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Statuses 0 and 1 both reset the button and stop rendering. Status 2 switches the
                // button to "end" and starts a new load and render.
                if (integer == 0) {
                    bindingView.ecgbtn.setText(R.string.begin_test);
                    stop();
                } else if(integer == 1) {
                    bindingView.ecgbtn.setText(R.string.begin_test);
                    stop();
                }else if(integer == 2) {
                    bindingView.ecgbtn.setText(R.string.end_test);
                    init();
                }
            }
        });
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Starts parsing in the background, then clears the chart and rewinds index. Frames render
     * nothing new until onPostExecute sets ready.
     */
    private void init() {

        new LoadTask().execute();
        ecgChartView.onPause();
        ecgChartView.reset();
        index = 0;
        ecgChartView.setMode(1);
        ecgChartView.onResume();
    }

    private void stop() {
        ecgChartView.onPause();
        bindingView.tvHeart.setText(getString(R.string.home_heart_rate)+":  --"+getString(R.string.Comment_Bpm));
        // Clearing ready stops the frame callback feeding points, even if the chart keeps drawing.
        ready = false;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen pauses and clears the chart. Rendering restarts only if a test
        // is already running (status 2).
        ecgChartView.onPause();
        ecgChartView.reset();
        Integer status = viewModel.testStatus.getValue();
        if (status != null && status == 2) {
            init();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Sends the stop command (0) so the device ends the test when the user leaves this screen.
        viewModel.sendStartCmd(0);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private class LoadTask extends AsyncTask<Void, Integer, ECGPointValue[]> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        /**
         * The parse runs off the main thread; the result is handed to the activity only in
         * onPostExecute, which runs on the main thread.
         */
        @Override
        protected ECGPointValue[] doInBackground(Void... voids) {
            ECGDataParse mECGDataParse = new ECGDataParse(V2ECGActivity.this);
            return mECGDataParse.getValues();
        }

        @Override
        protected void onPostExecute(ECGPointValue[] ecgPointValues) {
            mValues = ecgPointValues;
            Log.d("ecg_dev", "onPostExecute = finishi");
            ready = true;
            ChartLogger.d("onPostExecute() called:" + mValues.length);
        }
    }

    @Override
    public void onClick(View v) {
        // The action depends on the button's current text, which the testStatus observer sets.
        // "Begin" sends 1, and any other text sends 0.
        if (bindingView.ecgbtn.getText().toString().equals(getString(R.string.begin_test))) {
            viewModel.sendStartCmd(1);
        } else {
            viewModel.sendStartCmd(0);
        }
    }

}
