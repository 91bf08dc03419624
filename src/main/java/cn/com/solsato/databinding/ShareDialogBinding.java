/*
 * Holds typed references to the views of the share_dialog layout: a RelativeLayout root, five
 * LinearLayout rows and two TextViews. inflate builds the view tree and hands its root to bind.
 * bind looks up each required child by id and either returns a binding holding them all or throws,
 * naming the first id it failed to find. The fields are final and point at views inside
 * getRoot()'s tree.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ShareDialogBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout llFriends;

    @NonNull
    public final LinearLayout llQqFriend;

    @NonNull
    public final LinearLayout llQqZone;

    @NonNull
    public final LinearLayout llWebo;

    @NonNull
    public final LinearLayout llWeixin;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final TextView tvCancel;

    private ShareDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout llFriends,
                               @NonNull LinearLayout llQqFriend, @NonNull LinearLayout llQqZone,
                               @NonNull LinearLayout llWebo, @NonNull LinearLayout llWeixin,
                               @NonNull TextView textView5, @NonNull TextView tvCancel) {
        this.rootView = rootView;
        this.llFriends = llFriends;
        this.llQqFriend = llQqFriend;
        this.llQqZone = llQqZone;
        this.llWebo = llWebo;
        this.llWeixin = llWeixin;
        this.textView5 = textView5;
        this.tvCancel = tvCancel;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShareDialogBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params, and it is
        // told not to attach; attaching happens once, below, so bind always receives the layout's
        // own root rather than the parent.
        View root = inflater.inflate(R.layout.share_dialog, parent, false);
        // Passing attachToParent true with a null parent ends in a NullPointerException at
        // addView, so a parent is required in that case.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShareDialogBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Lookups run in this fixed order and stop at the first miss. For example, if ll_qq_zone
        // is absent, the first two lookups succeed and id holds R.id.ll_qq_zone at the break, so
        // the message names it even when later views are also absent.
        missingId: {
            id = R.id.ll_friends;
            // findChildViewById searches only the descendants of a ViewGroup root, so when
            // rootView is not a ViewGroup this returns null and bind fails on ll_friends.
            LinearLayout llFriends = ViewBindings.findChildViewById(rootView, id);
            if (llFriends == null) {
                break missingId;
            }

            id = R.id.ll_qq_friend;
            LinearLayout llQqFriend = ViewBindings.findChildViewById(rootView, id);
            if (llQqFriend == null) {
                break missingId;
            }

            id = R.id.ll_qq_zone;
            LinearLayout llQqZone = ViewBindings.findChildViewById(rootView, id);
            if (llQqZone == null) {
                break missingId;
            }

            id = R.id.ll_webo;
            LinearLayout llWebo = ViewBindings.findChildViewById(rootView, id);
            if (llWebo == null) {
                break missingId;
            }

            id = R.id.ll_weixin;
            LinearLayout llWeixin = ViewBindings.findChildViewById(rootView, id);
            if (llWeixin == null) {
                break missingId;
            }

            id = R.id.textView5;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the bound root is not a RelativeLayout.
            return new ShareDialogBinding((RelativeLayout) rootView, llFriends, llQqFriend, llQqZone,
                    llWebo, llWeixin, textView5, tvCancel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
