/*
 * Wraps the dialog_util_out layout in typed view references. Either inflate overload builds the
 * tree and passes its root to bind. bind resolves six views by id in a fixed order and passes
 * them, with the root, to the private constructor. The result exposes a LinearLayout container,
 * four TextViews and a plain View as public final fields, and exposes the root through getRoot. If
 * any id is absent from the tree, bind throws a NullPointerException carrying that id's resource
 * name instead of returning a partly filled binding.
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

public final class DialogUtilOutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContentCustomer;

  @NonNull
  public final TextView tvOtherBut;

  @NonNull
  public final TextView tvRemoveCancel;

  @NonNull
  public final TextView tvRemoveYes;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  private DialogUtilOutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContentCustomer, @NonNull TextView tvOtherBut,
      @NonNull TextView tvRemoveCancel, @NonNull TextView tvRemoveYes, @NonNull TextView tvTip,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.llContentCustomer = llContentCustomer;
    this.tvOtherBut = tvOtherBut;
    this.tvRemoveCancel = tvRemoveCancel;
    this.tvRemoveYes = tvRemoveYes;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUtilOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout detached, with no parent, so the caller is responsible for adding
    // getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUtilOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. The actual attach happens in the addView
    // call below, and only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_util_out, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUtilOutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit. Any failed lookup breaks out with id still set to
    // the view being searched for, skipping construction.
    missingId: {
      id = R.id.ll_content_customer;
      LinearLayout llContentCustomer = ViewBindings.findChildViewById(rootView, id);
      if (llContentCustomer == null) {
        break missingId;
      }

      id = R.id.tv_other_but;
      TextView tvOtherBut = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherBut == null) {
        break missingId;
      }

      id = R.id.tv_remove_cancel;
      TextView tvRemoveCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveCancel == null) {
        break missingId;
      }

      id = R.id.tv_remove_yes;
      TextView tvRemoveYes = ViewBindings.findChildViewById(rootView, id);
      if (tvRemoveYes == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout root. A different root type fails here with
      // ClassCastException rather than with the missing-id message.
      return new DialogUtilOutBinding((LinearLayout) rootView, llContentCustomer, tvOtherBut,
          tvRemoveCancel, tvRemoveYes, tvTip, viewLine);
    }
    // Example: if tv_remove_yes is absent, id still holds R.id.tv_remove_yes and the message ends
    // with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
