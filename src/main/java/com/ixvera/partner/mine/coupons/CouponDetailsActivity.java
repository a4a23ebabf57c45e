/*
 * Shows one coupon order's details and a paged list of its usage records, using the "id" intent
 * extra for both server requests. initViewsAndEvents wires the listeners and shows the progress
 * view. onReload, which onRestart also calls, runs loadData to fill the header and loadRecord to
 * fill the list. The shared page counter is reset on pull-to-refresh and advanced on load-more,
 * and loadRecord uses it to decide between replacing and appending rows. The use button reads the
 * data field set by loadData and the user info that loadUser caches in AccountManger, and picks
 * between the exposure screen and the theme chooser route.
 */
package com.ixvera.partner.mine.coupons;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.adapter.CouponsUserAdapter;
import com.ixvera.partner.mine.databinding.ActivityCouponDetailsBinding;
import com.ixvera.partner.mine.model.CouponModel;
import com.ixvera.partner.mine.model.CouponsUserModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * @Description 卡券详情
 */
public class CouponDetailsActivity extends BaseStateActivity<ActivityCouponDetailsBinding> {

    /**
     * Coupon order id from the "id" extra; sent as "activitycardorder_id" for records and the use
     * flow, and as "aid" for the details request.
     */
    private String id;
    /**
     * 1-based page for loadRecord; refresh sets it to 1, load-more increments it, and onFail steps
     * it back when it is above 1.
     */
    private int page = 1;
    private CouponsUserAdapter couponsUserAdapter;
    /**
     * Details from the last successful loadData; null until then, and read by the use button
     * handler for active_type.
     */
    private CouponModel data;

    @Override
    protected void initViewsAndEvents() {
        initTitle("详情", Title.BLACK_TITLE_TRANSPARENT);
        id = getIntent().getStringExtra("id");
        // Refreshes the cached user info so free_release_activity_num is current when the use
        // button is pressed.
        loadUser();
        couponsUserAdapter = new CouponsUserAdapter();
        binding.recycler.setAdapter(couponsUserAdapter);

        // Each record row opens the event details route, passing the row's active_id under "aid".
        couponsUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", couponsUserAdapter.getItem(position).active_id);
                routeActivity("/event/event_details", bundle);
            }
        });

        binding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // active_type 2 opens ExposureActivityActivity with this order id; any other value
                // goes to the theme chooser route with type 2.
                if (data.active_type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("activitycardorder_id", id);
                    openActivity(ExposureActivityActivity.class, bundle);
                } else {
                    // With free releases left, only type 2 is sent; with none left, for example
                    // free_release_activity_num 0, the order id is also passed as
                    // "activitycardorder_id".
                    if (AccountManger.getInstance().getUserInfo().free_release_activity_num > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        routeActivity("/release/choose_theme", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 2);
                        bundle.putString("activitycardorder_id", id);
                        routeActivity("/release/choose_theme", bundle);
                    }
                }
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads only the records, not the header.
                page = 1;
                loadRecord();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadRecord();
            }
        });
        // The progress view stays until loadData succeeds and calls showContentView.
        showProgressView("");
    }

    /**
     * 获取用户信息
     */
    private void loadUser() {
        // On success it replaces AccountManger's user info; a failure is ignored and the
        // previously cached value stays.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            AccountManger.getInstance().setUserInfo(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onReload() {
        // Both requests run concurrently; loadRecord uses whatever page value is current.
        loadData();
        loadRecord();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Each return to this activity refreshes the user info, the header and the records.
        loadUser();
        onReload();
    }

    /**
     * 卡券使用记录
     */
    private void loadRecord() {
        // Requests the order's records 10 rows per page, for the current page.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65bef66575dcf"))
                .addParam("activitycardorder_id", id)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<CouponsUserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<CouponsUserModel> m) {
                        if (m.isSucc()) {
                            // Page 1 replaces the list and installs the no-data layout, so an
                            // empty first page shows the empty view; later pages append.
                            if (page == 1) {
                                couponsUserAdapter.setList(m.data.data);
                                couponsUserAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                couponsUserAdapter.addData(m.data.data);
                            }
                        }
                        // Both finish calls run whatever the result, so the running refresh or
                        // load-more indicator stops.
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }
                });
    }

    /**
     * 卡券信息
     */
    private void loadData() {
        // Fetches the details with the order id sent as "aid"; a failure leaves the progress view
        // showing.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65bef2e2c5101"))
                .addParam("aid", id)
                .build().postAsync(new ICallback<MyBaseResponse<CouponModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CouponModel> m) {
                        if (m.isSucc()) {
                            showContentView();
                            data = m.data;
                            binding.tvTitle.setText(data.activitycard_name);
                            binding.tvTime.setText("到期时间：" + data.end_time);
                            binding.tvType.setText("卡类型：   " + data.activitycard_synopsis);
                            binding.tvNum.setText("有效次数：" + data.num + "次");
                            binding.tvSurplusNum.setText("剩余:" + data.surplus_num + "次");
                            // activitycard_explain holds HTML and is rendered through
                            // Html.fromHtml.
                            binding.tvDesc.setText(Html.fromHtml(data.activitycard_explain));

                            // An empty ico_msg hides the status badge and shows the use button;
                            // any status text is shown as a badge and the use button is hidden.
                            if (StringUtils.isEmpty(data.ico_msg)) {
                                binding.tvState.setVisibility(View.GONE);
                                binding.tvUser.setVisibility(View.VISIBLE);
                            } else {
                                binding.tvState.setVisibility(View.VISIBLE);
                                binding.tvState.setText(data.ico_msg);
                                binding.tvUser.setVisibility(View.GONE);

                                // Only these two status texts restyle the badge; any other text
                                // keeps the layout's default style.
                                switch (data.ico_msg) {
                                    case "已过期":
                                        binding.tvState.setBackgroundResource(R.drawable.shape_r12_l7_ed6242);
                                        binding.tvState.setTextColor(Color.parseColor("#FFFFFF"));
                                        break;
                                    case "已使用":
                                        binding.tvState.setBackgroundResource(R.drawable.shape_r12_l7_f0);
                                        binding.tvState.setTextColor(Color.parseColor("#C1C1C1"));
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

}
