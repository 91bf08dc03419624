/*
 * Connects LoginActivity's annotated fields and click methods to the views in its layout. The
 * constructor looks up each id under a root view, stores views into the activity's fields and
 * attaches listeners that call the matching handler. The listener views are kept so unbind can
 * detach them and clear the activity's references, and unbind may succeed only once.
 */
package cn.ralravik.Login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  private View viewJoinNow;

  private View viewWechat;

  private View viewFacebook;

  private View viewExit;

  private View viewOpenClosePwd;

  private View viewLogin;

  private View viewForgetPwd;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set;
   * onCreate calls setContentView before ButterKnife.bind.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, naming the
    // quoted field or method in the message.
    target.mEtUsername = Utils.findRequiredViewAsType(source, R.id.et_login_email, "field 'mEtUsername'", EditText.class);
    target.mEtPassword = Utils.findRequiredViewAsType(source, R.id.et_login_pwd, "field 'mEtPassword'", EditText.class);
    target.pb_logining = Utils.findRequiredViewAsType(source, R.id.pb_logining, "field 'pb_logining'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.tv_login_joinnow, "field 'mJoinNowTv' and method 'onRegistButtonClick'");
    target.mJoinNowTv = Utils.castView(view, R.id.tv_login_joinnow, "field 'mJoinNowTv'", TextView.class);
    viewJoinNow = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself on the
    // main looper, so a fast double tap calls the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegistButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_wechat, "field 'bt_login_wechat' and method 'onWeiXinLoginClick'");
    target.bt_login_wechat = Utils.castView(view, R.id.bt_login_wechat, "field 'bt_login_wechat'", Button.class);
    viewWechat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onWeiXinLoginClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login_facebook, "field 'bt_login_facebook' and method 'onFaceBookButtonClick'");
    target.bt_login_facebook = Utils.castView(view, R.id.bt_login_facebook, "field 'bt_login_facebook'", Button.class);
    viewFacebook = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFaceBookButtonClick();
      }
    });
    // The privacy views are bound as fields only and get no listener here.
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", Button.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", Button.class);
    // The activity has no field for this view or the three that follow; they are kept here only so
    // unbind can remove their listeners.
    view = Utils.findRequiredView(source, R.id.bt_login_exit, "method 'onLoginExitButtonClick'");
    viewExit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginExitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_openclosepwd, "method 'onOpenPwdButtonClick'");
    viewOpenClosePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam checks that the clicked view is an ImageView before passing it on, because the
        // handler toggles that view's selected state.
        target.onOpenPwdButtonClick(Utils.castParam(p0, "doClick", 0, "onOpenPwdButtonClick", 0, ImageView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onLoginButtonClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "method 'onFindPwdButtonClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFindPwdButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtUsername = null;
    target.mEtPassword = null;
    target.pb_logining = null;
    target.mJoinNowTv = null;
    target.bt_login_wechat = null;
    target.bt_login_facebook = null;
    target.cbPrivacy = null;
    target.tvPrivacy = null;

    // Detaching the listeners drops the views' hold on the activity through the anonymous listener
    // classes.
    viewJoinNow.setOnClickListener(null);
    viewJoinNow = null;
    viewWechat.setOnClickListener(null);
    viewWechat = null;
    viewFacebook.setOnClickListener(null);
    viewFacebook = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
    viewOpenClosePwd.setOnClickListener(null);
    viewOpenClosePwd = null;
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
