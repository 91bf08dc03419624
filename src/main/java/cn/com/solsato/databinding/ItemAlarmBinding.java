/*
 * Binds the item_alarm layout to typed fields. inflate builds the view tree and hands it to bind,
 * which finds six required child views by id and stores them, with the SwipeMenuLayout root, in a
 * holder whose fields are all final. A caller can inflate a fresh row or call bind on a view
 * already inflated from the same layout. Both paths end in bind, so a layout that lacks any of the
 * ids fails the same way.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;
import cn.ralravik.view.swipedelete.view.SwipeMenuLayout;

public final class ItemAlarmBinding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final MySwitchButton swAlarmAcvited;

  @NonNull
  public final TextView tvAlarmName;

  @NonNull
  public final TextView tvAlarmRepeat;

  @NonNull
  public final TextView tvAlarmTime;

  private ItemAlarmBinding(@NonNull SwipeMenuLayout rootView, @NonNull Button btnDelete,
      @NonNull LinearLayout llContent, @NonNull MySwitchButton swAlarmAcvited,
      @NonNull TextView tvAlarmName, @NonNull TextView tvAlarmRepeat,
      @NonNull TextView tvAlarmTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.llContent = llContent;
    this.swAlarmAcvited = swAlarmAcvited;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmRepeat = tvAlarmRepeat;
    this.tvAlarmTime = tvAlarmTime;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the flag is applied by hand below. This keeps layout
    // params from parent while leaving attachment to the flag. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.item_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlarmBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order and stop at the first null, so only the first missing id is
    // reported. For example, if both ll_content and tv_alarm_time are absent, the message names
    // ll_content.
    missingId: {
      id = R.id.btn_delete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.sw_alarm_acvited;
      MySwitchButton swAlarmAcvited = ViewBindings.findChildViewById(rootView, id);
      if (swAlarmAcvited == null) {
        break missingId;
      }

      id = R.id.tv_alarm_name;
      TextView tvAlarmName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmName == null) {
        break missingId;
      }

      id = R.id.tv_alarm_repeat;
      TextView tvAlarmRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmRepeat == null) {
        break missingId;
      }

      id = R.id.tv_alarm_time;
      TextView tvAlarmTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a SwipeMenuLayout, even when every
      // child was found.
      return new ItemAlarmBinding((SwipeMenuLayout) rootView, btnDelete, llContent, swAlarmAcvited,
          tvAlarmName, tvAlarmRepeat, tvAlarmTime);
    }
    // getResourceName turns the last id tried into its full resource name, so the message is
    // readable instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
