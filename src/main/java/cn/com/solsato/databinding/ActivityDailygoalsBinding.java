/*
 * Binds the activity_dailygoals layout: bind() looks up five LinearLayout rows and six TextViews
 * by id and hands them to a private constructor that stores them in final fields. Both inflate
 * overloads inflate without attaching, optionally add the tree to a parent, and then reuse bind().
 * A lookup that comes back null stops binding at once and raises a NullPointerException naming the
 * missing id, so a binding never holds a null view.
 */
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

public final class ActivityDailygoalsBinding implements ViewBinding {
  /**
   * Backs getRoot(); it holds the same LinearLayout as the public rootView field below.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final LinearLayout llCalorie;

  @NonNull
  public final LinearLayout llMovingdistance;

  @NonNull
  public final LinearLayout llSleep;

  @NonNull
  public final LinearLayout llSporttime;

  @NonNull
  public final LinearLayout llWalksteps;

  /**
   * Filled from the cast of the bound root view, so it is the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvCalorie;

  @NonNull
  public final TextView tvCalorieInfo;

  @NonNull
  public final TextView tvMovingdistanceInfo;

  @NonNull
  public final TextView tvSleepgoalInfo;

  @NonNull
  public final TextView tvSporttimeInfo;

  @NonNull
  public final TextView tvWalkstepInfo;

  /**
   * Private: bind() is the only way to obtain an instance, which keeps every field non-null.
   */
  private ActivityDailygoalsBinding(@NonNull LinearLayout rootView_, @NonNull LinearLayout llCalorie,
      @NonNull LinearLayout llMovingdistance, @NonNull LinearLayout llSleep,
      @NonNull LinearLayout llSporttime, @NonNull LinearLayout llWalksteps,
      @NonNull LinearLayout rootView, @NonNull TextView tvCalorie,
      @NonNull TextView tvCalorieInfo, @NonNull TextView tvMovingdistanceInfo,
      @NonNull TextView tvSleepgoalInfo, @NonNull TextView tvSporttimeInfo,
      @NonNull TextView tvWalkstepInfo) {
    this.rootView_ = rootView_;
    this.llCalorie = llCalorie;
    this.llMovingdistance = llMovingdistance;
    this.llSleep = llSleep;
    this.llSporttime = llSporttime;
    this.llWalksteps = llWalksteps;
    this.rootView = rootView;
    this.tvCalorie = tvCalorie;
    this.tvCalorieInfo = tvCalorieInfo;
    this.tvMovingdistanceInfo = tvMovingdistanceInfo;
    this.tvSleepgoalInfo = tvSleepgoalInfo;
    this.tvSporttimeInfo = tvSporttimeInfo;
    this.tvWalkstepInfo = tvWalkstepInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root of the tree that bind() received, whether it was inflated here or passed
    // in.
    return rootView_;
  }

  @NonNull
  public static ActivityDailygoalsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the tree is never attached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailygoalsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view separately below, so root stays
    // the layout's own root view.
    View root = inflater.inflate(R.layout.activity_dailygoals, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailygoalsBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it names the first view that was not
    // found.
    int id;
    // Labeled block: each break skips the return and falls through to the exception after the
    // block.
    missingId: {
      id = R.id.ll_calorie;
      LinearLayout llCalorie = ViewBindings.findChildViewById(rootView, id);
      if (llCalorie == null) {
        break missingId;
      }

      id = R.id.ll_Movingdistance;
      LinearLayout llMovingdistance = ViewBindings.findChildViewById(rootView, id);
      if (llMovingdistance == null) {
        break missingId;
      }

      id = R.id.ll_sleep;
      LinearLayout llSleep = ViewBindings.findChildViewById(rootView, id);
      if (llSleep == null) {
        break missingId;
      }

      id = R.id.ll_sporttime;
      LinearLayout llSporttime = ViewBindings.findChildViewById(rootView, id);
      if (llSporttime == null) {
        break missingId;
      }

      id = R.id.ll_walksteps;
      LinearLayout llWalksteps = ViewBindings.findChildViewById(rootView, id);
      if (llWalksteps == null) {
        break missingId;
      }

      // The cast comes after the first five lookups, so a root that is not a LinearLayout fails
      // with ClassCastException only when those five views are found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.tv_calorie;
      TextView tvCalorie = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorie == null) {
        break missingId;
      }

      id = R.id.tv_calorie_info;
      TextView tvCalorieInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCalorieInfo == null) {
        break missingId;
      }

      id = R.id.tv_Movingdistance_info;
      TextView tvMovingdistanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvMovingdistanceInfo == null) {
        break missingId;
      }

      id = R.id.tv_sleepgoal_Info;
      TextView tvSleepgoalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSleepgoalInfo == null) {
        break missingId;
      }

      id = R.id.tv_sporttime_info;
      TextView tvSporttimeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvSporttimeInfo == null) {
        break missingId;
      }

      id = R.id.tv_walkstep_Info;
      TextView tvWalkstepInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvWalkstepInfo == null) {
        break missingId;
      }

      // The first argument and rootView_ are the same view, so getRoot() and the public rootView
      // field agree.
      return new ActivityDailygoalsBinding((LinearLayout) rootView, llCalorie, llMovingdistance,
          llSleep, llSporttime, llWalksteps, rootView_, tvCalorie, tvCalorieInfo,
          tvMovingdistanceInfo, tvSleepgoalInfo, tvSporttimeInfo, tvWalkstepInfo);
    }
    // For example, if ll_sleep is absent, id still holds R.id.ll_sleep and the message ends with a
    // name of the form package:id/ll_sleep.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
