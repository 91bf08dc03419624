/*
 * Gives typed access to the activity_container_without_title layout and exposes its FrameLayout
 * fragment container. The class is abstract; ActivityContainerWithoutTitleBindingImpl, shown next,
 * extends it and supplies the binding logic. Every inflate and bind overload reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_container_without_title. The two-step overloads fill in
 * DataBindingUtil.getDefaultComponent(), so both kinds of call take the same path.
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

public abstract class ActivityContainerWithoutTitleBinding extends ViewDataBinding {
  /**
   * Final and set only in the constructor, so one binding always refers to the same container
   * view.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  /**
   * Subclasses pass the FrameLayout they mapped from the root; the base class keeps root and the
   * field count.
   */
  protected ActivityContainerWithoutTitleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  @NonNull
  public static ActivityContainerWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root is allowed; the tree is attached to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityContainerWithoutTitleBinding>inflateInternal(inflater, R.layout.activity_container_without_title, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContainerWithoutTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityContainerWithoutTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree whose layout params are not resolved against
    // any parent.
    return ViewDataBinding.<ActivityContainerWithoutTitleBinding>inflateInternal(inflater, R.layout.activity_container_without_title, null, false, component);
  }

  public static ActivityContainerWithoutTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContainerWithoutTitleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here must match the layout view was inflated from, or the cast to this
    // type can fail.
    return (ActivityContainerWithoutTitleBinding)bind(component, view, R.layout.activity_container_without_title);
  }
}
