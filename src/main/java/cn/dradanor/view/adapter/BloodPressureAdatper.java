/*
 * RecyclerView adapter that lists blood-pressure readings. Each row shows the time as HH:mm, the
 * systolic/diastolic values and a high, low or normal status chosen by getStatus. The item count
 * is the list size plus headCount, which stays 0, so isHead reports false and each position maps
 * straight to a list index. Only BloodPressureHolder rows are created, which the cast in
 * onBindViewHolder depends on.
 */
package cn.dradanor.view.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.util.TimeUtil;

import java.util.List;

public class BloodPressureAdatper extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int HEAD_TYPE = 1, BODY_TYPE = 2, FOOT_TYPE = 3;
    private int headCount = 0;

    //存放所有血压数据的集合
    List<BloodPressure> sportTypeList;


    /**
     * Goes through setSportTypeList so the list is stored the same way as later updates. The size
     * is logged first, so a null list fails here.
     */
    public BloodPressureAdatper(List<BloodPressure> sportTypeList) {
        Log.d("zhou","BloodBloodPressureAdatper ="+sportTypeList.size());
        this.setSportTypeList(sportTypeList);
    }

    private int getBodySize() {
        return sportTypeList.size();
    }

    private boolean isHead(int position) {
        if (headCount == 0) return false;
        return position < headCount;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored and every row gets the blood-pressure item layout.
        return new BloodPressureHolder(View.inflate(parent.getContext(), R.layout.item_blood_pressure, null));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        BloodPressure bloodPressure = sportTypeList.get(position);
        Log.d("zhou","bloodPressure ="+bloodPressure);
        // This cast holds because onCreateViewHolder builds only BloodPressureHolder instances.
        BloodPressureHolder bloodPressureHolder=(BloodPressureHolder)holder;
        String hhmm = TimeUtil.long2String(bloodPressure.getTime() * 1000L, "HH:mm");
        bloodPressureHolder.time.setText(hhmm);
        bloodPressureHolder.name.setText(R.string.blood_pressure);

        // Shown as systolic/diastolic; for example, 120 and 80 give "120/80".
        bloodPressureHolder.value.setText(bloodPressure.getSystolicPressure()+"/"+bloodPressure.getDiastolicPressure());

        bloodPressureHolder.tv_status.setText(getStatus(bloodPressure.getSystolicPressure(),bloodPressure.getDiastolicPressure ()));

    }

    public void setSportTypeList(List<BloodPressure> sportTypeList) {
        this.sportTypeList = sportTypeList;
         notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        Log.d("zhou","getItemCount ="+sportTypeList.size());
        return getBodySize()+ headCount;

    }


    //根据收缩压和舒张压返回对应的状态文字
    public int getStatus(int sp, int dp) {
        //偏高
        if (sp > 140 || dp > 90) {
            // High wins when either value is above its limit, even if the other is low: 85/95
            // returns high because 95 > 90. The bounds are exclusive, so 140/90 and 90/60 both
            // count as normal. 120/55 is low because 55 < 60.
            return R.string.blood_pressure_status_high;
        } else if (sp < 90 || dp < 60) {
            //偏低
            return R.string.blood_pressure_status_low;
        } else {
            //正常
            return R.string.blood_pressure_status_nomal;
        }
    }


    static class BloodPressureHolder extends RecyclerView.ViewHolder {

        TextView name;
        TextView time;
        TextView value;
        TextView tv_status;

        public BloodPressureHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            value = (TextView) itemView.findViewById(R.id.dtv_value);
            tv_status=(TextView) itemView.findViewById(R.id.tv_status);

        }
    }
    //头布局
    static class HeadViewHolder extends RecyclerView.ViewHolder {
        TextView tv_min_value, tv_min_time, tv_max_value, tv_max_time;

        public HeadViewHolder(View itemView) {
            super(itemView);
            tv_min_value = itemView.findViewById(R.id.tv_min_value);
            tv_min_time = itemView.findViewById(R.id.tv_min_time);
            tv_max_value = itemView.findViewById(R.id.tv_max_value);
            tv_max_time = itemView.findViewById(R.id.tv_max_time);

        }
    }

}
