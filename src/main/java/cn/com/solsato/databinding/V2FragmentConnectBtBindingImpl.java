package cn.com.solsato.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

/**
 * Concrete binding for v2_fragment_connect_bt, with no variables and no binding expressions. Slot
 * 0 is the root (tag "layout/v2_fragment_connect_bt_0"); included layouts sit in tagged slots
 * ("binding_N") and the views with ids in the slots listed in sViewsWithIds.
 */
public class V2FragmentConnectBtBindingImpl extends V2FragmentConnectBtBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.state_description, 1);
        sViewsWithIds.put(R.id.scan_layout, 2);
        sViewsWithIds.put(R.id.radar_view, 3);
        sViewsWithIds.put(R.id.center_icon, 4);
        sViewsWithIds.put(R.id.device_icon1, 5);
        sViewsWithIds.put(R.id.device_name1, 6);
        sViewsWithIds.put(R.id.device_address1, 7);
        sViewsWithIds.put(R.id.device_icon2, 8);
        sViewsWithIds.put(R.id.device_name2, 9);
        sViewsWithIds.put(R.id.device_address2, 10);
        sViewsWithIds.put(R.id.device_icon3, 11);
        sViewsWithIds.put(R.id.device_name3, 12);
        sViewsWithIds.put(R.id.device_address3, 13);
        sViewsWithIds.put(R.id.device_icon4, 14);
        sViewsWithIds.put(R.id.device_name4, 15);
        sViewsWithIds.put(R.id.device_address4, 16);
        sViewsWithIds.put(R.id.pair_layout, 17);
        sViewsWithIds.put(R.id.cancel_button, 18);
        sViewsWithIds.put(R.id.btn_list, 19);
        sViewsWithIds.put(R.id.btn_qr_scan, 20);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public V2FragmentConnectBtBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private V2FragmentConnectBtBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[17]
            , (cn.dradanor.view.widget.RadarDiffuseView) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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
