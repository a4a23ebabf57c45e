/*
 * Shows history entries as text rows, using content and falling back to name when content is
 * empty. Registering a callback through onLongClickListener turns on delete mode. Rows bound after
 * that show the delete icon only when the item's isDel() is true, and they report icon taps by
 * position and long presses by item and position. Without delete mode a long press does nothing.
 */
package com.ixvera.partner.search.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.search.R;
import com.ixvera.partner.search.model.HotSearchModel;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class SearchHistoryAdapter extends CommonQuickAdapter<HotSearchModel> {
    private setOnLongClickListener onLongClickListener;
    public boolean del;
    public SearchHistoryAdapter() {
        super(R.layout.adapter_search_history);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotSearchModel item) {
        TextView tvName = helper.getView(R.id.tv_adapter_search);
        if (StringUtils.isEmpty(item.content)) {
            tvName.setText(item.name);
        } else {
            tvName.setText(item.content);
        }
        // This handler is set on every bind, so a recycled row drops any handler set for an
        // earlier item; returning false leaves the long press unconsumed.
        helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return false;
            }
        });
        if(del){
            if(item.isDel()){
                helper.setGone(R.id.iv_del, false);
            }else{
                helper.setGone(R.id.iv_del, true);
            }
            helper.findView(R.id.iv_del).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The layout position is read at click time, so it reflects where the row is
                    // now rather than where it was when bound.
                    onLongClickListener.setDeleteClickListener(helper.getLayoutPosition());
                }
            });
            helper.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    onLongClickListener.setOnLongClickListener(item,helper.getLayoutPosition());
                    return false;
                }
            });
        }
    }

    /**
     * Stores the callback and sets del; rows get the delete handlers only when they are bound or
     * rebound after this call.
     */
    public void onLongClickListener(setOnLongClickListener onLongClickListener){
        this.onLongClickListener=onLongClickListener;
        del=true;
    }
    /**
     * The first method receives the item and position on a long press; the second receives only
     * the position when the delete icon is tapped.
     */
    public interface setOnLongClickListener {
        void setOnLongClickListener(HotSearchModel item, int position);
        void setDeleteClickListener(int position);

    }
}
