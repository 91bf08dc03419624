/*
 * Binds a list of DevMixSport records to RecyclerView rows that show each record's sport name,
 * icon and tint, start time, duration, distance and calories. The sport's look comes from
 * getCurrentSportType, which picks one of two SportType lists by the record's getReserveInt_1
 * value (0 or 1) and matches on its getSportType key. Row clicks go to a listener set with
 * setOnItemClickListener. onBindViewHolder and the click handlers write the shared position and
 * sportType fields, so those hold whichever row was bound or clicked last. Binding errors are
 * caught and printed, so a bad record leaves its row partly filled instead of throwing.
 */
package cn.dradanor.view.adapter;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.util.SpannableStringHelper;
import cn.ralravik.util.SportTypeUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;
import cn.dradanor.entity.SportType;

import com.xuexiang.xui.utils.ResUtils;

import java.util.List;

public class GpsSportRecordAdapter  extends RecyclerView.Adapter<GpsSportRecordAdapter.GpsSportRecordHolder> implements View.OnClickListener {
    /**
     * Backing list for the rows. setList replaces it by reference, and binding and click handling
     * read it by index.
     */
    List<DevMixSport> sportTypeList;
    /**
     * Lookup tables for a sport's look: getCurrentSportType reads sportTypesFromDev when source is
     * 0 and sportTypesFromMobile when source is 1.
     */
    List<SportType> sportTypesFromMobile, sportTypesFromDev;
    /**
     * Record of the last clicked row, set by the per-row click handler and reported by onClick.
     */
    DevMixSport sportType;
    OnItemClickListener onItemClickListener;
    /**
     * Row index last bound or clicked. onBindViewHolder overwrites it for every row it binds, so
     * it is not tied to any one row.
     */
    int position;

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, sportType);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, DevMixSport sportType);
    }

    /**
     * Returns the SportType whose type equals currentSportKey in the list that source selects. If
     * nothing matches, it returns that list's first entry. If the list is empty or source is
     * neither 0 nor 1, it returns null. Example: with source 1, key 5 and a mobile list holding
     * types 3 and 7, the type-3 entry comes back.
     */
    public SportType getCurrentSportType(int currentSportKey, int source) {
        SportType type = null;
        if (source == 0) {
            if (sportTypesFromDev.size() > 0) {
                for (SportType sportType : sportTypesFromDev) {
                    if (currentSportKey == sportType.type) {
                        return sportType;
                    }
                }

                // No key matched, so the first device entry is used instead of null.
                type=sportTypesFromDev.get(0);
            }

        } else if (source == 1) {
            if (sportTypesFromMobile.size() > 0) {
                for (SportType sportType : sportTypesFromMobile) {
                    if (currentSportKey == sportType.type) {
                        return sportType;
                    }
                }
                type=sportTypesFromMobile.get(0);
            }
        }
        return type;
    }

    /**
     * The three lists are kept by reference. sportTypeList must be non-null for getItemCount, and
     * each SportType list must be non-null whenever a record's source selects it, since size() is
     * called on it.
     */
    public GpsSportRecordAdapter(List<DevMixSport> sportTypeList, List<SportType> sportTypesFromMobile, List<SportType> sportTypesFromDev) {
        this.sportTypeList = sportTypeList;
        this.sportTypesFromMobile = sportTypesFromMobile;
        this.sportTypesFromDev = sportTypesFromDev;
    }

    public void setList(List<DevMixSport> sportTypeList) {
        this.sportTypeList = sportTypeList;
        // Full refresh: every visible row is bound again.
        notifyDataSetChanged();
    }

    @Override
    public GpsSportRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params in the XML are not applied to the
        // row.
        GpsSportRecordHolder holder = new GpsSportRecordHolder(View.inflate(parent.getContext(), R.layout.item_gps_sport_record, null));
        return holder;
    }

    @Override
    public void onBindViewHolder(GpsSportRecordHolder holder, final int position) {
        try {
            this.position = position;
            // The listener is replaced on each bind so it captures this bind's position. On click
            // it reloads the record from sportTypeList and passes it on. With no listener set, the
            // call throws and the catch only prints the trace.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GpsSportRecordAdapter.this.position = position;
                    try {
                        sportType = sportTypeList.get(position);
                        onItemClickListener.onItemClick(position, sportType);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });


            DevMixSport sport = sportTypeList.get(position);
            // The second argument is the record's source: 0 selects the device list and 1 the
            // mobile list.
            SportType sportType = getCurrentSportType(sport.getSportType(), sport.getReserveInt_1());
            Log.e("lcq", "sportType===>>>" + sportType);
            if (sportType != null) {
                holder.tv_sport_type_name.setText(sportType.name);
                Log.d("zhou", "sport=" + sportType.color);
                holder.iv_cicle_bg.setColorFilter(sportType.color);
                holder.iv.setImageResource(sportType.icon);
            } else {
                holder.tv_sport_type_name.setText("");
                holder.iv_cicle_bg.clearColorFilter();
                holder.iv.setImageDrawable(null);
            }
            // Sports without a distance measurement hide the distance fields
            if(sportType != null && (sportType.name.contains("户外骑行")||sportType.name.contains("瑜伽")||sportType.name.contains("跳绳")||sportType.name.contains("篮球")||sportType.name.contains("足球")||sportType.name.contains("羽毛球"))){
                holder.tv_distance.setVisibility(View.INVISIBLE);
                holder.tv_distance_title.setVisibility(View.INVISIBLE);
            }else{
                holder.tv_distance.setVisibility(View.VISIBLE);
                holder.tv_distance_title.setVisibility(View.VISIBLE);
                // A device-sourced record (source 0) still hides the distance when
                // SportTypeUtils.isShowDistance rejects its type. Mobile records keep the distance
                // visible in this branch.
                if(sportType != null&&sport.getReserveInt_1()==0&&!SportTypeUtils.isShowDistance(sportType.type)){
                    holder.tv_distance.setVisibility(View.INVISIBLE);
                    holder.tv_distance_title.setVisibility(View.INVISIBLE);
                }
            }
            // showTime below hides tv_duration for spans under an hour and overwrites its text
            // otherwise, so this text only lasts while the view is hidden.
            holder.tv_duration.setText(TimeUtil.getSleepFromTime((int) (sport.getEndTime() - sport.getStartTime()) / 1000));
            // Distance is shown as UnitUtil's number plus its unit, with the unit drawn at 0.4 of
            // the number's size.
            holder.tv_distance.setText(
                    new SpannableStringHelper.Builder()
                            .content(UnitUtil.getDistance(sport.getDistance()) + "")
                            .unit(UnitUtil.getDistanceUnit())
                            .unitRelateSize(0.4f)
                            .create());

            // Splits the elapsed seconds between tv_duration (hours) and tv_duration_minute
            // (minutes).
            showTime((int) ((sport.getEndTime() - sport.getStartTime()) / 1000), holder.tv_duration,holder.tv_duration_minute,0.4f);
            // The start time is shown in 24-hour HH:mm form.
            holder.tv_time.setText(TimeUtil.long2String(sport.getStartTime(), "HH:mm"));
            // Calories are formatted by TimeUtil.tranK2 and followed by the Comment_CalorieBig
            // string as the unit, drawn smaller.
            holder.tv_burned.setText(new SpannableStringHelper.Builder()
                    .content(TimeUtil.tranK2(sport.getCalorie()))
                    .unit(ResUtils.getResources().getString(R.string.Comment_CalorieBig))
                    .unitRelateSize(0.4f)
                    .create());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes hours into the first view and minutes into the second, each followed by its unit
     * string at relative size v, and hides the hour view for spans under an hour. A span of 0 s
     * shows 0 min, and anything up to 60 s, negatives included, shows 1 min. From 61 to 3599 s the
     * minutes are floored, so 150 s shows 2 min. From 3600 s on, 3725 s gives 62 minutes, shown as
     * 1 hour and 2 min.
     */
    private void showTime(int sportTime, TextView movement_time_hour, TextView movement_time_minute, float v) {
        if (sportTime == 0) {
            movement_time_hour.setVisibility(View.GONE);
            movement_time_minute.setText(new SpannableStringHelper.Builder()
                    .content("0")
                    .unit(ResUtils.getResources().getString(R.string.Comment_Min))
                    .unitRelateSize(v)
                    .create());
        } else if (sportTime <= 60) {
            movement_time_hour.setVisibility(View.GONE);
            movement_time_minute.setText(new SpannableStringHelper.Builder()
                    .content("1")
                    .unit(ResUtils.getResources().getString(R.string.Comment_Min))
                    .unitRelateSize(v)
                    .create());
        } else if (sportTime < 3600) {
            movement_time_hour.setVisibility(View.GONE);
            int time = sportTime / 60;

            movement_time_minute.setText(new SpannableStringHelper.Builder()
                    .content(time + "")
                    .unit(ResUtils.getResources().getString(R.string.Comment_Min))
                    .unitRelateSize(v)
                    .create());
        } else {
            movement_time_hour.setVisibility(View.VISIBLE);
            int time = sportTime / 60;
            int hour = time / 60;
            int min = time % 60;

            movement_time_hour.setText(new SpannableStringHelper.Builder()
                    .content(hour + "")
                    .unit(ResUtils.getResources().getString(R.string.Comment_Hour))
                    .unitRelateSize(v)
                    .create());

            movement_time_minute.setText(new SpannableStringHelper.Builder()
                    .content(min + "")
                    .unit(ResUtils.getResources().getString(R.string.Comment_Min))
                    .unitRelateSize(v)
                    .create());
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows sportTypeList directly, so a null list throws here.
        return sportTypeList.size();
    }


    /**
     * Looks up the row's views once per inflated layout so binding does not call findViewById
     * again. iv shows the sport icon and iv_cicle_bg takes the sport color as a tint.
     */
    static class GpsSportRecordHolder extends RecyclerView.ViewHolder {
        TextView tv_sport_type_name, tv_duration,
                tv_time, tv_distance,tv_duration_minute,tv_distance_title,tv_burned;
        ImageView iv,iv_cicle_bg;

        public GpsSportRecordHolder(View itemView) {
            super(itemView);
            tv_sport_type_name = itemView.findViewById( R.id.tv_sport_type_name);
            tv_time = itemView.findViewById( R.id.tv_time);
            tv_distance = itemView.findViewById( R.id.tv_distance);
            tv_distance_title = itemView.findViewById( R.id.tv_distance_title);
            tv_duration = itemView.findViewById( R.id.tv_duration);
            tv_burned = itemView.findViewById(R.id.tv_burned);
            tv_duration_minute = itemView.findViewById( R.id.tv_duration_minute);
            iv_cicle_bg = itemView.findViewById( R.id.iv_cicle_bg);
            iv = itemView.findViewById( R.id.iv);
        }

    }
}
