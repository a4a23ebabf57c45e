/*
 * Lists users related to the signed-in account, with the relation chosen by an integer type from
 * the intent. Each row can be opened as a profile page, and a child-view click sends a follow
 * request. Paging works through a shared page counter that the refresh and load-more listeners set
 * before calling onReload, which fills the FollowAdapter and switches load-more off when all rows
 * are loaded. A successful follow request reloads from page 1 so the whole list reflects the
 * change.
 */
package com.ixvera.partner.mine;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.mine.adapter.FollowAdapter;
import com.ixvera.partner.mine.databinding.ActivityFollowingBinding;
import com.ixvera.partner.mine.model.UserModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class FollowingActivity extends BaseStateActivity<ActivityFollowingBinding> {

    /**
     * page is the next 1-based page to fetch; type is sent with every list request to choose which
     * relation is listed.
     */
    private int page = 1, type;
    private FollowAdapter followAdapter;

    @Override
    protected void initViewsAndEvents() {
        String title = getIntent().getStringExtra("title");
        // Defaults to 1 when the launching intent carries no type.
        type = getIntent().getIntExtra("type", 1);
        initTitle(title, Title.BLACK_TITLE);

        // The same title shown in the title bar is handed to the adapter.
        followAdapter = new FollowAdapter(title);
        binding.recycler.setAdapter(followAdapter);
        showProgressView("");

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

        followAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Any child-view click in a row sends the follow request for that row's user id.
                follow(followAdapter.getItem(position).id, position);
            }
        });

        followAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // A plain row tap opens that user's home page, keyed by user id.
                bundle.putString("userId", followAdapter.getItem(position).id);
                routeActivity("/homepage/home_page", bundle);
            }
        });
    }

    private void follow(String toUserId, int position) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/6444eb51a4236"))
                .addParam("idol_user_id", toUserId)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        // The server's message is shown whether the request succeeded or not.
                        toast(response.msg);
                        if (response.isSucc()) {
                            // Reloads from the first page rather than updating one row, so rows
                            // from later pages already shown are dropped until they are scrolled
                            // to again.
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/6445e6e941710"))
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .addParam("page", page)
                .addParam("list_rows", 20)
                .addParam("type", type)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<UserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<UserModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                followAdapter.setList(data.data.data);
                                followAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                followAdapter.addData(data.data.data);
                            }
                            // Load-more is disabled once loaded rows equal the server total. For
                            // example, a total of 30 gives 20 rows after page 1 (more available)
                            // and 30 after page 2 (no more).
                            binding.refresh.setNoMoreData(data.data.total == followAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The error is toasted, then a failed load-more steps page back by one so
                        // the same page is requested again; page 1 is never decremented.
                        toast(msg);
                        if (page > 1) {
                            page--;
                        }
                        // The content view is shown even on failure so the progress state ends.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
