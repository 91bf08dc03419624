/*
 * Shows a sport summary as two rows of up to three equal-width cells, built from a sport type's
 * display settings. The constructor inflates the two-row frame. configSummaryDisplay then inflates
 * one cell per enabled metric in a fixed order (time, steps, cadence, calories, heart rate, pace),
 * keeps the value views it creates in fields, and pads with blank cells up to six. The setters
 * write into those fields, so they only take effect after configSummaryDisplay has created the
 * matching cell.
 */
package cn.ralravik.view.gpssportdetailview;

import android.content.Context;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.com.solsato.R;
import cn.dradanor.entity.GpsSportTypeConfigItem;

public class GpsSportDetailSummaryView extends LinearLayout {
    LayoutInflater mInflater;


    /**
     * Upper and lower rows: cells placed while the running count is below 3 go into ll_line1, the
     * rest into ll_line2.
     */
    LinearLayout ll_line1,ll_line2;

    /**
     * Each metric's value view stays null until configSummaryDisplay creates that metric's cell,
     * which is why every setter checks for null.
     */
    TextView textTime;

    TextView tvStep; TextView tvStepUn;

    TextView tvStepFrequency;TextView tvStepFrequencyUn;

    TextView tvCalurio;

    TextView tvHeart;

    TextView tvPace;TextView tvPaceUn;

    public GpsSportDetailSummaryView(Context context) {
        this(context,null);
    }

    public GpsSportDetailSummaryView(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public GpsSportDetailSummaryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mInflater=LayoutInflater.from(context);
        // Inflating with no parent drops the layout root's own parameters, so match-parent
        // parameters are supplied when it is added.
        View convertView=mInflater.inflate(R.layout.view_sport_detail_summary,null);
        LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(convertView,p);

        ll_line1=(LinearLayout)convertView.findViewById(R.id.ll_line1);
        ll_line2=(LinearLayout)convertView.findViewById(R.id.ll_line2);
    }

    public void setTime(String time){
        if(textTime !=null){
            textTime.setText(time);
        }
    }

    public void setPace(String pace){
        if(tvPace !=null){
            tvPace.setText(pace);
        }
    }

    /**
     * type is a View visibility constant, applied to the value and its unit label together;
     * tvPaceUn is assigned in the same step as tvPace, so checking one guards both.
     */
    public void setPaceVisibility(int type){
        if(tvPace !=null){
            tvPace.setVisibility(type);
            tvPaceUn.setVisibility(type);
        }
    }

    public void setCalurio(SpannableString spannableString){
        if(tvCalurio !=null){
            tvCalurio.setText(spannableString);
        }
    }

    public void setHeart(String heart){
        if(tvHeart !=null){
            tvHeart.setText(heart);
        }
    }

    public void setStepFrequency(String stepFrequency){
        if(tvStepFrequency !=null){
            tvStepFrequency.setText(stepFrequency);
        }
    }

    public void settvStepFrequencyVisibility(int type){
        if(tvStepFrequency !=null){
            tvStepFrequency.setVisibility(type);
            tvStepFrequencyUn.setVisibility(type);
        }
    }

    public void setStep(String step){
        if(tvStep !=null){
            tvStep.setText(step);
        }
    }

    public void setStepVisibility(int type){
        if(tvStep !=null){
            tvStep.setVisibility(type);
            tvStepUn.setVisibility(type);
        }
    }


