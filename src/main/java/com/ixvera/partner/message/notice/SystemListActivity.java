/*
 * Shows a paged list of messages for the message type passed in the launching intent, loading
 * pages from the server into a SystemAdapter behind a pull-to-refresh layout. Pull-down and
 * load-more both set the shared page counter and then call onReload. Its callback either replaces
 * the list (page 1) or appends to it, then decides whether more pages remain. When the type is "7"
 * the screen uses a different title and rows become tappable, routing to a detail screen chosen by
 * each item's type.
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
import com.ixvera.partner.message.adapter.SystemAdapter;
import com.ixvera.partner.message.databinding.ActivityNoticeListBinding;
import com.ixvera.partner.message.model.SystemDataModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SystemListActivity extends BaseStateActivity<ActivityNoticeListBinding>  {
    /**
     * 1-based page to request next; refresh resets it to 1, load-more increments it before the
     * request, and a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Read once from the intent; it picks the title and whether taps navigate, and it is sent as a
     * parameter on every load.
     */
    private String msg_type;
    private SystemAdapter systemAdapter;

    @Override
    protected void initViewsAndEvents() {
        msg_type = getIntent().getStringExtra("msg_type");
        if ("7".equals(msg_type)) {
            initTitle("收藏消息", Title.BLACK_TITLE);
            inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        }else{
            initTitle("系统消息", Title.BLACK_TITLE);
            inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        }
        systemAdapter = new SystemAdapter();
        binding.recycler.setAdapter(systemAdapter);

        systemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Taps do nothing unless msg_type is "7".
                if ("7".equals(msg_type)) {
                    SystemDataModel item = systemAdapter.getItem(position);
                    int type = item.type;
                    Bundle bundle = new Bundle();
                    // Item type 1, 2 or 3 selects the route and the id placed in the bundle; any
                    // other value leaves the tap without effect. Activity and club ids both go
                    // under the key "aid".
                    switch (type) {
                        case 1://跳转帖子详情
                            bundle.putString("post_id", item.post_id);
                            routeActivity("/post/post_datils", bundle);
                            break;
                        case 2://跳转活动详情
                            bundle.putString("aid", item.active_id);
                            routeActivity("/event/event_details", bundle);
                            break;
                        case 3://跳转俱乐部详情
                            bundle.putString("aid", item.club_id);
                            routeActivity("/club/club_details", bundle);
                            break;
                    }
                }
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
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/6424280846288"))
                .addParam("msg_type", msg_type)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<SystemDataModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<SystemDataModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list, so a refresh drops stale rows; the
                            // empty view is attached here, so it can only appear once a first page
                            // has arrived.
                            if (page == 1) {
                                systemAdapter.setList(data.data.data);
                                systemAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                systemAdapter.addData(data.data.data);
                            }
                            // Paging stops once the loaded row count equals the server total. With
                            // 10 rows per page and a total of 25, pages of 10, 10 and 5 reach 25
                            // on page 3.
                            binding.refresh.setNoMoreData(data.data.total == systemAdapter.getData().size());
                        }
                        // Both finish calls run on every response, successful or not, because the
                        // same callback serves refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the increment from onLoadMore so the next load-more asks for the
                        // same page again; a failed refresh stays on page 1.
                        if (page > 1) {
                            page--;
                        }
                        // Leaves the progress state even on failure so the screen is not stuck
                        // loading.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
