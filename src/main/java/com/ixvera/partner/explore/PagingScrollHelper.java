/*
 * Each time scrolling stops, the scroll listener reads the adapter position of the item the snap
 * helper aligned. setUpRecycleView moves both the snap helper and the listener from the previous
 * list to the new one, so only one list is watched.
 */
package com.ixvera.partner.explore;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Makes a RecyclerView scroll one item (page) at a time and reports the page it settles on. null
 * lets the last list go.
 */
public class PagingScrollHelper {

    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private RecyclerView recyclerView;
    private onPageChangeListener onPageChangeListener;
    /**
     * Starts at -1 so the first settled page, which is 0 or more, always differs from it and gets
     * reported.
     */
    private int currentPage = -1;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE || rv.getLayoutManager() == null) {
                return;
            }
            View snapView = snapHelper.findSnapView(rv.getLayoutManager());
            int page = snapView == null ? RecyclerView.NO_POSITION : rv.getLayoutManager().getPosition(snapView);
            // Reports only changes. Settling on page 3 after page 2 calls onPageChange(3), while a
            // drag that snaps back to page 2 calls nothing.
            if (page != RecyclerView.NO_POSITION && page != currentPage) {
                currentPage = page;
                if (onPageChangeListener != null) {
                    onPageChangeListener.onPageChange(page);
                }
            }
        }
    };

    public void setUpRecycleView(RecyclerView recycleView) {
        if (recycleView == recyclerView) {
            return;
        }
        if (recyclerView != null) {
            // The same listener instance was added to the old list, which lets this call find and
            // remove it.
            recyclerView.removeOnScrollListener(scrollListener);
        }
        recyclerView = recycleView;
        // A new list starts with no page known, so its first settle is reported.
        currentPage = -1;
        snapHelper.attachToRecyclerView(recycleView);
        if (recycleView != null) {
            recycleView.addOnScrollListener(scrollListener);
        }
    }

    public void setOnPageChangeListener(onPageChangeListener listener) {
        this.onPageChangeListener = listener;
    }

    public interface onPageChangeListener {
        void onPageChange(int index);
    }
}
