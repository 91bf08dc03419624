/*
 * Shows a row of text-color swatches for a clock dial. Each ClockDialTextColorBean tints its
 * swatch image with its color, and a background marker is visible only on the chosen entry. Item
 * ids come from the color value itself.
 */
package cn.dradanor.view.adapter;

import android.view.View;
import android.widget.ImageView;

import cn.com.solsato.R;
import cn.dradanor.entity.ClockDialTextColorBean;

import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;

public class V2ModifyClockDialtextcolorAdapter extends SmartRecyclerAdapter<ClockDialTextColorBean> {

    private int MaxPressure = 150;
    private int MinPressure = 30;

    public V2ModifyClockDialtextcolorAdapter() {
        super(R.layout.item_modify_clock_dial_textcolor);
    }

    @Override
    public long getItemId(int position) {
        // Uses the color int as the item id, so two entries with the same color share an id.
        return ((ClockDialTextColorBean) getListData().get(position)).getColor();
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ClockDialTextColorBean model, int position) {

        if (model != null) {
            ImageView iv=(ImageView) holder.findViewById(R.id.iv);
            iv.setColorFilter(model.getColor());
            holder.findViewById(R.id.view_choice_bg).setVisibility(model.isChoice()?View.VISIBLE:View.GONE);
        }
    }
}
