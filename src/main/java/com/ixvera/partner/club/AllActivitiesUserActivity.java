/*
 * Shows the activities of the club whose id arrives as the "aid" intent extra, loaded page by page
 * together with the device's latitude and longitude. onReload starts a single location request,
 * and its callback triggers the list load whether or not a fix was obtained. Pull-to-refresh and
 * load-more share the page field, which loadActivityList reads. The title-bar button toggles a
 * manage mode in which items carry isSelect flags in the adapter's data. The delete button posts
 * the selected ids with the club id and then reloads from page 1.
 */
package com.ixvera.partner.club;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.club.databinding.ActivityAllActivitiesUserBinding;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class AllActivitiesUserActivity extends BaseStateActivity<ActivityAllActivitiesUserBinding> {

    /**
     * Club id from the launching intent, sent as "club_id" when listing and as "aid" when
     * submitting selections.
     */
    private String aid;
    /**
     * Page that the next loadActivityList call requests; refresh resets it to 1, load-more
     * increments it, and a failed request rolls it back.
     */
    private int page = 1;
    private RecommendationActivitiesAdapter recommendationActivitiesAdapter;
    private AMapLocationClientOption mLocationOption = null;
    private AMapLocationClient mLocationClient = null;
    /**
     * Coordinates stay as empty strings in list requests until a location callback reports
     * success, and they keep their last good values after a later failure.
     */
    private String lat = "";
    private String lng = "";

    @Override
    protected void initViewsAndEvents() {
        initTitle("全部活动", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.rightTitle.setText("管理");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#101010"));
        inflate.icCommonTitleBar.rightTitle.setTypeface(Typeface.DEFAULT_BOLD);
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's current text is the only record of the mode, so every path that
                // leaves manage mode must restore the "管理" text or the next tap will not reach the
                // enter branch.
                if ("管理".equals(inflate.icCommonTitleBar.rightTitle.getText().toString())) {
                    inflate.icCommonTitleBar.rightTitle.setText("完成");
                    inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
                    recommendationActivitiesAdapter.setEdit(true);
                    binding.llEdit.setVisibility(View.VISIBLE);
                } else {
                    inflate.icCommonTitleBar.rightTitle.setText("管理");
                    inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#101010"));
                    recommendationActivitiesAdapter.setEdit(false);
                    binding.llEdit.setVisibility(View.GONE);
                }
            }
        });


        aid = getIntent().getStringExtra("aid");
        recommendationActivitiesAdapter = new RecommendationActivitiesAdapter();
        binding.recycler.setAdapter(recommendationActivitiesAdapter);
        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", recommendationActivitiesAdapter.getItem(position).aid);
                routeActivity("/event/event_details",bundle);

            }
        });

        recommendationActivitiesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Two child views are handled: tapping the user area opens that user's home page,
                // and tapping the check mark toggles the item's selection.
                if (view.getId() == com.ixvera.partner.common.R.id.ll_user_activity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", recommendationActivitiesAdapter.getItem(position).user_id);
                    routeActivity("/homepage/home_page", bundle);
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_check) {
                    // Toggles the flag on the model, then redraws the whole list and re-syncs the
                    // select-all icon. For example, once the last unchecked item of three is
                    // checked, isSelectAll returns true and the icon switches to selected.
                    recommendationActivitiesAdapter.getItem(position).isSelect = !recommendationActivitiesAdapter.getItem(position).isSelect;
                    recommendationActivitiesAdapter.notifyDataSetChanged();
                    if (isSelectAll()){
                        binding.ivSelect.setImageResource(R.mipmap.ic_check_selected);
                    }else {
                        binding.ivSelect.setImageResource(R.mipmap.ic_check_unselect_gray);
                    }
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
                // The page is advanced before the request, so onFail undoes it. For example, if
                // page 3 fails it goes back to 2, and the next load-more asks for 3 again.
                page++;
                loadActivityList();
            }
        });
        binding.tvDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectedCount = 0;
                StringBuilder sb = new StringBuilder();
                // Collects every selected item's aid into a comma-separated string and counts
                // them, so "3,7," is built for two selected items.
                for (int i = 0; i < recommendationActivitiesAdapter.getData().size(); i++) {
                    if (recommendationActivitiesAdapter.getItem(i).isSelect) {
                        selectedCount++;
                        sb.append(recommendationActivitiesAdapter.getItem(i).aid).append(",");
                    }
                }
                if (selectedCount == 0) {
                    toast("请选择活动");
                    return;
                }
                // Drops the trailing comma. The selectedCount check above ensures at least one id was
                // appended, so the builder is never empty here. For example, "3,7," becomes "3,7".
                String activityIds = sb.substring(0, sb.length() - 1);
                setClubActive(activityIds);
                // Selection is cleared and manage mode is exited at once, without waiting for the
                // request's result, and the list is reloaded later only if the server reports
                // success.
                setSelectAll(false);
                binding.ivSelect.setImageResource(R.mipmap.ic_check_unselect_gray);
                inflate.icCommonTitleBar.rightTitle.setText("管理");
                inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#101010"));
                recommendationActivitiesAdapter.setEdit(false);
                binding.llEdit.setVisibility(View.GONE);
            }
        });

        binding.llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With an empty list isSelectAll returns true, so a tap clears nothing and shows
                // the unselected icon instead of selecting.
                if (isSelectAll()){
                    setSelectAll(false);
                    binding.ivSelect.setImageResource(R.mipmap.ic_check_unselect_gray);
                }else {
                    setSelectAll(true);
                    binding.ivSelect.setImageResource(R.mipmap.ic_check_selected);
                }

            }
        });
        // The content view replaces this progress view after a list load or a failed one.
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Reloading fetches a fresh location first, and the list load follows from the location
        // callback.
        goGPScity();
    }

    /**
     * Posts the club id and the comma-joined activity ids. The server message is shown either way,
     * and on success the list restarts at page 1 so it reflects the change.
     */
    private void setClubActive(String activityIds) {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65fd173eb2ad3"))
                .addParam("aid", aid).addParam("active_id", activityIds).
                build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            page = 1;
                            loadActivityList();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    private void goGPScity() {
        try {
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // Destroys any earlier client before replacing it, so repeated reloads do not leave
            // older clients and listeners alive.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping after the first callback makes this a one-shot fix.
                    mLocationClient.stopLocation();
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    // The list loads even when locating fails, using whatever lat and lng already
                    // hold. It uses the current page value, which is 1 on the first load.
                    loadActivityList();
                }
            });
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            // Disabling the location cache asks for a fresh fix rather than a stored one.
            mLocationOption.setLocationCacheEnable(false);
            if (mLocationClient != null) {//启动单次定位
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting restarts a request that may already be running.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }


    private void loadActivityList() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65b8584361hj5"))
                .addParam("club_id", aid).addParam("page", page).
                addParam("lat", lat).addParam("lng", lng).addParam("list_rows", 10).
                build().postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivitiesModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the adapter's data and installs the empty-state
                            // layout, while later pages append to it.
                            if (page == 1) {
                                recommendationActivitiesAdapter.setList(data.data.data);
                                recommendationActivitiesAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                recommendationActivitiesAdapter.addData(data.data.data);
                            }
                            // Paging ends when the loaded count equals the server total. For
                            // example, with a total of 23, pages of 10, 10 and 3 reach 23, and
                            // further load-more is disabled.
                            binding.refresh.setNoMoreData(data.data.total == recommendationActivitiesAdapter.getData().size());
                        }
                        // Both spinners are finished on every response, including one that is not
                        // successful, because either gesture may have started the request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Page 1 is never decremented, so a failed refresh retries page 1.
                        if (page > 1) {
                            page--;
                        }
                        // Shows the content view even on failure, so the progress view does not
                        // stay up.
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    @Override
    protected void onDestroy() {
        // The location client is released and cleared before the superclass teardown.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Returns true only if every item is selected. An empty list also returns true, because the
     * loop never runs.
     */
    public boolean isSelectAll() {
        int count = recommendationActivitiesAdapter.getData().size();
        for (int i = 0; i < count; i++) {
            if (!recommendationActivitiesAdapter.getItem(i).isSelect) {
                return false;
            }
        }
        return true;
    }
    /**
     * Sets every item's flag to the same value, then redraws the list once. The caller is
     * responsible for updating the select-all icon.
     */
    public void setSelectAll(boolean isSelectAll) {
        int count = recommendationActivitiesAdapter.getData().size();
        for (int i = 0; i < count; i++) {
            recommendationActivitiesAdapter.getItem(i).isSelect=isSelectAll;
        }
        recommendationActivitiesAdapter.notifyDataSetChanged();
    }
}
