/*
 * Lets the user pick a place on an AMap map and returns it to the caller. Once location permission
 * is granted and a location provider is on, a one-shot fix centres the camera and starts a paged
 * POI search within 1000 m of it; a keyword typed in the input replaces that with a keyword search
 * in the current city. When a camera move finishes, the code reverse geocodes the new centre and
 * reloads the list around it; the fromAuto flag skips the move made when the list recentres on its
 * first result. The search methods and callbacks share keyWord, currentPage, cityCode,
 * searchCenter and mAmapLocation. Confirming the selected row returns a SelectLocationModel
 * through setResult and, when type is -1, also posts a JSONObject on EventBus.
 */
package com.ixvera.partner.map;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.SelectLocationModel;
import com.ixvera.partner.map.adapter.SelectLocationAdapter;
import com.ixvera.partner.map.bean.SelectLocationBean;
import com.ixvera.partner.map.databinding.ActivitySelectLocationBinding;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The activity is its own listener for both POI searches and reverse geocoding, so every async
 * search started here reports back through the callbacks at the end of the class.
 */
public class SelectLocationActivity extends BaseStateActivity<ActivitySelectLocationBinding> implements PoiSearch.OnPoiSearchListener, GeocodeSearch.OnGeocodeSearchListener {
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明定位回调监听器
    private AMapLocationListener mLocationListener;
    /**
     * Read from the "type" intent extra, defaulting to 0. The value -1 changes the header labels
     * and is the only case that posts the address on EventBus.
     */
    private int type;
    /**
     * One-based page number for PoiSearch. Each new search (fix, keyword, camera move) resets it
     * to 1, and load-more increments it.
     */
    private int currentPage = 1;
    /**
     * Empty means a nearby search bounded by a circle. Non-empty means an unbounded keyword search
     * within cityCode.
     */
    private String keyWord = "";
    private GeocodeSearch geocodeSearch;
    private AMap aMap;
    /**
     * Set only by the runnable posted from onPoiSearched, and consumed and cleared by the next
     * onCameraChangeFinish.
     */
    private boolean fromAuto = false;
    private SelectLocationAdapter locationAdapter;
    /**
     * Passed as the city argument of every PoiSearch.Query. It is filled with a city name from the
     * location fix or from reverse geocoding.
     */
    private String cityCode = "";
    private UiSettings mUiSettings;
    /**
     * Last fix that had both an address and a city. While it is null, search() with no centre
     * returns without searching.
     */
    private AMapLocation mAmapLocation;
    /** centre of the last nearby search, or null for the last fix; load-more searches it again */
    private LatLng searchCenter;

