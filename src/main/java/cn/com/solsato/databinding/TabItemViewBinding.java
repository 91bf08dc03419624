/*
 * Binds the tab_item_view layout, a LinearLayout root with two ImageViews and one TextView,
 * exposed as final fields. The one-argument inflate delegates with no parent. The three-argument
 * form inflates detached, optionally adds the root to parent and passes it to bind. bind resolves
 * each child by id in order and throws, naming the first one absent.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class TabItemViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageview;

    @NonNull
    public final ImageView ivBottomUpdateflag;

    @NonNull
    public final TextView textview;

    private TabItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageview,
                               @NonNull ImageView ivBottomUpdateflag, @NonNull TextView textview) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.ivBottomUpdateflag = ivBottomUpdateflag;
        this.textview = textview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemViewBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.tab_item_view, parent, false);
        // A non-null parent is required whenever attachToParent is true, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemViewBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The order is imageview, iv_bottom_updateflag, then textview; a layout lacking only
        // textview still performs both image lookups before failing.
        missingId: {
            id = R.id.imageview;
            ImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.iv_bottom_updateflag;
            ImageView ivBottomUpdateflag = ViewBindings.findChildViewById(rootView, id);
            if (ivBottomUpdateflag == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // The bound root itself must be a LinearLayout, or this cast throws.
            return new TabItemViewBinding((LinearLayout) rootView, imageview, ivBottomUpdateflag,
                    textview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
