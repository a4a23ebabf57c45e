/*
 * Lists the signed-in user's activities for one active_status, read from the fragment arguments,
 * in pages of ten with pull-to-refresh and load-more. Each resume, and the matching EventBus
 * message, triggers an auto refresh, whose listener resets page to 1 and calls loadData; load-more
 * increments page first. onReload instead takes one location fix through AMapLocationClient,
 * stores lat and lng, and then loads page 1 with them. page is shared by all these paths, so each
 * response checks that its page is still current before it touches the list.
 */
package com.ixvera.partner.mine.activity;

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
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.adapter.ActivityMineAdapter;
import com.ixvera.partner.mine.databinding.FragmentActivityMineBinding;
import com.ixvera.partner.mine.model.MineActivityModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;

public class ActivityMineFragment extends BaseStateFragment<FragmentActivityMineBinding> {

    private ActivityMineAdapter activityMineAdapter;
    /**
     * lat and lng start empty and are sent that way until a location fix succeeds; active_status
     * is filled from the arguments.
     */
    private String lat = "", lng = "", active_status = "";
    /**
     * Page to request next, counting from 1; it is moved by refresh, load-more, the location
     * callback and the failure rollback.
     */
    private int page = 1;

    /**
     * Stores the status in the arguments, so it is available again when the system recreates the
     * fragment; initViewsAndEvents expects these arguments to be present.
     */
    public static ActivityMineFragment getInstance(String activeStatus) {
        ActivityMineFragment fragment = new ActivityMineFragment();
        Bundle bundle = new Bundle();
        bundle.putString("active_status", activeStatus);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        active_status = getArguments().getString("active_status");

        activityMineAdapter = new ActivityMineAdapter();
        binding.recycler.setAdapter(activityMineAdapter);
        activityMineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Tapping a row opens that activity's details by its active_id.
                bundle.putString("aid",activityMineAdapter.getItem(position).active_id);
                routeActivity("/event/event_details",bundle);
            }
        });
        activityMineAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                MineActivityModel mineActivityModel = activityMineAdapter.getItem(position);
                // The child-view action depends on active_status: 0 opens payment for the order, 1
                // opens check-in with join_id passed under the key aid, 2 opens evaluation, and
                // any other value does nothing.
                if (mineActivityModel.active_status == 0) {
                    Bundle bundle = new Bundle();
                    bundle.putString("order_sn",mineActivityModel.order_sn);
                    bundle.putString("payable_money",mineActivityModel.payable_money);
                    bundle.putString("order_config_id","15");
                    routeActivity("/event/pay",bundle);
                } else if (mineActivityModel.active_status == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putString("aid",mineActivityModel.join_id);
                    bundle.putString("active_id",mineActivityModel.active_id);
                    openActivity(EventCheckInActivity.class,bundle);
                } else if (mineActivityModel.active_status == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("active_id",mineActivityModel.active_id);
                    openActivity(EvaluateActivity.class,bundle);
                }
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh always restarts from page 1, which also makes any pending response for
                // a later page outdated.
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request is sent; onFail steps it back if the
                // request fails.
                page++;
                loadData();
            }
        });

        showProgressView("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // autoRefresh fires the refresh listener, so each return to this screen reloads page 1.
        binding.refresh.autoRefresh();
    }

    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption;

    /**
     * Takes one location fix and then reloads page 1. The list is loaded whether the fix succeeds
     * or fails, using the new coordinates or whatever lat and lng already hold.
     */
    private void goGPScity() {
        // Any exception thrown while setting up the client is ignored, and in that case no list
        // request is made from this path.
        try {
            // Privacy consent is recorded before the client is constructed, as the SDK expects.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            AMapLocationListener mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    Log.e("tag", "onLocationChanged: " + location.toString());
                    // Stopping on the first callback makes this a single fix rather than
                    // continuous updates.
                    mLocationClient.stopLocation();
                    if (location.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(location.getLatitude());
                        lng = String.valueOf(location.getLongitude());
                    }
                    page = 1;
                    loadData();
                }
            };
            //初始化定位
            if (mLocationClient != null) {
                // A client from a previous call is destroyed before it is replaced, so only one
                // client is active.
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            // With the cache disabled, each call asks for a fresh position rather than a stored
            // one.
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onReload() {
        goGPScity();
    }

    @Override
    public void onDestroy() {
        // Releases the location client together with the fragment.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }



    private void loadData() {
        // The page is captured when the request is sent, so the callbacks can tell whether it is
        // still current. E.g. if page 2 is pending and a refresh sets page back to 1, the page-2
        // response finds that requestPage 2 differs from page 1.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65b9ba82c5a4b"))
                .addParam("page",page)
                .addParam("list_rows", 10)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("be_user_id", AccountManger.getInstance().getUserId())
                .addParam("active_status", active_status)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<MineActivityModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<MineActivityModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the list and sets the empty layout; later pages
                            // append while they are still current, and an outdated page is dropped.
                            if (requestPage == 1) {
                                activityMineAdapter.setList(data.data.data);
                                activityMineAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else if (requestPage == page) {
                                activityMineAdapter.addData(data.data.data);
                            }
                            // Reports no more data once the loaded count reaches the server's
                            // total; e.g. a total of 23 is reached after pages of 10, 10 and 3.
                            binding.refresh.setNoMoreData(data.data.total == activityMineAdapter.getData().size());
                        }
                        // Both finish calls run on every response, including ones that fail
                        // isSucc, so whichever indicator is active stops.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Only a later page that is still current is rolled back. E.g. a failed
                        // page 3 sets page back to 2, so the next load-more asks for page 3 again;
                        // page 1 is never decremented.
                        if (requestPage > 1 && requestPage == page) {
                            page--;
                        }
                        // Clears the progress view even when the request fails.
                        showContentView();
                        toast(errMsg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Receives every String posted on the bus; only the matching message triggers an auto refresh
     * back to page 1.
     */
    @Subscribe
    public void changData(String message) {
        if ("刷新我的列表".equals(message)) {
            binding.refresh.autoRefresh();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
