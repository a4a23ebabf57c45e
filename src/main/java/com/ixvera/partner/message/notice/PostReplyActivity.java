/*
 * Shows the paged replies to the user's posts. The refresh and load-more listeners set the shared
 * page field and call onReload, which requests 10 rows per page. The callback replaces the list on
 * page 1, appends otherwise, and stops paging when the loaded count equals the server total. A row
 * tap opens the post by post_id, and a child click opens the replying user's home page, through
 * the same routes GetLikesActivity uses.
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
import com.ixvera.partner.message.adapter.PostReplyAdapter;
import com.ixvera.partner.message.databinding.FragmentNoticeBinding;
import com.ixvera.partner.message.model.PostCommentModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 帖子回复
 *
 */
public class PostReplyActivity extends BaseStateActivity<FragmentNoticeBinding> {

    /**
     * 1-based page sent with each request. Refresh resets it and load-more increments it, and
     * onFail lowers it after a failed later page.
     */
    private int page = 1;
    private PostReplyAdapter postReplyAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("帖子回复", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        postReplyAdapter = new PostReplyAdapter();
        binding.recycler.setAdapter(postReplyAdapter);

        // Every row opens the post detail route. Unlike the likes list, there is no deletion check
        // or type switch here.
        postReplyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PostCommentModel commentModel = postReplyAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("post_id", commentModel.post_id);
                routeActivity("/post/post_datils", bundle);
            }
        });

        // Any child click routes to the home page of the row's user_id under the userId key.
        postReplyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                PostCommentModel commentModel = postReplyAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("userId", commentModel.user_id);
                routeActivity("/homepage/home_page", bundle);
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
        // Loading state shown until a callback of onReload calls showContentView.
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/65c0b01eaaef0"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<PostCommentModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<PostCommentModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and sets the empty view, so a refresh drops
                            // earlier pages; later pages are appended.
                            if (page == 1) {
                                postReplyAdapter.setList(response.data.data);
                                postReplyAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                postReplyAdapter.addData(response.data.data);
                            }
                            // Equality with the total ends paging. With total 20, page 2 fills the
                            // list to 20 rows and disables load-more.
                            binding.refresh.setNoMoreData(response.data.total == postReplyAdapter.getData().size());
                        }
                        // Both animations are finished on every outcome, because the same callback
                        // serves refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        // Steps back after a failed load-more so the same page is requested next
                        // time. A failure on page 4 leaves page at 3, and the next load-more asks
                        // for 4 again.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
