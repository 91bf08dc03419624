/*
 * Binds the v2_activity_all_test layout, whose only required child is the Button with id pause
 * under a LinearLayout root. inflate builds the tree and attaches it to parent only on request.
 * bind returns the binding, or throws naming pause when that view is absent.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class V2ActivityAllTestBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button pause;

    private V2ActivityAllTestBinding(@NonNull LinearLayout rootView, @NonNull Button pause) {
        this.rootView = rootView;
        this.pause = pause;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static V2ActivityAllTestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static V2ActivityAllTestBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // parent only shapes the layout params here; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.v2_activity_all_test, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static V2ActivityAllTestBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.pause;
            // If rootView is not a ViewGroup this lookup returns null and bind fails, naming
            // pause.
            Button pause = ViewBindings.findChildViewById(rootView, id);
            if (pause == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new V2ActivityAllTestBinding((LinearLayout) rootView, pause);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
