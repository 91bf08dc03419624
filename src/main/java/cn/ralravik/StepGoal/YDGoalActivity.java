/*
 * Shows a goal screen with step and weight sliders and their value labels, setting the status bar
 * to a transparent background with dark icons before inflating the layout. ButterKnife then fills
 * the annotated fields and wires the next button through the matching binding class.
 */
package cn.ralravik.StepGoal;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.com.solsato.R;

public class YDGoalActivity extends Activity {



    @BindView(R.id.tv_goal_stepvalue)
    TextView mStepValueTv;
    @BindView(R.id.sb_goal_step)
    SeekBar mStepSb;
    @BindView(R.id.tv_goal_weightvalue)
    TextView mWeightValueTv;
    @BindView(R.id.sb_goal_weight)
    SeekBar mWeightSb;
    @BindView(R.id.tv_goal_weighttip)
    TextView mWeightTipTv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);//取消设置透明状态栏,使 ContentView 内容不再覆盖状态栏
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//状态栏使用浅色模式(深色图标)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.setStatusBarColor(Color.TRANSPARENT);//设置状态栏颜色
        setContentView(R.layout.activity_ydgoal);

        // Binding has to come after setContentView, because the binder looks each view up in the
        // window's decor view and throws when a required id is not yet in the hierarchy.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.bt_goal_next)
    public void onGoalFinishClick() {

    }


}
