/*
 * Shows nearby clubs on an AMap map and in a club list under it, with filter panels for distance,
 * interest tags and member count. A one-shot location fix supplies the city and coordinates.
 * loadData posts these together with the shared filter map, then replaces or extends the adapter's
 * list, and addMarker redraws one marker for each club in that list. The filter panels only write
 * into the map field; a request goes out when the user confirms or resets, when a location fix
 * arrives, or on onResume. setDataHeight switches the list between a horizontal strip and a taller
 * vertical list, and setDeft closes any open panel and resets the tab styles.
 */
package com.ixvera.partner.explore;

import android.animation.ValueAnimator;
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
import com.ixvera.partner.common.adapter.HomeMapClubAdapter;
import com.ixvera.partner.common.adapter.ScreenAdapter;
import com.ixvera.partner.common.model.ClubModel;
import com.ixvera.partner.common.model.DistanceModel;
import com.ixvera.partner.common.model.InterestTagModel;
import com.ixvera.partner.common.model.TagModel;
import com.ixvera.partner.explore.databinding.FragmentClubMapBinding;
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
import java.util.Objects;

public class ClubMapFragment extends BaseStateFragment<FragmentClubMapBinding> {

    /**
     * Feeds both the strip and the list, and its data is also what addMarker reads, so the markers
     * are redrawn from this list after each successful load.
     */
    private HomeMapClubAdapter clubAdapter;
    /**
     * Attached to the recycler only while the recycler is horizontal; setDataHeight detaches it
     * for vertical mode.
     */
    private PagingScrollHelper scrollHelper;
    //地图相关
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private AMap aMap;
    private UiSettings mUiSettings;
    //左侧兴趣标签
    private ClassifyLeftAdapter leftAdapter;
    //右侧兴趣标签
    private ClassifyRightAdapter rightAdapter;
    //筛选标签
    private ScreenAdapter screenAdapter;
    //标记集合
    private ArrayList<Marker> list;
    /**
     * Raised by each addMarker call. Icon callbacks compare the value they captured with it, so a
     * bitmap that belongs to an earlier redraw is dropped instead of adding an outdated marker.
     */
    private int markerGeneration;
    /**
     * Filter parameters sent with every loadData call: join_num, distance and interest_ids. Each
     * is an empty string when that filter is not set.
     */
    private HashMap<String, Object> map;
    /**
     * Height animator prepared by setDataHeight and started by listener after the next layout. It
     * is null after the direct switch to map mode, and then nothing is animated.
     */
    ValueAnimator animator = null;
    /**
     * One-shot layout listener: once layout has run it starts the animator, then unregisters
     * itself. setDataHeight adds it again on each toggle.
     */
    ViewTreeObserver.OnGlobalLayoutListener listener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            // Posting moves the start until after the current layout pass, so the animation begins
            // from the newly laid-out recycler.
            binding.recycler.post(new Runnable() {
                @Override
                public void run() {
                    if (animator != null)
                        animator.start();
                    //移除监听者
                    binding.recycler.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
                }
            });

        }
    };

    /**
     * Page sent by loadData: 1 makes the response replace the adapter list, and any other value
     * appends to it. Every path shown here sets it to 1 before it loads.
     */
    private int page = 1;
    /**
     * Coordinates and city from the last usable fix. Until a fix arrives they stay 0.0, 0.0 and
     * null, and loadData sends those values.
     */
    private double lat;
    private double lng;
    private String city;
    /**
     * Shared by the title open and close animations; titlelistener starts whichever animator the
     * field holds when it runs.
     */
    private ValueAnimator titleAnimator;

    /**
     * Builds the map, the filter panels and the club list, and wires up every tab and button. No
     * club request is sent from here; data first loads from onResume or from a location fix.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // The MapView has to get onCreate before getMap is called. Its lifecycle is forwarded by
        // hand: resume, pause, save-state and destroy are forwarded below.
        binding.map.onCreate(savedInstanceState);
        // The map is configured once for each map view, so a recreated view gets its own setup.
        if (aMap == null || aMap != binding.map.getMap()) {
            aMap = binding.map.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setMyLocationButtonEnabled(false);
            mUiSettings.setRotateGesturesEnabled(false);//禁止旋转手势
            mUiSettings.setTiltGesturesEnabled(false);//关闭倾斜手势
            mUiSettings.setZoomControlsEnabled(false);//关闭+-号
            aMap.setMapType(AMap.MAP_TYPE_NAVI);

            // The blue dot marks the position without recentering the camera on it. The same style
            // object is changed below and applied again after each change.
            final MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
            myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
            aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

            RequestOptions options = new RequestOptions();
            options.override(DensityUtil.dp2px(30), DensityUtil.dp2px(30));
            options.circleCrop();
            // The logo loads asynchronously. By the time it arrives, the style also carries the
            // stroke and fill colours set below, so applying it again keeps those colours and adds
            // the 30dp circular icon.
            Glide.with(mActivity).asBitmap()
                    .load(R.mipmap.ic_logo)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(resource));
                            aMap.setMyLocationStyle(myLocationStyle);
                        }
                    });
            myLocationStyle.strokeColor(Color.parseColor("#0F41C2"));
            myLocationStyle.radiusFillColor(Color.parseColor("#330F41C2"));
            aMap.setMyLocationStyle(myLocationStyle);
            aMap.setMyLocationEnabled(true);

            // Only markers from the current redraw are in list, so a click on any other marker is
            // ignored. The club comes from the object addMarker attached. Returning false leaves
            // the map's default marker handling in place.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    int index = list.indexOf(marker);
                    if (index >= 0) {
                        ClubModel item = (ClubModel) marker.getObject();
                        Bundle bundle = new Bundle();
                        bundle.putString("aid", item.club_id);
                        routeActivity("/club/club_details", bundle);
                    }
                    return false;
                }
            });
        }

        // Interest categories load in the background; the classify panel stays empty until
        // loadClass succeeds.
        initAdapter();
        loadClass();

        // All three filter keys start empty, so the first request sends no filter.
        map = new HashMap<>();
        map.put("join_num", "");
        map.put("distance", "");
        map.put("interest_ids", "");

        // Stays visible until a loadData callback calls showContentView.
        showProgressView("定位中...");
        //附近活动推荐
        clubAdapter = new HomeMapClubAdapter();
        binding.recycler.setAdapter(clubAdapter);
        // isMine(true) goes with strip mode and isMine(false) with list mode, as setDataHeight
        // switches them.
        clubAdapter.isMine(true);
        // Starts attached because the list opens as the horizontal strip.
        scrollHelper = new PagingScrollHelper();
        scrollHelper.setUpRecycleView(binding.recycler);


        clubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Closes any open filter panel before opening the club details.
                setDeft();
                ClubModel item = clubAdapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putString("aid", item.club_id);
                routeActivity("/club/club_details", bundle);
            }
        });
        // The favourite toggle runs only after the login check passes. The club id is captured
        // now and matched when the response comes back.
        clubAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    ClubModel item = clubAdapter.getItem(position);
                    collect(item.club_id);
                }
            }
        });


        // Toggles between strip and list through setDataHeight(false). Does nothing while the
        // adapter has no clubs, and closes any open panel first.
        binding.tvLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (clubAdapter.getData().isEmpty()) return;
                setDeft();
                setDataHeight(false);
            }
        });

        // Always opens the distance panel, unlike the classify and member-count tabs, where a
        // second tap closes the panel. It first forces the list back to strip mode.
        binding.tvDistance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
                setDataHeight(true);
                binding.tvDistance.setTextColor(Color.parseColor("#9FCC34"));
                binding.tvDistance.setBackgroundResource(R.drawable.shape_main_22radius_20);
                binding.llData.setVisibility(View.VISIBLE);
                binding.viewBg.setVisibility(View.VISIBLE);
                binding.recyclerDistance.setVisibility(View.VISIBLE);
            }
        });
        binding.tvClassify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap while the panel is open only closes it, through setDeft.
                if (binding.llClassify.getVisibility() == View.GONE) {
                    setDeft();
                    setDataHeight(true);
                    binding.tvClassify.setTextColor(Color.parseColor("#9FCC34"));
                    binding.tvClassify.setBackgroundResource(R.drawable.shape_main_22radius_20);
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.viewBg.setVisibility(View.VISIBLE);
                    binding.llClassify.setVisibility(View.VISIBLE);

                    // Grows the title background to 400dp when the classify panel opens.
                    setTitleAnimateOpen(400);
                } else {
                    setDeft();
                }
            }
        });
        binding.tvScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.recyclerScreen.getVisibility() == View.GONE) {
                    setDeft();
                    setDataHeight(true);
                    binding.tvScreen.setTextColor(Color.parseColor("#9FCC34"));
                    binding.tvScreen.setBackgroundResource(R.drawable.shape_main_22radius_20);
                    binding.llData.setVisibility(View.VISIBLE);
                    binding.viewBg.setVisibility(View.VISIBLE);
                    binding.recyclerScreen.setVisibility(View.VISIBLE);
                    // The member-count panel uses a 230dp title background.
                    setTitleAnimateOpen(230);
                } else {
                    setDeft();
                }
            }
        });
        // Only highlights the tab and returns the list to strip mode; this tab opens no panel and
        // sets no filter.
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
                setDataHeight(true);
                binding.tvTime.setTextColor(Color.parseColor("#9FCC34"));
                binding.tvTime.setBackgroundResource(R.drawable.shape_main_22radius_20);
            }
        });


        //重置
        binding.tvResetting.setOnClickListener(new View.OnClickListener() {
            // Clears every child tag and every category, then selects the first category again.
            // loadClass makes that the "全部" entry, which the confirm logic treats as no interest
            // filter.
            @Override
            public void onClick(View v) {
                for (int i = 0; i < leftAdapter.getData().size(); i++) {
                    List<InterestTagModel> children = leftAdapter.getData().get(i).children;
                    for (int j = 0; j < children.size(); j++) {
                        children.get(j).isSelect = false;
                    }
                    leftAdapter.getData().get(i).isSelect = false;
                }
                if (!leftAdapter.getData().isEmpty()) leftAdapter.getData().get(0).isSelect = true;
                leftAdapter.notifyDataSetChanged();
                rightAdapter.notifyDataSetChanged();

                // Returns the member-count panel to index 0, "全部"; initAdapter always fills that
                // list with five fixed entries.
                for (int i = 0; i < screenAdapter.getData().size(); i++) {
                    screenAdapter.getData().get(i).isSelect = false;
                }
                screenAdapter.getData().get(0).isSelect = true;
                screenAdapter.notifyDataSetChanged();
                setDeft();
                // Only the interest and member-count filters are cleared here; the distance
                // selection and page keep their current values.
                map.put("interest_ids", "");
                map.put("join_num", "");
                loadData();

            }
        });
        //确定
        binding.tvDetermine.setOnClickListener(new View.OnClickListener() {
            // Hides the panel directly instead of calling setDeft, so here the title close
            // animation does not run and the tab styles are not reset.
            @Override
            public void onClick(View v) {
                binding.llData.setVisibility(View.GONE);
                binding.viewBg.setVisibility(View.GONE);


                // Builds a comma-separated interest_ids string from the tag tree. If the first
                // category, the "全部" entry from loadClass, is selected, the filter is cleared and
                // no other selection counts. Otherwise every category's children are scanned. A
                // selected child at index 0 is that category's "全部…" item and stands for all the
                // other children; any other selected child adds its own aid. Selections stay on
                // each category, so picks from several categories add up.
                StringBuilder sb = new StringBuilder();
                for (int j = 0; j < leftAdapter.getItemCount(); j++) {
                    if (j == 0 && leftAdapter.getItem(j).isSelect) {
                        map.put("interest_ids", "");
                        break;
                    }
                    List<InterestTagModel> models = leftAdapter.getItem(j).children;
                    if (models == null || models.isEmpty())
                        continue;
                    for (int i = 0; i < models.size(); i++) {
                        if (models.get(i).isSelect) {
                            // Example: for children ["全部X" with an empty aid, "3", "7"], a
                            // selected "全部X" appends "3,7," and the category's scan stops. With
                            // only "7" selected it appends "7,".
                            if (i == 0) {
                                if (models.size() > 1) {
                                    for (int k = 1; k < models.size(); k++) {
                                        if (!StringUtils.isEmpty(models.get(k).aid)) {
                                            sb.append(models.get(k).aid).append(",");
                                        }
                                    }
                                }
                                break;
                            }
                            if (!StringUtils.isEmpty(models.get(i).aid))
                                sb.append(models.get(i).aid).append(",");
                        }
                    }
                }
                // Every appended aid ends with a comma, so a non-empty string always loses its
                // last character here: "3,7," becomes "3,7". An empty builder means no interest
                // filter.
                String ids = sb.toString();
                if (!StringUtils.isEmpty(ids) && ids.endsWith(",")) {
                    map.put("interest_ids", ids.substring(0, ids.length() - 1));
                } else {
                    map.put("interest_ids", "");
                }

                // A new filter restarts at page 1, so the result replaces the list.
                page = 1;
                loadData();
            }
        });
        //定位按钮
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            // Closes the panels, returns the list to strip mode and asks for a new fix. The data
            // reload happens in the location callback, not here.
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
        // Tapping the dimmed background closes whichever panel is open.
        binding.viewBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setDeft();
            }
        });
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Retrying from the state view asks for a new location fix, and a usable fix reloads the
     * clubs.
     */
    @Override
    public void onReload() {
        goGPScity();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
        //设置默认参数
        page = 1;
        // Each resume reloads page 1 with the last known position and the current filters, so the
        // list and markers refresh on return from the details screen.
        loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    /**
     * Toggles a club's favourite state on the server with collect_type 3, then mirrors the change
     * locally. The server message is toasted whether or not the call succeeded. On success, every
     * adapter row with the same club_id flips is_collect, with 1 becoming 0 and any other value
     * becoming 1. Failures are ignored.
     */
    private void collect(String id) {
        ProRequest.get(mActivity).setUrl(ExploreRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", 3)
                .addParam("collect_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            for (int i = 0; i < clubAdapter.getData().size(); i++) {
                                ClubModel item = clubAdapter.getItem(i);
                                if (!Objects.equals(id, item.club_id)) continue;
                                if (item.is_collect == 1) {
                                    item.is_collect = 0;
                                } else {
                                    item.is_collect = 1;
                                }
                                clubAdapter.notifyItemChanged(i);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Switches the club recycler between a horizontal strip 160dp tall and a vertical list 60% of
     * the screen height. With isMap true it goes straight to the strip without animation. With
     * false it toggles: a height other than the strip height or WRAP_CONTENT counts as the
     * expanded list and collapses, and any other height expands.
     */
    private void setDataHeight(boolean isMap) {
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.recycler.getLayoutParams();
        LinearLayoutManager manager = (LinearLayoutManager) binding.recycler.getLayoutManager();
        // Example: on a screen 2000 px tall the list height is (int)(2000 * 0.6) = 1200 px.
        int listHeight = (int) (DensityUtil.getScreenHeight(mActivity) * 0.6f);
        int stripHeight = DensityUtil.dp2px(160);
        if (isMap) {
            binding.tvLook.setText("查看列表");
            manager.setOrientation(LinearLayoutManager.HORIZONTAL);
            params.height = stripHeight;
            clubAdapter.isMine(true);
            animator = null;
            scrollHelper.setUpRecycleView(binding.recycler);
            binding.recycler.setLayoutManager(manager);
            binding.recycler.setLayoutParams(params);
        } else {
            // WRAP_CONTENT counts as the strip, so the first toggle from a recycler still sized by
            // its layout expands to the list.
            if (params.height != stripHeight && params.height != ViewGroup.LayoutParams.WRAP_CONTENT) {
                binding.tvLook.setText("查看列表");
                params.height = stripHeight;
                // Collapsing animates from the list height down to the strip height, 1200 px down
                // to the strip in the example above.
                animator = ValueAnimator.ofInt(listHeight, stripHeight);
                clubAdapter.isMine(true);
            } else {
                binding.tvLook.setText("查看地图");
                params.height = listHeight;
                clubAdapter.isMine(false);
                animator = ValueAnimator.ofInt(stripHeight, listHeight);
            }
        }
        // Stores the final height right away; the first animation frame then replaces it with the
        // start value.
        binding.recycler.setLayoutParams(params);
        if (animator != null) {
            animator.setDuration(500);
            // The orientation follows each frame's height. Only the exact strip height is
            // horizontal, so every frame in between is laid out vertically. While vertical, the
            // paging helper and the fling, scroll and touch listeners are removed, and the helper
            // is attached again once the strip height is reached.
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int value = (int) animation.getAnimatedValue();
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.recycler.getLayoutParams();
                    params.height = value;
                    if (params.height == stripHeight) {
                        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        scrollHelper.setUpRecycleView(binding.recycler);
                    } else {
                        manager.setOrientation(LinearLayoutManager.VERTICAL);
                        scrollHelper.setUpRecycleView(null);
                        binding.recycler.setOnFlingListener(null);
                        binding.recycler.setOnScrollListener(null);
                        binding.recycler.setOnTouchListener(null);
                    }
                    binding.recycler.setLayoutManager(manager);
                    binding.recycler.setLayoutParams(params);
                }
            });
        }
        // Registered on each call; it starts the animator after the next layout, then removes
        // itself.
        binding.recycler.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    /**
     * Builds the three filter panels. A click only updates selection flags and the map field;
     * nothing is requested until the user confirms or resets, a location fix arrives or the
     * fragment resumes.
     */
    private void initAdapter() {
        DistanceAdapter distanceAdapter = new DistanceAdapter();
        binding.recyclerDistance.setAdapter(distanceAdapter);
        // The labels are parsed back into metres on click, so every entry after "不限" must end in
        // "m" or "km".
        List<DistanceModel> distanceModels = Arrays.asList(new DistanceModel("不限"), new DistanceModel("500m"), new DistanceModel("1km"), new DistanceModel("2km"), new DistanceModel("3km"), new DistanceModel("5km"));
        distanceModels.get(0).isSelect = true;
        distanceAdapter.setList(distanceModels);
        distanceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < distanceAdapter.getItemCount(); i++) {
                    distanceAdapter.getItem(i).isSelect = false;
                }
                distanceAdapter.getItem(position).isSelect = true;
                // Entry 0 clears the distance filter. Example: "1km" becomes "1" + "000" = "1000",
                // "2km" becomes "2000", and "500m" becomes "500".
                if (position == 0) {
                    map.put("distance", "");
                } else {
                    String title = distanceAdapter.getItem(position).title;
                    if (title.endsWith("km")) {
                        map.put("distance", title.replaceAll("km", "") + "000");
                    } else {
                        map.put("distance", title.replaceAll("m", ""));
                    }
                }
                distanceAdapter.notifyDataSetChanged();
            }
        });


        // Filled by loadClass, whose first entry is the "全部" category.
        leftAdapter = new ClassifyLeftAdapter();
        binding.recyclerClassifyLeft.setAdapter(leftAdapter);
        InterestTagModel interestTagModel = new InterestTagModel();
        interestTagModel.aid = "";
        interestTagModel.name = "全部";
        interestTagModel.isSelect = false;
        // Single selection: picking a category shows its children on the right, starting with the
        // "全部…" item that loadClass placed first.
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < leftAdapter.getItemCount(); i++) {
                    leftAdapter.getItem(i).isSelect = false;
                }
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
                // Index 0 is the category's "全部…" item and excludes the others: choosing it clears
                // them and stays selected if tapped again. Any other item toggles on or off and
                // clears index 0, so several specific tags can be picked together, and if all are
                // turned off the category contributes nothing.
                if (position == 0) {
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


        // Member-count ranges, with entry 0 meaning no limit.
        screenAdapter = new ScreenAdapter();
        binding.recyclerScreen.setAdapter(screenAdapter);
        List<DistanceModel> screenModels = Arrays.asList(new DistanceModel("全部"), new DistanceModel("50人以下"), new DistanceModel("50-100人"), new DistanceModel("100-300人"), new DistanceModel("300人以上"));
        screenModels.get(0).isSelect = true;
        screenAdapter.setList(screenModels);
        screenAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                for (int i = 0; i < screenAdapter.getItemCount(); i++) {
                    screenAdapter.getItem(i).isSelect = false;
                }
                screenAdapter.getItem(position).isSelect = true;
                // Each position maps to a "min,max" member-count range; the last one uses 100000
                // as its upper bound, and position 0 clears the filter.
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
                        map.put("join_num", "300,100000");
                        break;
                }

                screenAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Asks for a one-shot location fix and reloads clubs around it. The privacy consent calls come
     * before the client is built, and any earlier client is destroyed first, so only one listener
     * reports. Any exception during setup is caught and dropped.
     */
    private void goGPScity() {
        try {
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "club_map onLocationChanged: " + aMapLocation.toString());
                    // Stopped after every report, so each start yields one fix.
                    mLocationClient.stopLocation();
                    // A fix with no address or city is retried after 2 seconds. The retry reads
                    // the field, so a client that onDestroy has nulled is not started again.
                    if (StringUtils.isEmpty(aMapLocation.getAddress()) || StringUtils.isEmpty(aMapLocation.getCity())) {
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (mLocationClient != null) mLocationClient.startLocation();
                            }
                        }, 2000);
                    } else {

                        city = aMapLocation.getCity();
                        lat = aMapLocation.getLatitude();
                        lng = aMapLocation.getLongitude();
                        page = 1;
                        loadData();

                        // Centres the camera on the fix at zoom 19, with no tilt and no bearing.
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(
                                new CameraPosition(new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()),
                                        19, 0, 0));
                        aMap.moveCamera(cameraUpdate);
                    }
                }
            });

            // High accuracy with address lookup, which the city check above needs. Mock locations
            // are accepted, the network timeout is 30000 ms, and the cache is off, so each request
            // gets a fresh fix.
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            mLocationOption.setHttpTimeOut(30000);
            mLocationOption.setLocationCacheEnable(false);

            if (mLocationClient != null) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping first means a client that is already running restarts with the new
                // options.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }

    }

    /**
     * Releases the map view and the location client. Nulling the field stops any pending 2-second
     * retry from starting it again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    //控制点击回复默认状态
    public void setDeft() {
        // Runs the title close animation only when a panel is open. The panel's pixel height is
        // converted to dp because setTitleAnimateClose converts it back to pixels.
        if (binding.llData.getVisibility() == View.VISIBLE) {
            setTitleAnimateClose(DensityUtil.px2dip(mActivity, binding.llData.getHeight()));
        }
        // Hides every panel and returns all four tabs to their default colour and background,
        // whichever one was active.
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
    }

    /**
     * Posts the filters, position, page, city and a page size of 1000. On success, page 1 replaces
     * the list and any other page appends, then all markers are redrawn. A failure shows the
     * content and toasts the message. A response whose isSucc is false changes nothing, not even
     * the progress view.
     */
    private void loadData() {
        ProRequest.get(mActivity).setUrl(ExploreRequestApi.getUrl("/api/m5234/65b74bbae758f"))
                .addParams(map)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("page", page)
                .addParam("address_city", city)
                .addParam("list_rows", 1000)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ClubModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ClubModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                clubAdapter.setList(data.data.data);
                            } else {
                                clubAdapter.addData(data.data.data);
                            }
                            addMarker();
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
     * Redraws markers for every club in the adapter. clear removes the old markers at once, but
     * new ones appear only as each icon bitmap arrives, in any order. Each club needs coordinate
     * strings that parse as doubles and at least one icon URL; the first icon is used, sized to
     * 25dp.
     */
    private void addMarker() {
        list = new ArrayList<>();
        // Captured for this redraw, so callbacks can tell whether a newer redraw has started
        // since.
        final int generation = ++markerGeneration;
        aMap.clear();
        for (int i = 0; i < clubAdapter.getData().size(); i++) {
            ClubModel clubModel = clubAdapter.getItem(i);
            final MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(new LatLng(Double.parseDouble(clubModel.address_lat), Double.parseDouble(clubModel.address_lng)));
            markerOptions.draggable(false);
            markerOptions.setFlat(true);

            String url = clubModel.icon.get(0);
            RequestOptions options = new RequestOptions();
            options.override(DensityUtil.dp2px(25), DensityUtil.dp2px(25));
            Glide.with(mActivity).asBitmap()
                    .load(url)
                    .apply(options)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // A newer redraw has cleared the map since this load began, so adding
                            // this marker would bring back a club from an older list.
                            if (generation != markerGeneration) {
                                return;
                            }
                            markerOptions.icon(BitmapDescriptorFactory.fromBitmap(resource));
                            Marker marker = aMap.addMarker(markerOptions);
                            // The click listener reads the club back from the marker.
                            marker.setObject(clubModel);
                            list.add(marker);
                        }
                    });

        }
    }

    /**
     * Fetches the interest categories. It puts a selected "全部" category with no children first,
     * and gives every real category a leading "全部<name>" child with an empty aid, creating the
     * child list where it is null. The confirm, reset and right-panel handlers all rely on these
     * index-0 entries. Failures are ignored, and the panel then stays empty.
     */
    private void loadClass() {
        ProRequest.get(mActivity).setUrl(ExploreRequestApi.getUrl("/api/m5234/65b744d8f3fb0"))
                .build()
                .postAsync(new ICallback<MyBaseListResponse<TagModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<TagModel> data) {
                        if (data.isSucc()) {
                            TagModel tagModel = new TagModel();
                            tagModel.aid = "";
                            tagModel.name = "全部";
                            tagModel.children = new ArrayList<>();
                            tagModel.isSelect = true;
                            data.data.add(0, tagModel);

                            for (int i = 1; i < data.data.size(); i++) {
                                TagModel model = data.data.get(i);
                                List<InterestTagModel> children = model.children;
                                InterestTagModel allItem = new InterestTagModel();
                                allItem.aid = "";
                                allItem.name = "全部" + model.name;
                                allItem.isSelect = false;
                                if (children == null) {
                                    model.children = new ArrayList<>(Arrays.asList(allItem));
                                } else {
                                    children.add(0, allItem);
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

    //标题打开动画
    private void setTitleAnimateOpen(int h) {

        // Grows llTitleBg from llTitle's measured height to h dp over 500 ms. The animator is
        // built in a runnable posted to the title view and started by titlelistener after the next
        // layout.
        binding.llTitleBg.getViewTreeObserver().addOnGlobalLayoutListener(titlelistener);
        binding.llTitle.post(new Runnable() {
            public void run() {
                int measuredHeight = binding.llTitle.getMeasuredHeight();
                titleAnimator = ValueAnimator.ofInt(measuredHeight, DensityUtil.dp2px(h));
                titleAnimator.setDuration(500);
                titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override

                    public void onAnimationUpdate(ValueAnimator animator) {

                        int mCurrentHeight = (int) animator.getAnimatedValue();

                        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) binding.llTitleBg.getLayoutParams();

                        mLayoutParams.height = mCurrentHeight;

                        binding.llTitleBg.setLayoutParams(mLayoutParams);
                    }
                });
            }
        });
    }

    //标题关闭动画
    private void setTitleAnimateClose(int h) {

        // Shrinks llTitleBg from h dp back to llTitle's measured height over 100 ms, using the
        // same deferred start as the open animation.
        binding.llTitleBg.getViewTreeObserver().addOnGlobalLayoutListener(titlelistener);
        binding.llTitle.post(new Runnable() {
            public void run() {
                int measuredHeight = binding.llTitle.getMeasuredHeight();
                titleAnimator = ValueAnimator.ofInt(DensityUtil.dp2px(h), measuredHeight);
                titleAnimator.setDuration(100);
                titleAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

                    @Override

                    public void onAnimationUpdate(ValueAnimator animator) {

                        int mCurrentHeight = (int) animator.getAnimatedValue();

                        RelativeLayout.LayoutParams mLayoutParams = (RelativeLayout.LayoutParams) binding.llTitleBg.getLayoutParams();

                        mLayoutParams.height = mCurrentHeight;

                        binding.llTitleBg.setLayoutParams(mLayoutParams);
                    }
                });
            }
        });
    }

    /**
     * One-shot: starts the title animator the field holds after the next layout, then unregisters
     * itself. The start is posted through the recycler's message queue.
     */
    ViewTreeObserver.OnGlobalLayoutListener titlelistener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            binding.recycler.post(new Runnable() {
                @Override
                public void run() {
                    if (titleAnimator != null)
                        titleAnimator.start();
                    //移除监听者
                    binding.llTitleBg.getViewTreeObserver().removeOnGlobalLayoutListener(titlelistener);
                }
            });

        }
    };
}
