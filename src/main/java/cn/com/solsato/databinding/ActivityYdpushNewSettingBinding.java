/*
 * Wraps the push settings layout, rooted in a FrameLayout, and exposes its required child views as
 * typed final fields so callers need no id lookups of their own. Both inflate overloads end in
 * bind, which looks up each id in a fixed order and passes the results to the private constructor.
 * A binding is built only when every lookup succeeds, and the first missing id is reported in a
 * NullPointerException. Instances hold only these view references and never change after
 * construction.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.MyItemView;
import cn.ralravik.view.MySwitchButton;

public final class ActivityYdpushNewSettingBinding implements ViewBinding {
    /**
     * Value behind getRoot; bind passes the same root object here and into the public rootView
     * field, so the two are always one view.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final LinearLayout appSection;

    @NonNull
    public final MyItemView backgroundPermission;

    @NonNull
    public final LinearLayout llShowScreenNotice;

    @NonNull
    public final ListView lvPushSetting;

    @NonNull
    public final LinearLayout pushHeaderCard;

    /**
     * Set from the root itself rather than from a child lookup, so it can never be the cause of a
     * missing-view error.
     */
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final View settingMark;

    @NonNull
    public final MySwitchButton swAllMsg;

    @NonNull
    public final MySwitchButton swLockScreen;

    @NonNull
    public final MySwitchButton swWearOnly;

    @NonNull
    public final TextView tvAppTitle;

    /**
     * Private, so instances come only from bind, which has already checked each view for null.
     */
    private ActivityYdpushNewSettingBinding(@NonNull FrameLayout rootView_,
            @NonNull LinearLayout appSection, @NonNull MyItemView backgroundPermission,
            @NonNull LinearLayout llShowScreenNotice, @NonNull ListView lvPushSetting,
            @NonNull LinearLayout pushHeaderCard, @NonNull FrameLayout rootView,
            @NonNull View settingMark, @NonNull MySwitchButton swAllMsg,
            @NonNull MySwitchButton swLockScreen, @NonNull MySwitchButton swWearOnly,
            @NonNull TextView tvAppTitle) {
        this.rootView_ = rootView_;
        this.appSection = appSection;
        this.backgroundPermission = backgroundPermission;
        this.llShowScreenNotice = llShowScreenNotice;
        this.lvPushSetting = lvPushSetting;
        this.pushHeaderCard = pushHeaderCard;
        this.rootView = rootView;
        this.settingMark = settingMark;
        this.swAllMsg = swAllMsg;
        this.swLockScreen = swLockScreen;
        this.swWearOnly = swWearOnly;
        this.tvAppTitle = tvAppTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with no parent and no attach, so the root gets no layout params from a container
     * and the caller must place it.
     */
    @NonNull
    public static ActivityYdpushNewSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, or addView below throws a
     * NullPointerException.
     */
    @NonNull
    public static ActivityYdpushNewSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params of the parent's type for
        // the root without attaching it, and the addView below keeps them.
        View root = inflater.inflate(R.layout.activity_ydpush_new_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYdpushNewSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // findChildViewById searches the root's children and their descendants, not the root
        // itself; each null result breaks out of this labeled block past the return, with id still
        // holding the id that failed.
        missingId: {
            id = R.id.app_section;
            LinearLayout appSection = ViewBindings.findChildViewById(rootView, id);
            if (appSection == null) {
                break missingId;
            }

            id = R.id.background_permission;
            MyItemView backgroundPermission = ViewBindings.findChildViewById(rootView, id);
            if (backgroundPermission == null) {
                break missingId;
            }

            id = R.id.ll_showScreenNotice;
            LinearLayout llShowScreenNotice = ViewBindings.findChildViewById(rootView, id);
            if (llShowScreenNotice == null) {
                break missingId;
            }

            id = R.id.lv_pushSetting;
            ListView lvPushSetting = ViewBindings.findChildViewById(rootView, id);
            if (lvPushSetting == null) {
                break missingId;
            }

            id = R.id.push_header_card;
            LinearLayout pushHeaderCard = ViewBindings.findChildViewById(rootView, id);
            if (pushHeaderCard == null) {
                break missingId;
            }

            // The cast sits between lookups, so a root that is not a FrameLayout throws
            // ClassCastException only once the five views above are found, before the ids below
            // are checked.
            FrameLayout rootView1 = (FrameLayout) rootView;

            // Declared as plain View, so any view type with this id passes; the typed fields
            // instead throw ClassCastException if the found view has another class.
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

            id = R.id.sw_lock_screen;
            MySwitchButton swLockScreen = ViewBindings.findChildViewById(rootView, id);
            if (swLockScreen == null) {
                break missingId;
            }

            id = R.id.sw_wear_only;
            MySwitchButton swWearOnly = ViewBindings.findChildViewById(rootView, id);
            if (swWearOnly == null) {
                break missingId;
            }

            id = R.id.tv_app_title;
            TextView tvAppTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAppTitle == null) {
                break missingId;
            }

            return new ActivityYdpushNewSettingBinding((FrameLayout) rootView, appSection,
                    backgroundPermission, llShowScreenNotice, lvPushSetting, pushHeaderCard,
                    rootView1, settingMark, swAllMsg, swLockScreen, swWearOnly, tvAppTitle);
        }
        // getResourceName yields the "package:type/entry" form, so a missing sw_wear_only is
        // reported as "<package>:id/sw_wear_only"; only the first missing id in lookup order is
        // named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
