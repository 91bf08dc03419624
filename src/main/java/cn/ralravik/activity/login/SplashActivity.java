package cn.ralravik.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;

import cn.com.solsato.R;
import cn.com.solsato.databinding.CommonGuidePageBinding;
import cn.com.solsato.databinding.CommonGuidePageItemBinding;
import cn.ralravik.Login.YDWelcomeActivity;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.Utils;
import cn.dradanor.view.activity.V2MainActivity;

/**
 * Launcher. A logged-in user (or the guest who skipped the login) goes straight to the main
 * screen; anyone else goes to the welcome screen, after the launch guide on the first start.
 */
public class SplashActivity extends AppCompatActivity {

    private static final int[] GUIDE_TEXTS = {R.string.CE_Guide_01, R.string.CE_Guide_02, R.string.CE_Guide_03, R.string.CE_Guide_04};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Utils.isLoged()) {
            enter(V2MainActivity.class);
        } else if (SharedPreferenceUtils.getInstance().getLauchShow() == 1) {
            enter(YDWelcomeActivity.class);
        } else {
            showGuide();
        }
    }

    private void enter(Class<?> activity) {
        startActivity(new Intent(this, activity));
        finish();
    }

    /**
     * One page per guide text; the last page carries the button that ends the guide. The guide is
     * marked as shown only when that button is pressed.
     */
    private void showGuide() {
        CommonGuidePageBinding binding = CommonGuidePageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.vpGuidePage.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return GUIDE_TEXTS.length;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                CommonGuidePageItemBinding item = CommonGuidePageItemBinding.inflate(getLayoutInflater(), container, false);
                item.tvSplash.setText(GUIDE_TEXTS[position]);
                boolean last = position == GUIDE_TEXTS.length - 1;
                item.btnExperienceImmediately.setVisibility(last ? View.VISIBLE : View.GONE);
                item.btnExperienceImmediately.setText(R.string.CE_Guide_05);
                item.btnExperienceImmediately.setOnClickListener(v -> {
                    SharedPreferenceUtils.getInstance().setLauchShow(1);
                    enter(YDWelcomeActivity.class);
                });
                container.addView(item.getRoot());
                return item.getRoot();
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
    }
}
