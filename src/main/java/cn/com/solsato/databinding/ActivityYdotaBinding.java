/*
 * Binds the activity_ydota layout, whose root is a LinearLayout rather than a ConstraintLayout,
 * and holds typed references to eleven child views. inflate builds the tree from
 * R.layout.activity_ydota and passes it to bind, which searches each id in the constructor's
 * parameter order. An instance is created only after every search returns a view; otherwise bind
 * throws a NullPointerException naming the first missing id. Fields are final, so they describe
 * the tree as it was when bind ran.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityYdotaBinding implements ViewBinding {
    /**
     * Typed as LinearLayout, matching the cast in bind and the return type of getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView deviceOtaiconYd618;

    @NonNull
    public final TextView otaCurVersionTitle;

    @NonNull
    public final TextView otaCurVersionValue;

    @NonNull
    public final TextView otaDevicename;

    @NonNull
    public final TextView otaProgressTv;

    @NonNull
    public final ProgressBar otaProgressbar;

    /**
     * Held as TextView, so bind requires the view under ota_update_bt to be a TextView or a
     * subclass such as Button.
     */
    @NonNull
    public final TextView otaUpdateBt;

    @NonNull
    public final TextView otaUpdateLogTitle;

    @NonNull
    public final TextView otaUpdateLogValue;

    @NonNull
    public final TextView otaUpdateTip;

    @NonNull
    public final TextView otaUpdateTipAdd;

    /**
     * Private; bind is the sole caller, so each argument has been checked non-null first.
     */
    private ActivityYdotaBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView deviceOtaiconYd618, @NonNull TextView otaCurVersionTitle,
            @NonNull TextView otaCurVersionValue, @NonNull TextView otaDevicename,
            @NonNull TextView otaProgressTv, @NonNull ProgressBar otaProgressbar,
            @NonNull TextView otaUpdateBt, @NonNull TextView otaUpdateLogTitle,
            @NonNull TextView otaUpdateLogValue, @NonNull TextView otaUpdateTip,
            @NonNull TextView otaUpdateTipAdd) {
        this.rootView = rootView;
        this.deviceOtaiconYd618 = deviceOtaiconYd618;
        this.otaCurVersionTitle = otaCurVersionTitle;
        this.otaCurVersionValue = otaCurVersionValue;
        this.otaDevicename = otaDevicename;
        this.otaProgressTv = otaProgressTv;
        this.otaProgressbar = otaProgressbar;
        this.otaUpdateBt = otaUpdateBt;
        this.otaUpdateLogTitle = otaUpdateLogTitle;
        this.otaUpdateLogValue = otaUpdateLogValue;
        this.otaUpdateTip = otaUpdateTip;
        this.otaUpdateTipAdd = otaUpdateTipAdd;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root type
     * without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params are not built from a parent, and nothing is
     * attached.
     */
    @NonNull
    public static ActivityYdotaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdotaBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached; attaching happens through addView, which needs a non-null parent
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ydota, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYdotaBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Lookups stop at the first null. For example, if the first four ids are found but
        // ota_progress_tv is not, id is left on ota_progress_tv and the remaining six lookups are
        // skipped.
        missingId: {
            id = R.id.device_otaicon_yd618;
            ImageView deviceOtaiconYd618 = ViewBindings.findChildViewById(rootView, id);
            if (deviceOtaiconYd618 == null) {
                break missingId;
            }

            id = R.id.ota_curVersion_title;
            TextView otaCurVersionTitle = ViewBindings.findChildViewById(rootView, id);
            if (otaCurVersionTitle == null) {
                break missingId;
            }

            id = R.id.ota_curVersion_value;
            TextView otaCurVersionValue = ViewBindings.findChildViewById(rootView, id);
            if (otaCurVersionValue == null) {
                break missingId;
            }

            id = R.id.ota_devicename;
            TextView otaDevicename = ViewBindings.findChildViewById(rootView, id);
            if (otaDevicename == null) {
                break missingId;
            }

            id = R.id.ota_progress_tv;
            TextView otaProgressTv = ViewBindings.findChildViewById(rootView, id);
            if (otaProgressTv == null) {
                break missingId;
            }

            id = R.id.ota_progressbar;
            // The ProgressBar type is enforced by the generic cast, so a different view class
            // under ota_progressbar throws ClassCastException instead of the missing-view error.
            ProgressBar otaProgressbar = ViewBindings.findChildViewById(rootView, id);
            if (otaProgressbar == null) {
                break missingId;
            }

            id = R.id.ota_update_bt;
            TextView otaUpdateBt = ViewBindings.findChildViewById(rootView, id);
            if (otaUpdateBt == null) {
                break missingId;
            }

            id = R.id.ota_updateLog_title;
            TextView otaUpdateLogTitle = ViewBindings.findChildViewById(rootView, id);
            if (otaUpdateLogTitle == null) {
                break missingId;
            }

            id = R.id.ota_updateLog_value;
            TextView otaUpdateLogValue = ViewBindings.findChildViewById(rootView, id);
            if (otaUpdateLogValue == null) {
                break missingId;
            }

            id = R.id.ota_update_tip;
            TextView otaUpdateTip = ViewBindings.findChildViewById(rootView, id);
            if (otaUpdateTip == null) {
                break missingId;
            }

            id = R.id.ota_update_tip_add;
            TextView otaUpdateTipAdd = ViewBindings.findChildViewById(rootView, id);
            if (otaUpdateTipAdd == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; it runs only after all
            // eleven lookups succeed.
            return new ActivityYdotaBinding((LinearLayout) rootView, deviceOtaiconYd618,
                    otaCurVersionTitle, otaCurVersionValue, otaDevicename, otaProgressTv,
                    otaProgressbar, otaUpdateBt, otaUpdateLogTitle, otaUpdateLogValue, otaUpdateTip,
                    otaUpdateTipAdd);
        }
        // id holds the failed lookup because each id is assigned just before its search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
