/*
 * Wraps the dialog_select_two layout in typed view references. inflate builds the view tree from
 * that layout and passes its root to bind. bind looks up six views by id under that root and hands
 * them, with the root, to the private constructor. Callers reach the two PlanPickerView pickers,
 * the FrameLayout, two TextViews and a plain View through public final fields that are fixed once
 * built, and reach the root through getRoot. bind stops at the first id it cannot find and throws
 * a NullPointerException naming that id.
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

public final class DialogSelectTwoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PlanPickerView npvSelectLeft;

  @NonNull
  public final PlanPickerView npvSelectRight;

  @NonNull
  public final FrameLayout rlRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final View viewPoint;

  private DialogSelectTwoBinding(@NonNull LinearLayout rootView,
      @NonNull PlanPickerView npvSelectLeft, @NonNull PlanPickerView npvSelectRight,
      @NonNull FrameLayout rlRight, @NonNull TextView tvRight, @NonNull TextView tvTop,
      @NonNull View viewPoint) {
    this.rootView = rootView;
    this.npvSelectLeft = npvSelectLeft;
    this.npvSelectRight = npvSelectRight;
    this.rlRight = rlRight;
    this.tvRight = tvRight;
    this.tvTop = tvTop;
    this.viewPoint = viewPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the parent's layout params apply,
    // while the addView below does the attaching. Because of that, attachToParent set to true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectTwoBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so a break leaves id holding the view that was not
    // found. If several are missing, the first one in this order is reported.
    missingId: {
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

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.view_point;
      View viewPoint = ViewBindings.findChildViewById(rootView, id);
      if (viewPoint == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogSelectTwoBinding((LinearLayout) rootView, npvSelectLeft, npvSelectRight,
          rlRight, tvRight, tvTop, viewPoint);
    }
    // This is reached only through a break. getResourceName turns the numeric id into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
