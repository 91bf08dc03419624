/*
 * Holds typed references to the views of the activity_download layout and offers static ways to
 * create them: inflate builds a new view tree from that layout, and bind attaches to a tree that
 * already exists. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind, each given R.layout.activity_download. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() in its place. The class is
 * abstract; its fields are filled once through the protected constructor and never reassigned.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public abstract class ActivityDownloadBinding extends ViewDataBinding {
  @NonNull
  public final TextView activateBtn;

  @NonNull
  public final TextView activateContent;

  @NonNull
  public final TextView activateDoneBtn;

  @NonNull
  public final LinearLayout activateDoneView;

  @NonNull
  public final LinearLayout activateFailedView;

  @NonNull
  public final TextView activateOtherBtn;

  @NonNull
  public final TextView activateTitle;

  @NonNull
  public final LinearLayout activateView;

  @NonNull
  public final TextView doneTitle;

  @NonNull
  public final TextView errorCancelBtn;

  @NonNull
  public final TextView errorContent;

  @NonNull
  public final TextView errorDetail;

  @NonNull
  public final TextView errorDoneBtn;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout errorView;

  @NonNull
  public final TextView failedCancelBtn;

  @NonNull
  public final TextView failedContent;

  @NonNull
  public final TextView failedDoneBtn;

  @NonNull
  public final TextView failedQueryEidTv;

  @NonNull
  public final TextView failedTitle;

  @NonNull
  public final ImageView insertIv;

  @NonNull
  public final TextView insertSubTitle;

  @NonNull
  public final TextView insertTitle;

  @NonNull
  public final ProgressBar progressImg;

  @NonNull
  public final LinearLayout progressView;

  /**
   * A subclass calls this with views it has already found in the tree. Each argument is assigned
   * to the field of the same name, so their order must match exactly: swapping two arguments of
   * the same type would still compile but wire the wrong view. _localFieldCount goes to
   * ViewDataBinding as the number of observed fields.
   */
  protected ActivityDownloadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView activateBtn, TextView activateContent, TextView activateDoneBtn,
      LinearLayout activateDoneView, LinearLayout activateFailedView, TextView activateOtherBtn,
      TextView activateTitle, LinearLayout activateView, TextView doneTitle,
      TextView errorCancelBtn, TextView errorContent, TextView errorDetail, TextView errorDoneBtn,
      TextView errorTitle, LinearLayout errorView, TextView failedCancelBtn,
      TextView failedContent, TextView failedDoneBtn, TextView failedQueryEidTv,
      TextView failedTitle, ImageView insertIv, TextView insertSubTitle, TextView insertTitle,
      ProgressBar progressImg, LinearLayout progressView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateBtn = activateBtn;
    this.activateContent = activateContent;
    this.activateDoneBtn = activateDoneBtn;
    this.activateDoneView = activateDoneView;
    this.activateFailedView = activateFailedView;
    this.activateOtherBtn = activateOtherBtn;
    this.activateTitle = activateTitle;
    this.activateView = activateView;
    this.doneTitle = doneTitle;
    this.errorCancelBtn = errorCancelBtn;
    this.errorContent = errorContent;
    this.errorDetail = errorDetail;
    this.errorDoneBtn = errorDoneBtn;
    this.errorTitle = errorTitle;
    this.errorView = errorView;
    this.failedCancelBtn = failedCancelBtn;
    this.failedContent = failedContent;
    this.failedDoneBtn = failedDoneBtn;
    this.failedQueryEidTv = failedQueryEidTv;
    this.failedTitle = failedTitle;
    this.insertIv = insertIv;
    this.insertSubTitle = insertSubTitle;
    this.insertTitle = insertTitle;
    this.progressImg = progressImg;
    this.progressView = progressView;
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the new view takes layout parameters from root
    // but is not added to it; with attachToRoot true it is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding tied to
    // R.layout.activity_download; the explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so the view is not attached and gets no layout parameters from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDownloadBinding>inflateInternal(inflater, R.layout.activity_download, null, false, component);
  }

  /**
   * The view must come from the activity_download layout; the default component is used, as in the
   * inflate shorthands.
   */
  public static ActivityDownloadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDownloadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind is declared to return the general binding
    // type.
    return (ActivityDownloadBinding)bind(component, view, R.layout.activity_download);
  }
}
