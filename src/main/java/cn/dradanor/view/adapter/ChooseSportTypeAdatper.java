/*
 * RecyclerView adapter that shows sport types as icon-and-name rows and reports taps to an
 * OnItemClickListener. Each bound row gets its own click listener that captures that row's
 * position. On a tap, it records the position and SportType in the adapter fields and passes them
 * to the listener. The adapter-level onClick reports whatever those fields last held.
 */
package cn.dradanor.view.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.dradanor.entity.SportType;

import java.util.List;

//选择运动类型适配器
public class ChooseSportTypeAdatper extends RecyclerView.Adapter<ChooseSportTypeAdatper.SportTypeHolder> implements View.OnClickListener {


    //存放所有运动类型的集合
    List<SportType> sportTypeList;

    OnItemClickListener onItemClickListener;

    //选中的Item position
    int position;
    SportType sportType;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View view) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(position, sportType);
        }


    }

    public ChooseSportTypeAdatper(List<SportType> sportTypeList) {
        this.sportTypeList = sportTypeList;

    }


    @Override
    public SportTypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SportTypeHolder sportTypeHolder = new SportTypeHolder(View.inflate(parent.getContext(), R.layout.item_sport_type, null));
        return sportTypeHolder;
    }

    @Override
    public void onBindViewHolder(SportTypeHolder holder, final int position) {
        // The field is overwritten on every bind, so between taps it holds the last position
        // bound, not a selection.
        this.position = position;
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChooseSportTypeAdatper.this.position = position;
                sportType = sportTypeList.get(position);
                // There is no null check here, unlike the adapter-level onClick, so
                // setOnItemClickListener must be called before a row is tapped.
                onItemClickListener.onItemClick(position, sportType);
            }
        });
        // This local hides the field of the same name, so binding does not change the field set by
        // taps.
        SportType sportType = sportTypeList.get(position);
        holder.iv_icon.setImageResource(sportType.icon);
        holder.tv_text.setText(sportType.name);
    }


    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of failing.
        return sportTypeList != null ? sportTypeList.size() : 0;
    }


    static class SportTypeHolder extends RecyclerView.ViewHolder {

        ImageView iv_icon;
        TextView tv_text;

        public SportTypeHolder(View itemView) {
            super(itemView);
            iv_icon = itemView.findViewById(R.id.iv_icon);
            tv_text = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position, SportType sportType);
    }
}
