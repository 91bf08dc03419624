/*
 * Binds the activity_findpsd3 layout to its LinearLayout root and six child views: a Button, two
 * EditTexts, two ImageViews and a ProgressBar. inflate builds the tree without attaching it, adds
 * it to the parent when asked, then calls bind, which also serves a tree inflated elsewhere. bind
 * looks views up in a fixed order and returns a binding only when all six exist.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityFindpsd3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnComplete;

  @NonNull
  public final EditText etNewpsd;

  @NonNull
  public final EditText etNewpsd2;

  @NonNull
  public final ImageView ivPsd;

  @NonNull
  public final ImageView ivPsd2;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivityFindpsd3Binding(@NonNull LinearLayout rootView, @NonNull Button btnComplete,
      @NonNull EditText etNewpsd, @NonNull EditText etNewpsd2, @NonNull ImageView ivPsd,
      @NonNull ImageView ivPsd2, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnComplete = btnComplete;
    this.etNewpsd = etNewpsd;
    this.etNewpsd2 = etNewpsd2;
    this.ivPsd = ivPsd;
    this.ivPsd2 = ivPsd2;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindpsd3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindpsd3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that addView below does the attaching; parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_findpsd3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindpsd3Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each break leaves id set to the view just looked up, and the code after the block turns it
    // into a resource name. For example, if etNewpsd2 is absent, the message names et_newpsd2 and
    // the two image views are never searched.
    missingId: {
      id = R.id.btn_complete;
      Button btnComplete = ViewBindings.findChildViewById(rootView, id);
      if (btnComplete == null) {
        break missingId;
      }

      id = R.id.et_newpsd;
      EditText etNewpsd = ViewBindings.findChildViewById(rootView, id);
      if (etNewpsd == null) {
        break missingId;
      }

      id = R.id.et_newpsd2;
      EditText etNewpsd2 = ViewBindings.findChildViewById(rootView, id);
      if (etNewpsd2 == null) {
        break missingId;
      }

      id = R.id.iv_psd;
      ImageView ivPsd = ViewBindings.findChildViewById(rootView, id);
      if (ivPsd == null) {
        break missingId;
      }

      id = R.id.iv_psd2;
      ImageView ivPsd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivPsd2 == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root cast throws if the layout's root is not
      // a LinearLayout.
      return new ActivityFindpsd3Binding((LinearLayout) rootView, btnComplete, etNewpsd, etNewpsd2,
          ivPsd, ivPsd2, pbLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
