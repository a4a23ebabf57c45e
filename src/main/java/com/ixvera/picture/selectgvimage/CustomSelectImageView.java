/*
 * Shows the picked images in a three-column grid built from selectList, with a trailing add cell
 * while fewer than maxCount are picked. Every change to selectList goes through refresh, which
 * rebuilds the adapter's list. Tapping the add cell opens the PictureSelector gallery for the
 * remaining slots, or passes the tap to OnItemClick when other is set. Tapping a picture previews
 * all picks in ImagePreviewActivity unless an OnItemClick is set. For gallery picks to arrive, the
 * host must set a request code and forward its onActivityResult here.
 */
package com.ixvera.picture.selectgvimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.partner.R;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 选图网格: 已选的图片, 末尾一格 "+" 用来添加(已满 maxCount 时不显示), 每张可删除.
 * 自己选图时结果经宿主的 onActivityResult 交回本控件.
 */
public class CustomSelectImageView extends RecyclerView {
    /** 末尾的添加格 */
    private static final UpdatePhotoInfo ADD = new UpdatePhotoInfo(null);

    private final List<UpdatePhotoInfo> selectList = new ArrayList<>();
    /**
     * Read once from the maxCount attribute, defaulting to 9; it caps the grid, the gallery pick
     * count and the results kept in onActivityResult.
     */
    private final int maxCount;
    private final SelectAdapter adapter = new SelectAdapter();
    /**
     * Stays -1 until setRequestCode is called; the gallery is opened with this code and
     * onActivityResult drops any result with a different code.
     */
    private int requestCode = -1;
    /**
     * Passed to the gallery to decide whether it shows its camera entry.
     */
    private boolean camera = true;
    /** 为 true 时添加格的点击交给 OnItemClick, 由宿主自己选图 */
    private boolean other;
    /**
     * When set, receives taps on picture cells, and also on the add cell if other is true.
     */
    private OnItemClick onItemClick;

    public CustomSelectImageView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.CustomSelectImageView);
        maxCount = ta.getInt(R.styleable.CustomSelectImageView_maxCount, 9);
        ta.recycle();
        // Uses three columns; nested scrolling is off so an enclosing scrolling parent handles the
        // drag.
        setLayoutManager(new GridLayoutManager(context, 3));
        setNestedScrollingEnabled(false);
        // Only the delete button raises child clicks, so its position indexes selectList directly:
        // the add cell, which is last, has its delete button hidden.
        adapter.addChildClickViewIds(R.id.tv_select_delete);
        adapter.setOnItemChildClickListener((a, view, position) -> {
            selectList.remove(position);
            refresh();
        });
        adapter.setOnItemClickListener((a, view, position) -> onCellClick(position));
        setAdapter(adapter);
        // The initial refresh lets an empty grid still show the add cell.
        refresh();
    }

    private void onCellClick(int position) {
        // The add cell sits at index selectList.size(); e.g. with 4 picks it is position 4.
        boolean add = position == selectList.size();
        if (onItemClick != null && (!add || other)) {
            onItemClick.onClick(position, selectList);
        } else if (add) {
            // The gallery is limited to the free slots: with maxCount 9 and 7 picks it allows 2 in
            // multiple mode; with 8 picks it allows 1 and switches to single mode.
            PictureSelector.create(getContext())
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setMaxSelectNum(maxCount - selectList.size())
                    .setSelectionMode(maxCount - selectList.size() > 1 ? SelectModeConfig.MULTIPLE : SelectModeConfig.SINGLE)
                    .isDisplayCamera(camera)
                    .forResult(requestCode);
        } else {
            // The preview list keeps the pick order, so position is also the start page; local
            // paths go into bigImageUrl.
            ArrayList<ImageInfo> infos = new ArrayList<>();
            for (UpdatePhotoInfo photo : selectList) {
                ImageInfo info = new ImageInfo();
                info.setBigImageUrl(photo.localPath);
                infos.add(info);
            }
            Bundle bundle = new Bundle();
            // These keys match ImagePreviewActivity.IMAGE_INFO and CURRENT_ITEM.
            bundle.putSerializable("IMAGE_INFO", infos);
            bundle.putInt("CURRENT_ITEM", position);
            getContext().startActivity(new Intent(getContext(), ImagePreviewActivity.class).putExtras(bundle));
        }
    }

    private void refresh() {
        // Works on a copy, so the ADD sentinel never enters selectList and the adapter never holds
        // the list itself.
        List<UpdatePhotoInfo> cells = new ArrayList<>(selectList);
        // The add cell appears only below the cap; at 9 of 9 the grid shows only the pictures.
        if (selectList.size() < maxCount) {
            cells.add(ADD);
        }
        adapter.setList(cells);
    }

    /** 宿主把 onActivityResult 转给本控件, 只处理自己的 requestCode */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick, another request code or missing data leaves the list unchanged.
        if (requestCode != this.requestCode || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        for (LocalMedia media : PictureSelector.obtainSelectorList(data)) {
            // Stops at maxCount even if the picker returned more; e.g. 8 picks plus 3 returned
            // keeps only the first new one.
            if (selectList.size() >= maxCount) {
                break;
            }
            // Prefers the real file path and falls back to the available path when the real path
            // is empty.
            String path = StringUtils.isEmpty(media.getRealPath()) ? media.getAvailablePath() : media.getRealPath();
            selectList.add(new UpdatePhotoInfo(path));
        }
        refresh();
    }

    public void setRequestCode(int requestCode) {
        this.requestCode = requestCode;
    }

    public void setCamera(boolean camera) {
        this.camera = camera;
    }

    public void setOther(boolean other) {
        this.other = other;
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /** 追加 */
    public void setSelectList(List<UpdatePhotoInfo> list) {
        // Adds to the current picks; call clearAll first to replace them.
        selectList.addAll(list);
        refresh();
    }

    public void clearAll() {
        selectList.clear();
        refresh();
    }

    public List<UpdatePhotoInfo> getSelectImageList() {
        // Returns the live list: edits by the caller change the picks but do not redraw the grid.
        return selectList;
    }

    /** 已选路径的新列表, 调用方可以随意增删 */
    public List<String> getSelectsImageList() {
        List<String> paths = new ArrayList<>();
        for (UpdatePhotoInfo photo : selectList) {
            paths.add(photo.localPath);
        }
        return paths;
    }

    /** 第一个(单选时唯一的)路径, 没有时为 "" */
    public String getSelectsImage() {
        return selectList.isEmpty() ? "" : selectList.get(0).localPath;
    }

    /**
     * The list passed to onClick is the live selectList, not a copy.
     */
    public interface OnItemClick {
        /** position == list.size() 为添加格 */
        void onClick(int position, List<UpdatePhotoInfo> list);
    }

    private static class SelectAdapter extends CommonQuickAdapter<UpdatePhotoInfo> {
        SelectAdapter() {
            super(R.layout.item_select_gv_image);
        }

        @Override
        protected void convert(@NonNull BaseViewHolder holder, UpdatePhotoInfo item) {
            // The add cell is recognised by identity with ADD, not by its null path.
            boolean add = item == ADD;
            // The add cell shows its "+" view and no delete button; picture cells show the
            // reverse.
            holder.setGone(R.id.tv_select_add, !add)
                    .setGone(R.id.tv_select_delete, add);
            ImageView image = holder.getView(R.id.iv_select_image);
            if (add) {
                // Clears any picture left over from a recycled holder that last showed a photo.
                image.setImageDrawable(null);
            } else {
                Glide.with(image).load(item.localPath).into(image);
            }
        }
    }
}
