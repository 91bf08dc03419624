/*
 * Concrete binding for v2_fragment_gps_sport_detail_map. A static table gives eight view ids the
 * slots 1 to 8, and mapBindings fills a 9-slot array from the inflated tree. The private
 * constructor casts the slots into the parent's fields and keeps slot 0, the root FrameLayout, in
 * its own private field. With no variables or observed fields, the rebind cycle only sets, reports
 * and clears one dirty flag under this object's lock.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2FragmentGpsSportDetailMapBindingImpl extends V2FragmentGpsSportDetailMapBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers decide the casts below: R.id.go_timer goes to slot 7, which the constructor
        // passes first, as goTimer.
        sViewsWithIds.put(R.id.map_layout, 1);
        sViewsWithIds.put(R.id.tv_gps_title, 2);
        sViewsWithIds.put(R.id.gps_sign_level, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.map, 5);
        sViewsWithIds.put(R.id.location, 6);
        sViewsWithIds.put(R.id.go_timer, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrame;

    public V2FragmentGpsSportDetailMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root at 0 plus the eight ids, whose highest slot is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private V2FragmentGpsSportDetailMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[7]
            , (cn.ralravik.view.GPSSignLevelView) bindings[3]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[6]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[5]
            , (com.talsaro.v2.gps.map.MapLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        // Clears the root's lookup tag before setRootTag ties this binding to root.
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a coming frame instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from the all-ones start value or the 0x1 set by invalidateAll until
            // executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing; reports true for every variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The observed local field count passed to super is 0, so no change ever arrives.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
