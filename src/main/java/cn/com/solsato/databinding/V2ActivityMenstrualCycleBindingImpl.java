/*
 * Concrete binding for v2_activity_menstrual_cycle. Its constructor asks mapBindings to collect 24
 * view slots from the inflated root, hands the typed slots to the abstract parent, and wraps eight
 * included layouts in their own bindings. Fourteen views are found by resource id through
 * sViewsWithIds; slots 0 through 9 have no entry there. A single long, mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reads it. No variable or observable
 * field is bound, so a rebind updates no view.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2ActivityMenstrualCycleBindingImpl extends V2ActivityMenstrualCycleBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.item_title, 10);
    sViewsWithIds.put(R.id.item_subTitle, 11);
    sViewsWithIds.put(R.id.sw_menstrual, 12);
    sViewsWithIds.put(R.id.ll_cycle_day, 13);
    sViewsWithIds.put(R.id.tv_cycle_day, 14);
    sViewsWithIds.put(R.id.ll_cycle_duration, 15);
    sViewsWithIds.put(R.id.tv_cycle_duration, 16);
    sViewsWithIds.put(R.id.ll_last_menstrual_period, 17);
    sViewsWithIds.put(R.id.tv_last_menstrual_period, 18);
    sViewsWithIds.put(R.id.ll_reminders_mode, 19);
    sViewsWithIds.put(R.id.ll_time_reminder, 20);
    sViewsWithIds.put(R.id.tv_time_reminder, 21);
    sViewsWithIds.put(R.id.ll_menstrual_calendar, 22);
    sViewsWithIds.put(R.id.tv_menstrual_calendar, 23);
  }
  // included layouts
  @Nullable
  private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;
  @Nullable
  private final cn.com.solsato.databinding.LayoutLineBinding mboundView01;
  @Nullable
  private final cn.com.solsato.databinding.LayoutLineBinding mboundView1;
  @Nullable
  private final cn.com.solsato.databinding.LayoutLineBinding mboundView11;
  @Nullable
  private final cn.com.solsato.databinding.LayoutLineBinding mboundView12;
  @Nullable
  private final cn.com.solsato.databinding.LayoutLineBinding mboundView13;
  @Nullable
  private final cn.com.solsato.databinding.LayoutLineBinding mboundView14;
  @Nullable
  private final cn.com.solsato.databinding.LayoutLineBinding mboundView15;

  public V2ActivityMenstrualCycleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count 24 must exceed every index in sViewsWithIds, whose highest is 23 for
    // tv_menstrual_calendar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  private V2ActivityMenstrualCycleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count, so no observable is registered. The argument order must
    // match the parent constructor: bindings[11] comes first as itemSubTitle, and bindings[1]
    // third as llAllview.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[11]
      , (android.widget.TextView) bindings[10]
      , (android.widget.LinearLayout) bindings[1]
      , (android.widget.LinearLayout) bindings[13]
      , (android.widget.LinearLayout) bindings[15]
      , (android.widget.LinearLayout) bindings[17]
      , (android.widget.LinearLayout) bindings[22]
      , (android.widget.LinearLayout) bindings[19]
      , (android.widget.LinearLayout) bindings[20]
      , (android.widget.LinearLayout) bindings[0]
      , (cn.ralravik.view.MySwitchButton) bindings[12]
      , (android.widget.TextView) bindings[14]
      , (android.widget.TextView) bindings[16]
      , (android.widget.TextView) bindings[18]
      , (android.widget.TextView) bindings[23]
      , (android.widget.TextView) bindings[21]
      );
    // Clears the tag on llAllview, so a later getTag on it returns null; the same is done for
    // rootView below.
    this.llAllview.setTag(null);
    // Each include slot is bound only when mapBindings put a view there; a null slot leaves the
    // field null instead of reaching bind. Slot 2 is wrapped as BaseTopTitleBinding and slots 3
    // through 9 as LayoutLineBinding.
    this.mboundView0 = bindings[2] != null ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) bindings[2]) : null;
    this.mboundView01 = bindings[3] != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[3]) : null;
    this.mboundView1 = bindings[4] != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[4]) : null;
    this.mboundView11 = bindings[5] != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[5]) : null;
    this.mboundView12 = bindings[6] != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[6]) : null;
    this.mboundView13 = bindings[7] != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[7]) : null;
    this.mboundView14 = bindings[8] != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[8]) : null;
    this.mboundView15 = bindings[9] != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[9]) : null;
    this.rootView.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind as soon as it is constructed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones start value with 1; any non-zero value counts as pending.
        mDirtyFlags = 0x1L;
    }
    // requestRebind schedules executeBindings rather than running it here.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction until executeBindings has run, because the flag starts with every
        // bit set and invalidateAll sets it again.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for every variableId; the variable is not stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered, so no field change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole rebind; no view is written.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
