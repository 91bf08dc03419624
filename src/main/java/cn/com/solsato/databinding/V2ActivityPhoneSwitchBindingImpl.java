/*
 * Concrete binding for the phone switch layout. A static table maps view ids to slots in the array
 * that mapBindings fills, and the constructor casts those slots into the parent's fields. Slot 0
 * is the root LinearLayout, and slot 1 is the included title view, which is wrapped in a
 * BaseTopTitleBinding. The layout binds no variables or observables, so the dirty-flag cycle only
 * records that a rebind was asked for and then clears it.
 */
package cn.com.solsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public class V2ActivityPhoneSwitchBindingImpl extends V2ActivityPhoneSwitchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers start at 2 because slot 0 (the root) and slot 1 (the included title) are
        // not keyed by id here. The 9 passed to mapBindings is the highest index, 8, plus one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.background_permission, 2);
        sViewsWithIds.put(R.id.authority_management, 3);
        sViewsWithIds.put(R.id.ll_phone, 4);
        sViewsWithIds.put(R.id.sw_phone, 5);
        sViewsWithIds.put(R.id.ll_missphone, 6);
        sViewsWithIds.put(R.id.sw_missPhone, 7);
        sViewsWithIds.put(R.id.missLine, 8);
    }
    @Nullable
    private final BaseTopTitleBinding mboundView0;

    public V2ActivityPhoneSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2ActivityPhoneSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.ralravik.view.MyItemView) bindings[3]
            , (cn.ralravik.view.MyItemView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.ralravik.view.MySwitchButton) bindings[7]
            , (cn.ralravik.view.MySwitchButton) bindings[5]
            );
        Object includedTitle = bindings[1];
        this.mboundView0 = includedTitle != null ? BaseTopTitleBinding.bind((View) includedTitle) : null;
        // Clears the marker tag that mapBindings used to place the root in slot 0, then stores
        // this binding on the root so it can be found again from the view.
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
    /**
     * Starts as all ones, and the constructor's invalidateAll call narrows it to bit 0. Any
     * non-zero value makes hasPendingBindings report true until executeBindings clears it.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
