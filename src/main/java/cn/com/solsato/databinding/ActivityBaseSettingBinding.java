/*
 * Binds the activity_base_setting layout to typed fields. inflate builds the views, and bind finds
 * twenty-three required children under the LinearLayout root: four MySwitchButton switches, four
 * RadioButtons, two RadioGroups, three SeekBars and ten TextViews. Lookups run in the order the
 * fields are declared, and the first missing id aborts with a NullPointerException naming it, so a
 * returned binding has every field set. The binding only holds the views; it sets no listeners or
 * values on them.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MySwitchButton;

public final class ActivityBaseSettingBinding implements ViewBinding {
  /**
   * The top view of the inflated layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each field below is filled once by the constructor and stays final, so it keeps referring to
   * the view found when bind ran; a newly inflated layout needs a new binding.
   */
  @NonNull
  public final MySwitchButton msbBrightScreen;

  @NonNull
  public final MySwitchButton msbHandTurnover;

  @NonNull
  public final MySwitchButton msbHeartRate;

  @NonNull
  public final MySwitchButton msbSwitchTheScreen;

  /**
   * The two hand buttons and the two time-format buttons are looked up separately from the
   * RadioGroups rgHandType and rgTimeType; bind does not check which group each button sits in.
   */
  @NonNull
  public final RadioButton rbHandLeft;

  @NonNull
  public final RadioButton rbHandRight;

  @NonNull
  public final RadioButton rbTimeType12;

  @NonNull
  public final RadioButton rbTimeType24;

  @NonNull
  public final RadioGroup rgHandType;

  @NonNull
  public final RadioGroup rgTimeType;

  /**
   * Three SeekBars; bind only finds them and sets no range, progress or listener.
   */
  @NonNull
  public final SeekBar sbAlarmClock;

  @NonNull
  public final SeekBar sbBattery;

  @NonNull
  public final SeekBar sbNotice;

  /**
   * Ten TextViews: triples for alarm clock, battery and notice, plus tvHeartRate. All are
   * required, so removing any of these ids from the layout makes bind throw.
   */
  @NonNull
  public final TextView tvAlarmClock;

  @NonNull
  public final TextView tvAlarmClockRightScreen;

  @NonNull
  public final TextView tvAlarmClockVibration;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvBatteryRightScreen;

  @NonNull
  public final TextView tvBatteryVibration;

  @NonNull
  public final TextView tvHeartRate;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvNoticeRightScreen;

  @NonNull
  public final TextView tvNoticeVibration;

  /**
   * Private: only bind calls it, passing the root and all twenty-three views in declaration order.
   * A new view in the layout needs a matching parameter, field and lookup kept in step.
   */
  private ActivityBaseSettingBinding(@NonNull LinearLayout rootView,
      @NonNull MySwitchButton msbBrightScreen, @NonNull MySwitchButton msbHandTurnover,
      @NonNull MySwitchButton msbHeartRate, @NonNull MySwitchButton msbSwitchTheScreen,
      @NonNull RadioButton rbHandLeft, @NonNull RadioButton rbHandRight,
      @NonNull RadioButton rbTimeType12, @NonNull RadioButton rbTimeType24,
      @NonNull RadioGroup rgHandType, @NonNull RadioGroup rgTimeType,
      @NonNull SeekBar sbAlarmClock, @NonNull SeekBar sbBattery, @NonNull SeekBar sbNotice,
      @NonNull TextView tvAlarmClock, @NonNull TextView tvAlarmClockRightScreen,
      @NonNull TextView tvAlarmClockVibration, @NonNull TextView tvBattery,
      @NonNull TextView tvBatteryRightScreen, @NonNull TextView tvBatteryVibration,
      @NonNull TextView tvHeartRate, @NonNull TextView tvNotice,
      @NonNull TextView tvNoticeRightScreen, @NonNull TextView tvNoticeVibration) {
    this.rootView = rootView;
    this.msbBrightScreen = msbBrightScreen;
    this.msbHandTurnover = msbHandTurnover;
    this.msbHeartRate = msbHeartRate;
    this.msbSwitchTheScreen = msbSwitchTheScreen;
    this.rbHandLeft = rbHandLeft;
    this.rbHandRight = rbHandRight;
    this.rbTimeType12 = rbTimeType12;
    this.rbTimeType24 = rbTimeType24;
    this.rgHandType = rgHandType;
    this.rgTimeType = rgTimeType;
    this.sbAlarmClock = sbAlarmClock;
    this.sbBattery = sbBattery;
    this.sbNotice = sbNotice;
    this.tvAlarmClock = tvAlarmClock;
    this.tvAlarmClockRightScreen = tvAlarmClockRightScreen;
    this.tvAlarmClockVibration = tvAlarmClockVibration;
    this.tvBattery = tvBattery;
    this.tvBatteryRightScreen = tvBatteryRightScreen;
    this.tvBatteryVibration = tvBatteryVibration;
    this.tvHeartRate = tvHeartRate;
    this.tvNotice = tvNotice;
    this.tvNoticeRightScreen = tvNoticeRightScreen;
    this.tvNoticeVibration = tvNoticeVibration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, typed more narrowly than the View declared by
    // ViewBinding.
    return rootView;
  }

  @NonNull
  public static ActivityBaseSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout gets no parent-derived layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBaseSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the inflated top view itself, which is the view
    // bind must receive; when a parent is given, it is still used for layout params.
    View root = inflater.inflate(R.layout.activity_base_setting, parent, false);
    // Attaching by hand after inflation requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBaseSettingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Because id is reassigned before every search, a break leaves it at the failed lookup. If
    // only msb_bright_screen is found, id ends as R.id.msb_hand_turnover and no further views are
    // searched.
    missingId: {
      id = R.id.msb_bright_screen;
      MySwitchButton msbBrightScreen = ViewBindings.findChildViewById(rootView, id);
      if (msbBrightScreen == null) {
        break missingId;
      }

      id = R.id.msb_hand_turnover;
      MySwitchButton msbHandTurnover = ViewBindings.findChildViewById(rootView, id);
      if (msbHandTurnover == null) {
        break missingId;
      }

      id = R.id.msb_heart_rate;
      MySwitchButton msbHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (msbHeartRate == null) {
        break missingId;
      }

      id = R.id.msb_switch_the_screen;
      MySwitchButton msbSwitchTheScreen = ViewBindings.findChildViewById(rootView, id);
      if (msbSwitchTheScreen == null) {
        break missingId;
      }

      id = R.id.rb_hand_left;
      RadioButton rbHandLeft = ViewBindings.findChildViewById(rootView, id);
      if (rbHandLeft == null) {
        break missingId;
      }

      id = R.id.rb_hand_right;
      RadioButton rbHandRight = ViewBindings.findChildViewById(rootView, id);
      if (rbHandRight == null) {
        break missingId;
      }

      id = R.id.rb_time_type_12;
      RadioButton rbTimeType12 = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeType12 == null) {
        break missingId;
      }

      id = R.id.rb_time_type_24;
      RadioButton rbTimeType24 = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeType24 == null) {
        break missingId;
      }

      id = R.id.rg_hand_type;
      RadioGroup rgHandType = ViewBindings.findChildViewById(rootView, id);
      if (rgHandType == null) {
        break missingId;
      }

      id = R.id.rg_time_type;
      RadioGroup rgTimeType = ViewBindings.findChildViewById(rootView, id);
      if (rgTimeType == null) {
        break missingId;
      }

      // findChildViewById searches the children of rootView, so each id must belong to a view
      // inside this layout rather than to the root itself.
      id = R.id.sb_alarm_clock;
      SeekBar sbAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (sbAlarmClock == null) {
        break missingId;
      }

      id = R.id.sb_battery;
      SeekBar sbBattery = ViewBindings.findChildViewById(rootView, id);
      if (sbBattery == null) {
        break missingId;
      }

      id = R.id.sb_notice;
      SeekBar sbNotice = ViewBindings.findChildViewById(rootView, id);
      if (sbNotice == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock;
      TextView tvAlarmClock = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClock == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock_right_screen;
      TextView tvAlarmClockRightScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClockRightScreen == null) {
        break missingId;
      }

      id = R.id.tv_alarm_clock_vibration;
      TextView tvAlarmClockVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarmClockVibration == null) {
        break missingId;
      }

      id = R.id.tv_battery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tv_battery_right_screen;
      TextView tvBatteryRightScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryRightScreen == null) {
        break missingId;
      }

      id = R.id.tv_battery_vibration;
      TextView tvBatteryVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryVibration == null) {
        break missingId;
      }

      id = R.id.tv_heart_rate;
      TextView tvHeartRate = ViewBindings.findChildViewById(rootView, id);
      if (tvHeartRate == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_notice_right_screen;
      TextView tvNoticeRightScreen = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeRightScreen == null) {
        break missingId;
      }

      id = R.id.tv_notice_vibration;
      TextView tvNoticeVibration = ViewBindings.findChildViewById(rootView, id);
      if (tvNoticeVibration == null) {
        break missingId;
      }

      // Reached only after all twenty-three lookups succeed; the cast requires the top view to be
      // a LinearLayout, or it throws ClassCastException.
      return new ActivityBaseSettingBinding((LinearLayout) rootView, msbBrightScreen,
          msbHandTurnover, msbHeartRate, msbSwitchTheScreen, rbHandLeft, rbHandRight, rbTimeType12,
          rbTimeType24, rgHandType, rgTimeType, sbAlarmClock, sbBattery, sbNotice, tvAlarmClock,
          tvAlarmClockRightScreen, tvAlarmClockVibration, tvBattery, tvBatteryRightScreen,
          tvBatteryVibration, tvHeartRate, tvNotice, tvNoticeRightScreen, tvNoticeVibration);
    }
    // Converts the numeric id left by the failed search into its resource name, which the message
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
