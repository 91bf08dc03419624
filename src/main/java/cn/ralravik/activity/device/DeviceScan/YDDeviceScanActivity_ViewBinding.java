/*
 * ButterKnife binding for YDDeviceScanActivity: the one-argument constructor uses the window's
 * decor view as the root, the two-argument constructor looks up both required text views, and
 * unbind clears them once.
 */
package cn.ralravik.activity.device.DeviceScan;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class YDDeviceScanActivity_ViewBinding implements Unbinder {
    private YDDeviceScanActivity target;

    public YDDeviceScanActivity_ViewBinding(YDDeviceScanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public YDDeviceScanActivity_ViewBinding(YDDeviceScanActivity target, View source) {
        this.target = target;

        // Throws if the view is missing or is not a TextView; the quoted field name appears in
        // that error message.
        target.mScanTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_scan_title, "field 'mScanTitleTv'", TextView.class);
        target.mScanSubTitleTv = Utils.findRequiredViewAsType(source, R.id.tv_scan_subtitle, "field 'mScanSubTitleTv'", TextView.class);
    }

    @Override
    public void unbind() {
        YDDeviceScanActivity target = this.target;
        // A second unbind fails because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mScanTitleTv = null;
        target.mScanSubTitleTv = null;
    }
}
