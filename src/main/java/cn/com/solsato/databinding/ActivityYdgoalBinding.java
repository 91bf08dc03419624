/*
 * Wraps the inflated activity_ydgoal layout and holds typed references to fourteen child views
 * found by id, so callers read fields instead of repeating lookups. Either inflate overload builds
 * the view tree from R.layout.activity_ydgoal, optionally attaches it, then hands it to bind,
 * which does every lookup. bind is the only caller of the private constructor, so an instance
 * exists only when all fourteen views were found and the root is a ConstraintLayout. All fields
 * are final and set once, so the binding describes the tree as it was when bind ran.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityYdgoalBinding implements ViewBinding {
    /**
     * Root of the layout, the same object passed to bind after a cast; kept private and returned
     * only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btGoalNext;

    @NonNull
    public final ConstraintLayout clGoalStep;

    @NonNull
    public final ConstraintLayout clGoalWeight;

    @NonNull
    public final ImageView ivGoalStepIcon;

    @NonNull
    public final ImageView ivGoalWeightIcon;

    @NonNull
    public final ImageView ivNavBack;

    @NonNull
    public final TextView proGoalTitle;

    @NonNull
    public final SeekBar sbGoalStep;

    @NonNull
    public final SeekBar sbGoalWeight;

    @NonNull
    public final TextView tvGoalStepUnit;

    @NonNull
    public final TextView tvGoalStepvalue;

    @NonNull
    public final TextView tvGoalWeightUnit;

    @NonNull
    public final TextView tvGoalWeighttip;

    @NonNull
    public final TextView tvGoalWeightvalue;

    private ActivityYdgoalBinding(@NonNull ConstraintLayout rootView, @NonNull Button btGoalNext,
            @NonNull ConstraintLayout clGoalStep, @NonNull ConstraintLayout clGoalWeight,
            @NonNull ImageView ivGoalStepIcon, @NonNull ImageView ivGoalWeightIcon,
            @NonNull ImageView ivNavBack, @NonNull TextView proGoalTitle, @NonNull SeekBar sbGoalStep,
            @NonNull SeekBar sbGoalWeight, @NonNull TextView tvGoalStepUnit,
            @NonNull TextView tvGoalStepvalue, @NonNull TextView tvGoalWeightUnit,
            @NonNull TextView tvGoalWeighttip, @NonNull TextView tvGoalWeightvalue) {
        this.rootView = rootView;
        this.btGoalNext = btGoalNext;
        this.clGoalStep = clGoalStep;
        this.clGoalWeight = clGoalWeight;
        this.ivGoalStepIcon = ivGoalStepIcon;
        this.ivGoalWeightIcon = ivGoalWeightIcon;
        this.ivNavBack = ivNavBack;
        this.proGoalTitle = proGoalTitle;
        this.sbGoalStep = sbGoalStep;
        this.sbGoalWeight = sbGoalWeight;
        this.tvGoalStepUnit = tvGoalStepUnit;
        this.tvGoalStepvalue = tvGoalStepvalue;
        this.tvGoalWeightUnit = tvGoalWeightUnit;
        this.tvGoalWeighttip = tvGoalWeighttip;
        this.tvGoalWeightvalue = tvGoalWeightvalue;
    }

    /**
     * Implements ViewBinding so generic code can reach the root without knowing the layout type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
     */
    @NonNull
    public static ActivityYdgoalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdgoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot so the parent is used only to build layout params;
        // attaching is done below by addView, which needs a non-null parent whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ydgoal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind throws if a required view is absent, so a layout edit that drops or renames one of
        // these ids fails here rather than at first use of the field.
        return bind(root);
    }

    /**
     * Also usable on a tree inflated elsewhere, as long as it holds views under all of these ids.
     */
    @NonNull
    public static ActivityYdgoalBinding bind(@NonNull View rootView) {
        // The id being looked up is kept so a missing view can be reported by name.
        int id;
        // Each lookup stores its id before searching, so breaking out of this labeled block leaves
        // id on the first view not found. For example, if bt_goal_next is found but cl_goal_step
        // is not, the exception names cl_goal_step and the later lookups never run.
        missingId: {
            id = R.id.bt_goal_next;
            // findChildViewById is generic, so the declared Button type decides the cast; a view
            // with this id of another class fails with ClassCastException instead of the
            // missing-view error.
            Button btGoalNext = ViewBindings.findChildViewById(rootView, id);
            if (btGoalNext == null) {
                break missingId;
            }

            id = R.id.cl_goal_step;
            ConstraintLayout clGoalStep = ViewBindings.findChildViewById(rootView, id);
            if (clGoalStep == null) {
                break missingId;
            }

            id = R.id.cl_goal_weight;
            ConstraintLayout clGoalWeight = ViewBindings.findChildViewById(rootView, id);
            if (clGoalWeight == null) {
                break missingId;
            }

            id = R.id.iv_goal_step_icon;
            ImageView ivGoalStepIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoalStepIcon == null) {
                break missingId;
            }

            id = R.id.iv_goal_weight_icon;
            ImageView ivGoalWeightIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivGoalWeightIcon == null) {
                break missingId;
            }

            id = R.id.iv_nav_back;
            ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
            if (ivNavBack == null) {
                break missingId;
            }

            id = R.id.pro_goal_title;
            TextView proGoalTitle = ViewBindings.findChildViewById(rootView, id);
            if (proGoalTitle == null) {
                break missingId;
            }

            id = R.id.sb_goal_step;
            SeekBar sbGoalStep = ViewBindings.findChildViewById(rootView, id);
            if (sbGoalStep == null) {
                break missingId;
            }

            id = R.id.sb_goal_weight;
            SeekBar sbGoalWeight = ViewBindings.findChildViewById(rootView, id);
            if (sbGoalWeight == null) {
                break missingId;
            }

            id = R.id.tv_goal_step_unit;
            TextView tvGoalStepUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalStepUnit == null) {
                break missingId;
            }

            id = R.id.tv_goal_stepvalue;
            TextView tvGoalStepvalue = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalStepvalue == null) {
                break missingId;
            }

            id = R.id.tv_goal_weight_unit;
            TextView tvGoalWeightUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalWeightUnit == null) {
                break missingId;
            }

            id = R.id.tv_goal_weighttip;
            TextView tvGoalWeighttip = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalWeighttip == null) {
                break missingId;
            }

            id = R.id.tv_goal_weightvalue;
            TextView tvGoalWeightvalue = ViewBindings.findChildViewById(rootView, id);
            if (tvGoalWeightvalue == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a ConstraintLayout; any other root
            // type throws ClassCastException here, after all lookups succeeded.
            return new ActivityYdgoalBinding((ConstraintLayout) rootView, btGoalNext, clGoalStep,
                    clGoalWeight, ivGoalStepIcon, ivGoalWeightIcon, ivNavBack, proGoalTitle,
                    sbGoalStep, sbGoalWeight, tvGoalStepUnit, tvGoalStepvalue, tvGoalWeightUnit,
                    tvGoalWeighttip, tvGoalWeightvalue);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
