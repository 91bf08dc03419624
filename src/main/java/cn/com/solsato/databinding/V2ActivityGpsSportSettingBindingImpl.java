/*
 * Concrete binding for the settings layout. Five view ids map to slots 2 through 6, and
 * mapBindings fills a seven-slot array. The constructor hands the typed views to the base class,
 * with slot 0 as root and slot 1 wrapped in a BaseTopTitleBinding when present. No variables or
 * observed fields exist; mDirtyFlags only marks a pending rebind.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2ActivityGpsSportSettingBindingImpl extends V2ActivityGpsSportSettingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow this table, not the base constructor's parameter order. For example,
        // creen_always_on is slot 5 and pause_auto is slot 3, and the constructor picks them by
        // those indexes.
        sViewsWithIds.put(R.id.background_permission, 2);
        sViewsWithIds.put(R.id.pause_auto, 3);
        sViewsWithIds.put(R.id.text_to_speech, 4);
        sViewsWithIds.put(R.id.creen_always_on, 5);
        sViewsWithIds.put(R.id.heart_rate_alert, 6);
    }
    // views
    @Nullable
    private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView0;

    public V2ActivityGpsSportSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the highest index, 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private V2ActivityGpsSportSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four slots hold the same SwitchButton type, so swapping two indexes would not fail the
        // cast. Check each index against sViewsWithIds.
        super(bindingComponent, root, 0
            , (cn.ralravik.view.MyItemView) bindings[2]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[5]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[6]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.xuexiang.xui.widget.button.switchbutton.SwitchButton) bindings[4]
            );
        // Stays null when slot 1 was not filled, and no nested binding is created then.
        this.mboundView0 = bindings[1] != null ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((android.view.View) bindings[1]) : null;
        // Clears the root's plain tag after mapping, then records this binding on the root.
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves one rebind pending from the start.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as the other two methods that read or clear the flags.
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
        // True for any id; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clears the flags only; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
