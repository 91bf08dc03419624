/*
 * Binds each Pressure reading to a V2BloodPressureItemView through setValueOxygen with fixed
 * bounds of 100 and 0. This is the same single-value call the blood-oxygen adapter uses.
 */
package cn.dradanor.view.adapter;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.Pressure;
import cn.ralravik.view.V2BloodPressureItemView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

public class V2PressureTopAdapter extends SmartRecyclerAdapter<Pressure> {

    /**
     * Bounds sent with each reading, so only the reading changes from row to row.
     */
    private int MaxPressure = 100;
    private int MinPressure = 0;

    public V2PressureTopAdapter() {
        super(R.layout.item_v2_blood_pressure_top_view);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, Pressure model, int position) {
        if (model != null) {
            V2BloodPressureItemView itemView=(V2BloodPressureItemView) holder.findView(R.id.rl_blood_pressure);
            itemView.setValueOxygen(MaxPressure,MinPressure,model.getPressure());
        }
    }
}
