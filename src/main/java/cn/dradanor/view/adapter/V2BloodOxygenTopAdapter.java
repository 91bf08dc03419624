/*
 * Passes each BloodOxygen reading to a V2BloodPressureItemView through setValueOxygen, along with
 * fixed bounds of 100 and 80 and the reading's getOvalue.
 */
package cn.dradanor.view.adapter;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.view.V2BloodPressureItemView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

public class V2BloodOxygenTopAdapter extends SmartRecyclerAdapter<BloodOxygen> {

    /**
     * Upper and lower bounds sent with every reading. Nothing in the class changes them.
     */
    private int MaxPressure = 100;
    private int MinPressure = 80;

    public V2BloodOxygenTopAdapter() {
        super(R.layout.item_v2_blood_pressure_top_view);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BloodOxygen model, int position) {
        if (model != null) {
            V2BloodPressureItemView itemView=(V2BloodPressureItemView) holder.findView(R.id.rl_blood_pressure);
            itemView.setValueOxygen(MaxPressure,MinPressure,model.getOvalue());
        }
    }
}
