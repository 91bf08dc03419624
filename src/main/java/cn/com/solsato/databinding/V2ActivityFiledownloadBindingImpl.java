/*
 * Fills V2ActivityFiledownloadBinding from an inflated root. mapBindings walks the view tree and
 * places views into an eight-slot array using the id table, and the private constructor hands
 * those slots to the parent's fields. The layout declares no variables, so invalidateAll,
 * hasPendingBindings and executeBindings only track whether a rebind is pending and set no view
 * values.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2ActivityFiledownloadBindingImpl extends V2ActivityFiledownloadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and slot 1 is not in this table. The ids map to slots 2 to 7, which
        // is why mapBindings is given a size of 8.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_watch_face, 2);
        sViewsWithIds.put(R.id.watchface, 3);
        sViewsWithIds.put(R.id.edit_watch_view, 4);
        sViewsWithIds.put(R.id.txtFileSize, 5);
        sViewsWithIds.put(R.id.otaUpdateProgress, 6);
        sViewsWithIds.put(R.id.ota_progressbar, 7);
    }
    // all bits set: everything is dirty until the first binding pass
    private long mDirtyFlags = -1L;
    /**
     * Built from slot 1, and stays null when mapBindings left that slot empty.
     */
    @Nullable
    private final BaseTopTitleBinding mboundView0;

    public V2ActivityFiledownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private V2ActivityFiledownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers must match sViewsWithIds and the parent's parameter order. For example,
        // slot 4 goes to editWatchView and slot 0 to rootView.
        super(bindingComponent, root, 0
            , (cn.ralravik.view.MyWatchCustomView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (cn.ralravik.view.ShapedImageView) bindings[3]
            );
        this.mboundView0 = bindings[1] != null ? BaseTopTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.rootView.setTag(null);
        // Stores this binding on root so that later lookups from the view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Example: the field starts at -1 and this sets it to 1. hasPendingBindings then
                // reports true until executeBindings writes 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (the local field count is 0), so a field change never marks this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
