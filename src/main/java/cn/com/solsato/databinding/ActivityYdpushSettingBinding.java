/*
 * Wraps a push settings layout rooted in a LinearLayout and exposes its eight required child views
 * as typed final fields. The inflate overloads inflate the layout and hand the root to bind, which
 * looks up each id in a fixed order and builds the binding only when all are found. The first
 * missing id ends the lookups with a NullPointerException that names it, and a built instance
 * never changes.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;
import cn.ralravik.view.MySwitchButton;

public final class ActivityYdpushSettingBinding implements ViewBinding {
    /**
     * The root passed to bind and returned by getRoot; unlike the other fields it comes from a
     * cast, not a lookup.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MyItemView backgroundPermission;

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final LinearLayout llPhone;

    @NonNull
    public final ListView lvPushSetting;

    @NonNull
    public final ImageView messageImage;

    @NonNull
    public final View settingMark;

    @NonNull
    public final MySwitchButton swAllMsg;

    @NonNull
    public final MySwitchButton swPhone;

    /**
     * Private, so only bind creates instances, after checking each view for null.
     */
    private ActivityYdpushSettingBinding(@NonNull LinearLayout rootView,
            @NonNull MyItemView backgroundPermission, @NonNull LinearLayout llMsg,
            @NonNull LinearLayout llPhone, @NonNull ListView lvPushSetting,
            @NonNull ImageView messageImage, @NonNull View settingMark,
            @NonNull MySwitchButton swAllMsg, @NonNull MySwitchButton swPhone) {
        this.rootView = rootView;
        this.backgroundPermission = backgroundPermission;
        this.llMsg = llMsg;
        this.llPhone = llPhone;
        this.lvPushSetting = lvPushSetting;
        this.messageImage = messageImage;
        this.settingMark = settingMark;
        this.swAllMsg = swAllMsg;
        this.swPhone = swPhone;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYdpushSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attach: the root is returned loose, without layout params from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdpushSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives the root layout params of the parent's
        // type, which the addView below then keeps.
        View root = inflater.inflate(R.layout.activity_ydpush_setting, parent, false);
        // parent must be non-null whenever attachToParent is true, or this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYdpushSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each null from findChildViewById, which searches the root's descendants but not the root
        // itself, breaks to the throw below with id naming the failed view.
        missingId: {
            id = R.id.background_permission;
            MyItemView backgroundPermission = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPermission == null) {
                break missingId;
            }

            id = R.id.ll_msg;
            LinearLayout llMsg = ViewBindings.findChildViewById(rootView, id);
            if (llMsg == null) {
                break missingId;
            }

            id = R.id.ll_phone;
            LinearLayout llPhone = ViewBindings.findChildViewById(rootView, id);
            if (llPhone == null) {
                break missingId;
            }

            id = R.id.lv_pushSetting;
            ListView lvPushSetting = ViewBindings.findChildViewById(rootView, id);
            if (lvPushSetting == null) {
                break missingId;
            }

            id = R.id.messageImage;
            ImageView messageImage = ViewBindings.findChildViewById(rootView, id);
            if (messageImage == null) {
                break missingId;
            }

            id = R.id.settingMark;
            View settingMark = ViewBindings.findChildViewById(rootView, id);
            if (settingMark == null) {
                break missingId;
            }

            id = R.id.sw_AllMsg;
            MySwitchButton swAllMsg = ViewBindings.findChildViewById(rootView, id);
            if (swAllMsg == null) {
                break missingId;
            }

            id = R.id.sw_phone;
            MySwitchButton swPhone = ViewBindings.findChildViewById(rootView, id);
            if (swPhone == null) {
                break missingId;
            }

            // The root is cast only after all eight lookups succeed, so a root that is not a
            // LinearLayout throws ClassCastException rather than the missing-view error.
            return new ActivityYdpushSettingBinding((LinearLayout) rootView, backgroundPermission,
                    llMsg, llPhone, lvPushSetting, messageImage, settingMark, swAllMsg, swPhone);
        }
        // The name comes back as "package:type/entry", e.g. "<package>:id/sw_phone" when that view
        // is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
