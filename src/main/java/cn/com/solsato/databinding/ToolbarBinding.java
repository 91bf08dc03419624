/*
 * Binds the toolbar layout, a RelativeLayout root holding an androidx Toolbar and two TextViews.
 * inflate creates the layout detached, adds it to parent only on request, and passes its root to
 * bind. bind looks up status_tv, title and toolbar in that order and throws a NullPointerException
 * naming the first one absent.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ToolbarBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView statusTv;

    @NonNull
    public final TextView title;

    @NonNull
    public final Toolbar toolbar;

    private ToolbarBinding(@NonNull RelativeLayout rootView, @NonNull TextView statusTv,
                           @NonNull TextView title, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.statusTv = statusTv;
        this.title = title;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater,
                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; attachToParent true needs a non-null parent for
        // the addView below.
        View root = inflater.inflate(R.layout.toolbar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ToolbarBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        missingId: {
            // Each lookup stores its id first so the failure path can report it after the break.
            id = R.id.status_tv;
            TextView statusTv = ViewBindings.findChildViewById(rootView, id);
            if (statusTv == null) {
                break missingId;
            }

            // R.id.title here is this app's id from cn.com.solsato.R, so only views declared with
            // that id match.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Toolbar here is the androidx.appcompat class, so a platform android.widget.Toolbar
            // with this id fails the cast on assignment.
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a RelativeLayout.
            return new ToolbarBinding((RelativeLayout) rootView, statusTv, title, toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
