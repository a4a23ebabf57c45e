/*
 * Shows a paged, searchable list of one club's members, where the club id comes from the "aid"
 * intent extra. Tapping a row opens that member's home page, and a child-view click removes the
 * member. The search action, pull-to-refresh, load-more and a successful removal all set the
 * shared page counter first and then call onReload. onReload posts the club id, that page, the
 * typed keywords and a page size of 20. Page 1 replaces the adapter's rows and later pages append
 * to them.
 */
package com.ixvera.partner.club;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.club.adapter.MembersAdapter;
import com.ixvera.partner.club.databinding.ActivityMembersBinding;
import com.ixvera.partner.club.model.ClubUserModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 俱乐部 成员
 */
public class MemberActivity extends BaseStateActivity<ActivityMembersBinding> {

    /**
     * Holds every row loaded so far across pages; its size is compared with the server's total to
     * decide whether more pages exist.
     */
    private MembersAdapter membersAdapter;
    /**
     * Club id from the "aid" extra, or null if the extra is absent; sent as club_id by both the
     * removal and the list request.
     */
    private String aid;
    /**
     * One-based page number that onReload reads when it builds the request, so each caller must
     * set it before calling onReload.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("成员", Title.BLACK_TITLE);
        membersAdapter = new MembersAdapter();
        binding.recycler.setAdapter(membersAdapter);
        aid = getIntent().getStringExtra("aid");
        membersAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Fires for whichever child views the adapter registers for clicks; there is no
                // view-id check here, so any such child removes the member.
                ClubUserModel clubUserModel = membersAdapter.getItem(position);
                // 移出成员
                clubDel(clubUserModel.user_id);
            }
        });
        membersAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ClubUserModel clubUserModel = membersAdapter.getItem(position);
                Bundle bundle=new Bundle();
                bundle.putString("userId",clubUserModel.user_id);
                // 跳转用户主页
                routeActivity("/homepage/home_page", bundle);
            }
        });
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Empty trimmed input shows the hint as a toast
                // and skips the reload; returning false leaves the editor's default handling in
                // place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchContent = binding.etInput.getText().toString().trim();
                    if (StringUtils.isEmpty(searchContent)) {
                        toast(binding.etInput.getHint().toString());
                        return false;
                    }
                    // Resetting to page 1 makes the search result replace the list instead of
                    // being appended to it.
                    page = 1;
                    onReload();
                }
                return false;
            }
        });
        // The loading state stays until the first list response or failure calls showContentView.
        showProgressView("");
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
                // The page is advanced before the request; onFail steps it back, so the next
                // load-more asks for the same page again.
                page++;
                onReload();
            }
        });
    }

    /**
     * Posts the club and user ids and always toasts the server message. On success it reloads from
     * page 1, so the list shows the removal and drops any later pages that were loaded.
     */
    private void clubDel(String user_id) {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65bcb7a7e9b3e")).addParam("club_id", aid).addParam("user_id", user_id).build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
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
        // Keywords are read from the field at request time, untrimmed, so refresh and load-more
        // keep whatever filter is currently typed.
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65bb67d0cb8a9")).addParam("club_id", aid).addParam("page", page)
                .addParam("keywords", binding.etInput.getText().toString()).addParam("list_rows", 20).build()
                .postAsync(new ICallback<MyBasePageListResponse<ClubUserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubUserModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the rows, and the empty view is set after that, so a
                            // zero-row result shows the no-data layout.
                            if (page == 1) {
                                membersAdapter.setList(data.data.data);
                                membersAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                membersAdapter.addData(data.data.data);
                            }
                            // For example, with total 45 and pages of 20, 20 and 5, the adapter
                            // holds 45 and load-more turns off. With only 40 held it stays on,
                            // because the test is exact equality.
                            binding.refresh.setNoMoreData(data.data.total == membersAdapter.getData().size());
                        }
                        // Both finish calls run whichever gesture started the request, so the
                        // header or footer indicator always stops.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed later page undoes the earlier page++, while page 1 stays 1.
                        // showContentView also ends the initial loading view on failure.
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
