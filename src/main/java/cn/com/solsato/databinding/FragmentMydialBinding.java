/*
 * Holds typed references to the views of the fragment_mydial layout for the data binding library:
 * a retry button, two linear layouts, a recycler view and a text view. Every public short form of
 * inflate and bind adds DataBindingUtil's default component and forwards to a deprecated variant
 * that takes an explicit component. Inflating and binding are done by ViewDataBinding with the
 * fragment_mydial layout id, so this class fixes only the layout and the return type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

public abstract class FragmentMydialBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRetry;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNodata;

  /**
   * The constructor is protected and the class abstract, so instances come only from a subclass;
   * the five view fields are set once here and cannot change afterwards.
   */
  protected FragmentMydialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRetry, LinearLayout llData, LinearLayout llNoData, RecyclerView recyclerView,
      TextView tvNodata) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.llData = llData;
    this.llNoData = llNoData;
    this.recyclerView = recyclerView;
    this.tvNodata = tvNodata;
  }

  @NonNull
  public static FragmentMydialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMydialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root supplies layout parameters and, with attachToRoot true, also receives the
    // inflated view; the layout id here must match the one used in bind below.
    return ViewDataBinding.<FragmentMydialBinding>inflateInternal(inflater, R.layout.fragment_mydial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMydialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMydialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the root view comes back detached and without layout parameters from
    // a parent.
    return ViewDataBinding.<FragmentMydialBinding>inflateInternal(inflater, R.layout.fragment_mydial, null, false, component);
  }

  public static FragmentMydialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMydialBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the general ViewDataBinding type, hence the cast to this class.
    return (FragmentMydialBinding)bind(component, view, R.layout.fragment_mydial);
  }
}
