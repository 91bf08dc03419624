/*
 * Shows a list of alarm structs as swipe rows, each with a zero-padded time, a name, a repeat-day
 * summary and an on/off switch. getView gets a holder and hands it to convert, which formats the
 * item and wires three listeners. Toggling the switch writes 1 or 0 into the item and enables or
 * disables the time and repeat views. Tapping the content forwards the position and item to the
 * callback, and delete closes the swipe menu, removes the row, then tells the callback. setDatas
 * copies the given entries into the adapter's own list.
 */
package cn.ralravik.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import ce.com.cenewbluesdk.entity.k6.K6_SendAlarmInfoStruct;
import ce.com.cenewbluesdk.uitl.ByteUtil;
import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.util.L;
import cn.ralravik.view.MySwitchButton;
import cn.ralravik.view.swipedelete.utils.ViewHolder;
import cn.ralravik.view.swipedelete.view.SwipeMenuLayout;

import java.util.ArrayList;
import java.util.List;

public class AlarmItemAdapter extends BaseAdapter {
    private static final String TAG = "AlarmItemAdapter";
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<K6_SendAlarmInfoStruct> mDatas;
    private int layoutId;
    /**
     * Day labels indexed by bit position 0 to 6 of the repeat byte, so the array needs at least
     * seven entries.
     */
    private String[] mDays;
    /**
     * Receives switch, click and delete events; it is called without a null check, so it must be
     * non-null.
     */
    private IAlarmItemEventCallBack alarmCallBack;

    public AlarmItemAdapter(Context context, int layoutId, String[] stringDays, IAlarmItemEventCallBack itemEventCallBack) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
        this.layoutId = layoutId;
        mDays = stringDays;
        alarmCallBack = itemEventCallBack;
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public K6_SendAlarmInfoStruct getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        K6_SendAlarmInfoStruct device_test = mDatas.get(position);
        L.d(TAG, "getView() called with: position = [" + position + "] hour " + device_test.getHour() + " min " + device_test.getMin());
        convert(holder, position, convertView);
        return holder.getConvertView();
    }

    public void convert(final ViewHolder holder, final int position, View convertView) {
        SwipeMenuLayout swipeLayout = (SwipeMenuLayout) holder.getConvertView();
        swipeLayout.setIos(true).setLeftSwipe(true);
        // setTextColor reads holder.time and holder.repeat, so these calls run before it.
        holder.setTime(R.id.tv_alarm_time);
        holder.setRepeat(R.id.tv_alarm_repeat);
        holder.setAlarmName(R.id.tv_alarm_name);
        final K6_SendAlarmInfoStruct item = mDatas.get(position);
        int temp_hour = ByteUtil.byteToInt(item.getHour());
        int temp_min = ByteUtil.byteToInt(item.getMin());
        // Decodes the name bytes with the platform default charset.
        String name = new String(item.getName());
        String hour = temp_hour + "";
        String min = temp_min + "";
        // Pads single digits to two places, e.g. hour 7 and minute 5 become "07:05".
        if (temp_hour < 10) {
            hour = "0" + temp_hour;
        }
        if (temp_min < 10) {
            min = "0" + temp_min;
        }

        // Masking with 0xff compares the byte as unsigned; only the value 1 counts as on, and any
        // other value counts as off.
        setTextColor(((item.getSwitchState() & 0xff) == 1), holder);
        holder.setText(R.id.tv_alarm_time, hour + ":" + min);
        holder.setText(R.id.tv_alarm_name, name);
        holder.setText(R.id.tv_alarm_repeat, byteToWeekString(item.getWeek_repeat()));
        holder.setSwitchChecked(R.id.sw_alarm_acvited, ((item.getSwitchState() & 0xff) == 1));
        holder.setOnSwithButonChangedListener(R.id.sw_alarm_acvited, new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                // Changes the same struct object that mDatas holds, so getDatas already shows the
                // toggle when the callback fires.
                item.setSwitchState((byte) (isOPen ? 1 : 0));
                mDatas.set(position, item);
                setTextColor(isOPen, holder);
                alarmCallBack.alarmItemOnSwithButonChanged();
            }
        });
        holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alarmCallBack.alarmItemOnClick(position, mDatas.get(position), true);
            }
        });
        holder.setOnClickListener(R.id.btn_delete, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((SwipeMenuLayout) holder.getConvertView()).quickClose();
                // remove checks the bounds and refreshes the list before the callback runs, so the
                // callback sees the shortened list.
                remove(position);
                alarmCallBack.alarmItemDeleteOnClick();
            }
        });
    }

    public List<K6_SendAlarmInfoStruct> getDatas() {
        return mDatas;
    }

    public void setDatas(List<K6_SendAlarmInfoStruct> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * A position outside 0 to size-1 is ignored without any change or refresh.
     */
    public void remove(int position) {
        if (mDatas != null && mDatas.size() > position && position > -1) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Despite its name, this switches the enabled state of the time and repeat views; the name
     * view is not touched.
     */
    public void setTextColor(boolean isOpen, ViewHolder finalHolder) {
        if (!isOpen) {
            finalHolder.time.setEnabled(false);
            finalHolder.repeat.setEnabled(false);
        } else {
            finalHolder.time.setEnabled(true);
            finalHolder.repeat.setEnabled(true);
        }
    }

    //闹钟byte转选择日期week字符串
    public String byteToWeekString(byte bytenum) {
        byte[] by = new byte[]{bytenum};
        String one = "" + ByteUtil.byteToInt(by);
        Lg.e("byteToWeekString = " + one);
        // A byte of 0x7f returns the no-repeat label and 0xff the every-day label; both are
        // checked before the bit loop.
        if (ByteUtil.byteToInt(bytenum) == 0x7f) {
            return mContext.getString(R.string.CE_NoRepeat);
        } else if (ByteUtil.byteToInt(bytenum) == 0xff) {
            return mContext.getString(R.string.CE_EveryDay);
        } else {
            StringBuilder str = new StringBuilder();
            // Bit i adds mDays[i] and a space, e.g. 0x05 (bits 0 and 2) gives mDays[0] + " " +
            // mDays[2] + " ", with a trailing space.
            for (int i = 0; i < 7; i++) {
                if (((bytenum >> i) & 1) == 1) {
                    str.append(mDays[i]);
                    str.append(" ");
                }
            }
            // A byte with none of the seven low bits set, such as 0, falls back to the no-repeat
            // label.
            if (str.toString().trim().equals("")) {
                return mContext.getString(R.string.CE_NoRepeat);
            }
            Log.d("devlog", "weekstring = " + str.toString());
            return str.toString();
        }
    }
}
