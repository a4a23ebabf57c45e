/*
 * Shows the members of the club whose id arrives in the "aid" extra, 20 per request, and opens a
 * member's home page when a row is tapped. Refresh and load-more only adjust the shared page
 * counter and call onReload. onReload sends the request and, from the page number, decides whether
 * to replace or append rows. A failed load-more is undone by decrementing page, so the next
 * attempt asks for the same page again.
 */
package com.ixvera.partner.club;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.club.adapter.ClubMembersAdapter;
import com.ixvera.partner.club.databinding.ActivityClubMembersBinding;
import com.ixvera.partner.club.model.ClubUserModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ClubMembersActivity extends BaseStateActivity<ActivityClubMembersBinding> {
    /**
     * Club id read once from the intent and sent as club_id on every page request.
     */
    private String aid;

    private ClubMembersAdapter clubMembersAdapter;
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("俱乐部成员", Title.BLACK_TITLE);

        aid = getIntent().getStringExtra("aid");

        clubMembersAdapter = new ClubMembersAdapter();
        binding.recycler.setAdapter(clubMembersAdapter);
        clubMembersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The member's user_id is passed under the key userId to the home page route.
                String userId = clubMembersAdapter.getItem(position).user_id;
                Bundle bundle = new Bundle();
                bundle.putString("userId", userId);
                routeActivity("/homepage/home_page", bundle);
            }
        });
        // Stays visible until a response arrives and calls showContentView.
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
                // Incremented before the request; onFail reverts it if that page fails.
                page += 1;
                onReload();
            }
        });
    }

    @Override
    public void onReload() {
        // Requests the current page with 20 rows for this club. Page 1 replaces the rows and
        // installs the empty view, and later pages append.
        ProRequest.get(mActivity)
                .setUrl(ClubRequestApi.getUrl("/api/m5234/65bb67d0cb8a9"))
                .addParam("club_id", aid)
                .addParam("page", page)
                .addParam("list_rows", 20).build().postAsync(new ICallback<MyBasePageListResponse<ClubUserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubUserModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                clubMembersAdapter.setList(data.data.data);
                                clubMembersAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                clubMembersAdapter.addData(data.data.data);
                            }
                            // Loading more stops when the number of loaded members equals the server
                            // total. For example, a total of 20 stops after the first page.
                            binding.refresh.setNoMoreData(data.data.total == clubMembersAdapter.getData().size());
                        }
                        // Both indicators finish whatever the result, so neither the refresh
                        // header nor the load-more footer keeps spinning.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        // Keeps page on the last page that loaded; page 1 is never decremented.
                        if (page > 1) {
                            page -= 1;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
