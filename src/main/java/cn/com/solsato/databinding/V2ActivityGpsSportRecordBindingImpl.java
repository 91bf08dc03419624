/*
 * Concrete binding for the record layout. Seven view ids map to slots 2 through 8, and mapBindings
 * fills a nine-slot array. The constructor passes the typed views to the base class, with slot 0
 * as the root. Slot 1, when present, is wrapped in its own BaseTopTitleBinding. No variables are
 * bound; mDirtyFlags only tracks whether a rebind is pending.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2ActivityGpsSportRecordBindingImpl extends V2ActivityGpsSportRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 2 because 0 is the root and 1 holds the view for the nested binding.
        sViewsWithIds.put(R.id.btn, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.calendarLayout, 4);
        sViewsWithIds.put(R.id.calendarView, 5);
        sViewsWithIds.put(R.id.fl_content, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.iv_nodata, 8);
    }
    // views
    @Nullable
    private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;

    public V2ActivityGpsSportRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the highest index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityGpsSportRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.haibin.calendarview.CalendarLayout) bindings[4]
            , (com.haibin.calendarview.CalendarView) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 1 is absent from sViewsWithIds, so it holds a view only if mapBindings filled it
        // another way. When empty, mboundView0 stays null instead of binding a null view.
        this.mboundView0 = bindings[1] != null ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) bindings[1]) : null;
        // Clears the root's plain tag after mapping; setRootTag then records this binding on the
        // root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves exactly one rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Same lock as executeBindings and hasPendingBindings, so the flag is never half-updated
        // between them.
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
        // True for any id; nothing is stored, since there are no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only; no view is touched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
