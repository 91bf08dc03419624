/*
 * Concrete binding for v2_activity_music_control. mapBindings gathers five slots, three of them
 * found by id, and the parent receives the typed views. Slot 1 becomes an included
 * BaseTopTitleBinding. A synchronized mDirtyFlags marks a pending rebind from construction until
 * executeBindings clears it. No variable or observable is bound, so rebinding writes no view.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2ActivityMusicControlBindingImpl extends V2ActivityMusicControlBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Slot numbers start at 2 because slot 0 is cast to the root LinearLayout and slot 1 holds the
    // included title.
    sViewsWithIds.put(R.id.background_permission, 2);
    sViewsWithIds.put(R.id.tv_musicApp_name, 3);
    sViewsWithIds.put(R.id.recyclerView, 4);
  }
  // included layouts
  @Nullable
  private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;

  public V2ActivityMusicControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots hold indices 0 through 4; recyclerView at 4 is the highest.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private V2ActivityMusicControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is passed as backgroundPermission and bindings[3] as tvMusicAppName, matching
    // the parent's parameter order.
    super(bindingComponent, root, 0
      , (cn.ralravik.view.MyItemView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[4]
      , (android.widget.LinearLayout) bindings[0]
      , (android.widget.TextView) bindings[3]
      );
    // Left null when no view fills slot 1.
    this.mboundView0 = bindings[1] != null ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) bindings[1]) : null;
    this.rootView.setTag(null);
    setRootTag(root);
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
    // Returns true for any id without storing the value.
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
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
