/*
 * Fills in the MPAndroidChart marker shown over a highlighted entry. refreshContent picks one of
 * three layouts by entry type: a candle's high value, a bar's value with its unit and duration
 * read from the BarExtraData attached to the entry, or a heart rate in bpm with its date. It then
 * hands off to MarkerView so the view is sized to the new text. getOffset places the result
 * centred above the point.
 */
package cn.ralravik.view;

import android.content.Context;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.ralravik.HomeHistory.HistoryDataActivity;
import cn.ralravik.entity.BarExtraData;
import cn.ralravik.home.HeartEntry;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

public class MyMarkerView extends MarkerView{
    private TextView tvContent;
    private TextView tvTime;

    public MyMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        tvContent = (TextView) findViewById(R.id.tvContent);
        tvTime = (TextView) findViewById(R.id.tvContent_time);
    }

    /**
     * Entries that are neither candle nor bar entries are cast to HeartEntry, and bar entries must
     * carry a non-null BarExtraData, or the cast or getDataType throws. The candle and bar
     * branches keep the text colours the last heart entry set.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry) {
            CandleEntry ce = (CandleEntry) e;

            tvContent.setText("" + Utils.formatNumber(ce.getHigh(), 0, true));

        }else if (e instanceof BarEntry) {
            BarEntry ce = (BarEntry) e;
            BarExtraData barExtraData = (BarExtraData) ce.getData();
            if (barExtraData.getDataType() == HistoryDataActivity.DataType.DURATION) {
                tvContent.setText(TimeUtil.tranMin(ce.getY()));
                tvTime.setText(getResources().getString(R.string.Comment_Minute));
            } else {
                // Calorie values go through UnitUtil.cal2Kcal before the unit is appended. Other
                // types show y truncated to an int, so 1234.8 shows as 1234.
                if (barExtraData.getDataType() == HistoryDataActivity.DataType.CALORIE) {
                    tvContent.setText(UnitUtil.cal2Kcal((int) e.getY()) + typeToUnit(barExtraData.getDataType()));
                } else {
                    tvContent.setText((int) e.getY() + typeToUnit(barExtraData.getDataType()));
                }
                tvTime.setText(TimeUtil.tranMin(barExtraData.getDuration()) + getResources().getString(R.string.Comment_Minute));
            }
        }else {
            tvContent.setText((int)e.getY() + " bpm");
            HeartEntry entry=(HeartEntry) e;
            tvTime.setText(entry.mHeartDate);
            if (entry.mHeartType == 2) {
                tvContent.setTextColor(getResources().getColor(R.color.common_heart_red));
                tvTime.setTextColor(getResources().getColor(R.color.common_heart_red));
            } else {
                tvContent.setTextColor(getResources().getColor(R.color.white));
                tvTime.setTextColor(getResources().getColor(R.color.white));
            }
        }

        // MarkerView's refreshContent measures and lays out the view, so it runs after the text is
        // set.
        super.refreshContent(e, highlight);
    }

    /**
     * Half the width to the left and the full height up puts the marker's bottom centre on the
     * point. A 120x60 marker gives (-60, -60); the int division makes 121 also give -60.
     */
    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }

    public String typeToUnit(HistoryDataActivity.DataType type) {
        return (type == HistoryDataActivity.DataType.DISTANCE)?
                UnitUtil.getDistanceUnitm(): (type == HistoryDataActivity.DataType.CALORIE)?
                getResources().getString(R.string.Comment_CalorieBig): (type == HistoryDataActivity.DataType.DURATION)?
                getResources().getString(R.string.Comment_Minute): (type == HistoryDataActivity.DataType.STEP)?
                getResources().getString(R.string.Comment_Step): "";
    }
}
