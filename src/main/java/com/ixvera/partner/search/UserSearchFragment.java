/*
 * Lists users matching a search term, 10 per page, with pull-to-refresh and load-more. setKey,
 * refresh and follow reset page to 1, while load-more advances it before loadData runs. loadData's
 * callback then replaces the list on page 1 and appends on later pages. Tapping a row routes to
 * the user's home page with the row's id as "userId". Tapping a child view of a row sends a follow
 * request and reloads from the first page when it succeeds.
 */
package com.ixvera.partner.search;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SearchRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.search.adapter.UserSearchAdapter;
import com.ixvera.partner.search.databinding.FragmentSearchBinding;
import com.ixvera.partner.search.model.UserSearchModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class UserSearchFragment extends BaseStateFragment<FragmentSearchBinding> {
    /**
     * Starts as an empty string, so loads made before setKey send an empty search parameter.
     */
    private String key = "";
    private UserSearchAdapter userSearchAdapter;
    /**
     * One-based page number shared by the listeners and the request callbacks; it decides whether
     * results replace or extend the list.
     */
    private int page = 1;

    /**
     * Each new term restarts paging and requests the first page at once.
     */
    public void setKey(String key) {
        this.key = key;
        page = 1;
        loadData();
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        userSearchAdapter = new UserSearchAdapter();
        binding.recycler.setAdapter(userSearchAdapter);
        userSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", userSearchAdapter.getItem(i).id);
                routeActivity("/homepage/home_page", bundle);
            }
        });
        userSearchAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Any child click on a row is treated as a follow request for that row's user id.
                follow(userSearchAdapter.getItem(i).id);
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail undoes this if the request
                // fails.
                page = page + 1;
                loadData();
            }
        });
        showProgressView("");
    }

    private void follow(String id) {
        ProRequest.get(mActivity)
                .setUrl(SearchRequestApi.getUrl("/api/m5234/6444eb51a4236"))
                .addParam("idol_user_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            page = 1;
                            // Reloading page 1 replaces the whole list, so the followed user's row
                            // is redrawn with server data.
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
        loadData();
    }

    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(SearchRequestApi.getUrl("/api/m5234/65baf420aee0b"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("search", key)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<UserSearchModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<UserSearchModel> data) {
                        // Responses that arrive after the host activity has gone or is finishing
                        // are dropped, since they would touch this fragment's views.
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and installs the no-results layout; later
                            // pages append.
                            if (page == 1) {
                                userSearchAdapter.setList(data.data.data);
                                userSearchAdapter.setEmptyView(R.layout.layout_information_view_no_search_data);
                            } else {
                                userSearchAdapter.addData(data.data.data);
                            }
                            // Paging stops once the loaded count equals the server total; for a
                            // total of 23, the counts after pages 1, 2 and 3 are 10, 20 and 23, so
                            // the third page sets no-more-data.
                            binding.refresh.setNoMoreData(data.data.total == userSearchAdapter.getItemCount());
                        }
                        // Both indicators are finished because the callback does not know whether
                        // a refresh or a load-more started the request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        if (getActivity() == null || getActivity().isFinishing())
                            return;
                        // Rolling back lets the next load-more retry the same page; if page 3
                        // fails, page drops to 2 and the next load-more asks for 3 again.
                        if (page > 1) {
                            page = page - 1;
                        }
                        showContentView();
                        toast(msg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


    /**
     * Left empty: all setup happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }
}
