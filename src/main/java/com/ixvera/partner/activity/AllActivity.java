/*
 * Shows a paged list of recommended activities and opens the detail screen for a tapped row.
 * onReload starts a location request, and its callback stores latitude and longitude as strings
 * before calling loadData. loadData posts those coordinates with the page number, a fixed
 * is_to_begin flag and the aid from the intent. Pull-to-refresh resets page to 1 and load-more
 * increments it, and both then call loadData directly with the last stored coordinates rather than
 * asking for a new fix. A first page replaces the adapter contents, later pages append, and a
 * failure rolls the page counter back.
 */
package com.ixvera.partner.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.activity.databinding.ActivityAllBinding;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllActivity extends BaseStateActivity<ActivityAllBinding> {
    /**
     * Next 1-based page to request. The callbacks read this field when the response arrives, not a
     * copy taken when the request was sent.
     */
    private int page = 1;
    private RecommendationActivitiesAdapter recommendationActivitiesAdapter;
    /**
     * Read from the launching intent and sent as active_id with every list request. It is null if
     * the intent lacks the extra.
     */
    private String aid;


    @Override
    protected void initViewsAndEvents() {
        initTitle("推荐活动", Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");
        recommendationActivitiesAdapter = new RecommendationActivitiesAdapter();
        binding.recycler.setAdapter(recommendationActivitiesAdapter);
        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked row's own aid is passed to the detail screen, not the aid of this
                // screen.
                bundle.putString("aid", recommendationActivitiesAdapter.getItem(position).aid);
                openActivity(EventDetailsActivity.class, bundle);
            }
        });
        // The progress view stays up until a response or a failure calls showContentView().
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Resetting to 1 makes the response replace the list instead of appending to it.
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Incremented before the request is sent; onFail undoes it, so the next load-more
                // asks for the same page again.
                page++;
                loadData();
            }
        });
    }


    @Override
    public void onReload() {
        goGPScity();
    }


    /**
     * lat and lng are strings taken from the last location fix and stay null until a successful fix arrives.
     */
    private void loadData() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65b8584361hj5"))
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("page", page)
                .addParam("is_to_begin", 1)
                .addParam("active_id", aid)
                .build().postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
            @Override
            public void onSuccess(MyBasePageListResponse<ActivitiesModel> data) {
                if (data.isSucc()) {
                    showContentView();
                    // Page 1 replaces the whole list and installs the empty-state layout. For
                    // example, after pages 1 to 3 have loaded, a pull shows only the fresh first
                    // page.
                    if (page == 1) {
                        recommendationActivitiesAdapter.setList(data.data.data);
                        recommendationActivitiesAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                    } else {
                        recommendationActivitiesAdapter.addData(data.data.data);
                    }
                    // The callback doesn't track which gesture started the request, so it ends
                    // both the refresh and the load-more animations.
                    binding.refresh.finishRefresh();
                    binding.refresh.finishLoadMore();
                } else {
                    // A response the server marks unsuccessful goes down the failure path, so the
                    // page rollback and the toast live in one place. The -1 code is not read
                    // there.
                    onFail(-1, data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                // Keeps page at the last page that actually loaded. A load-more from 2 to 3 that
                // fails leaves page at 2, and page 1 is never lowered.
                if (page > 1) {
                    page--;
                }
                showContentView();
                binding.refresh.finishRefresh();
                binding.refresh.finishLoadMore();
                toast(msg != null && !msg.isEmpty() ? msg : "加载失败");
            }
        });
    }


    private String lat;
    private String lng;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * 获取当前定位，拿到经纬度后加载活动列表
     */
    private void goGPScity() {
        try {
            /*
             * 设置是否同意隐私政策，传入参数为true说明用户同意定位隐私政策
             */
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            /*
             * 设置是否显示隐私政策，传入参数为true说明已经展示了定位隐私政策
             */
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // A repeated reload stops and destroys the earlier client before creating a new one.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            //初始化定位
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    Log.e("tag", "onLocationChanged: " + location.toString());
                    // Stopping inside the callback makes each goGPScity call produce one fix and
                    // one list load.
                    mLocationClient.stopLocation();
                    // Without a fix the list loads without lat and lng rather than at 0,0.
                    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(location.getLatitude());
                        lng = String.valueOf(location.getLongitude());
                    }
                    loadData();
                }
            });
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true); //获取地址信息
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                //开始定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client when the screen is destroyed. Nulling the field lets a
        // later goGPScity skip its cleanup branch.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }
}
