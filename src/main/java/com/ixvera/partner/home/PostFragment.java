/*
 * Shows a paged, pull-to-refresh list of posts under an auto-playing image banner, and opens
 * detail screens when a post or a banner slide is tapped. onReload starts loading: it requests the
 * banner and starts a one-shot location fix, and the fix's callback requests page 1 of the posts.
 * Refresh, load-more, a city-change event and a post-change event all go through loadPost, which
 * builds its request from the shared page, lat, lng and city fields. Each post response checks
 * that page still matches the page it asked for before it touches the list.
 */
package com.ixvera.partner.home;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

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
import com.ixvera.partner.common.adapter.HomePostAdapter;
import com.ixvera.partner.common.model.CityModel;
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.home.R;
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

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class PostFragment extends BaseStateFragment<FragmentDoingsBinding> {


    private HomePostAdapter homePostAdapter;
    /**
     * 1-based page of the post list: refresh and reloads reset it to 1, load-more increments it,
     * and a failed request above page 1 rolls it back.
     */
    private int page = 1;
    /**
     * Sent with every post request; these stay empty strings until a location fix succeeds, and
     * city is also replaced by a city-change event.
     */
    private String lat = "", lng = "", city = "";
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption = null;

    /**
     * Returning true asks the base fragment for event-bus handling, which changeCity and
     * changePost need in order to receive their events.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {
        homePostAdapter = new HomePostAdapter();
        binding.recycler.setAdapter(homePostAdapter);
        homePostAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        homePostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("post_id", homePostAdapter.getItem(position).post_id);
                routeActivity("/post/post_datils", bundle);
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh restarts at page 1 so the response replaces the list instead of
                // appending to it, and it reloads the banner too; load-more only fetches posts.
                page = 1;
                loadPost();
                loadBanner();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Incremented before the request so loadPost sends the next page; onFail undoes
                // this if that page fails.
                page++;
                loadPost();
            }
        });

        // Stays on the loading view until a post response or a failure calls showContentView.
        // Loading itself starts from onReload, not here.
        showProgressView("");
    }

    //获取定位城市
    private void goGPScity() {
        try {
            // The AMap location client needs these privacy-consent flags set before it is
            // constructed, so they come first.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // Destroys the client from an earlier call, so repeated reloads do not leave an old
            // client running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopped at the first callback, so each goGPScity call gives one fix and one
                    // post reload.
                    mLocationClient.stopLocation();
                    // On a failed fix, lat, lng and city keep their previous values (empty strings
                    // the first time), and posts still load with them.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                        city = aMapLocation.getCity();
                    }
                    page = 1;
                    loadPost();

                }
            });
            mLocationOption = new AMapLocationClientOption();
            // Address lookup is what fills getCity, and the cache is off so each call asks for a
            // fresh fix instead of a cached one.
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

    @Override
    public void onReload() {
        // Runs for the first load as well as later reloads; the posts are loaded by the location
        // callback, not here.
        super.onReload();
        loadBanner();
        goGPScity();

    }

    @Override
    public void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    private void loadBanner() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/641e624160dd0"))
                .addParam("type", 17)
                .build().postAsync(true, new ICallback<MyBaseListResponse<BannerModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<BannerModel> data) {
                        if (data.isSucc()) {
                            List<BannerModel> models = data.data;
                            // Only a non-null empty list hides the banner here; a null list goes
                            // on to initBanner, whose first check hides it again.
                            if (models != null && models.isEmpty()) {
                                binding.banner.setVisibility(View.GONE);
                            } else {
                                binding.banner.setVisibility(View.VISIBLE);
                                initBanner(data.data);
                            }
                        } else {
                            binding.banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        binding.banner.setVisibility(View.GONE);
                    }
                });
    }

    //加载帖子数据
    private void loadPost() {
        // The page this request was sent for. Example: load-more sets page to 2, a pull-to-refresh
        // sets it back to 1, and the late page-2 reply finds 2 != 1 and returns without changing
        // the list.
        final int requestPage = page;
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/65b8b3ba52hqf"))
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("address_city", city)
                .build().postAsync(true, new ICallback<MyBasePageListResponse<HomePostModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomePostModel> data) {
                        if (requestPage != page) {
                            return;
                        }
                        if (data.isSucc() && data.data != null) {
                            showContentView();
                            // Page 1 replaces the whole list and sets the view shown when it is
                            // empty; later pages append only when they hold posts.
                            if (page == 1) {
                                homePostAdapter.setList(data.data.data);
                                homePostAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                if (data.data.data != null && !data.data.data.isEmpty()) {
                                    homePostAdapter.addData(data.data.data);
                                }
                            }
                            // No more data once the adapter holds as many posts as the server
                            // total. Example: total 23 at 10 per page gives 10, 20, then 23 after
                            // page 3, which turns load-more off.
                            binding.refresh.setNoMoreData(data.data.total == homePostAdapter.getData().size());
                        }

                        // Both indicators are finished on every success response for the current
                        // page, whichever gesture started the request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        if (requestPage != page) {
                            return;
                        }
                        // Rolls back the load-more increment so the next load-more asks for the
                        // same page. Example: page 3 fails, page returns to 2, and the next
                        // load-more requests 3 again.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    private void initBanner(List<BannerModel> models) {
        if (models != null && !models.isEmpty()) {
            binding.banner.setVisibility(View.VISIBLE);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        CollapsingToolbarLayout.LayoutParams layoutParams1 = (CollapsingToolbarLayout.LayoutParams) binding.banner.getLayoutParams();
        // Three fifths of the screen width less 6dp, with integer division before the multiply.
        // Example: 1080px wide and 6dp = 18px give (1062 / 5) * 3 = 212 * 3 = 636px.
        layoutParams1.height = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dp2px(6)) / 5 * 3;
        binding.banner.setLayoutParams(layoutParams1);
        binding.banner.setAdapter(new BannerImageAdapter<BannerModel>(models) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                Glide.with(mActivity).load(data.thumb).into(holder.imageView);
            }
        });
        binding.banner.setIndicator(new RectangleIndicator(mActivity));
        binding.banner.setLoopTime(5000L);
        // A null list is started like a non-empty one; only a non-null empty list is stopped.
        if (models != null && models.isEmpty()) {
            binding.banner.stop();
        } else {
            binding.banner.start();
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // href is read as "<type>?<key>=<value>": the part before ? picks the screen and
                // the value after = becomes the id, while the key is never checked. Example:
                // "post?id=42" splits into "post" and "id=42", then "id" and "42", and opens post
                // details with post_id 42.
                String href = models.get(position).href;
                if (!StringUtils.isEmpty(href) && href.contains("?")) {
                    String[] split = href.split("\\?");
                    String[] param = split.length > 1 ? split[1].split("=") : new String[0];
                    // A query with no value after '=', such as "post?id", stops here; an unknown
                    // type passes through the switch without routing.
                    if (param.length < 2) {
                        return;
                    }
                    String substring = param[1];
                    Bundle bundle = new Bundle();
                    switch (split[0]) {
                        case "active":
                            // 活动
                            bundle.putString("aid", substring);
                            routeActivity("/event/event_details", bundle);
                            break;
                        case "club":
                            // 协会
                            bundle.putString("aid", substring);
                            routeActivity("/club/club_details", bundle);
                            break;
                        case "post":
                            // 帖子
                            bundle.putString("post_id", substring);
                            routeActivity("/post/post_datils", bundle);
                            break;
                        case "article":
                            // 公告
                            bundle.putString("article_id", substring);
                            routeActivity("/message/announcement", bundle);
                            break;
                    }
                }
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }


    @Subscribe
    public void changeCity(CityModel cityModel) {
        // Reloads page 1 with the city from the event; lat and lng keep their last values.
        if (cityModel != null) {
            city = cityModel.city;
            page = 1;
            loadPost();
        }
    }

    @Subscribe
    public void changePost(String flag) {
        // The first flag reloads page 1 directly, without the refresh animation; the second calls
        // autoRefresh, which runs the onRefresh listener and so reloads the banner as well. Any
        // other string is ignored.
        if ("删除帖子".equals(flag)) {
            page = 1;
            loadPost();
        } else if ("刷新首页列表".equals(flag)) {
            binding.refresh.autoRefresh();
        }
    }

}
