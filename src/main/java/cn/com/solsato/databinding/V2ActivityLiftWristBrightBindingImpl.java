/*
 * Binds the lift-wrist-bright screen layout to typed view fields. The public constructor walks the
 * inflated view tree once through mapBindings into a 14-slot array. The private constructor casts
 * those slots into the superclass fields and binds the four included layouts. The dirty-flag
 * methods then run a rebind cycle that has no expressions to evaluate. mDirtyFlags is the only
 * mutable state, and every read or write of it happens inside synchronized(this).
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public class V2ActivityLiftWristBrightBindingImpl extends V2ActivityLiftWristBrightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.item_title, 6);
        sViewsWithIds.put(R.id.item_subTitle, 7);
        sViewsWithIds.put(R.id.sw_remind, 8);
        sViewsWithIds.put(R.id.ll_start_time, 9);
        sViewsWithIds.put(R.id.textView10, 10);
        sViewsWithIds.put(R.id.tv_start_time, 11);
        sViewsWithIds.put(R.id.ll_end_time, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll
     * narrows it to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;
    @Nullable
    private final cn.com.solsato.databinding.LayoutLineBinding mboundView01;
    @Nullable
    private final cn.com.solsato.databinding.LayoutLineBinding mboundView1;
    @Nullable
    private final cn.com.solsato.databinding.LayoutLineBinding mboundView11;

    public V2ActivityLiftWristBrightBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 14 must cover the highest slot in use, 13; a smaller array would have no room
        // for tv_end_time.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private V2ActivityLiftWristBrightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable objects are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.ralravik.view.MySwitchButton) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            );
        this.allLl.setTag(null);
        // Each included layout gets its own binding only when mapBindings found its slot; a
        // missing include leaves the field null instead of failing.
        this.mboundView0 = (bindings[2] != null) ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) bindings[2]) : null;
        this.mboundView01 = (bindings[3] != null) ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView1 = (bindings[4] != null) ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView11 = (bindings[5] != null) ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) bindings[5]) : null;
        this.rootView.setTag(null);
        // Ties this binding to the root view. invalidateAll runs last so that the first rebind is
        // requested only after every field is assigned.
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
            // Clearing the flags is the whole rebind; hasPendingBindings then reports false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
