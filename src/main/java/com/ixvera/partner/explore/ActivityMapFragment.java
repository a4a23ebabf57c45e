/*
 * Shows nearby activities both as markers on an AMap map and as a list below it, filtered by
 * distance, category, participant count and start-time order. A location fix from goGPScity fills
 * lat, lng and city and calls loadData. loadData sends the shared filter map and, on success,
 * refills ExploreActivitiesAdapter and rebuilds the markers through addMarker. The filter tabs
 * open a panel (llData over a dimmed viewBg) while the title background grows. Distance and
 * participant picks write straight into the filter map, and category picks become interest_ids
 * only when the confirm button is tapped. setDeft closes the panel and restores the tabs, and
 * setDataHeight switches the list between a short horizontal pager and a tall vertical list.
 */
package com.ixvera.partner.explore;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ExploreRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.ClassifyLeftAdapter;
import com.ixvera.partner.common.adapter.ClassifyRightAdapter;
import com.ixvera.partner.common.adapter.DistanceAdapter;
import com.ixvera.partner.common.adapter.ExploreActivitiesAdapter;
import com.ixvera.partner.common.adapter.ScreenAdapter;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.ixvera.partner.common.model.DistanceModel;
import com.ixvera.partner.common.model.InterestTagModel;
import com.ixvera.partner.common.model.TagModel;
import com.ixvera.partner.explore.databinding.FragmentActivityMapBinding;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * The map view's lifecycle is forwarded by hand: onCreate in initViewsAndEvents and onDestroy in
 * onDestroy, around every use of aMap.
 */
public class ActivityMapFragment extends BaseStateFragment<FragmentActivityMapBinding> {

