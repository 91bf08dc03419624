/*
 * Binds the custom_marker_view2 layout: a FrameLayout root holding two required TextViews under
 * R.id.tvContent and R.id.tvContent_time. The inflate overloads inflate the layout and optionally
 * attach the root, then hand it to bind. bind resolves both text views and throws if either is
 * absent.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class CustomMarkerView2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentTime;

  private CustomMarkerView2Binding(@NonNull FrameLayout rootView, @NonNull TextView tvContent,
      @NonNull TextView tvContentTime) {
    this.rootView = rootView;
    this.tvContent = tvContent;
    this.tvContentTime = tvContentTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomMarkerView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomMarkerView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. The attach is
    // done by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_marker_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomMarkerView2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The resource name keeps its underscore while the field is named tvContentTime. The lookup
      // goes by the resource ID.
      id = R.id.tvContent_time;
      TextView tvContentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTime == null) {
        break missingId;
      }

      return new CustomMarkerView2Binding((FrameLayout) rootView, tvContent, tvContentTime);
    }
    // Example: if tvContent is present and tvContent_time is absent, id holds R.id.tvContent_time
    // here and the exception message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
