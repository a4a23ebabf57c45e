/*
 * Shows a paged list of coupons. onReload is the one loader, and both pull-to-refresh and
 * load-more call it after setting page. Page 1 replaces the list, and later pages append to it.
 * Tapping a coupon opens its pay details screen. Both the right title and a matching EventBus
 * string close this activity.
 */
package com.ixvera.partner.mine.coupons;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.adapter.CouponsCenterAdapter;
import com.ixvera.partner.mine.databinding.FragmentCouponsBinding;
import com.ixvera.partner.mine.model.CouponCenterModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class CouponCenterActivity extends BaseStateActivity<FragmentCouponsBinding> {
    private int page = 1;

    @Override
    protected void initViewsAndEvents() {
        initTitle("卡券中心", Title.BLACK_TITLE);
        // This right-hand title does no navigation of its own; tapping it only finishes this
        // activity.
        inflate.icCommonTitleBar.rightTitle.setText("我的卡券");
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        couponsCenterAdapter = new CouponsCenterAdapter();
        binding.recycler.setAdapter(couponsCenterAdapter);
        couponsCenterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The coupon's aid is passed to the details screen under the key "id".
                bundle.putString("id", couponsCenterAdapter.getItem(position).aid);
                openActivity(CouponPayDetailsActivity.class, bundle);
            }
        });

        // The progress view stays until a response or a failure calls showContentView.
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 makes onReload replace the list, and it also restores the
                // empty-view setup.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request and stepped back in onFail if the
                // request fails.
                page++;
                onReload();
            }
        });
    }

    private CouponsCenterAdapter couponsCenterAdapter;

    /**
     * Loads the coupon page held in page, ten rows at a time. The base class can also call it
     * directly to retry, and it then uses whatever page is current.
     */
    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65be0a5191fc3"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<CouponCenterModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<CouponCenterModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            List<CouponCenterModel> list = data.data.data;
                            // Page 1 replaces the data and attaches the empty layout. Later pages
                            // append.
                            if (page == 1) {
                                couponsCenterAdapter.setList(list);
                                couponsCenterAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                couponsCenterAdapter.addData(list);
                            }
                            // Paging stops when the loaded count equals the server total. For
                            // example, with a total of 15, pages of 10 and 5 reach 15, so
                            // load-more turns off.
                            binding.refresh.setNoMoreData(data.data.total == couponsCenterAdapter.getData().size());
                        }
                        // Both indicators are finished because either gesture may have started
                        // this request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Stepping back lets the next load-more request the same page again.
                        // Failures show no message and only hide the progress view.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    @Subscribe
    public void chaneg(String type) {
        // Only this exact event text closes the screen; any other String event is ignored.
        if ("返回卡券".equals(type)) {
            finish();
        }
    }


    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
