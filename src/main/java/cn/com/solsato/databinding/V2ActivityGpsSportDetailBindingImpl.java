/*
 * Builds the concrete binding for this detail layout. A static table maps 61 view ids to slots 1
 * through 61, and the constructor has mapBindings fill a 62-slot array from the inflated tree. It
 * then passes each slot, cast to its widget type, to the superclass fields, with slot 0 as the
 * root LinearLayout. No variables or observed fields are bound, so the only state is mDirtyFlags:
 * invalidateAll sets it, executeBindings clears it and hasPendingBindings reads it. Construction
 * ends with invalidateAll, so one rebind is requested even though executeBindings updates no view.
 */
package cn.com.solsato.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.solsato.R;

public class V2ActivityGpsSportDetailBindingImpl extends V2ActivityGpsSportDetailBinding  {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a resource id with the array slot where mapBindings stores that view.
        // Slots must stay unique and below the 62 passed in the constructor; otherwise a view is
        // overwritten or falls out of range.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ib_back, 1);
        sViewsWithIds.put(R.id.tv_type, 2);
        sViewsWithIds.put(R.id.base_right_imgBtn, 3);
        sViewsWithIds.put(R.id.scroll_view, 4);
        sViewsWithIds.put(R.id.fl_map, 5);
        sViewsWithIds.put(R.id.map_layout, 6);
        sViewsWithIds.put(R.id.map_view_bg, 7);
        sViewsWithIds.put(R.id.tv_start_time, 8);
        sViewsWithIds.put(R.id.rl_length, 9);
        sViewsWithIds.put(R.id.length, 10);
        sViewsWithIds.put(R.id.tv_distance_unit, 11);
        sViewsWithIds.put(R.id.gps_sign_level, 12);
        sViewsWithIds.put(R.id.iv_speed_line, 13);
        sViewsWithIds.put(R.id.gps_summary_view, 14);
        sViewsWithIds.put(R.id.rl_heart_view, 15);
        sViewsWithIds.put(R.id.tv_heart_rate_title, 16);
        sViewsWithIds.put(R.id.tv_heart_rate_unit, 17);
        sViewsWithIds.put(R.id.tv_avg_heart_num, 18);
        sViewsWithIds.put(R.id.tv_max_heart_num, 19);
        sViewsWithIds.put(R.id.fl_linechart, 20);
        sViewsWithIds.put(R.id.home_lineChart, 21);
        sViewsWithIds.put(R.id.tv_heart_no_data, 22);
        sViewsWithIds.put(R.id.heart_pieChart, 23);
        sViewsWithIds.put(R.id.iv_cicle_bg_level1, 24);
        sViewsWithIds.put(R.id.tv_title_level1, 25);
        sViewsWithIds.put(R.id.tv_result_level1, 26);
        sViewsWithIds.put(R.id.iv_cicle_bg_level2, 27);
        sViewsWithIds.put(R.id.tv_title_level2, 28);
        sViewsWithIds.put(R.id.tv_result_level2, 29);
        sViewsWithIds.put(R.id.iv_cicle_bg_level3, 30);
        sViewsWithIds.put(R.id.tv_title_level3, 31);
        sViewsWithIds.put(R.id.tv_result_level3, 32);
        sViewsWithIds.put(R.id.iv_cicle_bg_level4, 33);
        sViewsWithIds.put(R.id.tv_title_level4, 34);
        sViewsWithIds.put(R.id.tv_result_level4, 35);
        sViewsWithIds.put(R.id.iv_cicle_bg_level5, 36);
        sViewsWithIds.put(R.id.tv_title_level5, 37);
        sViewsWithIds.put(R.id.tv_result_level5, 38);
        sViewsWithIds.put(R.id.rl_pace_view, 39);
        sViewsWithIds.put(R.id.tv_pace_title, 40);
        sViewsWithIds.put(R.id.tv_pace_unit, 41);
        sViewsWithIds.put(R.id.tv_avg_pace_num, 42);
        sViewsWithIds.put(R.id.tv_max_pace_num, 43);
        sViewsWithIds.put(R.id.fl_pace, 44);
        sViewsWithIds.put(R.id.pace_lineChart, 45);
        sViewsWithIds.put(R.id.tv_pace_no_data, 46);
        sViewsWithIds.put(R.id.gps_pace_view, 47);
        sViewsWithIds.put(R.id.rl_cadence_view, 48);
        sViewsWithIds.put(R.id.tv_cadence_title, 49);
        sViewsWithIds.put(R.id.tv_cadence_unit, 50);
        sViewsWithIds.put(R.id.tv_avg_cadence_num, 51);
        sViewsWithIds.put(R.id.tv_max_cadence_num, 52);
        sViewsWithIds.put(R.id.cadence_lineChart, 53);
        sViewsWithIds.put(R.id.tv_cadence_no_data, 54);
        sViewsWithIds.put(R.id.rl_stride_view, 55);
        sViewsWithIds.put(R.id.tv_stride_title, 56);
        sViewsWithIds.put(R.id.tv_stride_unit, 57);
        sViewsWithIds.put(R.id.tv_avg_stride_num, 58);
        sViewsWithIds.put(R.id.tv_max_stride_num, 59);
        sViewsWithIds.put(R.id.stride_lineChart, 60);
        sViewsWithIds.put(R.id.tv_stride_no_data, 61);
    }

    public V2ActivityGpsSportDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 62 is one more than the highest slot, 61. Adding a view id with a new slot
        // means raising this number. Delegating lets every final field be assigned from the array
        // in a single superclass call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type of the matching superclass parameter. Argument order must follow
     * that constructor exactly, and a slot holding a view of another class throws
     * ClassCastException here. bindings[0] is the root, and 0 means no observable local fields.
     */
    private V2ActivityGpsSportDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[3]
            , (com.github.mikephil.charting.charts.LineChart) bindings[53]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[44]
            , (cn.ralravik.view.paceview.GpsPaceView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (cn.ralravik.view.gpssportdetailview.GpsSportDetailSummaryView) bindings[14]
            , (com.github.mikephil.charting.charts.PieChart) bindings[23]
            , (com.github.mikephil.charting.charts.LineChart) bindings[21]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[13]
            , (cn.ralravik.view.DinFontTextView) bindings[10]
            , (com.talsaro.v2.gps.map.MapLayout) bindings[6]
            , (android.view.View) bindings[7]
            , (com.github.mikephil.charting.charts.LineChart) bindings[45]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[4]
            , (com.github.mikephil.charting.charts.LineChart) bindings[60]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (cn.ralravik.view.DinFontTextView) bindings[8]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root's plain tag, which mapBindings has already read; setRootTag then records
        // this binding against the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as executeBindings and hasPendingBindings, so a reset here cannot
        // interleave with a clear there. Writing 1 sets the single dirty bit this binding uses.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones start value that exists before the
            // constructor's invalidateAll.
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
