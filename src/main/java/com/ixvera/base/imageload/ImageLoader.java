/*
 * Static helpers that load a URL into an ImageView with Glide: a circle crop that shows the
 * placeholder while loading and on failure, or a center crop with rounded corners.
 */
package com.ixvera.base.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.ixvera.base.utils.DensityUtil;

public class ImageLoader {

    public static void displayCircle(Context context, ImageView imageView, String url, int placeholder) {
        Glide.with(context).load(url)
                .placeholder(placeholder)
                .error(placeholder)
                .apply(RequestOptions.circleCropTransform())
                .into(imageView);
    }

    /** 圆角图片, radius 单位 dp */
    public static void displayRound(Context context, ImageView imageView, String url, int radius) {
        // CenterCrop runs before RoundedCorners, so corners are cut on the filled frame; e.g.
        // radius 8 at density 3 gives 8 * 3 + 0.5 = 24 px.
        Glide.with(context).load(url)
                .transform(new CenterCrop(), new RoundedCorners(DensityUtil.dp2px(radius)))
                .into(imageView);
    }
}
