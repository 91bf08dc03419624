package cn.dradanor.view.activity;

import android.os.Bundle;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityThreePartAccessBinding;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.base.NoViewModel;

import com.gyf.barlibrary.ImmersionBar;

/**
 * Third-party access page of the "Me" tab. Its layout holds only the title bar: no third-party
 * service is linked from this app, so the page lists none.
 */
public class V2ThreePartAccessActivity extends BaseActivity<NoViewModel, V2ActivityThreePartAccessBinding> {

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_three_part_access);
        initImmersionBar();
        setTitle(R.string.third_party_access);
    }
}
