/*
 * Binds FaceMoreDetailBean previews into the dial-market item layout through the CommonAdapter
 * base, loading each one with Glide. facetype is set by a setter here and not by the constructor.
 * A change only reaches rows bound after it unless the caller refreshes the list, because
 * setFacetype does not notify the adapter.
 */
package cn.dradanor.view.adapter;

import android.widget.ImageView;

import cn.com.solsato.R;
import cn.dradanor.entity.FaceMoreDetailBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

import java.util.List;

public class MoreWatchFaceAdapter2 extends CommonAdapter<FaceMoreDetailBean> {

    public void setFacetype(int facetype) {
        this.facetype = facetype;
    }

    /**
     * Defaults to 0, so rows are cropped to circles until setFacetype sets another value.
     */
    private int facetype;
    public MoreWatchFaceAdapter2(List<FaceMoreDetailBean> data) {
        super(R.layout.adapter_item_dial_market,data);
    }

    @Override
    protected void convert(BaseViewHolder holder, FaceMoreDetailBean model) {
        // facetype 0 crops the preview to a circle. Any other value rounds its corners with a
        // 58-pixel radius, and both paths then apply the shared request options.
        if(facetype==0){
            Glide.with(getContext())
                    .load(model.getPreview())
                    .transform(new CircleCrop())
                    .apply(GlideMediaLoader.getRequestOptions())
                    .into((ImageView) holder.getView(R.id.iv));
        }else{
            Glide.with(getContext())
                    .load(model.getPreview())
                    .transform(new RoundedCorners(58))
                    .apply(GlideMediaLoader.getRequestOptions())
                    .into((ImageView) holder.getView(R.id.iv));
        }

    }
}
