/*
 * Lets the user pick a city in three ways: from a pinyin-indexed list of every city in a string
 * array resource, from a live substring search over that same list, or from the city reported by
 * an AMap location fix. A pick puts the name in the result Intent extra "city", posts a CityModel
 * on the default EventBus and finishes. When the type extra is -1, index-list picks only update
 * the displayed city and the located-city tap does nothing, while search picks still return.
 * Locating starts only once ACCESS_FINE_LOCATION is granted: at startup, in the permission
 * callback, or on tapping status. goGPScity replaces any earlier client, the listener stops after
 * its first fix, and onDestroy releases the last client.
 */
package com.ixvera.partner.city;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.city.adapter.CityAdapter;
import com.ixvera.partner.city.adapter.HotCityAdapter;
import com.ixvera.partner.city.adapter.SearchAdapter;
import com.ixvera.partner.city.databinding.SelectCityActivityBinding;
import com.ixvera.partner.city.indexablerv.IndexableAdapter;
import com.ixvera.partner.city.indexablerv.IndexableHeaderAdapter;
import com.ixvera.partner.city.indexablerv.IndexableLayout;
import com.ixvera.partner.city.model.CityEntity;
import com.ixvera.partner.city.view.MyGridView;
import com.ixvera.partner.common.model.CityModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectCityActivity extends BaseActivity<SelectCityActivityBinding> {
    private BannerHeaderAdapter mBannerHeaderAdapter;
    private List<String> bannerList = new ArrayList<>();
    private SearchAdapter searchAdapter;

    /**
     * Every city name from R.array.city_array_all, in array order; it backs both the indexed list
     * and searchData.
     */
    private List<CityEntity> mlist_cities = new ArrayList<>();
    private List<CityEntity> hotList = new ArrayList<>();
    private List<CityEntity> locationList = new ArrayList<>();
    /**
     * Names the user has picked, each added only if not already present; typed Object but filled
     * only with Strings, which setCityData casts back.
     */
    private List<Object> citys = new ArrayList<>();
    private HotCityAdapter hotCityAdapter, locationAdapter;

    private CityAdapter adapter;
    private SpSaveListUtils spSaveListUtils;
    /**
     * Last name clicked in the indexed list.
     */
    private String selectCity;
    /**
     * Caller's mode from the type extra, 1 when absent; -1 keeps the screen open on index-list and
     * located-city taps instead of returning a result.
     */
    private int type;

    /**
     * Rebuilt together with mLocationClient on every goGPScity call.
     */
    public AMapLocationClientOption mLocationOption;
    public AMapLocationClient mLocationClient = null;
    /**
     * One listener instance, handed to every client that goGPScity creates.
     */
    private MyLocationListener myListener = new MyLocationListener();




    @Override
    protected int getContentViewLayoutID() {
        return R.layout.select_city_activity;
    }

    @Override
    protected void initViewsAndEvents() {

        // The consent flags are set here, before goGPScity (reachable further down in this method)
        // builds the first AMapLocationClient.
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        AMapLocationClient.updatePrivacyShow(getApplicationContext(),true,true);

        // setStatusBarTrans returns true, so the title bar is padded down by the status bar height
        // plus 10 px to sit below it.
        binding.llTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(mActivity)+10,0,0);

        binding.rlSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        type=getIntent().getIntExtra("type",1);

        // Fills mlist_cities before adapter.setDatas below receives it.
        setCityData();

        searchAdapter = new SearchAdapter();
        binding.recycler.setAdapter(searchAdapter);
        // Search picks return a result whatever type is, unlike the index-list and located-city
        // taps.
        searchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Intent intent = new Intent();
                intent.putExtra("city", searchAdapter.getItem(position).getName());
                setResult(RESULT_OK, intent);
                // Besides the activity result, EventBus subscribers receive the chosen name as a
                // CityModel.
                EventBus.getDefault().post(new CityModel(searchAdapter.getItem(position).getName()));
                finish();
            }
        });

        // 初始化Recycler
        binding.indexableLayout.setLayoutManager(new LinearLayoutManager(this));

        //初始化拼音库，加入城市词典
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(this)));

        // 设置比较模式及索引栏字母的显示
        binding.indexableLayout.setCompareMode(IndexableLayout.MODE_FAST);
        binding.indexableLayout.showAllLetter(false);
        adapter = new CityAdapter(this);
        binding.indexableLayout.setAdapter(adapter);


        //设置Item点击监听
        adapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            // Records the name once in citys and shows it as the current city; only when type is
            // not -1 does it also return the name and close.
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity entity) {
                if (!citys.contains(entity.getName())) {
                    citys.add(entity.getName());
                }
                selectCity = entity.getName();
                binding.tvAreaCity.setText(entity.getName());

                if(type!=-1){
                    Intent intent = new Intent();
                    intent.putExtra("city", entity.getName());
                    setResult(RESULT_OK, intent);
                    EventBus.getDefault().post(new CityModel(entity.getName()));
                    finish();
                }

            }
        });

        // Tapping a letter header only shows that letter as a toast.
        adapter.setOnItemTitleClickListener(new IndexableAdapter.OnItemTitleClickListener() {
            @Override
            public void onItemClick(View v, int currentPosition, String indexTitle) {
                toast(indexTitle);
            }
        });


        //设置数据
        adapter.setDatas(mlist_cities);

        // Request code 200 is the one onRequestPermissionsResult checks; when permission is
        // already granted, locating starts at once.
        if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // 权限还没有授予，申请权限
            ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
        } else {
            // 权限已经被授予，直接定位
            goGPScity();
        }

        // Clearing the text also fires afterTextChanged, which hides the results for the empty
        // field; the keyboard still has to be hidden explicitly.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.editSearch.setText("");
                binding.recycler.setVisibility(View.GONE);
                hideSoftInput(binding.editSearch);
            }
        });

        binding.tvAreaCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view stays empty until a fix arrives, so taps before then do nothing.
                if(binding.tvAreaCity.getText().toString().isEmpty()){
                    return;
                }
                if(type!=-1){
                    Intent intent = new Intent();
                    intent.putExtra("city", binding.tvAreaCity.getText().toString());
                    setResult(RESULT_OK, intent);
                    EventBus.getDefault().post(new CityModel(binding.tvAreaCity.getText().toString()));
                    finish();
                }
            }
        });

        // Lets the user retry: it asks for the permission again if it is still missing, otherwise
        // it starts a fresh fix through goGPScity.
        binding.status.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ContextCompat.checkSelfPermission(mActivity, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    // 权限还没有授予，申请权限
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 200);
                } else {
                    // 权限已经被授予，直接定位
                    goGPScity();
                }
            }
        });

        binding.editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. A blank keyword shows the hint as a toast and
                // returns true to consume the action. A real keyword runs searchData and falls
                // through to return false, so the framework treats the action as not consumed.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        String keyword = binding.editSearch.getText().toString().trim();
                        if (StringUtils.isEmpty(keyword)) {
                            toast(binding.editSearch.getHint().toString());
                            return true;
                        }
                        searchData(keyword);
                        break;
                    default:
                        break;
                }
                return false;
            }
        });

        //搜索框的文本变化实时监听
        binding.editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                // Searches on every edit, so the results follow the typing; an emptied field hides
                // the results list instead.
                if (StringUtils.isEmpty(s.toString())) {
                    binding.recycler.setVisibility(View.GONE);
                } else {
                    searchData(s.toString());
                }
            }
        });

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClickEvent(View view) {

    }

    /**
     * Case-sensitive substring match with String.contains over all cities, kept in list order; one
     * typed character lists every city whose name contains it anywhere, not only at the start.
     * With no match the list is still shown, with the no-data layout as its empty view.
     */
    private void searchData(String s) {
        List<CityEntity> searchList = new ArrayList<>();
        for (int i = 0; i < mlist_cities.size(); i++) {
            CityEntity bean = mlist_cities.get(i);
            if (bean.getName().contains(s)) {
                searchList.add(bean);
            }
        }
        binding.recycler.setVisibility(View.VISIBLE);
        searchAdapter.setList(searchList);
        searchAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }

    /**
     * Wraps each resource string in a CityEntity, keeping the array order, then copies any names
     * already in citys into locationList.
     */
    private void setCityData() {
        String[] citys = getResources().getStringArray(R.array.city_array_all);
        List<String> mlist = Arrays.asList(citys);
        CityEntity cityEntity ;
        for (String city : mlist) {
            cityEntity = new CityEntity();
            cityEntity.setName(city);
            mlist_cities.add(cityEntity);
        }

        for (int i=0;i<this.citys.size();i++){
            locationList.add( new CityEntity((String) this.citys.get(i) ));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // Stops and frees the location client only if goGPScity ever built one.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result is read; a denial starts nothing, and tapping status asks
        // again.
        if (requestCode == 200) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 当请求的时候，用户同意你请求的权限操作
               goGPScity();
            }
        }

    }

    /**
     * Header block for the indexable list, holding a location grid and a hot-city grid built from
     * the lists passed in; getItemViewType always reports 2.
     */
    class BannerHeaderAdapter extends IndexableHeaderAdapter {

        private int TYPE = 2;
        private List<CityEntity> hotLists;
        private List<CityEntity> locationLists;


        /**
         * hotList is a raw List, and the hot-grid click handler reads its items as CityEntity.
         */
        public BannerHeaderAdapter(String index, String indexTitle, List<String> list, List hotList, List<CityEntity> locationLists) {
            super(index, indexTitle, list);
            this.hotLists = hotList;
            this.locationLists = locationLists;
        }

        @Override
        public int getItemViewType() {
            return TYPE;
        }

        @Override
        public RecyclerView.ViewHolder onCreateContentViewHolder(ViewGroup parent) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.select_city_header_hot_choose, parent, false);
            return new HotCityViewHolder(view);
        }

        @Override
        public void onBindContentViewHolder(RecyclerView.ViewHolder holder, Object entity) {

            // A new HotCityAdapter replaces locationAdapter on each bind, so the field refers to
            // the most recently bound header.
            HotCityViewHolder viewHolder = (HotCityViewHolder) holder;
            locationAdapter = new HotCityAdapter(mActivity, locationLists);
            viewHolder.gridViewLocation.setAdapter(locationAdapter);
            viewHolder.gridViewLocation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });

            // A hot-city tap stores the name in citys, saves citys under SELECT_CITY_TAG and posts
            // a "city_"-prefixed String on EventBus, but only the first time that name is seen;
            // the screen closes either way.
            viewHolder.gridViewHot.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (!citys.contains(hotLists.get(position).getName())) {
                        citys.add(hotLists.get(position).getName());
                        spSaveListUtils.setDataList(SpSaveListUtils.SELECT_CITY_TAG, citys);
                        EventBus.getDefault().post("city_" + hotLists.get(position).getName());
                    }
                    finish();
                }
            });

        }


        /**
         * Holds the two grids looked up by id in select_city_header_hot_choose.
         */
        class HotCityViewHolder extends RecyclerView.ViewHolder {
            MyGridView gridViewHot, gridViewLocation;

            public HotCityViewHolder(@NonNull View itemView) {
                super(itemView);
                gridViewLocation = itemView.findViewById(R.id.grad_location);
                gridViewHot = itemView.findViewById(R.id.grad_hot);
            }
        }

    }

    /**
     * Any previous client is stopped and destroyed first, so repeated taps on status leave one
     * client reporting to myListener.
     */
    private void goGPScity() {

        // Any exception during setup or start is caught and ignored below, so a failed attempt
        // leaves tvAreaCity as it was.
        try {

            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
            }
            //初始化定位
            mLocationClient = new AMapLocationClient(this);
            //设置定位回调监听
            mLocationClient.setLocationListener(myListener);
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //返回地址信息
            mLocationOption.setNeedAddress(true);
            //允许模拟位置
            mLocationOption.setMockEnable(true);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            if (null != mLocationClient) {
                // stopLocation before startLocation restarts any request already running on this
                // client with the new options.
                mLocationClient.setLocationOption(mLocationOption);
                //停止定位
                mLocationClient.stopLocation();
                //启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {

        }


    }

    /**
     * Takes one fix per start: it stops the client on the first callback, then shows the reported
     * city. A blank city leaves tvAreaCity empty, and the tvAreaCity click handler treats that as
     * nothing to pick.
     */
    public class MyLocationListener implements AMapLocationListener {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            Log.e("tag", "onLocationChanged: "+aMapLocation.toString() );
            mLocationClient.stopLocation();
            String city = aMapLocation.getCity();
            //给定位显示的TextView赋值
            binding.tvAreaCity.setText(city);
        }
    }

}
