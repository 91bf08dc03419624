/*
 * Binds the activity_findpsd2 layout, whose root must be a LinearLayout, to five child views
 * looked up by id. inflate creates the tree, adds it to the parent only when asked, and passes it
 * to bind. bind looks up each view in turn and either returns a binding that holds all of them or
 * throws a NullPointerException naming the first id not found. getRoot returns the same
 * LinearLayout that was given to bind.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityFindpsd2Binding implements ViewBinding {
  /**
   * This is the view passed to bind; it is kept private and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etSmsverify;

  @NonNull
  public final LinearLayout llYzm;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final TextView tvSmsverify;

  private ActivityFindpsd2Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etSmsverify, @NonNull LinearLayout llYzm,
      @NonNull ProgressBar pbLoading, @NonNull TextView tvSmsverify) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etSmsverify = etSmsverify;
    this.llYzm = llYzm;
    this.pbLoading = pbLoading;
    this.tvSmsverify = tvSmsverify;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindpsd2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindpsd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the root take layout parameters suited to
    // parent. Attaching is done separately below, so attachToParent true needs a non-null parent,
    // or addView throws.
    View root = inflater.inflate(R.layout.activity_findpsd2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindpsd2Binding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_smsverify;
      EditText etSmsverify = ViewBindings.findChildViewById(rootView, id);
      if (etSmsverify == null) {
        break missingId;
      }

      id = R.id.ll_yzm;
      LinearLayout llYzm = ViewBindings.findChildViewById(rootView, id);
      if (llYzm == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.tv_smsverify;
      TextView tvSmsverify = ViewBindings.findChildViewById(rootView, id);
      if (tvSmsverify == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all five
      // views were found.
      return new ActivityFindpsd2Binding((LinearLayout) rootView, btnNext, etSmsverify, llYzm,
          pbLoading, tvSmsverify);
    }
    // id still holds the view that was not found, so the message names it, for example
    // "cn.com.solsato:id/ll_yzm".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
