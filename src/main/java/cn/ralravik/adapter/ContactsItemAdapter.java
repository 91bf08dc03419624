/*
 * Shows contacts as rows of name and phone, with a selection icon that is visible only in edit
 * mode. getView gets a holder and convert binds the text, shows or hides the icon from isDelete,
 * and picks the selected or unselected drawable from item.isSelect. Tapping a row's content
 * forwards its position and item to the callback. setEdit switches the mode and redraws every row,
 * and setDatas copies the given entries into the adapter's own list.
 */
package cn.ralravik.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import ce.com.cenewbluesdk.entity.k6.K6_SendContactsStruct;

import cn.com.solsato.R;
import cn.ralravik.view.swipedelete.utils.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactsItemAdapter extends BaseAdapter {
    private static final String TAG = "AlarmItemAdapter";
    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<K6_SendContactsStruct> mDatas;
    private int layoutId;
    /**
     * Only alarmItemOnClick is called on it, without a null check.
     */
    private IContactsItemEventCallBack alarmCallBack;
    /**
     * Setting this field directly does not redraw the rows; setEdit sets it and refreshes.
     */
    public boolean isDelete = false;

    public ContactsItemAdapter(Context context, int layoutId, IContactsItemEventCallBack itemEventCallBack) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = new ArrayList<>();
        this.layoutId = layoutId;
        alarmCallBack = itemEventCallBack;
    }

    @Override
    public int getCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    @Override
    public K6_SendContactsStruct getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = ViewHolder.get(mContext, convertView, parent, layoutId, position);
        K6_SendContactsStruct device_test = mDatas.get(position);
        convert(holder, position, convertView);
        return holder.getConvertView();
    }

    public void convert(final ViewHolder holder, final int position, View convertView) {
        K6_SendContactsStruct item = mDatas.get(position);
        holder.setText(R.id.tv_contacts_name, item.name);
        holder.setText(R.id.tv_contacts_phone, item.phone);
        holder.setVisible(R.id.select_img,isDelete);
        // The drawable is set even while the icon is hidden, so it is already correct when edit
        // mode turns on.
        if(item.isSelect){
            holder.setImageResource(R.id.select_img, R.drawable.apx_icon_selected);
        }else {
            holder.setImageResource(R.id.select_img, R.drawable.apx_icon_unselected);
        }
        holder.setOnClickListener(R.id.ll_content, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the item at click time, so it returns whatever mDatas holds at that
                // position then.
                alarmCallBack.alarmItemOnClick(position, mDatas.get(position), true);
            }
        });
    }

    public List<K6_SendContactsStruct> getDatas() {
        return mDatas;
    }

    public void setDatas(List<K6_SendContactsStruct> mDatas) {
        this.mDatas.clear();
        this.mDatas.addAll(mDatas);
        notifyDataSetChanged();
    }

    /**
     * A position outside 0 to size-1 is ignored with no refresh.
     */
    public void remove(int position) {
        if (mDatas != null && mDatas.size() > position && position > -1) {
            mDatas.remove(position);
            notifyDataSetChanged();
        }
    }

    public void setEdit(boolean edit) {
        isDelete = edit;
        notifyDataSetChanged();
    }
}
