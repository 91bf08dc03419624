/*
 * Concrete binding for the pressure layout. mapBindings fills a 15-slot array, with the ids from
 * sViewsWithIds at slot 2 and slots 4 to 14, and the constructor casts the slots into the parent's
 * fields. Slot 0 is the root, slot 1 is a LinearLayout kept as mboundView1, slot 2 is the title
 * view wrapped in a BaseTopTitleBinding, and slot 3 is wrapped in an
 * ItemPressureHistorylistTopViewBinding. No variables are bound, so executeBindings only clears
 * the dirty flags that invalidateAll sets.
 */
package cn.com.solsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

@SuppressWarnings("unchecked")
public class V2ActivityPressureBindingImpl extends V2ActivityPressureBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0, 1 and 3 are not keyed by id in this table. The 15 passed below is the highest
        // index, 14, plus one.
        sViewsWithIds.put(R.id.title_include, 2);
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.fl_rootview, 5);
        sViewsWithIds.put(R.id.top_recycleview, 6);
        sViewsWithIds.put(R.id.ll_time, 7);
        sViewsWithIds.put(R.id.iv_pre_day, 8);
        sViewsWithIds.put(R.id.tv_time_title, 9);
        sViewsWithIds.put(R.id.iv_anext_day, 10);
        sViewsWithIds.put(R.id.sport_record_recyView, 11);
        sViewsWithIds.put(R.id.iv_nodata, 12);
        sViewsWithIds.put(R.id.detailedTitle_text, 13);
        sViewsWithIds.put(R.id.detailedContent_text, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @Nullable
    private final ItemPressureHistorylistTopViewBinding mboundView11;

    public V2ActivityPressureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 2 is wrapped while the super call's arguments are built, because the parent's
     * titleInclude field is final and must be set there. A missing view gives null instead of a
     * wrapped binding.
     */
    private V2ActivityPressureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , bindings[2] != null ? BaseTopTitleBinding.bind((View) bindings[2]) : null
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to place this LinearLayout in slot
        // 1, so the marker does not stay on the view.
        this.mboundView1.setTag(null);
        Object includedTopView = bindings[3];
        this.mboundView11 = includedTopView != null ? ItemPressureHistorylistTopViewBinding.bind((View) includedTopView) : null;
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, because it requests a rebind of this object.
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
     * All ones until the constructor's invalidateAll narrows it to bit 0. hasPendingBindings
     * reports true for any non-zero value.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
