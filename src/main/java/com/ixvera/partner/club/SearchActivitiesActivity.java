/*
 * Searches a club's activities, sending the device's location with each paged query. onReload does
 * not query directly: it starts a location request, and the location callback stops locating,
 * stores the coordinates when the fix succeeded, and then loads the list. The list therefore loads
 * even after a failed fix, using empty strings or the previous coordinates. Refresh, load-more and
 * the search action set the shared page counter and call loadActivityList, which asks for 10 rows
 * per page. A fresh location client is made on each reload and released in onDestroy.
 */
package com.ixvera.partner.club;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.club.databinding.ActivitySearchActivityBinding;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 活动搜索
 */
public class SearchActivitiesActivity extends BaseStateActivity<ActivitySearchActivityBinding> {

    private RecommendationActivitiesAdapter recommendationActivitiesAdapter;
    private int page = 1;
    /**
     * Coordinates kept as strings; they are empty until the first successful fix and keep their
     * last good value when a later fix fails.
     */
    private String lat = "", lng = "";

    private String aid;
    /**
     * At most one client is kept; goGPScity destroys the previous one before creating the next.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    @Override
    protected void initViewsAndEvents() {
        aid = getIntent().getStringExtra("aid");
        // The title row's top margin is set to the status bar height, so it sits just below the
        // status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) binding.llTitle.getLayoutParams();
        lp.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
        recommendationActivitiesAdapter = new RecommendationActivitiesAdapter();
        binding.recycler.setAdapter(recommendationActivitiesAdapter);
        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ActivitiesModel activitiesModel = recommendationActivitiesAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", activitiesModel.aid);
                routeActivity("/event/event_details", bundle);
            }
        });
        recommendationActivitiesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int id = view.getId();
                // Only the publisher area, identified by an id from the common module's resources,
                // opens the user's home page; other child clicks are ignored.
                if (id == com.ixvera.partner.common.R.id.ll_user_activity) {
                    ActivitiesModel activitiesModel = recommendationActivitiesAdapter.getItem(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", activitiesModel.user_id);
                    routeActivity("/homepage/home_page", bundle);
                }
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadActivityList();
            }
        });

        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFail steps it back so a retry
                // asks for the same page.
                page++;
                loadActivityList();
            }
        });

        binding.rlSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Empty trimmed input shows the hint as a toast and skips the search; returning
                // false keeps the editor's default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchWord = binding.editSearch.getText().toString().trim();
                    if (StringUtils.isEmpty(searchWord)) {
                        toast(binding.editSearch.getHint().toString());
                        return false;
                    }

                    // Resetting to page 1 makes the new search replace the list rather than append
                    // to it.
                    page = 1;
                    loadActivityList();
                }
                return false;
            }
        });

        showProgressView("");
    }

    @Override
    public void onReload() {
        // Reloading always goes through a location fix first, and the list request starts from the
        // location callback.
        goGPScity();
    }

    private void goGPScity() {
        try {
            // Privacy consent is reported to the location SDK before a client is constructed on
            // each reload.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // Destroying the old client prevents two clients from delivering callbacks into the
            // same listener logic.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    Log.e("tag", "onLocationChanged: " + amapLocation.toString());
                    // Stopping on the first callback turns the request into a single fix for each
                    // reload.
                    mLocationClient.stopLocation();
                    // A failed fix leaves lat and lng unchanged, but the list still loads below.
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(amapLocation.getLatitude());
                        lng = String.valueOf(amapLocation.getLongitude());
                    }

                    // 加载活动
                    loadActivityList();
                }
            });
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            // 允许模拟位置
            mLocationOption.setMockEnable(true);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            if (mLocationClient != null) {
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting resets any request that is already running on this
                // client.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {

        }
    }

    // 加载活动
    private void loadActivityList() {
        // Sends the club id, page, coordinates, the untrimmed search text and a page size of 10.
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65b8584361hj5")).addParam("club_id", aid).addParam("page", page)
                .addParam("lat", lat).addParam("lng", lng).addParam("search", binding.editSearch.getText().toString())
                .addParam("list_rows", 10).build().postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivitiesModel> data) {

                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                recommendationActivitiesAdapter.setList(data.data.data);
                                recommendationActivitiesAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                recommendationActivitiesAdapter.addData(data.data.data);
                            }
                            // For example, with total 23 after pages of 10, 10 and 3, the adapter
                            // holds 23 and load-more turns off; the test is exact equality.
                            binding.refresh.setNoMoreData(data.data.total == recommendationActivitiesAdapter.getData().size());
                        }

                        // Both finish calls run whichever gesture started the request, so the
                        // indicator always stops.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the earlier page++ for a failed later page; unlike the member
                        // list, no toast is shown here.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // Releases the client from the last reload, if one was created, before the activity's own
        // teardown.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }
}
