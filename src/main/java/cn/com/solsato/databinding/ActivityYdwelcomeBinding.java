/*
 * Wraps the welcome layout, rooted in a ConstraintLayout, and exposes its six required views as
 * typed final fields. Both inflate overloads pass the inflated root to bind, which looks up each
 * id in a fixed order and builds the binding only when all six are found; the first missing id is
 * named in a NullPointerException. Instances never change after construction.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityYdwelcomeBinding implements ViewBinding {
    /**
     * Root returned by getRoot; set from the view given to bind rather than from a lookup.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLinear;

    @NonNull
    public final CheckBox checkbox;

    @NonNull
    public final TextView text;

    @NonNull
    public final TextView tvRegwelcomePolicy;

    @NonNull
    public final Button welcomeJoinnow;

    @NonNull
    public final Button welcomeLogin;

    /**
     * Private, so instances come only from bind once every view is non-null.
     */
    private ActivityYdwelcomeBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLinear, @NonNull CheckBox checkbox, @NonNull TextView text,
            @NonNull TextView tvRegwelcomePolicy, @NonNull Button welcomeJoinnow,
            @NonNull Button welcomeLogin) {
        this.rootView = rootView;
        this.bottomLinear = bottomLinear;
        this.checkbox = checkbox;
        this.text = text;
        this.tvRegwelcomePolicy = tvRegwelcomePolicy;
        this.welcomeJoinnow = welcomeJoinnow;
        this.welcomeLogin = welcomeLogin;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYdwelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the root is returned without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdwelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with false so the root gets layout params of the parent's type; the
        // addView below keeps them and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_ydwelcome, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityYdwelcomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // findChildViewById searches the root's descendants, not the root itself; any null breaks
        // to the throw below with id still set to the failed id.
        missingId: {
            id = R.id.bottomLinear;
            LinearLayout bottomLinear = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinear == null) {
                break missingId;
            }

            id = R.id.checkbox;
            // The declared type forces a cast, so a view with this id that is not a CheckBox
            // throws ClassCastException rather than the missing-view error.
            CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.text;
            TextView text = ViewBindings.findChildViewById(rootView, id);
            if (text == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_policy;
            TextView tvRegwelcomePolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomePolicy == null) {
                break missingId;
            }

            id = R.id.welcome_joinnow;
            Button welcomeJoinnow = ViewBindings.findChildViewById(rootView, id);
            if (welcomeJoinnow == null) {
                break missingId;
            }

            id = R.id.welcome_login;
            Button welcomeLogin = ViewBindings.findChildViewById(rootView, id);
            if (welcomeLogin == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root that isn't a
            // ConstraintLayout throws ClassCastException.
            return new ActivityYdwelcomeBinding((ConstraintLayout) rootView, bottomLinear, checkbox,
                    text, tvRegwelcomePolicy, welcomeJoinnow, welcomeLogin);
        }
        // getResourceName gives "package:type/entry", e.g. "<package>:id/welcome_login" when that
        // is the first missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
