/*
 * Binds the activity_conn_bluetooth layout to typed fields. inflate builds the tree, and bind
 * resolves twelve views under the root by id, stopping at the first missing one with a
 * NullPointerException that names it. The root must be a LinearLayout, because bind casts it once
 * all lookups have succeeded. Each view must be of the type declared for its field, or the
 * assignment in bind fails, and bind is the only path to an instance.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityConnBluetoothBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llProgressbar;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout searchAgainRl;

  @NonNull
  public final TextView searchAgainTv;

  @NonNull
  public final RelativeLayout searchRl;

  @NonNull
  public final TextView showConnectStateInfoTv;

  /**
   * srlBrl is looked up like any other view, so the view at srl_brl must be a SwipeRefreshLayout,
   * or its assignment in bind fails with a cast error.
   */
  @NonNull
  public final SwipeRefreshLayout srlBrl;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final View viewTop;

  /**
   * Private: instances exist only after bind has found every view.
   */
  private ActivityConnBluetoothBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView deviceIcon, @NonNull ListView listView, @NonNull LinearLayout llList,
      @NonNull LinearLayout llProgressbar, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout searchAgainRl, @NonNull TextView searchAgainTv,
      @NonNull RelativeLayout searchRl, @NonNull TextView showConnectStateInfoTv,
      @NonNull SwipeRefreshLayout srlBrl, @NonNull TextView tvProgress, @NonNull View viewTop) {
    this.rootView = rootView;
    this.deviceIcon = deviceIcon;
    this.listView = listView;
    this.llList = llList;
    this.llProgressbar = llProgressbar;
    this.progressBar = progressBar;
    this.searchAgainRl = searchAgainRl;
    this.searchAgainTv = searchAgainTv;
    this.searchRl = searchRl;
    this.showConnectStateInfoTv = showConnectStateInfoTv;
    this.srlBrl = srlBrl;
    this.tvProgress = tvProgress;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConnBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConnBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false, so the call returns the layout root
    // instead of the parent. The parent still supplies layout params, and the addView below
    // attaches the root only when asked.
    View root = inflater.inflate(R.layout.activity_conn_bluetooth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConnBluetoothBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Lookups run in field order, and each one sets id first, so a break makes the throw report
    // exactly the view that was missing; for example, with list_view and view_top both absent, the
    // message names list_view.
    missingId: {
      id = R.id.device_icon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_progressbar;
      LinearLayout llProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (llProgressbar == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.search_again_rl;
      RelativeLayout searchAgainRl = ViewBindings.findChildViewById(rootView, id);
      if (searchAgainRl == null) {
        break missingId;
      }

      id = R.id.search_again_tv;
      TextView searchAgainTv = ViewBindings.findChildViewById(rootView, id);
      if (searchAgainTv == null) {
        break missingId;
      }

      id = R.id.search_rl;
      RelativeLayout searchRl = ViewBindings.findChildViewById(rootView, id);
      if (searchRl == null) {
        break missingId;
      }

      id = R.id.show_connect_state_info_tv;
      TextView showConnectStateInfoTv = ViewBindings.findChildViewById(rootView, id);
      if (showConnectStateInfoTv == null) {
        break missingId;
      }

      id = R.id.srl_brl;
      SwipeRefreshLayout srlBrl = ViewBindings.findChildViewById(rootView, id);
      if (srlBrl == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the root cast here fails if the
      // root of the tree is not a LinearLayout.
      return new ActivityConnBluetoothBinding((LinearLayout) rootView, deviceIcon, listView,
          llList, llProgressbar, progressBar, searchAgainRl, searchAgainTv, searchRl,
          showConnectStateInfoTv, srlBrl, tvProgress, viewTop);
    }
    // Converts the numeric id that failed into its resource name, so the error text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
