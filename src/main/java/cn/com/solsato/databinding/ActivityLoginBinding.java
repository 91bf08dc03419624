/*
 * Binds the activity_login layout to typed, non-null references so callers reach its views without
 * their own findViewById calls. A caller gets an instance from inflate, which builds the tree from
 * R.layout.activity_login and hands it to bind, or from bind on a tree inflated elsewhere. bind
 * looks up twenty-two children by id in a fixed order and constructs the binding only when every
 * one is found; otherwise it throws, naming the first id it missed. The instance holds no other
 * state: its fields are set once in the private constructor and never change.
 */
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

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts the root it receives to ScrollView only after all child
   * lookups pass, so a root of another type fails with a ClassCastException at that point.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btLoginExit;

  @NonNull
  public final Button btLoginFacebook;

  @NonNull
  public final Button btLoginWechat;

  @NonNull
  public final ImageView btOpenclosepwd;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etLoginPwd;

  @NonNull
  public final ImageView ivMailIcon;

  @NonNull
  public final ImageView ivPwdIcon;

  @NonNull
  public final LinearLayout llLoginThree;

  @NonNull
  public final LinearLayout llPrivacyAgreement;

  @NonNull
  public final ProgressBar pbLogining;

  @NonNull
  public final TextView tvForgetpwd;

  @NonNull
  public final TextView tvLoginJoinnow;

  @NonNull
  public final TextView tvLoginLogin;

  @NonNull
  public final TextView tvOrloginwith;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final View viewLoginDownline;

  @NonNull
  public final View viewOrloginwithLeft;

  @NonNull
  public final View viewOrloginwithRight;

  @NonNull
  public final View viewPwdDownline;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself checks nothing and just stores each reference.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull Button btLogin,
      @NonNull Button btLoginExit, @NonNull Button btLoginFacebook, @NonNull Button btLoginWechat,
      @NonNull ImageView btOpenclosepwd, @NonNull CheckBox cbPrivacy,
      @NonNull EditText etLoginEmail, @NonNull EditText etLoginPwd, @NonNull ImageView ivMailIcon,
      @NonNull ImageView ivPwdIcon, @NonNull LinearLayout llLoginThree,
      @NonNull LinearLayout llPrivacyAgreement, @NonNull ProgressBar pbLogining,
      @NonNull TextView tvForgetpwd, @NonNull TextView tvLoginJoinnow,
      @NonNull TextView tvLoginLogin, @NonNull TextView tvOrloginwith, @NonNull TextView tvPrivacy,
      @NonNull View viewLoginDownline, @NonNull View viewOrloginwithLeft,
      @NonNull View viewOrloginwithRight, @NonNull View viewPwdDownline) {
    this.rootView = rootView;
    this.btLogin = btLogin;
    this.btLoginExit = btLoginExit;
    this.btLoginFacebook = btLoginFacebook;
    this.btLoginWechat = btLoginWechat;
    this.btOpenclosepwd = btOpenclosepwd;
    this.cbPrivacy = cbPrivacy;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPwd = etLoginPwd;
    this.ivMailIcon = ivMailIcon;
    this.ivPwdIcon = ivPwdIcon;
    this.llLoginThree = llLoginThree;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.pbLogining = pbLogining;
    this.tvForgetpwd = tvForgetpwd;
    this.tvLoginJoinnow = tvLoginJoinnow;
    this.tvLoginLogin = tvLoginLogin;
    this.tvOrloginwith = tvOrloginwith;
    this.tvPrivacy = tvPrivacy;
    this.viewLoginDownline = viewLoginDownline;
    this.viewOrloginwithLeft = viewOrloginwithLeft;
    this.viewOrloginwithRight = viewOrloginwithRight;
    this.viewPwdDownline = viewPwdDownline;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView reference that bind received, which is the whole inflated layout.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, so
    // attributes such as layout_width on the root element are not applied; use the three-argument
    // form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be generated for that container, but attach is
    // always false. Attaching is left to the addView below, so inflate returns the layout root
    // itself, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // A true attachToParent needs a non-null parent; with parent null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing, the root is already inside parent when
    // the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      // id is assigned before each lookup so that a break still carries the id that failed. For
      // example, if bt_login is found but bt_login_exit is not, the second check breaks with id
      // equal to R.id.bt_login_exit.
      id = R.id.bt_login;
      // findChildViewById returns a generic type, so a child with this id but a different class
      // fails this assignment with a ClassCastException rather than yielding null.
      Button btLogin = ViewBindings.findChildViewById(rootView, id);
      if (btLogin == null) {
        break missingId;
      }

      id = R.id.bt_login_exit;
      Button btLoginExit = ViewBindings.findChildViewById(rootView, id);
      if (btLoginExit == null) {
        break missingId;
      }

      id = R.id.bt_login_facebook;
      Button btLoginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (btLoginFacebook == null) {
        break missingId;
      }

      id = R.id.bt_login_wechat;
      Button btLoginWechat = ViewBindings.findChildViewById(rootView, id);
      if (btLoginWechat == null) {
        break missingId;
      }

      id = R.id.bt_openclosepwd;
      ImageView btOpenclosepwd = ViewBindings.findChildViewById(rootView, id);
      if (btOpenclosepwd == null) {
        break missingId;
      }

      // This id, llPrivacyAgreement and tvPrivacy are written in camelCase while the rest use
      // underscores; each constant must match the layout's id spelling exactly.
      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.et_login_email;
      EditText etLoginEmail = ViewBindings.findChildViewById(rootView, id);
      if (etLoginEmail == null) {
        break missingId;
      }

      id = R.id.et_login_pwd;
      EditText etLoginPwd = ViewBindings.findChildViewById(rootView, id);
      if (etLoginPwd == null) {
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

      id = R.id.ll_login_three;
      LinearLayout llLoginThree = ViewBindings.findChildViewById(rootView, id);
      if (llLoginThree == null) {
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

      id = R.id.tv_forgetpwd;
      TextView tvForgetpwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpwd == null) {
        break missingId;
      }

      id = R.id.tv_login_joinnow;
      TextView tvLoginJoinnow = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginJoinnow == null) {
        break missingId;
      }

      id = R.id.tv_login_login;
      TextView tvLoginLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginLogin == null) {
        break missingId;
      }

      id = R.id.tv_orloginwith;
      TextView tvOrloginwith = ViewBindings.findChildViewById(rootView, id);
      if (tvOrloginwith == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      id = R.id.view_login_downline;
      View viewLoginDownline = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginDownline == null) {
        break missingId;
      }

      id = R.id.view_orloginwith_left;
      View viewOrloginwithLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewOrloginwithLeft == null) {
        break missingId;
      }

      id = R.id.view_orloginwith_right;
      View viewOrloginwithRight = ViewBindings.findChildViewById(rootView, id);
      if (viewOrloginwithRight == null) {
        break missingId;
      }

      id = R.id.view_pwd_downline;
      View viewPwdDownline = ViewBindings.findChildViewById(rootView, id);
      if (viewPwdDownline == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The root cast comes after the child checks, so a
      // missing child is reported before a wrong root type.
      return new ActivityLoginBinding((ScrollView) rootView, btLogin, btLoginExit, btLoginFacebook,
          btLoginWechat, btOpenclosepwd, cbPrivacy, etLoginEmail, etLoginPwd, ivMailIcon, ivPwdIcon,
          llLoginThree, llPrivacyAgreement, pbLogining, tvForgetpwd, tvLoginJoinnow, tvLoginLogin,
          tvOrloginwith, tvPrivacy, viewLoginDownline, viewOrloginwithLeft, viewOrloginwithRight,
          viewPwdDownline);
    }
    // getResourceName gives the id in package:type/entry form, so in the earlier example the
    // message ends in id/bt_login_exit. The call can itself throw Resources.NotFoundException for
    // an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and inflate never hand out a partly filled
    // binding, which the @NonNull fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
