/*
 * Binds the activity_ydgpstest layout: inflate builds the tree from the layout resource and bind
 * looks up four child views by id. A missing view makes bind fail with a NullPointerException that
 * names the first missing id. The private constructor is reached only from bind, so every field is
 * non-null once an instance exists.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityYdgpstestBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View line1;

    @NonNull
    public final Switch swGps;

    @NonNull
    public final TextView tvGpsDetail;

    @NonNull
    public final TextView tvGpsSwTitle;

    /**
     * Arguments arrive in bind's lookup order; rootView must already be cast to ConstraintLayout.
     */
    private ActivityYdgpstestBinding(@NonNull ConstraintLayout rootView, @NonNull View line1,
            @NonNull Switch swGps, @NonNull TextView tvGpsDetail, @NonNull TextView tvGpsSwTitle) {
        this.rootView = rootView;
        this.line1 = line1;
        this.swGps = swGps;
        this.tvGpsDetail = tvGpsDetail;
        this.tvGpsSwTitle = tvGpsSwTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYdgpstestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdgpstestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; addView below does the attaching, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_ydgpstest, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYdgpstestBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.line1;
            // Declared as plain View, so any view class with this id is accepted. The other
            // lookups cast to Switch or TextView and throw ClassCastException on a type mismatch.
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.sw_gps;
            Switch swGps = ViewBindings.findChildViewById(rootView, id);
            if (swGps == null) {
                break missingId;
            }

            id = R.id.tv_gps_detail;
            TextView tvGpsDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsDetail == null) {
                break missingId;
            }

            id = R.id.tv_gps_sw_title;
            TextView tvGpsSwTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvGpsSwTitle == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new ActivityYdgpstestBinding((ConstraintLayout) rootView, line1, swGps,
                    tvGpsDetail, tvGpsSwTitle);
        }
        // id still holds the lookup that failed, since each id is set right before its search.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
