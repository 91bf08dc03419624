/*
 * Connects RegisterActivity to its layout through ButterKnife. The constructor finds the two edit
 * texts, the checkbox and the privacy text view, then attaches debounced click listeners to the
 * register, exit and show-password buttons that call the matching activity methods. The three
 * button views are kept so that unbind can detach their listeners and drop every reference. A
 * second unbind throws.
 */
package cn.ralravik.Register;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  private View mRegisterButtonView;
  private View mRegisterExitView;
  private View mOpenPwdView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Uses the window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(final RegisterActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // mismatch shows up as soon as binding runs.
    target.mEtPhonenumber = Utils.findRequiredViewAsType(source, R.id.et_register_email, "field 'mEtPhonenumber'", EditText.class);
    target.mEtRegpsd = Utils.findRequiredViewAsType(source, R.id.et_register_pwd, "field 'mEtRegpsd'", EditText.class);
    target.cbPrivacy = Utils.findRequiredViewAsType(source, R.id.cbPrivacy, "field 'cbPrivacy'", CheckBox.class);
    target.tvPrivacy = Utils.findRequiredViewAsType(source, R.id.tvPrivacy, "field 'tvPrivacy'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.bt_register, "method 'onRegisterButtonClick'");
    mRegisterButtonView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a double
    // tap does not send two registrations.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegisterButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_register_exit, "method 'onLoginExitButtonClick'");
    mRegisterExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginExitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_openclosepwd, "method 'onOpenPwdButtonClick'");
    mOpenPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because the activity reads and flips that view's selected
        // state.
        target.onOpenPwdButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Clearing target first makes any later unbind fail fast at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtPhonenumber = null;
    target.mEtRegpsd = null;
    target.cbPrivacy = null;
    target.tvPrivacy = null;

    mRegisterButtonView.setOnClickListener(null);
    mRegisterButtonView = null;
    mRegisterExitView.setOnClickListener(null);
    mRegisterExitView = null;
    mOpenPwdView.setOnClickListener(null);
    mOpenPwdView = null;
  }
}
