/*
 * View binding for the v2_activity_music_test layout, holding its root LinearLayout and the pause
 * and stop buttons. Both inflate overloads end in bind, which looks up the two buttons by id and
 * throws as soon as either is absent.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class V2ActivityMusicTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button pause;

  @NonNull
  public final Button stop;

  private V2ActivityMusicTestBinding(@NonNull LinearLayout rootView, @NonNull Button pause,
      @NonNull Button stop) {
    this.rootView = rootView;
    this.pause = pause;
    this.stop = stop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static V2ActivityMusicTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static V2ActivityMusicTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout
    // parameters and the view is added below. parent must be non-null when attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.v2_activity_music_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static V2ActivityMusicTestBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ids are checked in order, pause then stop, so id holds the first one missing when the block
    // is left.
    missingId: {
      id = R.id.pause;
      Button pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.stop;
      Button stop = ViewBindings.findChildViewById(rootView, id);
      if (stop == null) {
        break missingId;
      }

      // Both buttons were found. The cast requires the layout root to be a LinearLayout, otherwise
      // it throws ClassCastException.
      return new V2ActivityMusicTestBinding((LinearLayout) rootView, pause, stop);
    }
    // The resource name of the missing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
