/*
 * Shows a paged list of the user's clubs, with one of two server endpoints chosen by the type
 * argument. Pull-to-refresh resets to page 1 and load-more moves to the next page, and both go
 * through loadData. loadData replaces the adapter list on page 1 and appends on later pages. page,
 * lat and lng are shared fields. A reload first takes a single location fix, stores its
 * coordinates, then loads page 1. Tapping a row opens the club details route. Tapping a child view
 * toggles that row's collect flag. A matching EventBus string triggers a refresh.
 */
package com.ixvera.partner.mine.club;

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
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.HomeClubAdapter;
import com.ixvera.partner.common.model.ClubModel;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.databinding.FragmentActivityMineBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

public class ClubMineFragment extends BaseStateFragment<FragmentActivityMineBinding> {
    /**
     * Read from the arguments; loadData sends 0 to the first endpoint and any other value to the
     * second.
     */
    private int type;
    /**
     * Stay empty until goGPScity gets a successful fix, and are sent as they are with every list
     * request.
     */
    private String lat = "", lng = "";

    /**
     * Keeps type in the arguments bundle, which Android restores when the fragment is recreated,
     * so initViewsAndEvents can read it back.
     */
    public static ClubMineFragment getInstance(int type) {
        ClubMineFragment fragment = new ClubMineFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * One-based page shared by refresh, load-more, the location callback and loadData; a failed
     * load-more steps it back.
     */
    private int page = 1;
    private HomeClubAdapter clubAdapter;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedSate) {
        // Expects the fragment to come from getInstance, since getArguments is used without a null
        // check.
        type = getArguments().getInt("type", 0);
        clubAdapter = new HomeClubAdapter();
        clubAdapter.isMine(true);
        binding.recycler.setAdapter(clubAdapter);
        clubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // The club id travels to the details route under the key "aid".
                bundle.putString("aid", clubAdapter.getItem(position).club_id);
                routeActivity("/club/club_details", bundle);
            }
        });
        clubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The row position is passed on so the collect callback can flip and redraw that
                // same row.
                collect(clubAdapter.getItem(position).club_id, position);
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
                page++;
                loadData();
            }
        });
        // The progress view stays until loadData reaches showContentView on success or on failure.
        showProgressView("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so every resume reloads page 1 with the current
        // lat and lng.
        binding.refresh.autoRefresh();

    }

    /**
     * Posts a collect request for one club. On success it flips is_collect in place and redraws
     * the row instead of fetching again. For example, 1 becomes 0, and any other value becomes 1.
     */
    private void collect(String id, final int pos) {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", 3)
                .addParam("collect_id", id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is shown whether or not the call succeeded.
                        toast(data.msg);
                        if (data.isSucc()) {
                            ClubModel item = clubAdapter.getItem(pos);
                            if (item.is_collect == 1) {
                                item.is_collect = 0;
                            } else {
                                item.is_collect = 1;
                            }
                            clubAdapter.notifyItemChanged(pos);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * 定位参数
     */
    private AMapLocationClientOption mLocationOption = null;
    //定位客户端
    private AMapLocationClient mLocationClient;

    /**
     * Builds a fresh AMap client that takes one high-accuracy fix with address lookup and no
     * cached location. The result feeds lat and lng and then a page-1 load.
     */
    private void goGPScity() {
        try {
            // These privacy calls run before the client is constructed, in the order the SDK
            // expects.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // Destroys the client from an earlier reload so that only one client is ever running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            //初始化定位
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping on the first callback makes this a one-shot fix.
                    mLocationClient.stopLocation();
                    // On a failed fix, lat and lng keep their earlier values, and the list still
                    // loads below.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    // Resetting to page 1 makes loadData replace the list instead of appending to
                    // it.
                    page = 1;
                    loadData();
                }
            });
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            //不使用定位缓存
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting restarts the client with the options just set.
                mLocationClient.stopLocation();
                //启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }

    @Override
    public void onReload() {
        // The list load happens inside the location callback, not here.
        goGPScity();
    }

    @Override
    public void onDestroy() {
        // Nulling the field after destroy lets a later goGPScity see that no client exists.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    private void loadData() {
        String method;
        if (type == 0) {
            method = "/api/m5234/65b74bbae758f";
        } else {
            method = "/api/m5234/65b9bf5d5baf1";
        }
        // Both endpoints get the same parameters: the current page, ten rows per page, the
        // coordinates, and my and is_join both set to 1.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl(method))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("my", 1)
                .addParam("is_join", 1)
                .build().postAsync(new ICallback<MyBasePageListResponse<ClubModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubModel> data) {
                        // Only a success response changes the list, the no-more-data flag and the
                        // content view.
                        if (data.isSucc()) {
                            showContentView();
                            List<ClubModel> list = data.data.data;
                            // Page 1 replaces the data and attaches the empty layout, so an empty
                            // first page shows it. Later pages append.
                            if (page == 1) {
                                clubAdapter.setList(list);
                                clubAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                clubAdapter.addData(list);
                            }
                            // Paging stops once the loaded count equals the server total. For
                            // example, with a total of 23, pages of 10, 10 and 3 reach 23 and stop
                            // paging. After two pages the count is 20, so paging goes on.
                            binding.refresh.setNoMoreData(data.data.total == clubAdapter.getData().size());
                        }

                        // Both indicators are finished because either the refresh or the load-more
                        // may have started this request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Stepping back lets the next load-more ask for the same page again, and
                        // page never drops below 1.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        toast(msg);
                    }
                });
    }

    @Subscribe
    public void changData(String type) {
        // Only this exact event text triggers a refresh; any other String event is ignored.
        if ("刷新我的列表".equals(type)) {
            binding.refresh.autoRefresh();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
