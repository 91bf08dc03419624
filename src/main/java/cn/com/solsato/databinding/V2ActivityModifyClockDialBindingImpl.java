/*
 * Concrete binding for v2_activity_modify_clock_dial. mapBindings fills nine slots from the root,
 * seven of them located by id through sViewsWithIds. The constructor passes the typed slots to the
 * parent and wraps slot 1 as an included BaseTopTitleBinding. mDirtyFlags, read and written under
 * synchronized(this), tracks a pending rebind: invalidateAll sets it and executeBindings only
 * clears it. No variable or observable is bound.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2ActivityModifyClockDialBindingImpl extends V2ActivityModifyClockDialBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids map to slots 2 through 8. Slot 0 is cast to the root LinearLayout and slot 1 holds the
    // included title, and neither is listed here.
    sViewsWithIds.put(R.id.my_watch_view, 2);
    sViewsWithIds.put(R.id.tv_restore_watch, 3);
    sViewsWithIds.put(R.id.select_pic, 4);
    sViewsWithIds.put(R.id.rv_color_choice, 5);
    sViewsWithIds.put(R.id.item_time_position, 6);
    sViewsWithIds.put(R.id.item_above_time, 7);
    sViewsWithIds.put(R.id.item_below_time, 8);
  }
  // included layouts
  @Nullable
  private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;

  public V2ActivityModifyClockDialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots cover indices 0 through 8, the highest being item_below_time at 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private V2ActivityModifyClockDialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Order follows the parent constructor, so bindings[7] (item_above_time) goes first and
    // bindings[3] (tv_restore_watch) last.
    super(bindingComponent, root, 0
      , (cn.ralravik.view.MyItemView) bindings[7]
      , (cn.ralravik.view.MyItemView) bindings[8]
      , (cn.ralravik.view.MyItemView) bindings[6]
      , (cn.ralravik.view.MyWatchCustomView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
      );
    // If slot 1 is empty, mboundView0 stays null rather than calling bind on null.
    this.mboundView0 = bindings[1] != null ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) bindings[1]) : null;
    this.rootView.setTag(null);
    setRootTag(root);
    // Starts the binding dirty and schedules its first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variableId yields true; nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view changes.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
