/*
 * Concrete binding for the photo1 layout. mapBindings walks the inflated tree and fills a 7-slot
 * array: the ids listed in sViewsWithIds land at slots 2 to 6, slot 0 holds the root, and slot 1
 * holds the included title, which is wrapped in its own BaseTopTitleBinding. No variables or
 * observable fields are bound. The dirty flags therefore only mark that a rebind was requested,
 * and executeBindings just clears them.
 */
package cn.com.solsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

@SuppressWarnings("unchecked")
public class V2ActivityPhoto1BindingImpl extends V2ActivityPhoto1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_no_data, 2);
        sViewsWithIds.put(R.id.btnRetry, 3);
        sViewsWithIds.put(R.id.ll_data, 4);
        sViewsWithIds.put(R.id.refreshLayout, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
    }
    @Nullable
    private final BaseTopTitleBinding mboundView0;

    public V2ActivityPhoto1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the slot count, the highest index 6 plus one. Adding a view to the table means
        // raising it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ActivityPhoto1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            );
        Object includedTitle = bindings[1];
        this.mboundView0 = includedTitle != null ? BaseTopTitleBinding.bind((View) includedTitle) : null;
        // Clearing the root's tag and then calling setRootTag makes the root carry this binding in
        // place of the marker that mapBindings read.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it and calling requestRebind schedules a pass that
                // runs executeBindings.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
