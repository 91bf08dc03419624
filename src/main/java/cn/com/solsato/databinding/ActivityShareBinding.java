package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;
import cn.ralravik.view.ShapedImageView;

/**
 * A view binding class for the layout file 'activity_share.xml'.
 *
 * <p>To use the binding in an Activity, override the onCreate() method as follows:</p>
 * <pre>
 * ActivityShareBinding binding = ActivityShareBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * </pre>
 *
 * <p>Or, if there's a parent View for the bindings, perhaps inside an Adapter,
 * you can do this:</p>
 * <pre>
 * ActivityShareBinding binding = ActivityShareBinding.inflate(getLayoutInflater(),
 *     parentView, false);
 * // add the root view to the parent
 * parentLayout.addView(binding.getRoot());
 * </pre>
 *
 * @see #getRoot()
 */
public final class ActivityShareBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot(). It is the view passed to bind(), cast to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The root view of the layout file.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView appIcon;

    @NonNull
    public final ImageView ivMap;

    @NonNull
    public final ImageView ivSportType;

    @NonNull
    public final TextView tvDistance;

    @NonNull
    public final TextView tvHr;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvUsernickname;

    @NonNull
    public final ShapedImageView usericon;

    /**
     * Private constructor. bind() is the only caller, and it supplies views it has checked to be
     * non-null.
     */
    private ActivityShareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appIcon,
            @NonNull ImageView ivMap, @NonNull ImageView ivSportType, @NonNull TextView tvDistance,
            @NonNull TextView tvHr, @NonNull TextView tvTime, @NonNull TextView tvUsernickname,
            @NonNull ShapedImageView usericon) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.ivMap = ivMap;
        this.ivSportType = ivSportType;
        this.tvDistance = tvDistance;
        this.tvHr = tvHr;
        this.tvTime = tvTime;
        this.tvUsernickname = tvUsernickname;
        this.usericon = usericon;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new ActivityShareBinding instance.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated without a parent, so no parent LayoutParams are applied.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @param parent Optional view to be the parent of the generated hierarchy (if attachToParent is true)
     * @param attachToParent Whether the inflated hierarchy should be attached to the parent view.
     *                       If false, parent is only used to create the correct subclass of LayoutParams
     *                       for the root view in the XML.
     * @return A new ActivityShareBinding instance.
     */
    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached so that bind() receives the layout root rather than a
        // parent it might have been attached to.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The view to bind. Must contain the root view of the view hierarchy in the layout.
     * @return A new ActivityShareBinding instance.
     * @throws NullPointerException if rootView is null.
     * @throws NullPointerException if any of the views in the layout are not found in the rootView.
     */
    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // id names the current lookup. After a break it identifies the first missing view in this
        // order.
        int id;
        // A null lookup breaks to the error path. Only a complete set of views reaches the
        // constructor.
        missingId: {
            id = R.id.app_icon;
            ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }

            id = R.id.iv_map;
            ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
            if (ivMap == null) {
                break missingId;
            }

            id = R.id.iv_sport_type;
            ImageView ivSportType = ViewBindings.findChildViewById(rootView, id);
            if (ivSportType == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_hr;
            TextView tvHr = ViewBindings.findChildViewById(rootView, id);
            if (tvHr == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_usernickname;
            TextView tvUsernickname = ViewBindings.findChildViewById(rootView, id);
            if (tvUsernickname == null) {
                break missingId;
            }

            id = R.id.usericon;
            ShapedImageView usericon = ViewBindings.findChildViewById(rootView, id);
            if (usericon == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root. Any other type throws ClassCastException
            // rather than the missing-view exception.
            return new ActivityShareBinding((RelativeLayout) rootView, appIcon, ivMap, ivSportType,
                    tvDistance, tvHr, tvTime, tvUsernickname, usericon);
        }
        // Only reached by a break, so id is the first view that was not found. It is reported by
        // resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
