/*
 * Binds each watch-face row by choosing a round or square outline, showing the selection marker,
 * and picking one of two preview views by the item's type before loading its image with Glide. The
 * outline comes from the watch type of the item at adapter position 0 and is stored in a field, so
 * rows bound afterwards reuse that shape until position 0 is bound again.
 */
package cn.dradanor.view.adapter;

import cn.com.solsato.R;
import cn.ralravik.view.MyWatchCustomView;
import cn.ralravik.view.ShapedImageView;
import cn.dradanor.entity.ChoiceWatchInfoShowBean;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

import java.util.List;

public class WatchMarketAdapter extends CommonAdapter<ChoiceWatchInfoShowBean> {
    private int facetype; //0圆形，1方形

    public void setFacetype(int facetype) {
        this.facetype = facetype;
    }

    public WatchMarketAdapter(List<ChoiceWatchInfoShowBean> data) {
        super(R.layout.adapter_choice_watch_face2, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChoiceWatchInfoShowBean item) {
        if (null == item) {
            return;
        }

        // Only the row at position 0 updates the shared shape, so that shape depends on the first
        // item's watch type.
        if (helper.getAdapterPosition() == 0) {
            setFacetype(item.getWatchType());
        }
        // A value other than 0 or 1 leaves both views' outline unchanged, which on a recycled row
        // means the previous row's shape is kept.
        if (facetype == 0) {// 圆的
            ((ShapedImageView) helper.getView(R.id.iv_item)).setShowCircle(true);
            ((MyWatchCustomView) helper.getView(R.id.my_watch_view)).getWatchFace().setShowCircle(true);
        } else if (facetype == 1) { //方的
            ((ShapedImageView) helper.getView(R.id.iv_item)).setShowCircle(false);
            ((MyWatchCustomView) helper.getView(R.id.my_watch_view)).getWatchFace().setShowCircle(false);
        }

        // The marker is cleared first, so a type outside 0–2 leaves it visible but unselected;
        // each handled case then sets it to the item's flag.
        helper.getView(R.id.rb_item2).setSelected(false);
        helper.setVisible(R.id.rb_item2, item.isSelected());
        switch (item.getType()) {
            // Types 0 and 2 show the plain shaped image and hide the custom watch view and the
            // edit button.
            case 0:
                helper.setVisible(R.id.iv_item, true);
                helper.setGone(R.id.my_watch_view, true);
                helper.setGone(R.id.btn_edit, true);
                helper.getView(R.id.rb_item2).setSelected(item.isSelected());
                Glide.with(getContext()).load(item.getImgPath()).apply(GlideMediaLoader.getRequestOptions()).into(((ShapedImageView) helper.getView(R.id.iv_item)));
                break;

            case 1:
                helper.setGone(R.id.iv_item, true);
                // Type 1 shows the custom view and edit button, feeds the view the item's
                // face-info command data, then loads the image into its inner watch face.
                helper.setVisible(R.id.my_watch_view, true);
                helper.setVisible(R.id.btn_edit, true);
                ((MyWatchCustomView) helper.getView(R.id.my_watch_view)).cmd2WatchInfo(item.getK6_data_type_watch_face_info_cmd2());
                helper.getView(R.id.rb_item2).setSelected(item.isSelected());
                Glide.with(getContext()).load(item.getImgPath()).apply(GlideMediaLoader.getRequestOptions()).into(((MyWatchCustomView) helper.getView(R.id.my_watch_view)).getWatchFace());
                break;


            case 2:
                helper.setVisible(R.id.iv_item, true);
                helper.setGone(R.id.my_watch_view, true);
                helper.setGone(R.id.btn_edit, true);
                helper.getView(R.id.rb_item2).setSelected(item.isSelected());
                // Unlike type 0, this load skips the shared Glide request options.
                Glide.with(getContext()).load(item.getImgPath()).into(((ShapedImageView) helper.getView(R.id.iv_item)));
                break;
        }
    }
}
