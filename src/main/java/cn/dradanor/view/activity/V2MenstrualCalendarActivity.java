/*
 * Shows a month calendar whose days are marked from a woman-stage record passed in the launching
 * intent under "bean", and shows the mark's label for today or for the chosen day. The record goes
 * to the view model, and its observable map, keyed by compact date strings, supplies the
 * calendar's schemes. Each map update also labels today, falling back to the safe-period text when
 * today has no entry. Month scrolling and day selection rewrite the date text, and the right title
 * button scrolls back to today.
 */
package cn.dradanor.view.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.lifecycle.Observer;

import ce.com.cenewbluesdk.entity.k6.K6_DATA_TYPE_WOMAN_STAGE_INFO;

import cn.com.solsato.R;
import cn.com.solsato.databinding.V2ActivityMenstrualCalendarBinding;
import cn.dradanor.utils.DateUtils;
import cn.dradanor.view.activity.base.BaseActivity;
import cn.dradanor.vm.V2MenstrualCalendarVM;

import com.gyf.barlibrary.ImmersionBar;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.util.Map;

public class V2MenstrualCalendarActivity extends BaseActivity<V2MenstrualCalendarVM, V2ActivityMenstrualCalendarBinding> {

    private K6_DATA_TYPE_WOMAN_STAGE_INFO k6_data_type_woman_stage_info;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.v2_activity_menstrual_calendar);
        initImmersionBar();
        // Must be read before setMenstrualData below, which receives it as the calendar's only
        // source data.
        k6_data_type_woman_stage_info = (K6_DATA_TYPE_WOMAN_STAGE_INFO) getIntent().getSerializableExtra("bean");
        setTitle(R.string.menstrual_calendar);
        setRigthBtnText(getResources().getString(R.string.CE_Today));
        viewModel.setMenstrualData(k6_data_type_woman_stage_info);
        bindingView.tvDate.setText(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyy-MM-dd"));
        viewModel.menstrualData.observe(this, new Observer<Map<String, Calendar>>() {
            @Override
            public void onChanged(Map<String, Calendar> stringCalendarMap) {
                bindingView.calendarView.setSchemeDate(stringCalendarMap);
                // The lookup key uses the compact yyyyMMdd form, not the dashed yyyy-MM-dd form
                // shown in tvDate. A day missing from the map is shown as the safe period.
                if (stringCalendarMap.get(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyyMMdd")) != null) {
                    setLabel(stringCalendarMap.get(DateUtils.formatDataTime(System.currentTimeMillis(), "yyyyMMdd")).getScheme());
                } else {
                    setLabel(getResources().getString(R.string.safe_period));
                }

            }
        });
        bindingView.calendarView.setOnMonthChangeListener(new CalendarView.OnMonthChangeListener() {
            @Override
            public void onMonthChange(int year, int month) {
                // The month is printed without zero padding, so March shows as year-3 rather than
                // the padded form set in onCreate.
                bindingView.tvDate.setText(year + "-" + month);
            }
        });
        bindingView.calendarView.setOnCalendarSelectListener(new CalendarView.OnCalendarSelectListener() {
            @Override
            public void onCalendarOutOfRange(Calendar calendar) {

            }

            @Override
            public void onCalendarSelect(Calendar calendar, boolean isClick) {
                if (calendar == null) {
                    return;
                }
                // An empty scheme means the day carries no mark, so it gets the same safe-period
                // fallback as the observer.
                if (!TextUtils.isEmpty(calendar.getScheme())) {
                    setLabel(calendar.getScheme());
                } else {
                    setLabel(getResources().getString(R.string.safe_period));
                }
                bindingView.tvDate.setText(calendar.getYear() + "-" + calendar.getMonth() + "-" + calendar.getDay());

            }
        });


    }

    private void setLabel(String content) {
        bindingView.tvLabel.setText(content);
    }

    public void initImmersionBar() {
        ImmersionBar.with(this).statusBarDarkFont(false)
                .titleBar(bindingView.rootView).init();
    }

    @Override
    protected void onRightBtnClick() {
        super.onRightBtnClick();
        // Year, month and day are each derived from the current time, so the view lands on today's
        // cell.
        bindingView.calendarView.scrollToCalendar(DateUtils.getYear(System.currentTimeMillis()), DateUtils.getMonth(System.currentTimeMillis()), DateUtils.getDay(System.currentTimeMillis()), true);
    }
}
