package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.FilterEditText;
import cn.ralravik.view.ShapedImageView;

/**
 * A view binding class for the layout file 'activity_register_user_info.xml'.
 *
 * <p>To use the binding in an Activity, override the onCreate() method as follows:</p>
 * <pre>
 * ActivityRegisterUserInfoBinding binding = ActivityRegisterUserInfoBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * </pre>
 *
 * <p>Or, if there's a parent View for the bindings, perhaps inside an Adapter,
 * you can do this:</p>
 * <pre>
 * ActivityRegisterUserInfoBinding binding = ActivityRegisterUserInfoBinding.inflate(getLayoutInflater(),
 *     parentView, false);
 * // add the root view to the parent
 * parentLayout.addView(binding.getRoot());
 * </pre>
 *
 * @see #getRoot()
 */
public final class ActivityRegisterUserInfoBinding implements ViewBinding {
    /**
     * The trailing underscore keeps this field apart from the public rootView field below. Both
     * are set to the same ScrollView object in bind().
     */
    @NonNull
    private final ScrollView rootView_;

    /**
     * The root view of the layout file.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView_;
    }

    @NonNull
    public final FilterEditText etMininame;

    @NonNull
    public final LinearLayout llBiryear;

    @NonNull
    public final RelativeLayout llComplete;

    @NonNull
    public final LinearLayout llHeigh;

    @NonNull
    public final LinearLayout llMen;

    @NonNull
    public final LinearLayout llSportTarget;

    @NonNull
    public final LinearLayout llUnitLength;

    @NonNull
    public final LinearLayout llUnitTemperature;

    @NonNull
    public final LinearLayout llUnitWeight;

    @NonNull
    public final LinearLayout llWeight;

    @NonNull
    public final LinearLayout llWomen;

    /**
     * This public field refers to the same object as getRoot(). bind() passes the cast root for
     * both the rootView_ and rootView parameters.
     */
    @NonNull
    public final ScrollView rootView;

    @NonNull
    public final ShapedImageView sivIcon;

    @NonNull
    public final TextView tvBirthYear;

    @NonNull
    public final TextView tvHeight;

    @NonNull
    public final TextView tvSportTaget;

    @NonNull
    public final TextView tvUnitLengthTaget;

    @NonNull
    public final TextView tvUnitTempTaget;

    @NonNull
    public final TextView tvUnitWeightTaget;

    @NonNull
    public final TextView tvWeight;

    @NonNull
    public final View view;

