package cn.com.solsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

/**
 * Concrete binding for v2_activity_back_ground_permission, with no variables and no binding
 * expressions. Slot 0 is the root (tag "layout/v2_activity_back_ground_permission_0"); included
 * layouts sit in tagged slots ("binding_N") and the views with ids in the slots listed in
 * sViewsWithIds.
 */
public class V2ActivityBackGroundPermissionBindingImpl extends V2ActivityBackGroundPermissionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_phone_name, 2);
        sViewsWithIds.put(R.id.tv_phone_name_content, 3);
        sViewsWithIds.put(R.id.tv_why_detail, 4);
        sViewsWithIds.put(R.id.tv_launcher_content, 5);
        sViewsWithIds.put(R.id.tv_jump_launcher, 6);
        sViewsWithIds.put(R.id.tv_lock_app, 7);
        sViewsWithIds.put(R.id.tv_lock_app_content, 8);
        sViewsWithIds.put(R.id.tv_jump_battery, 9);
        sViewsWithIds.put(R.id.tv_message_content, 10);
        sViewsWithIds.put(R.id.tv_message_content1, 11);
        sViewsWithIds.put(R.id.tv_jump_message, 12);
        sViewsWithIds.put(R.id.tv_other_phone, 13);
    }
    @Nullable
    private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView1;

    public V2ActivityBackGroundPermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private V2ActivityBackGroundPermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (bindings[1] != null) ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((View) bindings[1]) : null;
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
