/*
 * Gives typed access to the views of the v2_activity_photo1 layout: the btnRetry Button, the
 * llNoData and llData LinearLayouts, a SmartRefreshLayout, a RecyclerView and the LinearLayout
 * root. inflate builds the tree from the layout resource, and bind wraps a tree that already
 * exists. Each passes through ViewDataBinding, which instantiates the concrete subclass and hands
 * the views to the protected constructor. Overloads that lack a component fall back to
 * DataBindingUtil's default component.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("unchecked")
public abstract class V2ActivityPhoto1Binding extends ViewDataBinding {

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout rootView;

  /**
   * The view arguments arrive in the order the subclass reads them from its bindings array. They
   * are stored once, and since the fields are final they never change afterwards.
   */
  protected V2ActivityPhoto1Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, LinearLayout llData, LinearLayout llNoData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.rootView = rootView;
  }

  @NonNull
  public static V2ActivityPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityPhoto1Binding>inflateInternal(inflater, R.layout.v2_activity_photo1, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityPhoto1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPhoto1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root whose layout parameters come
    // from no container.
    return ViewDataBinding.<V2ActivityPhoto1Binding>inflateInternal(inflater, R.layout.v2_activity_photo1, null, false, component);
  }

  public static V2ActivityPhoto1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityPhoto1Binding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityPhoto1Binding)bind(component, view, R.layout.v2_activity_photo1);
  }
}
