/*
 * Paged, searchable list of blocked users with an unblock action. One shared page counter drives
 * onReload. Searching and pull-to-refresh reset it to 1, load-more increments it, and a failed
 * later page steps it back. onReload fetches 20 rows filtered by the search box text, replacing
 * the list on page 1 and appending otherwise. Unblocking first removes the block on the server,
 * then from the IM SDK blacklist, and reloads from page 1 whether the IM call succeeds or fails.
 */
package com.ixvera.partner.settings;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.adapter.BlackListAdapter;
import com.ixvera.partner.settings.bean.BlackListBean;
import com.ixvera.partner.settings.databinding.ActivityBlackListBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseStateActivity<ActivityBlackListBinding> {

    /**
     * One-based page number shared by every load. onReload reads it when building the request, so
     * callers set it before calling.
     */
    private int              page = 1; //当前页
    private BlackListAdapter mAdapter; //  item 适配器

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_black_list;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("黑名单", Title.BLACK_TITLE);
        mAdapter = new BlackListAdapter();
        binding.includeRecycle.rvContent.setLayoutManager(new LinearLayoutManager(this));
        binding.includeRecycle.rvContent.setAdapter(mAdapter);
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    binding.etInput.getText().toString().trim();
                    // A new search restarts from page 1 so results replace the list instead of
                    // appending. onReload reads the keywords from the box itself.
                    page = 1;
                    onReload();
                }
                // Returning false leaves the key event unconsumed, so the input method keeps its
                // default handling.
                return false;
            }
        });
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A click on any child view of a row unblocks that row's user by id.
                BlackListBean blackListBean = mAdapter.getItem(position);
                unblock(blackListBean.id);
            }
        });
        // The progress state stays until a load answers; both callbacks in onReload replace it
        // with the content view.
        showProgressView("");
        binding.includeRecycle.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                //加载更多
                page++;
                // If this page fails, onFail steps the counter back, so the next load-more asks
                // for the same page again.
                onReload();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                //刷新
                page = 1;
                onReload();
            }
        });
    }

    /**
     * The same id goes to the server as forbidden_user_id and to the IM SDK as the user id to
     * remove.
     */
    private void unblock(String id) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/6445027600ad7"))
                .addParam("forbidden_user_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc(true)) {
                            // After the server removes the block, the user is also removed from
                            // the IM blacklist, so both stay in step. The list reloads once the IM
                            // call finishes.
                            List<String> userIds = new ArrayList<>();
                            userIds.add(id);
                            V2TIMManager.getFriendshipManager().deleteFromBlackList(userIds, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                    // data.msg is the server's message from the outer request,
                                    // shown once the IM removal succeeds; on an IM error the IM
                                    // message is shown instead.
                                    toast(data.msg);
                                    page = 1;
                                    onReload();
                                }

                                @Override
                                public void onError(int errCode, String errMsg) {
                                    toast(errMsg);
                                    page = 1;
                                    onReload();
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A server failure stops here: the IM blacklist is left as it is and the
                        // list is not reloaded.
                        toast(errMsg);
                    }
                });
    }

    @Override
    public void onReload() {
        // Requests 20 rows of the current page, filtered by the untrimmed search box text; an
        // empty box sends an empty keyword.
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/6445e0d009b67"))
                .addParam("page", page)
                .addParam("list_rows", 20)
                .addParam("keywords", binding.etInput.getText().toString())
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<BlackListBean>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<BlackListBean> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the adapter's list and sets the empty-state layout;
                            // later pages append to what is shown.
                            if (page == 1) {
                                mAdapter.setList(data.data.data);
                                mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                mAdapter.addData(data.data.data);
                            }
                            // Load-more is switched off once the adapter holds as many items as
                            // the server total. For example, a total of 45 stops after page 3,
                            // since 20 + 20 + 5 = 45.
                            binding.includeRecycle.srlRefresh.setNoMoreData(data.data.total == mAdapter.getItemCount());
                        }
                        // Both finish calls run after any reply, successful or not, so neither the
                        // refresh nor the load-more spinner stays on.
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Page 1 is never decremented, so the counter stays at least 1.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        toast(errMsg);
                        binding.includeRecycle.srlRefresh.finishRefresh();
                        binding.includeRecycle.srlRefresh.finishLoadMore();
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
    }

}
