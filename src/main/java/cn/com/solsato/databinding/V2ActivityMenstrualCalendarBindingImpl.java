/*
 * Concrete menstrual calendar binding. mapBindings fills a 5-slot array: the root LinearLayout
 * goes in slot 0, the included title layout in slot 1 and three id-mapped views in slots 2 to 4.
 * The constructor then casts those slots into the superclass fields. Rebinds only clear
 * mDirtyFlags, which is read and written under the object lock.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public class V2ActivityMenstrualCalendarBindingImpl extends V2ActivityMenstrualCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_date, 2);
        sViewsWithIds.put(R.id.calendarView, 3);
        sViewsWithIds.put(R.id.tv_label, 4);
    }
    private long mDirtyFlags = -1L;
    @Nullable
    private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;

    public V2ActivityMenstrualCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots cover indexes 0 to 4; the include in slot 1 is filled from the layout rather
        // than from this id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2ActivityMenstrualCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The title include is bound only if mapBindings found it; otherwise mboundView0 stays
        // null.
        this.mboundView0 = (bindings[1] != null) ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) bindings[1]) : null;
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last so that the first rebind is requested after every field is set.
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
}
