/*
 * Concrete binding for activity_common. The constructor has mapBindings collect the layout's views
 * into a ten-slot array, then hands them to the superclass fields by index. The binding tracks no
 * observable fields (local field count 0, and onFieldChange returns false), so the dirty-flag
 * cycle only records that a rebind was requested, and executeBindings just clears that record.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class ActivityCommonBindingImpl extends ActivityCommonBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 0 and 1 hold the root
        // CoordinatorLayout and the AppBarLayout, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarLayout, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.fabActionMenu, 5);
        sViewsWithIds.put(R.id.takePicture, 6);
        sViewsWithIds.put(R.id.selectPicture, 7);
        sViewsWithIds.put(R.id.toBeAtiviateCode, 8);
        sViewsWithIds.put(R.id.eSimShareing, 9);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;

    public ActivityCommonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: slots 0 and 1, plus the eight id entries that fill slots 2 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityCommonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 holds the root of the included toolbar, which is wrapped by ToolbarBinding.bind,
        // or null when mapBindings left the slot empty; the other slots are cast directly to the
        // field types.
        super(bindingComponent, root, 0
            , (com.github.clans.fab.FloatingActionButton) bindings[9]
            , (com.github.clans.fab.FloatingActionMenu) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (com.github.clans.fab.FloatingActionButton) bindings[7]
            , (com.github.clans.fab.FloatingActionButton) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[8]
            , (bindings[2] != null) ? cn.com.solsato.databinding.ToolbarBinding.bind((View) bindings[2]) : null
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the view tag that mapBindings read to place this view in its slot; the same is
        // done for the app bar below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules its first execution of bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0, the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value of the field, counts as a pending
            // rebind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variable id without storing the value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound to views here, so executing only resets the flags to zero, which makes
        // hasPendingBindings false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
