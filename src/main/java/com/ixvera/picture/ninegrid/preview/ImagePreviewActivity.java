/*
 * Pages through pictures in a ViewPager, with one Glide-loaded ImageView per page, and shows an
 * "n/total" counter for the current page. When the list extra is missing, an empty list is used
 * instead, so there are no pages and the counter stays blank. The counter is set once after the
 * start page is chosen and again on every page change.
 */
package com.ixvera.picture.ninegrid.preview;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.ixvera.partner.R;
import com.ixvera.picture.ninegrid.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 大图预览: extras 里 IMAGE_INFO 是图片列表, CURRENT_ITEM 是起始位置; 点图片关闭
 */
public class ImagePreviewActivity extends AppCompatActivity {
    public static final String IMAGE_INFO = "IMAGE_INFO";
    public static final String CURRENT_ITEM = "CURRENT_ITEM";

    private List<ImageInfo> imageInfo;
    private TextView tvPager;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_preview);
        imageInfo = (List<ImageInfo>) getIntent().getSerializableExtra(IMAGE_INFO);
        // This fallback means getCount and showPosition never need a null check.
        if (imageInfo == null) {
            imageInfo = new ArrayList<>();
        }
        int current = getIntent().getIntExtra(CURRENT_ITEM, 0);
        tvPager = findViewById(R.id.tv_preview_pager);
        ViewPager viewPager = findViewById(R.id.vp_preview);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return imageInfo.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // instantiateItem returns the ImageView itself as the page key, so a page matches
                // only its own view.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // A fresh view is created for each page; destroyItem removes it when the pager
                // drops that page.
                ImageView imageView = new ImageView(container.getContext());
                imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
                imageView.setOnClickListener(v -> finish());
                Glide.with(imageView).load(imageInfo.get(position).getBigImageUrl()).into(imageView);
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showPosition(position);
            }
        });
        // Moves without animation; ViewPager keeps an out-of-range start index within the page
        // range.
        viewPager.setCurrentItem(current, false);
        // Set explicitly because selecting the page that is already current, such as 0, raises no
        // onPageSelected.
        showPosition(viewPager.getCurrentItem());
    }

    private void showPosition(int position) {
        // Positions are shown 1-based: position 2 of 5 images shows "3/5".
        tvPager.setText(imageInfo.isEmpty() ? "" : (position + 1) + "/" + imageInfo.size());
    }
}
