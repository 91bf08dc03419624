/*
 * Wraps the registration welcome layout, rooted in a NestedScrollView, and exposes its eleven
 * required buttons, image and text views as typed final fields. Both inflate overloads inflate the
 * layout and pass the root to bind, which looks up each id in a fixed order and constructs the
 * binding only when all eleven are found. The first missing id stops the lookups and is named in a
 * NullPointerException; later ids are not checked. Instances hold only these references and never
 * change after construction.
 */
package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

public final class ActivityYdregWelcomeBinding implements ViewBinding {
    /**
     * Root returned by getRoot; set from the view passed to bind, cast rather than looked up.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final Button btRegwelcomeAgree;

    @NonNull
    public final Button btRegwelcomeDisagree;

    /**
     * Typed ImageView despite its bt prefix, so the view with this id must be an ImageView or a
     * subclass of it.
     */
    @NonNull
    public final ImageView btRegwelcomeExit;

    @NonNull
    public final TextView tvRegwelcomeAgreements;

    @NonNull
    public final TextView tvRegwelcomePolicy;

    @NonNull
    public final TextView tvRegwelcomeText1;

    @NonNull
    public final TextView tvRegwelcomeText2;

    @NonNull
    public final TextView tvRegwelcomeText3;

    @NonNull
    public final TextView tvRegwelcomeText3Title;

    @NonNull
    public final TextView tvRegwelcomeTips;

    @NonNull
    public final TextView tvRegwelcomeWelcome;

    /**
     * Private, so only bind creates instances, once every view is known to be non-null.
     */
    private ActivityYdregWelcomeBinding(@NonNull NestedScrollView rootView,
            @NonNull Button btRegwelcomeAgree, @NonNull Button btRegwelcomeDisagree,
            @NonNull ImageView btRegwelcomeExit, @NonNull TextView tvRegwelcomeAgreements,
            @NonNull TextView tvRegwelcomePolicy, @NonNull TextView tvRegwelcomeText1,
            @NonNull TextView tvRegwelcomeText2, @NonNull TextView tvRegwelcomeText3,
            @NonNull TextView tvRegwelcomeText3Title, @NonNull TextView tvRegwelcomeTips,
            @NonNull TextView tvRegwelcomeWelcome) {
        this.rootView = rootView;
        this.btRegwelcomeAgree = btRegwelcomeAgree;
        this.btRegwelcomeDisagree = btRegwelcomeDisagree;
        this.btRegwelcomeExit = btRegwelcomeExit;
        this.tvRegwelcomeAgreements = tvRegwelcomeAgreements;
        this.tvRegwelcomePolicy = tvRegwelcomePolicy;
        this.tvRegwelcomeText1 = tvRegwelcomeText1;
        this.tvRegwelcomeText2 = tvRegwelcomeText2;
        this.tvRegwelcomeText3 = tvRegwelcomeText3;
        this.tvRegwelcomeText3Title = tvRegwelcomeText3Title;
        this.tvRegwelcomeTips = tvRegwelcomeTips;
        this.tvRegwelcomeWelcome = tvRegwelcomeWelcome;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityYdregWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach: the returned root has no layout params from a container and
        // must be placed by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYdregWelcomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given with false so the inflater builds layout params of the parent's type
        // without attaching; the addView below keeps them.
        View root = inflater.inflate(R.layout.activity_ydreg_welcome, parent, false);
        // With attachToParent true, parent must not be null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing view is reported when the root is already
        // inside parent.
        return bind(root);
    }

    @NonNull
    public static ActivityYdregWelcomeBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // findChildViewById checks the root's children and their descendants, not the root itself,
        // and a NestedScrollView holds at most one direct child, so every id here is found through
        // that child; a null result breaks to the throw below.
        missingId: {
            id = R.id.bt_regwelcome_agree;
            // The declared type forces a cast of the found view, so a view with this id that is
            // not a Button throws ClassCastException instead of the missing-view error.
            Button btRegwelcomeAgree = ViewBindings.findChildViewById(rootView, id);
            if (btRegwelcomeAgree == null) {
                break missingId;
            }

            id = R.id.bt_regwelcome_disagree;
            Button btRegwelcomeDisagree = ViewBindings.findChildViewById(rootView, id);
            if (btRegwelcomeDisagree == null) {
                break missingId;
            }

            id = R.id.bt_regwelcome_exit;
            ImageView btRegwelcomeExit = ViewBindings.findChildViewById(rootView, id);
            if (btRegwelcomeExit == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_agreements;
            TextView tvRegwelcomeAgreements = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomeAgreements == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_policy;
            TextView tvRegwelcomePolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomePolicy == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_text1;
            TextView tvRegwelcomeText1 = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomeText1 == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_text2;
            TextView tvRegwelcomeText2 = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomeText2 == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_text3;
            TextView tvRegwelcomeText3 = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomeText3 == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_text3_title;
            TextView tvRegwelcomeText3Title = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomeText3Title == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_tips;
            TextView tvRegwelcomeTips = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomeTips == null) {
                break missingId;
            }

            id = R.id.tv_regwelcome_welcome;
            TextView tvRegwelcomeWelcome = ViewBindings.findChildViewById(rootView, id);
            if (tvRegwelcomeWelcome == null) {
                break missingId;
            }

            // The root is cast only after all eleven lookups succeed, so a root that isn't a
            // NestedScrollView throws ClassCastException rather than the missing-view error.
            return new ActivityYdregWelcomeBinding((NestedScrollView) rootView, btRegwelcomeAgree,
                    btRegwelcomeDisagree, btRegwelcomeExit, tvRegwelcomeAgreements,
                    tvRegwelcomePolicy, tvRegwelcomeText1, tvRegwelcomeText2, tvRegwelcomeText3,
                    tvRegwelcomeText3Title, tvRegwelcomeTips, tvRegwelcomeWelcome);
        }
        // getResourceName gives "package:type/entry", e.g. "<package>:id/tv_regwelcome_tips" if
        // that is the first id not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
