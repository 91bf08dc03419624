package cn.ralravik.FirstProfile.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solsato.R;
import cn.ralravik.FirstProfile.View.RulerView;
import cn.ralravik.util.SharedPreferenceUtils;

/**
 * Wizard page 2: the height in cm (60 to 250), picked on the ruler and saved when it settles.
 */
public class HeightFragment extends Fragment {

    static final float MIN_HEIGHT = 60;
    static final float MAX_HEIGHT = 250;

    @BindView(R.id.ruler_height) RulerView mHeightRv;
    @BindView(R.id.pro_profileheight_value) TextView mHeightValueTv;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_height, container, false);
        unbinder = ButterKnife.bind(this, view);
        float height = SharedPreferenceUtils.getInstance().getHeight();
        mHeightRv.setValue(height, MIN_HEIGHT, MAX_HEIGHT, 1);
        showHeight(height);
        mHeightRv.setOnValueChangeListener(value -> {
            SharedPreferenceUtils.getInstance().setHeight(value);
            showHeight(value);
        });
        return view;
    }

    private void showHeight(float height) {
        mHeightValueTv.setText(String.valueOf(Math.round(height)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
