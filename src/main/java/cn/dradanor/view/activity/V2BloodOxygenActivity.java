/*
 * Shows one day of blood-oxygen readings: a horizontal top list, a record list below it ordered
 * newest-first, and the lowest and highest readings with their times. The view model drives the
 * screen through three LiveData streams. The day's list goes to setData, the test status sets the
 * start/stop button, and the chosen day in seconds sets the date title. Arrow clicks ask the view
 * model for the previous or next day, and a button click sends a start or stop command chosen by
 * the button's current text. Both adapters must exist before the first setData call, since setData
 * writes to them and to the min/max text views.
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

import ce.com.cenewbluesdk.entity.k6.K6_DevInfoStruct;
import ce.com.cenewbluesdk.uitl.Config;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityBloodOxygenBinding;
import cn.ralravik.data.sql.entity.BloodOxygen;
import cn.ralravik.util.SharedPreferenceUtils;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.view.recycleviewdivider.RecyclerViewDivider;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.BloodOxygenAdatper;
import cn.dradanor.view.adapter.V2BloodOxygenTopAdapter;
import cn.dradanor.vm.V2BloodOxygenVM;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.barlibrary.ImmersionBar;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class V2BloodOxygenActivity extends BaseActivity<V2BloodOxygenVM, V2ActivityBloodOxygenBinding> implements View.OnClickListener {
    /**
     * Starts empty and is the list the record adapter is built with; later data reaches the
     * adapters through setData, not through this field.
     */
    List<BloodOxygen> bloodOxygenList;
    /**
     * Readings picked by setMinAndMaxPressure from the last non-empty list; an empty list leaves
     * them holding their previous values.
     */
    BloodOxygen minBp;
    BloodOxygen maxBp;
    TextView tvMaxTime, tvMaxValue, tvMinTime, tvMinValue, tv_max_title, tv_min_title;
    BloodOxygenAdatper mBloodOxygenAdatper;
    /**
     * Used by the app bar offset listener to blend the date bar's background colour from the
     * collapse fraction.
     */
    private ArgbEvaluator argbEvaluator = new ArgbEvaluator();
    V2BloodOxygenTopAdapter mV2BloodOxygenTopAdapter;

    public void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .titleBar(bindingView.rootView)
                .init();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_blood_oxygen);
        initImmersionBar();
        setTitle(R.string.blood_o2);
        bloodOxygenList = new ArrayList<>();
        tvMinTime = findViewById(R.id.tv_min_time);
        tvMinValue = findViewById(R.id.tv_min_value);
        tvMaxTime = findViewById(R.id.tv_max_time);
        tvMaxValue = findViewById(R.id.tv_max_value);
        tv_min_title = findViewById(R.id.tv_min_title);
        tv_max_title = findViewById(R.id.tv_max_title);
        tv_min_title.setText(R.string.blood_oxygen_value_min);
        tv_max_title.setText(R.string.blood_oxygen_value_max);

        // The top list scrolls horizontally and receives the day's readings in their original
        // order.
        mV2BloodOxygenTopAdapter = new V2BloodOxygenTopAdapter();
        bindingView.topRecycleview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        bindingView.topRecycleview.setAdapter(mV2BloodOxygenTopAdapter);

        mBloodOxygenAdatper = new BloodOxygenAdatper(bloodOxygenList);
        Log.d("devlog", "BloodBloodPressureAdatper list =" + bloodOxygenList);
        bindingView.sportRecordRecyView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.sportRecordRecyView.addItemDecoration(new RecyclerViewDivider(this, 0, 10,
                ContextCompat.getColor(this, R.color.homebg)));
        bindingView.sportRecordRecyView.setAdapter(mBloodOxygenAdatper);
        bindingView.xtvStart.setOnClickListener(this);
        // Device info is read from shared preferences under SOFT_WARE_DEVINFO and may be null;
        // only a non-null record whose customer id is in Config.UW08_ID hides the start button.
        K6_DevInfoStruct mDevInfoStruct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplicationContext(), "SOFT_WARE_DEVINFO");
        if(mDevInfoStruct!=null&&Config.UW08_ID.contains(mDevInfoStruct.getCustomer_id()))
            bindingView.xtvStart.setVisibility(View.GONE);
        // Runs once with the empty field list, so the screen opens with the 00:00 and --
        // placeholders until the view model posts data.
        setData(bloodOxygenList);
        viewModel.mArrayListMutableLiveData.observe(this, new Observer<List<BloodOxygen>>() {
            @Override
            public void onChanged(List<BloodOxygen> bloodOxygenList) {
                setData(bloodOxygenList);
            }
        });

        viewModel.testStatus.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                // Each status first makes the button visible, then the customer id check may hide
                // it, then status 0 hides it again; so the button shows only for non-zero statuses
                // on devices outside Config.UW08_ID.
                bindingView.xtvStart.setVisibility(View.VISIBLE);
                K6_DevInfoStruct mDevInfoStruct = (K6_DevInfoStruct) SharedPreferenceUtils.readObject(getApplicationContext(), "SOFT_WARE_DEVINFO");
                if(mDevInfoStruct!=null&&Config.UW08_ID.contains(mDevInfoStruct.getCustomer_id()))
                    bindingView.xtvStart.setVisibility(View.GONE);
                // 0: hidden, 1: ready to start, 2: measuring
                if (status == 0) {
                    bindingView.xtvStart.setText(R.string.begin_test);
                    bindingView.xtvStart.setVisibility(View.GONE);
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
                // Non-positive values leave the previous title in place; positive values are
                // seconds, scaled by 1000 to milliseconds for formatting.
                if (aLong > 0) {
                    bindingView.tvTimeTitle.setText(TimeUtil.areaDateFormat(aLong * 1000));
                }
            }
        });

        bindingView.ivPreDay.setOnClickListener(this);
        bindingView.ivAnextDay.setOnClickListener(this);

        bindingView.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // 1 when expanded, towards 0 when collapsed
                float f = 1 - Math.abs(verticalOffset) * 1.0f / bindingView.flRootview.getHeight();
                // The fraction is 1 - |offset| / flRootview height; an offset of -100 with a
                // height of 400 gives 1 - 100/400 = 0.75.
                Integer colorF = (Integer) argbEvaluator.evaluate(
                        f,
                        getResources().getColor(R.color.item_bg),
                        getResources().getColor(R.color.item_bg));

                bindingView.llTime.setBackgroundColor(colorF);
            }
        });
    }

    /**
     * Non-empty data hides the no-data image, sends a newest-first copy to the record list, sends
     * the original order to the top list, and recomputes min/max. Null or empty data resets the
     * four text views to placeholders and gives both adapters a fresh empty list.
     */
    public void setData(List<BloodOxygen> bloodOxygens) {
        if (bloodOxygens != null && bloodOxygens.size() != 0) {
            bindingView.ivNodata.setVisibility(View.GONE);
            mBloodOxygenAdatper.setSportTypeList((reversalList(bloodOxygens)));
            mV2BloodOxygenTopAdapter.refresh(bloodOxygens);
            setMinAndMaxPressure(bloodOxygens);
        } else {
            tvMinTime.setText("00:00");
            tvMinValue.setText("--");
            tvMaxTime.setText("00:00");
            tvMaxValue.setText("--");
            ArrayList<BloodOxygen> list = new ArrayList<BloodOxygen>();
            mBloodOxygenAdatper.setSportTypeList((list));
            mV2BloodOxygenTopAdapter.refresh(list);
        }
    }

    /**
     * Builds a new list in reverse order and leaves pList unchanged: [a, b, c] gives [c, b, a].
     */
    public ArrayList<BloodOxygen> reversalList(List<BloodOxygen> pList) {
        ArrayList<BloodOxygen> tempList = new ArrayList<>();
        for (int i = pList.size() - 1; i >= 0; i--) {
            tempList.add(pList.get(i));
        }
        return tempList;
    }

    /**
     * One pass finds the lowest and highest getOvalue. The strict comparisons keep the first of
     * several equal readings; values 97, 95, 99, 95 give the second item as min (95) and the third
     * as max (99).
     */
    private void setMinAndMaxPressure(List<BloodOxygen> bms) {
        if (bms == null || bms.size() == 0) {
            return;
        }
        minBp = bms.get(0);
        maxBp = bms.get(0);
        for (BloodOxygen bm : bms) {
            if (bm.getOvalue() < minBp.getOvalue()) {
                minBp = bm;
            }
            if (bm.getOvalue() > maxBp.getOvalue()) {
                maxBp = bm;
            }
        }
        // Reading times are in seconds. Multiplying by 1000L gives milliseconds in long arithmetic
        // before formatting as HH:mm.
        tvMinTime.setText(TimeUtil.long2String(minBp.getTime() * 1000L, "HH:mm"));
        tvMinValue.setText(minBp.getOvalue() + "%");
        tvMaxTime.setText(TimeUtil.long2String(maxBp.getTime() * 1000L, "HH:mm"));
        tvMaxValue.setText(maxBp.getOvalue() + "%");
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only ivAnextDay, ivPreDay and xtvStart register this listener, so the final else branch
        // handles the start button. Its text picks the command: begin_test sends 1 and any other
        // text sends 0, both with false.
        if (V2BloodOxygenActivity.this.bindingView.ivAnextDay == v) {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/M/d");
            Log.e("V2BloodOxygenActivity", format.format(new Date()) + ",tvTimeTitle=" + bindingView.tvTimeTitle.getText().toString());
            // When the title already equals today's date formatted by areaDateFormat, the next-day
            // click is ignored, so browsing cannot move past today.
            if (TimeUtil.areaDateFormat(new Date().getTime()).equals(bindingView.tvTimeTitle.getText().toString())) {
                return;
            }
            viewModel.nextDay();
        } else if (V2BloodOxygenActivity.this.bindingView.ivPreDay == v) {
            viewModel.preDay();
        } else
            // 开始/结束测试  立即测试
            if (bindingView.xtvStart.getText().toString().equals(V2BloodOxygenActivity.this.getString(R.string.begin_test))) {
                // start
                viewModel.sendStartCmd(1, false);
            } else {
                // stop
                viewModel.sendStartCmd(0, false);
            }
    }
}
