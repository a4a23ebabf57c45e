/*
 * Lists one user's events in pages of 10, with pull-to-refresh and load-more, and each item opens
 * its event details. Every resume reloads page 1, and onReload first takes a one-shot AMap
 * location fix and then loads with its coordinates. Each response is checked against the page it
 * asked for, so replies to pages that have since changed are dropped.
 */
package com.ixvera.partner.homepage;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.HomepageRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.common.adapter.HomeDataAdapter;
import com.ixvera.partner.common.model.HomeDataModel;
import com.ixvera.partner.homepage.databinding.FragmnetDynamicsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MovableFragment extends BaseStateFragment<FragmnetDynamicsBinding> {

    private HomeDataAdapter homeDataAdapter;
    private String user_id;
    /**
     * 1-based number of the page most recently requested; refresh, resume and load-more change it,
     * and a failed load-more rolls it back.
     */
    private int page = 1;
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    private String lat;
    private String lng;

    /**
     * The user id travels in the fragment arguments, which initViewsAndEvents reads back.
     */
    public static MovableFragment getInstance(String user_id) {
        MovableFragment fragment = new MovableFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        user_id = getArguments().getString("user_id");
        homeDataAdapter = new HomeDataAdapter();
        binding.recycler.setAdapter(homeDataAdapter);
        homeDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", homeDataAdapter.getItem(position).aid);
                routeActivity("/event/event_details", bundle);
            }
        });
        // Remains until the first response, success or failure, calls showContentView.
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1, which replaces the list; load-more bumps the page,
                // which appends.
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
    }


    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads from page 1, using the last known lat/lng. Both stay null until a
        // successful location fix arrives.
        page = 1;
        loadData();
    }

    @Override
    public void onReload() {
        // Loading here goes through the location fix, so the request can carry coordinates.
        goGPScity();
    }

    private void loadData() {
        // The page is captured so the callbacks can tell whether this reply is still current.
        final int requestPage = page;
        ProRequest.get(mActivity).setUrl(HomepageRequestApi.getUrl("/api/m5234/65b9ba82c5a4b"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("be_user_id", user_id)
                .build().postAsync(new ICallback<MyBasePageListResponse<HomeDataModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomeDataModel> data) {
                        // Stale replies are dropped; e.g. a page-2 request followed by a refresh
                        // sets page to 1, so the late page-2 reply (2 != 1) is ignored and the
                        // newer reply stops the indicators.
                        if (requestPage != page) {
                            return;
                        }
                        showContentView();
                        if (data.isSucc()) {
                            if (requestPage == 1) {
                                homeDataAdapter.setList(data.data.data);
                                homeDataAdapter.setEmptyView(R.layout.layout_information_view_no_data_top);
                            } else
                                homeDataAdapter.addData(data.data.data);
                            // Paging ends when the total equals the number of loaded items; e.g. a
                            // total of 23 becomes complete after page 3 (10 + 10 + 3).
                            binding.refresh.setNoMoreData(data.data.total == homeDataAdapter.getData().size());

                        }
                        // Both are called because either gesture may have started this load.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        // Undoing the increment makes the next load-more retry the same page; page
                        // 1 and stale pages are left alone.
                        if (requestPage > 1 && page == requestPage) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * The privacy calls are made before the client is created. Any previous client is destroyed
     * first, so that only one listener can fire. The listener stops after the first callback and
     * loads data even without a fix; if anything throws, the exception is swallowed and no load
     * happens.
     */
    private void goGPScity() {
        try {
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping on the first callback makes this a single fix rather than
                    // continuous tracking.
                    mLocationClient.stopLocation();
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    loadData();
                }
            });
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);//设置是否返回逆地理地址信息
            mLocationOption.setMockEnable(true);//设置是否允许模拟位置
            // Cache is disabled so that each call asks for a fresh position.
            mLocationOption.setLocationCacheEnable(false);

            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception ignored) {

        }
    }

    @Override
    public void onDestroy() {
        // Releases the location client created by goGPScity, if one exists.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


}
