/*
 * Exposes a RecyclerView and a LinearLayout from the activity_esim layout, creating the binding
 * either by inflating that layout or by binding an existing tree. All inflate overloads reach
 * ViewDataBinding.inflateInternal, and both bind overloads reach ViewDataBinding.bind, with
 * R.layout.activity_esim. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityEsimBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView bleRecyclerview;

  @NonNull
  public final LinearLayout rootView;

  protected ActivityEsimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView bleRecyclerview, LinearLayout rootView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bleRecyclerview = bleRecyclerview;
    this.rootView = rootView;
  }

  @NonNull
  public static ActivityEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEsimBinding>inflateInternal(inflater, R.layout.activity_esim, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEsimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEsimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the inflated view gets no layout parameters from a parent.
    return ViewDataBinding.<ActivityEsimBinding>inflateInternal(inflater, R.layout.activity_esim, null, false, component);
  }

  public static ActivityEsimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEsimBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general binding type.
    return (ActivityEsimBinding)bind(component, view, R.layout.activity_esim);
  }
}
