/*
 * Connects the sport-screen views to the fields of V2FragmentSportBinding. Nine ids get slots 1 to
 * 9, and mapBindings fills a 10-entry array with the root LinearLayout in slot 0. The private
 * constructor casts each slot into the superclass. Nothing is bound, so invalidateAll and
 * executeBindings only set and clear the dirty flag.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2FragmentSportBindingImpl extends V2FragmentSportBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must match the indices cast in the constructor below; slot 0 is left
        // for the root.
        sViewsWithIds.put(R.id.my_title, 1);
        sViewsWithIds.put(R.id.map_layout, 2);
        sViewsWithIds.put(R.id.gps_sign_level, 3);
        sViewsWithIds.put(R.id.tv_gps_title, 4);
        sViewsWithIds.put(R.id.tv_gps_image, 5);
        sViewsWithIds.put(R.id.setting, 6);
        sViewsWithIds.put(R.id.btn_go_map, 7);
        sViewsWithIds.put(R.id.btn_choose_sport, 8);
        sViewsWithIds.put(R.id.view_type, 9);
    }

    public V2FragmentSportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the nine mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private V2FragmentSportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // btn_choose_sport is slot 8 above, so bindings[8] goes first, and bindings[0], the root,
        // fills the rootView parameter.
        super(bindingComponent, root, 0
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[8]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaTextView) bindings[7]
            , (cn.ralravik.view.GPSSignLevelView) bindings[3]
            , (com.talsaro.v2.gps.map.MapLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[9]
            );
        // Clears the layout tag that mapBindings used, before setRootTag reuses the root's tag.
        this.rootView.setTag(null);

        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first pass.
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
        // This class holds no variables; any id is reported as set.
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
            // The pass only clears the flags, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
