/*
 * Holds typed references to the views of the v2_activity_phone_switch layout: two MyItemView rows,
 * two RelativeLayout rows with a MySwitchButton each, a divider View and the LinearLayout root.
 * Callers reach these views without findViewById. The static inflate overloads build the view tree
 * from that layout, and the bind overloads attach to a view tree that already exists. Both routes
 * go through ViewDataBinding, which creates the concrete subclass and passes the located views
 * into the protected constructor. Overloads without a component argument supply DataBindingUtil's
 * default component.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;
import cn.ralravik.view.MySwitchButton;

@SuppressWarnings("unchecked")
public abstract class V2ActivityPhoneSwitchBinding extends ViewDataBinding {

  @NonNull
  public final MyItemView authorityManagement;

  @NonNull
  public final MyItemView backgroundPermission;

  @NonNull
  public final RelativeLayout llMissphone;

  @NonNull
  public final RelativeLayout llPhone;

  @NonNull
  public final View missLine;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySwitchButton swMissPhone;

  @NonNull
  public final MySwitchButton swPhone;

  /**
   * Takes the views the subclass has already located. _localFieldCount is the number of observable
   * fields the subclass watches, and it is handed to ViewDataBinding unchanged.
   */
  protected V2ActivityPhoneSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyItemView authorityManagement, MyItemView backgroundPermission,
      RelativeLayout llMissphone, RelativeLayout llPhone, View missLine, LinearLayout rootView,
      MySwitchButton swMissPhone, MySwitchButton swPhone) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorityManagement = authorityManagement;
    this.backgroundPermission = backgroundPermission;
    this.llMissphone = llMissphone;
    this.llPhone = llPhone;
    this.missLine = missLine;
    this.rootView = rootView;
    this.swMissPhone = swMissPhone;
    this.swPhone = swPhone;
  }

  @NonNull
  public static V2ActivityPhoneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the returned root
    // view is not yet added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPhoneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityPhoneSwitchBinding>inflateInternal(inflater, R.layout.v2_activity_phone_switch, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityPhoneSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityPhoneSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root gets no layout parameters from a container until the caller
    // adds it somewhere.
    return ViewDataBinding.<V2ActivityPhoneSwitchBinding>inflateInternal(inflater, R.layout.v2_activity_phone_switch, null, false, component);
  }

  public static V2ActivityPhoneSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityPhoneSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (V2ActivityPhoneSwitchBinding)bind(component, view, R.layout.v2_activity_phone_switch);
  }
}
