/*
 * Static wrappers around Glide that load a drawable resource id or URL into an ImageView, choosing
 * the disk cache strategy and optionally a circle crop or rounded corners. Glide.with ties each
 * request to the given Context, and into() starts the load asynchronously. Two methods attach a
 * RequestListener. loadNetWorkImage puts the result into the view's background instead of its
 * image, and loadImageFinishCallBack only reports success or failure to a caller's listener.
 */
package cn.dradanor.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import cn.ralravik.listener.OnImageLoadFinishListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

public class GlideUtil {

    /**
     * Loads a drawable resource id; DiskCacheStrategy.ALL keeps both the source data and the
     * transformed result on disk.
     */
    public static void loadImage(Context context, Integer imgname, ImageView iv) {
        Glide.with(context).load(imgname).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL)).into(iv);
    }

    public static void loadCircleImageResources(Context context, int url, ImageView iv) {
        // NONE skips the disk cache, so each call decodes again; only Glide's memory cache can
        // reuse the result.
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(iv);
    }
    public static void loadImage(Context context, String url, ImageView iv , DiskCacheStrategy strategy) {
        Glide.with(context).load(url).apply(new RequestOptions().diskCacheStrategy(strategy)).into(iv);
    }

    public static void loadCircleImage(Context context, String url, ImageView iv) {
            Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE)).into(iv);
    }

    /**
     * errorIv is a drawable resource shown if the URL fails to load. The circle crop is applied
     * after the cache option, and both are merged into one request.
     */
    public static void loadCircleImage2(Context context, String url, ImageView iv ,int errorIv) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .error(errorIv).apply(RequestOptions.circleCropTransform()).into(iv);
    }

    /**
     * 加载圆角图片
     *
     * @param context
     * @param url
     * @param iv
     */
    public static void loadRoundedImage(Context context, String url, ImageView iv) {
        // RoundedCorners(20) rounds with a 20-pixel radius, and override(300, 300) asks Glide to
        // size the decoded image to 300 by 300 pixels.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(20)).override(300, 300);
        Glide.with(context).load(url)
                .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE))
                .apply(options).into(iv);
    }


    /**
     * 网络获取图片设置为view的背景
     */
    public static void loadNetWorkImage(Context context, String imgStr, final ImageView view, final int defaultImage) {
        Glide.with(context).load(imgStr).apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false lets Glide go on with its normal failure handling. The
                        // background is set through post, so the change runs on the view's UI
                        // queue.
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setBackgroundResource(defaultImage);
                            }
                        });
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(final Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        view.post(new Runnable() {
                            @Override
                            public void run() {
                                view.setBackground(resource);
                            }
                        });
                        // Returning true tells Glide the listener handled the drawable, so the
                        // ImageView's own image is not set and the result shows only as the
                        // background.
                        return true;
                    }
                })
                .into(view);
    }


    public static void loadImageFinishCallBack(Context context, String url, ImageView iv , DiskCacheStrategy strategy , boolean isUseCircle,  final OnImageLoadFinishListener onImageLoadFinishListener) {
        // isUseCircle chooses between a circle crop and empty options. Both listener methods
        // return false, so Glide still puts the image or failure into iv and the listener is only
        // notified; a null listener is allowed.
        Glide.with(context)
                .load(url)
                .apply(isUseCircle? RequestOptions.circleCropTransform():new RequestOptions())
                .apply(new RequestOptions().diskCacheStrategy(strategy))
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (onImageLoadFinishListener != null) {
                            onImageLoadFinishListener.onLoadFailed();
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (onImageLoadFinishListener != null) {
                            onImageLoadFinishListener.onResourceReady();
                        }
                        return false;
                    }
                })
                .into(iv);
    }

}
