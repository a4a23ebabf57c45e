/*
 * Shows a paged list of clubs for the user id passed in through the arguments, sending the
 * device's latitude and longitude with each page request. Setup wires the adapter, the item and
 * child clicks, and the refresh and load-more handlers, then shows the progress view. onReload
 * starts a one-shot AMap location request whose callback stores lat and lng and calls loadData,
 * and refresh and load-more change the shared page counter before calling loadData. A child click
 * posts a collect request and flips the item's is_collect flag locally on success. onDestroy
 * releases the location client.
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
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.HomeClubAdapter;
import com.ixvera.partner.common.model.ClubModel;
import com.ixvera.partner.homepage.databinding.FragmnetClubBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ClubFragment extends BaseStateFragment<FragmnetClubBinding> {

    /**
     * Read from the arguments during setup and sent as be_user_id on every page request.
     */
    private String user_id;
    /**
     * Set only when a location fix succeeds; until then it is null, and a later failed fix leaves
     * the previous value in place.
     */
    private String lat;
    private String lng;
    /**
     * Replaced on each goGPScity call after the old client is destroyed, and released and cleared
     * in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private HomeClubAdapter clubAdapter;
    /**
     * One-based page counter shared by refresh, load-more and the failure rollback in loadData.
     */
    private int page = 1;


    /**
     * Stores user_id in the fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static ClubFragment getInstance(String user_id) {
        ClubFragment fragment = new ClubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("user_id", user_id);
        fragment.setArguments(bundle);
        return fragment;

    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        clubAdapter = new HomeClubAdapter();
        binding.recycler.setAdapter(clubAdapter);
        clubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                ClubModel item = clubAdapter.getItem(position);
                // The club id is passed to the details route under the key "aid".
                bundle.putString("aid", item.club_id);
                routeActivity("/club/club_details", bundle);
            }
        });
        clubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ClubModel item = clubAdapter.getItem(position);
                // Any registered child-view click on a row sends a collect request for that club,
                // using the row position captured at click time.
                collect(item.club_id, position);
            }
        });
        Bundle bundle = getArguments();
        // Requires the fragment to come from getInstance; without arguments getArguments returns
        // null and this line throws.
        user_id = bundle.getString("user_id");
        // The progress view stays until the request finishes, because showContentView is called
        // in onSuccess and onFail.
        showProgressView("");
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to 1 makes onSuccess replace the list instead of appending.
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request; onFail steps it back so the next
                // load-more asks for the same page again.
                page++;
                loadData();
            }
        });
    }

    @Override
    public void onReload() {
        // A reload fetches a fresh location first, and the list request is sent from the location
        // callback.
        goGPScity();
    }

    private void collect(String which_id, int pos) {
        // Sends collect_type 3 with the club id and, on success, updates the item locally instead
        // of reloading the list.
        ProRequest.get(mActivity)
                .setUrl(HomepageRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", 3)
                .addParam("collect_id", which_id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is shown whether or not the request succeeded.
                        toast(data.msg);
                        if (data.isSucc()) {
                            ClubModel item = clubAdapter.getItem(pos);
                            // Toggles the flag: 1 becomes 0, and any other value becomes 1.
                            if (item.is_collect == 1) {
                                item.is_collect = 0;
                            } else {
                                item.is_collect = 1;
                            }
                            // Rebinds only the changed row.
                            clubAdapter.notifyItemChanged(pos);
                        }
                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {

                    }
                });
    }

    /**
     * lat and lng are null until the first successful location fix arrives. The page size is fixed at 10, and
     * the no-more-data check depends on that paging.
     */
    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(HomepageRequestApi.getUrl("/api/m5234/65b74bbae758f"))
                .addParam("page", page)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("be_user_id", user_id)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<ClubModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubModel> data) {
                        // Both callbacks call this, so the progress view from setup goes away
                        // after the first response, whether it succeeded or failed.
                        showContentView();
                        if (data.isSucc()) {
                            if (page == 1) {
                                // On page 1 the list is replaced and the empty view is set, so an
                                // empty first page shows the no-data layout.
                                clubAdapter.setList(data.data.data);
                                clubAdapter.setEmptyView(R.layout.layout_information_view_no_data_top);
                            } else {
                                clubAdapter.addData(data.data.data);
                            }
                            // Loading stops once the loaded count equals the server total: with
                            // total 23, pages of 10, 10 and 3 give 23 and set no-more-data, while
                            // 20 loaded does not.
                            binding.refresh.setNoMoreData(data.data.total == clubAdapter.getData().size());
                        }
                        // Both finish calls are made because the same callback serves
                        // pull-to-refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();

                    }

                    @Override
                    public void onFail(int errorCode, String errorMsg) {
                        showContentView();
                        // Rolls back the increment from load-more; a failed page 1 stays at 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    private void goGPScity() {
        try {
            // The privacy consent flags are set before the client is created, because the AMap SDK
            // checks consent when the client is constructed.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            if (mLocationClient != null) {
                // Destroys the earlier client, so repeated reloads do not leave several clients
                // delivering callbacks.
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            // 设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping in the first callback makes each goGPScity call produce one fix and
                    // one loadData.
                    mLocationClient.stopLocation();
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    // The list still loads after a failed fix, using whatever lat and lng already
                    // hold.
                    loadData();
                }
            });
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
// 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // Mock locations are accepted, and the cache is disabled so that each request asks for
            // a new fix rather than a stored one.
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                // Starts the request; the result arrives in onLocationChanged above.
                mLocationClient.startLocation();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    public void onDestroy() {
        // Releases the native location client and clears the field so nothing else uses it after
        // destruction.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    /**
     * Left empty; loading is driven by onReload and by the refresh and load-more handlers.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
