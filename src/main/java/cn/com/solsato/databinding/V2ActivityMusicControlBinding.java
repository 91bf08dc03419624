/*
 * Abstract data-binding class for the v2_activity_music_control layout. It holds final references
 * to a permission item row, a RecyclerView, an app-name text view and the root LinearLayout.
 * Instances come from the static inflate overloads, which inflate the layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view already built from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() along.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;

public abstract class V2ActivityMusicControlBinding extends ViewDataBinding {
  @NonNull
  public final MyItemView backgroundPermission;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvMusicAppName;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then stores each view in
   * its same-named field. A subclass must keep this argument order.
   */
  protected V2ActivityMusicControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyItemView backgroundPermission, RecyclerView recyclerView,
      LinearLayout rootView, TextView tvMusicAppName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundPermission = backgroundPermission;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvMusicAppName = tvMusicAppName;
  }

  /**
   * When attachToRoot is true the inflated layout becomes a child of root; otherwise root only
   * supplies layout parameters.
   */
  @NonNull
  public static V2ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityMusicControlBinding>inflateInternal(inflater, R.layout.v2_activity_music_control, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityMusicControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachment is false, so the returned root has no parent yet.
    return ViewDataBinding.<V2ActivityMusicControlBinding>inflateInternal(inflater, R.layout.v2_activity_music_control, null, false, component);
  }

  public static V2ActivityMusicControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityMusicControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding created for the view, and the cast narrows the result to
    // this class.
    return (V2ActivityMusicControlBinding)bind(component, view, R.layout.v2_activity_music_control);
  }
}
