/*
 * Shows a paged list of archived group chats and opens one in the chat screen when tapped.
 * Pull-to-refresh resets the page counter to 1 and load-more increments it. Both then call
 * onReload, which posts the page number with a fixed page size of 20 and either replaces or
 * appends the adapter's data. The page field is the only state shared between the listeners and
 * the network callback. It must be changed before onReload runs and rolled back when a later page
 * fails.
 */
package com.ixvera.partner.message.group;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MessageRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.GroupChatAdapter;
import com.ixvera.partner.message.databinding.FragmentNoticeBinding;
import com.ixvera.partner.message.model.ArchiveModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;

public class ArchiveRecordsActivity extends BaseStateActivity<FragmentNoticeBinding> {
    private GroupChatAdapter groupChatAdapter;
    /**
     * A 1-based page index sent with each request; it never drops below 1 because onFail only
     * decrements it when it is past page 1.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("存档记录", Title.BLACK_TITLE);
        groupChatAdapter = new GroupChatAdapter();
        binding.recycler.setAdapter(groupChatAdapter);
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onReload();
            }
        });
        groupChatAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The extras mark the target as a group chat (chatType 2) opened in archive mode
                // (isArchive 1), keyed by the tapped item's group IM id, and the screen is started
                // through TUICore by name rather than by class.
                Bundle bundle = new Bundle();
                bundle.putInt("chatType", 2);
                bundle.putString("chatId", groupChatAdapter.getItem(position).group_im_id);
                bundle.putString("chatName", groupChatAdapter.getItem(position).name);
                bundle.putInt("isArchive", 1);
                TUICore.startActivity("TUIGroupChatActivity", bundle);
            }
        });
    }


    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/65decbb467c7f"))
                .addParam("page", page)
                .addParam("list_rows", 20)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ArchiveModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ArchiveModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and sets the empty view, so an empty
                            // first page shows the placeholder; later pages append to what is
                            // already loaded.
                            if (page == 1) {
                                groupChatAdapter.setList(data.data.data);
                                groupChatAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                groupChatAdapter.addData(data.data.data);
                            }
                            // Load-more turns off once the loaded count reaches the server total:
                            // with a total of 45, pages 1 and 2 give 40 items and it stays on,
                            // then page 3 brings 45 and it turns off.
                            binding.refresh.setNoMoreData(groupChatAdapter.getData().size() >= data.data.total);
                        }
                        // Both spinners are closed whichever gesture started the request, and even
                        // when isSucc is false, so the layout never stays stuck loading.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the increment from onLoadMore so the same page is asked for again
                        // next time; for example, failing on page 3 leaves page at 2, and a failed
                        // refresh keeps it at 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
