/*
 * Binds YDRegWelcomeActivity to its layout through ButterKnife. The policy and agreement text
 * views are both fields and click targets, so each is found once, cast into its activity field and
 * given a listener. The exit, agree and disagree buttons only receive listeners. All five clicked
 * views are kept so unbind can detach their listeners, clear the two activity fields and drop
 * every reference; a second unbind throws IllegalStateException.
 */
package cn.ralravik.Register;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class YDRegWelcomeActivity_ViewBinding implements Unbinder {
  private YDRegWelcomeActivity target;

  private View mPolicyView;
  private View mAgreementsView;
  private View mExitView;
  private View mAgreeView;
  private View mDisagreeView;

  public YDRegWelcomeActivity_ViewBinding(YDRegWelcomeActivity target) {
    // Searches for the ids from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public YDRegWelcomeActivity_ViewBinding(final YDRegWelcomeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the description string names both the field
    // and the method so the error points at both.
    view = Utils.findRequiredView(source, R.id.tv_regwelcome_policy, "field 'mRegwelcomePolicyTv' and method 'onRegPolicyButtonClick'");
    // castView throws if the view found is not a TextView.
    target.mRegwelcomePolicyTv = Utils.castView(view, R.id.tv_regwelcome_policy, "field 'mRegwelcomePolicyTv'", TextView.class);
    mPolicyView = view;
    // Debounced, so a quick second tap does not open the policy page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegPolicyButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regwelcome_agreements, "field 'mRegwelcomeAgreementsTv' and method 'onRegAgreementsButtonClick'");
    target.mRegwelcomeAgreementsTv = Utils.castView(view, R.id.tv_regwelcome_agreements, "field 'mRegwelcomeAgreementsTv'", TextView.class);
    mAgreementsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRegAgreementsButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_regwelcome_exit, "method 'onExitButtonClick'");
    mExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_regwelcome_agree, "method 'onAgreeButtonClick'");
    mAgreeView = view;
    // Debouncing keeps a double tap on agree from sending the broadcast and starting the next
    // screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAgreeButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_regwelcome_disagree, "method 'onDisagreeButtonClick'");
    mDisagreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDisagreeButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    YDRegWelcomeActivity target = this.target;
    // target is cleared before the views are released, so a second unbind fails here instead of
    // reaching the already-nulled view fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRegwelcomePolicyTv = null;
    target.mRegwelcomeAgreementsTv = null;

    mPolicyView.setOnClickListener(null);
    mPolicyView = null;
    mAgreementsView.setOnClickListener(null);
    mAgreementsView = null;
    mExitView.setOnClickListener(null);
    mExitView = null;
    mAgreeView.setOnClickListener(null);
    mAgreeView = null;
    mDisagreeView.setOnClickListener(null);
    mDisagreeView = null;
  }
}