    @Override
    protected int getContentViewLayoutID() {
        // Layout resource the base class inflates for the binding.
        return R.layout.activity_select_location;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pushes the title bar down by the status bar height so it is not drawn under the status
        // bar. The cast requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rlStatusBar.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
        binding.rlStatusBar.setLayoutParams(layoutParams);
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // MapView must receive onCreate with the saved state before getMap is called. The other
        // lifecycle calls are forwarded further down.
        binding.mvMap.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = binding.mvMap.getMap();
            SPUtils.getInstance().getInt("isChinese", -1);
        }
        // initMap uses aMap, so it has to run after the map is obtained above.
        initMap();
        type = getIntent().getIntExtra("type", 0);
        // For type -1 the right title shows a send label and the centre title is blanked.
        if (type == -1) {
            binding.rightTitle.setText("发送");
            binding.tvTitle.setText("");
        }
        // Confirm button. It returns the selected row's POI as a SelectLocationModel and, for type
        // -1, also posts it as JSON.
        binding.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                PoiItem item = null;
                // The whole list is scanned, and if more than one row were marked, the last one
                // wins. Row taps clear all other marks, so normally only one row is selected.
                for (SelectLocationBean bean : locationAdapter.getData()) {
                    if (bean.isSelect()) {
                        item = bean.getPoiItem();
                    }
                }
                // With no selected row, no result is set and the activity stays open.
                if (item != null) {
                    String province = item.getProvinceName();
                    String city = item.getCityName();
                    String area = item.getAdName();
                    String desc = item.getSnippet();
                    String title = item.getTitle();

                    SelectLocationModel model = new SelectLocationModel();
                    model.setAddressLat(String.valueOf(item.getLatLonPoint().getLatitude()));
                    model.setAddressLng(String.valueOf(item.getLatLonPoint().getLongitude()));
                    model.setAreaName(item.getAdName());
                    model.setProvinceName(item.getProvinceName());
                    model.setCityName(item.getCityName());
                    model.setAddress(item.getTitle());
                    // 详细地址：省 + 市 + 区
                    model.setDetailedAddress(province + city + area);
                    model.setDesc(item.getSnippet());
                    // The extra named "poiItem" carries the SelectLocationModel, not the PoiItem
                    // itself.
                    intent.putExtra("poiItem", model);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                // This runs after finish(), which only schedules the close, so the event is still
                // built and posted. Any exception thrown while building it is swallowed, and then
                // nothing is posted.
                try {
                    JSONObject object = new JSONObject();
                    object.put("Address", item.getTitle());//详细地址
                    object.put("area", item.getAdName());//区
                    object.put("businessID", "sendAddress");//业务键值
                    object.put("city", item.getCityName());//市
                    object.put("lat", item.getLatLonPoint().getLatitude());
                    object.put("lng", item.getLatLonPoint().getLongitude());
                    object.put("province", item.getProvinceName());//省份
                    if (type == -1) {
                        EventBus.getDefault().post(object);
                    }
                } catch (Exception e) {
                }


            }
        });
    }



    @Override
    public void onReload() {
        // Asks for fine and coarse location together. On grant it checks that a provider is on: if
        // none is, it opens the system location settings with request code 1315, which
        // onActivityResult handles. Otherwise it builds the client and starts a fix; initLocation
        // must run first because it creates mLocationClient.
        XXPermissions.with(this)
                .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)//地理位置相关权限
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        //检测GPS是否打开
                        if (!isLocServiceEnable(SelectLocationActivity.this)) {
                            toast("系统检测到未开启GPS定位服务");
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(intent, 1315);
                        } else {
                            // 创建定位
                            initLocation();
                            mLocationClient.startLocation();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // An ordinary denial does nothing here, so the progress view stays. Only a
                        // permanent denial sends the user to the app's permission settings.
                        if (doNotAskAgain) {
                            toast("被永久拒绝授权，请手动授予定位权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(SelectLocationActivity.this, permissions);
                        }
                    }
                });

    }


    private void search() {
        // A null centre makes the nearby search fall back to the last fix.
        search(null);
    }

    /**
     * Records the centre first, so load-more repeats the same area. Results come in pages of 10 at
     * currentPage. For example, after a drag, load-more with currentPage 2 asks for items 11 to 20
     * within 1000 m of the drag point. When there is no centre and no fix yet, it returns without
     * searching, but searchCenter has already been set.
     */
    private void search(LatLng latLng) {
        searchCenter = latLng;
        PoiSearch.Query query = new PoiSearch.Query(keyWord, "", cityCode);
        query.setPageSize(10);
        query.setPageNum(currentPage);
        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // A keyword search gets no bound, so it covers the whole of cityCode. The 1000 m
            // circle applies only when keyWord is empty.
            if (TextUtils.isEmpty(keyWord)) {
                LatLonPoint latLonPoint;
                if (latLng != null) {
                    latLonPoint = new LatLonPoint(latLng.latitude,
                            latLng.longitude);
                } else {
                    if (mAmapLocation == null) {
                        return;
                    }
                    latLonPoint = new LatLonPoint(mAmapLocation.getLatitude(),
                            mAmapLocation.getLongitude());
                }
                poiSearch.setBound(new PoiSearch.SearchBound(latLonPoint, 1000));
            }
            // Asynchronous; the result arrives in onPoiSearched. If the PoiSearch constructor
            // throws AMapException, that is swallowed and the list stays as it was.
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
        }
    }

    /**
     * Builds a new listener and a new client each time it is called. It does not start locating;
     * callers call startLocation afterwards.
     */
    private void initLocation() {


        mLocationListener = new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                if (amapLocation != null) {
                    // A fix missing its address or its city counts as a failure. The error is
                    // logged and the client is restarted after 2000 ms, so it keeps retrying until
                    // a complete fix arrives. After onDestroy sets mLocationClient to null, a
                    // pending retry does nothing.
                    if (StringUtils.isEmpty(amapLocation.getAddress()) || StringUtils.isEmpty(amapLocation.getCity())) {
                        //失败:
                        Log.e("AmapError", "location Error, ErrCode:"
                                + amapLocation.getErrorCode() + ", errInfo:"
                                + amapLocation.getErrorInfo());
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //重启定位
                                if (mLocationClient != null) mLocationClient.startLocation();
                            }
                        }, 2000);
                        return;
                    }
                    //成功:
                    showContentView();
                    amapLocation.getLocationDetail();
                    mAmapLocation = amapLocation;
                    //可在其中解析amapLocation获取相应内容。
                    amapLocation.getLocationType();//获取当前定位结果来源
                    amapLocation.getLatitude();//获取纬度
                    amapLocation.getLongitude();//获取经度
                    amapLocation.getAccuracy();//获取精度信息
                    amapLocation.getAddress();//地址
                    amapLocation.getCountry();//国家信息
                    amapLocation.getProvince();//省信息
                    amapLocation.getCity();//城市信息
                    amapLocation.getDistrict();//城区信息
                    amapLocation.getStreet();//街道信息
                    amapLocation.getStreetNum();//街道门牌号信息
                    amapLocation.getCityCode();//城市编码
                    amapLocation.getAdCode();//地区编码
                    amapLocation.getAoiName();//获取当前定位点的AOI信息
                    amapLocation.getBuildingId();//获取当前室内定位的建筑物Id
                    amapLocation.getFloor();//获取当前室内定位的楼层
                    amapLocation.getGpsAccuracyStatus();//获取GPS的当前状态
                    //获取定位时间
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                    String date = df.format(new Date(amapLocation.getTime()));
                    // 设置地图显示位置
                    CameraPosition cameraPosition = new CameraPosition(new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude()), (float) 19, 0f, 0f);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                    aMap.animateCamera(cameraUpdate);

                    // 停止定位
                    mLocationClient.stopLocation();
                    currentPage = 1;
                    cityCode = mAmapLocation.getCity();

                    // Gives the adapter the user's own position before the first list loads.
                    locationAdapter.setMyLatLng(new LatLng(mAmapLocation.getLatitude(), mAmapLocation.getLongitude()));
                    // Uses no explicit centre, so the search runs around mAmapLocation, which was
                    // just set.
                    search();

                }
            }
        };
        // One-shot, high-accuracy locating with a 20000 ms network timeout. If anything here
        // throws, the error is only logged.
        try {
            //初始化定位
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //设置定位回调监听
            mLocationClient.setLocationListener(mLocationListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否只定位一次
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            //设置网络请求超时时间
            mLocationOption.setHttpTimeOut(20000);
            //给定位客户端对象设置定位参数
            mLocationClient.setLocationOption(mLocationOption);
        } catch (Exception e) {
            Log.e("api2", "Exception: " + e.getMessage());
        }
    }

    @Override
    protected void initViewsAndEvents() {

        binding.tvTitle.setText(getString(R.string.choose_your_location));
        // The privacy consent is recorded here, before any AMapLocationClient is constructed in
        // initLocation.
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        locationAdapter = new SelectLocationAdapter();
        binding.rvContent.setAdapter(locationAdapter);
        // With no item animator, selection changes and list replacement redraw rows without
        // animation.
        binding.rvContent.setItemAnimator(null);

        // Only load-more is enabled; there is no pull-to-refresh.
        binding.srlRefresh.setEnableRefresh(false);

        binding.srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page with the same centre and keyword as the last search.
                // After a keyword search searchCenter is null, but the keyword query has no bound,
                // so the centre does not matter.
                currentPage++;
                search(searchCenter);
            }
        });
        binding.etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Acts only on the keyboard's search action with non-empty text. Empty text leaves
                // the current keyword and list as they are. Returning false lets the default
                // editor handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(binding.etInput.getText().toString())) {
                        keyWord = binding.etInput.getText().toString();
                        currentPage = 1;
                        search();
                    }
                }
                return false;
            }
        });

        // Row tap. It marks exactly one row as selected and animates the camera to the row's point
        // while keeping the current zoom.
        locationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent();
                for (SelectLocationBean bean : locationAdapter.getData()) {
                    bean.setSelect(false);

                }
                locationAdapter.getData().get(position).setSelect(true);
                locationAdapter.getData().get(position).getPoiItem();
                locationAdapter.notifyDataSetChanged();
                LatLonPoint latLonPoint = locationAdapter.getData().get(position).getPoiItem().getLatLonPoint();
                CameraPosition cameraPosition = new CameraPosition(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), aMap.getCameraPosition().zoom, 0f, 0f);
                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                aMap.animateCamera(cameraUpdate);


            }
        });
        // Both clicks are routed to onClickEvent, which the base class calls with the clicked
        // view.
        binding.ivLoacation.setOnClickListener(this);
        binding.etInput.setOnClickListener(this);
        // Shown until the location listener receives its first complete fix.
        showProgressView("定位中...");
    }

    @Override
    public  void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.iv_loacation) {
            // Restarts the existing client. The new fix goes through the listener, which recentres
            // the map and reloads page 1.
            mLocationClient.startLocation();
        } else if (id == R.id.et_input) {
            // Opens the keyboard for the search input when the field is tapped.
            KeyboardUtils.showSoftInput(binding.etInput);

        } else if (id == R.id.right_title) {
            // Same selection scan as the confirm listener in onCreate, but the address field takes
            // the POI's direction, and no detailed address or description is set. finish() runs
            // before the JSON is built, and the JSON is posted only for type -1.
            Intent intent = new Intent();

            PoiItem item = null;
            for (SelectLocationBean bean : locationAdapter.getData()) {
                if (bean.isSelect()) {
                    item = bean.getPoiItem();
                }
            }
            if (item != null) {
                String province = item.getProvinceName();
                String city = item.getCityName();
                String area = item.getAdName();
                String desc = item.getSnippet();
                String title = item.getTitle();

                SelectLocationModel model = new SelectLocationModel();
                model.setAddressLat(String.valueOf(item.getLatLonPoint().getLatitude()));
                model.setAddressLng(String.valueOf(item.getLatLonPoint().getLongitude()));
                model.setAreaName(item.getAdName());
                model.setProvinceName(item.getProvinceName());
                model.setCityName(item.getCityName());
                model.setAddress(item.getDirection());
                intent.putExtra("poiItem", model);
                setResult(RESULT_OK, intent);
                finish();
                try {
                    JSONObject object = new JSONObject();
                    object.put("Address", item.getTitle());//详细地址
                    object.put("area", item.getAdName());//区
                    object.put("businessID", "sendAddress");//业务键值
                    object.put("city", item.getCityName());//市
                    object.put("lat", item.getLatLonPoint().getLatitude());
                    object.put("lng", item.getLatLonPoint().getLongitude());
                    object.put("province", item.getProvinceName());//省份
                    if (type == -1) {
                        EventBus.getDefault().post(object);
                    }
                } catch (Exception e) {
                }


            }
        }
    }

    /**
     * Sets up the map: a custom my-location style, a navigation map type, and hidden default
     * location and zoom controls. It also adds the camera listener that drives reloading and
     * creates the reverse geocoder.
     */
    private void initMap() {
        MyLocationStyle myLocationStyle = new MyLocationStyle();//初始化定位蓝点样式类
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);//连续定位、蓝点不会移动到地图中心点，定位点依照设备方向旋转，并且蓝点会跟随设备移动。
        //地图图层
        aMap.setMapType(AMap.MAP_TYPE_NAVI);

        myLocationStyle.strokeColor(Color.parseColor("#0F41C2"));//设置定位蓝点精度圆圈的边框颜色的方法。
        // The fill uses the stroke colour with a 0x33 alpha prefix, giving a translucent accuracy
        // circle.
        myLocationStyle.radiusFillColor(Color.parseColor("#330F41C2"));//设置定位蓝点精度圆圈的填充颜色的方法。
        aMap.setMyLocationEnabled(true);
        myLocationStyle.showMyLocation(true);//设置是否显示定位小蓝点
        RequestOptions options = new RequestOptions();
        options.override(DensityUtil.dp2px(20), DensityUtil.dp2px(20));
        options.circleCrop();
        // Loads the app logo asynchronously as a 20 dp circular bitmap. The style, including the
        // icon, is applied to the map only when the bitmap is ready.
        Glide.with(mActivity).asBitmap().load(R.mipmap.ic_logo).apply(options).into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {

                myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(resource));
                aMap.setMyLocationStyle(myLocationStyle);
            }


        });

        // The activity's own location icon replaces the default button.
        aMap.getUiSettings().setMyLocationButtonEnabled(false);//隐藏默认的定位按钮
        if (aMap != null) {
            mUiSettings = aMap.getUiSettings();

            mUiSettings.setZoomControlsEnabled(false);//隐藏默认的放大缩小按钮
        }
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // fromAuto is set after the list has recentred the map on its first result. That
                // camera move is then skipped, so the list is not reloaded from its own
                // recentring. Any other move, including a drag or a row tap, clears the keyword
                // and input and reloads page 1 around the new centre. The flag is reset after
                // each finish.
                if (!fromAuto) {
                    keyWord = "";
                    binding.etInput.setText("");
                    currentPage = 1;
                    // Reverse geocoding comes first. The nearby search starts in
                    // onRegeocodeSearched, once the city for cityCode is known.
                    getAddressByLatlng(cameraPosition.target);
                }
                fromAuto = false;
            }
        });


        try {
            // Reverse geocode results are delivered to onRegeocodeSearched. An AMapException while
            // creating the geocoder is swallowed.
            geocodeSearch = new GeocodeSearch(this);
            geocodeSearch.setOnGeocodeSearchListener(this);

        } catch (AMapException e) {
        }
    }

    /**
     * Looks up the address within 500 m of the point, in AMap coordinates. The lookup is
     * asynchronous.
     */
    private void getAddressByLatlng(LatLng latlng) {
        LatLonPoint latLonPoint = new LatLonPoint(latlng.latitude,
                latlng.longitude);
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 500, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(query);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The map view is destroyed with the activity. The client is destroyed and nulled, so a
        // pending 2-second retry finds null and does not restart it.
        if (binding.mvMap != null) {
            //销毁地图
            binding.mvMap.onDestroy();
        }
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * MapView needs resume, pause and save-state forwarded from the activity lifecycle, as done in
     * these three overrides.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (binding.mvMap != null) {
            binding.mvMap.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (binding.mvMap != null) {
            binding.mvMap.onPause();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (binding.mvMap != null) {
            binding.mvMap.onSaveInstanceState(outState);
        }
    }

    /**
     * Handles each POI page. The keyboard is hidden first. An empty or failed result clears the
     * list only on page 1, and in every case marks load-more as exhausted. Otherwise each POI is
     * wrapped in a row: page 1 selects its first row, replaces the data and reopens load-more,
     * while later pages append. For example, a page 1 of 10 results followed by a page 2 of 3
     * gives 13 rows.
     */
    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        KeyboardUtils.hideSoftInput(this);
        if (poiResult == null || poiResult.getPois() == null || poiResult.getPois().isEmpty()) {
            if (currentPage == 1) {
                // An empty later page leaves the rows already loaded in place.
                locationAdapter.getData().clear();
                locationAdapter.notifyDataSetChanged();
            }
            binding.srlRefresh.finishLoadMoreWithNoMoreData();

            return;
        }

        List<SelectLocationBean> poiItems = new ArrayList<>();
        for (PoiItem item : poiResult.getPois()) {
            SelectLocationBean bean = new SelectLocationBean();
            bean.setPoiItem(item);
            poiItems.add(bean);
        }

        if (currentPage == 1) {
            if (poiItems.size() > 0) {
                poiItems.get(0).setSelect(true);
                // Posted to the list view, so it runs after addNewData below and reads the new
                // first row instead of the old data.
                binding.rvContent.post(new Runnable() {
                    @Override
                    public void run() {
                        LatLonPoint latLonPoint = locationAdapter.getData().get(0).getPoiItem().getLatLonPoint();
                        CameraPosition cameraPosition = new CameraPosition(new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude()), aMap.getCameraPosition().zoom, 0f, 0f);
                        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                        aMap.animateCamera(cameraUpdate);
                        // Set right after the animation starts, so the next camera finish, the end
                        // of this move, skips reloading.
                        fromAuto = true;
                    }
                });
                poiItems.get(0).setSelect(true);
            }
            locationAdapter.addNewData(poiItems);
            // a new first page opens load-more again after an empty search
            binding.srlRefresh.setNoMoreData(false);
        } else {
            // Later pages are appended to the rows already shown.
            locationAdapter.addData(poiItems);
        }
        locationAdapter.notifyDataSetChanged();
        // Ends the load-more spinner that onLoadMore started.
        binding.srlRefresh.finishLoadMore();

    }


    /**
     * No-op; this interface method is implemented only to satisfy the listener, and single-POI
     * lookups are not used.
     */
    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * No-op; only reverse geocoding is used, so forward geocode results never arrive here.
     */
    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
        // Like the location path, this stores a city name as cityCode. The nearby search is
        // centred on the queried point, not on the returned address. A failed lookup changes
        // nothing.
        if (regeocodeResult == null || regeocodeResult.getRegeocodeAddress() == null) {
            return;
        }
        cityCode = regeocodeResult.getRegeocodeAddress().getCity();
        search(new LatLng(regeocodeResult.getRegeocodeQuery().getPoint().getLatitude(),
                regeocodeResult.getRegeocodeQuery().getPoint().getLongitude()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Return from the location settings screen opened with 1315. If no provider is on yet, it
        // returns silently and the progress view remains.
        if (requestCode == 1315) {
            //判断GPS是否正常启动
            if (!isLocServiceEnable(SelectLocationActivity.this)) {
                return;
            } else {
                // 创建定位
                initLocation();
                mLocationClient.startLocation();
            }
        } else if (requestCode == 1025) {
            if (XXPermissions.isGranted(this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                // 如果所有的权限都授予了
                //检测GPS是否打开
                if (!isLocServiceEnable(SelectLocationActivity.this)) {
                    toast("系统检测到未开启GPS定位服务");
                    Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivityForResult(intent, 1315);
                } else {
                    // 创建定位
                    initLocation();
                    mLocationClient.startLocation();
                }
            } else {
                toast("需要定位权限才能正常使用");
            }
        }

    }

    /**
     * 检测GPS是否打开
     */
    public boolean isLocServiceEnable(Context context) {
        LocationManager locationManager
                = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider is enough. For example, network on and GPS off returns true.
        boolean gps = locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
        boolean network = locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
        if (gps || network) {
            return true;
        }
        return false;
    }
}
