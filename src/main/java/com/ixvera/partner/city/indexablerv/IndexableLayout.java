/*
 * Stacks a RecyclerView and a vertical bar of index letters in a FrameLayout. setAdapter links an
 * IndexableAdapter back to this layout, so the adapter's setDatas reads compareMode and calls
 * showIndexes. A letter tap asks the adapter for that letter's title row and scrolls to it. The
 * layout manager, compare mode and showAllLetter must be set before the adapter receives data.
 */
package com.ixvera.partner.city.indexablerv;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * The list of an IndexableAdapter with a bar of index letters at its right edge; a letter tap
 * scrolls to its title row.
 */
public class IndexableLayout extends FrameLayout {

    /** sort by index letter only, keeping the given order under each letter; other modes sort by the whole pinyin */
    public static final int MODE_FAST = 0;

    /**
     * The list fills the frame, and the letter bar is drawn over it.
     */
    private final RecyclerView recyclerView;
    private final LinearLayout indexBar;
    /**
     * Read by IndexableAdapter.setDatas, so a change takes effect only at the next setDatas.
     */
    int compareMode = MODE_FAST;
    /**
     * Defaults to the full alphabet bar.
     */
    private boolean showAllLetter = true;
    private IndexableAdapter<?> adapter;

    public IndexableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        recyclerView = new RecyclerView(context);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indexBar = new LinearLayout(context);
        indexBar.setOrientation(LinearLayout.VERTICAL);
        // Added after the list, so the bar is drawn on top of it at the right edge, centred
        // vertically.
        addView(indexBar, new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        // The RecyclerView lays out no rows until a layout manager is set.
        recyclerView.setLayoutManager(layoutManager);
    }

    public void setCompareMode(int mode) {
        compareMode = mode;
    }

    /**
     * true: the bar has every letter A-Z and #; false: only those of the entries.
     */
    public void showAllLetter(boolean showAll) {
        // Applied the next time showIndexes runs, that is at the adapter's next setDatas.
        showAllLetter = showAll;
    }

    public void setAdapter(IndexableAdapter<?> adapter) {
        this.adapter = adapter;
        // The back-reference lets the adapter read compareMode and fill the letter bar.
        adapter.layout = this;
        recyclerView.setAdapter(adapter);
    }

    void showIndexes(List<String> indexes) {
        List<String> letters = indexes;
        // With the full bar, the letters given by the adapter are ignored and A to Z plus "#" are
        // shown, 27 in all.
        if (showAllLetter) {
            letters = new ArrayList<>();
            for (char c = 'A'; c <= 'Z'; c++) {
                letters.add(String.valueOf(c));
            }
            letters.add("#");
        }
        // The bar is rebuilt on every call, so old letters do not pile up.
        indexBar.removeAllViews();
        for (String letter : letters) {
            TextView tv = new TextView(getContext());
            tv.setText(letter);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setTextColor(Color.parseColor("#666666"));
            tv.setGravity(Gravity.CENTER);
            // Padding values are in pixels.
            tv.setPadding(16, 2, 16, 2);
            tv.setOnClickListener(v -> scrollToIndex(letter));
            indexBar.addView(tv);
        }
    }

    private void scrollToIndex(String letter) {
        int position = adapter.positionOfIndex(letter);
        // A letter with no entries, which only the full bar can show, has no title row, and the
        // tap does nothing.
        if (position < 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) layoutManager).scrollToPositionWithOffset(position, 0);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
