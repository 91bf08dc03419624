/*
 * Binds the activity_findpsd layout to its LinearLayout root, a Button, an EditText and a
 * ProgressBar. inflate creates the tree and hands it to bind. bind finds each view by id in the
 * order btn_getCode, et_emailnumber, pb_loading and throws a NullPointerException naming the first
 * one absent. Otherwise it wraps them in a binding whose getRoot returns the root it was given.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityFindpsdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final EditText etEmailnumber;

  @NonNull
  public final ProgressBar pbLoading;

  private ActivityFindpsdBinding(@NonNull LinearLayout rootView, @NonNull Button btnGetCode,
      @NonNull EditText etEmailnumber, @NonNull ProgressBar pbLoading) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.etEmailnumber = etEmailnumber;
    this.pbLoading = pbLoading;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindpsdBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindpsdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false; attachToParent true with a null parent makes the
    // addView call throw.
    View root = inflater.inflate(R.layout.activity_findpsd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindpsdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.btn_getCode;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.et_emailnumber;
      EditText etEmailnumber = ViewBindings.findChildViewById(rootView, id);
      if (etEmailnumber == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new ActivityFindpsdBinding((LinearLayout) rootView, btnGetCode, etEmailnumber,
          pbLoading);
    }
    // id holds the lookup that failed, so its resource name identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
