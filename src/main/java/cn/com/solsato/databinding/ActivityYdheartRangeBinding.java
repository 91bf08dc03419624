/*
 * Binds the activity_ydheart_range layout, holding typed references to its child views plus the
 * root itself. inflate builds the tree and passes it to bind. bind searches each id in turn and
 * either calls the private constructor or throws, naming the first id not found. The root is
 * stored twice: in the private field root, returned by getRoot, and in the public field rootView.
 * bind passes the same cast object for both, so the two fields refer to the same view.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

public final class ActivityYdheartRangeBinding implements ViewBinding {
    /**
     * Backs getRoot; the constructor fills it from its first parameter, not from the parameter
     * named root.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final LinearLayout heartrateRangeLl;

    @NonNull
    public final LinearLayout heartrateSwitchLl;

    @NonNull
    public final ImageView ivHeartrateColor;

    @NonNull
    public final ImageView ivHeartrateColorleft;

    @NonNull
    public final View line1;

    @NonNull
    public final View line2;

    @NonNull
    public final View line3;

    @NonNull
    public final View line4;

    /**
     * Public reference to the same root object, set from the constructor's parameter named root.
     * The root names are crossed between parameters and fields, so check both when editing the
     * constructor.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MySwitchButton swBpmMax;

    @NonNull
    public final TextView tvBpmDefinitionTitle;

    @NonNull
    public final TextView tvBpmHigh;

    @NonNull
    public final TextView tvBpmLow;

    @NonNull
    public final TextView tvBpmMaxvalue;

    @NonNull
    public final TextView tvBpmMedium;

    /**
     * Two ConstraintLayout parameters come first and tenth. bind passes the same cast root for
     * both, so their order does not change which object each field holds.
     */
    private ActivityYdheartRangeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout heartrateRangeLl, @NonNull LinearLayout heartrateSwitchLl,
            @NonNull ImageView ivHeartrateColor, @NonNull ImageView ivHeartrateColorleft,
            @NonNull View line1, @NonNull View line2, @NonNull View line3, @NonNull View line4,
            @NonNull ConstraintLayout root, @NonNull MySwitchButton swBpmMax,
            @NonNull TextView tvBpmDefinitionTitle, @NonNull TextView tvBpmHigh,
            @NonNull TextView tvBpmLow, @NonNull TextView tvBpmMaxvalue,
            @NonNull TextView tvBpmMedium) {
        this.root = rootView;
        this.heartrateRangeLl = heartrateRangeLl;
        this.heartrateSwitchLl = heartrateSwitchLl;
        this.ivHeartrateColor = ivHeartrateColor;
        this.ivHeartrateColorleft = ivHeartrateColorleft;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.line4 = line4;
        this.rootView = root;
        this.swBpmMax = swBpmMax;
        this.tvBpmDefinitionTitle = tvBpmDefinitionTitle;
        this.tvBpmHigh = tvBpmHigh;
        this.tvBpmLow = tvBpmLow;
        this.tvBpmMaxvalue = tvBpmMaxvalue;
        this.tvBpmMedium = tvBpmMedium;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityYdheartRangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdheartRangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent only shapes layout params, and
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ydheart_range, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYdheartRangeBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Lookups run in the constructor's parameter order and stop at the first null; a break
        // skips all later ones and leaves id on the missing view.
        missingId: {
            id = R.id.heartrate_range_ll;
            LinearLayout heartrateRangeLl = ViewBindings.findChildViewById(rootView, id);
            if (heartrateRangeLl == null) {
                break missingId;
            }

            id = R.id.heartrate_switch_ll;
            LinearLayout heartrateSwitchLl = ViewBindings.findChildViewById(rootView, id);
            if (heartrateSwitchLl == null) {
                break missingId;
            }

            id = R.id.iv_heartrate_color;
            ImageView ivHeartrateColor = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartrateColor == null) {
                break missingId;
            }

            id = R.id.iv_heartrate_colorleft;
            ImageView ivHeartrateColorleft = ViewBindings.findChildViewById(rootView, id);
            if (ivHeartrateColorleft == null) {
                break missingId;
            }

            // line1 to line4 are typed as plain View, so they accept any view class. Typed lookups
            // such as the LinearLayout, ImageView, MySwitchButton and TextView ones throw
            // ClassCastException if the view under that id has another class.
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.line2;
            View line2 = ViewBindings.findChildViewById(rootView, id);
            if (line2 == null) {
                break missingId;
            }

            id = R.id.line3;
            View line3 = ViewBindings.findChildViewById(rootView, id);
            if (line3 == null) {
                break missingId;
            }

            id = R.id.line4;
            View line4 = ViewBindings.findChildViewById(rootView, id);
            if (line4 == null) {
                break missingId;
            }

            // The root cast sits between lookups. A root that is not a ConstraintLayout throws
            // ClassCastException only after line1 to line4 were found, and a missing id among the
            // first eight is reported before the root type is checked.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.sw_bpm_max;
            // The lookup needs the view under sw_bpm_max to be a MySwitchButton or a subclass of
            // it.
            MySwitchButton swBpmMax = ViewBindings.findChildViewById(rootView, id);
            if (swBpmMax == null) {
                break missingId;
            }

            id = R.id.tv_bpm_definitionTitle;
            TextView tvBpmDefinitionTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmDefinitionTitle == null) {
                break missingId;
            }

            id = R.id.tv_bpm_high;
            TextView tvBpmHigh = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmHigh == null) {
                break missingId;
            }

            id = R.id.tv_bpm_low;
            TextView tvBpmLow = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmLow == null) {
                break missingId;
            }

            id = R.id.tv_bpm_maxvalue;
            TextView tvBpmMaxvalue = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmMaxvalue == null) {
                break missingId;
            }

            id = R.id.tv_bpm_medium;
            TextView tvBpmMedium = ViewBindings.findChildViewById(rootView, id);
            if (tvBpmMedium == null) {
                break missingId;
            }

            // rootView is cast again here for the first parameter, while root carries the earlier
            // cast; both name the same object.
            return new ActivityYdheartRangeBinding((ConstraintLayout) rootView, heartrateRangeLl,
                    heartrateSwitchLl, ivHeartrateColor, ivHeartrateColorleft, line1, line2, line3,
                    line4, root, swBpmMax, tvBpmDefinitionTitle, tvBpmHigh, tvBpmLow, tvBpmMaxvalue,
                    tvBpmMedium);
        }
        // Reached only by a break; getResourceName gives the package:type/entry form of the id
        // that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
