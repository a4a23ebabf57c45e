/*
 * Binds the following-feed rows, where each item is either a post (type 0) or an activity (type
 * 1). A post shows an image pager with a page indicator strip and a comment button. An activity
 * shows its first image in a single ImageView and hides the comment button. Text, counts and like
 * and collect icons are bound for every type, and a one-shot layout listener passes the chosen
 * text and measured width to the expandable text view. The isEdit and isSelect flags trigger
 * refreshes but are not read while binding.
 */
package com.ixvera.partner.common.adapter;

import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.widget.CircleImageView;
import com.ixvera.partner.base.view.ExpandableTextView;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.HomeAttentionModel;
import com.ixvera.partner.common.model.HomeindexModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class HomeAttentionAdapter extends CommonQuickAdapter<HomeAttentionModel> {

    /**
     * This field is public, and setEdit refreshes the list after changing it. convert never reads
     * isEdit or isSelect.
     */
    public boolean isEdit;
    private boolean isSelect = false;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public HomeAttentionAdapter() {
        super(R.layout.item_home_attrntion);

        // This adapter includes iv_comment as a clickable child, which ClubPostAdapter does not.
        // The host receives each tap with the view id.
        addChildClickViewIds(R.id.civ_user, R.id.tv_name, R.id.iv_other, R.id.iv_like,
                R.id.iv_share, R.id.iv_coll, R.id.iv_image, R.id.viewpager,R.id.iv_comment);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomeAttentionModel item) {

        ExpandableTextView expand = holder.getView(R.id.expand);

        ViewPager viewpager = holder.getView(R.id.viewpager);
        ImageView ivImage = holder.getView(R.id.iv_image);

        CircleImageView civUser = holder.getView(R.id.civ_user);

        RecyclerView recyclerIndex = holder.getView(R.id.recycler_index);

        Glide.with(civUser)
                .load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civUser);

        // The body text is active_name for activities and post_name otherwise. An is_like or
        // is_collect value of 1 selects the active icon.
        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.expand, item.type == 1 ? item.active_name : item.post_name)
                .setText(R.id.tv_like, item.like_num + " 次赞")
                .setText(R.id.tv_comment, "共" + item.comment_num + "条评论")
                .setText(R.id.tv_time, item.create_time)
                .setImageResource(R.id.iv_like, item.is_like == 1 ? R.mipmap.ic_attention_like : R.mipmap.ic_attention_un_like)
                .setImageResource(R.id.iv_coll, item.is_collect == 1 ? R.mipmap.ic_attention_coll : R.mipmap.ic_attention_un_coll);

        // If type is neither 0 nor 1, neither branch runs. The pager, indicator, image and comment
        // views then keep whatever visibility the recycled row had.
        if (item.type == 0) {
            viewpager.setVisibility(View.VISIBLE);
            recyclerIndex.setVisibility(View.VISIBLE);
            ivImage.setVisibility(View.GONE);

            // post_images must be non-null for type 0 items, because setViewPage calls size() on
            // it.
            setViewPage(viewpager, recyclerIndex, item.post_images, item.post_id);

            holder.setGone(R.id.iv_comment, false);

        } else if (item.type == 1) {
            viewpager.setVisibility(View.GONE);
            recyclerIndex.setVisibility(View.GONE);
            ivImage.setVisibility(View.VISIBLE);

            List<String> images = item.images;

            // When images is null or empty, Glide is given a null model. This replaces any image
            // left from the row's previous item.
            Glide.with(ivImage)
                    .load(images != null && !images.isEmpty() ? images.get(0) : null)
                    .into(ivImage);

            holder.setGone(R.id.iv_comment, true);

        }

        // The listener removes itself on its first layout pass, after the width is known. It uses
        // the same type-based choice of text as the setText call above.
        expand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                expand.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = expand.getMeasuredWidth();
                expand.updateForRecyclerView(item.type == 1 ? item.active_name : item.post_name, width);
            }
        });

    }

    /**
     * Creates one indicator per image, with the first one selected; 4 images give [true, false,
     * false, false]. New pager and indicator adapters are built on every bind of a type 0 row.
     */
    private void setViewPage(ViewPager pager, RecyclerView recyclerView, List<String> images, String id) {
        List<HomeindexModel> homeindexModels = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            homeindexModels.add(new HomeindexModel(false));
        }
        if (!homeindexModels.isEmpty()) {
            homeindexModels.get(0).isSelect = true;
        }
        HomeIndexAdapter indexAdapter = new HomeIndexAdapter();
        recyclerView.setAdapter(indexAdapter);
        indexAdapter.setList(homeindexModels);

        pager.setAdapter(new ImagePageAdapter(getContext(), images, id));

        // This clears listeners left from a previous bind of the recycled ViewPager. Otherwise
        // they would keep flipping indicators in adapters that are no longer shown.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Page positions run from 0 to one less than the image count, which matches the
                // indicator list. So getItem(position) always finds an indicator to select.
                for (int i = 0; i < indexAdapter.getItemCount(); i++) {
                    indexAdapter.getItem(i).isSelect = false;
                }
                indexAdapter.getItem(position).isSelect = true;
                indexAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }
}
