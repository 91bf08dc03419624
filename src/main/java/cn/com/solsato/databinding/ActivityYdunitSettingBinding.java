/*
 * Wraps the unit settings layout, rooted in a ConstraintLayout, and exposes its fifteen required
 * child views plus the root as typed final fields. Both inflate overloads inflate the layout and
 * pass the root to bind, which looks up each id in a fixed order and constructs the binding only
 * when every lookup succeeds. The first missing id stops the lookups and is named in a
 * NullPointerException. The root is stored twice, once privately for getRoot and once in the
 * public rootView field, and nothing changes after construction.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityYdunitSettingBinding implements ViewBinding {
    /**
     * Same object as the public rootView field; bind passes the one root view into both.
     */
    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final View line1;

    @NonNull
    public final RelativeLayout llComplete;

    /**
     * Set from the root itself, not from a lookup, so it can never be the missing view.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCentigrade;

    @NonNull
    public final TextView tvFahrenheit;

    @NonNull
    public final TextView tvKg;

    @NonNull
    public final TextView tvKm;

    @NonNull
    public final TextView tvLengthTitle;

    @NonNull
    public final TextView tvMiles;

    @NonNull
    public final TextView tvPounds;

    @NonNull
    public final TextView tvStones;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvWeightTitle;

    /**
     * Plain View fields such as this accept any view type with the id, while the TextView fields
     * throw ClassCastException if the found view has another class.
     */
    @NonNull
    public final View viewLengthcontain;

    @NonNull
    public final View viewTempcontain;

    @NonNull
    public final View viewWeightcontain;

    /**
     * Private, so only bind creates instances, after every lookup has returned non-null.
     */
    private ActivityYdunitSettingBinding(@NonNull ConstraintLayout rootView_, @NonNull View line1,
            @NonNull RelativeLayout llComplete, @NonNull ConstraintLayout rootView,
            @NonNull TextView tvCentigrade, @NonNull TextView tvFahrenheit, @NonNull TextView tvKg,
            @NonNull TextView tvKm, @NonNull TextView tvLengthTitle, @NonNull TextView tvMiles,
            @NonNull TextView tvPounds, @NonNull TextView tvStones, @NonNull TextView tvTemperature,
            @NonNull TextView tvWeightTitle, @NonNull View viewLengthcontain,
            @NonNull View viewTempcontain, @NonNull View viewWeightcontain) {
        this.rootView_ = rootView_;
        this.line1 = line1;
        this.llComplete = llComplete;
        this.rootView = rootView;
        this.tvCentigrade = tvCentigrade;
        this.tvFahrenheit = tvFahrenheit;
        this.tvKg = tvKg;
        this.tvKm = tvKm;
        this.tvLengthTitle = tvLengthTitle;
        this.tvMiles = tvMiles;
        this.tvPounds = tvPounds;
        this.tvStones = tvStones;
        this.tvTemperature = tvTemperature;
        this.tvWeightTitle = tvWeightTitle;
        this.viewLengthcontain = viewLengthcontain;
        this.viewTempcontain = viewTempcontain;
        this.viewWeightcontain = viewWeightcontain;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityYdunitSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates loose, with no parent and no layout params from a container; the caller
        // attaches the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdunitSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With the parent given but false, the inflater builds layout params of the parent's type
        // for the root without attaching it, and the addView below keeps them.
        View root = inflater.inflate(R.layout.activity_ydunit_setting, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivityYdunitSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // findChildViewById searches the root's children and their descendants but not the root
        // itself; each null result breaks to the throw after this block, with id holding the id
        // that failed.
        missingId: {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.ll_complete;
            RelativeLayout llComplete = ViewBindings.findChildViewById(rootView, id);
            if (llComplete == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a ConstraintLayout throws
            // ClassCastException once line1 and ll_complete are found, before the thirteen ids
            // below are checked.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            id = R.id.tv_Centigrade;
            TextView tvCentigrade = ViewBindings.findChildViewById(rootView, id);
            if (tvCentigrade == null) {
                break missingId;
            }

            id = R.id.tv_Fahrenheit;
            TextView tvFahrenheit = ViewBindings.findChildViewById(rootView, id);
            if (tvFahrenheit == null) {
                break missingId;
            }

            id = R.id.tv_kg;
            TextView tvKg = ViewBindings.findChildViewById(rootView, id);
            if (tvKg == null) {
                break missingId;
            }

            id = R.id.tv_km;
            TextView tvKm = ViewBindings.findChildViewById(rootView, id);
            if (tvKm == null) {
                break missingId;
            }

            id = R.id.tv_length_title;
            TextView tvLengthTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLengthTitle == null) {
                break missingId;
            }

            id = R.id.tv_miles;
            TextView tvMiles = ViewBindings.findChildViewById(rootView, id);
            if (tvMiles == null) {
                break missingId;
            }

            id = R.id.tv_pounds;
            TextView tvPounds = ViewBindings.findChildViewById(rootView, id);
            if (tvPounds == null) {
                break missingId;
            }

            id = R.id.tv_stones;
            TextView tvStones = ViewBindings.findChildViewById(rootView, id);
            if (tvStones == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = ViewBindings.findChildViewById(rootView, id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_weight_title;
            TextView tvWeightTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvWeightTitle == null) {
                break missingId;
            }

            id = R.id.view_lengthcontain;
            View viewLengthcontain = ViewBindings.findChildViewById(rootView, id);
            if (viewLengthcontain == null) {
                break missingId;
            }

            id = R.id.view_tempcontain;
            View viewTempcontain = ViewBindings.findChildViewById(rootView, id);
            if (viewTempcontain == null) {
                break missingId;
            }

            id = R.id.view_weightcontain;
            View viewWeightcontain = ViewBindings.findChildViewById(rootView, id);
            if (viewWeightcontain == null) {
                break missingId;
            }

            // The root is cast again and passed twice, as the private getRoot value and as the
            // public rootView field.
            return new ActivityYdunitSettingBinding((ConstraintLayout) rootView, line1, llComplete,
                    rootView1, tvCentigrade, tvFahrenheit, tvKg, tvKm, tvLengthTitle, tvMiles,
                    tvPounds, tvStones, tvTemperature, tvWeightTitle, viewLengthcontain,
                    viewTempcontain, viewWeightcontain);
        }
        // The name comes back as "package:type/entry", e.g. "<package>:id/tv_stones" when that is
        // the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
