/*
 * Connects YDGoalActivity to its layout: each annotated view is found by id in a source view,
 * checked against its type and stored in the activity field, and the next button gets a debounced
 * click listener that calls onGoalFinishClick. unbind undoes all of this and works only once per
 * binder.
 */
package cn.ralravik.StepGoal;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.com.solsato.R;

public class YDGoalActivity_ViewBinding implements Unbinder {
  private YDGoalActivity target;

  private View view2131296461;

  public YDGoalActivity_ViewBinding(YDGoalActivity target) {
    // The one-argument form searches from the decor view, so it only finds views once
    // setContentView has attached the layout.
    this(target, target.getWindow().getDecorView());
  }

  public YDGoalActivity_ViewBinding(final YDGoalActivity target, View source) {
    this.target = target;

    View view;
    target.mStepValueTv = Utils.findRequiredViewAsType(source, R.id.tv_goal_stepvalue, "field 'mStepValueTv'", TextView.class);
    target.mStepSb = Utils.findRequiredViewAsType(source, R.id.sb_goal_step, "field 'mStepSb'", SeekBar.class);
    target.mWeightValueTv = Utils.findRequiredViewAsType(source, R.id.tv_goal_weightvalue, "field 'mWeightValueTv'", TextView.class);
    target.mWeightSb = Utils.findRequiredViewAsType(source, R.id.sb_goal_weight, "field 'mWeightSb'", SeekBar.class);
    target.mWeightTipTv = Utils.findRequiredViewAsType(source, R.id.tv_goal_weighttip, "field 'mWeightTipTv'", TextView.class);
    // findRequiredView throws when the id is absent, so a layout without the next button fails at
    // bind time rather than on the first click.
    view = Utils.findRequiredView(source, R.id.bt_goal_next, "method 'onGoalFinishClick'");
    // The button is kept so that unbind can detach the same listener it set here.
    view2131296461 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGoalFinishClick();
      }
    });
  }

  @Override
  public void unbind() {
    YDGoalActivity target = this.target;
    // The first call clears target, so a second call fails here instead of touching fields that
    // are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStepValueTv = null;
    target.mStepSb = null;
    target.mWeightValueTv = null;
    target.mWeightSb = null;
    target.mWeightTipTv = null;

    // Removing the listener drops the button's reference to the activity captured by the anonymous
    // listener.
    view2131296461.setOnClickListener(null);
    view2131296461 = null;
  }
}
