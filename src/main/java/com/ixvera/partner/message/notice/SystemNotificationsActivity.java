/*
 * Shows a paged list of activity review notices and opens the matching activity's detail screen
 * when a row is tapped. The refresh and load-more listeners set the shared page counter and call
 * onReload. Its callback replaces the adapter's rows for page 1, appends them for later pages and
 * turns off load-more once every row the server reports is loaded. A failed load-more rolls the
 * counter back so the same page is asked for next time.
 */
package com.ixvera.partner.message.notice;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MessageRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.SystemNotificationsAdapter;
import com.ixvera.partner.message.databinding.ActivityNoticeListBinding;
import com.ixvera.partner.message.model.ActivityReviewModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SystemNotificationsActivity extends BaseStateActivity<ActivityNoticeListBinding>  {
    /**
     * Next page to fetch, starting at 1; changed only by the refresh and load-more listeners and
     * by the rollback in onFail.
     */
    private int page = 1;
    private String msg_type;
    private SystemNotificationsAdapter systemNotificationsAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("活动审核", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        msg_type = getIntent().getStringExtra("msg_type");
        systemNotificationsAdapter = new SystemNotificationsAdapter();
        binding.recycler.setAdapter(systemNotificationsAdapter);

        systemNotificationsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every row routes to the event detail screen, passing the row's active_id under
                // "aid".
                ActivityReviewModel item = systemNotificationsAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.active_id);
                routeActivity("/event/event_details", bundle);
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                onReload();
            }
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Requests 20 rows of the current page; the response rows arrive in data.data.data and the
        // overall count in data.data.total.
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/65c0954ef156c"))
                .addParam("page", page)
                .addParam("list_rows", 20)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ActivityReviewModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivityReviewModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 overwrites the list and later pages append; the empty-state
                            // layout is set along with the first page.
                            if (page == 1) {
                                systemNotificationsAdapter.setList(data.data.data);
                                systemNotificationsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                systemNotificationsAdapter.addData(data.data.data);
                            }
                            // With 20 rows per page and a total of 45, load-more stays on after
                            // pages 1 and 2 (20, then 40 rows) and is turned off after page 3 (45
                            // rows).
                            binding.refresh.setNoMoreData(data.data.total == systemNotificationsAdapter.getData().size());
                        }
                        // Stops whichever of the refresh or load-more animations is running,
                        // including when the server flags the response as unsuccessful.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Restores the page number that a failed load-more had advanced, so the
                        // next attempt retries that page.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
