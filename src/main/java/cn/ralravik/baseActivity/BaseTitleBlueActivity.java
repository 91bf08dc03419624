package cn.ralravik.baseActivity;

import android.view.View;

import cn.com.solsato.R;

import com.gyf.barlibrary.ImmersionBar;

/**
 * BLE-aware activity whose layout carries the shared title bar (base_top_title). The title-bar
 * helpers come from BaseActivity; once the layout is set, the status bar is laid out against the
 * title bar through initImmersionBar(), which subclasses may override.
 */
public class BaseTitleBlueActivity extends BaseBlueActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        initImmersionBar();
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initImmersionBar();
    }

    public void initImmersionBar() {
        ImmersionBar immersionBar = ImmersionBar.with(this).statusBarDarkFont(false);
        View titleView = findViewById(R.id.base_titleView_top);
        if (titleView != null) {
            immersionBar.titleBar(titleView);
        }
        immersionBar.init();
    }
}
