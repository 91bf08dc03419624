/*
 * Binds each BloodPressure record to a V2BloodPressureItemView. It passes the systolic and
 * diastolic values with fixed bounds of 150 and 30 through the two-value setValue, not
 * setValueOxygen.
 */
package cn.dradanor.view.adapter;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.view.V2BloodPressureItemView;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

public class V2BloodPressureTopAdapter extends SmartRecyclerAdapter<BloodPressure> {

    /**
     * Bounds passed to setValue on every bind, the upper bound first.
     */
    private int MaxPressure = 150;
    private int MinPressure = 30;

    public V2BloodPressureTopAdapter() {
        super(R.layout.item_v2_blood_pressure_top_view);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, BloodPressure model, int position) {
        if (model != null) {
            V2BloodPressureItemView itemView=(V2BloodPressureItemView) holder.findView(R.id.rl_blood_pressure);
            itemView.setValue(MaxPressure,MinPressure,model.getSystolicPressure(),model.getDiastolicPressure());
        }
    }
}
