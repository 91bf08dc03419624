/*
 * Butter Knife binding for YDPushSettingAdapter.ViewHolder. The constructor finds the icon, title
 * and switch views in the row and assigns them to the holder, failing if one is missing or of the
 * wrong type. unbind nulls those fields and the target, and throws if it is called a second time.
 */
package cn.ralravik.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

public class YDPushSettingAdapter$ViewHolder_ViewBinding implements Unbinder {
    private YDPushSettingAdapter.ViewHolder target;

    public YDPushSettingAdapter$ViewHolder_ViewBinding(YDPushSettingAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field if the view is
        // absent or cannot be cast.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.pushItem_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.pushItem_title, "field 'tv_title'", TextView.class);
        target.cb_switch = Utils.findRequiredViewAsType(source, R.id.pushItem_switch, "field 'cb_switch'", MySwitchButton.class);
    }

    @Override
    public void unbind() {
        YDPushSettingAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind hit the exception above.
        this.target = null;

        target.iv_icon = null;
        target.tv_title = null;
        target.cb_switch = null;
    }
}
