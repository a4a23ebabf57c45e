/*
 * Lays out up to nine images as equal squares, three per row, separated by a fixed gap. setUrlList
 * rebuilds one RadiusImageView child per URL and starts its Glide load. onMeasure sizes the
 * children and its own height from the child count, and onLayout places the children row by row
 * with the same cell size. A tap reports the tapped index and the whole list to the registered
 * listener.
 */
package com.ixvera.base.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.ixvera.base.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 九宫格图片: 最多 9 张, 每行 3 张的正方形格子; 点图片回调 ImageLoaderListener
 */
public class NineGridTestLayout extends ViewGroup {
    private static final int MAX = 9;
    private static final int COLUMNS = 3;
    private final int gap = DensityUtil.dp2px(4);
    private List<String> urlList = new ArrayList<>();
    private ImageLoaderListener listener;

    public NineGridTestLayout(Context context) {
        this(context, null);
    }

    public NineGridTestLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * A null list becomes empty. URLs past the ninth get no view but stay in the list handed to
     * the listener.
     */
    public void setUrlList(List<String> urlList) {
        this.urlList = urlList == null ? new ArrayList<>() : urlList;
        removeAllViews();
        for (int i = 0; i < Math.min(MAX, this.urlList.size()); i++) {
            final int index = i;
            RadiusImageView imageView = new RadiusImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The listener and list are read at tap time, so a listener set after setUrlList still
            // receives taps.
            imageView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onLoadImgList(index, this.urlList);
                }
            });
            // Glide.with(imageView) ties each load to the view that shows it.
            Glide.with(imageView).load(this.urlList.get(i)).into(imageView);
            addView(imageView);
        }
    }

    public void setOnImageLoaderListener(ImageLoaderListener listener) {
        this.listener = listener;
    }

    /**
     * Two gaps are shared among three columns: a width of 300 with a gap of 12 gives (300 - 24) /
     * 3 = 92.
     */
    private int cellSize(int width) {
        return (width - gap * (COLUMNS - 1)) / COLUMNS;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int cell = cellSize(width);
        // Rounds up: 4 children give 2 rows, so with the numbers above the height is 2 * 92 + 12 =
        // 196. No children give a height of 0.
        int rows = (getChildCount() + COLUMNS - 1) / COLUMNS;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(cell, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, rows == 0 ? 0 : rows * cell + (rows - 1) * gap);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int cell = cellSize(r - l);
        for (int i = 0; i < getChildCount(); i++) {
            // Child 4 sits in column 1, row 1, at (cell + gap, cell + gap); padding is not added
            // to these positions.
            int left = (i % COLUMNS) * (cell + gap);
            int top = (i / COLUMNS) * (cell + gap);
            getChildAt(i).layout(left, top, left + cell, top + cell);
        }
    }

    public interface ImageLoaderListener {
        /** currentItem: 点击的位置, images: 全部图片地址 */
        void onLoadImgList(int currentItem, List<String> images);
    }
}