    /**
     * The argument order must match the field order. rootView_ comes first and rootView comes
     * thirteenth, and both receive the same view.
     */
    private ActivityRegisterUserInfoBinding(@NonNull ScrollView rootView_,
            @NonNull FilterEditText etMininame, @NonNull LinearLayout llBiryear,
            @NonNull RelativeLayout llComplete, @NonNull LinearLayout llHeigh,
            @NonNull LinearLayout llMen, @NonNull LinearLayout llSportTarget,
            @NonNull LinearLayout llUnitLength, @NonNull LinearLayout llUnitTemperature,
            @NonNull LinearLayout llUnitWeight, @NonNull LinearLayout llWeight,
            @NonNull LinearLayout llWomen, @NonNull ScrollView rootView,
            @NonNull ShapedImageView sivIcon, @NonNull TextView tvBirthYear,
            @NonNull TextView tvHeight, @NonNull TextView tvSportTaget,
            @NonNull TextView tvUnitLengthTaget, @NonNull TextView tvUnitTempTaget,
            @NonNull TextView tvUnitWeightTaget, @NonNull TextView tvWeight, @NonNull View view) {
        this.rootView_ = rootView_;
        this.etMininame = etMininame;
        this.llBiryear = llBiryear;
        this.llComplete = llComplete;
        this.llHeigh = llHeigh;
        this.llMen = llMen;
        this.llSportTarget = llSportTarget;
        this.llUnitLength = llUnitLength;
        this.llUnitTemperature = llUnitTemperature;
        this.llUnitWeight = llUnitWeight;
        this.llWeight = llWeight;
        this.llWomen = llWomen;
        this.rootView = rootView;
        this.sivIcon = sivIcon;
        this.tvBirthYear = tvBirthYear;
        this.tvHeight = tvHeight;
        this.tvSportTaget = tvSportTaget;
        this.tvUnitLengthTaget = tvUnitLengthTaget;
        this.tvUnitTempTaget = tvUnitTempTaget;
        this.tvUnitWeightTaget = tvUnitWeightTaget;
        this.tvWeight = tvWeight;
        this.view = view;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new ActivityRegisterUserInfoBinding instance.
     */
    @NonNull
    public static ActivityRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attach, so the root gets no parent
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     *                       If false, parent is only used to create the correct subclass of LayoutParams
     *                       for the root view in the XML.
     * @return A new ActivityRegisterUserInfoBinding instance.
     */
    @NonNull
    public static ActivityRegisterUserInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the layout root, not the parent, is what reaches
        // bind(). Attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_register_user_info, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The view to bind. Must contain the root view of the view hierarchy in the layout.
     * @return A new ActivityRegisterUserInfoBinding instance.
     * @throws NullPointerException if rootView is null.
     * @throws NullPointerException if any of the views in the layout are not found in the rootView.
     */
    @NonNull
    public static ActivityRegisterUserInfoBinding bind(@NonNull View rootView) {
        // id tracks the current lookup, so after a break it names the first missing view in the
        // order listed. Changing the order changes which ID the error reports.
        int id;
        // Any failed lookup breaks to the error path after this block. Only the full set of views
        // reaches the return.
        missingId: {
            id = R.id.et_mininame;
            FilterEditText etMininame = ViewBindings.findChildViewById(rootView, id);
            if (etMininame == null) {
                break missingId;
            }

            id = R.id.ll_biryear;
            LinearLayout llBiryear = ViewBindings.findChildViewById(rootView, id);
            if (llBiryear == null) {
                break missingId;
            }

            id = R.id.ll_complete;
            RelativeLayout llComplete = ViewBindings.findChildViewById(rootView, id);
            if (llComplete == null) {
                break missingId;
            }

            id = R.id.ll_heigh;
            LinearLayout llHeigh = ViewBindings.findChildViewById(rootView, id);
            if (llHeigh == null) {
                break missingId;
            }

            id = R.id.ll_men;
            LinearLayout llMen = ViewBindings.findChildViewById(rootView, id);
            if (llMen == null) {
                break missingId;
            }

            id = R.id.ll_sport_target;
            LinearLayout llSportTarget = ViewBindings.findChildViewById(rootView, id);
            if (llSportTarget == null) {
                break missingId;
            }

            id = R.id.ll_unit_length;
            LinearLayout llUnitLength = ViewBindings.findChildViewById(rootView, id);
            if (llUnitLength == null) {
                break missingId;
            }

            id = R.id.ll_unit_temperature;
            LinearLayout llUnitTemperature = ViewBindings.findChildViewById(rootView, id);
            if (llUnitTemperature == null) {
                break missingId;
            }

            id = R.id.ll_unit_weight;
            LinearLayout llUnitWeight = ViewBindings.findChildViewById(rootView, id);
            if (llUnitWeight == null) {
                break missingId;
            }

            id = R.id.ll_weight;
            LinearLayout llWeight = ViewBindings.findChildViewById(rootView, id);
            if (llWeight == null) {
                break missingId;
            }

            id = R.id.ll_women;
            LinearLayout llWomen = ViewBindings.findChildViewById(rootView, id);
            if (llWomen == null) {
                break missingId;
            }

            // The root is not looked up as a child; the view passed in is cast directly. If it is
            // not a ScrollView, ClassCastException is thrown here, before the remaining lookups
            // run. In that case the missing-view path is never reached.
            ScrollView rootView_ = (ScrollView) rootView;

            id = R.id.siv_icon;
            ShapedImageView sivIcon = ViewBindings.findChildViewById(rootView, id);
            if (sivIcon == null) {
                break missingId;
            }

            id = R.id.tv_birth_year;
            TextView tvBirthYear = ViewBindings.findChildViewById(rootView, id);
            if (tvBirthYear == null) {
                break missingId;
            }

            id = R.id.tv_height;
            TextView tvHeight = ViewBindings.findChildViewById(rootView, id);
            if (tvHeight == null) {
                break missingId;
            }

            id = R.id.tv_sport_taget;
            TextView tvSportTaget = ViewBindings.findChildViewById(rootView, id);
            if (tvSportTaget == null) {
                break missingId;
            }

            id = R.id.tv_unit_length_taget;
            TextView tvUnitLengthTaget = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitLengthTaget == null) {
                break missingId;
            }

            id = R.id.tv_unit_temp_taget;
            TextView tvUnitTempTaget = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitTempTaget == null) {
                break missingId;
            }

            id = R.id.tv_unit_weight_taget;
            TextView tvUnitWeightTaget = ViewBindings.findChildViewById(rootView, id);
            if (tvUnitWeightTaget == null) {
                break missingId;
            }

            id = R.id.tv_weight;
            TextView tvWeight = ViewBindings.findChildViewById(rootView, id);
            if (tvWeight == null) {
                break missingId;
            }

            // The lookup uses the resource named view, and its result is stored in the field view.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // The cast root is supplied twice: once as the private root and once, through
            // rootView_, as the public rootView field.
            return new ActivityRegisterUserInfoBinding((ScrollView) rootView, etMininame,
                    llBiryear, llComplete, llHeigh, llMen, llSportTarget, llUnitLength,
                    llUnitTemperature, llUnitWeight, llWeight, llWomen, rootView_, sivIcon,
                    tvBirthYear, tvHeight, tvSportTaget, tvUnitLengthTaget, tvUnitTempTaget,
                    tvUnitWeightTaget, tvWeight, view);
        }
        // Only reached by a break, so id holds the first resource that was not found. It is
        // reported by name rather than by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
