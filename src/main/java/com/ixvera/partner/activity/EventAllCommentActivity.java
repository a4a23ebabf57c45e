/*
 * Lists the comments for one activity, ten per page, and routes to the commenter's home page when
 * a child view in a row is clicked. onReload is the load routine, and the refresh and load-more
 * listeners call it after adjusting page. A first page replaces the adapter contents and shows the
 * empty layout, while later pages append. Load-more is switched off once the number of loaded rows
 * equals the server total.
 */
package com.ixvera.partner.activity;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.activity.adapter.EventCommentAdapter;
import com.ixvera.partner.activity.databinding.ActivityParticipantsEventBinding;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.common.model.EventCommentModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class EventAllCommentActivity extends BaseStateActivity<ActivityParticipantsEventBinding> {

    private int page = 1;
    /**
     * Read from the intent and sent with every request, so the list is limited to this activity's
     * comments.
     */
    private String active_id;
    private EventCommentAdapter eventCommentAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("全部评价", Title.BLACK_TITLE);
        active_id = getIntent().getStringExtra("active_id");
        inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        eventCommentAdapter = new EventCommentAdapter();
        binding.recycler.setAdapter(eventCommentAdapter);
        eventCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The row's user_id is handed to the routed home page under the key userId.
                bundle.putString("userId", eventCommentAdapter.getItem(position).user_id);
                routeActivity("/homepage/home_page", bundle);
            }
        });
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // onReload reads page when it builds the request, so the field must be set before
                // this call.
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
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bb457f95177"))
                .addParam("type", 2)
                .addParam("active_id", active_id)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<EventCommentModel>>() {
            @Override
            public void onSuccess(MyBasePageListResponse<EventCommentModel> data) {
                if (data.isSucc()) {
                    showContentView();
                    if (page == 1) {
                        eventCommentAdapter.setList(data.data.data);
                        eventCommentAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    } else {
                        eventCommentAdapter.addData(data.data.data);
                    }
                    // Compares the server total with the rows now held in the adapter. With a
                    // total of 23 and pages of 10, the third page brings the count to 23 and
                    // load-more stops. A later refresh that holds fewer rows than the total turns
                    // it back on.
                    binding.refresh.setNoMoreData(data.data.total == eventCommentAdapter.getData().size());

                } else if (page > 1) {
                    page--;
                }
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }

            @Override
            public void onFail(int code, String msg) {
                // Same rollback as the success branch: a failed load-more from page 2 to 3 returns
                // page to 2.
                if (page > 1) {
                    page--;
                }
                showContentView();
                toast(msg);
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
            }
        });
    }

}
