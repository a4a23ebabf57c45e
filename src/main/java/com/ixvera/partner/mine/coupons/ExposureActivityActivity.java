/*
 * Lets the user pick one nearby activity that has not yet begun and apply the coupon order to it.
 * onReload starts a one-shot AMap location request, and its callback stores lat and lng, resets to
 * page 1 and calls loadData to list activities for those coordinates. Row taps keep at most one
 * item selected through the isSelect flag. The use button finds that item's aid and passes it,
 * with the activitycardorder_id extra, to setExposure, which finishes the activity on success. The
 * location client is recreated on each reload and destroyed in onDestroy.
 */
package com.ixvera.partner.mine.coupons;

import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.databinding.ActivityExposureBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * @Description 选择活动 曝光
 */
public class ExposureActivityActivity extends BaseStateActivity<ActivityExposureBinding> {

    private RecommendationActivitiesAdapter recommendationActivitiesAdapter;
    /**
     * Coordinates as strings; null if no fix has succeeded, and kept from an earlier fix if a
     * later one fails.
     */
    private String lat, lng;
    /**
     * Current client; goGPScity destroys the previous one before creating another.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * The location callback sets this to 1 before every load, and nothing here increments it.
     */
    private int page = 1;
    /**
     * Coupon order id passed from CouponDetailsActivity and sent as "bgk_id" by setExposure.
     */
    private String activitycardorder_id;

    @Override
    protected void initViewsAndEvents() {
        initTitle("曝光活动", Title.BLACK_TITLE);

        recommendationActivitiesAdapter = new RecommendationActivitiesAdapter();
        binding.recycler.setAdapter(recommendationActivitiesAdapter);
        recommendationActivitiesAdapter.setEdit(true);

        activitycardorder_id = getIntent().getStringExtra("activitycardorder_id");

        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every flag and then sets the tapped one, so at most one row is selected;
                // notifyDataSetChanged redraws all rows.
                for (int i = 0; i < recommendationActivitiesAdapter.getData().size(); i++) {
                    recommendationActivitiesAdapter.getItem(i).isSelect = false;
                }
                recommendationActivitiesAdapter.getItem(position).isSelect = true;
                recommendationActivitiesAdapter.notifyDataSetChanged();
            }
        });
        binding.tvUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Takes the first selected item; if none is selected aid stays empty, a toast is
                // shown and no request is sent.
                String aid = "";
                for (int i = 0; i < recommendationActivitiesAdapter.getData().size(); i++) {
                    if (recommendationActivitiesAdapter.getItem(i).isSelect) {
                        aid = recommendationActivitiesAdapter.getItem(i).aid;
                        break;
                    }
                }
                if (StringUtils.isEmpty(aid)) {
                    toast("请选择活动");
                    return;
                }


                setExposure(aid);
            }
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Every reload gets a new location before fetching the list.
        goGPScity();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client and clears the field before the activity is destroyed.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }


    /**
     * 推荐活动  获取数据
     */
    private void loadData() {
        // Lists activities near lat and lng with is_to_begin 1, 10 rows per page; a failure toasts
        // the message and shows the content view.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65b858256f05h"))
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("is_to_begin", 1)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivitiesModel> m) {
                        if (m.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                recommendationActivitiesAdapter.setList(m.data.data);
                                recommendationActivitiesAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                recommendationActivitiesAdapter.addData(m.data.data);
                            }

                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        toast(msg);
                    }
                });
    }


    /**
     * 获取经纬度
     */
    private void goGPScity() {
        try {
            // The AMap SDK needs privacy consent reported before an AMapLocationClient is
            // constructed.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Stopping after the first result makes the request one-shot; loadData runs
                    // whether or not the fix succeeded, using whatever coordinates are stored.
                    Log.e("tag", "onLocationChanged: " + amapLocation.toString());
                    mLocationClient.stopLocation();
                    if (amapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(amapLocation.getLatitude());
                        lng = String.valueOf(amapLocation.getLongitude());
                    }
                    page = 1;
                    loadData();
                }
            });

            mLocationOption = new AMapLocationClientOption();
            // High-accuracy mode with mock locations allowed and the cache off, so each reload
            // asks for a new fix.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationCacheEnable(false);
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting restarts any request already running on this client.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * 曝光
     */
    public void setExposure(String active_id) {
        // Sends the selected activity and the coupon order; on success it finishes, and when
        // CouponDetailsActivity opened this screen its onRestart then reloads the details.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65b8582558fq6"))
                .addParam("active_id", active_id)
                .addParam("bgk_id", activitycardorder_id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse m) {
                        if (m.isSucc()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Failures only toast, so the user can pick again and retry.
                        toast(msg);
                    }
                });
    }
}
