/*
 * Binds the activity_alarm_setting layout. inflate builds the view tree, and bind looks up four
 * required children (two LinearLayouts, a ListView and a ScrollView) and stores them with the
 * LinearLayout root. Lookups run in field order, and the first absent id ends the search with a
 * NullPointerException naming it, so none of the public fields is ever null.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityAlarmSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout btnAddRemind;

  @NonNull
  public final ListView lvAlarmList;

  @NonNull
  public final LinearLayout notAlarmLl;

  @NonNull
  public final ScrollView scrollView;

  private ActivityAlarmSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnAddRemind, @NonNull ListView lvAlarmList,
      @NonNull LinearLayout notAlarmLl, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.btnAddRemind = btnAddRemind;
    this.lvAlarmList = lvAlarmList;
    this.notAlarmLl = notAlarmLl;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlarmSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root as the layout's own top view rather than
    // parent; attaching is done separately.
    View root = inflater.inflate(R.layout.activity_alarm_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlarmSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // With btn_add_remind and lv_alarm_list found but not_alarm_ll absent, id is left at
      // R.id.not_alarm_ll and the exception names that view; later ids are never searched.
      id = R.id.btn_add_remind;
      LinearLayout btnAddRemind = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemind == null) {
        break missingId;
      }

      id = R.id.lv_alarm_list;
      ListView lvAlarmList = ViewBindings.findChildViewById(rootView, id);
      if (lvAlarmList == null) {
        break missingId;
      }

      id = R.id.not_alarm_ll;
      LinearLayout notAlarmLl = ViewBindings.findChildViewById(rootView, id);
      if (notAlarmLl == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The cast requires the inflated top view to be a LinearLayout, matching the return type of
      // getRoot.
      return new ActivityAlarmSettingBinding((LinearLayout) rootView, btnAddRemind, lvAlarmList,
          notAlarmLl, scrollView);
    }
    // The id left by the failed lookup becomes a readable resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
