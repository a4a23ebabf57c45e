/*
 * Shows a paged list of posts for the user id passed in through the arguments, reloading from page
 * 1 on every onResume. Pull-to-refresh resets the shared page counter and load-more advances it,
 * and both call loadData. loadData captures the page it asked for and drops any response whose
 * page no longer matches the current counter, so a late reply cannot overwrite a newer list.
 * Tapping a row opens the post details route with the post's aid.
 */
package com.ixvera.partner.homepage;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.HomepageRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.common.adapter.HomePostAdapter;
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.homepage.databinding.FragmnetDynamicsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class DynamicsFragment extends BaseStateFragment<FragmnetDynamicsBinding> {
    private String user_id;
    private HomePostAdapter homePostAdapter;
    /**
     * One-based page counter shared by onResume, refresh, load-more and the stale-response check.
     */
    private int page=1;

    public static DynamicsFragment getInstance(String user_id) {
        DynamicsFragment fragment = new DynamicsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id",user_id);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        Bundle bundle = getArguments();
        // Requires creation through getInstance; without arguments getArguments returns null.
        user_id = bundle.getString("user_id");

        homePostAdapter = new HomePostAdapter();
        binding.recycler.setAdapter(homePostAdapter);
        homePostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle =new Bundle();
                HomePostModel item = homePostAdapter.getItem(position);
                // The post's aid is passed to the details route under the key "post_id".
                bundle.putString("post_id",item.aid);
                routeActivity("/post/post_datils",bundle);
            }
        });

        // The progress view stays until the first response that passes the page check calls
        // showContentView.
        showProgressView("");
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
                page++;
                loadData();
            }
        });

    }

    @Override
    public void onReload() {
        // Reloads the current page without resetting it.
        loadData();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Every resume, including a return from the details screen, resets to page 1, so the list
        // is replaced rather than appended.
        page=1;
        loadData();
    }
    private void  loadData(){
        // For example, if load-more sets page to 2 and a resume then resets it to 1, the page-2
        // reply sees 2 != 1 and is ignored. Two requests for the same page are both accepted.
        final int requestPage=page;
        ProRequest.get(mActivity)
                .setUrl(HomepageRequestApi.getUrl("/api/m5234/65bcbd3b7a2e2"))
                .addParam("page",page)
                .addParam("list_rows",10)
                .addParam("be_user_id",user_id).
                build().postAsync(new ICallback<MyBasePageListResponse<HomePostModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomePostModel> data) {
                        if (requestPage!=page){
                            return;
                        }
                        showContentView();
                        if (data.isSucc()){
                            // The guard above makes page equal requestPage here, so this branch
                            // reflects the page that was requested.
                            if (page==1){
                                homePostAdapter.setList(data.data.data);
                                homePostAdapter.setEmptyView(R.layout.layout_information_view_no_data_top);
                            }else {
                                homePostAdapter.addData(data.data.data);
                            }
                            // Stops load-more when the loaded count equals the server total, for
                            // example 10 + 10 + 3 = 23 against a total of 23.
                            binding.refresh.setNoMoreData(data.data.total==homePostAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        if (requestPage!=page){
                            return;
                        }
                        // Undoes the load-more increment so that the same page is requested again;
                        // a failed page 1 stays at 1.
                        if (page>1){
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


    /**
     * Left empty; loading is driven by onResume, onReload and the refresh handlers.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
