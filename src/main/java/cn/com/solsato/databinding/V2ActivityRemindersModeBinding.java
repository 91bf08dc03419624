/*
 * Gives typed access to the v2_activity_reminders_mode layout: four MySwitchButton fields, two
 * TextView fields and the LinearLayout root. inflate creates the view tree from the layout
 * resource, and bind wraps a tree that already exists. Both hand off to ViewDataBinding, which
 * creates the concrete subclass and passes the located views into the protected constructor. The
 * overloads without a component argument delegate with DataBindingUtil's default component.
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

@SuppressWarnings("unchecked")
public abstract class V2ActivityRemindersModeBinding extends ViewDataBinding {

  @NonNull
  public final TextView itemEndOfOvulationReminder;

  @NonNull
  public final TextView itemOvulationPeakReminders;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MySwitchButton swCycleReminders;

  @NonNull
  public final MySwitchButton swEndOfOvulationReminder;

  @NonNull
  public final MySwitchButton swOvulationPeakReminders;

  @NonNull
  public final MySwitchButton swOvulationReminder;

  /**
   * Stores each view once. The fields are final and marked non-null, so the subclass must supply a
   * view for every argument in the declared order. Four of the arguments share the MySwitchButton
   * type, so their order is not checked by the compiler.
   */
  protected V2ActivityRemindersModeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView itemEndOfOvulationReminder, TextView itemOvulationPeakReminders,
      LinearLayout rootView, MySwitchButton swCycleReminders, MySwitchButton swEndOfOvulationReminder,
      MySwitchButton swOvulationPeakReminders, MySwitchButton swOvulationReminder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemEndOfOvulationReminder = itemEndOfOvulationReminder;
    this.itemOvulationPeakReminders = itemOvulationPeakReminders;
    this.rootView = rootView;
    this.swCycleReminders = swCycleReminders;
    this.swEndOfOvulationReminder = swEndOfOvulationReminder;
    this.swOvulationPeakReminders = swOvulationPeakReminders;
    this.swOvulationReminder = swOvulationReminder;
  }

  @NonNull
  public static V2ActivityRemindersModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityRemindersModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityRemindersModeBinding>inflateInternal(inflater, R.layout.v2_activity_reminders_mode, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityRemindersModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityRemindersModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must add the root view to a container itself.
    return ViewDataBinding.<V2ActivityRemindersModeBinding>inflateInternal(inflater, R.layout.v2_activity_reminders_mode, null, false, component);
  }

  public static V2ActivityRemindersModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityRemindersModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind returns the base ViewDataBinding type. The
    // layout id ties the lookup to this layout.
    return (V2ActivityRemindersModeBinding)bind(component, view, R.layout.v2_activity_reminders_mode);
  }
}
