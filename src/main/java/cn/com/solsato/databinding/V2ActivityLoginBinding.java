/*
 * Declares the typed view holder for the login screen and the static entry points that create it.
 * Each inflate overload ends in inflateInternal with R.layout.v2_activity_login, and each bind
 * overload wraps a view that is already inflated. Callers therefore get an instance of a concrete
 * subclass, never this abstract type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent and delegate to the deprecated ones that take the component
 * explicitly. Every field is final and assigned once in the constructor, so each keeps the view
 * found at construction.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.solsato.R;

public abstract class V2ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btExit;

  @NonNull
  public final Button btLogin;

  @NonNull
  public final Button btLoginFacebook;

  @NonNull
  public final Button btLoginGoogle;

  @NonNull
  public final Button btLoginWechat;

  /**
   * Held as an ImageView even though its name starts with bt, so only ImageView and View methods
   * are available through this field.
   */
  @NonNull
  public final ImageView btOpenclosepwd;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final EditText etLoginEmail;

  @NonNull
  public final EditText etLoginPwd;

  /**
   * A Guideline is a ConstraintLayout positioning helper that draws nothing; this field only keeps
   * a reference to it.
   */
  @NonNull
  public final Guideline glOtherlogin;

  @NonNull
  public final ImageView ivMailIcon;

  @NonNull
  public final ImageView ivPwdIcon;

  @NonNull
  public final LinearLayout llLoginJoinnow;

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
  public final TextView tvLoginJoinnow0;

  @NonNull
  public final TextView tvLoginLogin;

  @NonNull
  public final TextView tvOrloginwith;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final View viewLoginDownline;

  @NonNull
  public final View viewOrloginwithLeft;

  @NonNull
  public final View viewOrloginwithRight;

  @NonNull
  public final View viewPwdDownline;

  /**
   * The subclass must pass views in exactly this parameter order. The types catch some mistakes
   * but not a swap between two views of the same type, such as btLogin and btLoginFacebook, which
   * would compile and silently exchange the fields.
   */
  protected V2ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btExit, Button btLogin, Button btLoginFacebook, Button btLoginGoogle,
      Button btLoginWechat, ImageView btOpenclosepwd, CheckBox cbPrivacy, EditText etLoginEmail,
      EditText etLoginPwd, Guideline glOtherlogin, ImageView ivMailIcon, ImageView ivPwdIcon,
      LinearLayout llLoginJoinnow, LinearLayout llLoginThree, LinearLayout llPrivacyAgreement,
      ProgressBar pbLogining, TextView tvForgetpwd, TextView tvLoginJoinnow,
      TextView tvLoginJoinnow0, TextView tvLoginLogin, TextView tvOrloginwith, TextView tvPrivacy,
      TextView tvSkip, View viewLoginDownline, View viewOrloginwithLeft, View viewOrloginwithRight,
      View viewPwdDownline) {
    // _localFieldCount tells the base class how many observable fields it must track for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.btExit = btExit;
    this.btLogin = btLogin;
    this.btLoginFacebook = btLoginFacebook;
    this.btLoginGoogle = btLoginGoogle;
    this.btLoginWechat = btLoginWechat;
    this.btOpenclosepwd = btOpenclosepwd;
    this.cbPrivacy = cbPrivacy;
    this.etLoginEmail = etLoginEmail;
    this.etLoginPwd = etLoginPwd;
    this.glOtherlogin = glOtherlogin;
    this.ivMailIcon = ivMailIcon;
    this.ivPwdIcon = ivPwdIcon;
    this.llLoginJoinnow = llLoginJoinnow;
    this.llLoginThree = llLoginThree;
    this.llPrivacyAgreement = llPrivacyAgreement;
    this.pbLogining = pbLogining;
    this.tvForgetpwd = tvForgetpwd;
    this.tvLoginJoinnow = tvLoginJoinnow;
    this.tvLoginJoinnow0 = tvLoginJoinnow0;
    this.tvLoginLogin = tvLoginLogin;
    this.tvOrloginwith = tvOrloginwith;
    this.tvPrivacy = tvPrivacy;
    this.tvSkip = tvSkip;
    this.viewLoginDownline = viewLoginDownline;
    this.viewOrloginwithLeft = viewOrloginwithLeft;
    this.viewOrloginwithRight = viewOrloginwithRight;
    this.viewPwdDownline = viewPwdDownline;
  }

  @NonNull
  public static V2ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the layout's top view,
    // and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<V2ActivityLoginBinding>inflateInternal(inflater, R.layout.v2_activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static V2ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the XML layout parameters of the top view take effect only once some
    // parent adds it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static V2ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<V2ActivityLoginBinding>inflateInternal(inflater, R.layout.v2_activity_login, null, false, component);
  }

  public static V2ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static V2ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must come from the v2_activity_login layout.
    return (V2ActivityLoginBinding)bind(component, view, R.layout.v2_activity_login);
  }
}
