/*
 * Hosts the home screen: a three-entry title bar kept in step with a ViewPager of the activity,
 * post and follow fragments, plus a search button and a city label. Tapping a title pages the
 * ViewPager, and onPageSelected moves the selected flag in the title adapter, so the titles follow
 * swipes as well as taps. The third page needs a logged-in account; without one, the user is sent
 * to the login route. Once location permission is granted, a successful fix sets the city label,
 * and a CityModel event later replaces it.
 */
package com.ixvera.partner.home;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.HomeTitleAdapter;
import com.ixvera.partner.common.model.CityModel;
import com.ixvera.partner.common.model.HomeTitleModel;
import com.ixvera.partner.home.databinding.FragmentHomeBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends BaseStateFragment<FragmentHomeBinding> {
    //定位
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;


    @SuppressLint({"NotifyDataSetChanged", "UseCompatLoadingForDrawables"})
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.rlTitleBar);

        // If permission is already held, the city label is filled from location straight away;
        // otherwise the closeLocation preference decides whether to ask.
        if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            goGPScity();
        } else {
            // Defaults to false, so the dialog appears the first time. Either dialog button sets
            // it to true, so after one answer the startup prompt does not return.
            boolean closeLocation = (boolean) SPUtils.getInstance().get(mActivity, "closeLocation", false);
            if (!closeLocation) {
                twoButtonDialog().show("提示", "获取活动列表需要获取定位权限,用于查询附近的活动,是否授权?", "取消", "确定", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        SPUtils.getInstance().put(mActivity, "closeLocation", true);
                        XXPermissions.with(mActivity).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                // Location starts only when every requested permission was
                                // granted; a partial grant leaves the label unchanged.
                                if (all) {
                                    goGPScity();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // On permanent denial the app's permission settings are opened,
                                // because the system will no longer show its request dialog.
                                if (never) {
                                    toast("被永久拒绝授权，请手动授予权限");
                                    XXPermissions.startPermissionActivity(mActivity, permissions);
                                }
                            }
                        });
                    }

                    @Override
                    public void leftClick() {
                        SPUtils.getInstance().put(mActivity, "closeLocation", true);
                    }
                });
            }
        }

        // Title ids 1 to 3, with the first marked selected. The list order matches the fragment
        // order below, so an adapter position is also a ViewPager page index.
        List<HomeTitleModel> models = new ArrayList<>();
        models.add(new HomeTitleModel( 1,"活动",true));
        models.add(new HomeTitleModel( 2,"帖子",false));
        models.add(new HomeTitleModel( 3,"关注",false));

        HomeTitleAdapter homeTitleAdapter = new HomeTitleAdapter();
        binding.recyclerTitle.setAdapter(homeTitleAdapter);
        homeTitleAdapter.setList(models);


        List<Fragment> list = new ArrayList<>();
        list.add(new DoingsFragment());
        list.add(new PostFragment());
        list.add(new AttentionFragment());
        // The child fragment manager ties the pages' lifecycle to this fragment.
        TabFragmentPagerAdapter fragmentPagerAdapter = new TabFragmentPagerAdapter(getChildFragmentManager(),list);
        binding.viewPage.setAdapter(fragmentPagerAdapter);

        homeTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Position 2 is the follow page. A logged-out tap opens login without changing the
                // page.
                if (position == 2){
                    if (AccountManger.getInstance().isLogin()){
                        binding.viewPage.setCurrentItem(position);
                    }else {
                        routeActivity("/login/login_one");
                    }
                }else {
                    binding.viewPage.setCurrentItem(position);
                }

            }
        });

        binding.viewPage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page 2 while logged out sends the pager back to page 1 and opens
                // login. setCurrentItem(1) triggers onPageSelected(1), which then marks title 1 as
                // selected.
                if (position == 2){
                    if (AccountManger.getInstance().isLogin()){
                        // Clears every flag and then sets one, so exactly one title is selected
                        // when the adapter redraws.
                        for (int i = 0; i < homeTitleAdapter.getItemCount(); i++) {
                            homeTitleAdapter.getItem(i).isSelect = false;
                        }

                        homeTitleAdapter.getItem(position).isSelect = true;
                        homeTitleAdapter.notifyDataSetChanged();
                    }else {
                        binding.viewPage.setCurrentItem(1);
                        routeActivity("/login/login_one");
                    }
                }else {
                    for (int i = 0; i < homeTitleAdapter.getItemCount(); i++) {
                        homeTitleAdapter.getItem(i).isSelect = false;
                    }

                    homeTitleAdapter.getItem(position).isSelect = true;
                    homeTitleAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/search/search");
            }
        });

        binding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city picker opens directly only when permission is held; this path ignores
                // closeLocation and can ask again on every tap.
                if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)){
                    routeActivity("/city/city");
                }else {
                    twoButtonDialog().show("提示", "选择城市需要获取定位权限,用于获取当前城市,是否授权?", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity).permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    if (all) {
                                        routeActivity("/city/city");
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    if (never) {
                                        // A permanent denial here also sets closeLocation, which
                                        // suppresses the startup prompt the next time the view is
                                        // created.
                                        SPUtils.getInstance().put(mActivity, "closeLocation", true);
                                        toast("被永久拒绝授权，请手动授予权限");
                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                    }
                                }
                            });
                        }

                        // Cancelling does nothing here, unlike the startup dialog, where cancel
                        // records closeLocation.
                        @Override
                        public void leftClick() {

                        }
                    });

                }
            }
        });
    }


    /**
     * 获取定位
     */
    private void goGPScity() {
        // Builds a high-accuracy client that returns address data and has caching off. Any setup
        // exception is swallowed, and the city label then keeps its current text.
        try {
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // 初始化定位
            mLocationClient = new AMapLocationClient(mActivity);
            // 设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // A failed fix leaves location running; the first good fix sets the title and
                    // stops it. Only the title text is updated here, since DoingsFragment runs its
                    // own location client for the list.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        mLocationClient.stopLocation();
                        binding.tvLocation.setText(aMapLocation.getCity());
                    }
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

    @Subscribe
    public void changeCity(CityModel model){
        if (model != null){
            // This is the same CityModel event that makes DoingsFragment reload its list; here
            // only the label text changes.
            binding.tvLocation.setText(model.city);
        }
    }


    @Override
    public void onDestroyView() {
        // Released in onDestroyView because the listener writes to binding views. Stopping first
        // ends any location run that is still going after failed fixes.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroyView();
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
