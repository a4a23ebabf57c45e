/*
 * Binds club posts into feed rows. Each row shows the author, text, like and comment counts, time,
 * like and collect icons, and an image pager with a page indicator strip. The adapter-wide isEdit
 * and isSelect flags decide whether the per-row check icon appears. Both setters trigger a full
 * refresh. For each bind, setViewPage builds a fresh pager adapter and indicator adapter and links
 * them through a page listener. A one-shot layout listener then feeds the expandable text its
 * measured width.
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
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.common.model.HomeindexModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ClubPostAdapter extends CommonQuickAdapter<HomePostModel> {

    /**
     * This field is public but is changed through setEdit, so that the list redraws.
     */
    public boolean isEdit;
    private boolean isSelect = false;

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    public ClubPostAdapter() {
        super(R.layout.item_home_attrntion);

        // Taps on these child views go to the host's child-click listener. The host tells them
        // apart by view id.
        addChildClickViewIds(R.id.civ_user, R.id.tv_name, R.id.iv_other, R.id.iv_like,
                R.id.iv_share, R.id.iv_coll, R.id.iv_image, R.id.viewpager);
    }

    public void setSelect(boolean select) {
        isSelect = select;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, HomePostModel item) {

        // like_num and comment_num are shown inside fixed text that reads "N likes" and "N
        // comments in total". An is_like or is_collect value of 1 selects the active icon, and any
        // other value selects the inactive one.
        holder.setText(R.id.tv_name, item.nickname)
                .setText(R.id.tv_like, item.like_num + " 次赞")
                .setText(R.id.expand, item.name)
                .setText(R.id.tv_comment, "共" + item.comment_num + "条评论")
                .setText(R.id.tv_time, item.create_time)
                .setImageResource(R.id.iv_like, item.is_like == 1 ? R.mipmap.ic_attention_like : R.mipmap.ic_attention_un_like)
                .setImageResource(R.id.iv_coll, item.is_collect == 1 ? R.mipmap.ic_attention_coll : R.mipmap.ic_attention_un_coll);

        ExpandableTextView expand = holder.getView(R.id.expand);

        ViewPager viewpager = holder.getView(R.id.viewpager);
        ImageView ivImage = holder.getView(R.id.iv_image);
        RecyclerView recyclerIndex = holder.getView(R.id.recycler_index);

        CircleImageView civUser = holder.getView(R.id.civ_user);

        Glide.with(civUser)
                .load(item.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(civUser);

        // Outside edit mode iv_other is visible. In edit mode it is visible only when the
        // adapter's isSelect is true, and it then shows this item's own check state. For example,
        // with isEdit true and isSelect false, the icon is hidden.
        holder.setGone(R.id.iv_other, isEdit);

        if (isEdit) {
            holder.setGone(R.id.iv_other, !isSelect);
            holder.setImageResource(R.id.iv_other,
                    item.isSelect ? R.mipmap.ic_check_selected : R.mipmap.ic_check_unselect_gray);
        }

        // item.images must be non-null, because setViewPage calls size() on it.
        setViewPage(viewpager, recyclerIndex, item.images, item.post_id);

        // Every post row uses the pager and the indicator strip, so the single image view is
        // always hidden here.
        viewpager.setVisibility(View.VISIBLE);
        recyclerIndex.setVisibility(View.VISIBLE);
        ivImage.setVisibility(View.GONE);

        // The text view's width is only known after layout. The listener removes itself on its
        // first callback, so each bind measures once and then hands the text and width to
        // updateForRecyclerView.
        expand.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                expand.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int width = expand.getMeasuredWidth();
                expand.updateForRecyclerView(item.name, width);
            }
        });

    }

    /**
     * Builds one indicator per image and marks the first as selected. For example, 3 images give
     * indicators [true, false, false], and an empty list gives no indicators. A new indicator
     * adapter and pager adapter are created on every bind.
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

        // The ViewPager is reused with the recycled row. Clearing first drops the listener from an
        // earlier bind, which would otherwise keep updating that bind's indicator adapter.
        pager.clearOnPageChangeListeners();
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The indicator list has one entry per image, so every page position maps to an
                // indicator. Only the current page's dot stays selected after the refresh.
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
