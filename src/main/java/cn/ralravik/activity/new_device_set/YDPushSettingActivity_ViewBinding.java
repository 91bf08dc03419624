/*
 * ButterKnife view binding for YDPushSettingActivity: the constructor looks up each view by its ID
 * under the source view, by default the window's decor view, and assigns it to the matching
 * activity field. findRequiredView and findRequiredViewAsType fail at bind time if a view is
 * missing or has the wrong type. unbind clears every field and the target reference, so a second
 * call throws.
 */
package cn.ralravik.activity.new_device_set;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;
import cn.ralravik.view.MySwitchButton;

public class YDPushSettingActivity_ViewBinding implements Unbinder {
  private YDPushSettingActivity target;

  public YDPushSettingActivity_ViewBinding(YDPushSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public YDPushSettingActivity_ViewBinding(YDPushSettingActivity target, View source) {
    this.target = target;

    target.mPushSettingLv = Utils.findRequiredViewAsType(source, R.id.lv_pushSetting, "field 'mPushSettingLv'", ListView.class);
    target.mPhoneSwitch = Utils.findRequiredViewAsType(source, R.id.sw_phone, "field 'mPhoneSwitch'", MySwitchButton.class);
    target.mAllMsgSwitch = Utils.findRequiredViewAsType(source, R.id.sw_AllMsg, "field 'mAllMsgSwitch'", MySwitchButton.class);
    target.ll_phone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'll_phone'", LinearLayout.class);
    target.ll_msg = Utils.findRequiredViewAsType(source, R.id.ll_msg, "field 'll_msg'", LinearLayout.class);
    // settingMark is bound as a plain View, so no type cast is checked for it.
    target.settingMark = Utils.findRequiredView(source, R.id.settingMark, "field 'settingMark'");
    target.background_permission = Utils.findRequiredViewAsType(source, R.id.background_permission, "field 'background_permission'", MyItemView.class);
  }

  @Override
  public void unbind() {
    YDPushSettingActivity target = this.target;
    // Clearing target first makes unbind single-use: the next call finds null and throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPushSettingLv = null;
    target.mPhoneSwitch = null;
    target.mAllMsgSwitch = null;
    target.ll_phone = null;
    target.ll_msg = null;
    target.settingMark = null;
    target.background_permission = null;
  }
}
