/*
 * Typed view holder for layout v2_activity_ecard, exposing seven views: two ImageViews, an
 * ImageButton, a ProgressBar, a Button, a TextView and the root LinearLayout. Inflate overloads
 * create the layout and bind wraps an existing tree. Both routes reach ViewDataBinding helpers
 * with R.layout.v2_activity_ecard, which build a concrete subclass and pass the views to the
 * protected constructor. The overloads without a component use DataBindingUtil's default component
 * and delegate to the deprecated ones.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public abstract class V2ActivityEcardBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton baseRightImgBtn;

  @NonNull
  public final Button btnSync;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvType;

  /**
   * Views arrive ordered by field name, not by their place in the layout. ibBack and ivCard are
   * both ImageView, so a subclass must keep their positions apart or the two fields get swapped
   * silently.
   */
  protected V2ActivityEcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton baseRightImgBtn, Button btnSync, ImageView ibBack, ImageView ivCard,
      ProgressBar progressBar, LinearLayout rootView, TextView tvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRightImgBtn = baseRightImgBtn;
    this.btnSync = btnSync;
    this.ibBack = ibBack;
    this.ivCard = ivCard;
    this.progressBar = progressBar;
    this.rootView = rootView;
    this.tvType = tvType;
  }

  /**
   * With attachToRoot true the tree is added to root. With false, root only supplies layout
   * parameters and the caller attaches getRoot().
   */
  @NonNull
  public static V2ActivityEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityEcardBinding>inflateInternal(inflater, R.layout.v2_activity_ecard, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityEcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static V2ActivityEcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityEcardBinding>inflateInternal(inflater, R.layout.v2_activity_ecard, null, false, component);
  }

  /**
   * Expects a view inflated from v2_activity_ecard. The returned binding reads that tree instead
   * of creating a new one.
   */
  public static V2ActivityEcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityEcardBinding bind(@NonNull View view, @Nullable Object component) {
    return (V2ActivityEcardBinding)bind(component, view, R.layout.v2_activity_ecard);
  }
}
