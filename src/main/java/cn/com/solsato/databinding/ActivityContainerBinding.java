/*
 * Gives typed access to the activity_container layout, whose only exposed view is a FrameLayout
 * meant to hold fragments. The class is abstract, so callers never construct it directly. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_container, and
 * each bind overload ends in ViewDataBinding.bind with that same id. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent().
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public abstract class ActivityContainerBinding extends ViewDataBinding {
  /**
   * Assigned once, by the constructor, from the view a concrete subclass located in the inflated
   * tree.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Only subclasses call this; _localFieldCount goes unchanged to ViewDataBinding and sets how
   * many observable fields the binding tracks.
   */
  protected ActivityContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; attachToRoot decides whether the inflated tree is added to it.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must place getRoot() in a
    // hierarchy itself.
    return ViewDataBinding.<ActivityContainerBinding>inflateInternal(inflater, R.layout.activity_container, null, false, component);
  }

  public static ActivityContainerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_container; the layout id lets the library match the
    // view to this layout's binding.
    return (ActivityContainerBinding)bind(component, view, R.layout.activity_container);
  }
}
