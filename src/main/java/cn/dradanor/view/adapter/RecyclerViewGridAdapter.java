/*
 * Builds a grid of image previews. Each ImageViewInfo's URL is loaded with Glide into an
 * IconImageView stretched to fill its bounds, and the overlay icon appears only for entries that
 * carry a video URL.
 */
package cn.dradanor.view.adapter;

import android.widget.ImageView;

import cn.com.solsato.R;
import cn.dradanor.entity.ImageViewInfo;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.adapter.SmartRecyclerAdapter;
import com.scwang.smartrefresh.layout.adapter.SmartViewHolder;
import com.xuexiang.xui.widget.imageview.IconImageView;
import com.xuexiang.xui.widget.imageview.preview.loader.GlideMediaLoader;

public class RecyclerViewGridAdapter extends SmartRecyclerAdapter<ImageViewInfo> {
    public RecyclerViewGridAdapter() {
        super(R.layout.adapter_item_image_preview);
    }

    @Override
    protected void onBindViewHolder(SmartViewHolder holder, ImageViewInfo model, int position) {
        if (model != null) {
            IconImageView iv = (IconImageView) holder.findViewById(R.id.iv);
            iv.setScaleType(ImageView.ScaleType.FIT_XY);
            // Only a null video URL hides the overlay icon.
            iv.setIsShowIcon(model.getVideoUrl()!=null);
            Glide.with(iv.getContext())
                    .load(model.getUrl())
                    .apply(GlideMediaLoader.getRequestOptions())
                    .into(iv);
            // Stores the image URL on the view under the R.id.iv key, so code that holds the view
            // can tell which image it shows.
            iv.setTag(R.id.iv, model.getUrl());
        }
    }
}
