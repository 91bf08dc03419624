/*
 * Shows up to four workout readings (heart rate, pace, distance, time), with each slot holding a
 * value and a label. The first slot, text1, sits in the outer layout. Three equal-width item cells
 * are added to a second row. configSummaryDisplay picks the data type for each slot by setting the
 * tag on its value TextView. setDevMixSport and setTime then find slots by tag through getTv and
 * write formatted values. Tapping a visible item cell swaps its entry with the config list's first
 * entry, re-runs configSummaryDisplay so that entry lands in text1, and then notifies the
 * registered callback.
 */
package cn.ralravik.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import cn.com.solsato.R;
import cn.ralravik.data.sql.entity.DevMixSport;
import cn.ralravik.util.TimeUtil;
import cn.ralravik.util.UnitUtil;
import cn.dradanor.entity.GpsSportTypeConfigItem;

public class GpsSportTestInterfaceView extends LinearLayout implements View.OnClickListener {
    /**
     * Row inside the inflated layout that receives the three item cells ll2, ll3 and ll4.
     */
    LinearLayout ll_line2;

    TextView text1;
    TextView textUtil1;

    LinearLayout ll2;
    TextView text2;
    TextView textUtil2;

    LinearLayout ll3;
    TextView text3;
    TextView textUtil3;

    LinearLayout ll4;
    TextView text4;
    TextView textUtil4;

    // 缓存配置的显示
    GpsSportTypeConfigItem displayBeanList;


    /**
     * Optional listener that onClick calls last, after any click on a visible cell, whether or not
     * a swap happened.
     */
    GpsSportTestOnclickCallBack l;

    public void setL(GpsSportTestOnclickCallBack l) {
        this.l = l;
    }

    public GpsSportTestInterfaceView(Context context) {
        this(context, null);
    }

    public GpsSportTestInterfaceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    LayoutInflater mInflater;

    public GpsSportTestInterfaceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mInflater = LayoutInflater.from(context);

        // Inflated without a parent and then added with MATCH_PARENT params, so the outer layout
        // fills this LinearLayout.
        View other = mInflater.inflate(R.layout.view_sport_test_interface, null);
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(other, layoutParams1);

        // text1 comes from the outer layout and gets no click listener, so the first slot cannot
        // be tapped to start a swap.
        ll_line2 = other.findViewById(R.id.ll_line2);
        text1 = other.findViewById(R.id.text1);
        textUtil1 = other.findViewById(R.id.text1_util);

        // Each cell gets width 0 and weight 1, so the three share the row's width equally. The
        // item layout is inflated separately each time, so each cell has its own tv_content and
        // tv_content_unit.
        ll2 = (LinearLayout) mInflater.inflate(R.layout.view_sport_test_interface_item, null);
        LayoutParams layoutParams2 = new LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams2.weight = 1;
        text2 = ll2.findViewById(R.id.tv_content);
        textUtil2 = ll2.findViewById(R.id.tv_content_unit);
        ll_line2.addView(ll2, layoutParams2);
        // Clicks land on the cell container, and onClick tells cells apart by identity with ll2,
        // ll3 or ll4.
        ll2.setOnClickListener(this);

        ll3 = (LinearLayout) mInflater.inflate(R.layout.view_sport_test_interface_item, null);
        LayoutParams layoutParams3 = new LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams3.weight = 1;
        text3 = ll3.findViewById(R.id.tv_content);
        textUtil3 = ll3.findViewById(R.id.tv_content_unit);
        ll_line2.addView(ll3, layoutParams3);
        ll3.setOnClickListener(this);


