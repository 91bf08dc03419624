/*
 * Exposes the RecyclerView and the LinearLayout root of the v2_activity_photo layout as typed
 * fields. The inflate overloads create the tree from the layout resource, and the bind overloads
 * wrap a tree that already exists. Both go through ViewDataBinding, which builds the concrete
 * subclass and feeds the found views to the protected constructor. Overloads without a component
 * use DataBindingUtil's default one.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

@SuppressWarnings("unchecked")
public abstract class V2ActivityPhotoBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Both views are marked non-null, and the fields are final, so one binding object always refers
   * to the same two views.
   */
  protected V2ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.rootView = rootView;
  }

  @NonNull
  public static V2ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityPhotoBinding>inflateInternal(inflater, R.layout.v2_activity_photo, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityPhotoBinding>inflateInternal(inflater, R.layout.v2_activity_photo, null, false, component);
  }

  public static V2ActivityPhotoBinding bind(@NonNull View view) {
    // The view should be the root of a tree inflated from v2_activity_photo, since the lookup is
    // keyed to that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityPhotoBinding)bind(component, view, R.layout.v2_activity_photo);
  }
}
