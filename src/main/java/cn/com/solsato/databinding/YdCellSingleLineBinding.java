/*
 * Wraps a parent view after inflating yd_cell_single_line into it, binding no children and keeping
 * only the root.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import cn.com.solsato.R;

public final class YdCellSingleLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private YdCellSingleLineBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static YdCellSingleLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Requires a parent. The two-argument inflate with a non-null root attaches the content to
    // parent, and bind then wraps parent itself, so getRoot returns the caller's view, not the
    // inflated one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.yd_cell_single_line, parent);
    return bind(parent);
  }

  @NonNull
  public static YdCellSingleLineBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new YdCellSingleLineBinding(rootView);
  }
}
