package cn.dradanor.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityGpsSportRecordBinding;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.dradanor.utils.DateUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.view.adapter.GpsSportRecordAdapter;
import cn.dradanor.vm.V2GpsSportRecordVM;

import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Saved workouts: the calendar marks the days that have workouts, the list shows the workouts of
 * the selected day (today at first), and a row opens that workout's detail.
 */
public class V2GpsSportRecordActivity extends BaseActivity<V2GpsSportRecordVM, V2ActivityGpsSportRecordBinding> {

    GpsSportRecordAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_gps_sport_record);
        ImmersionBar.with(this).statusBarDarkFont(false).titleBar(bindingView.rootView).init();
        setTitle(R.string.home_sport);
        bindingView.tvDate.setText(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        mAdapter = new GpsSportRecordAdapter(new ArrayList<DevMixSport>(), viewModel.sportTypeList, viewModel.sportTypeFromDev);
        mAdapter.setOnItemClickListener(new GpsSportRecordAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, DevMixSport sport) {
                V2GpsSportDetailActivity.start(V2GpsSportRecordActivity.this,
                        mAdapter.getCurrentSportType(sport.getSportType(), sport.getReserveInt_1()).name, sport);
            }
        });
        bindingView.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        bindingView.recyclerView.setAdapter(mAdapter);
        viewModel.schemes.observe(this, new Observer<HashMap<String, Calendar>>() {
            @Override
            public void onChanged(HashMap<String, Calendar> schemes) {
                bindingView.calendarView.setSchemeDate(schemes);
            }
        });
        viewModel.todayListLive.observe(this, new Observer<List<DevMixSport>>() {
            @Override
            public void onChanged(List<DevMixSport> list) {
                mAdapter.setList(list);
                bindingView.ivNodata.setVisibility(list.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
        bindingView.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                bindingView.tvDate.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());
                viewModel.getDataFromListByCalender(calendar.getTimeInMillis());
            }
        });
    }
}