    /**
     * Cached map instance, compared with binding.map.getMap() to tell whether the view holds a map
     * that has not been set up yet.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    private DistanceAdapter distanceAdapter;
    private ScreenAdapter screenAdapter;
    private int titleHeight;
    private ClassifyLeftAdapter leftAdapter;
    private ClassifyRightAdapter rightAdapter;
    /**
     * Request parameters that loadData sends as they are; the filter panels, the time tab and the
     * reset button rewrite its keys.
     */
    private Map<String, Object> map;
    /**
     * 1 means the current order is descending by begin_time, so the next tvTime tap switches to
     * ascending; 0 means the reverse.
     */
    private int sort = 1;
    /**
     * Paging behaviour for the horizontal strip; it is attached while the list is a strip and
     * detached with null while the list is vertical.
     */
    private PagingScrollHelper scrollHelper;
    /**
     * Recycler height animator built by setDataHeight; null when setDataHeight forces the strip,
     * so the layout listener then has nothing to start.
     */
    ValueAnimator animator = null;
    /**
     * Fires on the recycler's next layout pass, so the height animation starts only after the new
     * layout manager and params from setDataHeight are applied.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressLint("NewApi")
        @Override
        public void onGlobalLayout() {
            // Posting moves the start out of the layout callback to a later point on the main
            // thread.
            binding.recycler.post(new Runnable() {
                @Override
                public void run() {
                    if (animator != null)
                        animator.start();
                    // The listener removes itself, so each registration starts the animator at
                    // most once; setDataHeight registers it again on every call.
                    binding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
            });
        }
    };
    private ValueAnimator titleAnimator;
    /**
     * Same pattern as listener but for the title background; it is registered on llTitleBg and
     * removes itself from there.
     */
    ViewTreeObserver.OnGlobalLayoutListener titlelistener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @SuppressLint("NewApi")
        @Override
        public void onGlobalLayout() {
            binding.recycler.post(new Runnable() {
                @Override
                public void run() {
                    // titleAnimator is assigned inside a runnable posted to llTitle, so it can
                    // still be null if no such runnable has run yet.
                    if (titleAnimator != null)
                        titleAnimator.start();
                    binding.llTitleBg.getViewTreeObserver().removeOnGlobalLayoutListener(titlelistener);
                }
            });
        }
    };

    /**
     * lat, lng and city hold the last fix; until the first fix they are 0.0, 0.0 and null, and
     * loadData sends whatever they hold.
     */
    private String city;
    private double lat;
    private double lng;
    /**
     * Markers added during the current addMarker call, filled one by one as icons finish loading.
     */
    private ArrayList<Marker> list;
    /**
     * Raised on every addMarker call; an icon that finishes loading after a newer call sees a
     * different value and is dropped, so markers from a cleared set never reappear.
     */
    private int markerGeneration;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The MapView must get onCreate with the saved state before getMap is used.
        binding.map.onCreate(savedInstanceState);
        // The map is configured once for each map view, so a recreated view gets its own setup.
        if (aMap == null || aMap != binding.map.getMap()) {
            aMap = binding.map.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setRotateGesturesEnabled(false);
            mUiSettings.setTiltGesturesEnabled(false);
            mUiSettings.setZoomControlsEnabled(false);
            aMap.setMapType(AMap.MAP_TYPE_NAVI);
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            // This location type leaves the camera where it is; goGPScity moves the camera to the
            // fix itself.
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            aMap.setMyLocationStyle(myLocationStyle);


            RequestOptions options = new RequestOptions();
            // The my-location icon is the app logo, cropped to a 30 dp circle. It is loaded
            // asynchronously, set on the style object, and the style is then handed to the map again.
            options.override(DensityUtil.dp2px(30), DensityUtil.dp2px(30));
            options.circleCrop();
            Glide.with(mActivity).asBitmap().load(R.mipmap.ic_logo).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(resource));
                    aMap.setMyLocationStyle(myLocationStyle);
                }
            });
            // The accuracy circle uses one blue for its stroke, and the same blue at alpha 0x33
            // (about 20%) for its fill.
            myLocationStyle.strokeColor(Color.parseColor("#0F41C2"));
            myLocationStyle.radiusFillColor(Color.parseColor("#330F41C2"));
            // Applied now with the default icon; the Glide callback above applies the style again
            // once the logo bitmap is ready.
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);
            // Marker taps drive the list: the tapped activity scrolls into view and is redrawn
            // larger on the map.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(@NonNull Marker marker) {
                    // addMarker stores the ActivitiesModel on each marker, which links a marker
                    // back to its list row.
                    ActivitiesModel model = (ActivitiesModel) marker.getObject();
                    int itemPosition = recommendationActivitiesAdapter.getItemPosition(model);
                    binding.recycler.scrollToPosition(itemPosition);
                    // Rebuilding with this index draws the tapped activity at 35 dp and every
                    // other one at 25 dp.
                    addMarker(itemPosition);
                    // Returning false does not mark the tap as consumed.
                    return false;
                }
            });
        }
        // The location button closes panels, collapses the list to the strip and asks for a new
        // fix, which reloads page 1 and recentres the camera.
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
                setDataHeight(true);
                binding.llData.setVisibility(View.GONE);
                binding.viewBg.setVisibility(View.GONE);
                page = 1;
                goGPScity();
            }
        });
        // Empty strings mean no filter for that key; begin_time descending is the starting order
        // and matches sort = 1.
        map = new HashMap<>();
        map.put("join_num", "");
        map.put("distance", "");
        map.put("interest_ids", "");
        map.put("sort_field", "begin_time");
        map.put("sort_type", "desc");
        // The progress view stays until a loadData callback calls showContentView.
        showProgressView("定位中...");
        recommendationActivitiesAdapter = new ExploreActivitiesAdapter();
        binding.recycler.setAdapter(recommendationActivitiesAdapter);
        // setEdit(true) goes with strip mode; setDataHeight passes false when the list is tall.
        recommendationActivitiesAdapter.setEdit(true);
        scrollHelper = new PagingScrollHelper();
        // The list starts as a horizontal strip, so paging is attached from the start.
        scrollHelper.setUpRecycleView(binding.recycler);
        scrollHelper.setOnPageChangeListener(new PagingScrollHelper.onPageChangeListener() {
            @Override
            public void onPageChange(int index) {
                Log.e("apis", "onPageChange: " + index);
            }
        });
        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                setDeft();
                ActivitiesModel item = recommendationActivitiesAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // The detail screen is opened by route with only the activity's aid in the bundle.
                bundle.putString("aid", item.aid);
                routeActivity("/event/event_details", bundle);
            }
        });
        recommendationActivitiesAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // collect runs only when checkLogin returns true.
                if (AccountManger.getInstance().checkLogin(mActivity))
                    collect(recommendationActivitiesAdapter.getItem(position).aid);
            }
        });
        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no rows there is nothing to expand, so the tap is ignored.
                if (recommendationActivitiesAdapter.getData().isEmpty()) {
                    return;
                }
                setDeft();
                // false lets setDataHeight toggle between strip and tall list based on the
                // recycler's current height.
                setDataHeight(false);
            }
        });
        binding.tvDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sub-panel's visibility serves as the open state; tapping an open tab just
                // closes everything through setDeft.
                if (binding.recyclerDistance.getVisibility() == View.GONE) {
                    // setDeft runs first, so at most one sub-panel and one highlighted tab exist
                    // at a time.
                    setDeft();
                    setDataHeight(true);
                    binding.tvDistance.setTextColor(Color.parseColor("#9FCC34"));
                    binding.tvDistance.setBackgroundResource(R.drawable.shape_main_22radius_20);
                    setDrawableRight(R.mipmap.ic_seelct_up, binding.tvDistance);
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.viewBg.setVisibility(View.VISIBLE);
                    Log.e("apis", "onClick: " + titleHeight);
                    // The title background grows to 360 dp for the distance panel; the classify
                    // and participant panels use 400 and 230 dp.
                    setTitleAnimateOpen(360);
                    binding.recyclerDistance.setVisibility(View.VISIBLE);
                } else {
                    setDeft();
                }
            }
        });
        binding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same open or close toggle as the distance tab, keyed on llClassify.
                if (binding.llClassify.getVisibility() == View.GONE) {
                    setDeft();
                    setDrawableRight(R.mipmap.ic_seelct_up, binding.tvClassify);
                    setDataHeight(true);
                    binding.tvClassify.setTextColor(Color.parseColor("#9FCC34"));
                    binding.tvClassify.setBackgroundResource(R.drawable.shape_main_22radius_20);
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.viewBg.setVisibility(View.VISIBLE);
                    setTitleAnimateOpen(400);
                    binding.llClassify.setVisibility(View.VISIBLE);
                } else {
                    setDeft();
                }
            }
        });
        binding.tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle keyed on recyclerScreen; here setDataHeight(true) runs after either
                // branch, not only when opening.
                if (binding.recyclerScreen.getVisibility() == View.GONE) {
                    setDeft();
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.viewBg.setVisibility(View.VISIBLE);
                    setTitleAnimateOpen(230);
                    binding.recyclerScreen.setVisibility(View.VISIBLE);
                    setDrawableRight(R.mipmap.ic_seelct_up, binding.tvScreen);
                    binding.tvScreen.setTextColor(Color.parseColor("#9FCC34"));
                    binding.tvScreen.setBackgroundResource(R.drawable.shape_main_22radius_20);
                } else {
                    setDeft();
                }
                setDataHeight(true);
            }
        });
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The time tab has no panel: it flips the sort direction and reloads at once.
                setDeft();
                setDataHeight(true);
                // Trace: with sort 1 (descending), a tap sends asc, sets sort to 0 and shows the
                // up arrow; the next tap sends desc and goes back to 1.
                if (sort == 1) {
                    map.put("sort_type", "asc");
                    sort = 0;
                    setDrawableRight(R.mipmap.ic_seelct_up, binding.tvTime);
                } else {
                    map.put("sort_type", "desc");
                    setDrawableRight(R.mipmap.ic_map_dowm, binding.tvTime);
                    sort = 1;
                }
                page = 1;
                loadData();
                // Styled after setDeft, so the time tab stays highlighted while the others were
                // just reset.
                binding.tvTime.setTextColor(Color.parseColor("#9FCC34"));
                binding.tvTime.setBackgroundResource(R.drawable.shape_main_22radius_20);
            }
        });
        binding.tvResetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every filter list is set back to its index-0 "all" entry. The category list is
                // skipped while loadClass has not filled it.
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    List<InterestTagModel> children = leftAdapter.getData().get(i).children;
                    for (int j = 0; j < children.size(); j++) {
                        children.get(j).isSelect = false;
                    }
                    leftAdapter.getData().get(i).isSelect = false;
                }
                if (!leftAdapter.getData().isEmpty()) {
                    // Index 0 is the top-level all entry from loadClass, selected again as the
                    // default.
                    leftAdapter.getData().get(0).isSelect = true;
                }
                leftAdapter.notifyDataSetChanged();
                // The right pane still shows the last opened category, whose children were just
                // cleared above.
                rightAdapter.notifyDataSetChanged();
                for (int i = 0; i < screenAdapter.getData().size(); i++) {
                    screenAdapter.getData().get(i).isSelect = false;
                }
                // Index 0 of the participant and distance lists is the no-filter entry, matching
                // the empty values put back below.
                screenAdapter.getData().get(0).isSelect = true;
                screenAdapter.notifyDataSetChanged();
                for (int i = 0; i < distanceAdapter.getData().size(); i++) {
                    distanceAdapter.getData().get(i).isSelect = false;
                }
                distanceAdapter.getData().get(0).isSelect = true;
                distanceAdapter.notifyDataSetChanged();
                setDeft();
                // The parameters return to the defaults seeded in initViewsAndEvents and the list
                // reloads at once.
                map.put("join_num", "");
                map.put("distance", "");
                map.put("interest_ids", "");
                map.put("sort_field", "begin_time");
                map.put("sort_type", "desc");
                loadData();
            }
        });
        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only llData and viewBg are hidden here; tab styles stay as they are.
                binding.llData.setVisibility(View.GONE);
                binding.viewBg.setVisibility(View.GONE);
                // Example: category A has children [all A, 3, 5] with all A selected, and category
                // B has [all B, 7, 9] with only 9 selected; the builder ends as "3,5,9,".
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < leftAdapter.getItemCount(); i++) {
                    // If the top-level all entry is selected, no category filter is sent and the
                    // scan stops.
                    if (i == 0 && leftAdapter.getItem(i).isSelect) {
                        map.put("interest_ids", "");
                        break;
                    }
                    List<InterestTagModel> list = leftAdapter.getItem(i).children;
                    if (list != null && !list.isEmpty()) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).isSelect) {
                                // Child 0 of each category is its all entry with an empty aid;
                                // picking it sends every other child's aid in that category and
                                // ends the scan of that category.
                                if (j == 0) {
                                    if (list.size() > 1) {
                                        for (int k = 1; k < list.size(); k++) {
                                            if (!StringUtils.isEmpty(list.get(k).aid)) {
                                                stringBuilder.append(list.get(k).aid);
                                                stringBuilder.append(",");
                                            }
                                        }
                                    }
                                    break;
                                }
                                // Empty aids are skipped, so child 0 never adds an id of its own.
                                if (!StringUtils.isEmpty(list.get(j).aid)) {
                                    stringBuilder.append(list.get(j).aid);
                                    stringBuilder.append(",");
                                }
                            }
                        }
                    }
                }
                // The ids are joined as "a,b,c," and the trailing comma is trimmed. If nothing was
                // picked, interest_ids is cleared.
                String s = stringBuilder.toString();
                if (!StringUtils.isEmpty(s) && s.endsWith(",")) {
                    s = s.substring(0, s.length() - 1);
                }
                map.put("interest_ids", s);
                // page 1 makes loadData replace the list rather than append.
                page = 1;
                loadData();
            }
        });

        binding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
            }
        });
        initAdapter();
    }

    /**
     * Grows llTitleBg from llTitle's measured height to height dp over 500 ms. The animator is
     * built in a runnable posted to llTitle so the height is read after pending layout work;
     * titlelistener starts it after llTitleBg's next layout.
     */
    private void setTitleAnimateOpen(int height) {
        binding.llTitleBg.getViewTreeObserver().addOnGlobalLayoutListener(titlelistener);
        binding.llTitle.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = binding.llTitle.getMeasuredHeight();
                titleAnimator = ValueAnimator.ofInt(measuredHeight, DensityUtil.dp2px(height));
                titleAnimator.setDuration(500);
                titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitleBg.getLayoutParams();
                        layoutParams.height = value;
                        // Each frame writes the height into the layout params; setLayoutParams is
                        // needed for the new height to be laid out.
                        binding.llTitleBg.setLayoutParams(layoutParams);
                    }
                });
            }
        });
    }

    /**
     * Reverse of setTitleAnimateOpen: from height dp back to llTitle's measured height in 100 ms,
     * so closing is faster than opening. setDeft passes llData's current height converted to dp.
     */
    private void setTitleAnimateClose(int height) {
        binding.llTitleBg.getViewTreeObserver().addOnGlobalLayoutListener(titlelistener);
        binding.llTitle.post(new Runnable() {
            @Override
            public void run() {
                int measuredHeight = binding.llTitle.getMeasuredHeight();
                titleAnimator = ValueAnimator.ofInt(DensityUtil.dp2px(height), measuredHeight);
                titleAnimator.setDuration(100);
                titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                        int value = (int) animation.getAnimatedValue();
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.llTitleBg.getLayoutParams();
                        layoutParams.height = value;
                        binding.llTitleBg.setLayoutParams(layoutParams);
                    }
                });
            }
        });
    }

    /**
     * On success, the item's is_collect flag is flipped locally and only that row is redrawn, with
     * no reload. The row is found again by aid, as the list may have reloaded meanwhile.
     */
    private void collect(String aid) {
        ProRequest.get(mActivity).setUrl(ExploreRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", 2)
                .addParam("collect_id", aid)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is shown whatever the result; only a successful
                        // response changes the flag.
                        toast(data.msg);
                        if (data.isSucc()) {
                            for (int i = 0; i < recommendationActivitiesAdapter.getData().size(); i++) {
                                ActivitiesModel item = recommendationActivitiesAdapter.getItem(i);
                                // Rows are matched by aid, so every row with that aid is toggled.
                                if (!Objects.equals(aid, item.aid)) continue;
                                // Any value other than 1 counts as not collected and becomes 1.
                                if (item.is_collect == 1) {
                                    item.is_collect = 0;
                                } else {
                                    item.is_collect = 1;
                                }
                                recommendationActivitiesAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                    // A failed request shows nothing and leaves the flag unchanged.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    @Override
    public void onReload() {
        goGPScity();
    }

    @Override
    public void onResume() {
        super.onResume();
        page = 1;
        loadData();
    }

    /**
     * isMin true always forces the 160 dp horizontal strip with no animation. false toggles: a
     * recycler at strip height or WRAP_CONTENT grows to the tall list, and any other height
     * shrinks to the strip. If dp2px(160) is 480 on a 2000 px screen, the first tvLook tap
     * animates 480 to 1200 px.
     */
    private void setDataHeight(boolean isMin) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.recycler.getLayoutParams();
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.recycler.getLayoutManager();
        // listHeight is the expanded list, 60% of the screen (a 2000 px screen gives 1200 px).
        // stripHeight is the short horizontal strip, always 160 dp.
        int listHeight = (int) (DensityUtil.getScreenHeight(mActivity) * 0.6f);
        int stripHeight = DensityUtil.dp2px(160);
        if (isMin) {
            binding.tvLook.setText("查看列表");
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            params.height = stripHeight;
            recommendationActivitiesAdapter.setEdit(true);
            // Clearing animator keeps the layout listener from replaying an older animator.
            animator = null;
            // Paging is reattached because the strip is horizontal.
            scrollHelper.setUpRecycleView(binding.recycler);
            binding.recycler.setLayoutManager(layoutManager);
            binding.recycler.setLayoutParams(params);
        } else {
            // WRAP_CONTENT also counts as the strip state.
            if (params.height == stripHeight || params.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                // The button label changes with each state.
                binding.tvLook.setText("查看地图");
                params.height = listHeight;
                recommendationActivitiesAdapter.setEdit(false);
                animator = ValueAnimator.ofInt(stripHeight, listHeight);
            } else {
                binding.tvLook.setText("查看列表");
                params.height = stripHeight;
                animator = ValueAnimator.ofInt(listHeight, stripHeight);
                recommendationActivitiesAdapter.setEdit(true);
            }
        }
        // The target height is applied at once; the animator then drives the height from its start
        // value to the same target.
        binding.recycler.setLayoutParams(params);
        if (animator != null) {
            animator.setDuration(500);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.recycler.getLayoutParams();
                    layoutParams.height = value;
                    // Only the frame that lands exactly on the strip height (the final frame when
                    // shrinking) switches back to horizontal paging. Every other frame, including
                    // every frame of the grow animation, uses a vertical list with paging and
                    // scroll or touch listeners detached. ValueAnimator.ofInt ends on its end
                    // value, so the last frame of a shrink always matches stripHeight.
                    if (layoutParams.height == stripHeight) {
                        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        scrollHelper.setUpRecycleView(binding.recycler);
                    } else {
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        scrollHelper.setUpRecycleView(null);
                        binding.recycler.setOnFlingListener(null);
                        binding.recycler.setOnScrollListener(null);
                        binding.recycler.setOnTouchListener(null);
                    }
                    binding.recycler.setLayoutManager(layoutManager);
                    binding.recycler.setLayoutParams(layoutParams);
                }
            });
        }
        // Registered last, so the animator starts only after the layout caused by these changes.
        binding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Builds the three filter panels. Distance and participant picks write into map at once, but
     * nothing is fetched until confirm or another reload. Category picks only set flags, and
     * loadClass fills the category list asynchronously at the end.
     */
    private void initAdapter() {
        distanceAdapter = new DistanceAdapter();
        binding.recyclerDistance.setAdapter(distanceAdapter);
        List<DistanceModel> listDistance = Arrays.asList(new DistanceModel("不限"),
                new DistanceModel("500m"),
                new DistanceModel("1km"),
                new DistanceModel("2km"),
                new DistanceModel("3km"),
                new DistanceModel("5km"));
        // The first entry, meaning no limit, starts selected; its label is never parsed because
        // position 0 maps to an empty distance.
        listDistance.get(0).isSelect = true;
        distanceAdapter.setList(listDistance);
        distanceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < distanceAdapter.getItemCount(); i++) {
                    DistanceModel item = distanceAdapter.getItem(i);
                    item.isSelect = false;
                }
                DistanceModel item = distanceAdapter.getItem(position);
                item.isSelect = true;
                if (position == 0) {
                    map.put("distance", "");
                } else {
                    String title = distanceAdapter.getItem(position).title;
                    // Labels become metres: "1km" becomes "1" then "1000", and "500m" becomes
                    // "500".
                    if (title.endsWith("km")) {
                        // replaceAll takes a regex, but "km" and "m" hold no special characters,
                        // so the call just strips the unit.
                        String replace = title.replaceAll("km", "");
                        map.put("distance", replace + "000");
                    } else {
                        String replace = title.replaceAll("m", "");
                        map.put("distance", replace);
                    }
                }
                distanceAdapter.notifyDataSetChanged();
            }
        });
        leftAdapter = new ClassifyLeftAdapter();
        binding.recyclerClassifyLeft.setAdapter(leftAdapter);
        InterestTagModel model = new InterestTagModel();
        model.aid = "";
        model.name = "全部";
        model.isSelect = false;
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < leftAdapter.getItemCount(); i++) {
                    leftAdapter.getItem(i).isSelect = false;
                }
                // Selecting a category shows its children on the right. They are the same objects
                // tvDetermine reads back through leftAdapter, so their flags survive switching
                // categories.
                TagModel item = leftAdapter.getItem(position);
                item.isSelect = true;
                rightAdapter.setList(item.children);
                leftAdapter.notifyDataSetChanged();
            }
        });
        rightAdapter = new ClassifyRightAdapter();
        binding.recyclerClassifyRight.setAdapter(rightAdapter);
        rightAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Child 0 is the all entry of the category: choosing it clears every other pick.
                if (position == 0) {
                    for (int i = 0; i < rightAdapter.getItemCount(); i++) {
                        rightAdapter.getItem(i).isSelect = false;
                    }
                    rightAdapter.getItem(position).isSelect = true;
                } else {
                    // Choosing any other child clears child 0 and toggles that child, so the all
                    // entry and single picks are never selected together.
                    rightAdapter.getItem(0).isSelect = false;
                    rightAdapter.getItem(position).isSelect = !rightAdapter.getItem(position).isSelect;
                }
                rightAdapter.notifyDataSetChanged();
            }
        });

        screenAdapter = new ScreenAdapter();
        binding.recyclerScreen.setAdapter(screenAdapter);
        List<DistanceModel> listScreen = Arrays.asList(new DistanceModel("全部"),
                new DistanceModel("50以下"),
                new DistanceModel("50-100"),
                new DistanceModel("100-300"),
                new DistanceModel("300以上"));
        listScreen.get(0).isSelect = true;
        screenAdapter.setList(listScreen);
        screenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < screenAdapter.getItemCount(); i++) {
                    DistanceModel item = screenAdapter.getItem(i);
                    item.isSelect = false;
                }
                screenAdapter.getItem(position).isSelect = true;
                // Each position maps to a min,max pair; the last range uses 10000 as its upper
                // bound.
                switch (position) {
                    case 0:
                        map.put("join_num", "");
                        break;
                    case 1:
                        map.put("join_num", "0,50");
                        break;
                    case 2:
                        map.put("join_num", "50,100");
                        break;
                    case 3:
                        map.put("join_num", "100,300");
                        break;
                    case 4:
                        map.put("join_num", "300,10000");
                        break;
                }

                screenAdapter.notifyDataSetChanged();
            }
        });
        // Runs last, after leftAdapter and rightAdapter exist, because its callback fills
        // leftAdapter.
        loadClass();
    }

    private void loadClass() {
        // On success, the server's category list gets a synthetic all entry on top and an
        // all-in-category child in front of each category's children.
        ProRequest.get(mActivity).setUrl(ExploreRequestApi.getUrl("/api/m5234/65b744d8f3fb0"))
                .build().postAsync(new ICallback<MyBaseListResponse<TagModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<TagModel> data) {
                        if (data.isSucc()) {
                            // The top-level all entry starts selected and has an empty child list,
                            // so the right pane is empty while it is chosen.
                            TagModel model = new TagModel();
                            model.aid = "";
                            model.name = "全部";
                            model.children = new ArrayList<>();
                            model.isSelect = true;
                            data.data.add(0, model);
                            // Starts at 1 to skip the all entry just inserted.
                            for (int i = 1; i < data.data.size(); i++) {
                                TagModel tagModel = data.data.get(i);
                                List<InterestTagModel> list = tagModel.children;
                                InterestTagModel item = new InterestTagModel();
                                // The empty aid keeps this child out of interest_ids; tvDetermine
                                // uses its position instead.
                                item.aid = "";
                                item.name = "全部" + tagModel.name;
                                item.isSelect = false;
                                if (list == null) {
                                    // Arrays.asList alone is fixed-size, so it is wrapped in an
                                    // ArrayList.
                                    tagModel.children = new ArrayList<>(Arrays.asList(item));
                                } else {
                                    list.add(0, item);
                                }
                            }
                            leftAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    /**
     * Starts a single high-accuracy fix; the listener stops the client on its first callback and
     * either loads data and moves the camera or retries.
     */
    private void goGPScity() {
        try {
            // Privacy consent is registered before the client is constructed.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // A repeated call (location button, reload) destroys the old client, so only one
            // client delivers fixes.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Stopped on the first callback, so each start yields one fix.
                    mLocationClient.stopLocation();
                    // Both coordinates must be nonzero; otherwise location restarts after 2000 ms.
                    if (location.getLatitude() != 0 && location.getLongitude() != 0) {
                        city = location.getCity();
                        lat = location.getLatitude();
                        lng = location.getLongitude();
                        page = 1;
                        loadData();
                        // Camera target is the fix at zoom 19 with tilt and bearing 0.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                                new LatLng(location.getLatitude(), location.getLongitude()), 19, 0, 0));
                        aMap.moveCamera(cameraUpdate);
                        Log.e("apis", "onLocationChanged: " + (aMap.getScalePerPixel() + "  " + aMap.getCameraPosition().zoom));
                    } else {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // onDestroy nulls the client, so a retry that fires after teardown
                                // does nothing.
                                if (mLocationClient != null) {
                                    mLocationClient.startLocation();
                                }
                            }
                        }, 2000);
                    }
                }
            });
            //设置定位参数
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            // Network timeout of 30000 ms (30 s); the location cache is off so each fix is new.
            mLocationOption.setHttpTimeOut(30000);
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping first turns a request that is already running into a restart.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception mException) {
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the onCreate forwarded to the map view in initViewsAndEvents.
        binding.map.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            // Nulled so the delayed retry in goGPScity sees no client.
            mLocationClient = null;
        }
    }

    /**
     * Puts the filter bar back in its closed state: panels and the dimmed background hidden, all
     * four tabs unhighlighted, down arrows on three of them. tvTime keeps its arrow, which shows
     * the current sort direction.
     */
    public void setDeft() {
        // Checked before hiding, so the title close animation runs only when a panel was open.
        if (binding.llData.getVisibility() == View.VISIBLE) {
            setTitleAnimateClose(DensityUtil.px2dip(mActivity, binding.llData.getHeight()));
        }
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

    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Page sent to the server; it is reset to 1 before each fresh query so the result replaces the
     * list.
     */
    private int page = 1;

    private void loadData() {
        ProRequest.get(mActivity).setUrl(ExploreRequestApi.getUrl("/api/m5234/65b8584361hj5"))
                .addParams(map)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("page", page)
                .addParam("address_city", city)
                .addParam("is_to_begin", 1)
                .addParam("list_rows", 1000)
                .build().postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivitiesModel> data) {
                        if (data.isSucc()) {
                            // Clears the progress view shown at start.
                            showContentView();
                            if (page == 1) {
                                recommendationActivitiesAdapter.setList(data.data.data);
                            } else {
                                recommendationActivitiesAdapter.addData(data.data.data);
                            }
                            // -1 matches no index, so every marker is drawn at 25 dp.
                            addMarker(-1);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // The progress view is cleared on failure too, and the list keeps its old
                        // rows.
                        showContentView();
                        toast(msg);
                    }
                });
    }

    private ExploreActivitiesAdapter recommendationActivitiesAdapter;

    /**
     * Replaces every marker with one per list row, sized by whether its index equals position.
     * Icons load asynchronously, so markers appear in completion order, not list order.
     */
    private void addMarker(int position) {
        list = new ArrayList<>();
        // Taken before the icon loads start; each load compares it with the field when it
        // completes.
        final int generation = ++markerGeneration;
        aMap.clear();
        for (int i = 0; i < recommendationActivitiesAdapter.getData().size(); i++) {
            ActivitiesModel item = recommendationActivitiesAdapter.getItem(i);
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(item.address_lat, item.address_lng));
            markerOptions.draggable(false);
            markerOptions.setFlat(true);
            RequestOptions options = new RequestOptions();
            // The highlighted activity is drawn at 35 dp and the rest at 25 dp.
            if (position == i) {
                options.override(DensityUtil.dp2px(35), DensityUtil.dp2px(35));
            } else {
                options.override(DensityUtil.dp2px(25), DensityUtil.dp2px(25));
            }
            // Only the first icon is used; get(0) throws if an item's icon list is empty.
            String icon = item.icon.get(0);
            Glide.with(mActivity).asBitmap().load(icon).apply(options).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // A newer addMarker call has cleared the map since this load began, so its
                    // result is dropped.
                    if (generation != markerGeneration) {
                        return;
                    }
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resource));
                    Marker marker = aMap.addMarker(markerOptions);
                    // Links the marker to its row for the marker click listener.
                    marker.setObject(item);
                    list.add(marker);
                }
            });
        }
    }

}
