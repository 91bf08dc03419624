/*
 * Declares the typed view fields of the activity_common layout as an abstract data-binding class,
 * while the concrete construction is done by a subclass that the inflate and bind helpers reach
 * through ViewDataBinding. The non-deprecated overloads supply DataBindingUtil's default component
 * and delegate to the deprecated ones that take a component explicitly. bind casts whatever
 * binding the framework returns for the view, so that view must come from activity_common.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityCommonBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton eSimShareing;

  @NonNull
  public final FloatingActionMenu fabActionMenu;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final FloatingActionButton selectPicture;

  @NonNull
  public final FloatingActionButton takePicture;

  @NonNull
  public final FloatingActionButton toBeAtiviateCode;

  /**
   * Holds the binding object of an included layout rather than a plain view, so its own fields
   * give access to the toolbar's children.
   */
  @NonNull
  public final ToolbarBinding toolbarLayout;

  /**
   * Protected so that only subclasses construct it; the binding component, root and
   * _localFieldCount go unchanged to ViewDataBinding before the view fields are stored.
   */
  protected ActivityCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton eSimShareing, FloatingActionMenu fabActionMenu,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, FloatingActionButton selectPicture,
      FloatingActionButton takePicture, FloatingActionButton toBeAtiviateCode,
      ToolbarBinding toolbarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.eSimShareing = eSimShareing;
    this.fabActionMenu = fabActionMenu;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.selectPicture = selectPicture;
    this.takePicture = takePicture;
    this.toBeAtiviateCode = toBeAtiviateCode;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_common and returns the binding made for it, typed as this
    // class by the explicit type argument.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload, with no parent and no attachment.
    return ViewDataBinding.<ActivityCommonBinding>inflateInternal(inflater, R.layout.activity_common, null, false, component);
  }

  public static ActivityCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id with the view so the framework can match the view to this layout; the
    // cast relies on the returned binding being one for activity_common.
    return (ActivityCommonBinding)bind(component, view, R.layout.activity_common);
  }
}
