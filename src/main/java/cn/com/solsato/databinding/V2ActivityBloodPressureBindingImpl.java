package cn.com.solsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

/**
 * Concrete binding for v2_activity_blood_pressure, with no variables and no binding expressions.
 * Slot 0 is the root (tag "layout/v2_activity_blood_pressure_0"); included layouts sit in tagged
 * slots ("binding_N") and the views with ids in the slots listed in sViewsWithIds.
 */
public class V2ActivityBloodPressureBindingImpl extends V2ActivityBloodPressureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_include, 1);
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.fl_rootview, 3);
        sViewsWithIds.put(R.id.top_recycleview, 4);
        sViewsWithIds.put(R.id.ll_time, 6);
        sViewsWithIds.put(R.id.iv_pre_day, 7);
        sViewsWithIds.put(R.id.tv_time_title, 8);
        sViewsWithIds.put(R.id.iv_anext_day, 9);
        sViewsWithIds.put(R.id.sport_record_recyView, 10);
        sViewsWithIds.put(R.id.iv_nodata, 11);
        sViewsWithIds.put(R.id.ll_tv_start, 12);
        sViewsWithIds.put(R.id.xtvStart, 13);
    }
    @Nullable
    private final cn.com.solsato.databinding.ItemBloodPressureHistorylistTopViewBinding mboundView5;

    public V2ActivityBloodPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private V2ActivityBloodPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (bindings[1] != null) ? cn.com.solsato.databinding.BaseTopTitleBinding.bind((View) bindings[1]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView5 = (bindings[5] != null) ? cn.com.solsato.databinding.ItemBloodPressureHistorylistTopViewBinding.bind((View) bindings[5]) : null;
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
