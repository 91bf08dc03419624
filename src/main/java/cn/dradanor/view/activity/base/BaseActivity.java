/*
 * Wraps each subclass layout inside a shared container layout, creates the subclass's view model
 * and registers the activity with ActivityController on create, resume and destroy. A subclass
 * calls setContentView with its own layout. That inflates both layouts, nests the child inside the
 * container, installs the result as the window content and only then creates viewModel, so
 * bindingView and viewModel stay null until that call. Navigation-bar helpers look up their views
 * by id when first needed, and clicks on navigation ids go to overridable hooks. A back press
 * first goes through the registered callbacks and reaches the default behaviour only if none of
 * them handles it.
 */
package cn.dradanor.view.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityBaseBinding;
import cn.ralravik.baseActivity.ActivityController;
import cn.ralravik.util.LanguageUtil;
import cn.ralravik.view.FitLoader;
import cn.dradanor.utils.ClassUtil;

import com.gyf.barlibrary.ImmersionBar;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

import java.util.ArrayList;
import java.util.List;

/*
 * 基类界面采用自定义的状态栏和导航栏（上方的），可自定义颜色、图片、隐藏等，
 * 子布局会被放入统一的导航布局容器中
 */
public abstract class BaseActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity {
    private static final String TAG = "BaseActivity";
    private AnimationDrawable mAnimationDrawable;
    /**
     * Binding of the subclass layout, not of the container.
     */
    protected SV bindingView;
    private ProgressDialog progressDialog;

    /**
     * Stays null if onObtainVM finds no view model class.
     */
    protected VM viewModel;

    /*导航栏用到的*/
    private V2ActivityBaseBinding mBaseBinding;
    TextView base_title_tv;
    View base_titleView_top;
    protected Button rightBtn;
    Button rightImgBtn;
    ImageView back;
    View navbar_line;
    StatefulLayout mLlStateful;
    RelativeLayout mContainer;
    RelativeLayout.LayoutParams params;

    /**
     * The cast to the caller's type is unchecked, so a wrong type shows up as a ClassCastException
     * where the result is used.
     */
    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
        // Marks this activity as current; onResume marks it again and onDestroy removes it.
        ActivityController.addActivity(this);
        ActivityController.setCurrentActivity(this);
        // A non-null bundle means the system recreated the activity; the app is restarted through
        // LanguageUtil instead of restoring state.
        if (savedInstanceState != null) { // 页面被系统重建时重新启动app
            LanguageUtil.restartApp(this);
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(newBase);

    }

    @Override
    public void setContentView(int layoutResID) {
        // Both layouts are inflated without a parent, so the child can get full-size layout params
        // before it is added to R.id.container.
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.v2_activity_base, null, false);
        bindingView = DataBindingUtil.inflate(getLayoutInflater(), layoutResID, null, false);
        params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(params);
        mContainer = mBaseBinding.getRoot().findViewById(R.id.container);
        mContainer.addView(bindingView.getRoot());

        // Installs the container, with the child inside it, as the window content.
        getWindow().setContentView(mBaseBinding.getRoot());
        // Runs only after the layout exists, so a subclass that reads viewModel before calling
        // setContentView sees null.
        initViewModel();//开始的时候就获取到ViewModel对象

