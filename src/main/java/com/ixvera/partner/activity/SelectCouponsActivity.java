/*
 * Lists the user's coupons page by page and handles picking one. `initViewsAndEvents` builds the
 * adapter, reads the intent extras, shows the loading view and wires pull-to-refresh and load-more
 * to `onReload`. `onReload` fetches the page held in `page`, which the refresh listeners and the
 * failure handler share. A tap marks one coupon as selected and then takes one of two paths. If a
 * parameter map came in through the intent, it adds the coupon to that map and submits it with
 * `join`. Otherwise it routes to the theme chooser with the coupon id and closes.
 */
package com.ixvera.partner.activity;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.activity.adapter.SelectCouponsAdapter;
import com.ixvera.partner.activity.databinding.ActivityParticipantsEventBinding;
import com.ixvera.partner.activity.model.SelectCouponModel;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.model.CteatOrderModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.Map;

/**
 * 选择卡券
 */
public class SelectCouponsActivity extends BaseStateActivity<ActivityParticipantsEventBinding> {

    /**
     * Parameters decoded from the "map" extra's JSON. It stays null when the extra is empty, and
     * that null is what picks the routing path over `join`.
     */
    private Map<String, Object> map;
    private String id;
    private String money;
    private SelectCouponsAdapter selectCouponsAdapter;
    /**
     * One-based page index. Refresh resets it to 1, load-more increments it before the request,
     * and a failed load-more steps it back.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择卡券", Title.BLACK_TITLE);
        //初始化
        selectCouponsAdapter = new SelectCouponsAdapter();
        selectCouponsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Single choice: every item is cleared first, so only the tapped coupon ends up
                // checked.
                for (SelectCouponModel item : selectCouponsAdapter.getData()) {
                    item.isSelect = false;
                }
                selectCouponsAdapter.getItem(position).isSelect = true;
                // A full redraw is needed because the previously checked row can be anywhere in
                // the list.
                selectCouponsAdapter.notifyDataSetChanged();
                if (map != null) {
                    ProgressUtil.showProgress(mActivity, "");
                    // Writes the tapped coupon's aid into the shared map, overwriting any value
                    // left by an earlier tap.
                    map.put("activitycardorder_id", selectCouponsAdapter.getItem(position).aid);
                    join(map);
                } else {
                    // Route path: type 2 plus the coupon id goes to the theme chooser, and this
                    // screen finishes.
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 2);
                    bundle.putString("activitycardorder_id", selectCouponsAdapter.getItem(position).aid);
                    routeActivity("/release/choose_theme", bundle);
                    finish();
                }
            }
        });
        binding.recycler.setAdapter(selectCouponsAdapter);
        id = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");
        String mapStr = getIntent().getStringExtra("map");
        if (!StringUtils.isEmpty(mapStr)) {
            Gson gson = new Gson();
            // Gson fills an untyped Map, so numeric JSON values arrive as Double.
            map = gson.fromJson(mapStr, Map.class);
        }
        // The loading view stays up until a response or a failure calls showContentView.
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Back to page 1 so the success handler replaces the list instead of appending to
                // it.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                onReload();
            }
        });
    }

    @Override
    public void onReload() {
        // Asks for 10 rows of page `page`, with the fixed param map=1.
        ProRequest.get(mActivity)
                .setUrl(ActivityRequestApi.getUrl("/api/m5234/65beeff8a4e82"))
                .addParam("map", 1)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<SelectCouponModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<SelectCouponModel> data) {
                        if (data.isSucc()) {
                            showContentView();

                            // Page 1 replaces the list and installs the empty view; later pages
                            // are appended.
                            if (page == 1) {
                                selectCouponsAdapter.setList(data.data.data);
                                selectCouponsAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                selectCouponsAdapter.addData(data.data.data);

                            }
                            // Load-more stops once the loaded count equals the total. For example,
                            // with total 23, pages of 10, 10 and 3 reach 23 and end paging.
                            binding.refresh.setNoMoreData(data.data.total == selectCouponsAdapter.getData().size());
                        }
                        // Both indicators are stopped whether or not `isSucc` holds, so the
                        // spinners never stay running after a reply.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the increment from load-more, so the next load-more asks for the
                        // same page again. For example, a failure at page 3 resets it to 2, and
                        // the next load-more requests 3.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Posts the map with the chosen coupon. On success it opens `PaymentSuccessfulActivity` with
     * type 1 and closes; on failure it shows the server message.
     */
    private void join(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(ActivityRequestApi.getUrl("/api/m5234/65bb5150334e2"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse<CteatOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CteatOrderModel> data) {
                        // Hides the progress dialog opened in the item click, before the result is
                        // checked.
                        ProgressUtil.hideProgress();
                        if (data.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            openActivity(PaymentSuccessfulActivity.class, bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }
}
