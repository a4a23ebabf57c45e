/*
 * Shows a club's activities as a paged list that can be narrowed by distance, interest tags,
 * participant count and start-time order. The filter tabs open panels whose click handlers write
 * choices into the shared map of request parameters. Distance and participant choices take effect
 * on the next request, while the confirm button also rebuilds interest_ids and reloads from page
 * 1. loadActivityList sends that map together with the club id, page and the lat and lng set by
 * the location callback, which triggers a load after every location result. Refresh resets page to
 * 1 and replaces the list; load-more advances page and appends.
 */
package com.ixvera.partner.club;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.club.databinding.ActivityAllActivitiesBinding;
import com.ixvera.partner.common.adapter.ClassifyLeftAdapter;
import com.ixvera.partner.common.adapter.ClassifyRightAdapter;
import com.ixvera.partner.common.adapter.DistanceAdapter;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.common.adapter.ScreenAdapter;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.ixvera.partner.common.model.DistanceModel;
import com.ixvera.partner.common.model.InterestTagModel;
import com.ixvera.partner.common.model.TagModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * 全部活动
 */
public class AllActivitiesActivity extends BaseStateActivity<ActivityAllActivitiesBinding> {

    /**
     * One-based page number sent with each list request; the success handler replaces the list on
     * 1 and appends otherwise, and onFail rolls it back.
     */
    private int page = 1;

    private RecommendationActivitiesAdapter recommendationActivitiesAdapter;

    private DistanceAdapter distanceAdapter;
    private ClassifyLeftAdapter leftAdapter;
    private ClassifyRightAdapter rightAdapter;

    /**
     * Club id read from the launching intent and sent as club_id with every list request.
     */
    private String aid;
    /**
     * Filter parameters shared by every panel handler and merged into each list request; an empty
     * string stands for no filter on that key.
     */
    private HashMap<String, Object> map;

