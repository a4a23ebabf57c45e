/*
 * Turns a caller's list into sorted rows for a RecyclerView, in which each index letter's title
 * row comes just before its entries. setDatas wraps every item in an Entry holding its uppercase
 * pinyin and index letter, sorts the entries, builds the flat rows list and hands the letters to
 * the IndexableLayout. Subclasses create and bind the two row kinds. IndexableLayout.setAdapter
 * must run before setDatas, because layout supplies the compare mode and shows the letters; with
 * layout still null, sorting behaves as MODE_FAST and no index bar is filled.
 */
package com.ixvera.partner.city.indexablerv;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.github.promeg.pinyinhelper.Pinyin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists entries sorted by pinyin under a title row for each index letter ("#" for those not
 * starting with a letter).
 */
public abstract class IndexableAdapter<T extends IndexableEntity> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types: title rows hold a String and content rows hold an Entry.
     */
    private static final int TYPE_TITLE = 1;
    private static final int TYPE_CONTENT = 2;

    /** index title (String) or entry (Entry) per row */
    private final List<Object> rows = new ArrayList<>();
    private OnItemContentClickListener<T> contentClickListener;
    private OnItemTitleClickListener titleClickListener;
    /**
     * Set by IndexableLayout.setAdapter; null until then.
     */
    IndexableLayout layout;

    public abstract RecyclerView.ViewHolder onCreateTitleViewHolder(ViewGroup parent);

    public abstract RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent);

    public abstract void onBindTitleViewHolder(RecyclerView.ViewHolder holder, String indexTitle);

    public abstract void onBindContentViewHolder(RecyclerView.ViewHolder holder, T entity);

    public void setDatas(List<T> datas) {
        // Each entry keeps its index in the caller's list, so click callbacks can report that
        // position as well as the sorted row.
        List<Entry<T>> entries = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            entries.add(new Entry<>(datas.get(i), i));
        }
        boolean byLetterOnly = layout == null || layout.compareMode == IndexableLayout.MODE_FAST;
        // Collections.sort is stable, so in fast mode entries under one letter keep the order of
        // the input list.
        Collections.sort(entries, new Comparator<Entry<T>>() {
            @Override
            public int compare(Entry<T> a, Entry<T> b) {
                int c = compareIndex(a.index, b.index);
                // For example, 北京 and 保定 both index as "B". In fast mode they compare equal and
                // keep their input order; in another mode "BEIJING" against "BAODING" puts 保定
                // first.
                return c != 0 || byLetterOnly ? c : a.pinyin.compareTo(b.pinyin);
            }
        });
        rows.clear();
        List<String> indexes = new ArrayList<>();
        for (Entry<T> entry : entries) {
            // Because entries are sorted by letter, the first entry of each letter adds that
            // letter's title row just before it.
            if (!indexes.contains(entry.index)) {
                indexes.add(entry.index);
                rows.add(entry.index);
            }
            rows.add(entry);
        }
        // Rows are rebuilt from scratch, so the whole list is refreshed.
        notifyDataSetChanged();
        if (layout != null) {
            // Passes the letters that have entries, in sorted order.
            layout.showIndexes(indexes);
        }
    }

    /** letters in order, "#" last */
    private static int compareIndex(String a, String b) {
        if (a.equals(b)) {
            return 0;
        }
        // "#" sorts after every letter, for example compareIndex("#", "Z") returns 1; letters
        // otherwise compare alphabetically.
        return "#".equals(a) ? 1 : "#".equals(b) ? -1 : a.compareTo(b);
    }

    int positionOfIndex(String index) {
        // Only title rows are Strings, so this finds the letter's title row; it returns -1 when no
        // entry uses that letter.
        return rows.indexOf(index);
    }

    public void setOnItemContentClickListener(OnItemContentClickListener<T> listener) {
        this.contentClickListener = listener;
    }

    public void setOnItemTitleClickListener(OnItemTitleClickListener listener) {
        this.titleClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position) instanceof String ? TYPE_TITLE : TYPE_CONTENT;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == TYPE_TITLE ? onCreateTitleViewHolder(parent) : onCreateContentViewHolder(parent);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            onBindTitleViewHolder(holder, (String) row);
            holder.itemView.setOnClickListener(v -> {
                if (titleClickListener != null) {
                    // getAdapterPosition is read at click time, so it gives the row's current
                    // position rather than the one it had when bound.
                    titleClickListener.onItemClick(v, holder.getAdapterPosition(), (String) row);
                }
            });
        } else {
            Entry<T> entry = (Entry<T>) row;
            onBindContentViewHolder(holder, entry.entity);
            holder.itemView.setOnClickListener(v -> {
                if (contentClickListener != null) {
                    // originalPosition is the index in the list given to setDatas; currentPosition
                    // counts title rows too.
                    contentClickListener.onItemClick(v, entry.originalPosition, holder.getAdapterPosition(), entry.entity);
                }
            });
        }
    }

    private static class Entry<T extends IndexableEntity> {
        final T entity;
        final int originalPosition;
        final String pinyin;
        final String index;

        Entry(T entity, int originalPosition) {
            this.entity = entity;
            this.originalPosition = originalPosition;
            String text = entity.getFieldIndexBy();
            // An empty separator joins the syllables, and upper case puts a Chinese first letter
            // in A-Z, for example 重庆 becomes "CHONGQING". Null text becomes empty.
            pinyin = text == null ? "" : Pinyin.toPinyin(text, "").toUpperCase();
            char first = pinyin.isEmpty() ? '#' : pinyin.charAt(0);
            // Anything outside A-Z, such as a digit or an empty pinyin, goes under "#".
            index = first >= 'A' && first <= 'Z' ? String.valueOf(first) : "#";
        }
    }

    public interface OnItemContentClickListener<T> {
        /**
         * Gives both the position in the caller's list and the current adapter row.
         */
        void onItemClick(View v, int originalPosition, int currentPosition, T entity);
    }

    public interface OnItemTitleClickListener {
        void onItemClick(View v, int currentPosition, String indexTitle);
    }
}
