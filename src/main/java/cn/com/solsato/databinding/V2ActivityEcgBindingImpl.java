/*
 * Concrete binding for v2_activity_ecg. mapBindings fills a 5-slot array: slot 0 is the root, slot
 * 1 holds an included view not listed in the id table, and slots 2 to 4 come from that table. The
 * private constructor casts those slots into the parent's fields, wraps slot 1 in a
 * BaseTopTitleBinding, tags the root and schedules a first pass. With no variables or observed
 * fields, the other overrides only set, test and clear one dirty bit.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public class V2ActivityEcgBindingImpl extends V2ActivityEcgBinding {@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // For example, R.id.tv_heart maps to 3, so bindings[3] becomes tvHeart. A new id needs a
        // slot below the array size 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ecgChart, 2);
        sViewsWithIds.put(R.id.tv_heart, 3);
        sViewsWithIds.put(R.id.ecgbtn, 4);
    }
    /**
     * Holds the binding for the title view included at slot 1. It stays null if that slot was
     * empty.
     */
    @Nullable
    private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;

    public V2ActivityEcgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private V2ActivityEcgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.seeker.luckychart.charts.ECGChartView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        Object childBinding_1 = bindings[1];
        // A missing included view yields null instead of an exception.
        this.mboundView0 = childBinding_1 != null ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) childBinding_1) : null;
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value counts as pending.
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
        // The layout declares no variables, so any id is accepted and ignored, and true is still
        // returned.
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
            // There is nothing to write to the views, so a pass only clears the flag and ends
            // pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
