/*
 * Binds the unlogin_dialog layout, a LinearLayout holding two TextViews. inflate builds the tree
 * without attaching it and optionally adds it to parent. bind then fetches tv_cancel and
 * tv_complete by id and returns them as final fields, or throws naming the first one it does not
 * find.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class UnloginDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvComplete;

    private UnloginDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                 @NonNull TextView tvComplete) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvComplete = tvComplete;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UnloginDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UnloginDialogBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching keeps the layout's root as the returned view, so bind
        // receives it rather than parent; a null parent with attachToParent true throws at
        // addView.
        View root = inflater.inflate(R.layout.unlogin_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UnloginDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // With both views absent the message names tv_cancel, since it is looked up first.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_complete;
            TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
            if (tvComplete == null) {
                break missingId;
            }

            // The root must itself be a LinearLayout, or the cast throws.
            return new UnloginDialogBinding((LinearLayout) rootView, tvCancel, tvComplete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
