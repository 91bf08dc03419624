/*
 * Typed view holder for the menstrual calendar screen: a CalendarView from the com.haibin library,
 * the root LinearLayout, and two TextViews for a date and a label. Static inflate overloads create
 * it from R.layout.v2_activity_menstrual_calendar. The bind overloads wrap a view that is already
 * inflated. DataBindingUtil.getDefaultComponent fills in whenever no component is given.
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

import com.haibin.calendarview.CalendarView;

public abstract class V2ActivityMenstrualCalendarBinding extends ViewDataBinding {
  @NonNull
  public final CalendarView calendarView;

  /**
   * V2ActivityMenstrualCalendarBindingImpl passes slot 0, the top view of the layout, into this
   * field.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvLabel;

  /**
   * tvDate and tvLabel have the same type, so only the caller can keep these two arguments in the
   * right order.
   */
  protected V2ActivityMenstrualCalendarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CalendarView calendarView, LinearLayout rootView, TextView tvDate,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarView = calendarView;
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static V2ActivityMenstrualCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot exactly as given and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityMenstrualCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityMenstrualCalendarBinding>inflateInternal(inflater, R.layout.v2_activity_menstrual_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityMenstrualCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityMenstrualCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view whose XML layout parameters
    // wait for a parent.
    return ViewDataBinding.<V2ActivityMenstrualCalendarBinding>inflateInternal(inflater, R.layout.v2_activity_menstrual_calendar, null, false, component);
  }

  public static V2ActivityMenstrualCalendarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityMenstrualCalendarBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to come from the v2_activity_menstrual_calendar layout.
    return (V2ActivityMenstrualCalendarBinding)bind(component, view, R.layout.v2_activity_menstrual_calendar);
  }
}
