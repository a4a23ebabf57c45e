/*
 * Shows the current user's local drafts in a paged, pull-to-refresh list and lets the user open or
 * delete each one. loadData fetches the page held in page, replacing the list on page 1 and
 * appending otherwise. Refresh resets page to 1, load-more increments it, and a failed load steps
 * it back. Tapping a row routes to the release screen with the draft's aid, while a child click
 * asks for confirmation before delete. A successful delete, and every onResume, reloads from page
 * 1.
 */
package com.ixvera.partner.mine.post;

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
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.adapter.LocalDraftAdapter;
import com.ixvera.partner.mine.databinding.ActivityLocalDraftBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class LocalDraftActivity extends BaseStateActivity<ActivityLocalDraftBinding> {


    private LocalDraftAdapter localDraftAdapter;
    /**
     * Page sent with each request, starting at 1; listeners, delete and onResume set it before
     * calling loadData, whose callback reads it again to choose between replacing and appending.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("本地草稿", Title.BLACK_TITLE);
        localDraftAdapter = new LocalDraftAdapter();
        binding.recycler.setAdapter(localDraftAdapter);
        localDraftAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Captured by the dialog callback, so confirming deletes the row that was tapped
                // even if the list reloads while the dialog is open.
                HomePostModel item = localDraftAdapter.getItem(position);
                BaseTitleDialogPopu deletePopu = new BaseTitleDialogPopu(mActivity, "提示", "确认删除该草稿吗?", "取消", "确定");
                deletePopu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                    @Override
                    public void baseClick() {

                        delete(item.aid);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(deletePopu).show();

            }
        });
        localDraftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                HomePostModel item = localDraftAdapter.getItem(position);

                Bundle bundle = new Bundle();
                bundle.putString("theme", item.interest_id);
                bundle.putString("aid", item.aid);
                // Opens the release screen with the draft's interest_id as theme and its aid.
                routeActivity("/release/release_post", bundle);

            }
        });
        // Stays visible until a response or a failure calls showContentView.
        showProgressView("");
        //刷新
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Restarting at page 1 makes the success handler replace the list instead of
                // appending to it.
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The increment happens before the request, so onFail has to undo it.
                page++;
                loadData();
            }
        });
    }

    @Override
    public void onReload() {
        loadData();

    }

    /**
     * Requests ten rows of the current page for this user with draft set to 1; PostMineFragment
     * calls the same endpoint with draft 0 for published posts.
     */
    private void loadData() {
        ProRequest.RequestBuilder params = ProRequest.get(mActivity);
        params.setUrl(MineRequestApi.getUrl("/api/m5234/65bcbe113115f"));
        params.addParam("page", page);
        params.addParam("draft", 1);
        params.addParam("be_user_id", AccountManger.getInstance().getUserId());

        params.addParam("list_rows", 10);
        params.build().postAsync(new ICallback<MyBasePageListResponse<HomePostModel>>() {
            @Override
            public void onSuccess(MyBasePageListResponse<HomePostModel> result) {
                if (result.isSucc()) {
                    showContentView();
                    // The empty view is set only on page 1, so an empty first page shows the
                    // no-data layout.
                    if (page == 1) {
                        localDraftAdapter.setList(result.data.data);
                        localDraftAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    } else {
                        localDraftAdapter.addData(result.data.data);
                    }
                    // Stops load-more once the rows held equal the server total; for example, with
                    // total 23 the list holds 10, 20, then 23 rows, and only after the third page
                    // is there no more data.
                    binding.refresh.setNoMoreData(result.data.total == localDraftAdapter.getData().size());

                }
                // Both finish calls run whether or not isSucc holds, so the refresh and load-more
                // indicators stop after every response.
                binding.refresh.finishLoadMore();
                binding.refresh.finishRefresh();
            }

            @Override
            public void onFail(int code, String msg) {
                // Undoes the load-more increment so the next attempt asks for the same page; page
                // 1 is left unchanged.
                if (page > 1) {
                    page--;
                }
                showContentView();
                binding.refresh.finishLoadMore();
                binding.refresh.finishRefresh();
            }
        });
    }

    private void delete(String aid) {
        ProRequest.RequestBuilder params = ProRequest.get(mActivity);
        params.setUrl(MineRequestApi.getUrl("/api/m5234/65bcbf525913a"));
        params.addParam("aid", aid);

        params.build().postAsync(true,new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse result) {
                if (result.isSucc()) {
                    // Resetting page before reloading makes loadData replace the list, so the
                    // deleted row disappears.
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
    protected void onResume() {
        super.onResume();
        // Each return to this screen, for instance back from the release screen, reloads the
        // drafts from page 1.
        page = 1;
        onReload();
    }
}
