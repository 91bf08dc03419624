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
 * Wizard page 3: the weight in kg (20 to 250), picked on the ruler and saved when it settles.
 */
public class WeightFragment extends Fragment {

    static final float MIN_WEIGHT = 20;
    static final float MAX_WEIGHT = 250;

    // The weight layout reuses the ruler id of the height page.
    @BindView(R.id.ruler_height) RulerView mWeightRv;
    @BindView(R.id.pro_profileweight_value) TextView mWeightValueTv;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_weight, container, false);
        unbinder = ButterKnife.bind(this, view);
        float weight = SharedPreferenceUtils.getInstance().getWeight();
        mWeightRv.setValue(weight, MIN_WEIGHT, MAX_WEIGHT, 1);
        showWeight(weight);
        mWeightRv.setOnValueChangeListener(value -> {
            SharedPreferenceUtils.getInstance().setWeight(value);
            showWeight(value);
        });
        return view;
    }

    private void showWeight(float weight) {
        mWeightValueTv.setText(String.valueOf(Math.round(weight)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
