/*
 * RecyclerView adapter that lists blood-oxygen readings, one row per list entry. Each row shows
 * the reading's time as HH:mm, a fixed label and icon, and the value with a percent sign. The list
 * is held by reference, and setSportTypeList swaps it and redraws every row. Rows reuse the
 * blood-pressure item layout with its status text hidden.
 */
package cn.dradanor.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.util.TimeUtil;

import java.util.List;

public class BloodOxygenAdatper extends RecyclerView.Adapter<BloodOxygenAdatper.BloodOxygenHolder> implements View.OnClickListener {

    //存放所有血氧数据的集合
    List<BloodOxygen> sportTypeList;


    public BloodOxygenAdatper(List<BloodOxygen> sportTypeList) {
        this.sportTypeList = sportTypeList;

    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * from the new list. A null list would fail in getItemCount.
     */
    public void setSportTypeList(List<BloodOxygen> sportTypeList) {
        this.sportTypeList = sportTypeList;
        notifyDataSetChanged();
    }

    @Override
    public BloodOxygenHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BloodOxygenHolder bloodOxygenHolder = new BloodOxygenHolder(View.inflate(parent.getContext(), R.layout.item_blood_pressure, null));
        return bloodOxygenHolder;
    }

    @Override
    public void onBindViewHolder(BloodOxygenHolder holder, final int position) {
        BloodOxygen bloodOxygen = sportTypeList.get(position);


        // The stored time is multiplied by 1000 in long arithmetic before formatting; for example,
        // a stored 90 reaches long2String as 90000.
        String hhmm = TimeUtil.long2String(bloodOxygen.getTime() * 1000L, "HH:mm");
        holder.time.setText(hhmm);
        holder.name.setText(R.string.blood_o2);
        holder.value.setText(bloodOxygen.getOvalue()+"%");
        holder.icon.setImageResource(R.mipmap.apx_spo_image);
        // The shared layout's status field is filled with the normal text but then hidden, so
        // oxygen rows never show a status.
        holder.tv_status.setText(R.string.blood_pressure_status_nomal);
        holder.tv_status.setVisibility(View.GONE);

    }


    @Override
    public int getItemCount() {
        return sportTypeList.size();
    }


    @Override
    public void onClick(View v) {
    }


    static class BloodOxygenHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView time;
        TextView value;
        ImageView icon;
        TextView tv_status;

        public BloodOxygenHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            value = (TextView) itemView.findViewById(R.id.dtv_value);
            icon = itemView.findViewById(R.id.icon);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);

        }
    }
}
