/*
 * Holds typed references to the views of the fragment_watchstore layout for the data binding
 * library: a retry button, two linear layouts, a recycler view and a SmartRefreshLayout. Each
 * public shortcut adds DataBindingUtil's default component and forwards to a deprecated overload
 * that takes the component explicitly. The actual inflating and binding happen in ViewDataBinding
 * with the fragment_watchstore layout id, so this class fixes only the layout and the return type.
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

public abstract class FragmentWatchstoreBinding extends ViewDataBinding {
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

  /**
   * The constructor is protected on an abstract class, so only a subclass creates instances; it
   * sets each of the five view fields once.
   */
  protected FragmentWatchstoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, LinearLayout llData, LinearLayout llNoData, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentWatchstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root gives the inflated view layout parameters, and attachToRoot decides whether
    // it is also added to that root.
    return ViewDataBinding.<FragmentWatchstoreBinding>inflateInternal(inflater, R.layout.fragment_watchstore, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWatchstoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWatchstoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view comes back detached and without layout
    // parameters from a container.
    return ViewDataBinding.<FragmentWatchstoreBinding>inflateInternal(inflater, R.layout.fragment_watchstore, null, false, component);
  }

  public static FragmentWatchstoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWatchstoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id must match the one used for inflating; the library's general ViewDataBinding
    // result is cast to this class.
    return (FragmentWatchstoreBinding)bind(component, view, R.layout.fragment_watchstore);
  }
}
