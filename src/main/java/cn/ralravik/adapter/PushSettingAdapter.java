/*
 * Shows one switch row per entry of the k6_push_titles array, each with an icon and a title, and
 * keeps all on/off states packed into one int where bit i belongs to row i. getView reads a row's
 * bit to set its switch, and the switch listener sets or clears that bit. getPushSettingValue
 * returns the current mask.
 */
package cn.ralravik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import cn.com.solsato.R;

public class PushSettingAdapter extends BaseAdapter{
    private Context mContext;
    /**
     * Bit mask of enabled rows; bit i is row i.
     */
    private int mPushSettingValue;
    private String[] mPushSettingTitles;
    /**
     * getView indexes this by position next to the titles, so it needs at least as many entries as
     * there are titles.
     */
    private int[] mPushSettingIcons = {R.drawable.yd_push_caller, R.drawable.yd_push_sms};

    public PushSettingAdapter(Context context, int pushSettingValue) {
        mContext = context;
        mPushSettingValue = pushSettingValue;
        mPushSettingTitles = context.getResources().getStringArray(R.array.k6_push_titles);
    }

    @Override
    public int getCount() {
        return mPushSettingTitles.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if(convertView==null){
            viewHolder=new ViewHolder();
            convertView= LayoutInflater.from(mContext).inflate(R.layout.yd_pushsetting_item,null,false);

            viewHolder.iv_icon=(ImageView)convertView.findViewById(R.id.pushItem_icon);
            viewHolder.tv_title=(TextView)convertView.findViewById(R.id.pushItem_title);
            viewHolder.cb_switch=(Switch)convertView.findViewById(R.id.pushItem_switch);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ViewHolder)convertView.getTag();
        }
        // The listener is replaced before setChecked runs. On a recycled view, setChecked then
        // reaches this row's listener, which writes back the same bit it just read, so the mask is
        // unchanged.
        viewHolder.cb_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    // E.g. row 1 checked: the flag is 0b10, and a mask of 0 becomes 2; unchecked,
                    // ~0b10 clears only that bit.
                    int flag = 1 << position;
                    mPushSettingValue |= flag;
                } else {
                    int flag = ~(1 << position);
                    mPushSettingValue &= flag;
                }
            }
        });

        viewHolder.iv_icon.setBackgroundResource(mPushSettingIcons[position]);
        viewHolder.tv_title.setText(mPushSettingTitles[position]);
        // Any set bit at this position makes the AND result positive, so the switch shows on.
        if ((mPushSettingValue&(1<<position))>0) {
            viewHolder.cb_switch.setChecked(true);
        } else {
            viewHolder.cb_switch.setChecked(false);
        }

        return convertView;
    }

    public int getPushSettingValue() {
        return mPushSettingValue;
    }

    class ViewHolder{
        ImageView iv_icon;
        TextView tv_title;
        Switch cb_switch;
    }
}