        // Navigation views are looked up in the child layout, so only layouts that include the bar
        // get this styling; when the back button exists, the title and divider are used without
        // null checks and must be present as well.
        back = bindingView.getRoot().findViewById(R.id.base_left_imgBtn);
        base_title_tv = bindingView.getRoot().findViewById(R.id.base_title_tv);
        navbar_line = bindingView.getRoot().findViewById(R.id.navbar_line);
        if (back != null) {
            back.setImageResource(R.mipmap.pro_nav_back);
            base_title_tv.setTextColor(getResources().getColor(R.color.white));
            navbar_line.setVisibility(View.GONE);
        }
    }

    /**
     * 个别添加白色背景，需要单独处理；
     */
    public void refreshWhiteBg() {
        // Same lookup as setContentView, but it also needs base_titleView_top in the child layout
        // whenever the back button is there.
        base_titleView_top = bindingView.getRoot().findViewById(R.id.base_titleView_top);
        back = bindingView.getRoot().findViewById(R.id.base_left_imgBtn);
        navbar_line = bindingView.getRoot().findViewById(R.id.navbar_line);
        if (back != null) {
            back.setImageResource(R.mipmap.pro_nav_back);
            navbar_line.setVisibility(View.GONE);
            base_titleView_top.setBackgroundColor(getResources().getColor(R.color.homebg));
        }
    }

    /*
     * 使用fitLoader显示整体的loading，msg目前未使用
     */
    public void showLoading(String msg) {
        // The loader is tied to this activity; dismissLoading stops it, and onDestroy calls
        // dismissLoading.
        FitLoader.showLoading(this);
    }

    public void showLoading() {
        showLoading("");
    }

    /**
     * 使用fitloader的方法停止加载loading
     */
    public void dismissLoading() {
        FitLoader.stopLoading(this);
    }

    /*取消dialog显示，子类可重写*/
    public void clearDialog() {

    }

    /**
     * initViewmodel
     * 通过ClassUtil获取ViewModel的类型并创建ViewModel
     */
    private void initViewModel() {
        viewModel = onObtainVM();
    }

    protected VM onObtainVM() {
        // The provider scopes the instance to this activity; when ClassUtil yields no class,
        // viewModel stays null.
        Class viewModelClass = ClassUtil.getViewModel(this);
        if (viewModelClass != null) {
            return (VM) new ViewModelProvider(this).get(viewModelClass);
        }
        return null;
    }

    /**
     * 设置导航标题
     */
    @Override
    public void setTitle(CharSequence title) {
        // Falls back to a lookup across the window when the title was not found in the child
        // layout.
        if (base_title_tv == null) {
            base_title_tv = findViewById(R.id.base_title_tv);
        }
        base_title_tv.setText(title);
    }

    /**
     * 设置导航标题
     */
    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }


    /**
     * Final, so subclasses change behaviour through the hook methods below instead of this
     * dispatch.
     */
    public final void onBaseClick(View v) {
        processBaseClick(v);
    }

    /**
     * The back button goes through onBackPressed so registered callbacks still run; any id other
     * than the four navigation ids returns false.
     */
    private boolean processBaseClick(View v) {
        if (v.getId() == R.id.base_left_imgBtn) {
            onBackPressed();
        } else if (v.getId() == R.id.base_right_btn) {
            onRightBtnClick();
        } else if (v.getId() == R.id.base_right_imgBtn) {
            onRightImageBtnClick();
        } else if (v.getId() == R.id.base_title_tv) {
            onTitleClick();
        } else {
            return false;
        }
        return true;

    }


    /**
     * Empty by default; override to react to the matching navigation view.
     */
    protected void onRightBtnClick() {

    }

    protected void onRightImageBtnClick() {

    }

    protected void onTitleClick() {

    }

    public void setRigthBtnText(String text) {
        if (rightBtn == null) {
            rightBtn = findViewById(R.id.base_right_btn);
        }
        rightBtn.setText(text);
        showRightBtn();
    }

    /**
     * Showing the text button also hides the image button, if that button has been set.
     */
    public void showRightBtn() {
        if (rightBtn == null) {
            rightBtn = findViewById(R.id.base_right_btn);
        }
        rightBtn.setVisibility(View.VISIBLE);

        if (rightImgBtn != null) {
            rightImgBtn.setVisibility(View.GONE);
        }
    }

    protected void showContentView() {
        // Each state helper does nothing while mLlStateful is null.
        if (mLlStateful == null) {
            return;
        }
        mLlStateful.showContent();
    }

    protected void showEmptytView() {
        if (mLlStateful == null) {
            return;
        }
        mLlStateful.showEmpty();
    }

    protected void showError() {
        if (mLlStateful == null) {
            return;
        }
        // The retry click on the error view calls onRefresh, which subclasses override to reload.
        mLlStateful.showError(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Makes ActivityController's current activity point back here when the user returns from
        // another screen.
        ActivityController.setCurrentActivity(this);
    }


    protected void onRefresh() {
    }

    /**
     * Created on the first add; null means no callbacks are registered.
     */
    private List<OnBackPressedCallback> mOnBackPressedCallbacks = null;

    @Override
    public void onBackPressed() {
        if (this.mOnBackPressedCallbacks != null) {
            // Callbacks are asked in the order they were added; the first one to return true stops
            // the loop, and the default back handling is skipped.
            for (OnBackPressedCallback onBackPressedCallback : this.mOnBackPressedCallbacks) {
                if (onBackPressedCallback.handleOnBackPressed()) {
                    return;
                }
            }
        }

        super.onBackPressed();
    }

    /**
     * 添加onBackPressed()回退事件回调处理监听器。
     * 如果回调已经处理了回退事件，事件不会再继续传递；否则交给下一个OnBackPressedCallback处理，最后由系统处理。
     *
     * @param onBackPressedCallback 回退事件处理器。
     */
    public void addOnBackPressedCallback(OnBackPressedCallback onBackPressedCallback) {
        if (this.mOnBackPressedCallbacks == null) {
            this.mOnBackPressedCallbacks = new ArrayList<>();
        }

        // Duplicates are detected with contains, that is with equals, and only logged, so one
        // callback runs at most once per back press.
        if (!this.mOnBackPressedCallbacks.contains(onBackPressedCallback)) {
            this.mOnBackPressedCallbacks.add(onBackPressedCallback);
        } else {
            Log.w(TAG, "不要重复添加同一个callback对象");
        }
    }

    /**
     * 移除onBackPressed()回退事件回调处理监听器。
     *
     * @param onBackPressedCallback 回退事件处理器。
     */
    public void removeOnBackPressedCallback(OnBackPressedCallback onBackPressedCallback) {
        if (this.mOnBackPressedCallbacks == null) {
            return;
        }

        // Removing a callback that was never added changes nothing.
        this.mOnBackPressedCallbacks.remove(onBackPressedCallback);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deregisters and releases the immersion bar first, then lets subclasses clear dialogs
        // before the loader is stopped.
        ActivityController.removeActivity(this);
        //销毁布局的时候，取消沉浸式
        ImmersionBar.with(this).destroy();
        clearDialog();
        dismissLoading();
    }

}
