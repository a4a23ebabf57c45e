/*
 * Pages a list of image addresses in a ViewPager, with one freshly inflated image view per page.
 * Each page view is its own key: instantiateItem adds and returns it, isViewFromObject compares by
 * identity, and destroyItem removes it. Tapping any page opens the detail route for the single
 * post id passed in.
 */
package com.ixvera.partner.common.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.partner.common.R;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImagePageAdapter extends PagerAdapter {
    //数据
    private List<String> imageUrls;
    private final Context context;
    private final String post_id;

    //构造
    public ImagePageAdapter(Context context, List<String> imageUrls, String post_id) {
        this.imageUrls = imageUrls;
        this.context = context;
        this.post_id = post_id;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        //初始化item布局
        View view = View.inflate(context, R.layout.item_page, null);
        ImageView imageView = view.findViewById(R.id.image);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("post_id", post_id);
                ARouter.getInstance().build("/post/post_datils").with(bundle).navigation();
            }
        });

        // No placeholder is set, so the image stays empty until loading finishes or fails.
        Glide.with(imageView).load(imageUrls.get(position)).into(imageView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so no page is ever requested.
        return imageUrls == null ? 0 : imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
