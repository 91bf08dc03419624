/*
 * Binds the activity_yddevice_scan layout, whose root is a ConstraintLayout, to four children: two
 * image views and two text views found by id. inflate() builds the tree and defers to bind().
 * bind() returns a binding only when every child is present, and otherwise throws a
 * NullPointerException naming the first absent id.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

/**
 * Each field is assigned once by the private constructor and never changes afterwards.
 */
public final class ActivityYddeviceScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNavBack;

  @NonNull
  public final ImageView ivScanBgCycle;

  @NonNull
  public final TextView tvScanSubtitle;

  @NonNull
  public final TextView tvScanTitle;

  private ActivityYddeviceScanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivNavBack, @NonNull ImageView ivScanBgCycle,
      @NonNull TextView tvScanSubtitle, @NonNull TextView tvScanTitle) {
    this.rootView = rootView;
    this.ivNavBack = ivNavBack;
    this.ivScanBgCycle = ivScanBgCycle;
    this.tvScanSubtitle = tvScanSubtitle;
    this.tvScanTitle = tvScanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYddeviceScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYddeviceScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the ConstraintLayout root itself, which is the
    // view bind() casts; with true the inflater would return parent.
    View root = inflater.inflate(R.layout.activity_yddevice_scan, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYddeviceScanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // iv_nav_back is checked first, so it is the one reported whenever it is missing, whatever
      // else is also absent.
      id = R.id.iv_nav_back;
      ImageView ivNavBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavBack == null) {
        break missingId;
      }

      id = R.id.iv_scan_bg_cycle;
      ImageView ivScanBgCycle = ViewBindings.findChildViewById(rootView, id);
      if (ivScanBgCycle == null) {
        break missingId;
      }

      id = R.id.tv_scan_subtitle;
      TextView tvScanSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_scan_title;
      TextView tvScanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvScanTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed to bind() is not a ConstraintLayout.
      return new ActivityYddeviceScanBinding((ConstraintLayout) rootView, ivNavBack, ivScanBgCycle,
          tvScanSubtitle, tvScanTitle);
    }
    // Reached only by a break, with id left at the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
