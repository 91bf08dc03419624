/*
 * Binds the views of the activity_hisdata layout to typed, final fields so callers reach each
 * widget without their own findViewById calls. A binding is made in one of two ways: inflate reads
 * the layout resource, optionally adds the result to a parent, and hands the root to bind; or bind
 * is called directly on a view tree that already exists. bind looks up every required id in a
 * fixed order, stops at the first one it cannot find and throws a NullPointerException naming it,
 * so a binding never holds a null view. Once built it keeps no other state, and getRoot returns
 * the top RelativeLayout.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

/**
 * Instances exist only through inflate or bind, since the constructor is private; every field is
 * final and set once, so a binding stays tied to the one view tree it was built from and must be
 * rebuilt if that tree is inflated again.
 */
public final class ActivityHisdataBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot; typed RelativeLayout
   * because bind casts the view it receives to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field refers to a view found by its id under the root; none is null once
   * construction finishes, because bind throws before calling the constructor if any lookup fails.
   */
  @NonNull
  public final ImageButton baseRightImgBtn;

  @NonNull
  public final RelativeLayout bottomRelative;

  /**
   * BarChart from the charting library; the view declared with id chart1 must be of that class, or
   * the lookup in bind throws a ClassCastException.
   */
  @NonNull
  public final BarChart chart1;

  /**
   * dataText1 to dataText6 and text1 to text6 are separate groups of TextViews, each member found
   * by its own id; the binding holds no array or list of them, so code that walks a group must
   * name each field.
   */
  @NonNull
  public final TextView dataText1;

  @NonNull
  public final TextView dataText2;

  @NonNull
  public final TextView dataText3;

  @NonNull
  public final TextView dataText4;

  @NonNull
  public final TextView dataText5;

  @NonNull
  public final TextView dataText6;

  @NonNull
  public final TextView dayTv;

  @NonNull
  public final LinearLayout dayWeekLl;

  @NonNull
  public final LinearLayout detailLinear;

  @NonNull
  public final TextView detailedContentText;

  @NonNull
  public final TextView detailedTitleText;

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

  @NonNull
  public final LinearLayout llRootView;

  /**
   * Typed FrameLayout; bind throws a ClassCastException if the layout declares another class for
   * ll_tv_start.
   */
  @NonNull
  public final FrameLayout llTvStart;

  @NonNull
  public final LinearLayout llView1;

  @NonNull
  public final LinearLayout llView2;

  @NonNull
  public final LinearLayout llView3;

  @NonNull
  public final LinearLayout llView4;

  @NonNull
  public final LinearLayout llView5;

  /**
   * Bound from the id ll_view5_6; the field name drops the underscore between the digits.
   */
  @NonNull
  public final LinearLayout llView56;

  @NonNull
  public final LinearLayout llView6;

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

  /**
   * Bound as found; the binding sets no adapter or layout manager, so those must be attached
   * before the list can show items.
   */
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
  public final TextView text5;

  @NonNull
  public final TextView text6;

  @NonNull
  public final ImageView tipsImage;

  @NonNull
  public final TextView tvType;

  /**
   * Held as plain View, as are vBottomRightcenter and view1 to view4, so their lookups accept any
   * widget class and callers get only View methods without a cast.
   */
  @NonNull
  public final View vBottomCenter;

  @NonNull
  public final View vBottomRightcenter;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final LinearLayout viewBg;

  /**
   * Bound with no adapter, and the binding does not link it to tabLayout, so any pairing between
   * the two is set up by the caller.
   */
  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView weekTv;

  @NonNull
  public final TextView xtvStart;

  /**
   * Only bind calls this, after every lookup has succeeded, so it performs no null checks of its
   * own. Parameters are positional and many share a type, so swapping two TextView arguments at
   * the call in bind would compile and bind the wrong widgets; a new view needs a field, a
   * parameter, an assignment, a lookup and an argument, all kept in matching order.
   */
  private ActivityHisdataBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton baseRightImgBtn, @NonNull RelativeLayout bottomRelative,
      @NonNull BarChart chart1, @NonNull TextView dataText1, @NonNull TextView dataText2,
      @NonNull TextView dataText3, @NonNull TextView dataText4, @NonNull TextView dataText5,
      @NonNull TextView dataText6, @NonNull TextView dayTv, @NonNull LinearLayout dayWeekLl,
      @NonNull LinearLayout detailLinear, @NonNull TextView detailedContentText,
      @NonNull TextView detailedTitleText, @NonNull LineChart fragmentLineChart,
      @NonNull ImageView ibBack, @NonNull ImageView ivDaySwitch, @NonNull ImageView ivWeekSwitch,
      @NonNull LinearLayout llBarbg, @NonNull LinearLayout llRootView,
      @NonNull FrameLayout llTvStart, @NonNull LinearLayout llView1, @NonNull LinearLayout llView2,
      @NonNull LinearLayout llView3, @NonNull LinearLayout llView4, @NonNull LinearLayout llView5,
      @NonNull LinearLayout llView56, @NonNull LinearLayout llView6, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rlDayswitch, @NonNull RelativeLayout rlWeekswitch,
      @NonNull RecyclerView rvNyr, @NonNull SleepDataView sleepDataView,
      @NonNull TabLayout tabLayout, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView text5,
      @NonNull TextView text6, @NonNull ImageView tipsImage, @NonNull TextView tvType,
      @NonNull View vBottomCenter, @NonNull View vBottomRightcenter, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View view4, @NonNull LinearLayout viewBg,
      @NonNull ViewPager viewPager, @NonNull TextView weekTv, @NonNull TextView xtvStart) {
    // Assignments copy references only; the views stay in the inflated tree and the binding keeps
    // them reachable for as long as it lives.
    this.rootView = rootView;
    this.baseRightImgBtn = baseRightImgBtn;
    this.bottomRelative = bottomRelative;
    this.chart1 = chart1;
    this.dataText1 = dataText1;
    this.dataText2 = dataText2;
    this.dataText3 = dataText3;
    this.dataText4 = dataText4;
    this.dataText5 = dataText5;
    this.dataText6 = dataText6;
    this.dayTv = dayTv;
    this.dayWeekLl = dayWeekLl;
    this.detailLinear = detailLinear;
    this.detailedContentText = detailedContentText;
    this.detailedTitleText = detailedTitleText;
    this.fragmentLineChart = fragmentLineChart;
    this.ibBack = ibBack;
    this.ivDaySwitch = ivDaySwitch;
    this.ivWeekSwitch = ivWeekSwitch;
    this.llBarbg = llBarbg;
    this.llRootView = llRootView;
    this.llTvStart = llTvStart;
    this.llView1 = llView1;
    this.llView2 = llView2;
    this.llView3 = llView3;
    this.llView4 = llView4;
    this.llView5 = llView5;
    this.llView56 = llView56;
    this.llView6 = llView6;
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
    this.text5 = text5;
    this.text6 = text6;
    this.tipsImage = tipsImage;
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
    this.xtvStart = xtvStart;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same object that was passed to bind; repeated calls do not inflate again.
    return rootView;
  }

  @NonNull
  public static ActivityHisdataBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and no parent is available to turn the XML root's
    // layout_ attributes into LayoutParams; the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHisdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand below; parent is still passed
    // so LayoutInflater can build LayoutParams of the parent's type from the root's layout_
    // attributes. Because the result is not merged into parent, the returned view is the layout's
    // own root, which bind can cast.
    View root = inflater.inflate(R.layout.activity_hisdata, parent, false);
    // When attachToParent is true the caller must supply a non-null parent; with null, addView
    // throws a NullPointerException after inflation has already happened.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, not on parent, so lookups see only this layout's views
    // even when parent holds others with the same ids.
    return bind(root);
  }

  /**
   * Works on any existing view tree, for example one inflated without this class. rootView must be
   * a RelativeLayout or the cast at the end throws ClassCastException, and each id below must
   * resolve under it to a view of the declared class, else a ClassCastException at that lookup or
   * the NullPointerException at the end.
   */
  @NonNull
  public static ActivityHisdataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is a single exit for failures: any break skips the return and lands after
    // the block, where id still holds the id being looked up. The locals are scoped to the block,
    // which is why the constructor is called inside it.
    missingId: {
      // Setting id before each lookup is what lets the error path name the failing view; dropping
      // one assignment would make a failure report the previous id.
      id = R.id.base_right_imgBtn;
      // A null result means no view under rootView has this id; the generic result is cast to
      // ImageButton on assignment, so a view of another class throws ClassCastException here
      // instead of reaching the break.
      ImageButton baseRightImgBtn = ViewBindings.findChildViewById(rootView, id);
      if (baseRightImgBtn == null) {
        // Stops at the first missing view; views already found are dropped and later ids are not
        // checked, so the message names only one id even when several are absent.
        break missingId;
      }

      id = R.id.bottomRelative;
      RelativeLayout bottomRelative = ViewBindings.findChildViewById(rootView, id);
      if (bottomRelative == null) {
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

      id = R.id.data_text_5;
      TextView dataText5 = ViewBindings.findChildViewById(rootView, id);
      if (dataText5 == null) {
        break missingId;
      }

      id = R.id.data_text_6;
      TextView dataText6 = ViewBindings.findChildViewById(rootView, id);
      if (dataText6 == null) {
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

      id = R.id.detailLinear;
      LinearLayout detailLinear = ViewBindings.findChildViewById(rootView, id);
      if (detailLinear == null) {
        break missingId;
      }

      id = R.id.detailedContent_text;
      TextView detailedContentText = ViewBindings.findChildViewById(rootView, id);
      if (detailedContentText == null) {
        break missingId;
      }

      id = R.id.detailedTitle_text;
      TextView detailedTitleText = ViewBindings.findChildViewById(rootView, id);
      if (detailedTitleText == null) {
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

      id = R.id.ll_tv_start;
      FrameLayout llTvStart = ViewBindings.findChildViewById(rootView, id);
      if (llTvStart == null) {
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

      id = R.id.ll_view5;
      LinearLayout llView5 = ViewBindings.findChildViewById(rootView, id);
      if (llView5 == null) {
        break missingId;
      }

      id = R.id.ll_view5_6;
      LinearLayout llView56 = ViewBindings.findChildViewById(rootView, id);
      if (llView56 == null) {
        break missingId;
      }

      id = R.id.ll_view6;
      LinearLayout llView6 = ViewBindings.findChildViewById(rootView, id);
      if (llView6 == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.text6;
      TextView text6 = ViewBindings.findChildViewById(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = R.id.tipsImage;
      ImageView tipsImage = ViewBindings.findChildViewById(rootView, id);
      if (tipsImage == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.v_bottom_center;
      // Declared as View, so this check can fail only on absence, never on class.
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
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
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

      id = R.id.week_tv;
      TextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found with its declared
      // class.
      id = R.id.xtvStart;
      TextView xtvStart = ViewBindings.findChildViewById(rootView, id);
      if (xtvStart == null) {
        break missingId;
      }

      // The root cast happens only after all child lookups succeed; arguments follow the
      // constructor's parameter order exactly.
      return new ActivityHisdataBinding((RelativeLayout) rootView, baseRightImgBtn, bottomRelative,
          chart1, dataText1, dataText2, dataText3, dataText4, dataText5, dataText6, dayTv,
          dayWeekLl, detailLinear, detailedContentText, detailedTitleText, fragmentLineChart,
          ibBack, ivDaySwitch, ivWeekSwitch, llBarbg, llRootView, llTvStart, llView1, llView2,
          llView3, llView4, llView5, llView56, llView6, rl1, rl2, rl3, rl4, rlDayswitch,
          rlWeekswitch, rvNyr, sleepDataView, tabLayout, text1, text2, text3, text4, text5, text6,
          tipsImage, tvType, vBottomCenter, vBottomRightcenter, view1, view2, view3, view4, viewBg,
          viewPager, weekTv, xtvStart);
    }
    // Reached only by a break, so id is the first id that could not be found. Example: if the
    // layout lacked chart1, the first two lookups succeed, the break fires with id set to
    // R.id.chart1, and getResourceName returns a name of the form package:type/entry ending in
    // id/chart1.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing with the resource name, rather than returning null, keeps bind's result non-null as
    // its annotation states and tells a maintainer which id in activity_hisdata to add or restore.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
