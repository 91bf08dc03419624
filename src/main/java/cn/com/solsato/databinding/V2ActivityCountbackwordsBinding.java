/*
 * Gives typed access to the layout v2_activity_countbackwords, whose one exposed view is the
 * DinFontTextView tvNumber. Callers either inflate the layout with one of the static inflate
 * overloads or attach to an existing view with bind. Each path ends in a ViewDataBinding helper
 * keyed by R.layout.v2_activity_countbackwords, which builds a concrete subclass and hands
 * tvNumber to the protected constructor. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.DinFontTextView;

public abstract class V2ActivityCountbackwordsBinding extends ViewDataBinding {
  @NonNull
  public final DinFontTextView tvNumber;

  /**
   * Only subclasses call this. The base constructor gets the local field count, and tvNumber is
   * set once, so it stays the same view for the life of the binding.
   */
  protected V2ActivityCountbackwordsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DinFontTextView tvNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNumber = tvNumber;
  }

  @NonNull
  public static V2ActivityCountbackwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add
    // getRoot() itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityCountbackwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityCountbackwordsBinding>inflateInternal(inflater, R.layout.v2_activity_countbackwords, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityCountbackwordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityCountbackwordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityCountbackwordsBinding>inflateInternal(inflater, R.layout.v2_activity_countbackwords, null, false, component);
  }

  public static V2ActivityCountbackwordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityCountbackwordsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V2ActivityCountbackwordsBinding)bind(component, view, R.layout.v2_activity_countbackwords);
  }
}
