/*
 * Shows BloodSugar readings in the shared V2BloodPressureItemView layout, using the single-value
 * setValueOxygen call with bounds of 110 and 30.
 */
package cn.dradanor.view.adapter;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.view.V2BloodPressureItemView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

public class V2BloodSugarTopAdapter extends SmartRecyclerAdapter<BloodSugar> {

    /**
     * Bounds passed with each reading. The reading itself is multiplied by 10 and truncated below,
     * so 6.5 arrives as 65 and 6.57 also arrives as 65.
     */
    private int MaxPressure = 110;
    private int MinPressure = 30;

    public V2BloodSugarTopAdapter() {
        super(R.layout.item_v2_blood_pressure_top_view);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BloodSugar model, int position) {
        if (model != null) {
            V2BloodPressureItemView itemView=(V2BloodPressureItemView) holder.findView(R.id.rl_blood_pressure);
            // Values are scaled by 10 to keep one decimal place
            itemView.setValueOxygen(MaxPressure,MinPressure,(int)(model.getSugarValue()*10));
        }
    }
}
