/*
 * Binds the activity_debug_set_url layout, whose root is a RelativeLayout holding a Button and two
 * EditTexts. bind() finds the three views by id in order and either builds the binding or throws a
 * NullPointerException naming the first missing id. The inflate overloads reuse bind() after
 * inflating the tree detached and, if asked, adding it to a parent.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityDebugSetUrlBinding implements ViewBinding {
  /**
   * Returned by getRoot(); it is the view bind() received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnComp;

  @NonNull
  public final EditText etPort;

  @NonNull
  public final EditText etUrl;

  /**
   * Private; only bind() calls it, after all three views are found.
   */
  private ActivityDebugSetUrlBinding(@NonNull RelativeLayout rootView, @NonNull Button btnComp,
      @NonNull EditText etPort, @NonNull EditText etUrl) {
    this.rootView = rootView;
    this.btnComp = btnComp;
    this.etPort = etPort;
    this.etUrl = etUrl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSetUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the result is not attached to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSetUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so root is the layout's own root; attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.activity_debug_set_url, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSetUrlBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_comp;
      Button btnComp = ViewBindings.findChildViewById(rootView, id);
      if (btnComp == null) {
        break missingId;
      }

      id = R.id.et_port;
      EditText etPort = ViewBindings.findChildViewById(rootView, id);
      if (etPort == null) {
        break missingId;
      }

      id = R.id.et_url;
      EditText etUrl = ViewBindings.findChildViewById(rootView, id);
      if (etUrl == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // all three children exist.
      return new ActivityDebugSetUrlBinding((RelativeLayout) rootView, btnComp, etPort, etUrl);
    }
    // For example, a missing et_port stops binding before et_url is looked up, and only et_port's
    // name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
