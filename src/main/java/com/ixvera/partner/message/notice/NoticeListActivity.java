/*
 * Lists platform announcements page by page and opens a detail screen for the tapped one. Refresh
 * resets the shared page field to 1 and load-more raises it, and both then call onReload, which
 * requests category 1 with 10 rows per page. Page 1 replaces the adapter's list and later pages
 * are appended. A failed later page lowers page again so it is retried.
 */
package com.ixvera.partner.message.notice;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MessageRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.NoticeAdapter;
import com.ixvera.partner.message.databinding.ActivityNoticeListBinding;
import com.ixvera.partner.message.model.NoticeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 平台公告列表
 *
 */
public class NoticeListActivity extends BaseStateActivity<ActivityNoticeListBinding> {

    /**
     * 1-based page sent with each request, shared by the refresh and load-more listeners and the
     * response callback.
     */
    private int page = 1;
    private NoticeAdapter noticeAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("平台公告", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        noticeAdapter = new NoticeAdapter();
        binding.recycler.setAdapter(noticeAdapter);

        // Passes the tapped announcement's aid under the article_id key.
        noticeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NoticeModel noticeModel = noticeAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("article_id", noticeModel.aid);
                openActivity(AnnouncementDetailsActivity.class, bundle);
            }
        });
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
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Each request asks for category 1; only page changes between calls.
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/6415752f56d0f"))
                .addParam("category_id", 1)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<NoticeModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<NoticeModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // A refresh replaces the earlier pages and installs the empty view;
                            // later pages are appended to what is already loaded.
                            if (page == 1) {
                                noticeAdapter.setList(response.data.data);
                                noticeAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                noticeAdapter.addData(response.data.data);
                            }
                            // Paging stops only when the loaded count equals the server total
                            // exactly. With total 23, page 3 brings the list to 23 rows and
                            // load-more is disabled.
                            binding.refresh.setNoMoreData(response.data.total == noticeAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        // A refresh failure keeps page at 1, while a failed load-more steps back
                        // one page. Failing on page 2 returns to 1, so the next load-more asks for
                        // page 2 again. No toast is shown.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
