/*
 * Binds watch-face choices into a SmartRecyclerAdapter list, one row per ChoiceWatchInfoShowBean.
 * Each row first picks a round or rectangular outline. Then, by the bean's type, it shows either a
 * plain preview image or a custom watch view with an edit button, loads the picture with Glide and
 * marks the row selected from the bean. Edit-button taps reach the adapter's onClick, which
 * forwards them to the registered OnEditBtnClickListner without any row position.
 */
package cn.dradanor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import ce.com.cenewbluesdk.uitl.Lg;

import cn.com.solsato.R;
import cn.ralravik.view.MyWatchCustomView;
import cn.ralravik.view.ShapedImageView;
import cn.dradanor.entity.ChoiceWatchInfoShowBean;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

/**
 * 功能：表盘设置adapter--choicewatchactivity
 */
public class ChoiceWatchFaceAdapter extends SmartRecyclerAdapter<ChoiceWatchInfoShowBean> implements View.OnClickListener {
    OnEditBtnClickListner onEditBtnClickListner;
    /**
     * Outline for the whole list: 0 means round and any other value means rectangular. A bean's
     * own watch type can override it per row.
     */
    int facetype;
    public ChoiceWatchFaceAdapter(int facetype) {
        super(R.layout.adapter_choice_watch_face);
        this.facetype=facetype;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ChoiceWatchInfoShowBean model, int position) {
        Lg.e("watchinfolivedata position=" + position + " model=" + model);

        final ImageView rbItem = holder.findViewById(R.id.rb_item2);
        final ShapedImageView ivItem = holder.findViewById(R.id.iv_item);
        final MyWatchCustomView watchView = holder.findViewById(R.id.my_watch_view);
       //  set圆形表盘
        if(facetype==0){
            ivItem.setShowCircle(true);
            watchView.getWatchFace().setShowCircle(true);

        }else{
            ivItem.setShowCircle(false);//长方形表盘
            watchView.getWatchFace().setShowCircle(false);//默认长方形表盘
        }
        // Per-row override applied after facetype: watch type 0 forces round, 1 forces
        // rectangular, and any other value keeps the facetype choice. For example, facetype 0 with
        // watch type 1 gives a rectangle.
        if(model.getWatchType()==0){//自定義表盤爲圓形
            ivItem.setShowCircle(true);
            watchView.getWatchFace().setShowCircle(true);

        }else if(model.getWatchType()==1){//動態表盤爲長方形
            ivItem.setShowCircle(false);//長方形表盤
            watchView.getWatchFace().setShowCircle(false);//默認長方形表盤
        }


        final TextView btnEdit = holder.findViewById(R.id.btn_edit);
        // The adapter itself is the listener for every row's edit button, so the callback cannot
        // tell which row was tapped.
        btnEdit.setOnClickListener(this);
        // Bean types other than 0, 1 and 2 match no case, so that row's visibility, selection and
        // image stay as the recycled view left them.
        switch (model.getType()) {
            case 2:
                // Type 2 shows the plain image and hides the custom view and edit button. Unlike
                // type 0, it loads the image without the GlideMediaLoader request options.
                ivItem.setVisibility(View.VISIBLE);
                watchView.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                //设置选中状态
                rbItem.setSelected(model.isSelected());
                Glide.with(rbItem.getContext())
                        .load(model.getImgPath())
                        .into(ivItem);


                break;
            case 1:
                ivItem.setVisibility(View.GONE);
                watchView.setVisibility(View.VISIBLE);
                btnEdit.setVisibility(View.VISIBLE);


                // Type 1 hands the bean's command data to the custom view before the image is
                // loaded into its watch face.
                watchView.cmd2WatchInfo(model.getK6_data_type_watch_face_info_cmd2());



                //设置选中状态
                rbItem.setSelected(model.isSelected());

                Glide.with(rbItem.getContext())
                        .load(model.getImgPath())
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(watchView.getWatchFace());
                 break;
            case 0:
                ivItem.setVisibility(View.VISIBLE);
                watchView.setVisibility(View.GONE);
                btnEdit.setVisibility(View.GONE);
                //设置选中状态
                rbItem.setSelected(model.isSelected());
                Glide.with(rbItem.getContext())
                        .load(model.getImgPath())
                        .apply(GlideMediaLoader.getRequestOptions())
                        .into(ivItem);
                 break;

        }
    }

    @Override
    public void onClick(View v) {
        if(onEditBtnClickListner!=null){
            onEditBtnClickListner.onClick();
        }
    }

    public OnEditBtnClickListner getOnEditBtnClickListner() {
        return onEditBtnClickListner;
    }

    public void setOnEditBtnClickListner(OnEditBtnClickListner onEditBtnClickListner) {
        this.onEditBtnClickListner = onEditBtnClickListner;
    }

    @Override
    public long getItemId(int position) {
        // The row id is just the position, so ids shift when items are inserted or removed.
        return position;
    }
    public interface OnEditBtnClickListner{
        void onClick();
    }
}
