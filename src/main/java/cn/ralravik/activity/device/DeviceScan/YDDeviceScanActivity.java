/*
 * Inflates the device scan layout and binds its title and subtitle text views with ButterKnife; no
 * further behaviour is defined.
 */
package cn.ralravik.activity.device.DeviceScan;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solsato.R;

public class YDDeviceScanActivity extends Activity {

    @BindView(R.id.tv_scan_title)
    TextView mScanTitleTv;
    @BindView(R.id.tv_scan_subtitle)
    TextView mScanSubTitleTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yddevice_scan);
        // Must follow setContentView so that the bound views exist when the generated binding
        // looks them up.
        ButterKnife.bind(this);

    }
}
