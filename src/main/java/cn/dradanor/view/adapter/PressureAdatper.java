/*
 * Lists Pressure readings in the blood-pressure item layout. Each row shows the reading's time as
 * HH:mm, a fixed stress label and icon, and the value in white. The list is held by reference and
 * replaced whole by setSportTypeList, which redraws all rows.
 */
package cn.dradanor.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.Pressure;
import cn.ralravik.util.TimeUtil;

import java.util.List;

public class PressureAdatper  extends RecyclerView.Adapter<PressureAdatper.PressureHolder> implements View.OnClickListener {
    List<Pressure> sportTypeList;

    public PressureAdatper(List<Pressure> sportTypeList) {
        this.sportTypeList = sportTypeList;
    }

    public void setSportTypeList(List<Pressure> sportTypeList) {
        this.sportTypeList = sportTypeList;
        notifyDataSetChanged();
    }

    @Override
    public PressureHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params in the XML are not applied.
        PressureHolder holder = new PressureHolder(View.inflate(parent.getContext(), R.layout.item_blood_pressure, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(PressureHolder holder, final int position) {
        Pressure model=sportTypeList.get(position);
        // The stored time is in seconds and is multiplied by 1000 to give milliseconds before
        // formatting. For example, 3600 becomes 3600000.
        holder.time.setText(TimeUtil.long2String(1000L*model.getTime(), "HH:mm"));
        holder.name.setText(R.string.cstress);
        holder.value.setTextColor(0xFFFFFFFF);

        holder.value.setText(""+model.getPressure());
        holder.icon.setImageResource(R.mipmap.icon_pressure);

        // The status text is set, but the view is hidden on the next line, so no status is shown.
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


    static class PressureHolder extends RecyclerView.ViewHolder {
        TextView name, time,value,tv_status;
        ImageView icon;

        public PressureHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById( R.id.tv_name);
            time = itemView.findViewById( R.id.tv_time);
            value  = itemView.findViewById(R.id.dtv_value);
            icon  = itemView.findViewById(R.id.icon);
            tv_status = itemView.findViewById( R.id.tv_status);
        }

    }
}
