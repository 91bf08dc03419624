/*
 * Holds typed references to four views of layout v2_activity_force_ota_update: flContent, ivSmoke,
 * rootView and tvProgress. Callers obtain an instance through the static inflate or bind
 * factories, which route to ViewDataBinding. ViewDataBinding builds the concrete subclass and
 * passes the views it finds to the protected constructor, where they are fixed in final fields.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public abstract class V2ActivityForceOtaUpdateBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivSmoke;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvProgress;

  /**
   * Views are assigned by position, so callers must keep this parameter order. The compiler
   * catches a swap only when the view types differ.
   */
  protected V2ActivityForceOtaUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flContent, ImageView ivSmoke, RelativeLayout rootView, TextView tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContent = flContent;
    this.ivSmoke = ivSmoke;
    this.rootView = rootView;
    this.tvProgress = tvProgress;
  }

  @NonNull
  public static V2ActivityForceOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityForceOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its id, and the explicit type argument casts the
    // result to this binding type.
    return ViewDataBinding.<V2ActivityForceOtaUpdateBinding>inflateInternal(inflater, R.layout.v2_activity_force_ota_update, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityForceOtaUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityForceOtaUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy itself.
    return ViewDataBinding.<V2ActivityForceOtaUpdateBinding>inflateInternal(inflater, R.layout.v2_activity_force_ota_update, null, false, component);
  }

  public static V2ActivityForceOtaUpdateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityForceOtaUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from v2_activity_force_ota_update.
    return (V2ActivityForceOtaUpdateBinding)bind(component, view, R.layout.v2_activity_force_ota_update);
  }
}
