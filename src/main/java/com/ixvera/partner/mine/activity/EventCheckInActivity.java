/*
 * Shows an activity's details with the user's distance from it and lets the user check in at their
 * current address. On start it shows a loading state and fetches any earlier check-in record.
 * onReload starts a location client that retries every 2000 ms until it gets a fix with both
 * address and city. It then stores the coordinates and address and loads the event with them. That
 * reply fills the page and sets whether the check-in button is active. A successful check-in
 * reloads the record so the time and place shown stay current. The handler and the location client
 * are shared between the retry loop and onDestroy, which cancels pending retries and destroys the
 * client.
 */
package com.ixvera.partner.mine.activity;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.model.EventModel;
import com.ixvera.partner.mine.R;
import com.ixvera.partner.mine.databinding.ActivityEventCheckInBinding;
import com.ixvera.partner.mine.model.SiginModel;
import com.bumptech.glide.Glide;

public class EventCheckInActivity extends BaseStateActivity<ActivityEventCheckInBinding> {
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Runs the delayed location retries; cleared on each restart and on destroy so no stale retry
     * fires.
     */
    private final Handler mHandler = new Handler();
    private String lat = "";
    private String lng = "";
    /**
     * Set only by loadData's success; the check-in click reads is_can_sign from it.
     */
    private EventModel event;
    private String aid;
    /**
     * Set from the location fix and sent as "sign_address" on check-in.
     */
    private String address;
    private String active_id;

    @Override
    protected void initViewsAndEvents() {
        initTitle("活动打卡", Title.BLACK_TITLE);
        aid = getIntent().getStringExtra("aid");
        active_id = getIntent().getStringExtra("active_id");
        Log.e("apis", "initViewsAndEvents: " + (int) (Math.random() * 100));
        binding.llEvent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The details screen receives active_id under the key "aid".
                bundle.putString("aid", active_id);
                routeActivity("/event/event_details", bundle);
            }
        });
        binding.tvCheckIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click does nothing unless the loaded event allows signing in.
                // CommonUtil.isFastClick is also checked so a quick repeat tap sends no second
                // request.
                if (event.is_can_sign == 1) {
                    if (CommonUtil.isFastClick()) {
                        return;
                    }
                    sigin();
                }
            }
        });
        showProgressView("");
        loadSigin();
    }

    /**
     * Shows the earlier check-in block only when a record exists and is_sig is non-zero, filling
     * in its address and time. A null record or is_sig of 0 hides the block. Failures are ignored
     * and leave the block as it was.
     */
    private void loadSigin() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/m5234/65bcaeb058193")).addParam("aid", aid).addParam("active_id", active_id).build().postAsync(true, new ICallback<MyBaseResponse<SiginModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<SiginModel> data) {
                if (data.isSucc()) {
                    if (data.data == null) {
                        binding.llData.setVisibility(View.GONE);
                    } else {
                        if (data.data.is_sig == 0) {
                            binding.llData.setVisibility(View.GONE);
                        } else {
                            binding.llData.setVisibility(View.VISIBLE);
                            binding.tvSiginAddress.setText(data.data.sign_address);
                            binding.tvTime.setText(data.data.sign_time);
                        }
                    }


                }

            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }

    private void sigin() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/m5234/65bcae254eaae")).addParam("aid", aid).addParam("sign_address", address).addParam("active_id", active_id).build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                // The server message is shown whether or not the check-in succeeded; only success
                // triggers the reload of the check-in record.
                toast(data.msg);
                if (data.isSucc()) {
                    loadSigin();
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                toast(errMsg);
            }
        });


    }

    @Override
    public void onReload() {
        goGPScity();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending 2000 ms retry so it cannot restart a client that is about to be
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * The privacy flags are set before the client is built. Any pending retry and the previous
     * client are removed first, so repeated reloads never leave two clients reporting. Any
     * exception here is swallowed, and the page then stays in its loading state without location.
     */
    private void goGPScity() {
        try {
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            mHandler.removeCallbacksAndMessages(null);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            AMapLocationListener mLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Each fix stops the client, so locating is one-shot. An incomplete fix,
                    // missing address or city, restarts it after 2000 ms. This repeats until a
                    // usable fix arrives or the screen is destroyed.
                    mLocationClient.stopLocation();
                    if (StringUtils.isEmpty(aMapLocation.getAddress()) || StringUtils.isEmpty(aMapLocation.getCity())) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                mLocationClient.startLocation();
                            }
                        }, 2000);
                    } else {
                        //获取纬度
                        lat = String.valueOf(aMapLocation.getLatitude());
                        //获取经度
                        lng = String.valueOf(aMapLocation.getLongitude());
                        address = aMapLocation.getAddress();
                        // The event request needs lat and lng, so it is only sent once a complete
                        // fix has been stored.
                        loadData();
                    }
                }
            };
            mLocationClient.setLocationListener(mLocationListener);
            //声明mLocationOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            //关闭缓存机制
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                //启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {

        }
    }

    private void loadData() {
        // Sends active_id as "aid" together with the current coordinates. The server's distance
        // value is shown after the "距我" prefix. The address line joins province, city and
        // district, then "·" and the street address.
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/m5234/65ba2586025c7")).addParam("aid", active_id).addParam("lng", lng).addParam("lat", lat).build().postAsync(new ICallback<MyBaseResponse<EventModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<EventModel> data) {
                if (data.isSucc()) {
                    // The content view appears only on success. A failed request shows the error
                    // as a toast and leaves the loading state in place.
                    showContentView();
                    event = data.data;
                    binding.tvName.setText(event.name);
                    binding.tvNick.setText(event.user_nickname);
                    binding.tvDistance.setText("距我" + event.distance);
                    binding.tvDay.setVisibility(View.GONE);
                    binding.tvJoin.setText(event.join_num);
                    binding.tvCanJoin.setText("/" + event.can_join_num + "人");
                    Glide.with(mActivity).load(event.images.get(0)).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.rivImg);

                    Glide.with(mActivity).load(event.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.civUser);
                    binding.tvAddress.setText("活动地址：" + event.address_province + event.address_city + event.address_district + "·" + event.address_address);
                    if (event.is_collect == 1) {
                        setDrawableLeft(R.mipmap.ic_collect_select, binding.tvColl);
                    }
                    // The same flag that decides the click in initViewsAndEvents also picks the
                    // button text, its background and which of the two hint views is visible.
                    if (event.is_can_sign == 1) {
                        binding.tvCheckIn.setText("打卡签到");
                        binding.tvCheckIn.setBackgroundResource(R.drawable.shape_mine_check_in);
                        binding.tvUnCheckIn.setVisibility(View.GONE);
                        binding.tvCheck.setVisibility(View.VISIBLE);
                    } else {
                        binding.tvCheckIn.setText("无法打卡");
                        binding.tvCheckIn.setBackgroundResource(R.drawable.shape_mine_un_check_in);
                        binding.tvUnCheckIn.setVisibility(View.VISIBLE);
                        binding.tvCheck.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                toast(errMsg);
            }
        });

    }
}
