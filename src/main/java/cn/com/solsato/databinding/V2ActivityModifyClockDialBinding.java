/*
 * Abstract data-binding class for the v2_activity_modify_clock_dial layout. It exposes the watch
 * preview, three item rows, the colour RecyclerView, two text views and the root LinearLayout as
 * final fields. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view inflated elsewhere. In both
 * cases, the overloads without a component pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated variants that do the work. A subclass supplies the views through the protected
 * constructor, which sets each field exactly once.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;
import cn.ralravik.view.MyWatchCustomView;

public abstract class V2ActivityModifyClockDialBinding extends ViewDataBinding {
  @NonNull
  public final MyItemView itemAboveTime;

  @NonNull
  public final MyItemView itemBelowTime;

  @NonNull
  public final MyItemView itemTimePosition;

  @NonNull
  public final MyWatchCustomView myWatchView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColorChoice;

  @NonNull
  public final TextView selectPic;

  @NonNull
  public final TextView tvRestoreWatch;

  /**
   * Apart from the three values forwarded to ViewDataBinding, each argument lands in its
   * same-named field. A subclass must pass the views in exactly this sequence.
   */
  protected V2ActivityModifyClockDialBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MyItemView itemAboveTime, MyItemView itemBelowTime,
      MyItemView itemTimePosition, MyWatchCustomView myWatchView, LinearLayout rootView,
      RecyclerView rvColorChoice, TextView selectPic, TextView tvRestoreWatch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAboveTime = itemAboveTime;
    this.itemBelowTime = itemBelowTime;
    this.itemTimePosition = itemTimePosition;
    this.myWatchView = myWatchView;
    this.rootView = rootView;
    this.rvColorChoice = rvColorChoice;
    this.selectPic = selectPic;
    this.tvRestoreWatch = tvRestoreWatch;
  }

  /**
   * root provides layout parameters for the inflated views and becomes their parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static V2ActivityModifyClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityModifyClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityModifyClockDialBinding>inflateInternal(inflater, R.layout.v2_activity_modify_clock_dial, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place getRoot() in the hierarchy.
   */
  @NonNull
  public static V2ActivityModifyClockDialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityModifyClockDialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityModifyClockDialBinding>inflateInternal(inflater, R.layout.v2_activity_modify_clock_dial, null, false, component);
  }

  public static V2ActivityModifyClockDialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityModifyClockDialBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library create the matching binding for a view inflated from
    // v2_activity_modify_clock_dial; the result is cast to this class.
    return (V2ActivityModifyClockDialBinding)bind(component, view, R.layout.v2_activity_modify_clock_dial);
  }
}
