package cn.com.solsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

/**
 * Concrete binding for v2_activity_automatic_heart_monitoring, with no variables and no binding
 * expressions. Slot 0 is the root (tag "layout/v2_activity_automatic_heart_monitoring_0");
 * included layouts sit in tagged slots ("binding_N") and the views with ids in the slots listed
 * in sViewsWithIds.
 */
public class V2ActivityAutomaticHeartMonitoringBindingImpl extends V2ActivityAutomaticHeartMonitoringBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.item_subTitle, 3);
        sViewsWithIds.put(R.id.sw_remind, 4);
        sViewsWithIds.put(R.id.all_ll, 5);
        sViewsWithIds.put(R.id.ll_start_time, 7);
        sViewsWithIds.put(R.id.textView10, 8);
        sViewsWithIds.put(R.id.tv_start_time, 9);
        sViewsWithIds.put(R.id.layout_hr24h, 11);
        sViewsWithIds.put(R.id.item_title2, 12);
        sViewsWithIds.put(R.id.item_subTitle2, 13);
        sViewsWithIds.put(R.id.sw_remind2, 14);
    }
    @Nullable
    private final cn.com.solsato.databinding.BaseTopTitleBinding mboundView1;
    @Nullable
    private final cn.com.solsato.databinding.LayoutLineBinding mboundView6;
    @Nullable
    private final cn.com.solsato.databinding.LayoutLineBinding mboundView10;

    public V2ActivityAutomaticHeartMonitoringBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private V2ActivityAutomaticHeartMonitoringBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (cn.ralravik.view.MySwitchButton) bindings[4]
            , (cn.ralravik.view.MySwitchButton) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (bindings[1] != null) ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((View) bindings[1]) : null;
        this.mboundView6 = (bindings[6] != null) ? cn.com.solsato.databinding.LayoutLineBinding.bind((View) bindings[6]) : null;
        this.mboundView10 = (bindings[10] != null) ? cn.com.solsato.databinding.LayoutLineBinding.bind((View) bindings[10]) : null;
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
