package cn.com.solsato.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.com.solsato.R;

/**
 * A view binding class for the layout file 'activity_register.xml'.
 *
 * <p>To use the binding in an Activity, override the onCreate() method as follows:</p>
 * <pre>
 * ActivityRegisterBinding binding = ActivityRegisterBinding.inflate(getLayoutInflater());
 * setContentView(binding.getRoot());
 * </pre>
 *
 * <p>Or, if there's a parent View for the bindings, perhaps inside an Adapter,
 * you can do this:</p>
 * <pre>
 * ActivityRegisterBinding binding = ActivityRegisterBinding.inflate(getLayoutInflater(),
 *     parentView, false);
 * // add the root view to the parent
 * parentLayout.addView(binding.getRoot());
 * </pre>
 *
 * @see #getRoot()
 */
public final class ActivityRegisterBinding implements ViewBinding {
    /**
     * The root is kept apart from the public view fields and is exposed only through getRoot(). It
     * holds the same object that was passed to bind(), cast to ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    /**
     * The root view of the layout file.
     *
     * @return Root view.
     */
    @NonNull
    @Override
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public final ImageView btOpenclosepwd;

    @NonNull
    public final Button btRegister;

    @NonNull
    public final ImageView btRegisterExit;

    @NonNull
    public final CheckBox cbPrivacy;

    @NonNull
    public final EditText etRegisterEmail;

    @NonNull
    public final EditText etRegisterPwd;

    @NonNull
    public final ImageView ivMailIcon;

    @NonNull
    public final ImageView ivPwdIcon;

    @NonNull
    public final LinearLayout llPrivacyAgreement;

    @NonNull
    public final ProgressBar pbLogining;

    @NonNull
    public final TextView tvPrivacy;

    @NonNull
    public final TextView tvRegisterTitle;

    @NonNull
    public final View viewPwdDownline;

    @NonNull
    public final View viewRegisterDownline;

    /**
     * The constructor is private, so instances come only from bind(), either directly or through
     * inflate(). Every argument has already been checked to be non-null there.
     */
    private ActivityRegisterBinding(@NonNull ScrollView rootView, @NonNull ImageView btOpenclosepwd,
            @NonNull Button btRegister, @NonNull ImageView btRegisterExit,
            @NonNull CheckBox cbPrivacy, @NonNull EditText etRegisterEmail,
            @NonNull EditText etRegisterPwd, @NonNull ImageView ivMailIcon,
            @NonNull ImageView ivPwdIcon, @NonNull LinearLayout llPrivacyAgreement,
            @NonNull ProgressBar pbLogining, @NonNull TextView tvPrivacy,
            @NonNull TextView tvRegisterTitle, @NonNull View viewPwdDownline,
            @NonNull View viewRegisterDownline) {
        this.rootView = rootView;
        this.btOpenclosepwd = btOpenclosepwd;
        this.btRegister = btRegister;
        this.btRegisterExit = btRegisterExit;
        this.cbPrivacy = cbPrivacy;
        this.etRegisterEmail = etRegisterEmail;
        this.etRegisterPwd = etRegisterPwd;
        this.ivMailIcon = ivMailIcon;
        this.ivPwdIcon = ivPwdIcon;
        this.llPrivacyAgreement = llPrivacyAgreement;
        this.pbLogining = pbLogining;
        this.tvPrivacy = tvPrivacy;
        this.tvRegisterTitle = tvRegisterTitle;
        this.viewPwdDownline = viewPwdDownline;
        this.viewRegisterDownline = viewRegisterDownline;
    }

    /**
     * Inflates the views in the layout.
     *
     * @param inflater The LayoutInflater used to inflate the views.
     * @return A new ActivityRegisterBinding instance.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing a null parent with attachToParent false means no parent LayoutParams are applied
        // to the root view. Callers that need the parent's LayoutParams should use the
        // three-argument overload.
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
     * @return A new ActivityRegisterBinding instance.
     */
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attachToParent false, and any attaching is done by
        // hand below. LayoutInflater returns the parent rather than the layout root when it
        // attaches, and bind() must receive the layout root itself.
        View root = inflater.inflate(R.layout.activity_register, parent, false);
        // If attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException. Nothing here checks this despite the @Nullable annotation.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after any attach, so a missing view still throws even though the root
        // has already been added to the parent.
        return bind(root);
    }

    /**
     * Binds the views in the layout.
     *
     * @param rootView The view to bind. Must contain the root view of the view hierarchy in the layout.
     * @return A new ActivityRegisterBinding instance.
     * @throws NullPointerException if rootView is null.
     * @throws NullPointerException if any of the views in the layout are not found in the rootView.
     */
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View rootView) {
        // id always holds the lookup currently being tried. When a lookup fails and control breaks
        // out of the labelled block, id names the first missing view, in the order below.
        // Reordering the lookups changes which ID is reported when several are missing.
        int id;
        // Each null result breaks out of this block to the shared error path after it. The only
        // normal exit is the return at its end.
        missingId: {
            id = R.id.bt_openclosepwd;
            ImageView btOpenclosepwd = ViewBindings.findChildViewById(rootView, id);
            if (btOpenclosepwd == null) {
                break missingId;
            }

            id = R.id.bt_register;
            Button btRegister = ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            id = R.id.bt_register_exit;
            ImageView btRegisterExit = ViewBindings.findChildViewById(rootView, id);
            if (btRegisterExit == null) {
                break missingId;
            }

            id = R.id.cbPrivacy;
            CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (cbPrivacy == null) {
                break missingId;
            }

            id = R.id.et_register_email;
            EditText etRegisterEmail = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterEmail == null) {
                break missingId;
            }

            id = R.id.et_register_pwd;
            EditText etRegisterPwd = ViewBindings.findChildViewById(rootView, id);
            if (etRegisterPwd == null) {
                break missingId;
            }

            id = R.id.iv_mail_icon;
            ImageView ivMailIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivMailIcon == null) {
                break missingId;
            }

            id = R.id.iv_pwd_icon;
            ImageView ivPwdIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPwdIcon == null) {
                break missingId;
            }

            id = R.id.llPrivacyAgreement;
            LinearLayout llPrivacyAgreement = ViewBindings.findChildViewById(rootView, id);
            if (llPrivacyAgreement == null) {
                break missingId;
            }

            id = R.id.pb_logining;
            ProgressBar pbLogining = ViewBindings.findChildViewById(rootView, id);
            if (pbLogining == null) {
                break missingId;
            }

            id = R.id.tvPrivacy;
            TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacy == null) {
                break missingId;
            }

            id = R.id.tv_register_title;
            TextView tvRegisterTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRegisterTitle == null) {
                break missingId;
            }

            id = R.id.view_pwd_downline;
            View viewPwdDownline = ViewBindings.findChildViewById(rootView, id);
            if (viewPwdDownline == null) {
                break missingId;
            }

            id = R.id.view_register_downline;
            View viewRegisterDownline = ViewBindings.findChildViewById(rootView, id);
            if (viewRegisterDownline == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ScrollView. Any other root type throws
            // ClassCastException here, after all the child lookups have succeeded.
            return new ActivityRegisterBinding((ScrollView) rootView, btOpenclosepwd, btRegister,
                    btRegisterExit, cbPrivacy, etRegisterEmail, etRegisterPwd, ivMailIcon,
                    ivPwdIcon, llPrivacyAgreement, pbLogining, tvPrivacy, tvRegisterTitle,
                    viewPwdDownline, viewRegisterDownline);
        }
        // This point is reached only through a break, so id is the resource that was not found.
        // getResourceName gives a readable "package:type/name" string for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
