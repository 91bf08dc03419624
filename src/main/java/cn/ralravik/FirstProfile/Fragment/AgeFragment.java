package cn.ralravik.FirstProfile.Fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.com.solsato.R;
import cn.ralravik.util.SharedPreferenceUtils;

import java.util.Calendar;

/**
 * Wizard page 4: the birth date, of which the year is saved, with the age it gives.
 */
public class AgeFragment extends Fragment {

    @BindView(R.id.pro_profileage_date) DatePicker mAgeDateDp;

    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_age, container, false);
        unbinder = ButterKnife.bind(this, view);
        mAgeDateDp.setMaxDate(System.currentTimeMillis());
        mAgeDateDp.init(SharedPreferenceUtils.getInstance().getBirthYear(), 0, 1, (picker, year, month, day) -> {
            SharedPreferenceUtils.getInstance().setBirthYear(year);
            SharedPreferenceUtils.getInstance().setUserAge(Calendar.getInstance().get(Calendar.YEAR) - year);
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
