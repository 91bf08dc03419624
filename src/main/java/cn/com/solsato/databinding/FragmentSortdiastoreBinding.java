/*
 * Holds typed references to the views of the fragment_sortdiastore layout for the data binding
 * library: a retry button, two linear layouts and a recycler view. Each public inflate or bind
 * shortcut adds DataBindingUtil's default component and forwards to a deprecated overload that
 * takes the component explicitly. The inflating and binding are done by ViewDataBinding with this
 * layout's id, so the class fixes only the layout and the return type.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

public abstract class FragmentSortdiastoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The constructor is protected on an abstract class, so only a subclass creates instances; the
   * four view fields are fixed once assigned here.
   */
  protected FragmentSortdiastoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, LinearLayout llData, LinearLayout llNoData, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentSortdiastoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortdiastoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view its layout parameters, and attachToRoot decides
    // whether it is also added to that root.
    return ViewDataBinding.<FragmentSortdiastoreBinding>inflateInternal(inflater, R.layout.fragment_sortdiastore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSortdiastoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSortdiastoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no layout parameters
    // from a container.
    return ViewDataBinding.<FragmentSortdiastoreBinding>inflateInternal(inflater, R.layout.fragment_sortdiastore, null, false, component);
  }

  public static FragmentSortdiastoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSortdiastoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the general ViewDataBinding type, which is cast here; the layout id must
    // match the one used for inflating.
    return (FragmentSortdiastoreBinding)bind(component, view, R.layout.fragment_sortdiastore);
  }
}
