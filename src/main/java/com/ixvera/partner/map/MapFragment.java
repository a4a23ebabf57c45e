/*
 * Shows service sites for a city as markers on an AMap view and keeps that city in step with the
 * device's location and with cities picked elsewhere in the app. initViewsAndEvents sets up the
 * map and its listeners once, then goGPScity takes a single location fix. That fix, or a city
 * chosen through selectCity, updates dituxuandian_city and calls onReload. onReload fetches the
 * sites for that city and hands them to addMark. Markers and site models are kept in two parallel
 * lists, matched by index, so the info window can look up the site behind a tapped marker.
 */
package com.ixvera.partner.map;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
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
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MapRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.map.bean.MapModel;
import com.ixvera.partner.map.databinding.FragmentMapBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class MapFragment extends BaseStateFragment<FragmentMapBinding> {

    /**
     * Created once from the map view; the null check in initViewsAndEvents keeps listeners from
     * being attached twice.
     */
    private AMap aMap;
    private UiSettings mUiSettings;
    /**
     * Markers in the same order as data. The info window and click handlers look a marker up here
     * with indexOf and read data at that index.
     */
    private ArrayList<Marker> list;
    /**
     * Site list from the last successful request; addMark removes entries without usable
     * coordinates so it stays aligned with list.
     */
    private List<MapModel> data;

    //声明AMapLocationClient类对象
    private AMapLocationClient mLocationClient = null;
    //声明AMapLocationClientOption对象
    private AMapLocationClientOption mLocationOption = null;
    //声明定位回调监听器
    private AMapLocationListener mLocationListener;

    private AMapLocation mAmapLocation;
    /**
     * City sent with every request; used until a location fix or a city choice replaces it.
     */
    private String dituxuandian_city = "北京";

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rlTitle);
        // The map view must get onCreate with the saved state before getMap is called.
        binding.map.onCreate(savedInstanceState);
        if(aMap==null){
            //设置地图控件
            aMap = binding.map.getMap();
            mUiSettings = aMap.getUiSettings();
            mUiSettings.setZoomControlsEnabled(true);
            mUiSettings.setMyLocationButtonEnabled(false);
            //设置交互关闭
            mUiSettings.setRotateGesturesEnabled(false);
            mUiSettings.setTiltGesturesEnabled(false);
            // 自定义 Infow window adapter
            aMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {

                @Override
                public View getInfoWindow(Marker marker) {
                    View infoWindow = LayoutInflater.from(mActivity).inflate(
                            R.layout.custom_info_window, null);
                    TextView title = infoWindow.findViewById(R.id.tv_title);
                    TextView address = infoWindow.findViewById(R.id.tv_address);
                    // A marker not found in list gives -1, and the window is then returned with
                    // empty text.
                    int position = list.indexOf(marker);
                    if(position>=0){
                        MapModel model = data.get(position);
                        title.setText(model.name);
                        address.setText(model.dituxuandian);
                        //按信息窗口是否显示设置各maker的图标
                        for(int i=0;i<list.size();i++){
                            Marker marker1 = list.get(i);
                            Bitmap bmp = BitmapFactory.decodeResource(getResources(), marker1.isInfoWindowShown()?R.mipmap.ic_map_address_select:R.mipmap.ic_map_address);
                            marker1.setIcon(BitmapDescriptorFactory.fromBitmap(bmp));
                        }

                    }
                    marker.showInfoWindow();
                    return infoWindow;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });
            //设置InfoWindowClickListener监听事件
            aMap.setOnInfoWindowClickListener(new AMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    // Same index lookup as the info window; the site's aid is put in a Bundle and
                    // the window is closed.
                    int position = list.indexOf(marker);
                    if(position>=0){
                        MapModel model = data.get(position);
                        Bundle bundle = new Bundle();
                        bundle.putString("aid",model.aid);
                        marker.hideInfoWindow();

                    }
                }
            });
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Returning false leaves the click to the map's default marker handling.
                    return false;
                }
            });
            binding.tvLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Relies on goGPScity having already created mLocationClient; a new fix runs
                    // the same listener and reloads the sites.
                    mLocationClient.startLocation();
                }
            });

        }
        // Runs on every call, outside the aMap check; goGPScity destroys any earlier client first.
        goGPScity();
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bundle with the current city is only built after the login check passes.
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("city",dituxuandian_city);
                }
            }
        });
        binding.tvCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                routeActivity("/city/city");
            }
        });
    }

    private void goGPScity() {
        try {
            if (mLocationClient != null) {
                // Releases the previous client so repeated calls don't leave several clients
                // running.
                mLocationClient.onDestroy();
            }
            // Privacy consent is reported to the location SDK before the client is constructed.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            //初始化定位
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            //定位监听
            mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    Log.e("tag", "onLocationChanged: "+location.toString() );
                    //定位完后停止定位
                    mLocationClient.stopLocation();
                    if (location.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                        // On a failed fix the sites are still loaded, using the city that was
                        // already set.
                        onReload();
                        return;
                    }
                    String city = location.getCity();
                    binding.tvCity.setText(city);
                    SPUtils.getInstance().put(mActivity,"city",city);
                    // Set before onReload, because the request reads this field.
                    dituxuandian_city = city;
                    //按当前城市重新加载
                    onReload();
                    CameraUpdate mCameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(
                            new LatLng(location.getLatitude(), location.getLongitude()), 11, 0, 0));
                    aMap.moveCamera(mCameraUpdate);
                }
            };
            mLocationClient.setLocationListener(mLocationListener);
            //设置定位参数
                    /*初始化定位参数*/
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式，Battery_Saving为电池节省模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回定位地址描述
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            // With the cache off, each fix is a fresh reading and not a stored one.
            mLocationOption.setLocationCacheEnable(false);

            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting makes sure a fix already in progress does not keep
                // running alongside the new one.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }

        } catch (Exception e) {
        }
    }

    @Override
    public void onReload() {
        // Posts the city with is_map=1. Nothing on screen changes unless the response reports
        // success.
        ProRequest.get(mActivity).setUrl(MapRequestApi.getUrl("/api/m4198/64f29de883981"))
                .addParam("dituxuandian_city",dituxuandian_city)
                .addParam("is_map",1).build()
                .postAsync(new ICallback<MyBaseListResponse<MapModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<MapModel> data) {
                        if(data.isSucc()){
                            showContentView();
                            // The marker list is replaced and the map cleared before addMark, so
                            // old markers never share indexes with the new data.
                            list = new ArrayList<>();
                            MapFragment.this.data = data.data;
                            aMap.clear();
                            addMark(MapFragment.this.data);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }
    private void addMark(List<MapModel> mapModels) {
        for(int i=0;i<mapModels.size();i++){
            MapModel model = mapModels.get(i);
            // Coordinates arrive as strings; sites with null or non-numeric text are dropped from
            // the list so it stays in step with the markers.
            LatLng latLng;
            try {
                latLng = new LatLng(Double.parseDouble(model.dituxuandian_lat), Double.parseDouble(model.dituxuandian_lng));
            } catch (NumberFormatException | NullPointerException e) {
                // The entry is removed from the same list object held in data. Stepping i back one
                // keeps the next item from being skipped. For example, with three sites where
                // index 1 is bad: index 1 is removed, i drops to 0, and the loop goes on at 1,
                // which now holds the old third site.
                mapModels.remove(i--);
                continue;
            }
            // The marker is added in a posted task, not directly. Tasks run in posting order after
            // the loop, so list ends up in the same order as the filtered data.
            binding.map.post(new Runnable() {
                @Override
                public void run() {
                    //设置Maker覆盖物
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.title(model.name);
                    markerOptions.snippet(model.dituxuandian);
                    // A model's isSelect flag picks its first icon; the info window adapter
                    // redraws icons later.
                    Bitmap bmp = BitmapFactory.decodeResource(getResources(), model.isSelect  ? R.mipmap.ic_map_address_select : R.mipmap.ic_map_address);
                    markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bmp));
                    markerOptions.draggable(false);//是否可拖动
                    markerOptions.setFlat(true);//是否平贴地图
                    Marker marker = aMap.addMarker(markerOptions);
                    list.add(marker);
                }
            });
        }
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void onClickEvent(View view) {

    }

    @Override
    protected boolean isUseEventBus() {
        // Returns true so the base class treats this fragment as an event-bus user; selectCity is
        // its subscriber.
        return true;
    }

    @Subscribe
    public void selectCity(String city) {
        // Only strings starting with "city_" are handled. For example, "city_Hangzhou" becomes
        // "Hangzhou", which is shown, stored under "city" and used for the reload. Other strings
        // are ignored.
        if(StringUtils.isEmpty(city))return;
        if(city.startsWith("city_")){
            //选择城市
            binding.tvCity.setText(city.replace("city_",""));
            dituxuandian_city=city.replace("city_","");
            //地点变化 更新站点数据
            SPUtils.getInstance().put(mActivity,"city",dituxuandian_city);
            onReload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            // The location client and the map view are both released here, after the base class's
            // own teardown.
            mLocationClient.onDestroy();
        }
        binding.map.onDestroy();
    }

}
