package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

/**
 * A view binding class for the layout file 'activity_sedentary_remind.xml'.
 *
 * <p>To use the binding in an Activity, override the onCreate() method as follows:</p>
 * <pre>
 * ActivitySedentaryRemindBinding binding = ActivitySedentaryRemindBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * </pre>
 *
 * <p>Or, if there's a parent View for the bindings, perhaps inside an Adapter,
 * you can do this:</p>
 * <pre>
 * ActivitySedentaryRemindBinding binding = ActivitySedentaryRemindBinding.inflate(getLayoutInflater(),
 *     parentView, false);
 * // add the root view to the parent
 * parentLayout.addView(binding.getRoot());
 * </pre>
 *
 * @see #getRoot()
 */
public final class ActivitySedentaryRemindBinding implements ViewBinding {
    /**
     * The root is private and exposed through getRoot(). It is the same object given to bind(),
     * cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root view of the layout file.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final LinearLayout allLl;

    @NonNull
    public final LinearLayout llEndTime;

    @NonNull
    public final LinearLayout llSittingTime;

    @NonNull
    public final LinearLayout llStartTime;

    @NonNull
    public final MySwitchButton swFreeLunchBreak;

    @NonNull
    public final MySwitchButton swSittingRemind;

    @NonNull
    public final TextView textView10;

    @NonNull
    public final TextView textView8;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvSittingTime;

    @NonNull
    public final TextView tvStartTime;

    /**
     * Private constructor. Instances come only from bind(), after every child view has been found.
     */
    private ActivitySedentaryRemindBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout allLl, @NonNull LinearLayout llEndTime,
            @NonNull LinearLayout llSittingTime, @NonNull LinearLayout llStartTime,
            @NonNull MySwitchButton swFreeLunchBreak, @NonNull MySwitchButton swSittingRemind,
            @NonNull TextView textView10, @NonNull TextView textView8, @NonNull TextView tvEndTime,
            @NonNull TextView tvSittingTime, @NonNull TextView tvStartTime) {
        this.rootView = rootView;
        this.allLl = allLl;
        this.llEndTime = llEndTime;
        this.llSittingTime = llSittingTime;
        this.llStartTime = llStartTime;
        this.swFreeLunchBreak = swFreeLunchBreak;
        this.swSittingRemind = swSittingRemind;
        this.textView10 = textView10;
        this.textView8 = textView8;
        this.tvEndTime = tvEndTime;
        this.tvSittingTime = tvSittingTime;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new ActivitySedentaryRemindBinding instance.
     */
    @NonNull
    public static ActivitySedentaryRemindBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the root receives no parent LayoutParams.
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
     * @return A new ActivitySedentaryRemindBinding instance.
     */
    @NonNull
    public static ActivitySedentaryRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, so the returned view is the layout root that
        // bind() expects. If the inflater attached it, the returned view would be the parent
        // instead.
        View root = inflater.inflate(R.layout.activity_sedentary_remind, parent, false);
        // A null parent with attachToParent true makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The view to bind. Must contain the root view of the view hierarchy in the layout.
     * @return A new ActivitySedentaryRemindBinding instance.
     * @throws NullPointerException if rootView is null.
     * @throws NullPointerException if any of the views in the layout are not found in the rootView.
     */
    @NonNull
    public static ActivitySedentaryRemindBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so after a break it names the first missing view in
        // the listed order.
        int id;
        // A failed lookup breaks out to the shared error path. The only normal exit is the return
        // at the end of this block.
        missingId: {
            id = R.id.all_ll;
            LinearLayout allLl = ViewBindings.findChildViewById(rootView, id);
            if (allLl == null) {
                break missingId;
            }

            id = R.id.ll_end_time;
            LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
            if (llEndTime == null) {
                break missingId;
            }

            id = R.id.ll_sitting_time;
            LinearLayout llSittingTime = ViewBindings.findChildViewById(rootView, id);
            if (llSittingTime == null) {
                break missingId;
            }

            id = R.id.ll_start_time;
            LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
            if (llStartTime == null) {
                break missingId;
            }

            id = R.id.sw_free_lunch_break;
            MySwitchButton swFreeLunchBreak = ViewBindings.findChildViewById(rootView, id);
            if (swFreeLunchBreak == null) {
                break missingId;
            }

            id = R.id.sw_sitting_remind;
            MySwitchButton swSittingRemind = ViewBindings.findChildViewById(rootView, id);
            if (swSittingRemind == null) {
                break missingId;
            }

            id = R.id.textView10;
            TextView textView10 = ViewBindings.findChildViewById(rootView, id);
            if (textView10 == null) {
                break missingId;
            }

            id = R.id.textView8;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_sitting_time;
            TextView tvSittingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvSittingTime == null) {
                break missingId;
            }

            id = R.id.tv_start_time;
            TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
            if (tvStartTime == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout. Otherwise ClassCastException
            // is thrown after all child lookups succeed.
            return new ActivitySedentaryRemindBinding((LinearLayout) rootView, allLl, llEndTime,
                    llSittingTime, llStartTime, swFreeLunchBreak, swSittingRemind, textView10,
                    textView8, tvEndTime, tvSittingTime, tvStartTime);
        }
        // Reached only through a break. The resource name of the missing ID is put into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
