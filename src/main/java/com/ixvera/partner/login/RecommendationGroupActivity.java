/*
 * Shows a paged list of recommended clubs fetched from the server. Each request sends the current
 * page and the last known coordinates. goGPScity, called from onReload, takes one location fix
 * with the AMap client and then loads the list. Refresh, load-more, onRestart and a successful
 * join all change the shared page counter and then call loadData. loadData's callbacks replace or
 * append adapter data, stop both refresh indicators and step the page back when a request fails.
 */
package com.ixvera.partner.login;

import android.graphics.Color;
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
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.RecommendationGroupAdapter;
import com.ixvera.partner.common.model.ClubListMode;
import com.ixvera.partner.login.databinding.ActivityRecommendationGroupBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * 推荐小组
 */
public class RecommendationGroupActivity extends BaseStateActivity<ActivityRecommendationGroupBinding> {
    private RecommendationGroupAdapter recommendationGroupAdapter;
    /**
     * Page index for the list request, starting at 1. Refresh, onRestart and a successful join
     * reset it to 1, load-more increments it, and loadData's failure path steps it back.
     */
    private int page = 1;
    /**
     * Coordinates sent with every list request. They hold their initial value until a successful
     * fix sets them, and keep their last value when a later fix fails.
     */
    private String lat = "";
    private String lng = "";
    private AMapLocationClientOption mLocationOption;
    /**
     * The client is recreated on each goGPScity call after the previous one is destroyed, and it
     * is released in onDestroy.
     */
    private AMapLocationClient mLocationClient;

    @Override
    protected void initViewsAndEvents() {
        initTitle("推荐小组", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("跳过");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setTextSize(16);
        // Skipping routes to the main screen and finishes this one, so Back does not return here.
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/main/main");
                finish();
            }
        });
        recommendationGroupAdapter = new RecommendationGroupAdapter();
        binding.recycler.setAdapter(recommendationGroupAdapter);
        recommendationGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The tapped club's id goes to the details route under the key "aid".
                bundle.putString("aid", recommendationGroupAdapter.getItem(position).club_id);
                routeActivity("/club/club_details", bundle);
            }
        });
        recommendationGroupAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) { //加入
                ClubListMode clubListMode = recommendationGroupAdapter.getItem(position);
                // Every child-view click reaches this point, whichever child was tapped. A join
                // request is sent only when is_join is 0; clubs already joined are ignored.
                if (clubListMode.is_join == 0) {
                    joinClub(clubListMode.club_id);
                }

            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at the first page, so loadData replaces the list
                // instead of appending.
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request. If loadData fails it steps the page
                // back, so the next load-more asks for the same page again.
                page++;
                loadData();
            }
        });
        // Shows the loading state. The list is loaded later through onReload's location lookup,
        // onRestart, refresh or load-more.
        showProgressView("");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Coming back to this screen reloads from page 1, so the list matches current server data.
        page = 1;
        loadData();
    }

    private void joinClub(String club_id) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/65c1ffe2eafcd"))
                .addParam("club_id", club_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is shown on success and failure alike. Only a
                        // successful join reloads page 1, which refreshes the joined club's
                        // is_join flag.
                        toast(data.msg);
                        if (data.isSucc()) {
                            page = 1;
                            loadData();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });

    }

    private void goGPScity() {   //高德定位,定位后加载列表

        try {
            //获取location
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // Destroying any earlier client first means repeated reloads do not leave several
            // clients running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    Log.e("tag", "onLocationChanged: " + amapLocation.toString());
                    // Stopping on the first callback makes each goGPScity call produce one fix and
                    // one list load.
                    mLocationClient.stopLocation();
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(amapLocation.getLatitude());
                        lng = String.valueOf(amapLocation.getLongitude());
                    }
                    // The list loads whether or not the fix succeeded. If it failed, lat and lng
                    // keep their previous values.
                    loadData();
                }
            });
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            // With the location cache disabled, each start asks for a fresh fix.
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting makes the restart begin a new request even if one was
                // already running.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {

        }
    }

    @Override
    public void onReload() {
        super.onReload();
        // Each reload runs the location lookup first, and the list load follows in the location
        // callback.
        goGPScity();
    }

    @Override
    protected void onDestroy() {
        // The location client is released before the activity is torn down, and the field is
        // cleared so it is not reused.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/65b74bbae758f"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("lng", lng)
                .addParam("lat", lat)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ClubListMode>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubListMode> data) {
                        // Data changes only when isSucc() is true. Page 1 replaces the list and
                        // installs the empty-state layout; later pages append.
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                recommendationGroupAdapter.setList(data.data.data);
                                recommendationGroupAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                recommendationGroupAdapter.addData(data.data.data);
                            }
                            // Load-more is disabled once the adapter holds as many items as the
                            // server total. For example, with a total of 23 and 10 per page, the
                            // third page brings the size to 23 and sets no-more-data.
                            binding.refresh.setNoMoreData(data.data.total == recommendationGroupAdapter.getData().size());
                        }
                        // Both indicators are stopped even when isSucc() is false, so neither
                        // spinner stays stuck.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // A failed load-more steps the page back, so 3 becomes 2 and the next
                        // load-more asks for 3 again. A failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


}
