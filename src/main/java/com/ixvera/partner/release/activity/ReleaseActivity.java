/*
 * Collects the remaining fields of an event, namely location, start and end time, fee and
 * participant count, and merges them into a parameter map parsed from the "data" intent extra
 * before publishing it. onReload starts a one-shot location fix that fills the address keys and
 * fetches the minimum and maximum participant limits. Tapping release validates the form and
 * writes the values into the map. It then calls imageUplad, which uploads local images one at a
 * time and collects their URLs in ids, and finishes with publishActivity, which posts the map. One
 * time picker serves both time fields: the type field selects which one it fills, and the chosen
 * start is kept in startTime for the submit check.
 */
package com.ixvera.partner.release.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ReleaseRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.bean.SelectLocationModel;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.model.EventModel;
import com.ixvera.partner.release.databinding.ActivityReleaseBinding;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ReleaseActivity extends BaseStateActivity<ActivityReleaseBinding> {

    /**
     * Replaced on every goGPScity call, with the previous client destroyed first; also destroyed
     * in onDestroy.
     */
    private AMapLocationClient mLocationClient;
    //声明mLocationOption对象
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Request parameters sent by publishActivity; written by the location callback,
     * onActivityResult, the release click and the image upload chain.
     */
    private Map<String, Object> map;
    private TimePickerView mPvTime;
    private TimePickerView endTime;
    /**
     * 1 means the shared picker fills the start time, 2 the end time; set by the two time views
     * just before showing the picker.
     */
    private int type = 1;
    /**
     * Both limits are 0 until loadConfig returns, so until then the plus button refuses every
     * increase.
     */
    private int active_min;
    private int active_max;
    /**
     * Comma-joined image URLs built up across the upload chain; reset before each release attempt.
     */
    private String ids = "";
    /**
     * When present, prefills fee and count and causes "aid" to be sent with the request.
     */
    private EventModel model;
    /**
     * Start time in epoch milliseconds, 0 until a start is picked; read by the end-time check and
     * the submit check.
     */
    private long startTime;
    private boolean isClub;

    @Override
    protected void initViewsAndEvents() {
        initTitle("发布活动", BaseStateActivity.Title.BLACK_TITLE);
        String json = getIntent().getStringExtra("data");
        isClub = getIntent().getBooleanExtra("isClub", false);
        model = (EventModel) getIntent().getSerializableExtra("model");
        // A count prefilled here is later overwritten with active_min when the "active_min" config
        // response arrives.
        if (model != null) {
            binding.tvPrice.setText(model.join_money);
            binding.tvNum.setText(model.can_join_num);
        }
        map = JSON.parseObject(json, Map.class);
        initTime();
        binding.tvPrice.addTextChangedListener(new MyTextWatcher());
        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With both location permissions already held, the map picker opens directly;
                // request code 10001 is matched in onActivityResult.
                if (XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION")) {//拥有定位权限
                    routeActivity(mActivity, "/map/select", 10001);
                } else {
                    // Otherwise the user is asked first; only the right button actually requests
                    // the permissions.
                    twoButtonDialog().show("提示", "发布位置需要获取定位权限,用于查询附近地点,是否授权?", "取消", "确定", new IDialogListener() {
                        @Override
                        public void leftClick() {
                        }

                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity).permission("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION").request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean allGranted) {
                                    // The picker opens only when every requested permission was
                                    // granted, not when just one of the two was.
                                    if (allGranted) {
                                        routeActivity(mActivity, "/map/select", 10001);
                                    }
                                }
                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // never is true for a permanent denial, where the system
                                    // dialog no longer appears, so the settings page is the only
                                    // remaining path.
                                    if (never) {
                                        toast("被永久拒绝授权，请手动授予权限");
                                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                    }
                                }
                            });
                        }
                    });


                }
            }
        });
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 1;
                mPvTime.show();
            }
        });
        binding.tvEndTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = 2;
                mPvTime.show();
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements only while above active_min; e.g. with a minimum of 2, a count of 3
                // becomes 2, and at 2 a toast is shown instead.
                int num = Integer.parseInt(binding.tvNum.getText().toString());
                if (num <= active_min)
                    toast("活动人数最少" + active_min + "个");
                else
                    binding.tvNum.setText(String.valueOf(--num));
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the minus button: increments only while below active_max.
                int num = Integer.parseInt(binding.tvNum.getText().toString());
                if (num >= active_max)
                    toast("活动人数最多" + active_max + "个");
                else
                    binding.tvNum.setText(String.valueOf(++num));
            }
        });
        binding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The address counts as missing only when both province and city are empty.
                String sheng = (String) map.get("address_province");
                String shi = (String) map.get("address_city");
                if (StringUtils.isEmpty(sheng) && StringUtils.isEmpty(shi)) {
                    toast("请选择活动地址");
                    return;
                }
                // This local startTime holds the view text and shadows the field, which is why the
                // field is read through ReleaseActivity.this below.
                String startTime = binding.tvStartTime.getText().toString();
                String endTimeText = binding.tvEndTime.getText().toString();
                if (StringUtils.isEmpty(startTime)) {
                    toast(binding.tvStartTime.getHint().toString());
                    return;
                } else {
                    map.put("begin_time", startTime);
                }

                if (StringUtils.isEmpty(endTimeText)) {
                    toast(binding.tvEndTime.getHint().toString());
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                // Checked again at submit time because a start that was in the future when picked
                // may have passed while the form stayed open.
                if (ReleaseActivity.this.startTime < currentTimeMillis) {
                    toast("活动开始时间必须大于当前时间");
                    return;
                }
                map.put("end_time", endTimeText);


                String price = binding.tvPrice.getText().toString();
                if (StringUtils.isEmpty(price)) {
                    toast(binding.tvPrice.getHint().toString());
                    return;
                }
                String num = binding.tvNum.getText().toString();
                if (StringUtils.isEmpty(num)) {
                    toast("活动限制人数不能为空");
                    return;
                }
                // A fixed floor of 2 that applies on top of active_min.
                if (Integer.parseInt(num) < 2) {
                    toast("活动限制人数最少2个");
                    return;
                }
                map.put("can_join_num", binding.tvNum.getText().toString());

                map.put("join_money", price);
                List<String> list = new ArrayList<>();
                // "images" from the incoming JSON may be a list or a comma-separated string;
                // either way it is copied into a new mutable list, because imageUplad removes
                // entries from it.
                if (map.get("images") instanceof List)
                    list = new ArrayList<>((List<String>) map.get("images"));
                else if (map.get("images") instanceof String)
                    list = new ArrayList<>(Arrays.asList(((String) map.get("images")).split(",")));
                if (model != null) {
                    map.put("aid", model.active_id);
                }
                ProgressUtil.showProgress(mActivity, "");
                // Cleared so that URLs collected by an earlier, failed attempt are not sent twice.
                ids = "";
                imageUplad(list, map);
            }
        });
        showProgressView("");
    }

    /**
     * Handles the head of the list and recurses on the rest: entries starting with "http" are
     * appended as they are, and other entries are uploaded and replaced by the returned URL. For a
     * remote entry R followed by a local file P, ids becomes "R," and then P uploads as U, giving
     * "R,U", after which the map is published.
     */
    public void imageUplad(List<String> list, Map<String, Object> map) {
        // Reached when the last entry was a remote one, which left a trailing comma, e.g. "R,"
        // becomes "R"; an empty image list publishes "images" as an empty string.
        if (list.isEmpty()) {
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            map.put("images", ids);
            publishActivity(map);
            return;
        }
        if (list.get(0).startsWith("http")) {
            ids += list.get(0) + ",";
            list.remove(0);
            imageUplad(list, map);
            return;
        }
        // One file per request, sent under the form key "file".
        List<String> pathList = new ArrayList<>();
        pathList.add(list.get(0));
        HashMap<String, List<String>> pathListMap = new HashMap<>();
        pathListMap.put("file", pathList);
        ProRequest.get(this)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(pathListMap)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // A null payload ends the chain and hides the progress; nothing is
                        // published.
                        if (data.data != null) {
                            String url = data.data.data.file;
                            list.remove(0);
                            if (list.isEmpty()) {
                                // The last upload is appended without a comma, so no trimming is
                                // needed on this path.
                                ids += url;
                                map.put("images", ids);
                                publishActivity(map);
                            } else {
                                ids += url + ",";
                                imageUplad(list, map);
                            }
                        } else {
                            toast(data.msg);
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Sends the whole map. On any server reply the message is toasted, the progress is hidden and
     * the "ActivityOne" preference is removed. Only a successful reply broadcasts the event
     * string, opens club details for club events and closes this screen. Network failure just
     * hides the progress.
     */
    private void publishActivity(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9e4eb31fe0"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        ProgressUtil.hideProgress();
                        SPUtils.getInstance().remove(mActivity, "ActivityOne");
                        if (data.isSucc()) {
                            EventBus.getDefault().post("活动发布成功");
                            if (isClub) {
                                Bundle bundle = new Bundle();
                                // The club details screen receives the "clubId" extra of this
                                // screen under the key "aid".
                                bundle.putString("aid", getIntent().getStringExtra("clubId"));
                                routeActivity("/club/club_details", bundle);
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProgressUtil.hideProgress();
                    }
                });


    }

    @Override
    public void onReload() {
        goGPScity();
        loadConfig("active_min");
        loadConfig("active_max");
    }

    /**
     * Both limits come from the same endpoint, selected by the "code" parameter. A failed or
     * unsuccessful response leaves the limit at 0.
     */
    private void loadConfig(String field) {
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/64534cbb2c352"))
                .addParam("code", field)
                .build()
                .postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data.isSucc()) {
                            if ("active_min".equals(field)) {
                                active_min = data.data;
                                // Resets the count view to the minimum, replacing any value
                                // prefilled from model.
                                binding.tvNum.setText(String.valueOf(active_min));
                            } else {
                                active_max = data.data;
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                    }
                });
    }


    /**
     * 初始化时间选择器
     */
    private void initTime() {
        //可选范围为当前时间到5年后
        Calendar selectedDate = Calendar.getInstance();
        // The picker range runs from now to the same day five years ahead.
        Calendar startDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR) + 5, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));


        // Year, month, day, hour and minute are shown and seconds are hidden, so picked times have
        // minute precision, matching the "yyyy-MM-dd HH:mm" text that goes into begin_time and
        // end_time.
        boolean[] types = new boolean[]{true, true, true, true, true, false};
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            // The listener's own record of the chosen end, 0 until one is picked; it shadows the
            // activity field of the same name.
            private long endTime;

            @Override
            public void onTimeSelect(Date date, View v) {

                String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
                // A start must not be in the past and must come before an already chosen end; e.g.
                // with an end of 10:00, a start of 10:00 is rejected.
                if (type == 1) {
                    long start = date.getTime();
                    long currentTimeMillis = System.currentTimeMillis();
                    if (start < currentTimeMillis) {
                        toast("活动开始时间必须大于当前时间");
                        return;
                    } else if (this.endTime != 0 && this.endTime <= start) {
                        toast("活动结束时间必须大于开始时间");
                        return;
                    }
                    startTime = start;
                    binding.tvStartTime.setText(time);
                } else {
                    long end = date.getTime();
                    // An end must come after startTime; if no start was picked yet, startTime is 0
                    // and any end passes.
                    if (end <= startTime) {
                        toast("活动结束时间必须大于开始时间");
                        return;
                    }
                    endTime = end;
                    binding.tvEndTime.setText(time);
                }
            }
        })
                .setType(types)//年月日时分秒 的显示与否，不设置则默认全部显示
                .setRangDate(startDate, endDate)
                .setDate(selectedDate)
                .setTitleColor(Color.parseColor("#101010"))
                .setCancelColor(Color.parseColor("#BFBFBF"))
                .setSubmitColor(Color.parseColor("#9FCC34"))
                .setTextColorCenter(Color.parseColor("#101010"))
                .setContentTextSize(16)
                .setTextColorOut(Color.parseColor("#BFBFBF"))
                .setLabel("年", "月", "日", "时", "分", "")

                .setTitleText("请选择")
                .setOutSideCancelable(true)
                .setDividerColor(Color.WHITE)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(R.id.tv_finish);
                        TextView tvTitle = v.findViewById(R.id.tv_title);
                        tvTitle.setText("请选择");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData delivers the selected date to the
                                // OnTimeSelectListener above before the dialog closes.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tvCancel = v.findViewById(R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .build();
    }

    private void goGPScity() {

        try {
            // The privacy agreement flags are set before the client is constructed.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            //初始化定位客户端
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    // Replaces the loading view shown at the end of initViewsAndEvents once the
                    // first location result arrives.
                    showContentView();
                    Log.e("tag", "onLocationChanged: " + amapLocation.toString());
                    // Stopped on the first callback, so each goGPScity call yields a single fix.
                    mLocationClient.stopLocation();// 停止定位
                    // Without a point of interest name only a placeholder is shown, and the
                    // description view keeps its previous text.
                    if (StringUtils.isEmpty(amapLocation.getPoiName())) {
                        binding.tvName.setText("请选择地址");
                    } else {
                        binding.tvName.setText(amapLocation.getPoiName());
                        binding.tvDesc.setText(amapLocation.getAddress());
                    }
                    map.put("address_province", amapLocation.getProvince());
                    map.put("address_city", amapLocation.getCity());
                    map.put("address_district", amapLocation.getDistrict());
                    map.put("address_address", amapLocation.getPoiName());
                    map.put("address", amapLocation.getAddress() + "@" + amapLocation.getLongitude() + "," + amapLocation.getLatitude());
                    map.put("address_lat", amapLocation.getLatitude());
                    map.put("address_lng", amapLocation.getLongitude());
                }
            });
            mLocationOption = new AMapLocationClientOption();
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            // High accuracy mode, mock locations allowed, address lookup on and caching off, so
            // each fix is fresh.
            mLocationOption.setMockEnable(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            //设置是否开启缓存
            mLocationOption.setLocationCacheEnable(false);

            //给定位客户端对象设置定位参数
            if (null != mLocationClient) {
                // Stopping before starting makes the newly set options take effect.
                mLocationClient.setLocationOption(mLocationOption);
                //设置场景模式后最好调用一次stop，再调用start以保证场景模式生效
                mLocationClient.stopLocation();
                //启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }

    }


    @Override
    protected void onDestroy() {
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed result from the map picker is handled; it overwrites the same address
        // keys the location fix filled.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            SelectLocationModel selectLocationModel = data.getParcelableExtra("poiItem");
            // Detailed address, description and address are joined without separators before the
            // coordinates.
            map.put("address", selectLocationModel.getDetailedAddress() + selectLocationModel.getDesc() + selectLocationModel.getAddress() + "@" + selectLocationModel.getAddressLng() + "," + selectLocationModel.getAddressLat());
            map.put("address_province", selectLocationModel.getProvinceName());
            map.put("address_city", selectLocationModel.getCityName());
            map.put("address_district", selectLocationModel.getAreaName());
            map.put("address_address", selectLocationModel.getAddress());
            map.put("address_lat", selectLocationModel.getAddressLat());
            map.put("address_lng", selectLocationModel.getAddressLng());
            binding.tvName.setText(selectLocationModel.getAddress());
            binding.tvDesc.setText(selectLocationModel.getDetailedAddress() + selectLocationModel.getDesc());
        }
    }

    /**
     * Keeps the fee field to at most two decimals and normalizes a leading dot or zero. Edits made
     * here trigger afterTextChanged again, so each rule is applied to the edited text.
     */
    class MyTextWatcher implements TextWatcher {
        private int digitsLength = 2;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (StringUtils.isEmpty(s.toString())) {
                return;
            }
            String text = s.toString().trim();
            int length = s.toString().length();
            // Cuts everything after the second decimal; e.g. "1.234" has the dot at index 1, so
            // characters from index 4 are deleted, leaving "1.23".
            if (text.contains(".") && length - 1 - text.indexOf(".") > digitsLength) {
                s.delete(text.indexOf(".") + digitsLength + 1, length);
            }
            // substring(0) is the whole text, so this matches only a field holding just "."; it
            // becomes "0.".
            if (".".equals(text.substring(0))) {

                s.insert(0, "0");
            }
            // A leading zero not followed by a dot replaces the whole field with "0."; e.g. "05"
            // becomes "0.".
            if (text.startsWith("0") && text.length() > 1) {
                if (!".".equals(s.toString().substring(1, 2))) {
                    s.replace(0, length, "0.");
                }
            }
        }
    }
}
