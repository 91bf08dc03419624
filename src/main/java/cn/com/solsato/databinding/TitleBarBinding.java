/*
 * Binds the title_bar layout, which is inflated straight into a caller-supplied parent rather than
 * built as a standalone tree. inflate attaches the layout's content to parent and then binds
 * against parent itself. getRoot() therefore returns that parent, and the four button and text
 * fields are found among its descendants.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class TitleBarBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageButton baseLeftImgBtn;

    @NonNull
    public final Button baseRightBtn;

    @NonNull
    public final ImageButton baseRightImgBtn;

    @NonNull
    public final TextView baseTitleTv;

    /**
     * rootView is a plain View, so no cast is needed and any view can serve as the root.
     */
    private TitleBarBinding(@NonNull View rootView, @NonNull ImageButton baseLeftImgBtn,
                            @NonNull Button baseRightBtn, @NonNull ImageButton baseRightImgBtn,
                            @NonNull TextView baseTitleTv) {
        this.rootView = rootView;
        this.baseLeftImgBtn = baseLeftImgBtn;
        this.baseRightBtn = baseRightBtn;
        this.baseRightImgBtn = baseRightImgBtn;
        this.baseTitleTv = baseTitleTv;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
                                          @NonNull ViewGroup parent) {
        // The explicit check makes a null parent fail at once with the message "parent" instead of
        // failing later inside the inflater.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null root attaches the inflated views to parent and
        // returns parent, so the return value is not needed and bind runs on parent.
        inflater.inflate(R.layout.title_bar, parent);
        // The search walks parent's children in order, so an earlier child of parent carrying one
        // of these ids can be matched instead of the newly added view.
        return bind(parent);
    }

    @NonNull
    public static TitleBarBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.base_left_imgBtn;
            ImageButton baseLeftImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseLeftImgBtn == null) {
                break missingId;
            }

            id = R.id.base_right_btn;
            Button baseRightBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseRightBtn == null) {
                break missingId;
            }

            id = R.id.base_right_imgBtn;
            ImageButton baseRightImgBtn = ViewBindings.findChildViewById(rootView, id);
            if (baseRightImgBtn == null) {
                break missingId;
            }

            id = R.id.base_title_tv;
            TextView baseTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (baseTitleTv == null) {
                break missingId;
            }

            return new TitleBarBinding(rootView, baseLeftImgBtn, baseRightBtn, baseRightImgBtn,
                    baseTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
