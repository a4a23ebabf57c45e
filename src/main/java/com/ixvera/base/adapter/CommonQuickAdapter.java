/*
 * Abstract list adapter over BaseQuickAdapter that builds every row from the one layout id given
 * to its constructor.
 */
package com.ixvera.base.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collection;

/**
 * 单一布局的列表适配器
 */
public abstract class CommonQuickAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommonQuickAdapter(int layoutResId) {
        super(layoutResId);
    }

    /** 换成新的一页数据(第一页/刷新), 后续页用 addData 追加 */
    public void addNewData(@Nullable Collection<? extends T> data) {
        // setList replaces the whole current list rather than appending to it.
        setList(data);
    }
}
