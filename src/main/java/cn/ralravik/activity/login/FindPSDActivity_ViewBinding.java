package cn.ralravik.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

/**
 * Binds views and the click handler for FindPSDActivity. The IDs and member names must match the
 * annotated fields and method there.
 */
public class FindPSDActivity_ViewBinding implements Unbinder {
  private FindPSDActivity target;

  private View btnGetCodeView;

  public FindPSDActivity_ViewBinding(FindPSDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FindPSDActivity_ViewBinding(final FindPSDActivity target, View source) {
    this.target = target;

    target.etemailnumber = Utils.findRequiredViewAsType(source, R.id.et_emailnumber, "field 'etemailnumber'", EditText.class);
    target.mLoadingPB = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mLoadingPB'", ProgressBar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_getCode, "method 'onForgetPwdButtonClick'");
    btnGetCodeView = view;
    // Repeated taps close together are dropped, so one tap sends one email request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgetPwdButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FindPSDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etemailnumber = null;
    target.mLoadingPB = null;

    btnGetCodeView.setOnClickListener(null);
    btnGetCodeView = null;
  }
}
