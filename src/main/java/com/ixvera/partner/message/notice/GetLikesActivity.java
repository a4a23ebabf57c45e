/*
 * Shows the paged list of likes the user has received, with pull-to-refresh and load-more. Both
 * listeners change the shared page field and then call onReload, which posts that page with a
 * fixed page size of 10. The callback replaces the adapter's list for page 1 and appends for later
 * pages, then ends both refresh animations. Tapping a row opens the liked post or event according
 * to its type, and a child click opens the liking user's home page.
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
import com.ixvera.partner.message.adapter.GetLikeAdapter;
import com.ixvera.partner.message.databinding.FragmentNoticeBinding;
import com.ixvera.partner.message.model.LikeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 获得点赞
 *
 */
public class GetLikesActivity extends BaseStateActivity<FragmentNoticeBinding> {

    /**
     * 1-based page number sent with each request. It is reset to 1 on refresh and raised on
     * load-more, and it is lowered again when a later page fails so the next load-more asks for
     * the same page.
     */
    private int page = 1;
    /**
     * Created once in initViewsAndEvents; the click listeners read rows from it and the response
     * callback fills it.
     */
    private GetLikeAdapter getLikeAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("获得点赞", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        getLikeAdapter = new GetLikeAdapter();
        binding.recycler.setAdapter(getLikeAdapter);

        // A deleted target (is_del 1) only raises a toast built from type_name. Otherwise type "1"
        // and "3" route to the post screen with post_id, "2" routes to the event screen with aid,
        // and any other type does nothing.
        getLikeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LikeModel likeModel = getLikeAdapter.getItem(position);
                if (likeModel.is_del == 1) {
                    toast(likeModel.type_name + "已删除");
                    return;
                }
                Bundle bundle = new Bundle();
                switch (likeModel.type) {
                    case "1":
                    case "3":
                        bundle.putString("post_id", likeModel.post_id);
                        routeActivity("/post/post_datils", bundle);
                        break;
                    case "2":
                        bundle.putString("aid", likeModel.active_id);
                        routeActivity("/event/event_details", bundle);
                        break;
                }
            }
        });
        // Any child click opens the home page of the row's user_id, whatever the row's type or
        // deletion flag.
        getLikeAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                LikeModel likeModel = getLikeAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("userId", likeModel.user_id);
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
        // Shows the loading state; showContentView in either callback of onReload replaces it.
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/65c0aa0a381ee"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<LikeModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<LikeModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and sets the empty view, so a refresh
                            // clears earlier pages; later pages are appended.
                            if (page == 1) {
                                getLikeAdapter.setList(response.data.data);
                                getLikeAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                getLikeAdapter.addData(response.data.data);
                            }
                            // Stops load-more once the loaded count reaches the server total. With
                            // total 25 and 10 rows per page, page 3 brings the count to 25, and 25
                            // >= 25 ends paging.
                            binding.refresh.setNoMoreData(getLikeAdapter.getData().size() >= response.data.total);
                        }
                        // Both finish calls run on every outcome, because the same callback serves
                        // refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the load-more increment so the failed page is retried. If page 3
                        // fails, page drops to 2 and the next load-more requests 3 again. Page 1
                        // is never lowered.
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