        ll4 = (LinearLayout) mInflater.inflate(R.layout.view_sport_test_interface_item, null);
        LayoutParams layoutParams4 = new LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
        layoutParams4.weight = 1;
        text4 = ll4.findViewById(R.id.tv_content);
        textUtil4 = ll4.findViewById(R.id.tv_content_unit);
        ll_line2.addView(ll4, layoutParams4);
        ll4.setOnClickListener(this);

    }


    /**
     * 设置数据
     *
     * @param bean
     */
    public void setDevMixSport(DevMixSport bean) {


        // Each value is written only if some slot is tagged with its type; otherwise getTv returns
        // null and the value is skipped. An average heart rate of 0 shows as --.
        TextView tvHeart = getTv("heart");
        if (tvHeart != null) {
            tvHeart.setText((bean.getAvgHeart() == 0 ? "--" : bean.getAvgHeart()) + "");
        }

        TextView tvFIll = getTv("speed");
        if(tvFIll != null){
            // Pace shows 0'00'' when distance is not positive, or when the converted distance
            // formats to 0.00, so a pace is only computed when the distance shown would be
            // non-zero.
            if(bean.getDistance()>0) {
                double distance = UnitUtil.getDistance(bean.getDistance());
                String tranStr = TimeUtil.tranStr(distance);
                if(tranStr.equals("0.00")){
                    tvFIll.setText("0\'" + "00" + "\'\'");
                }else {
                    // The stored speed is multiplied by 3.6 before km_h2Avgpace turns it into pace
                    // text.
                    String speedpace = UnitUtil.km_h2Avgpace((float) (bean.getSpeed() * 3.6));
                    tvFIll.setText(speedpace);
                }
            }else {
                tvFIll.setText("0\'" + "00" + "\'\'");
            }
        }

        TextView tvDistance = getTv("length");
        if (tvDistance != null) {
            Log.e("sportData", "Distace===>>>" + bean.getDistance());
            // Uses the same getDistance and tranStr conversion as the pace check above, so a
            // displayed distance of 0.00 always pairs with a 0'00'' pace.
            double distance = UnitUtil.getDistance(bean.getDistance());
            tvDistance.setText(TimeUtil.tranStr(distance));
        }
    }

    public void setTime(String time){
        // The time text arrives already formatted from the caller; like the other values, it is
        // dropped if no slot is tagged time.
        TextView tvTime = getTv("time");
        if (tvTime != null) {
            tvTime.setText(time);
        }
    };

    /**
     * Gives the label shown beside a value: the distance unit for length, and string resources for
     * time, speed and heart. Any other type, map included, gives an empty string.
     */
    private String getStringidByType(String type) {
        if ("length".equals(type)) {
            return UnitUtil.getDistanceUnit();
        } else if ("time".equals(type)) {
            return getResources().getString(R.string.Comment_Time);
        } else if ("speed".equals(type)) {
            return getResources().getString(R.string.home_pace);
        } else if ("heart".equals(type)) {
            return getResources().getString(R.string.home_heart_rate);
        }
        return "";
    }

    /**
     * Checks text1 to text4 in that order and returns the first whose tag equals type, so if two
     * slots carried the same tag only the earlier one would be updated. A null type or no match
     * gives null.
     */
    public TextView getTv(String type) {
        if (type != null && text1 != null && type.equals(text1.getTag())) {
            return text1;
        }
        if (type != null && text2 != null && type.equals(text2.getTag())){
            return text2;
        }
        if (type != null && text3 != null && type.equals(text3.getTag())){
            return text3;
        }
        if (type != null && text4 != null && type.equals(text4.getTag())){
            return text4;
        }
        return null;
    }

    /**
     * 配置显示的内容
     *
     * @param displayBeanList
     */
    public void configSummaryDisplay(GpsSportTypeConfigItem displayBeanList) {
        // Keeps the config so getDisplayBean and onClick can reorder this same list later. It must
        // be non-null, because the log line below dereferences it.
        this.displayBeanList = displayBeanList;
        Log.d("sportTest", "displayBeanList = " + displayBeanList);
        Log.d("sportTest", "displayBeanList.isDisplayBeanByType(SPORT_SHOW_TIME) = " + displayBeanList.isDisplayBeanByType("time"));
        // Counts entries across the whole list that are not map and have isValue true. Only counts
        // of 2 and 4 change the display; any other count leaves labels and tags as they were.
        int count = 0;
        for (int i = 0; i < displayBeanList.getTestInterfaceDisplay().size(); i++) {
            Log.d("sportTest", " display =" + displayBeanList.getTestInterfaceDisplay());
            GpsSportTypeConfigItem.HistorySummaryDisplayBean bean = displayBeanList.getTestInterfaceDisplay().get(i);
            if (!"map".equals(bean.getType()) && bean.isValue() == true) {
                count ++;
            }
        }

        // Two-value mode. ll2 and ll4 become INVISIBLE, which keeps their space in the row and
        // makes onClick ignore them, and the two enabled entries fill text1 and then text3.
        // Example: [map, heart on, time off, length on] puts heart in text1 and length in text3.
        if(count == 2){
            ll2.setVisibility(INVISIBLE);
            ll4.setVisibility(INVISIBLE);
            int update_visibility = 0;
            // Only indexes 0 to 3 are read here and in the four-value branch, so the list must
            // hold at least four entries.
            for (int i = 0; i < 4; i++) {
                GpsSportTypeConfigItem.HistorySummaryDisplayBean bean = displayBeanList.getTestInterfaceDisplay().get(i);
                if (!"map".equals(bean.getType()) && bean.isValue() == true) {
                    if(update_visibility == 0) {
                        textUtil1.setText(getStringidByType(bean.getType()));
                        text1.setTag(bean.getType());
                    } else {
                        textUtil3.setText(getStringidByType(bean.getType()));
                        text3.setTag(bean.getType());
                    }
                    update_visibility ++;
                }
            }
        }else if(count == 4){
            // Four-value mode maps list position i to slot i+1 by position alone and does not
            // check isValue. A map entry at a position leaves that slot's label and tag unchanged.
            for (int i = 0; i < 4; i++) {
                GpsSportTypeConfigItem.HistorySummaryDisplayBean bean = displayBeanList.getTestInterfaceDisplay().get(i);
                if (!"map".equals(bean.getType())) {
                    if(i == 0) {
                        textUtil1.setText(getStringidByType(bean.getType()));
                        text1.setTag(bean.getType());
                    }
                    if(i == 1) {
                        textUtil2.setText(getStringidByType(bean.getType()));
                        text2.setTag(bean.getType());
                    }
                    if(i == 2) {
                        textUtil3.setText(getStringidByType(bean.getType()));
                        text3.setTag(bean.getType());
                    }
                    if(i == 3) {
                        textUtil4.setText(getStringidByType(bean.getType()));
                        text4.setTag(bean.getType());
                    }
                }
            }
        }

    }

    /**
     * Linear search for the first entry whose type equals type, returning null when none matches.
     * configSummaryDisplay must have stored the config first.
     */
    private GpsSportTypeConfigItem.HistorySummaryDisplayBean getDisplayBean(String type) {
        List<GpsSportTypeConfigItem.HistorySummaryDisplayBean> dataShowList = displayBeanList.getTestInterfaceDisplay();
        for (GpsSportTypeConfigItem.HistorySummaryDisplayBean bean : dataShowList) {
            if (bean.getType().equals(type)) {
                return bean;
            }
        }
        return null;
    }


    @Override
    public void onClick(View v) {
        // Only ll2 and ll4 are ever made INVISIBLE, in two-value mode. Returning here also skips
        // the callback.
        if(v.getVisibility() == INVISIBLE){
            return;
        }
        // 针对 ll2 进行调整
        if (v == ll2 && getDisplayBean((String) text2.getTag()) != null) {
            // Swaps the tapped cell's entry with the list's first entry. Example: [heart, time,
            // length, speed] with text3 tagged length gives textIndex 2 and labelBean heart.
            // Removing both leaves [time, speed], add(0, length) gives [length, time, speed], and
            // add(2, heart) gives [length, time, heart, speed].
            GpsSportTypeConfigItem.HistorySummaryDisplayBean textBean = getDisplayBean((String) text2.getTag());
            int textIndex = displayBeanList.getTestInterfaceDisplay().indexOf(textBean);

            // 第一个
            GpsSportTypeConfigItem.HistorySummaryDisplayBean labelBean = displayBeanList.getTestInterfaceDisplay().get(0);

            // 移除
            displayBeanList.getTestInterfaceDisplay().remove(textBean);
            displayBeanList.getTestInterfaceDisplay().remove(labelBean);

            // 交换
            displayBeanList.getTestInterfaceDisplay().add(0, textBean);
            displayBeanList.getTestInterfaceDisplay().add(textIndex, labelBean);

            // Re-renders so the moved entry is assigned to text1. The whole swap relies on
            // getTestInterfaceDisplay returning the same live list on each call.
            configSummaryDisplay(displayBeanList);
        }

        if (v == ll3 && getDisplayBean((String) text3.getTag()) != null) {
            // Same swap as for ll2, driven by the third slot's tag.
            GpsSportTypeConfigItem.HistorySummaryDisplayBean textBean = getDisplayBean((String) text3.getTag());
            int textIndex = displayBeanList.getTestInterfaceDisplay().indexOf(textBean);

            // 第一个
            GpsSportTypeConfigItem.HistorySummaryDisplayBean labelBean = displayBeanList.getTestInterfaceDisplay().get(0);

            // 移除
            displayBeanList.getTestInterfaceDisplay().remove(textBean);
            displayBeanList.getTestInterfaceDisplay().remove(labelBean);

            // 交换
            displayBeanList.getTestInterfaceDisplay().add(0, textBean);
            displayBeanList.getTestInterfaceDisplay().add(textIndex, labelBean);

            configSummaryDisplay(displayBeanList);
        }

        if (v == ll4 && getDisplayBean((String) text4.getTag()) != null) {
            // Same swap as for ll2, driven by the fourth slot's tag.
            GpsSportTypeConfigItem.HistorySummaryDisplayBean textBean = getDisplayBean((String) text4.getTag());
            int textIndex = displayBeanList.getTestInterfaceDisplay().indexOf(textBean);

            // 第一个
            GpsSportTypeConfigItem.HistorySummaryDisplayBean labelBean = displayBeanList.getTestInterfaceDisplay().get(0);

            // 移除
            displayBeanList.getTestInterfaceDisplay().remove(textBean);
            displayBeanList.getTestInterfaceDisplay().remove(labelBean);

            // 交换
            displayBeanList.getTestInterfaceDisplay().add(0, textBean);
            displayBeanList.getTestInterfaceDisplay().add(textIndex, labelBean);

            configSummaryDisplay(displayBeanList);
        }

        // Runs for every click on a visible cell, after any swap and re-render.
        if(l != null)l.onCallBack();

    }


    /**
     * Lets the owner react once a visible cell has been clicked; onClick invokes it as its last
     * step.
     */
    public interface GpsSportTestOnclickCallBack {
        void onCallBack();
    }
}
