/*
 * Shows one day of blood-pressure readings in a horizontal top list and a newest-first record
 * list. Below them sit the reading with the lowest diastolic value and the reading with the
 * highest systolic value. The view model's LiveData drives the screen: the day's list goes to
 * setData, the test status shows or hides the start container and sets the button text, and the
 * chosen day in seconds sets the date title. Arrow clicks move the day through the view model, and
 * the button sends a start or stop command picked by its text. Pressing back also sends the stop
 * command. Adapters are created before the first setData call, which writes to them.
 */
package cn.dradanor.view.activity;

import android.animation.ArgbEvaluator;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityBloodPressureBinding;
import cn.ralravik.data.sql.entity.BloodPressure;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.view.recycleviewdivider.RecyclerViewDivider;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.BloodPressureAdatper;
import cn.dradanor.view.adapter.V2BloodPressureTopAdapter;
import cn.dradanor.vm.V2BloodPressureVM;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class V2BloodPressureActivity extends BaseActivity<V2BloodPressureVM, V2ActivityBloodPressureBinding> implements View.OnClickListener {
    /**
     * Starts empty and seeds the record adapter; later data arrives through setData as new lists,
     * not through this field.
     */
    List<BloodPressure> list;
    BloodPressureAdatper mBloodBloodPressureAdatper;
    /**
     * minBp is the reading with the lowest diastolic value and maxBp the one with the highest
     * systolic value; an empty list leaves both unchanged.
     */
    BloodPressure minBp;
    BloodPressure maxBp;
    TextView tvMaxTime, tvMaxValue, tvMinTime, tvMinValue;
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    V2BloodPressureTopAdapter mV2BloodPressureTopAdapter;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_blood_pressure);
        initImmersionBar();
        setTitle(R.string.blood_pressure);
        list = new ArrayList<>();
        tvMinTime = findViewById(R.id.tv_min_time);
        tvMinValue = findViewById(R.id.tv_min_value);
        tvMaxTime = findViewById(R.id.tv_max_time);
        tvMaxValue = findViewById(R.id.tv_max_value);
        bindingView.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 1 when expanded, towards 0 when collapsed
                float f = 1 - Math.abs(verticalOffset) * 1.0f / bindingView.flRootview.getHeight();
                // ArgbEvaluator returns the start colour at fraction 0 and the end colour at 1.
                // Fully expanded (f = 1) gives home_pressure_color_top_bg, and collapsing moves it
                // toward homebg. An offset of -200 with an flRootview height of 400 gives f = 0.5,
                // halfway between them.
                Integer colorF = (Integer) argbEvaluator.evaluate(
                        f,
                        getResources().getColor(R.color.homebg),
                        getResources().getColor(R.color.home_pressure_color_top_bg));

                bindingView.llTime.setBackgroundColor(colorF);
            }
        });
        mV2BloodPressureTopAdapter = new V2BloodPressureTopAdapter();
        bindingView.topRecycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bindingView.topRecycleview.setAdapter(mV2BloodPressureTopAdapter);

        mBloodBloodPressureAdatper = new BloodPressureAdatper(list);
        Log.d("devlog", "BloodBloodPressureAdatper list =" + list);
        bindingView.sportRecordRecyView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.sportRecordRecyView.addItemDecoration(new RecyclerViewDivider(this, 0, 10,
                ContextCompat.getColor(this, R.color.homebg)));
        bindingView.sportRecordRecyView.setAdapter(mBloodBloodPressureAdatper);
        bindingView.xtvStart.setOnClickListener(this);
        // The first call with the empty list shows the 00:00 and -- placeholders and clears both
        // adapters.
        setData(list);
        viewModel.mArrayListMutableLiveData.observe(this, new Observer<List<BloodPressure>>() {
            @Override
            public void onChanged(List<BloodPressure> bloodPressureList) {
                setData(bloodPressureList);
            }
        });

        viewModel.testStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // 0: hidden, 1: ready to start, 2: measuring
                bindingView.llTvStart.setVisibility(status == 0 ? View.GONE : View.VISIBLE);
                // The container's visibility is set before the text: status 0 hides llTvStart, and
                // any other status shows it.
                if (status == 0) {
                    bindingView.xtvStart.setText(R.string.begin_test);
                    // Status 0 hides the whole llTvStart container. Statuses 1 and 2 show it again
                    // and change the text.
                    bindingView.llTvStart.setVisibility(View.GONE);
                } else if (status == 1) {
                    bindingView.xtvStart.setText(R.string.begin_test);
                } else if (status == 2) {
                    bindingView.xtvStart.setText(R.string.end_test);
                }
            }
        });
        viewModel.choiceTimeLiveData.observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Non-positive values keep the previous title; positive values are seconds,
                // multiplied by 1000 for the millisecond formatter.
                if (aLong > 0) {
                    bindingView.tvTimeTitle.setText(TimeUtil.areaDateFormat(aLong * 1000));
                }
            }
        });
        mV2BloodPressureTopAdapter.refresh(list);
        bindingView.ivPreDay.setOnClickListener(this);
        bindingView.ivAnextDay.setOnClickListener(this);
    }

    /**
     * Appends one reading stamped with the current time in seconds to the field list without
     * notifying any adapter.
     */
    private void test() {
        BloodPressure bp = new BloodPressure();
        bp.setTime(System.currentTimeMillis() / 1000);
        list.add(bp);
    }

    /**
     * Min and max use different fields: min is the lowest diastolic, max the highest systolic, and
     * strict comparisons keep the first tie. For 120/80, 135/70 and 110/75, both picks are 135/70.
     */
    private void setMinAndMaxPressure(List<BloodPressure> bps) {
        if (bps == null || bps.size() == 0) {
            return;
        }
        minBp = bps.get(0);
        maxBp = bps.get(0);
        for (BloodPressure bp : bps) {
            if (bp.getDiastolicPressure() < minBp.getDiastolicPressure()) {
                minBp = bp;
            }
            if (bp.getSystolicPressure() > maxBp.getSystolicPressure()) {
                maxBp = bp;
            }
        }
        tvMinTime.setText(TimeUtil.long2String(minBp.getTime() * 1000L, "HH:mm"));
        // Each chosen reading is shown in full as systolic/diastolic, not only the field it was
        // chosen by.
        tvMinValue.setText(minBp.getSystolicPressure() + "/" + minBp.getDiastolicPressure());
        tvMaxTime.setText(TimeUtil.long2String(maxBp.getTime() * 1000L, "HH:mm"));
        tvMaxValue.setText(maxBp.getSystolicPressure() + "/" + maxBp.getDiastolicPressure());
    }

    /**
     * Non-empty data makes the record list visible, gives the top list the original order and the
     * record list a newest-first copy, then recomputes min/max. Null or empty data resets the
     * placeholders and gives both adapters new empty lists without changing the record list's
     * visibility.
     */
    public void setData(List<BloodPressure> bloodDatas) {
        Log.d("devlog", "getBloodPressure = " + bloodDatas);
        if (bloodDatas != null && bloodDatas.size() != 0) {
            bindingView.sportRecordRecyView.setVisibility(View.VISIBLE);
            mV2BloodPressureTopAdapter.refresh(bloodDatas);
            mBloodBloodPressureAdatper.setSportTypeList((reversalList(bloodDatas)));
            setMinAndMaxPressure(bloodDatas);
        } else {
            tvMinTime.setText("00:00");
            tvMinValue.setText("--");
            tvMaxTime.setText("00:00");
            tvMaxValue.setText("--");
            mBloodBloodPressureAdatper.setSportTypeList(new ArrayList<>());
            mV2BloodPressureTopAdapter.refresh(new ArrayList<>());
        }
    }

    /**
     * Returns a new reversed copy, leaving pList untouched: [a, b, c] becomes [c, b, a].
     */
    public ArrayList<BloodPressure> reversalList(List<BloodPressure> pList) {
        ArrayList<BloodPressure> tempList = new ArrayList<>();
        for (int i = pList.size() - 1; i >= 0; i--) {
            tempList.add(pList.get(i));
        }
        return tempList;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the normal back handling, sends command 0, the same one the button sends to stop a
        // test.
        viewModel.sendStartCmd(0, false);
    }

    @Override
    public void onClick(View v) {
        // The start button is matched explicitly here, so any other view that shares this listener
        // does nothing. Its text picks the command: begin_test sends 1, and any other text sends
        // 0, both with true.
        if (V2BloodPressureActivity.this.bindingView.ivAnextDay == v) {
            viewModel.nextDay();
        } else if (V2BloodPressureActivity.this.bindingView.ivPreDay == v) {
            viewModel.preDay();
        } else if (V2BloodPressureActivity.this.bindingView.xtvStart == v) {
            // 开始/结束测试
            if (bindingView.xtvStart.getText().toString().equals(V2BloodPressureActivity.this.getString(R.string.begin_test))) {
                // start
                viewModel.sendStartCmd(1, true);
            } else {
                // stop
                viewModel.sendStartCmd(0, true);
            }
        }
    }
}
