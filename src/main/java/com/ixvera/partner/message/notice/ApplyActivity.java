/*
 * Screen listing activity applications in pages of 10, with buttons on each row to open the
 * applicant's home page, agree or refuse. A tap on the row opens the activity's event page.
 * Refresh, load-more, a successful review and the request callbacks share one page counter.
 * Refresh and a successful review reset it to 1, load-more increments it, and a failed load steps
 * it back. Agreeing or refusing calls audio, which posts the decision and then reloads from page
 * 1.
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
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.ApplyAdapter;
import com.ixvera.partner.message.databinding.ActivityNoticeListBinding;
import com.ixvera.partner.message.model.ApplyActivityModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ApplyActivity extends BaseStateActivity<ActivityNoticeListBinding> {


    private int page = 1;
    private ApplyAdapter applyAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("活动申请", Title.BLACK_TITLE);
        // Unlike the follow screen, this screen keeps the divider under the title bar visible.
        inflate.icCommonTitleBar.viewLine.setVisibility(View.VISIBLE);
        applyAdapter = new ApplyAdapter();
        binding.recycler.setAdapter(applyAdapter);
        applyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // One child-click listener handles three views by id. The bundle is built with the
                // applicant's user id before the check, but only the ll_user branch uses it.
                Bundle bundle =new Bundle();
                ApplyActivityModel activityModel = applyAdapter.getItem(position);
                bundle.putString("userId", activityModel.activeexit_userid);
                // ll_user opens the applicant's home page; tv_refuse sends status "2" and tv_agree
                // sends "1", both with the application's activeexit_id.
                if (view.getId() == R.id.ll_user) {
                    routeActivity("/homepage/home_page", bundle);
                }else if (view.getId() == R.id.tv_refuse) {// 拒绝申请
                    audio(activityModel.activeexit_id,"2");
                }else if (view.getId() == R.id.tv_agree) {// 同意申请
                    audio(activityModel.activeexit_id,"1");

                }
            }
        });

        applyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // A tap elsewhere on the row opens the event details route, passing the activity's
                // active_id under the key aid.
                bundle.putString("aid", applyAdapter.getItem(position).active_id);
                routeActivity("/event/event_details", bundle);
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the success handler replaces rows instead of
                // appending.
                page = 1;
                onReload();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advances before loading; onFail undoes this if the request fails.
                page++;
                onReload();
            }
        });
        // Shows the loading state until onReload's callbacks switch to the content view.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Requests a page of 10 rows with fixed msg_type and type values, parsed as
        // ApplyActivityModel entries.
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/65c0431ca5c6b"))
                .addParam("page", page)
                .addParam("msg_type", 3)
                .addParam("type", 2)
                .addParam("list_rows", 10)

                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ApplyActivityModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ApplyActivityModel> result) {
                        if (result.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and installs the no-data empty view; later
                            // pages are appended to what is already shown.
                            if (page == 1) {
                                applyAdapter.setList(result.data.data);
                                applyAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                applyAdapter.addData(result.data.data);
                            }
                            // Load-more stops once the loaded size equals the total. For example,
                            // total 23 with 10 rows per page gives 10, 10 and 3 rows, so after
                            // page 3 the size is 23.
                            binding.refresh.setNoMoreData(result.data.total == applyAdapter.getData().size());
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the load-more increment, so a failed page 2 sets the counter back
                        // to 1 and the next load-more asks for page 2 again.
                        if (page > 1) {
                            page--;
                        }
                        // This failure shows no message; it only leaves the loading state and
                        // closes both indicators.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Posts one review decision for the application id aid, with status sent as the text "1" or
     * "2", and shows the server message.
     */
    private void audio(String aid,String status){
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/65c0599c42c73"))
                .addParam("aid", aid)
                .addParam("status", status)

                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse result) {
                        toast(result.msg);
                        // A successful review reloads from page 1, dropping appended pages, so the
                        // reviewed entry's new state comes from the server.
                        if (result.isSucc()){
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
