/*
 * Searches clubs by keyword, 10 per page, lets the user open a club's detail page and toggles a
 * club's collected state. onReload takes a location fix into lat/lng and then loads; setKey,
 * pull-to-refresh and load-more reuse those coordinates and the shared page counter, which is set
 * to 1 whenever the list is to be replaced. A click on a row's child view calls collect, whose
 * successful reply flips is_collect on the matching row in place. The location client is rebuilt
 * on each reload and released in onDestroy.
 */
package com.ixvera.partner.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SearchRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.HomeClubAdapter;
import com.ixvera.partner.common.model.ClubModel;
import com.ixvera.partner.search.databinding.FragmentSearchBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ClubSearchFragment extends BaseStateFragment<FragmentSearchBinding> {
    /**
     * Search text sent with every request; starts empty.
     */
    private String key = "";
    private int page = 1;
    private HomeClubAdapter adapter;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Stay empty until a fix succeeds, and the empty strings are sent as they are until then.
     */
    private String lat = "";
    private String lng = "";

    /**
     * Called from outside with a new query; resets to the first page so the results replace the
     * current list.
     */
    public void setKey(String key) {
        this.key = key;
        page = 1;
        loadData();
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        adapter = new HomeClubAdapter();
        binding.recycler.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ClubModel clubModel = ClubSearchFragment.this.adapter.getItem(position);
                Bundle bundle = new Bundle();
                // The club id is passed under the key "aid" for the club detail route.
                bundle.putString("aid", clubModel.club_id);
                routeActivity("/club/club_details", bundle);
            }
        });
        // A click on a child view of a row toggles collection for that row's club.
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                collect(ClubSearchFragment.this.adapter.getItem(position).club_id);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page advances before the request; onFail steps it back if the request fails.
                page++;
                loadData();
            }
        });
        showProgressView("");
    }



    @Override
    public void onReload() {
        goGPScity();
    }

    private void loadData() {
        // Sends the page, a page size of 10, the query and the stored coordinates, all read at
        // call time.
        ProRequest.get(mActivity).setUrl(SearchRequestApi.getUrl("/api/m5234/65b74bbae758f"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("search", key)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ClubModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubModel> data) {
                        if (data.isSucc()) {
                            // The content view replaces the progress view for a successful
                            // response, and onFail does the same for a failed request.
                            showContentView();
                            if (page == 1) {
                                adapter.setList(data.data.data);
                                adapter.setEmptyView(R.layout.layout_information_view_no_search_data);
                            } else {
                                adapter.addData(data.data.data);
                            }
                            // Compares the server total with the adapter's item count; with a
                            // total of 15, the second page of 10 brings the count to 15 and
                            // load-more is turned off.
                            binding.refresh.setNoMoreData(data.data.total == adapter.getItemCount() ? true : false);
                        }
                        // Indicators are closed even when isSucc() is false, so a pull or
                        // load-more does not stay spinning.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the load-more increment so the next load-more asks for the same
                        // page again: a failed request for page 3 leaves page at 2. Page 1 is
                        // never reduced.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


    // Locates once, then loads the results near that position
    private void goGPScity() {
        try {
            // The AMap client requires privacy consent to be registered before it is constructed,
            // so these calls come first.
            AMapLocationClient.updatePrivacyAgree(mActivity,true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // A client from an earlier reload is destroyed before the new one replaces it.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping first thing in the callback keeps later position updates from
                    // triggering extra loads.
                    mLocationClient.stopLocation();
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    // Loads whether or not the fix succeeded; on failure the previous coordinates,
                    // empty at first, are sent.
                    loadData();
                }
            });
            mLocationOption = new AMapLocationClientOption();
            // High accuracy, address lookup and mock positions on; caching off so a fresh position
            // is taken. If any setup step throws, the catch ends the method and no load is made.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }

    // Toggles the club's collected state and flips the flag locally on success
    private void collect(String club_id) {
        // Sends collect_type 3 with the club id as collect_id; the local flag changes only after
        // the reply reports isSucc().
        ProRequest.get(mActivity).setUrl(SearchRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", 3)
                .addParam("collect_id", club_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is toasted for every reply that reaches onSuccess,
                        // whether it succeeded or not.
                        toast(data.msg);
                        if (data.isSucc()) {
                            // The row is looked up again by club id when the response arrives.
                            int index = -1;
                            // If a refresh replaced the list while the request was pending and the
                            // club is gone, index stays -1 and no row changes.
                            for (int i = 0; i < adapter.getData().size(); i++) {
                                if (TextUtils.equals(club_id, adapter.getData().get(i).club_id)) {
                                    index = i;
                                    break;
                                }
                            }
                            if (index >= 0) {
                                ClubModel item = adapter.getData().get(index);
                                // A value of 1 becomes 0, and any other value counts as not
                                // collected and becomes 1.
                                if (item.is_collect == 1) {
                                    item.is_collect = 0;
                                } else {
                                    item.is_collect = 1;
                                }
                                adapter.notifyItemChanged(index);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void lazyInit(View view, Bundle bundle) {
    }

    @Override
    public void onDestroy() {
        // Frees the location client and clears the field before the fragment itself is torn down.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

}
