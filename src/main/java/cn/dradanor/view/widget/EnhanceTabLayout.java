package cn.dradanor.view.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import cn.com.solsato.R;
import cn.com.solsato.databinding.EnhanceTabLayoutBinding;
import cn.com.solsato.databinding.TabItemLayoutBinding;

/**
 * TabLayout whose tabs are tab_item_layout views: a label plus an indicator bar under it. The
 * selected tab shows its indicator and the selected text colour and size; the others the normal
 * ones.
 */
public class EnhanceTabLayout extends FrameLayout {

    private final TabLayout mTabLayout;
    private int mIndicatorColor;
    private int mIndicatorHeight;
    private int mIndicatorWidth;
    private int mSelectTextColor;
    private int mTextColor;
    private float mTextSelectedSize;
    private float mTextSize;

    public EnhanceTabLayout(Context context) {
        this(context, null);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EnhanceTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        float dp = getResources().getDisplayMetrics().density;
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.EnhanceTabLayout);
        mIndicatorColor = ta.getColor(R.styleable.EnhanceTabLayout_tabIndicatorColor, 0xFFF5A623);
        mIndicatorHeight = ta.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorHeight, (int) (2 * dp));
        mIndicatorWidth = ta.getDimensionPixelSize(R.styleable.EnhanceTabLayout_tabIndicatorWidth, 0);
        mSelectTextColor = ta.getColor(R.styleable.EnhanceTabLayout_tabSelectTextColor, 0xFFF5A623);
        mTextColor = ta.getColor(R.styleable.EnhanceTabLayout_tabTextColor, 0xFF999999);
        mTextSelectedSize = ta.getDimension(R.styleable.EnhanceTabLayout_tabTextSelectedSize, 16 * sp);
        mTextSize = ta.getDimension(R.styleable.EnhanceTabLayout_tabTextSize, 14 * sp);
        // tab_Mode: 1 fixed, 2 scrollable
        int mode = ta.getInt(R.styleable.EnhanceTabLayout_tab_Mode, 1) == 2 ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED;
        ta.recycle();

        mTabLayout = EnhanceTabLayoutBinding.inflate(LayoutInflater.from(context), this, true).enhanceTabView;
        mTabLayout.setTabMode(mode);
        mTabLayout.setSelectedTabIndicatorHeight(0);
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                showSelected(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                showSelected(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    private void showSelected(TabLayout.Tab tab, boolean selected) {
        View view = tab.getCustomView();
        if (view == null) {
            return;
        }
        TabItemLayoutBinding item = (TabItemLayoutBinding) view.getTag();
        item.tabItemText.setTextColor(selected ? mSelectTextColor : mTextColor);
        item.tabItemText.setTextSize(TypedValue.COMPLEX_UNIT_PX, selected ? mTextSelectedSize : mTextSize);
        item.tabItemIndicator.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
    }

    public void addTab(String title) {
        TabItemLayoutBinding item = TabItemLayoutBinding.inflate(LayoutInflater.from(getContext()));
        item.getRoot().setTag(item);
        item.tabItemText.setText(title);
        item.tabItemIndicator.setBackgroundColor(mIndicatorColor);
        item.tabItemIndicator.getLayoutParams().height = mIndicatorHeight;
        if (mIndicatorWidth > 0) {
            item.tabItemIndicator.getLayoutParams().width = mIndicatorWidth;
        }
        TabLayout.Tab tab = mTabLayout.newTab().setCustomView(item.getRoot());
        boolean first = mTabLayout.getTabCount() == 0;
        mTabLayout.addTab(tab);
        showSelected(tab, first);
    }

    public TabLayout getTabLayout() {
        return mTabLayout;
    }

    /**
     * Keeps the tabs already added: page swipes select the matching tab and tab taps switch pages.
     */
    public void setupWithViewPager(ViewPager viewPager) {
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(mTabLayout));
        mTabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }
}
