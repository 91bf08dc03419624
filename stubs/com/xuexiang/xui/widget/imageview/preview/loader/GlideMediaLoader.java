package com.xuexiang.xui.widget.imageview.preview.loader;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

/**
 * Stand-in for XUI's GlideMediaLoader, of which the app only takes the shared Glide request
 * options for preview images. The options carry no transformation, so the caller's own crop or
 * rounding stays in force when they are applied.
 */
public class GlideMediaLoader {

    public static RequestOptions getRequestOptions() {
        return new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL);
    }
}
