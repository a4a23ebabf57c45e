/*
 * Paged list of past feedback records. initView wires pull-to-refresh and load-more to the page
 * field and then loads page 1. loadData requests 10 records per page, either replaces the list
 * (page 1) or appends to it, and turns load-more off once the loaded count equals the server's
 * total.
 */
package com.ixvera.partner.settings;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.settings.adapter.FeedbackRecordAdapter;
import com.ixvera.partner.settings.bean.FeedbackRecordBean;
import com.ixvera.partner.settings.databinding.ActivityFeedbackRecordBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 反馈记录
 */
public class FeedbackRecordActicity extends BaseActivity<ActivityFeedbackRecordBinding> {

    private FeedbackRecordAdapter mListAdapter;
    /**
     * 列表数据
     */
    private List<FeedbackRecordBean> mListBeanList = new ArrayList<>();
    /**
     * 页码
     */
    private int page = 1;
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback_record;
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtils.setAndroidNativeLightStatusBar(mActivity, false);
        initTitle("历史反馈");
        initView();
    }

    private void initView() {
        mListAdapter = new FeedbackRecordAdapter(mActivity);
        binding.rvContent.setLayoutManager(new LinearLayoutManager(mActivity));
        binding.rvContent.setAdapter(mListAdapter);
        binding.srlRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh restarts from page 1, which makes loadData replace the list rather
                    // than append.
                    page = 1;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                    // page is advanced before the request; onFail steps it back, so a retry asks
                    // for the same page again.
                    page++;
                loadData();
            }
        });
        page = 1;
        loadData();
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    private void loadData() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/641472eb35317"))
                .addParam("pageSize", 10)
                .addParam("pageNum", page)
                .build()
                .getAsync(new ICallback<MyBasePageListResponse<FeedbackRecordBean>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<FeedbackRecordBean> data) {
                        if (data.isSucc()){
                            if (page == 1) {
                                mListAdapter.setList(data.data.data);
                                // The empty view is set only when the first page arrives.
                                mListAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                mListAdapter.addData(data.data.data);
                            }
                            // Example: with a total of 23 and 10 per page, the list holds 10, 20,
                            // then 23 items; only after the third page do the counts match and
                            // load-more stop.
                            binding.srlRefresh.setNoMoreData(data.data.total
                                    == mListAdapter.getData().size());
                        }
                        // Both indicators are finished whatever the outcome, but only while the
                        // activity is not finishing.
                        if (!isFinishing()) {
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.finishLoadMore();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Page 1 is never decremented, so page stays at 1 or more.
                        if (page > 1) {
                            page--;
                        }
                        if (!isFinishing()) {
                            binding.srlRefresh.finishRefresh();
                            binding.srlRefresh.finishLoadMore();
                        }

                    }
                });
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    public void onClickEvent(View view) {

    }
}
