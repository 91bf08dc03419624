/*
 * Loads each FaceMoreDetailBean's preview image into a ShapedImageView with Glide, using
 * GlideMediaLoader's shared request options. facetype is fixed when the adapter is built and
 * decides whether every image is drawn as a circle.
 */
package cn.dradanor.view.adapter;

import cn.com.solsato.R;
import cn.ralravik.view.ShapedImageView;
import cn.dradanor.entity.FaceMoreDetailBean;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

public class MoreWatchFaceAdapter extends SmartRecyclerAdapter<FaceMoreDetailBean> {

    int facetype;

    public MoreWatchFaceAdapter(int facetype) {
        super(R.layout.adapter_item_dial_market);
        this.facetype=facetype;
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, FaceMoreDetailBean model, int position) {
        if (model != null) {
            ShapedImageView iv = (ShapedImageView) holder.findViewById(R.id.iv);
            // facetype 0 gives a circular image. Any other value leaves the view's own default
            // shape.
            iv.setShowCircle(facetype==0);
            Glide.with(iv.getContext())
                    .load(model.getPreview())
                    .apply(GlideMediaLoader.getRequestOptions())
                    .into(iv);
        }
    }
}
