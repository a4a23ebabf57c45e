/*
 * Help centre screen listing questions; tapping one opens QuestionDetailActivity with its aid and
 * title, and the feedback entry opens FeedBackActivity without extras. loadData posts one request
 * for page 1 with 20 rows in a fixed category and fills the list. The screen starts on the
 * progress view, and both onReload and pull-to-refresh call loadData.
 */
package com.ixvera.partner.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.settings.adapter.HelperQuestionAdapter;
import com.ixvera.partner.settings.bean.QuestionBean;
import com.ixvera.partner.settings.databinding.ActivityHelperCenterBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 帮助与反馈
 */
public class HelperCenterActivity extends BaseStateActivity<ActivityHelperCenterBinding> {
    private HelperQuestionAdapter mAdapter;
    @Override
    public void onClickEvent(View view) {
        if(view.getId() == R.id.ll_feed){
            // No type extra is passed, so FeedBackActivity falls back to -1 and shows the feedback
            // form.
            openActivity(FeedBackActivity.class);

        }
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("帮助与反馈", Title.BLACK_TITLE);
        mAdapter = new HelperQuestionAdapter();
        binding.rvQuestion.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Reads from the adapter's data, so position indexes the list last set by
                // loadData.
                QuestionBean questionBean = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                bundle.putString("id", questionBean.aid);
                bundle.putString("name",questionBean.title);
                openActivity(QuestionDetailActivity.class, bundle);
            }
        });
        binding.srlRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Only reachable once a failed load has switched refresh on.
                loadData();
            }
        });
        // Refresh and load-more are both turned off, so the list is loaded once through onReload.
        // A failed load turns refresh on so the user can pull to retry.
        binding.srlRefresh.setNoMoreData(true);
        binding.srlRefresh.setEnableRefresh(false);
        binding.llFeed.setOnClickListener(this);
        showProgressView("");
    }

    @Override
    public void onReload() {
        loadData();
    }


    private void loadData(){
        // Only the first page is ever requested; pageSize is also used below to judge whether more
        // rows exist.
        int pageSize = 20;
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/64219a95b6200"))
                .addParam("category_id",2)
                .addParam("page", 1)
                .addParam("list_rows", pageSize)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<QuestionBean>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<QuestionBean> data) {
                        if(data.isSucc()){
                            showContentView();
                            mAdapter.setList(data.data.data);
                            mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            // A full page of 20 leaves no-more-data off; any shorter page sets it.
                            binding.srlRefresh.setNoMoreData(data.data.data.size() != pageSize);
                        }
                        if (!isFinishing()) {
                            binding.srlRefresh.finishRefresh();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Nothing is touched once the activity is finishing.
                        if (isFinishing()) {
                            return;
                        }
                        // Replaces the progress view with the list and its empty view, so a
                        // failure shows as an empty list.
                        showContentView();
                        mAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                        binding.srlRefresh.setEnableRefresh(true);
                        binding.srlRefresh.finishRefresh();
                    }
                });
    }



}
