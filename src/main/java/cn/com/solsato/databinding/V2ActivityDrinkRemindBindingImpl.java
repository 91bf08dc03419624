/*
 * Concrete binding for v2_activity_drink_remind. Its public constructor walks the inflated tree
 * once with mapBindings into an 18-slot array, then the private constructor casts slots into the
 * parent's final fields and binds five included sub-layouts. Slot 0 is the root, slots 1 to 6 are
 * views not listed in the id table, and slots 7 to 17 come from that table. The layout has no
 * variables or observed fields, so the dirty-flag methods only track whether a rebind was
 * requested.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public class V2ActivityDrinkRemindBindingImpl extends V2ActivityDrinkRemindBinding {@Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array, and each slot must stay
        // below the array size 18. For example, R.id.sw_remind maps to 9, so bindings[9] is cast
        // and becomes swRemind.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 7);
        sViewsWithIds.put(R.id.item_subTitle, 8);
        sViewsWithIds.put(R.id.sw_remind, 9);
        sViewsWithIds.put(R.id.ll_start_time, 10);
        sViewsWithIds.put(R.id.textView10, 11);
        sViewsWithIds.put(R.id.tv_start_time, 12);
        sViewsWithIds.put(R.id.ll_end_time, 13);
        sViewsWithIds.put(R.id.tv_end_time, 14);
        sViewsWithIds.put(R.id.ll_sitting_time, 15);
        sViewsWithIds.put(R.id.textView8, 16);
        sViewsWithIds.put(R.id.tv_sitting_time, 17);
    }
    /**
     * These are bindings for the included layouts: one title bar and four line views. Each stays
     * null when its slot in the array is empty.
     */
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

    public V2ActivityDrinkRemindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the slot count. The highest index used is 17 (tv_sitting_time), so adding a slot
        // means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private V2ActivityDrinkRemindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields. The casts follow the parent constructor's parameter order;
        // for example, bindings[1] is allLl and bindings[0] is rootView.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.ralravik.view.MySwitchButton) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the marker tag that mapBindings used to find this view, which leaves the tag free
        // for app code.
        this.allLl.setTag(null);
        Object childBinding_2 = bindings[2];
        // If the included view is missing, the child binding stays null instead of throwing.
        this.mboundView0 = childBinding_2 != null ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) childBinding_2) : null;
        Object childBinding_3 = bindings[3];
        this.mboundView01 = childBinding_3 != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) childBinding_3) : null;
        Object childBinding_4 = bindings[4];
        this.mboundView1 = childBinding_4 != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) childBinding_4) : null;
        Object childBinding_5 = bindings[5];
        this.mboundView11 = childBinding_5 != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) childBinding_5) : null;
        Object childBinding_6 = bindings[6];
        this.mboundView12 = childBinding_6 != null ? cn.com.solsato.databinding.LayoutLineBinding.bind((android.view.View) childBinding_6) : null;
        this.rootView.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it later.
        // invalidateAll then schedules the first executeBindings pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used, and any nonzero value means work is pending.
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
        // No observable fields are registered (count 0 above), so no field change ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so a pass only clears the flags. hasPendingBindings then
        // reports false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
