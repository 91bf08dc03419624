/*
 * Screen with a GPS switch and a detail text view: onCreate inflates the layout, sets the title
 * and binds the views, and each switch change resets a flag and, for taps, empties the detail
 * text.
 */
package cn.ralravik.debug.GPSTest;

import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;

import cn.com.solsato.R;
import cn.ralravik.baseActivity.BaseTitleBlueActivity;

public class YDGPSTestActivity extends BaseTitleBlueActivity {

    @BindView(R.id.sw_gps)
    Switch mGpsSw;
    @BindView(R.id.tv_gps_detail)
    TextView mGpsDetailTv;

    boolean isDiyColse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ydgpstest);
        setTitle(this.getString(R.string.CE_GPSSetting));
        // Must run after setContentView, because binding searches the window's views for the
        // switch and text view.
        ButterKnife.bind(this);
    }

    @OnCheckedChanged(R.id.sw_gps)
    public void onGpsSwitchCheckChangeed(CompoundButton buttonView, boolean isChecked) {
        Log.e("qob","onGpsSwitchCheckChangeed "+isChecked);
        isDiyColse = false;
        // isPressed is true only while the user touches the switch, so a setChecked call from code
        // leaves the text alone.
        if(buttonView.isPressed()){
            mGpsDetailTv.setText("");
        }
    }

    @Override
    public void OnDataReceived(Message msg) {
        super.OnDataReceived(msg);
    }
}
