/*
 * Holds typed references to the child views of the activity_hisdata_step layout, whose root is a
 * RelativeLayout, so callers reach its charts, tabs, pager, list and labels through fields instead
 * of repeated ID lookups. Both inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then hand the root to bind. bind looks up each required
 * child by ID and fails on the first one that is absent. Only after every lookup succeeds does it
 * call the private constructor, which stores each view in a final field. An instance is therefore
 * either fully populated or never created.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.com.solsato.R;
import cn.ralravik.view.SleepDataView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.tabs.TabLayout;

public final class ActivityHisdataStepBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; it is the view handed to bind, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton baseRightImgBtn;

  @NonNull
  public final BarChart chart1;

  @NonNull
  public final TextView dataText1;

  @NonNull
  public final TextView dataText2;

  @NonNull
  public final TextView dataText3;

  @NonNull
  public final TextView dataText4;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout dayWeekLl;

  /**
   * The chart types come from MPAndroidChart; the typed lookup in bind means the element with this
   * ID must be a LineChart or a subclass of it.
   */
  @NonNull
  public final LineChart fragmentLineChart;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivDaySwitch;

  @NonNull
  public final ImageView ivWeekSwitch;

  @NonNull
  public final LinearLayout llBarbg;

  /**
   * A child LinearLayout found by the ll_root_view ID, distinct from rootView, which is the outer
   * RelativeLayout that getRoot returns.
   */
  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final LinearLayout llView4;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rlDayswitch;

  @NonNull
  public final RelativeLayout rlWeekswitch;

  @NonNull
  public final RecyclerView rvNyr;

  @NonNull
  public final SleepDataView sleepDataView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final View vBottomCenter;

  @NonNull
  public final View vBottomRightcenter;

  /**
   * Typed as ImageView while view2 to view4 are plain View, so the view1 element in the layout has
   * to be an ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final LinearLayout viewBg;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView weekTv;

  /**
   * Private, so instances come only from bind, which has already checked every view for null. The
   * argument order must match the call in bind exactly; many neighbouring parameters share a type,
   * such as the four dataText TextViews, so a swapped pair would still compile but put the wrong
   * view in a field.
   */
  private ActivityHisdataStepBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton baseRightImgBtn, @NonNull BarChart chart1, @NonNull TextView dataText1,
      @NonNull TextView dataText2, @NonNull TextView dataText3, @NonNull TextView dataText4,
      @NonNull TextView dayTv, @NonNull LinearLayout dayWeekLl,
      @NonNull LineChart fragmentLineChart, @NonNull ImageView ibBack, @NonNull ImageView ivDaySwitch,
      @NonNull ImageView ivWeekSwitch, @NonNull LinearLayout llBarbg,
      @NonNull LinearLayout llRootView, @NonNull LinearLayout llView1, @NonNull LinearLayout llView2,
      @NonNull LinearLayout llView3, @NonNull LinearLayout llView4, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rlDayswitch, @NonNull RelativeLayout rlWeekswitch,
      @NonNull RecyclerView rvNyr, @NonNull SleepDataView sleepDataView,
      @NonNull TabLayout tabLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView tvType,
      @NonNull View vBottomCenter, @NonNull View vBottomRightcenter, @NonNull ImageView view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull LinearLayout viewBg,
      @NonNull ViewPager viewPager, @NonNull TextView weekTv) {
    // Plain assignments; the constructor itself checks nothing and relies on the null checks
    // already made in bind.
    this.rootView = rootView;
    this.baseRightImgBtn = baseRightImgBtn;
    this.chart1 = chart1;
    this.dataText1 = dataText1;
    this.dataText2 = dataText2;
    this.dataText3 = dataText3;
    this.dataText4 = dataText4;
    this.dayTv = dayTv;
    this.dayWeekLl = dayWeekLl;
    this.fragmentLineChart = fragmentLineChart;
    this.ibBack = ibBack;
    this.ivDaySwitch = ivDaySwitch;
    this.ivWeekSwitch = ivWeekSwitch;
    this.llBarbg = llBarbg;
    this.llRootView = llRootView;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rlDayswitch = rlDayswitch;
    this.rlWeekswitch = rlWeekswitch;
    this.rvNyr = rvNyr;
    this.sleepDataView = sleepDataView;
    this.tabLayout = tabLayout;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.tvType = tvType;
    this.vBottomCenter = vBottomCenter;
    this.vBottomRightcenter = vBottomRightcenter;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.viewBg = viewBg;
    this.viewPager = viewPager;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the outermost RelativeLayout itself, not any child such as llRootView.
    return rootView;
  }

  @NonNull
  public static ActivityHisdataStepBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout params from, so the root's layout_
    // attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisdataStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: with true, LayoutInflater would return the parent instead
    // of the layout's own root, and bind would then cast and search the parent. The parent still
    // supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_hisdata_step, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation; asking to attach with a null parent throws
      // NullPointerException here, so attachToParent requires a non-null parent.
      parent.addView(root);
    }
    // bind performs all lookups up front, so a layout that lacks one of these IDs fails here
    // rather than later at the first use of a field.
    return bind(root);
  }

  @NonNull
  public static ActivityHisdataStepBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A labeled block: each break skips the constructor call and falls through to the error code
    // below, with id still holding the ID that was last tried. Completing the block normally never
    // happens, because its last statement returns.
    missingId: {
      id = R.id.base_right_imgBtn;
      // The lookup is typed by the variable it is assigned to; if the view with that ID is of
      // another class, the cast fails with ClassCastException instead of reaching the missing-view
      // report.
      ImageButton baseRightImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImgBtn == null) {
        break missingId;
      }

      id = R.id.chart1;
      BarChart chart1 = ViewBindings.findChildViewById(rootView, id);
      if (chart1 == null) {
        break missingId;
      }

      id = R.id.data_text_1;
      TextView dataText1 = ViewBindings.findChildViewById(rootView, id);
      if (dataText1 == null) {
        break missingId;
      }

      id = R.id.data_text_2;
      TextView dataText2 = ViewBindings.findChildViewById(rootView, id);
      if (dataText2 == null) {
        break missingId;
      }

      id = R.id.data_text_3;
      TextView dataText3 = ViewBindings.findChildViewById(rootView, id);
      if (dataText3 == null) {
        break missingId;
      }

      id = R.id.data_text_4;
      TextView dataText4 = ViewBindings.findChildViewById(rootView, id);
      if (dataText4 == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.dayWeekLl;
      LinearLayout dayWeekLl = ViewBindings.findChildViewById(rootView, id);
      if (dayWeekLl == null) {
        break missingId;
      }

      id = R.id.fragment_lineChart;
      LineChart fragmentLineChart = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLineChart == null) {
        break missingId;
      }

      id = R.id.ib_back;
      ImageView ibBack = ViewBindings.findChildViewById(rootView, id);
      if (ibBack == null) {
        break missingId;
      }

      id = R.id.iv_day_switch;
      ImageView ivDaySwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivDaySwitch == null) {
        break missingId;
      }

      id = R.id.iv_week_switch;
      ImageView ivWeekSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivWeekSwitch == null) {
        break missingId;
      }

      id = R.id.ll_barbg;
      LinearLayout llBarbg = ViewBindings.findChildViewById(rootView, id);
      if (llBarbg == null) {
        break missingId;
      }

      id = R.id.ll_root_view;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.ll_view1;
      LinearLayout llView1 = ViewBindings.findChildViewById(rootView, id);
      if (llView1 == null) {
        break missingId;
      }

      id = R.id.ll_view2;
      LinearLayout llView2 = ViewBindings.findChildViewById(rootView, id);
      if (llView2 == null) {
        break missingId;
      }

      id = R.id.ll_view3;
      LinearLayout llView3 = ViewBindings.findChildViewById(rootView, id);
      if (llView3 == null) {
        break missingId;
      }

      id = R.id.ll_view4;
      LinearLayout llView4 = ViewBindings.findChildViewById(rootView, id);
      if (llView4 == null) {
        break missingId;
      }

      id = R.id.rl_1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl_2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl_3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl_4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl_dayswitch;
      RelativeLayout rlDayswitch = ViewBindings.findChildViewById(rootView, id);
      if (rlDayswitch == null) {
        break missingId;
      }

      id = R.id.rl_weekswitch;
      RelativeLayout rlWeekswitch = ViewBindings.findChildViewById(rootView, id);
      if (rlWeekswitch == null) {
        break missingId;
      }

      id = R.id.rv_nyr;
      RecyclerView rvNyr = ViewBindings.findChildViewById(rootView, id);
      if (rvNyr == null) {
        break missingId;
      }

      // SleepDataView comes from the cn.ralravik.view package; the element with this ID must be of
      // that class for the typed lookup to pass.
      id = R.id.sleep_data_view;
      SleepDataView sleepDataView = ViewBindings.findChildViewById(rootView, id);
      if (sleepDataView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_bottom_center;
      View vBottomCenter = ViewBindings.findChildViewById(rootView, id);
      if (vBottomCenter == null) {
        break missingId;
      }

      id = R.id.v_bottom_rightcenter;
      View vBottomRightcenter = ViewBindings.findChildViewById(rootView, id);
      if (vBottomRightcenter == null) {
        break missingId;
      }

      id = R.id.view1;
      ImageView view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      // Any view class satisfies this lookup, since both the local and the field are plain View.
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      id = R.id.view_bg;
      LinearLayout viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Last of the required IDs; reaching the return below means every lookup in the block found
      // a view.
      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; any other root type makes bind throw
      // ClassCastException even after all children are found.
      return new ActivityHisdataStepBinding((RelativeLayout) rootView, baseRightImgBtn, chart1,
          dataText1, dataText2, dataText3, dataText4, dayTv, dayWeekLl, fragmentLineChart, ibBack,
          ivDaySwitch, ivWeekSwitch, llBarbg, llRootView, llView1, llView2, llView3, llView4, rl1,
          rl2, rl3, rl4, rlDayswitch, rlWeekswitch, rvNyr, sleepDataView, tabLayout, text1, text2,
          text3, text4, tvType, vBottomCenter, vBottomRightcenter, view1, view2, view3, view4,
          viewBg, viewPager, weekTv);
    }
    // getResourceName turns the numeric ID back into its package:type/entry form, for example
    // cn.com.solsato:id/chart1 when the chart1 lookup failed, so the message names the view
    // instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException carrying the resource name; nothing is returned, so no partly
    // filled binding ever exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
