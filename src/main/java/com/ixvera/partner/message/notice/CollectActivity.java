/*
 * Screen that shows one paged list of SystemDataModel records in a CollectAdapter, requesting 10
 * rows per page with msg_type "7". It registers no refresh or load-more listeners, so page keeps
 * its starting value of 1 and each onReload replaces the list rather than appending.
 */
package com.ixvera.partner.message.notice;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MessageRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.CollectAdapter;
import com.ixvera.partner.message.databinding.FragmentNoticeBinding;
import com.ixvera.partner.message.model.SystemDataModel;

public class CollectActivity  extends BaseStateActivity<FragmentNoticeBinding> {


    /**
     * Stays at 1, since nothing in this class changes it.
     */
    private int page = 1;
    private CollectAdapter collectAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("收藏", Title.BLACK_TITLE);
        collectAdapter = new CollectAdapter();
        binding.recycler.setAdapter(collectAdapter);

        showProgressView("");
    }

    @Override
    public void onReload() {
        // msg_type is sent as the string "7", while list_rows goes as the number 10.
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/6424280846288"))
                .addParam("page", page)
                .addParam("msg_type", "7")
                .addParam("list_rows", 10)

                .build()
                .postAsync(new ICallback<MyBasePageListResponse<SystemDataModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<SystemDataModel> result) {
                        if (result.isSucc()) {
                            showContentView();
                            // Page 1 replaces the rows and installs the no-data layout, so an
                            // empty result shows that view.
                            if (page == 1) {
                                collectAdapter.setList(result.data.data);
                                collectAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                collectAdapter.addData(result.data.data);
                            }
                            // No more data is flagged when the adapter's item count equals the
                            // server total, for example total 7 after 7 rows are loaded.
                            binding.refresh.setNoMoreData(result.data.total == collectAdapter.getItemCount());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure shows no message and leaves the current list unchanged, only
                        // ending the loading state and the indicators.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
