/*
 * Draws the popup shown over a highlighted chart entry, with a value line and a time line. For bar
 * entries it reads the BarExtraData attached to the entry and formats by data type. Heart rate
 * shows a bare number, duration goes through TimeUtil.tranMin and calories through
 * UnitUtil.cal2Kcal. Other types show the value plus a unit from typeToUnit. getOffset centres the
 * marker horizontally above the touched point.
 */
package cn.ralravik.activity.history;

import android.content.Context;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.entity.BarExtraData;
import cn.ralravik.util.TimeEnum;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Custom implementation of the MarkerView.
 */
public class MyMarkerView extends MarkerView {

	private TextView tvContent;
	private TextView tvTime;
	private TimeEnum timeEnum;
	private String TAG = "MyMarkerView";
	private int dataCount;

	public MyMarkerView(Context context, int layoutResource, TimeEnum timeEnum, int dataCount) {
		super(context, layoutResource);

		this.tvContent = (TextView) findViewById(R.id.tvContent);
		this.tvTime = (TextView) findViewById(R.id.tvContent_time);

		this.timeEnum = timeEnum;
		this.dataCount = dataCount;
	}

	// runs every time the MarkerView is redrawn, can be used to update the
	// content (user-interface)
	@Override
	public void refreshContent(Entry e, Highlight highlight) {

		if (e instanceof CandleEntry) {
			CandleEntry ce = (CandleEntry) e;
			tvContent.setText("CandleEntry" + Utils.formatNumber(ce.getHigh(), 0, true));
		} else if (e instanceof BarEntry) {

			// Bar entries must carry BarExtraData as their data: any other object fails the cast,
			// and null data fails at getDataType.
			BarExtraData data = (BarExtraData) ((BarEntry) e).getData();

			//提示　心率
			if (data.getDataType() == HistoryDataActivity.DataType.Heart) {
				// Heart rate shows the value truncated to an int with no unit and clears the time
				// line. The return also skips super.refreshContent in this case.
				tvContent.setText("" + (int) e.getY());
				tvTime.setText("");
				return;
			}


			// Duration and sleep bars show only the minute label on the time line; every other
			// type shows the entry's duration converted by TimeUtil.tranMin, followed by that
			// label.
			boolean showTime = data.getDataType() != HistoryDataActivity.DataType.DURATION && data.getDataType() != HistoryDataActivity.DataType.SLEEP;
			if (showTime) {
				tvTime.setText(TimeUtil.tranMin(data.getDuration()) + getResources().getString(R.string.Comment_Minute));
			} else {//显示时长时、睡眠
				tvTime.setText(getResources().getString(R.string.Comment_Minute));
			}

			// Both branches set the same text, so the hour range and other ranges format alike:
			// the value cut to an int plus its unit, or tranMin of the value for duration.
			if (timeEnum == TimeEnum.HOUR) {
				tvContent.setText((int) e.getY() + typeToUnit(data.getDataType()));
				if (data.getDataType() == HistoryDataActivity.DataType.DURATION) {
					tvContent.setText(TimeUtil.tranMin(e.getY()));
				}
			} else {
				tvContent.setText((int) e.getY() + typeToUnit(data.getDataType()));
				if (data.getDataType() == HistoryDataActivity.DataType.DURATION) {
					tvContent.setText(TimeUtil.tranMin(e.getY()));
				}
			}

			// For calories this replaces the text set above: the int value goes through
			// UnitUtil.cal2Kcal before the unit is added.
			if (data.getDataType() == HistoryDataActivity.DataType.CALORIE) {
				tvContent.setText(UnitUtil.cal2Kcal((int) e.getY()) + typeToUnit(data.getDataType()));
			}
		}
		super.refreshContent(e, highlight);
	}

	@Override
	public MPPointF getOffset() {
		// Negative half width and full height put the marker's bottom centre on the point; a
		// 200x80 marker is drawn from (-100, -80) relative to it.
		return new MPPointF(-(getWidth() / 2), -getHeight());
	}

	public String typeToUnit(HistoryDataActivity.DataType type) {
		// Distance takes UnitUtil's unit; calorie, duration and step take string resources; any
		// other type, heart included, gets an empty string.
		return type == HistoryDataActivity.DataType.DISTANCE ? UnitUtil.getDistanceUnitm() :
				(type == HistoryDataActivity.DataType.CALORIE ? getResources().getString(R.string.Comment_CalorieBig) :
						(type == HistoryDataActivity.DataType.DURATION ? getResources().getString(R.string.Comment_Minute) :
								(type == HistoryDataActivity.DataType.STEP ? getResources().getString(R.string.Comment_Step) : "")));
	}
}
