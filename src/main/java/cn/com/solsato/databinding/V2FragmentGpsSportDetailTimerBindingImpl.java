/*
 * Binds the GPS sport timer layout to sixteen id-tagged views plus a root FrameLayout, and holds
 * no binding variables or observed fields. The static table gives each view id a slot in the array
 * that mapBindings fills. The public constructor builds that array, and the private one casts each
 * slot into the superclass fields. The dirty flag is the only state: invalidateAll raises it and
 * executeBindings clears it, and there is nothing to write into the views.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2FragmentGpsSportDetailTimerBindingImpl extends V2FragmentGpsSportDetailTimerBinding  {

    /**
     * Null means the layout has no include tags for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root
        // FrameLayout, which has no entry, so the mapped slots run from 1 to 16.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root_view, 1);
        sViewsWithIds.put(R.id.gps_sign_level, 2);
        sViewsWithIds.put(R.id.tv_gps_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.setting, 5);
        sViewsWithIds.put(R.id.gps_sport_top_view, 6);
        sViewsWithIds.put(R.id.view_center, 7);
        sViewsWithIds.put(R.id.ll_show_longpress_tip, 8);
        sViewsWithIds.put(R.id.tv_longpress_tip, 9);
        sViewsWithIds.put(R.id.map, 10);
        sViewsWithIds.put(R.id.restart, 11);
        sViewsWithIds.put(R.id.pause, 12);
        sViewsWithIds.put(R.id.unlocked, 13);
        sViewsWithIds.put(R.id.locked, 14);
        sViewsWithIds.put(R.id.stop, 15);
        sViewsWithIds.put(R.id.view, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public V2FragmentGpsSportDetailTimerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is one root slot plus the sixteen mapped ids. Adding an id to the table needs this
        // count raised to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private V2FragmentGpsSportDetailTimerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example,
        // R.id.locked sits in slot 14 but is passed fourth and cast to RoundProgressBtn, so a cast
        // that does not match its slot throws ClassCastException during construction.
        super(bindingComponent, root, 0
            , (cn.ralravik.view.GPSSignLevelView) bindings[2]
            , (cn.ralravik.view.GpsSportTestInterfaceView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (cn.ralravik.view.roundprogressbtn.RoundProgressBtn) bindings[14]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[10]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[12]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            , (cn.ralravik.view.roundprogressbtn.RoundProgressBtn) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (com.xuexiang.xui.widget.alpha.XUIAlphaImageButton) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.view.View) bindings[7]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding against the root view so a later bind on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough here, because there are no variables or fields whose
                // changes need separate bits.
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
        // There are no variables, so every id reports success and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, because there is no value to push into any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
