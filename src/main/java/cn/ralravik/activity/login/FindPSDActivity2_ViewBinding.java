/*
 * Connects FindPSDActivity2's fields and click handlers to the views with matching ids. It keeps
 * the clickable views so that unbind can detach their listeners and null the fields.
 */
package cn.ralravik.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class FindPSDActivity2_ViewBinding implements Unbinder {
  private FindPSDActivity2 target;

  private View llyzmView;
  private View btnNextView;

  public FindPSDActivity2_ViewBinding(FindPSDActivity2 target) {
    // With no explicit root, views are looked up under the activity window's decor view, so
    // setContentView must run before binding.
    this(target, target.getWindow().getDecorView());
  }

  public FindPSDActivity2_ViewBinding(final FindPSDActivity2 target, View source) {
    this.target = target;

    // The required lookups fail with an exception when the id is missing or the view has the wrong
    // type, rather than leaving the field null.
    target.etsmsverify = Utils.findRequiredViewAsType(source, R.id.et_smsverify, "field 'etsmsverify'", EditText.class);
    target.tvsmsverify = Utils.findRequiredViewAsType(source, R.id.tv_smsverify, "field 'tvsmsverify'", TextView.class);
    target.mPbLoading = Utils.findRequiredViewAsType(source, R.id.pb_loading, "field 'mPbLoading'", ProgressBar.class);
    View view;
    // One view serves both as the llyzm field and as the click target for onYzmLLClick, and it is
    // stored so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.ll_yzm, "field 'llyzm' and method 'onYzmLLClick'");
    target.llyzm = Utils.castView(view, R.id.ll_yzm, "field 'llyzm'", LinearLayout.class);
    llyzmView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a double tap sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onYzmLLClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onNextButtonClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onNextButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    FindPSDActivity2 target = this.target;
    // A second call throws because target was cleared on the first call, which keeps unbinding to
    // exactly one time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etsmsverify = null;
    target.tvsmsverify = null;
    target.mPbLoading = null;
    target.llyzm = null;

    // Listeners are removed so the views no longer hold references back to the activity's
    // handlers.
    llyzmView.setOnClickListener(null);
    llyzmView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
