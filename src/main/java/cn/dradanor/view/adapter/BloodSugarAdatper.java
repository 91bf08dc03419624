/*
 * RecyclerView adapter that lists blood-sugar readings. Each row shows the time as HH:mm, a fixed
 * label and sugar icon, and the value followed by mmol/L. It reuses the blood-pressure item layout
 * with its status text hidden. setSportTypeList replaces the held list and rebinds every row.
 */
package cn.dradanor.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.util.TimeUtil;

import java.util.List;

public class BloodSugarAdatper extends RecyclerView.Adapter<BloodSugarAdatper.BloodSugarHolder> implements View.OnClickListener {


    //存放所有血糖数据的集合
    List<BloodSugar> sportTypeList;


    public BloodSugarAdatper(List<BloodSugar> sportTypeList) {
        this.sportTypeList = sportTypeList;

    }


    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list only show
     * after another notify call.
     */
    public void setSportTypeList(List<BloodSugar> sportTypeList) {
        this.sportTypeList = sportTypeList;
        notifyDataSetChanged();
    }


    @Override
    public BloodSugarHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        BloodSugarHolder bloodSugarHolder = new BloodSugarHolder(View.inflate(parent.getContext(), R.layout.item_blood_pressure, null));
        return bloodSugarHolder;
    }

    @Override
    public void onBindViewHolder(BloodSugarHolder holder, final int position) {
        BloodSugar bloodSugar = sportTypeList.get(position);
        // Time is scaled by 1000 in long arithmetic before formatting, so a stored 3600 reaches
        // long2String as 3600000.
        String hhmm = TimeUtil.long2String(bloodSugar.getTime() * 1000L, "HH:mm");
        holder.time.setText(hhmm);
        holder.name.setText(R.string.blood_sugar);

        // The unit is appended directly to the string form of getSugarValue, with no space or
        // rounding added here.
        holder.value.setText(bloodSugar.getSugarValue()+"mmol/L");
        holder.icon.setImageResource(R.mipmap.icon_sugar);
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


    static class BloodSugarHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView time;
        TextView value;
        ImageView icon;
        TextView tv_status;

        public BloodSugarHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            value = (TextView) itemView.findViewById(R.id.dtv_value);
            icon = (ImageView) itemView.findViewById(R.id.icon);
            tv_status = (TextView) itemView.findViewById(R.id.tv_status);

        }
    }
}
