/*
 * Wraps the tab_item_layout layout, a LinearLayout holding an indicator View and a TextView.
 * inflate creates the tree detached from any parent and, if asked, adds it to the given parent
 * before bind fetches both children by id. bind throws a NullPointerException naming the first id
 * it does not find.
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

public final class TabItemLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View tabItemIndicator;

    @NonNull
    public final TextView tabItemText;

    private TabItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull View tabItemIndicator,
                                 @NonNull TextView tabItemText) {
        this.rootView = rootView;
        this.tabItemIndicator = tabItemIndicator;
        this.tabItemText = tabItemText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params; attaching is done by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.tab_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemLayoutBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // The indicator is checked before the text, so when both ids are missing the error names
        // tab_item_indicator.
        missingId: {
            id = R.id.tab_item_indicator;
            // tabItemIndicator is typed as a plain View, so a view of any class with this id is
            // accepted.
            View tabItemIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tabItemIndicator == null) {
                break missingId;
            }

            id = R.id.tab_item_text;
            TextView tabItemText = ViewBindings.findChildViewById(rootView, id);
            if (tabItemText == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, after both lookups
            // have succeeded.
            return new TabItemLayoutBinding((LinearLayout) rootView, tabItemIndicator, tabItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
