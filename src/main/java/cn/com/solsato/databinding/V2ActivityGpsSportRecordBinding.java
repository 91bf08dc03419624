/*
 * Holds typed, final references to the views of the v2_activity_gps_sport_record layout: a button,
 * a calendar layout and view, a frame, an image, a RecyclerView, the root and a text view. It also
 * offers static factories that inflate that layout or attach to a view already inflated from it.
 * Each factory ends in ViewDataBinding.inflateInternal or bind with this layout id, which yields
 * the concrete subclass. The non-deprecated forms only supply DataBindingUtil's default component.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class V2ActivityGpsSportRecordBinding extends ViewDataBinding {
  @NonNull
  public final Button btn;

  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  /**
   * Called only from a subclass that passes views already located in the layout. The base class
   * keeps the component, root and count of observed fields, and the fields set here are never
   * reassigned.
   */
  protected V2ActivityGpsSportRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn, CalendarLayout calendarLayout, CalendarView calendarView,
      FrameLayout flContent, ImageView ivNodata, RecyclerView recyclerView, LinearLayout rootView,
      TextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.flContent = flContent;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
    this.rootView = rootView;
    this.tvDate = tvDate;
  }

  /**
   * Fixes the component to the default one. root is required here, although the four-argument form
   * accepts null.
   */
  @NonNull
  public static V2ActivityGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated tree is added to root. With a null root, the layout
   * params written in the XML are not applied.
   */
  @Deprecated
  @NonNull
  public static V2ActivityGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityGpsSportRecordBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport_record, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, through the deprecated form below.
   */
  @NonNull
  public static V2ActivityGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityGpsSportRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityGpsSportRecordBinding>inflateInternal(inflater, R.layout.v2_activity_gps_sport_record, null, false, component);
  }

  /**
   * The view must have been inflated from v2_activity_gps_sport_record for the lookup to yield
   * this binding type.
   */
  public static V2ActivityGpsSportRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityGpsSportRecordBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts what ViewDataBinding.bind returns after looking up the binding by layout id.
    return (V2ActivityGpsSportRecordBinding)bind(component, view, R.layout.v2_activity_gps_sport_record);
  }
}
