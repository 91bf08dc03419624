package cn.dradanor.view.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import cn.dradanor.view.fragment.ListFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：Fragment智能适配器
 */
public class BaseFragmentAdapter extends FragmentStatePagerAdapter {
    /**
     * The page count comes from this field, not from the fragments list; the fragment constructors
     * set it to the size of the supplied list.
     */
    private int count;
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    /**
     * 不设主Title
     *
     */
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
        this.count = fragments.size();
    }

    /**
     * 设置主Title
     *
     */
    public BaseFragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> TitleList) {
        super(fm);
        this.fragments = fragments;
        this.titleList = TitleList;
        this.count = fragments.size();
    }

    /**
     * Pages come from the stored fragments list; positions beyond it get new ListFragment
     * instances built from their position.
     */
    @Override
    public Fragment getItem(int position) {
        if (position < fragments.size()) {
            return fragments.get(position);
        }
        return ListFragment.newInstance(position);
    }

    //获取数量
    @Override
    public int getCount() {
        return this.count;
    }

    /**
     *
     * Title决断
     * @param position
     */
    @Override
    public CharSequence getPageTitle(int position) {
        // An empty title list gives every page an empty title; otherwise titles repeat modulo the
        // list size, so 5 pages with 2 titles read A, B, A, B, A.
        if (titleList.size() <= 0) {
            return "";
        }
        return titleList.get(position % titleList.size());
    }

    /**
     * 指定页数
     *
     */
    public BaseFragmentAdapter(FragmentManager fm, int count, List<String> titleList) {
        super(fm);
        // This assigns the field to itself, so it keeps its initial empty list; only count and
        // titleList come from the arguments.
        this.fragments = fragments;
        this.count = count;
        this.titleList = titleList;
    }
}
