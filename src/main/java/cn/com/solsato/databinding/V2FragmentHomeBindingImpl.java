/*
 * Connects the home-screen layout's views to the typed fields of V2FragmentHomeBinding. A static
 * table gives each id-bearing view a fixed slot from 1 to 72. The public constructor has
 * mapBindings walk the inflated tree into a 73-entry array, with slot 0 taken by the root. The
 * private constructor then casts each slot and hands the views to the superclass in the order its
 * constructor expects. No variables or observable fields are bound, so the rebind cycle of
 * invalidateAll, requestRebind and executeBindings only sets and clears the dirty flag.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2FragmentHomeBindingImpl extends V2FragmentHomeBinding  {

    /**
     * Null because the layout uses no included layouts, so mapBindings has no include slots to
     * fill.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its slot in the bindings array; mapBindings places no view in a
     * slot unless its id is listed here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 1 because slot 0 holds the root view, which mapBindings places
        // itself. Each slot number is used once, and the cast for that slot in the constructor
        // below must match the view's class.
        sViewsWithIds.put(R.id.app_bar, 1);
        sViewsWithIds.put(R.id.fl_rootview, 2);
        sViewsWithIds.put(R.id.tv_weather, 3);
        sViewsWithIds.put(R.id.iv_weather, 4);
        sViewsWithIds.put(R.id.step_progress_bar_bg, 5);
        sViewsWithIds.put(R.id.step_progress_bar, 6);
        sViewsWithIds.put(R.id.tv_dev_steps, 7);
        sViewsWithIds.put(R.id.iv_dev_steps_icon, 8);
        sViewsWithIds.put(R.id.tv_dev_steps_title, 9);
        sViewsWithIds.put(R.id.rl_top_detail_info, 10);
        sViewsWithIds.put(R.id.tv_title_burned, 11);
        sViewsWithIds.put(R.id.tv_burned, 12);
        sViewsWithIds.put(R.id.tv_title_distance, 13);
        sViewsWithIds.put(R.id.tv_distance, 14);
        sViewsWithIds.put(R.id.tv_distance_util, 15);
        sViewsWithIds.put(R.id.tv_title_activity_time, 16);
        sViewsWithIds.put(R.id.tv_activity_time, 17);
        sViewsWithIds.put(R.id.tv_activity_time_hour_util, 18);
        sViewsWithIds.put(R.id.tv_activity_time_min, 19);
        sViewsWithIds.put(R.id.tv_activity_time_min_util, 20);
        sViewsWithIds.put(R.id.tv_bluetooth_status, 21);
        sViewsWithIds.put(R.id.rl_last_work, 22);
        sViewsWithIds.put(R.id.iv_last_work_icon, 23);
        sViewsWithIds.put(R.id.tv_title_lastworkout, 24);
        sViewsWithIds.put(R.id.tv_last_workout_show_last_time, 25);
        sViewsWithIds.put(R.id.tv_lastworkout_distanse, 26);
        sViewsWithIds.put(R.id.tv_lastworkout_pace_title, 27);
        sViewsWithIds.put(R.id.tv_lastworkout_pace, 28);
        sViewsWithIds.put(R.id.tv_title_lastworkout_time, 29);
        sViewsWithIds.put(R.id.tv_lastworkout_time, 30);
        sViewsWithIds.put(R.id.tv_lastworkout_time_minute, 31);
        sViewsWithIds.put(R.id.tv_title_lastworkout_burned, 32);
        sViewsWithIds.put(R.id.tv_lastworkout_burned, 33);
        sViewsWithIds.put(R.id.rl_heart, 34);
        sViewsWithIds.put(R.id.iv_home_heartrate, 35);
        sViewsWithIds.put(R.id.tv_heart_rate_title, 36);
        sViewsWithIds.put(R.id.tv_heart_rate_time, 37);
        sViewsWithIds.put(R.id.tv_heart_rate, 38);
        sViewsWithIds.put(R.id.heart_rate_progress, 39);
        sViewsWithIds.put(R.id.rl_sleep, 40);
        sViewsWithIds.put(R.id.iv_home_sleep_icon, 41);
        sViewsWithIds.put(R.id.tv_home_sleep_title, 42);
        sViewsWithIds.put(R.id.tv_sleep_time, 43);
        sViewsWithIds.put(R.id.tv_home_sleep, 44);
        sViewsWithIds.put(R.id.tv_home_sleep_util, 45);
        sViewsWithIds.put(R.id.tv_home_sleep_min, 46);
        sViewsWithIds.put(R.id.tv_home_sleep_min_util, 47);
        sViewsWithIds.put(R.id.rl_blood_pressure, 48);
        sViewsWithIds.put(R.id.iv_home_mmhg_icon, 49);
        sViewsWithIds.put(R.id.iv_home_mmhg_title, 50);
        sViewsWithIds.put(R.id.tv_mmhg_time, 51);
        sViewsWithIds.put(R.id.tv_home_mmhg, 52);
        sViewsWithIds.put(R.id.rl_blood_oxygen, 53);
        sViewsWithIds.put(R.id.iv_home_blood_oxygen_icon, 54);
        sViewsWithIds.put(R.id.iv_home_blood_oxygen_title, 55);
        sViewsWithIds.put(R.id.tv_blood_oxygen_time, 56);
        sViewsWithIds.put(R.id.tv_home_blood_oxygen, 57);
        sViewsWithIds.put(R.id.rl_blood_sugar, 58);
        sViewsWithIds.put(R.id.iv_home_blood_sugar_icon, 59);
        sViewsWithIds.put(R.id.iv_home_blood_sugar_title, 60);
        sViewsWithIds.put(R.id.tv_blood_sugar_time, 61);
        sViewsWithIds.put(R.id.tv_home_blood_sugar, 62);
        sViewsWithIds.put(R.id.rl_pressure, 63);
        sViewsWithIds.put(R.id.iv_home_pressure_icon, 64);
        sViewsWithIds.put(R.id.iv_home_pressure_title, 65);
        sViewsWithIds.put(R.id.tv_pressure_time, 66);
        sViewsWithIds.put(R.id.tv_home_pressure, 67);
        sViewsWithIds.put(R.id.rl_ecg, 68);
        sViewsWithIds.put(R.id.iv_home_ecg_icon, 69);
        sViewsWithIds.put(R.id.iv_home_ecg_title, 70);
        sViewsWithIds.put(R.id.tv_ecg_time, 71);
        // The highest slot is 72, which is why the public constructor asks for 73 entries. Adding
        // a view here means raising that count and adding its cast to the superclass call.
        sViewsWithIds.put(R.id.tv_home_ecg, 72);
    }

    public V2FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a listed id is absent from the inflated tree, its slot stays null and that null is
        // passed on to the superclass as the field's value.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 73, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled array; a slot whose view is not of the cast class throws
     * ClassCastException here, before the binding exists.
     */
    private V2FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has
        // anything to react to. The arguments follow the superclass parameter order, not slot
        // order. For example, R.id.tv_weather is mapped to slot 3 above, so bindings[3] arrives as
        // the last argument, cast to DinFontTextView, while slot 39 (heart_rate_progress) is the
        // third.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[2]
            , (cn.ralravik.view.HeartRateProgressView) bindings[39]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.view.View) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.view.View) bindings[69]
            , (android.widget.TextView) bindings[70]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.view.View) bindings[64]
            , (android.widget.TextView) bindings[65]
            , (android.view.View) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[53]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[58]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[63]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (cn.ralravik.view.HomeStepProgressBar) bindings[6]
            , (cn.ralravik.view.HomeStepProgressBarBg) bindings[5]
            , (cn.ralravik.view.DinFontTextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (cn.ralravik.view.DinFontTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[21]
            , (cn.ralravik.view.DinFontTextView) bindings[12]
            , (cn.ralravik.view.DinFontTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (cn.ralravik.view.DinFontTextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[71]
            , (cn.ralravik.view.DinFontTextView) bindings[38]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (cn.ralravik.view.DinFontTextView) bindings[57]
            , (cn.ralravik.view.DinFontTextView) bindings[62]
            , (cn.ralravik.view.DinFontTextView) bindings[72]
            , (cn.ralravik.view.DinFontTextView) bindings[52]
            , (cn.ralravik.view.DinFontTextView) bindings[67]
            , (cn.ralravik.view.DinFontTextView) bindings[44]
            , (cn.ralravik.view.DinFontTextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[25]
            , (cn.ralravik.view.DinFontTextView) bindings[33]
            , (cn.ralravik.view.DinFontTextView) bindings[26]
            , (cn.ralravik.view.DinFontTextView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (cn.ralravik.view.DinFontTextView) bindings[30]
            , (cn.ralravik.view.DinFontTextView) bindings[31]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[29]
            , (cn.ralravik.view.DinFontTextView) bindings[3]
            );
        // Clears the root's layout tag that mapBindings read to recognise the view, so the tag is
        // free for setRootTag below.
        this.rootView.setTag(null);

        // Stores this binding on the root view so the binding can later be looked up from that
        // view alone.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass. This runs after
        // the field initializer has set mDirtyFlags to all ones, and replaces that value with 1.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then calls requestRebind outside it, so the
     * scheduled pass reads a flag that is already set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from the end of invalidateAll until executeBindings clears the flags. Reading
     * under the same lock keeps the answer consistent with a concurrent invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and stores nothing, since this class holds no variables; the result
     * is true whatever is passed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Never asks for a rebind, because the superclass was given zero observable fields to watch.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clearing mDirtyFlags is the whole pass: with no bound expressions there is nothing to push
     * into the views. After it runs, hasPendingBindings returns false until the next
     * invalidateAll.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
