/*
 * Base for data-bound fragments. The subclass names its layout through setContent, and
 * onCreateView inflates that layout into bindingView. onActivityCreated then looks up an optional
 * StatefulLayout and obtains the ViewModel. Visibility hints call onVisible, which by default runs
 * loadData each time the fragment becomes visible, or onInvisible. The show methods switch the
 * StatefulLayout between content, empty and error views, and do nothing when the layout has no
 * such view; tapping retry on the error view calls onRefresh.
 */
package cn.dradanor.view.fragment.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProviders;

import cn.com.solsato.R;
import cn.dradanor.utils.ClassUtil;

import com.gyf.barlibrary.ImmersionBar;
import com.gyf.barlibrary.SimpleImmersionFragment;
import com.xuexiang.xui.widget.statelayout.StatefulLayout;

public abstract class BaseFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends SimpleImmersionFragment {

    protected VM viewModel;
    protected SV bindingView;
    /**
     * Updated before onVisible or onInvisible runs, so those hooks can read the new state.
     */
    protected boolean mIsVisible = false;

    public abstract int setContent();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        bindingView= DataBindingUtil.inflate(inflater,setContent(),container,false);
        Log.d("zhou","onCreateView");
        return bindingView.getRoot();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reads the hint back after super has stored it, so the branch follows the stored value.
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }


    /***
     * 不可见的时候调用
     */
    protected void onInvisible() {

    }


    /**
     * 显示的时候调用
     */
    protected void onVisible() {
        loadData();
    }

    /**
     * 加载数据
     */
    protected void loadData() {
        // 模板方法，子类重写这个方法进行相关操作
    }



    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so bindingView is already set; a layout without the
        // R.id.mLlStateful view leaves this field null.
        mLlStateful = bindingView.getRoot().findViewById(R.id.mLlStateful);
        initViewModel();
    }
    /**
     * 初始化ViewModel
     */
    private void initViewModel() {
        viewModel = onObtainVM();
    }

    /**
     * 获取ViewModel
     */
    protected VM onObtainVM(){
        // When ClassUtil.getViewModel yields null, no ViewModel is created and viewModel stays
        // null.
        Class viewModel= ClassUtil.getViewModel(this);
        if(viewModel!=null){
            // The ViewModel is scoped to this fragment, so the same instance is returned across
            // configuration changes while the fragment lives.
            return (VM) ViewModelProviders.of(this).get(viewModel);
        }
        return null;
    }

    /**
     * findviewbyId;
     */
    protected <T extends View> T getView(int id) {
        // Searches the fragment's root view; Fragment.getView is null until onCreateView has
        // returned, so call this only after that.
        return getView().findViewById(id);
    }

    public void removeSubscription() {

    }


    StatefulLayout mLlStateful;
    protected void showLoading() {

    }

    protected void showContentView() {
        if (mLlStateful == null){
            return;
        }
        mLlStateful.showContent();
    }

    protected void showEmptytView() {
        if (mLlStateful == null){
            return;
        }
        mLlStateful.showEmpty();
    }

    protected void showError() {
        if (mLlStateful == null){
            return;
        }
        mLlStateful.showError(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                onRefresh();
            }
        });
    }

    protected void onRefresh() {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false).init();
    }
}
