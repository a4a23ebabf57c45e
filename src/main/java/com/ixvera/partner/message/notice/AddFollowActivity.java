/*
 * Screen that lists users from a paged request; the user can follow anyone in the list or open
 * their home page. One page counter is shared by pull-to-refresh, load-more, the follow action and
 * the request callbacks. Refresh and a successful follow set it to 1 before calling onReload,
 * load-more increments it, and a failed load rolls it back. onReload replaces the adapter data for
 * page 1 and appends for later pages, then closes both refresh indicators.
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
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.AddFollowAdapter;
import com.ixvera.partner.message.databinding.FragmentNoticeBinding;
import com.ixvera.partner.message.model.UserModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AddFollowActivity extends BaseStateActivity<FragmentNoticeBinding> {


    /**
     * Page to request the next time onReload runs. It starts at 1 and never drops below 1, because
     * the failure path only decrements it when it is above 1.
     */
    private int page = 1;
    /**
     * Created in initViewsAndEvents, so it is null until then; every listener and callback here
     * reads it.
     */
    private AddFollowAdapter addFollowAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("新增关注", Title.BLACK_TITLE);
        // Hides the divider line under the shared title bar on this screen.
        inflate.icCommonTitleBar.viewLine.setVisibility(View.GONE);
        addFollowAdapter = new AddFollowAdapter();
        binding.recycler.setAdapter(addFollowAdapter);
        addFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        addFollowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts from the first page, so the success handler replaces
                // the list instead of appending to it.
                page = 1;
                onReload();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Moves to the next page before loading; if that load fails, onFail steps back so
                // the same page is requested again.
                page++;
                onReload();
            }
        });

        addFollowAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // The position comes from the adapter click, so getItem returns the user in that
                // row; its id is sent as idol_user_id by follow.
                follow(addFollowAdapter.getItem(position).id,position);
            }
        });

        addFollowAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped user's id under the key userId to the home page route.
                bundle.putString("userId", addFollowAdapter.getItem(position).id);
                routeActivity("/homepage/home_page", bundle);

            }
        });
        // Shows the loading state until a response arrives; both callbacks in onReload can switch
        // to the content view.
        showProgressView("");

    }

    @Override
    public void onReload() {
        // Posts the current page with 20 rows per page, the signed-in user's id and a fixed type
        // value; the response is parsed as a paged list of UserModel.
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/6445e6e941710"))
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .addParam("page", page)
                .addParam("list_rows", 20)
                .addParam("type", 2)

                .build()
                .postAsync(new ICallback<MyBasePageListResponse<UserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<UserModel> result) {
                        // Only a successful result changes the list; otherwise the existing rows
                        // stay and only the indicators below are closed.
                        if (result.isSucc()) {
                            showContentView();
                            // Page 1 replaces all rows and sets the empty view, so an empty first
                            // page shows the no-data layout; later pages append.
                            if (page == 1) {
                                addFollowAdapter.setList(result.data.data);
                                addFollowAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                addFollowAdapter.addData(result.data.data);
                            }
                            // No more data is flagged once the loaded row count equals the server
                            // total. For example, with total 45 and 20 rows per page, pages 1 to 3
                            // load 20, 20 and 5 rows, so after page 3 the size is 45 and load-more
                            // turns off.
                            binding.refresh.setNoMoreData(result.data.total == addFollowAdapter.getData().size());
                        }
                        // Both indicators are finished whichever gesture started the request, so
                        // neither keeps spinning after a success or a non-success result.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back the load-more increment: a failed page 3 returns the counter
                        // to 2, so the next load-more asks for page 3 again. A failed first page
                        // leaves it at 1.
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

    /**
     * Sends one follow request for the given user id and shows the server message whatever the
     * outcome.
     */
    private void follow(String idol_user_id, int position) {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/6444eb51a4236"))
                .addParam("idol_user_id", idol_user_id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                toast(data.msg);
                // On success the whole list reloads from page 1, discarding appended pages, so
                // every row is rebuilt from the server's current data.
                if (data.isSucc()){
                    page=1;
                    onReload();
                }

            }

            @Override
            public void onFail(int code, String msg) {
                toast(msg);
            }
        });
    }
}
