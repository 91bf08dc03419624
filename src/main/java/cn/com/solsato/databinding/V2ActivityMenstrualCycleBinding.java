/*
 * Abstract data-binding class for the v2_activity_menstrual_cycle layout. It holds final
 * references to the layout's titles, switch, row containers and value text views. Callers get an
 * instance from the static inflate overloads, which inflate that layout through
 * ViewDataBinding.inflateInternal, or from bind, which wraps a view that was already inflated. A
 * subclass constructor passes in the views and stores them, and since the fields are final they
 * never change afterwards. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(), so every path ends in the deprecated variants that do the
 * work.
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

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

public abstract class V2ActivityMenstrualCycleBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemSubTitle;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final LinearLayout llAllview;

  @NonNull
  public final LinearLayout llCycleDay;

  @NonNull
  public final LinearLayout llCycleDuration;

  @NonNull
  public final LinearLayout llLastMenstrualPeriod;

  @NonNull
  public final LinearLayout llMenstrualCalendar;

  @NonNull
  public final LinearLayout llRemindersMode;

  @NonNull
  public final LinearLayout llTimeReminder;

  /**
   * Although it is named rootView, this field is a layout view passed in like the others, separate
   * from the _root that goes to ViewDataBinding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySwitchButton swMenstrual;

  @NonNull
  public final TextView tvCycleDay;

  @NonNull
  public final TextView tvCycleDuration;

  @NonNull
  public final TextView tvLastMenstrualPeriod;

  @NonNull
  public final TextView tvMenstrualCalendar;

  @NonNull
  public final TextView tvTimeReminder;

  /**
   * Protected, so only a subclass builds it. The first three arguments go to ViewDataBinding, and
   * each view argument is stored unchanged in its same-named field. Nothing here checks for null,
   * and a subclass must pass the views in exactly this order.
   */
  protected V2ActivityMenstrualCycleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSubTitle, TextView itemTitle, LinearLayout llAllview, LinearLayout llCycleDay,
      LinearLayout llCycleDuration, LinearLayout llLastMenstrualPeriod,
      LinearLayout llMenstrualCalendar, LinearLayout llRemindersMode, LinearLayout llTimeReminder,
      LinearLayout rootView, MySwitchButton swMenstrual, TextView tvCycleDay,
      TextView tvCycleDuration, TextView tvLastMenstrualPeriod, TextView tvMenstrualCalendar,
      TextView tvTimeReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSubTitle = itemSubTitle;
    this.itemTitle = itemTitle;
    this.llAllview = llAllview;
    this.llCycleDay = llCycleDay;
    this.llCycleDuration = llCycleDuration;
    this.llLastMenstrualPeriod = llLastMenstrualPeriod;
    this.llMenstrualCalendar = llMenstrualCalendar;
    this.llRemindersMode = llRemindersMode;
    this.llTimeReminder = llTimeReminder;
    this.rootView = rootView;
    this.swMenstrual = swMenstrual;
    this.tvCycleDay = tvCycleDay;
    this.tvCycleDuration = tvCycleDuration;
    this.tvLastMenstrualPeriod = tvLastMenstrualPeriod;
    this.tvMenstrualCalendar = tvMenstrualCalendar;
    this.tvTimeReminder = tvTimeReminder;
  }

  /**
   * root supplies layout parameters for the inflated views and becomes their parent only when
   * attachToRoot is true.
   */
  @NonNull
  public static V2ActivityMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever default component DataBindingUtil holds, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.v2_activity_menstrual_cycle and returns its binding, typed
    // by the explicit type argument.
    return ViewDataBinding.<V2ActivityMenstrualCycleBinding>inflateInternal(inflater, R.layout.v2_activity_menstrual_cycle, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static V2ActivityMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityMenstrualCycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityMenstrualCycleBinding>inflateInternal(inflater, R.layout.v2_activity_menstrual_cycle, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the default component is passed along.
   */
  public static V2ActivityMenstrualCycleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityMenstrualCycleBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to create for the view, and the result is cast
    // to this class.
    return (V2ActivityMenstrualCycleBinding)bind(component, view, R.layout.v2_activity_menstrual_cycle);
  }
}
