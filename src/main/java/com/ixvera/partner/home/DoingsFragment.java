/*
 * Shows a paged, pull-to-refresh list of activities under an optional image banner, both fetched
 * from the server. onReload fetches the banner and starts a one-shot location request. The
 * location callback stores lat, lng and city, then requests the list. The fields page, lat, lng
 * and city are shared state that loadActive reads on every request, so refresh, load-more, the
 * location callback and the EventBus city change each adjust them before calling it. Taps on list
 * items and banners open detail screens through routeActivity, passing an id in a Bundle.
 */
package com.ixvera.partner.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.HomeRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.HomeDataAdapter;
import com.ixvera.partner.common.model.CityModel;
import com.ixvera.partner.common.model.HomeDataModel;
import com.ixvera.partner.home.databinding.FragmentDoingsBinding;
import com.ixvera.partner.home.model.BannerModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class DoingsFragment extends BaseStateFragment<FragmentDoingsBinding> {
    private HomeDataAdapter homeDataAdapter;
    //定位
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Coordinates are kept as strings and sent as they are. They stay empty until a successful
     * fix, so a list request made after a failed first fix sends empty lat and lng.
     */
    private String lat = "";
    private String lng = "";
    /**
     * 1-based page number sent by loadActive. Refresh and a city change reset it to 1, load-more
     * raises it, and onFail steps it back when it is above 1.
     */
    private int page = 1;
    /**
     * City filter sent as address_city. It holds whichever came last: a successful location fix or
     * a CityModel event.
     */
    private String city = "";

    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        binding.tvTitle.setText("活动列表");

        //列表等控件点击设置放在这里
        homeDataAdapter = new HomeDataAdapter();
        binding.recycler.setAdapter(homeDataAdapter);
        homeDataAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });

        homeDataAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                //跳转详情
                Bundle bundle = new Bundle();
                // Reads the aid from the adapter's current data, so the position matches the rows
                // last passed to setList or addData.
                bundle.putString("aid",homeDataAdapter.getItem(position).aid);
                routeActivity("/event/event_details",bundle);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the page before loadActive makes the success handler replace the list
                // instead of appending to it.
                page = 1;
                loadActive();
                loadBanner();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Raised before the request; onFail lowers it again, so the next load-more asks
                // for the same page.
                page ++;
                loadActive();
            }
        });

        // The progress view stays up until a list request returns, because showContentView is only
        // called from loadActive's callbacks.
        showProgressView("");
    }

    @Override
    public void onReload() {
        super.onReload();
        // Banner and location run independently. The list waits for the location callback, which
        // calls loadActive whether or not the fix succeeded.
        loadBanner();
        goGPScity();
    }


    /**
     * 获取定位
     */
    private void goGPScity() {
        // Any exception during setup is swallowed. Location then never starts, and loadActive is
        // not called from this path.
        try {
            // The AMap SDK requires these consent calls before a client is constructed.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // 初始化定位
            if (mLocationClient != null) {
                // Destroys a client left by an earlier onReload, so repeated reloads do not leave
                // several clients running.
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            // 设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping on the first callback makes each goGPScity call a single fix. A
                    // failed fix keeps the previous lat, lng and city.
                    mLocationClient.stopLocation();
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                        city = aMapLocation.getCity();
                    }
                    // Runs on success and on failure, so the list still loads with whatever
                    // coordinates are held when location is unavailable.
                    loadActive();
                }
            });
            // 初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            // 设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 设置是否返回地址信息
            mLocationOption.setNeedAddress(true);
            //设置是否允许模拟位置
            mLocationOption.setMockEnable(true);

            //关闭定位缓存
            mLocationOption.setLocationCacheEnable(false);

            if (null != mLocationClient) {
                //给定位客户端对象设置定位参数
                mLocationClient.setLocationOption(mLocationOption);
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception ignored) {

        }
    }


    /**
     * Fetches banner entries of type 1. The banner is hidden on an empty list, a non-success
     * response or a failed request; only a non-empty list reaches initBanner.
     */
    private void loadBanner() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/641e624160dd0"))
                .addParam("type",1)
                .build().postAsync(new ICallback<MyBaseListResponse<BannerModel>>() {
            @Override
            public void onSuccess(MyBaseListResponse<BannerModel> data) {
                if (data.isSucc()){
                    if (data.data.isEmpty()){
                        binding.banner.setVisibility(View.GONE);
                    }else {
                        binding.banner.setVisibility(View.VISIBLE);
                        initBanner(data.data);
                    }
                }else {
                    binding.banner.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                binding.banner.setVisibility(View.GONE);
            }
        });
    }


    /**
     * Requests one page of 10 activities using the shared lat, lng, city and page fields, with
     * is_to_begin fixed at 1. On a successful response, page 1 replaces the adapter's list and
     * later pages are appended. End of data is found by comparing the server total with the
     * adapter's row count. For example, a total of 23 is reached after the third page (10 + 10 +
     * 3).
     */
    @SuppressLint("NotifyDataSetChanged")
    private void loadActive() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/65b8584361hj5"))
                .addParam("lat",lat)
                .addParam("lng",lng)
                .addParam("page",page)
                .addParam("is_to_begin",1)
                .addParam("address_city",city)
                .addParam("list_rows",10).build().postAsync(true,new ICallback<MyBasePageListResponse<HomeDataModel>>() {
                    @SuppressLint("NotifyDataSetChanged")
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomeDataModel> data) {
                        if (data.isSucc()){
                            showContentView();
                            // A null page body on page 1 clears the list. On later pages nothing
                            // changes, and setNoMoreData keeps its previous state.
                            if (data.data == null || data.data.data == null) {
                                if (page == 1){
                                    homeDataAdapter.setList(new ArrayList<>());
                                    homeDataAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                                }
                            }else {
                                if (page == 1){
                                    homeDataAdapter.setList(data.data.data);
                                    homeDataAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                                }else {
                                    homeDataAdapter.addData(data.data.data);
                                }


                                // Uses equality, so no-more-data is set only when the row count
                                // matches total exactly.
                                binding.refresh.setNoMoreData(data.data.total == homeDataAdapter.getData().size());
                            }
                        }else {
                            // A non-success response clears the list only on page 1; later pages
                            // keep the rows already shown.
                            if (page == 1){
                                homeDataAdapter.setList(new ArrayList<>());
                                homeDataAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }
                        }

                        // Both finish calls run on every success path, because one callback serves
                        // pull-to-refresh, load-more and the load started by the location
                        // callback.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();


                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The list is left unchanged, shown in place of the progress view.
                        if (page > 1) {
                            // Undoes the increment made by load-more, so the next load-more
                            // retries the same page; page never drops below 1.
                            page--;
                        }
                        showContentView();
                        toast(msg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }


    /**
     * Sizes the banner to a 5:3 width-to-height ratio, binds each image's thumb through Glide, and
     * starts autoplay every 5000 ms when there are models.
     */
    private void initBanner(List<BannerModel> models) {
        if (models == null || models.isEmpty()){
            binding.banner.setVisibility(View.GONE);
        }else {
            binding.banner.setVisibility(View.VISIBLE);
        }

        // The cast assumes the banner's parent is a CollapsingToolbarLayout.
        CollapsingToolbarLayout.LayoutParams params  = (CollapsingToolbarLayout.LayoutParams) binding.banner.getLayoutParams();
        // Integer arithmetic: on a 1080 px wide screen, if dp2px(6) returns 18, then (1080 - 18) /
        // 5 = 212 with the remainder dropped, and 212 × 3 gives 636 px.
        params.height =  ((DensityUtil.getScreenWidth(mActivity)-DensityUtil.dp2px(6)) / 5) * 3;
        binding.banner.setLayoutParams(params);

        //轮播图设置数据源
        binding.banner.setAdapter(new BannerImageAdapter<BannerModel>(models) {

            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                Glide.with(mActivity).load(data.thumb).into(holder.imageView);

            }
        }).setIndicator(new RectangleIndicator(mActivity))
                .setLoopTime(5000);
        // models is read here without a null check, so callers must pass a non-null list;
        // loadBanner only passes a non-empty one.
        if (models.isEmpty()){
            binding.banner.stop();
        }else {
            binding.banner.start();
        }

        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // Indexes the captured models list, so it follows the list that was bound to this
                // banner.
                String href = models.get(position).href;
                // The href is read as type?key=value. For active?id=12, hrefs[0] is active and id
                // is 12. An empty href, or one without ?, does nothing.
                if (!StringUtils.isEmpty(href) && href.contains("?")){
                    String[] hrefs = href.split("\\?");
                    String id = hrefs[1].split("=")[1];
                    //type: active=活动、article=文章、post=帖子、club=俱乐部
                    Bundle bundle = new Bundle();
                    // Each type has its own route and Bundle key; an unrecognised type does
                    // nothing.
                    switch (hrefs[0]){
                        case "active":
                            bundle.putString("aid",id);
                            routeActivity("/event/event_details",bundle);
                            // Only active banners also report a view through addLook.
                            addLook(id);
                            break;
                        case "article":
                            bundle.putString("article_id",id);
                            routeActivity("/message/announcement",bundle);
                            break;
                        case "post":
                            bundle.putString("post_id",id);
                            routeActivity("/post/post_datils",bundle);
                            break;
                        case "club":
                            bundle.putString("aid",id);
                            routeActivity("/club/club_details",bundle);
                            break;
                    }
                }
            }
        });
    }


    @Subscribe
    public void changeCity(CityModel model){
        if (model != null){
            city = model.city;
            page = 1;
            loadActive();
        }
    }

    @Subscribe
    public void changData(String message){
        // Only this exact message triggers autoRefresh, which runs onRefresh and so reloads both
        // the list and the banner.
        if ("刷新首页列表".equals(message)){
            binding.refresh.autoRefresh();
        }
    }

    //浏览+1
    private void addLook(String id){
        // Both callbacks are empty, so the result of this view-count request never affects the
        // screen.
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/65b8582518gj7"))
                .addParam("active_id",id).build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        // Releases the location client; goGPScity creates a fresh one on the next reload.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {

    }

    /**
     * 是否用到EventBus
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
