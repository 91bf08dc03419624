/*
 * Finds the OTA screen's views by resource id under a root view and stores them in a
 * YDOtaActivity's fields, and gives the update button a debounced click handler that calls the
 * activity's onOtaUpdateClick. unbind undoes this: it nulls each field, removes the listener and
 * drops the stored button.
 */
package cn.ralravik.ota;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class YDOtaActivity_ViewBinding implements Unbinder {
    private YDOtaActivity target;

    /**
     * Kept only so unbind can remove the click listener set on the update button.
     */
    private View otaUpdateBtView;

    public YDOtaActivity_ViewBinding(YDOtaActivity target) {
        // Uses the window's decor view as the root, so ids are looked up across the whole window.
        this(target, target.getWindow().getDecorView());
    }

    public YDOtaActivity_ViewBinding(final YDOtaActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted string names the field in that error.
        target.otaCurVersionTv = Utils.findRequiredViewAsType(source, R.id.ota_curVersion_value, "field 'otaCurVersionTv'", TextView.class);
        target.otaUpdateLogTv = Utils.findRequiredViewAsType(source, R.id.ota_updateLog_value, "field 'otaUpdateLogTv'", TextView.class);
        target.otaUpdateTipTv = Utils.findRequiredViewAsType(source, R.id.ota_update_tip, "field 'otaUpdateTipTv'", TextView.class);
        View view;
        // One view is both a field and a click target, so it is found once and then cast to
        // TextView separately.
        view = Utils.findRequiredView(source, R.id.ota_update_bt, "field 'otaUpdateTv' and method 'onOtaUpdateClick'");
        target.otaUpdateTv = Utils.castView(view, R.id.ota_update_bt, "field 'otaUpdateTv'", TextView.class);
        otaUpdateBtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onOtaUpdateClick();
            }
        });
        target.otaProgressBar = Utils.findRequiredViewAsType(source, R.id.ota_progressbar, "field 'otaProgressBar'", ProgressBar.class);
        target.otaProgressTv = Utils.findRequiredViewAsType(source, R.id.ota_progress_tv, "field 'otaProgressTv'", TextView.class);
        target.otaDeviceName = Utils.findRequiredViewAsType(source, R.id.ota_devicename, "field 'otaDeviceName'", TextView.class);
        target.base_titleView_top = Utils.findRequiredView(source, R.id.base_titleView_top, "field 'base_titleView_top'");
    }

    @Override
    public void unbind() {
        YDOtaActivity target = this.target;
        // A second unbind fails here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.otaCurVersionTv = null;
        target.otaUpdateLogTv = null;
        target.otaUpdateTipTv = null;
        target.otaUpdateTv = null;
        target.otaProgressBar = null;
        target.otaProgressTv = null;
        target.otaDeviceName = null;
        target.base_titleView_top = null;

        // Removing the listener also drops the anonymous listener's reference to the activity.
        otaUpdateBtView.setOnClickListener(null);
        otaUpdateBtView = null;
    }
}
