/*
 * Concrete binding for v2_fragment_equipment. A static table gives each view id a slot, the public
 * constructor has mapBindings walk the inflated tree into a 38-slot array, and the private
 * constructor casts each slot into the matching field of V2FragmentEquipmentBinding. No variables
 * or observed fields are handled, so the binding cycle tracks only one dirty flag: invalidateAll
 * sets it and asks for a rebind, hasPendingBindings reports it, and executeBindings clears it
 * without touching any view. All three read and write mDirtyFlags under this object's lock.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2FragmentEquipmentBindingImpl extends V2FragmentEquipmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.fl_rootview, 2);
        sViewsWithIds.put(R.id.fl_device, 3);
        sViewsWithIds.put(R.id.device_icon_bg, 4);
        sViewsWithIds.put(R.id.device_icon, 5);
        sViewsWithIds.put(R.id.addDevice, 6);
        sViewsWithIds.put(R.id.ll_device_des, 7);
        sViewsWithIds.put(R.id.tv_binded_devicename, 8);
        sViewsWithIds.put(R.id.deviceState, 9);
        sViewsWithIds.put(R.id.tv_state, 10);
        sViewsWithIds.put(R.id.battery_pb, 11);
        sViewsWithIds.put(R.id.tv_battery, 12);
        sViewsWithIds.put(R.id.background_permission, 13);
        sViewsWithIds.put(R.id.watch_face, 14);
        sViewsWithIds.put(R.id.rightImage, 15);
        sViewsWithIds.put(R.id.application_settings, 16);
        sViewsWithIds.put(R.id.phone_call, 17);
        sViewsWithIds.put(R.id.app_notification, 18);
        sViewsWithIds.put(R.id.alarm_setting, 19);
        sViewsWithIds.put(R.id.setting_long, 20);
        sViewsWithIds.put(R.id.mark_remind, 21);
        sViewsWithIds.put(R.id.music_control, 22);
        sViewsWithIds.put(R.id.drink_remind, 23);
        sViewsWithIds.put(R.id.menstrualCycle, 24);
        sViewsWithIds.put(R.id.settingMark, 25);
        sViewsWithIds.put(R.id.time_format, 26);
        sViewsWithIds.put(R.id.find_bracelet, 27);
        sViewsWithIds.put(R.id.not_disturb, 28);
        sViewsWithIds.put(R.id.lift_wrist_bright, 29);
        sViewsWithIds.put(R.id.automatic_heart_monitoring, 30);
        sViewsWithIds.put(R.id.take_photo, 31);
        sViewsWithIds.put(R.id.frequent_contacts, 32);
        sViewsWithIds.put(R.id.ecard, 33);
        sViewsWithIds.put(R.id.weather_setting, 34);
        sViewsWithIds.put(R.id.esim, 35);
        sViewsWithIds.put(R.id.device_update, 36);
        sViewsWithIds.put(R.id.btn_unbind, 37);
    }

    public V2FragmentEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 38 is the array size: slot 0 for the root plus the 37 ids in sViewsWithIds. It must be
        // at least one more than the highest slot, 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private V2FragmentEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which matches onFieldChange never handling
        // one. Each cast must match the view's real class, otherwise this constructor throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (cn.ralravik.view.MyItemView) bindings[19]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (cn.ralravik.view.MyItemView) bindings[18]
            , (cn.ralravik.view.MyItemView) bindings[16]
            , (cn.ralravik.view.MyItemView) bindings[30]
            , (cn.ralravik.view.MyItemView) bindings[13]
            , (android.widget.ProgressBar) bindings[11]
            , (android.widget.Button) bindings[37]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (cn.ralravik.view.MyItemView) bindings[36]
            , (cn.ralravik.view.MyItemView) bindings[23]
            , (cn.ralravik.view.MyItemView) bindings[33]
            , (cn.ralravik.view.MyItemView) bindings[35]
            , (cn.ralravik.view.MyItemView) bindings[27]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (cn.ralravik.view.MyItemView) bindings[32]
            , (cn.ralravik.view.MyItemView) bindings[29]
            , (android.widget.LinearLayout) bindings[7]
            , (cn.ralravik.view.MyItemView) bindings[21]
            , (cn.ralravik.view.MyItemView) bindings[24]
            , (cn.ralravik.view.MyItemView) bindings[22]
            , (cn.ralravik.view.MyItemView) bindings[28]
            , (cn.ralravik.view.MyItemView) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (cn.ralravik.view.MyItemView) bindings[20]
            , (android.view.View) bindings[25]
            , (cn.ralravik.view.MyItemView) bindings[31]
            , (cn.ralravik.view.MyItemView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (cn.ralravik.view.MyItemView) bindings[14]
            , (cn.ralravik.view.MyItemView) bindings[34]
            );
        // Clears the tag that mapBindings read from the root, then setRootTag stores this binding
        // on root so a later bind on the same view can find it.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, so a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value with the single bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for a coming frame rather than running it at
        // once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts, so both the all-ones start value and the 0x1 set by
            // invalidateAll report pending work until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any id; the result is true whatever variableId is passed.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered (the local field count is 0), so there is never a
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is written because no expression is bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