    /**
     * Expects a non-null config, since the log line and every check call methods on it. Each call
     * appends new cells to the rows without removing earlier ones.
     */
    public void configSummaryDisplay(GpsSportTypeConfigItem displayBeanList){
        Log.d("SummaryView","displayBeanList = "+displayBeanList);
        Log.d("SummaryView","displayBeanList.isDisplayBeanByType(SPORT_SHOW_TIME) = "+displayBeanList.isDisplayBeanByType("time"));
        int hasInflate=0;
        // Time, when shown, is always the first cell in the upper row, so the count is bumped
        // without a row check.
        if (displayBeanList.isDisplayBeanByType("time")) {
            hasInflate++;
            LinearLayout receiverChildLayout = (LinearLayout) mInflater
                    .inflate(R.layout.view_sport_detail_summary_item, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            // Zero width with weight 1 gives every cell in a row an equal share of its width.
            p.weight=1;
            textTime =receiverChildLayout.findViewById(R.id.tv_content);
            TextView tvContentUn= receiverChildLayout.findViewById(R.id.tv_content_unit);
            tvContentUn.setText(R.string.Comment_Time);
            ll_line1.addView(receiverChildLayout, p);
        }

        // 添加步数
        if (displayBeanList.isDisplayBeanByType("steps")
                ||  displayBeanList.isDisplaySportData()) {
            // When isDisplaySportData is true, this and every later metric is shown, giving five
            // cells, or six with time.
            LinearLayout receiverChildLayout = (LinearLayout) mInflater
                    .inflate(R.layout.view_sport_detail_summary_item, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            p.weight=1;
            tvStep=receiverChildLayout.findViewById(R.id.tv_content);
            tvStepUn=receiverChildLayout.findViewById(R.id.tv_content_unit);
            tvStepUn.setText(R.string.Comment_Steps);
            // hasInflate counts cells placed so far and picks the row: with time, steps, cadence
            // and calories enabled, steps lands at count 1 and cadence at 2 in the upper row,
            // calories at 3 in the lower row, and two blank cells fill slots 4 and 5.
            if(hasInflate<3){
                ll_line1.addView(receiverChildLayout, p);
            }else{
                ll_line2.addView(receiverChildLayout, p);
            }
            hasInflate++;
        }

        // 添加步频
        if (displayBeanList.isDisplayBeanByType("stepfrequency")
                ||  displayBeanList.isDisplaySportData()) {
            LinearLayout receiverChildLayout = (LinearLayout) mInflater
                    .inflate(R.layout.view_sport_detail_summary_item, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            p.weight=1;
            tvStepFrequency = receiverChildLayout.findViewById(R.id.tv_content);
            tvStepFrequencyUn = receiverChildLayout.findViewById(R.id.tv_content_unit);
            tvStepFrequencyUn.setText(R.string.cadence);
            if(hasInflate<3){
                ll_line1.addView(receiverChildLayout, p);
            }else{
                ll_line2.addView(receiverChildLayout, p);
            }
            hasInflate++;
        }
        // 添加卡路里
        if (displayBeanList.isDisplayBeanByType("calorie")
                ||  displayBeanList.isDisplaySportData()) {
            LinearLayout receiverChildLayout = (LinearLayout) mInflater
                    .inflate(R.layout.view_sport_detail_summary_item, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            p.weight=1;
            tvCalurio=receiverChildLayout.findViewById(R.id.tv_content);
            TextView tvContentUn= receiverChildLayout.findViewById(R.id.tv_content_unit);
            tvContentUn.setText(R.string.home_burned);
            if(hasInflate<3){
                ll_line1.addView(receiverChildLayout, p);
            }else{
                ll_line2.addView(receiverChildLayout, p);
            }
            hasInflate++;
        }
        // 添加平均心率
        if (displayBeanList.isDisplayBeanByType("heart")
                ||  displayBeanList.isDisplaySportData()) {
            LinearLayout receiverChildLayout = (LinearLayout) mInflater
                    .inflate(R.layout.view_sport_detail_summary_item, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            p.weight=1;
            tvHeart=receiverChildLayout.findViewById(R.id.tv_content);
            TextView tvContentUn= receiverChildLayout.findViewById(R.id.tv_content_unit);
            tvContentUn.setText(R.string.Comment_AveHeart);
            if(hasInflate<3){
                ll_line1.addView(receiverChildLayout, p);
            }else{
                ll_line2.addView(receiverChildLayout, p);
            }
            hasInflate++;
        }
        // 添加平均配速
        if (displayBeanList.isDisplayBeanByType("speed")
                ||  displayBeanList.isDisplaySportData()) {
            LinearLayout receiverChildLayout = (LinearLayout) mInflater
                    .inflate(R.layout.view_sport_detail_summary_item, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            p.weight=1;
            tvPace=receiverChildLayout.findViewById(R.id.tv_content);
            tvPaceUn=receiverChildLayout.findViewById(R.id.tv_content_unit);
            tvPaceUn.setText(R.string.Comment_Avepace);
            if(hasInflate<3){
                ll_line1.addView(receiverChildLayout, p);
            }else{
                ll_line2.addView(receiverChildLayout, p);
            }
            hasInflate++;
        }
        // 用空白项补满两行共六格
        for (int i=hasInflate;i<6;i++){
            LinearLayout receiverChildLayout = (LinearLayout) mInflater
                    .inflate(R.layout.view_sport_detail_summary_item, null);
            LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT);
            p.weight=1;
            TextView tvContent=receiverChildLayout.findViewById(R.id.tv_content);
            tvContent.setText("");
            // Blank cells keep both rows at three equal columns; when six cells already exist the
            // loop does nothing, and with no metric enabled it adds three blanks to each row.
            if(i<3){
                ll_line1.addView(receiverChildLayout, p);
            }else{
                ll_line2.addView(receiverChildLayout, p);
            }
        }
    }

}
