/*
 * Binds the activity_config_alarm2 layout to typed fields. inflate builds the tree, and bind
 * resolves twelve views under the root by id, throwing a NullPointerException that names the first
 * id it cannot find. The root itself fills two fields, rootView and rootLayout, which are the same
 * LinearLayout instance. Every inflate path ends in bind, so bind can also wrap a tree that was
 * inflated by other means.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.activity.history_gps.PlanPickerView;

public final class ActivityConfigAlarm2Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; it is the same object as the public rootLayout field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView baseTitleTv;

  @NonNull
  public final TextView btnGiveUp;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final LinearLayout llRemindName;

  @NonNull
  public final LinearLayout llRemindRepeat;

  /**
   * npvSelectLeft and npvSelectRight are typed as PlanPickerView, so the views found at both ids
   * must be of that class, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final PlanPickerView npvSelectLeft;

  @NonNull
  public final PlanPickerView npvSelectRight;

  @NonNull
  public final FrameLayout rlRight;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvRemindName;

  @NonNull
  public final TextView tvRemindRepeat;

  @NonNull
  public final View viewPoint;

  /**
   * Private; only bind calls it, once every lookup has succeeded.
   */
  private ActivityConfigAlarm2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView baseTitleTv, @NonNull TextView btnGiveUp, @NonNull TextView btnSave,
      @NonNull LinearLayout llRemindName, @NonNull LinearLayout llRemindRepeat,
      @NonNull PlanPickerView npvSelectLeft, @NonNull PlanPickerView npvSelectRight,
      @NonNull FrameLayout rlRight, @NonNull LinearLayout rootLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvRemindName, @NonNull TextView tvRemindRepeat, @NonNull View viewPoint) {
    this.rootView = rootView;
    this.baseTitleTv = baseTitleTv;
    this.btnGiveUp = btnGiveUp;
    this.btnSave = btnSave;
    this.llRemindName = llRemindName;
    this.llRemindRepeat = llRemindRepeat;
    this.npvSelectLeft = npvSelectLeft;
    this.npvSelectRight = npvSelectRight;
    this.rlRight = rlRight;
    this.rootLayout = rootLayout;
    this.tvDelete = tvDelete;
    this.tvRemindName = tvRemindName;
    this.tvRemindRepeat = tvRemindRepeat;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfigAlarm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfigAlarm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent for its layout params but never attaches, so it returns the
    // layout's own root. Attaching by hand afterwards keeps that root as the argument to bind.
    // When attachToParent is true, the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_config_alarm2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfigAlarm2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup jumps past the return to the throw, and id still holds the id that failed.
    missingId: {
      id = R.id.base_title_tv;
      TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (baseTitleTv == null) {
        break missingId;
      }

      id = R.id.btn_give_up;
      TextView btnGiveUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveUp == null) {
        break missingId;
      }

      id = R.id.btn_save;
      TextView btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.ll_remind_name;
      LinearLayout llRemindName = ViewBindings.findChildViewById(rootView, id);
      if (llRemindName == null) {
        break missingId;
      }

      id = R.id.ll_remind_repeat;
      LinearLayout llRemindRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llRemindRepeat == null) {
        break missingId;
      }

      id = R.id.npv_select_left;
      PlanPickerView npvSelectLeft = ViewBindings.findChildViewById(rootView, id);
      if (npvSelectLeft == null) {
        break missingId;
      }

      id = R.id.npv_select_right;
      PlanPickerView npvSelectRight = ViewBindings.findChildViewById(rootView, id);
      if (npvSelectRight == null) {
        break missingId;
      }

      id = R.id.rl_right;
      FrameLayout rlRight = ViewBindings.findChildViewById(rootView, id);
      if (rlRight == null) {
        break missingId;
      }

      // rootLayout is the root view itself, cast rather than searched for. This cast throws
      // ClassCastException for a root that is not a LinearLayout, before the remaining three
      // lookups run.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_remind_name;
      TextView tvRemindName = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindName == null) {
        break missingId;
      }

      id = R.id.tv_remind_repeat;
      TextView tvRemindRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvRemindRepeat == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // rootView is effectively passed twice: once as the private root and once as rootLayout.
      return new ActivityConfigAlarm2Binding((LinearLayout) rootView, baseTitleTv, btnGiveUp,
          btnSave, llRemindName, llRemindRepeat, npvSelectLeft, npvSelectRight, rlRight, rootLayout,
          tvDelete, tvRemindName, tvRemindRepeat, viewPoint);
    }
    // The message uses the full resource name, not the number; for example, a missing tv_delete is
    // reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
