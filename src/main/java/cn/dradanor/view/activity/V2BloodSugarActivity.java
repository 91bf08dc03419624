/*
 * Shows one day of blood sugar readings: a horizontal top list, a vertical list in reverse order,
 * and the lowest and highest reading with their times. Readings come from the view model's
 * LiveData, and each emission goes through setData, which refreshes both adapters and recomputes
 * the extremes. The day arrows call the view model's preDay or nextDay. The chosen-day LiveData
 * rewrites the title, which onClick compares with today's formatted date to stop moving past
 * today. onCreate must look up the text views and create both adapters before its first setData
 * call, because setData writes to all of them.
 */
package cn.dradanor.view.activity;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityBloodSugarBinding;
import cn.ralravik.data.sql.entity.BloodSugar;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.view.recycleviewdivider.RecyclerViewDivider;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.BloodSugarAdatper;
import cn.dradanor.view.adapter.V2BloodSugarTopAdapter;
import cn.dradanor.vm.V2BloodSugarVM;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class V2BloodSugarActivity extends BaseActivity<V2BloodSugarVM, V2ActivityBloodSugarBinding> implements View.OnClickListener {

    List<BloodSugar> bloodSugarList;
    BloodSugarAdatper mBloodSugarAdatper;
    V2BloodSugarTopAdapter mV2BloodSugarTopAdapter;
    TextView tvMinTime, tvMinValue, tvMaxTime, tvMaxValue;
    TextView tv_max_title, tv_min_title;
    /**
     * Hold the extremes found by the last non-empty setData call; the empty-data path resets the
     * text views but not these fields.
     */
    BloodSugar minBp, maxBp;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_blood_sugar);
        initImmersionBar();
        setTitle(R.string.blood_sugar);
        // Starts empty, so the first setData call below takes the placeholder branch.
        bloodSugarList = new ArrayList<>();
        tvMinTime = (TextView) findViewById(R.id.tv_min_time);
        tvMinValue = (TextView) findViewById(R.id.tv_min_value);
        tvMaxTime = (TextView) findViewById(R.id.tv_max_time);
        tvMaxValue = (TextView) findViewById(R.id.tv_max_value);
        tv_min_title = (TextView) findViewById(R.id.tv_min_title);
        tv_max_title = (TextView) findViewById(R.id.tv_max_title);

        tv_min_title.setText(R.string.blood_sugar_value_min);
        tv_max_title.setText(R.string.blood_sugar_value_max);

        //设置水平RecyleView
        mV2BloodSugarTopAdapter = new V2BloodSugarTopAdapter();
        bindingView.topRecycleview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        bindingView.topRecycleview.setAdapter(mV2BloodSugarTopAdapter);

        //设置列表RecyleView
        mBloodSugarAdatper = new BloodSugarAdatper(bloodSugarList);
        Log.d("dev", "BloodBloodPressureAdatper list =" + bloodSugarList);
        bindingView.sportRecordRecyView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.sportRecordRecyView.addItemDecoration(new RecyclerViewDivider(this, LinearLayout.HORIZONTAL, 10, ContextCompat.getColor(this, R.color.homebg)));
        bindingView.sportRecordRecyView.setAdapter(mBloodSugarAdatper);

        bindingView.xtvStart.setOnClickListener(this);
        //初始化数据显示
        setData(bloodSugarList);

        // Each emitted list replaces everything on screen via setData; a null or empty list shows
        // the placeholders.
        viewModel.mArrayListMutableLiveData.observe(this, new Observer<List<BloodSugar>>() {
            @Override
            public void onChanged(List<BloodSugar> bloodSugars) {
                setData(bloodSugars);
            }
        });
        viewModel.choiceTimeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Times are in seconds and are converted to milliseconds; values of zero or below
                // leave the title unchanged.
                if (aLong > 0) {
                    // Formatted with the same areaDateFormat that onClick uses for today, so the
                    // next-day check depends on both sides producing identical text.
                    bindingView.tvTimeTitle.setText(TimeUtil.areaDateFormat(aLong * 1000L));
                }
            }
        });
        bindingView.ivPreDay.setOnClickListener(this);
        bindingView.ivAnextDay.setOnClickListener(this);

        //监听时间栏滑动动画
        bindingView.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fraction runs from 1 with the bar fully expanded to 0 once it has scrolled by
                // the full root height; for example, offset -50 with height 200 gives 1 - 50/200 =
                // 0.75.
                float fraction = 1f - (float) Math.abs(verticalOffset) * 1.0f / (float) bindingView.flRootview.getHeight();
                // Both ends of the evaluation are item_bg, so the result is that same color for
                // any fraction.
                Integer evaluate = (Integer) argbEvaluator.
                        evaluate(fraction, getResources().getColor(R.color.item_bg), getResources().getColor(R.color.item_bg));
                bindingView.llTime.setBackgroundColor(evaluate);
            }
        });
    }

    public void setData(List<BloodSugar> bloodSugarList) {
        // The no-data image is hidden only on the non-empty path below; this branch does not
        // change its visibility.
        if (bloodSugarList == null || bloodSugarList.size() == 0) {
            tvMinTime.setText("00:00");
            tvMinValue.setText("--");
            tvMaxTime.setText("00:00");
            tvMaxValue.setText("--");
            ArrayList<BloodSugar> zeroValueList = new ArrayList<>();
            mBloodSugarAdatper.setSportTypeList(zeroValueList);
            mV2BloodSugarTopAdapter.refresh(zeroValueList);
            return;
        }
        bindingView.ivNodata.setVisibility(View.GONE);
        //数据翻转，以做列表倒序显示
        mBloodSugarAdatper.setSportTypeList(reversalList(bloodSugarList));
        mV2BloodSugarTopAdapter.refresh(bloodSugarList);
        //计算最大最小血糖并显示
        setMinAndMaxPressure(bloodSugarList);
    }

    /**
     * 翻转数据
     */
    public ArrayList<BloodSugar> reversalList(List<BloodSugar> bloodSugarList) {
        ArrayList<BloodSugar> reversalList = new ArrayList<>();
        // Builds a new list and leaves the input unchanged; for example, [a, b, c] gives [c, b,
        // a].
        for (int i = bloodSugarList.size() - 1; i >= 0; i--) {
            reversalList.add(bloodSugarList.get(i));
        }
        return reversalList;
    }

    private void setMinAndMaxPressure(List<BloodSugar> bloodPressureList) {
        if (bloodPressureList == null || bloodPressureList.size() == 0) {
            return;
        }
        // Seeds both extremes with the first reading. The strict comparisons mean a tie keeps the
        // earlier entry: for values 5.2, 4.8, 4.8 and 7.1, the minimum is the second entry and the
        // maximum is the fourth.
        minBp = bloodPressureList.get(0);
        maxBp = bloodPressureList.get(0);
        for (BloodSugar bp : bloodPressureList) {
            //判断最小值
            if (bp.getSugarValue() < minBp.getSugarValue()) {
                minBp = bp;
            }
            //判断最大值
            if (bp.getSugarValue() > maxBp.getSugarValue()) {
                maxBp = bp;
            }
        }
        // Reading times are in seconds, so they are scaled to milliseconds before formatting as
        // hour:minute.
        tvMinTime.setText(TimeUtil.long2String(minBp.getTime() * 1000L, "HH:mm"));
        // The value is joined to the unit with no space between them.
        tvMinValue.setText(minBp.getSugarValue() + "mmol/L");
        tvMaxTime.setText(TimeUtil.long2String(maxBp.getTime() * 1000L, "HH:mm"));
        tvMaxValue.setText(maxBp.getSugarValue() + "mmol/L");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {

        if (v == bindingView.ivAnextDay) {
            Log.e("V2BloodSugarActivity", new SimpleDateFormat("yyyy/M/d").format(new Date()) + ",tvTimeTitle=" + bindingView.tvTimeTitle.getText().toString());
            // Advances only while the title differs from today's formatted date, which keeps
            // navigation from going past the current day.
            if (!TimeUtil.areaDateFormat(new Date().getTime()).equals(bindingView.tvTimeTitle.getText().toString())) {
                viewModel.nextDay();
            }
            return;
        }
        if (v == bindingView.ivPreDay) {
            viewModel.preDay();
            return;
        }

        // Clicks not from the two arrows reach here, and the only other registered view is
        // xtvStart. It sends 1 while the button shows the begin-test label and 0 otherwise.
        if (bindingView.xtvStart.getText().toString().equals(getString(R.string.begin_test))) {
            viewModel.sendStartCmd(1, false);
        } else {
            viewModel.sendStartCmd(0, false);
        }
    }

}