    /**
     * Wires the list, the refresh layout and the filter bar, then builds the panel adapters. No
     * list request is made here: loadActivityList first runs from the location callback in
     * goGPScity, reached through onReload.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("全部活动", Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");

        recommendationActivitiesAdapter = new RecommendationActivitiesAdapter();
        binding.recycler.setAdapter(recommendationActivitiesAdapter);
        // Tapping a card opens the event details screen for that activity's aid.
        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", recommendationActivitiesAdapter.getItem(position).aid);
                routeActivity("/event/event_details", bundle);
            }
        });
        recommendationActivitiesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // A tap on the organiser area of a card opens that user's home page by user_id.
                if (view.getId() == com.ixvera.partner.common.R.id.ll_user_activity) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", recommendationActivitiesAdapter.getItem(position).user_id);
                    routeActivity("/homepage/home_page", bundle);
                }else if (view.getId()== com.ixvera.partner.common.R.id.iv_check) {
                }
            }
        });

        map = new HashMap<>();
        map.put("join_num", "");//参与人数区间
        map.put("distance", "");//距离（米）
        map.put("interest_ids", "");// 兴趣ID，逗号分割
        map.put("sort_field", "begin_time");//排序字段
        // desc here matches the initial sort value of 1, so the first tap on the time tab switches
        // to ascending.
        map.put("sort_type", "desc");//排序方式（desc：降序、asc：升序）

        // Resetting page to 1 makes the success handler replace the list instead of appending.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadActivityList();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadActivityList();
            }
        });
        // Each tab calls setDeft first, which hides every panel and un-highlights every tab, so
        // only the panel just opened is visible.
        binding.tvDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeft();
                binding.tvDistance.setTextColor(Color.parseColor("#9FCC34"));
                binding.tvDistance.setBackgroundResource(R.drawable.shape_main_22radius_20);
                setDrawableRight(R.mipmap.ic_seelct_up, binding.tvDistance);
                binding.llData.setVisibility(View.VISIBLE);
                binding.viewBg.setVisibility(View.VISIBLE);
                binding.recyclerDistance.setVisibility(View.VISIBLE);
            }
        });
        binding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeft();
                setDrawableRight(R.mipmap.ic_seelct_up, binding.tvClassify);
                binding.tvClassify.setTextColor(Color.parseColor("#9FCC34"));
                binding.tvClassify.setBackgroundResource(R.drawable.shape_main_22radius_20);
                binding.llData.setVisibility(View.VISIBLE);
                binding.viewBg.setVisibility(View.VISIBLE);
                binding.llClassify.setVisibility(View.VISIBLE);
            }
        });
        binding.tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeft();
                setDrawableRight(R.mipmap.ic_seelct_up, binding.tvScreen);
                binding.tvScreen.setTextColor(Color.parseColor("#9FCC34"));
                binding.tvScreen.setBackgroundResource(R.drawable.shape_main_22radius_20);
                binding.llData.setVisibility(View.VISIBLE);
                binding.viewBg.setVisibility(View.VISIBLE);
                binding.recyclerScreen.setVisibility(View.VISIBLE);
            }
        });
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeft();
                // sort 1 means the list is currently descending. The tap flips it, e.g. sort 1
                // sends asc with an up arrow and sets sort to 0, and the next tap goes back to
                // desc. The list then reloads from page 1.
                if(sort == 1) {
                    map.put("sort_type", "asc");//排序方式（desc：降序、asc：升序）
                    sort = 0;
                    setDrawableRight(R.mipmap.ic_seelct_up, binding.tvTime);
                }else{
                    map.put("sort_type", "desc");//排序方式（desc：降序、asc：升序）
                    setDrawableRight(R.mipmap.ic_map_dowm, binding.tvTime);
                    sort = 1;
                }
                page = 1;
                loadActivityList();
                binding.tvTime.setTextColor(Color.parseColor("#9FCC34"));
                binding.tvTime.setBackgroundResource(R.drawable.shape_main_22radius_20);
            }
        });
        binding.tvResetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request parameters and the time sort return to their defaults. Adapter
                // selections stay as they are, and nothing reloads until the next request.
                setDeft();
                map.put("join_num", "");//参与人数区间
                map.put("distance", "");//距离（米）
                map.put("interest_ids", "");// 兴趣ID，逗号分割
                map.put("sort_field", "begin_time");//排序字段
                map.put("sort_type", "desc");//排序方式（desc：降序、asc：升序）
                // Keeps the tab state in step with the restored desc order, so the next tap on the
                // time tab asks for asc.
                sort = 1;
                setDrawableRight(R.mipmap.ic_map_dowm, binding.tvTime);
            }
        });

        // Closes the panel, rebuilds interest_ids from the selection flags on the left items and
        // their children, then reloads from page 1. The distance and join_num values were already
        // written to the map by their own panel clicks.
        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.llData.setVisibility(View.GONE);
                binding.viewBg.setVisibility(View.GONE);
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < leftAdapter.getItemCount(); i++) {
                    // Index 0 is the 全部 entry that loadClass puts first; when it is selected no
                    // interest filter is sent. Nothing has been appended at that point, so the put
                    // after the loop also writes an empty string.
                    if (i == 0 && leftAdapter.getItem(i).isSelect) {
                        map.put("interest_ids", "");
                        break;
                    }
                    if (!leftAdapter.getItem(i).isSelect) {
                        continue;
                    }
                    List<InterestTagModel> children = leftAdapter.getItem(i).children;
                    if (children != null && !children.isEmpty()) {
                        for (int j = 0; j < children.size(); j++) {
                            if (children.get(j).isSelect) {
                                // Child 0 is the shared 全部 entry. Selecting it sends every other
                                // child's aid, e.g. children 全部, 4 and 9 with 全部 selected give
                                // "4,9,". Its own aid is empty, so it is never appended.
                                if (j == 0) { //全部 都给上
                                    if (children.size() > 1) {
                                        for (int k = 1; k < children.size(); k++) {
                                            if (!StringUtils.isEmpty(children.get(k).aid)) {
                                                stringBuilder.append(children.get(k).aid).append(",");
                                            }
                                        }
                                    }
                                    break;
                                } else {
                                    // Otherwise each selected child adds its own aid, so picking 4
                                    // alone gives "4,".
                                    if (!StringUtils.isEmpty(children.get(j).aid)) {
                                        stringBuilder.append(children.get(j).aid).append(",");
                                    }
                                }
                            }
                        }
                    }
                }
                String s = stringBuilder.toString();
                // Drops the trailing comma, e.g. aids 3 and 7 give "3,7,", which becomes "3,7". If
                // nothing was selected, s is empty and interest_ids is cleared.
                if (!StringUtils.isEmpty(s) && s.endsWith(",")) {
                    s = s.substring(0, s.length() - 1);
                }
                map.put("interest_ids", s);
                page = 1;
                loadActivityList();
            }
        });

        // Tapping the dimmed background only closes the panels, so no reload happens. Choices
        // already written to the map stay and are sent with the next request.
        binding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setDeft();
            }
        });

        initAdapter();
        showProgressView("");
    }

    /**
     * Builds the three panel adapters with their click handlers, then asks for the interest
     * categories. loadClass runs last because its callback fills leftAdapter.
     */
    private void initAdapter() {
        distanceAdapter = new DistanceAdapter();
        binding.recyclerDistance.setAdapter(distanceAdapter);
        List<DistanceModel> distanceModelList = Arrays.asList(new DistanceModel("不限"), new DistanceModel("500m"),
                new DistanceModel("1km"), new DistanceModel("2km"), new DistanceModel("3km"), new DistanceModel("5km"));
        // The 不限 option starts selected, matching the empty distance in the map.
        distanceModelList.get(0).isSelect = true;
        distanceAdapter.setList(distanceModelList);
        distanceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < distanceAdapter.getItemCount(); i++) {
                    distanceAdapter.getItem(i).isSelect = false;
                }
                distanceAdapter.getItem(position).isSelect = true;
                // Position 0 clears the filter. Other titles are turned into metres: "2km" drops
                // "km" and gains "000", giving "2000", while "500m" drops "m", giving "500".
                if (position == 0) {
                    map.put("distance", "");
                } else {
                    String title = distanceAdapter.getItem(position).title;
                    if (title.endsWith("km")) {
                        title = title.replaceAll("km", "");
                        map.put("distance", title + "000");//距离（米）
                    } else {
                        title = title.replaceAll("m", "");
                        map.put("distance", title);//距离（米）
                    }
                }
                distanceAdapter.notifyDataSetChanged();
            }
        });

        leftAdapter = new ClassifyLeftAdapter();
        binding.recyclerClassifyLeft.setAdapter(leftAdapter);

        // A single 全部 child with an empty aid, placed at the front of whichever left item's
        // children are shown, so every category offers an all-of-this-category choice.
        InterestTagModel interestTagModel = new InterestTagModel();
        interestTagModel.aid = "";
        interestTagModel.name = "全部";
        interestTagModel.isSelect = true;

        // Single choice on the left: all flags are cleared and the tapped item is selected, so
        // confirm reads children from one category at most.
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < leftAdapter.getItemCount(); i++) {
                    leftAdapter.getItem(i).isSelect = false;
                }

                TagModel item = leftAdapter.getItem(position);
                item.isSelect = true;
                if (item.children == null) {
                    item.children = new ArrayList<>();
                }
                // The contains check keeps repeated taps on the same category from inserting the
                // 全部 entry twice.
                if (!item.children.contains(interestTagModel)) {
                    item.children.add(0, interestTagModel);
                }
                // The right list shows the tapped item's own children. The isSelect flags live on
                // those child models, so selections survive switching back and forth between
                // categories.
                rightAdapter.setList(item.children);
                leftAdapter.notifyDataSetChanged();
            }
        });

        rightAdapter = new ClassifyRightAdapter();
        binding.recyclerClassifyRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // 全部 is exclusive and is selected only by tapping it. Any other child toggles and
                // clears 全部. If every child is then cleared, confirm sends nothing for that
                // category.
                if (position == 0) { //这里只有点全部才会选中全部
                    for (int i = 0; i < rightAdapter.getItemCount(); i++) {
                        rightAdapter.getItem(i).isSelect = false;
                    }
                    rightAdapter.getItem(position).isSelect = true;
                } else {
                    rightAdapter.getItem(0).isSelect = false;
                    rightAdapter.getItem(position).isSelect = !rightAdapter.getItem(position).isSelect;
                }
                rightAdapter.notifyDataSetChanged();
            }
        });

        ScreenAdapter screenAdapter = new ScreenAdapter();
        binding.recyclerScreen.setAdapter(screenAdapter);
        List<DistanceModel> list = Arrays.asList(new DistanceModel("全部"), new DistanceModel("50以下"),
                new DistanceModel("50-100"), new DistanceModel("100-300"), new DistanceModel("300以上"));
        list.get(0).isSelect = true;
        screenAdapter.setList(list);
        screenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < screenAdapter.getItemCount(); i++) {
                    screenAdapter.getItem(i).isSelect = false;
                }
                screenAdapter.getItem(position).isSelect = true;
                // Each option maps to a "min,max" participant range, e.g. 50-100 sends "50,100"
                // and 300以上 sends "300,100000".
                switch (position) {
                    case 0:
                        map.put("join_num", "");//参与人数区间
                        break;
                    case 1:
                        map.put("join_num", "0,50");//参与人数区间
                        break;
                    case 2:
                        map.put("join_num", "50,100");//参与人数区间
                        break;
                    case 3:
                        map.put("join_num", "100,300");//参与人数区间
                        break;
                    case 4:
                        map.put("join_num", "300,100000");//参与人数区间
                        break;
                }
                screenAdapter.notifyDataSetChanged();
            }
        });
        loadClass();
    }

    /**
     * The base screen's reload entry point; it restarts location, and the location callback then
     * loads the list.
     */
    @Override
    public void onReload() {
        goGPScity();
    }

    /**
     * Releases the location client so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * 定位
     */
    private String lat = "";
    /**
     * lat and lng keep the last successful fix as decimal strings; a failed fix leaves the earlier
     * values in place.
     */
    private String lng = "";
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * Requests one location fix and loads the list when the result arrives. The AMapLocationClient
     * constructor can throw, so if anything here throws, no location request starts and no list
     * load is triggered from this path.
     */
    private void goGPScity() {
        try {
            // The privacy consent flags are set before the client is built.
            AMapLocationClient.updatePrivacyAgree(mActivity, true); //高德 //一协议
            AMapLocationClient.updatePrivacyShow(mActivity, true, true); //高德 //二协议
            // Destroys any earlier client so repeated reloads do not leave several clients
            // running.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping on the first callback makes this a single fix, not continuous
                    // tracking.
                    mLocationClient.stopLocation();
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    // Until the first successful fix, lat and lng are empty strings, and any list request
                    // sends them that way.
                    loadActivityList();
                }
            });
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            // With the location cache disabled, each call asks for a fresh fix.
            mLocationOption.setLocationCacheEnable(false);
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting makes a restart on an already running client begin a
                // new request.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Posts the current filter map plus club_id, page, lat, lng and a page size of 10, then fills
     * or extends the list from the paged response.
     */
    private void loadActivityList() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65b8584361hj5"))
                .addParams(map)
                .addParam("club_id", aid)
                .addParam("page", page)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivitiesModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Page 1 replaces the data and sets the no-data view. Later pages
                            // append.
                            if (page == 1) {
                                recommendationActivitiesAdapter.setList(data.data.data);
                                recommendationActivitiesAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                recommendationActivitiesAdapter.addData(data.data.data);
                            }
                            // Load-more ends once the loaded count equals the server total, e.g.
                            // total 23 is reached after pages of 10, 10 and 3.
                            binding.refresh.setNoMoreData(data.data.total == recommendationActivitiesAdapter.getData().size());
                        }
                        // Both finish calls run on every success callback, successful response or
                        // not, so neither the refresh nor the load-more spinner stays open.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the load-more increment so the next pull asks for the same page
                        // again, e.g. a failed page 3 sets page back to 2, and the next pull
                        // requests 3.
                        if (page > 1) {
                            page--;
                        }
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Hides every panel and the dimmed background and restores all four tabs to their plain look.
     * The time tab's arrow is left alone, so it keeps showing the current sort direction.
     */
    public void setDeft() {
        binding.llData.setVisibility(View.GONE);
        binding.viewBg.setVisibility(View.GONE);
        binding.recyclerDistance.setVisibility(View.GONE);
        binding.recyclerScreen.setVisibility(View.GONE);
        binding.llClassify.setVisibility(View.GONE);

        binding.tvDistance.setTextColor(Color.parseColor("#101010"));
        binding.tvTime.setTextColor(Color.parseColor("#101010"));
        binding.tvClassify.setTextColor(Color.parseColor("#101010"));
        binding.tvScreen.setTextColor(Color.parseColor("#101010"));
        binding.tvDistance.setBackgroundResource(R.drawable.shape_f6f_22radius);
        binding.tvTime.setBackgroundResource(R.drawable.shape_f6f_22radius);
        binding.tvClassify.setBackgroundResource(R.drawable.shape_f6f_22radius);
        binding.tvScreen.setBackgroundResource(R.drawable.shape_f6f_22radius);

        setDrawableRight(R.mipmap.ic_map_dowm, binding.tvDistance);
        setDrawableRight(R.mipmap.ic_map_dowm, binding.tvClassify);
        setDrawableRight(R.mipmap.ic_map_dowm, binding.tvScreen);

    }

    /**
     * Current time-order state for the time tab: 1 means descending, 0 means ascending.
     */
    private int sort = 1;

    /**
     * Loads the top-level interest categories for the left list of the classify panel. On failure
     * the list stays empty, so confirm sends no interest filter.
     */
    private void loadClass() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65b744d8f3fb0"))
                .build().postAsync(new ICallback<MyBaseListResponse<TagModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<TagModel> data) {
                        if (data.isSucc()) {
                            // Prepends a selected 全部 category with an empty child list. Confirm
                            // treats index 0 as no filter, and tapping it shows only the shared 全部
                            // child on the right.
                            TagModel tagModel = new TagModel();
                            tagModel.aid = "";
                            tagModel.name = "全部";
                            tagModel.children = new ArrayList<>();
                            tagModel.isSelect = true;
                            data.data.add(0, tagModel);
                            leftAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

}
