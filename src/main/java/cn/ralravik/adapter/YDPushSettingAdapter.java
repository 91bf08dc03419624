/*
 * Lists installed apps, each held as a map with the keys keyAppPackageName, keyAppIcon, keyAppName
 * and keyAppIsOpen. Each row shows an icon, a name and a custom switch. Toggling the switch writes
 * the new state back into that app's map and then tells the optional listener the position.
 * Package names containing "contacts" or "dialer" get the phone-call icon instead of their own
 * drawable. The list is kept by reference, so writes made by the rows are visible to the caller.
 */
package cn.ralravik.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

import java.util.ArrayList;
import java.util.HashMap;

public class YDPushSettingAdapter extends BaseAdapter {

    private Context mContext;
    private OnSwitchButtonClickListener switchButtonClickListener;
    /**
     * The same list the caller passed in; it is not copied by the constructor or by
     * setmInstallApps.
     */
    private ArrayList<HashMap> mInstallApps;

    public YDPushSettingAdapter(Context context, ArrayList<HashMap> list) {
        mContext = context;
        mInstallApps = list;
    }

    /**
     * Told the row position and the new state after the app's map has been updated.
     */
    public interface OnSwitchButtonClickListener {
        void onSwitchButtonClicked(int position, boolean isOpen);
    }

    public void setOnSwitchButtonClickListener(OnSwitchButtonClickListener switchButtonClickListener) {
        this.switchButtonClickListener = switchButtonClickListener;
    }

    public ArrayList<HashMap> getmInstallApps() {
        return mInstallApps;
    }

    /**
     * Replaces the list reference and redraws the rows.
     */
    public void setmInstallApps(ArrayList<HashMap> mInstallApps) {
        this.mInstallApps = mInstallApps;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mInstallApps.size();
    }

    @Override
    public Object getItem(int position) {
        return mInstallApps.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.yd_pushsetting_item, null, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final HashMap tPushApp = mInstallApps.get(position);

        // keyAppPackageName must hold a non-null String, because contains is called on it
        // directly.
        if(((String)tPushApp.get("keyAppPackageName")).contains("contacts")||((String)tPushApp.get("keyAppPackageName")).contains("dialer") ) {
            viewHolder.iv_icon.setImageResource(R.mipmap.icon_phone_call);
        } else {
            viewHolder.iv_icon.setImageDrawable((Drawable) tPushApp.get("keyAppIcon"));
        }
        viewHolder.tv_title.setText((String) tPushApp.get("keyAppName"));
        // keyAppIsOpen must hold a non-null Boolean, because it is unboxed here.
        viewHolder.cb_switch.setOpen(((Boolean) tPushApp.get("keyAppIsOpen")).booleanValue());
        viewHolder.cb_switch.setmOnSwithButonChangedListener(new MySwitchButton.OnSwithButonChangedListener() {
            @Override
            public void onCheckedChanged(boolean isOPen) {
                tPushApp.put("keyAppIsOpen", Boolean.valueOf(isOPen));
                // The listener is optional; without one, only the map is updated.
                if (switchButtonClickListener != null) {
                    switchButtonClickListener.onSwitchButtonClicked(position, isOPen);
                }
            }
        });

        return convertView;
    }


    public static class ViewHolder {
        @BindView(R.id.pushItem_icon)
        ImageView iv_icon;
        @BindView(R.id.pushItem_title)
        TextView tv_title;
        @BindView(R.id.pushItem_switch)
        MySwitchButton cb_switch;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
