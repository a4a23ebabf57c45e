/*
 * Shows a paged, pull-to-refresh list of activities requested with the device's coordinates, and
 * opens an activity's detail route when a row is tapped. A reload starts a one-shot AMap location
 * fix, and its callback stores the coordinates and requests page 1. Pull-to-refresh and load-more
 * call loadData directly. All three paths share page, lat and lng, which are read when each
 * request is built, so every caller sets page before calling loadData.
 */
package com.ixvera.partner.mine.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.databinding.FragmentActivityMineBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class MineCollectFragment extends BaseStateFragment<FragmentActivityMineBinding> {

    private RecommendationActivitiesAdapter collectAdapter;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption;

    private String lat = "";
    /**
     * Sent with every request and overwritten only by a successful location fix, so a failed fix
     * keeps the coordinates the previous fix stored.
     */
    private String lng = "";
    /**
     * One-based index of the page to request: reset to 1 on refresh and by each location callback,
     * incremented before load-more, and decremented again when a later page fails.
     */
    private int page = 1;

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        collectAdapter = new RecommendationActivitiesAdapter();
        binding.recycler.setAdapter(collectAdapter);
        collectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped row's aid is the only argument passed to the detail route.
                bundle.putString("aid", collectAdapter.getItem(position).aid);
                routeActivity("/event/event_details", bundle);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                loadData();
            }
        });
        // Stays in the progress state until a response or a failure calls showContentView.
        showProgressView("");
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    //定位省市
    private void goGPScity() {
        try {
            //初始化client
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // Destroys the previous client before a new one replaces it, so repeated reloads do
            // not leave an older client and listener running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping on the first callback makes each reload a single fix rather than
                    // continuous updates.
                    mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    // Page 1 is requested whether or not the fix succeeded, so the list still
                    // loads with the stored coordinates when location fails.
                    page = 1;
                    loadData();
                }
            });

            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否允许模拟位置,默认为true，允许模拟位置
            mLocationOption.setMockEnable(true);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception ex) {
        }
    }

    @Override
    public void onReload() {
        // A reload restarts location instead of loading directly, so the list is refetched only
        // after the new fix attempt reports back.
        goGPScity();
    }

    @Override
    public void onDestroy() {
        // Releases the location client with the fragment and nulls it, so goGPScity's destroy
        // check never touches a released client.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    private void loadData() {
        // Requests ten rows per page together with the current page and coordinates, all read at
        // this moment.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65bf0407544b6"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivitiesModel> result) {
                        if (result.isSucc()) {
                            showContentView();
                            // Page 1 replaces the whole list and installs the empty-state layout,
                            // while later pages append.
                            if (page == 1) {
                                collectAdapter.setList(result.data.data);
                                collectAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                collectAdapter.addData(result.data.data);
                            }
                            // Load-more is disabled once the row count equals the server total.
                            // With a total of 23, pages 1 to 3 leave 10, 20 and then 23 rows, and
                            // only the third sets no-more-data.
                            binding.refresh.setNoMoreData(result.data.total == collectAdapter.getData().size());
                        }
                        // Both finishers run because this handler serves refresh and load-more
                        // alike, so whichever indicator started gets stopped.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back a failed later page so the next load-more retries it. If page
                        // 3 fails, page returns to 2 and the next load-more asks for 3 again,
                        // while page 1 stays 1.
                        if (page > 1) {
                            page--;
                        }
                        // Also ends the initial progress state when the first request fails.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
