package cn.ralravik.view.swipedelete.utils;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ralravik.view.MySwitchButton;

/**
 * Row holder for ListView adapters: inflates the row once, keeps itself as the row's tag and
 * caches the row's views by id. time / repeat / name hold the alarm row's text views once the
 * adapter names them.
 */
public class ViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;

    public TextView time;
    public TextView repeat;
    public TextView name;

    private ViewHolder(Context context, ViewGroup parent, int layoutId) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId);
        }
        return (ViewHolder) convertView.getTag();
    }

    @SuppressWarnings("unchecked")
    private <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setVisible(int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public ViewHolder setSwitchChecked(int viewId, boolean checked) {
        MySwitchButton view = getView(viewId);
        view.setOpen(checked);
        return this;
    }

    public ViewHolder setOnClickListener(int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }

    public ViewHolder setOnSwithButonChangedListener(int viewId, MySwitchButton.OnSwithButonChangedListener listener) {
        MySwitchButton view = getView(viewId);
        view.setmOnSwithButonChangedListener(listener);
        return this;
    }

    public void setTime(int viewId) {
        time = getView(viewId);
    }

    public void setRepeat(int viewId) {
        repeat = getView(viewId);
    }

    public void setAlarmName(int viewId) {
        name = getView(viewId);
    }
}
