/*
 * Holds typed references to the views of layout v2_activity_filedownload and offers static
 * factories that inflate that layout or attach to a view already inflated from it. Every factory
 * ends in ViewDataBinding, which builds the concrete subclass and passes the views it finds to the
 * protected constructor. The seven public fields are final, so they stay tied to the views found
 * at creation.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;
import cn.ralravik.view.MyWatchCustomView;
import cn.ralravik.view.ShapedImageView;

public abstract class V2ActivityFiledownloadBinding extends ViewDataBinding {
  @NonNull
  public final MyWatchCustomView editWatchView;

  @NonNull
  public final LinearLayout llWatchFace;

  @NonNull
  public final ProgressBar otaProgressbar;

  @NonNull
  public final TextView otaUpdateProgress;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView txtFileSize;

  @NonNull
  public final ShapedImageView watchface;

  /**
   * Views after _localFieldCount are stored by position, so a caller must pass them in exactly
   * this order. Swapping llWatchFace and rootView, which are both LinearLayouts, would still
   * compile but would wire the wrong views.
   */
  protected V2ActivityFiledownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyWatchCustomView editWatchView, LinearLayout llWatchFace, ProgressBar otaProgressbar,
      TextView otaUpdateProgress, LinearLayout rootView, TextView txtFileSize,
      ShapedImageView watchface) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editWatchView = editWatchView;
    this.llWatchFace = llWatchFace;
    this.otaProgressbar = otaProgressbar;
    this.otaUpdateProgress = otaUpdateProgress;
    this.rootView = rootView;
    this.txtFileSize = txtFileSize;
    this.watchface = watchface;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need not pass one. With attachToRoot
   * true, the inflated view is added to root.
   */
  @NonNull
  public static V2ActivityFiledownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityFiledownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityFiledownloadBinding>inflateInternal(inflater, R.layout.v2_activity_filedownload, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityFiledownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflateInternal with a null parent and attachToRoot false, so the result has no
    // parent and the caller must attach getRoot() itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityFiledownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityFiledownloadBinding>inflateInternal(inflater, R.layout.v2_activity_filedownload, null, false, component);
  }

  public static V2ActivityFiledownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityFiledownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from v2_activity_filedownload. Use this for a view that
    // already exists instead of inflating a new one.
    return (V2ActivityFiledownloadBinding)bind(component, view, R.layout.v2_activity_filedownload);
  }
}
