/*
 * Builds the form for publishing or editing a group activity, checks it, uploads any local images
 * one by one, then posts everything in a single request. initViewsAndEvents fills the form from an
 * EventModel passed in the intent (edit mode, with the day locked) or from a JSON draft stored
 * under "ActivityOne". It then wires every click handler and starts the config requests and a
 * one-shot location fix. The shared map collects address keys from the location callback or the
 * map picker; the release handler adds the form fields, and imageUplad adds the images string
 * before publishActivity sends the map. onDestroy saves the form as a draft unless a successful
 * publish has set isRelease.
 */
package com.ixvera.partner.release.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ReleaseRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.bean.SelectLocationModel;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.dialog.CalendarScreenDialog;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.dialog.NotesPopu;
import com.ixvera.partner.common.dialog.SelectImagePopu;
import com.ixvera.partner.common.model.EventModel;
import com.ixvera.partner.release.databinding.ActivityReleaseActivityBinding;
import com.ixvera.partner.release.model.ActivityOneModel;
import com.ixvera.partner.release.post.ChooseClubActivity;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Views come from the generated ActivityReleaseActivityBinding through the inherited binding
 * field, and mActivity serves as the context for every request and dialog.
 */
public class ReleaseActivityActivity extends BaseStateActivity<ActivityReleaseActivityBinding> {
    /**
     * One TimePickerView serves both time fields, so this is set to 1 before the start field opens
     * it and to 2 before the end field does; onTimeSelect reads it to decide which value is being
     * picked.
     */
    private int type ;
    /**
     * Reference text for the description, set only by a successful getConfig response; until then
     * the tips popup receives null.
     */
    private String content;
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private SelectLocationModel poiItem;
    /**
     * Request parameters gathered from several places: address keys from the location fix or map
     * picker, and form fields when release is tapped. The same map persists across release taps,
     * so keys written by an earlier attempt stay unless overwritten.
     */
    private Map<String, Object> map;
    /**
     * The chosen day as text. Both time checks require it to be non-empty, and they compare it
     * with today formatted as yyyy-MM-dd to decide whether past times must be rejected.
     */
    private String left_date;
    private TimePickerView mPvTime;
    /**
     * Epoch millis of the last accepted start and end picks; 0 means no pick has been accepted
     * yet, and the time checks rely on that.
     */
    private long startTime, endTime;
    /**
     * Boxed so that null means the config request has not answered yet; while null, the minus and
     * plus buttons have no bound.
     */
    private Integer active_min, active_max;
    /**
     * Launch extras; club_id is sent with the release and passed to ChooseClubActivity, and a club
     * chosen there replaces club_name and club_id.
     */
    private String theme,club_name = "", club_id = "",activitycardorder_id;
    private String clubId;
    /**
     * Set only when the activity was launched with a club name; a successful publish then opens
     * the club details page for clubId, which keeps the launch value even if another club is
     * chosen later.
     */
    private boolean isClub;
    private EventModel model;//活动编辑数据
    private boolean isRelease=false;//是否发布了活动 没发布保存信息到缓存

    /**
     * Runs once at setup: fills the form from edit data or a draft, registers every listener, then
     * fires the config requests and the location fix.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("发布活动", Title.BLACK_TITLE);
        map = new HashMap<>();
        // theme is sent unchanged as interest_id; the club and card-order extras are sent only
        // when non-empty.
        theme=getIntent().getStringExtra("theme");
        club_name=getIntent().getStringExtra("club_name");
        club_id=getIntent().getStringExtra("club_id");
        activitycardorder_id=getIntent().getStringExtra("activitycardorder_id");
        if(!StringUtils.isEmpty(club_name)){
            binding.tvClub.setText(club_name);
            isClub=true;
            clubId=club_id;
        }
        // A non-null model switches the screen to edit mode; release will then add aid so the
        // request targets the existing activity.
        model=(EventModel) getIntent().getSerializableExtra("model");
        if(model!=null){
            initTitle("编辑活动",Title.BLACK_TITLE);
            binding.etTitle.setText(model.name);
            binding.etContent.setText(model.profile);
            // Keeps the counter in the same "count/1000" form that the description watcher writes.
            binding.tvContentLen.setText(model.profile.length()+"/1000");
            List<String> mImageList=model.images;
            if (!mImageList.isEmpty()) {
                List<UpdatePhotoInfo> updatePhotoInfos = new ArrayList<>();
                if (mImageList != null && !mImageList.isEmpty()) {
                    for (int i = 0; i < mImageList.size(); i++) {
                        UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo(mImageList.get(i));
                        updatePhotoInfos.add(updatePhotoInfo);
                    }
                    // Existing image strings are shown as selected items; in imageUplad, any that
                    // start with "http" are joined into the images value without being uploaded
                    // again.
                    binding.ivSelect.setSelectList(updatePhotoInfos);
                }
            }
            binding.tvDate.setText(model.begin_day);
            left_date = model.begin_day;
            // The day cannot be changed while editing; left_date is set above so the time picker
            // still accepts picks for that day.
            binding.tvDate.setEnabled(false);
        }else{
            //读取本地记录
            String stringSPValue = (String) SPUtils.getInstance().get(mActivity, "ActivityOne", "");
            // The draft is read only when not editing. It is the JSON that onDestroy wrote, and
            // its keys match the fields read below.
            if (!StringUtils.isEmpty(stringSPValue)) {
                ActivityOneModel activityOneModel=new Gson().fromJson(stringSPValue, ActivityOneModel.class);
                binding.etTitle.setText(activityOneModel.name);
                binding.etContent.setText(activityOneModel.profile);
                binding.tvContentLen.setText(activityOneModel.profile.length()+"/1000");
                // Only the texts are restored here; the startTime and endTime fields stay 0 until
                // the picker is used again.
                binding.tvStartTime.setText(activityOneModel.stateTime);
                binding.tvEndTime.setText(activityOneModel.endTime);
                binding.tvDate.setText(activityOneModel.date);
                left_date = activityOneModel.date;
                binding.tvPrice.setText(activityOneModel.price);
                binding.tvNum.setText(activityOneModel.num);
                List<String> mImageList=activityOneModel.images;
                if (!mImageList.isEmpty()) {
                    List<UpdatePhotoInfo> updatePhotoInfos = new ArrayList<>();
                    if (mImageList != null && !mImageList.isEmpty()) {
                        for (int i = 0; i < mImageList.size(); i++) {
                            UpdatePhotoInfo updatePhotoInfo = new UpdatePhotoInfo(mImageList.get(i));
                            updatePhotoInfos.add(updatePhotoInfo);
                        }
                        binding.ivSelect.setSelectList(updatePhotoInfos);
                    }
                }
            }
        }

        // 10001 is the shared request code: both picker paths below return with it, and
        // onActivityResult hands that result to ivSelect.
        binding.ivSelect.setRequestCode(10001);
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setOther(true);
        binding.ivSelect.setOnItemClick(new CustomSelectImageView.OnItemClick() {
            @Override
            public void onClick(int position, List<UpdatePhotoInfo> selectImageList) {
                // A position equal to the list size is the add tile after the last image; any
                // other position opens the preview at that image.
                if (position == selectImageList.size()) {
                    SelectImagePopu selectImagePopu = new SelectImagePopu(mActivity);
                    selectImagePopu.setOnReportListener(new SelectImagePopu.OnReportListener() {
                        @Override
                        public void photo() {
                            // The gallery opens only once storage access is granted; otherwise an
                            // explanation dialog comes first, and only its right button requests
                            // the permission.
                            if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                                PictureSelector.create(mActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(9 - selectImageList.size())
                                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                                        .isDisplayCamera(true)
                                        .isGif(false)
                                        .forResult(10001);
                            } else {
                                twoButtonDialog().show("上传图片需要获取储存权限,使用相册功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        XXPermissions.with(mActivity)
                                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                                        if (allGranted) {
                                                            PictureSelector.create(mActivity)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setMaxSelectNum(9 - selectImageList.size())
                                                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                    .isDisplayCamera(true)
                                                                    .isGif(false)
                                                                    .forResult(10001);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                        // A plain denial does nothing, so the user can tap
                                                        // again; a permanent denial shows a toast and opens
                                                        // the permission settings page.
                                                        if (doNotAskAgain) {
                                                            ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                            XXPermissions.startPermissionActivity(mActivity, permissions);
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                });
                            }
                        }

                        @Override
                        public void take() {
                            // The camera path needs only the CAMERA permission and has no count
                            // limit of its own; the photo returns through onActivityResult with
                            // code 10001.
                            if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
                                PictureSelector.create(mActivity)
                                        .openCamera(SelectMimeType.ofImage())
                                        .forResultActivity(10001);
                            } else {
                                twoButtonDialog().show("上传图片需要获取相机权限,使用拍照功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        XXPermissions.with(mActivity)
                                                .permission(Permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean allGranted) {
                                                        if (allGranted) {
                                                            PictureSelector.create(mActivity)
                                                                    .openCamera(SelectMimeType.ofImage())
                                                                    .forResultActivity(10001);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                        if (doNotAskAgain) {
                                                            ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                            XXPermissions.startPermissionActivity(mActivity, permissions);
                                                        }
                                                    }
                                                });
                                    }

                                    @Override
                                    public void leftClick() {

                                    }
                                });
                            }
                        }
                    });
                    new XPopup.Builder(mActivity).asCustom(selectImagePopu).show();
                } else {
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (UpdatePhotoInfo mSelectImage : binding.ivSelect.getSelectImageList()) {
                        ImageInfo info = new ImageInfo();
                        // MediaStore content URIs are turned into file paths for the preview; any
                        // other string, such as a file path or remote URL, is passed unchanged.
                        if (mSelectImage.localPath.startsWith("content://media/")) {
                            info.setBigImageUrl(getRealPathFromURI(Uri.parse(mSelectImage.localPath)));
                        } else {
                            info.setBigImageUrl(mSelectImage.localPath);
                        }
                        imageInfo.add(info);
                    }
                    Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                    // Passing the tapped position makes the preview open on that image instead of
                    // the first.
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }

            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Updates the counter on every edit, including the setText calls made while
                // prefilling.
                binding.tvContentLen.setText(editable.toString().length() + "/1000");
            }
        });
        binding.llClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("club_id", club_id);
                bundle.putInt("type",1);
                // Passes the current club_id so the chooser can show it; the pick returns under
                // code 10002.
                openActivityForResult(ChooseClubActivity.class, bundle,10002);
            }
        });
        binding.tvTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // content may still be null here if getConfig has not answered.
                NotesPopu notesPopu = new NotesPopu(mActivity, "活动简介参考", content);
                new XPopup.Builder(mActivity).asCustom(notesPopu)
                        .show();
            }
        });
        // Must run before any time field is tapped, because their listeners call mPvTime.show() on
        // the instance built there.
        initTime();
        // Limits price input to two decimals and normalizes leading zeros and a leading dot.
        binding.tvPrice.addTextChangedListener(new MyTextWatcher());
        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fine and coarse location must be granted before the map picker opens; it
                // returns under code 10005.
                if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                    routeActivity(mActivity, "/map/select", 10005);
                } else {
                    twoButtonDialog().show("提示", "发布位置需要获取定位权限,用于查询附近地点,是否授权?", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity)
                                    .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean allGranted) {
                                            if (allGranted) {
                                                routeActivity(mActivity, "/map/select", 10005);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                            if (doNotAskAgain) {
                                                toast("被永久拒绝授权，请手动授予权限");
                                                XXPermissions.startPermissionActivity(mActivity, permissions);
                                            }
                                        }
                                    });


                        }

                        @Override
                        public void leftClick() {

                        }
                    });

                }
            }
        });
        binding.tvStartTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type flag must be set before show() so the shared picker callback knows
                // which field it fills.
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
        binding.tvDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first date string from the calendar dialog is used. Choosing a new day
                // leaves startTime and endTime as they were.
                CalendarScreenDialog screenDialog = new CalendarScreenDialog(mActivity);
                screenDialog.setOnCalendarListener(new CalendarScreenDialog.setOnCalendarListener() {
                    @Override
                    public void OnCalendarListener(String startTime, String endTime) {
                        left_date = startTime;
                        binding.tvDate.setText(startTime);

                    }
                });

                screenDialog.show();
                screenDialog.setIntercept();
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Decrements the count but refuses at or below the configured minimum; with
                // active_min 2, a count of 3 becomes 2, and a further tap only shows the toast.
                int num = Integer.parseInt(binding.tvNum.getText().toString());
                if (active_min != null && num <= active_min) {
                    toast("活动人数最少" + active_min + "个");
                    return;
                }
                binding.tvNum.setText(String.valueOf(num - 1));
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the minus button; with active_max 10, a count of 10 stays and shows the
                // toast.
                int num = Integer.parseInt(binding.tvNum.getText().toString());
                if (active_max != null && num >= active_max) {
                    toast("活动人数最多" + active_max + "个");
                    return;
                }
                binding.tvNum.setText(String.valueOf(num + 1));
            }
        });
        binding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // ids collects uploaded image URLs across the recursive uploads, so it is cleared
                // on every release attempt to drop leftovers from a failed one.
                ids="";
                String address_province = (String) map.get("address_province");
                String address_city = (String) map.get("address_city");
                // The address counts as missing only when both province and city are empty; they
                // are filled by the location fix or the map picker.
                if (StringUtils.isEmpty(address_province) && StringUtils.isEmpty(address_city)) {
                    toast("请选择活动地址");
                    return;
                }
                String title = binding.etTitle.getText().toString();
                // A title shorter than five characters is rejected, and the field's hint is reused
                // as the message.
                if (StringUtils.isEmpty(title)||title.length()<5) {
                    toast(binding.etTitle.getHint().toString());
                    return;
                }
                map.put("name", title);
                map.put("profile", binding.etContent.getText().toString());
                map.put("interest_id",theme);
                if(!StringUtils.isEmpty(club_id)){
                    map.put("club_id",club_id);
                }
                if(!StringUtils.isEmpty(activitycardorder_id)){
                    map.put("activitycardorder_id",activitycardorder_id);
                }
                String day = binding.tvDate.getText().toString();
                if (StringUtils.isEmpty(day)) {
                    toast("请选择日期");
                    return;
                }
                map.put("day", day);

                String stateTime = binding.tvStartTime.getText().toString();
                String endTime = binding.tvEndTime.getText().toString();
                if (StringUtils.isEmpty(stateTime)) {
                    toast(binding.tvStartTime.getHint().toString());
                    return;
                }
                //比较日期
                long currTime = System.currentTimeMillis();
                Date date = new Date(currTime);
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                String strDate = df.format(date);
                // The start-versus-now check applies only when the chosen day is today; it uses
                // the startTime field rather than the text, so a restored draft time that has not
                // been re-picked counts as 0.
                if (strDate.equals(day)) {
                    if (startTime < currTime) {
                        toast("活动开始时间必须大于当前时间");
                        return;
                    }
                }
                map.put("begin_time", stateTime);
                if (StringUtils.isEmpty(endTime)) {
                    toast(binding.tvEndTime.getHint().toString());
                    return;
                }
                map.put("end_time", endTime);
                String price = binding.tvPrice.getText().toString();
                if (StringUtils.isEmpty(price)) {
                    toast(binding.tvPrice.getHint().toString());
                    return;
                }
                String num = binding.tvNum.getText().toString();
                if(StringUtils.isEmpty(num)){
                    toast("活动限制人数不能为空");
                    return;
                }

                // A hard floor of 2 participants applies here whatever active_min the server
                // returned.
                if(Integer.parseInt(num)<2){
                    toast("活动限制人数最少2个");
                    return;
                }
                map.put("can_join_num", binding.tvNum.getText().toString());
                map.put("join_money", price);
                // The aid key makes the same request edit the existing activity instead of
                // creating one.
                if(model!=null){
                    //编辑活动
                    map.put("aid",model.active_id);
                }
                // Validation stops at the first failing field with a toast; an empty image list
                // stops the release before any upload begins.
                List<String> mImageList= binding.ivSelect.getSelectsImageList();
                if (mImageList.isEmpty()) {
                    toast("请上传图片");
                    return;
                }
                // The progress dialog is hidden only by an upload failure or by either
                // publishActivity callback.
                ProgressUtil.showProgress(mActivity, "");
                imageUplad(mImageList, map);
            }
        });
        // All four calls are asynchronous and independent, so their answers can arrive in any
        // order.
        getConfig();
        loadConfig("active_min");
        loadConfig("active_max");
        goGPScity();
    }
    //人数
    private void loadConfig(String code) {
        // Fetches one integer setting by code. A successful active_min answer also resets the
        // count field to the minimum, replacing a restored draft value; any other code is stored
        // as the maximum. Failures are ignored, which leaves that bound null.
        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/64534cbb2c352")).
                addParam("code", code).build()
                .postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data.isSucc()) {
                            if ("active_min".equals(code)) {
                                active_min = data.data;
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
    //活动简介参考内容
    public void getConfig() {
        // Fetches the description reference text with a GET; failures leave content unchanged.
        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/641568f1b6f87")).addParam("column_id", 19).build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            content = data.data.getContent();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });

    }

    /**
     * Builds the shared hour-and-minute picker once. Its range runs from now to five years ahead,
     * and the type flags (year, month, day, hour, minute, second) show only hour and minute.
     */
    private void initTime() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar endDate = Calendar.getInstance();
        endDate.set(Calendar.YEAR, selectedDate.get(Calendar.YEAR) + 5);
        //时间选择器 ，自定义布局
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The picked time is shown as HH:mm, while date.getTime() gives the millis that
                // the checks compare.
                SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm");
                String pickedTime = timeFormat.format(date);
                long currTime = System.currentTimeMillis();
                if (type == 1) {
                    long pickedStart = date.getTime();
                    // left_date is the day from the calendar dialog, of the activity being edited
                    // or of the restored draft. Until there is one, no time selection is accepted.
                    if(StringUtils.isEmpty(left_date)){
                        // Without a day the pick is refused, so left_date must be set first
                        // through the calendar dialog, edit data or a draft.
                        toast("请选择日期");
                        return;
                    }
                    //比较日期
                    Date date1 = new Date(currTime);
                    // Today is formatted as yyyy-MM-dd to match left_date; only on the same day
                    // are times before now refused.
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String strDate = df.format(date1);
                    if (strDate.equals(left_date)) {
                        if (pickedStart < currTime) {
                            toast("活动开始时间必须大于当前时间");
                            return;
                        }
                    }
                    // An end time of 0 means none is set yet, so the start is accepted; with an
                    // end of 15:00 already set, a start of 16:00 is refused.
                    if (0 != endTime && endTime <= pickedStart) {
                        toast("活动结束时间必须大于开始时间");
                        return;
                    }
                    startTime = pickedStart;
                    binding.tvStartTime.setText(pickedTime);
                } else {
                    long pickedEnd = date.getTime();
                    // The end pick runs the same day and now checks as the start pick.
                    if(StringUtils.isEmpty(left_date)){
                        toast("请选择日期");
                        return;
                    }
                    //比较日期
                    Date date1 = new Date(currTime);
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
                    String strDate = df.format(date1);

                    if (strDate.equals(left_date)) {
                        if (pickedEnd < currTime) {
                            toast("活动结束时间必须大于当前时间");
                            return;
                        }
                    }

                    // If no start is set, startTime is 0 and any end passes; with a start of
                    // 14:00, an end of 13:30 or 14:00 is refused.
                    if (pickedEnd <= startTime) {
                        toast("活动结束时间必须大于开始时间");
                        return;
                    }
                    endTime = pickedEnd;
                    binding.tvEndTime.setText(pickedTime);
                }
            }
        })
                .setType(new boolean[]{false, false, false, true, true, false})
                .setRangDate(selectedDate, endDate)
                .setDate(selectedDate)
                .setTitleColor(Color.parseColor("#101010"))//标题文字颜色
                .setCancelColor(Color.parseColor("#BFBFBF"))//取消按钮文字颜色
                .setSubmitColor(Color.parseColor("#9FCC34"))//确定按钮文字颜色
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
                        // The custom layout provides its own confirm and cancel buttons; confirm
                        // calls returnData(), which fires onTimeSelect, then closes the picker.
                        final TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        tv_title.setText("请选择");
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .build();
    }
    /**
     * Starts a single location fix that fills the address keys. Any exception during setup is
     * swallowed, which leaves the address unset until the map picker is used.
     */
    private void goGPScity() {
        try {
            // The privacy consent calls run before the client is constructed.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            mLocationClient = new AMapLocationClient(mActivity);
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation amapLocation) {
                    showContentView();
                    Log.e("tag", "onLocationChanged: " + amapLocation.toString());
                    // 停止定位
                    mLocationClient.stopLocation();
                    // Stopping inside the first callback makes this a one-shot fix; without a POI
                    // name only a prompt is shown, but the address keys are still written.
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
                    // Packed as address@longitude,latitude; for example, longitude 120.1 and
                    // latitude 30.2 give "…@120.1,30.2".
                    map.put("address",
                            amapLocation.getAddress() + "@" + amapLocation.getLongitude() + "," + amapLocation.getLatitude());
                    map.put("address_lat", amapLocation.getLatitude());
                    map.put("address_lng", amapLocation.getLongitude());
                }
            });

            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // Mock locations are accepted, and the location cache is turned off so a fresh fix is
            // taken.
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            if (mLocationClient != null) {
                mLocationClient.setLocationOption(mLocationOption);
                //启动定位
                mLocationClient.stopLocation();
                // Stopping before starting makes sure a new request is issued even if one was
                // already running.
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }
    /**
     * Reads the MediaStore DATA column for a content URI. loadInBackground is called directly, so
     * the query runs on the calling thread. The cursor is moved to the first row before reading.
     */
    private String getRealPathFromURI(Uri contentUri) {
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(AppManager.getAppManager().currentActivity(), contentUri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }
    /**
     * Handles results only when they come back with RESULT_OK: 10001 goes to the image view, 10002
     * sets the club, and 10005 sets the picked address.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                binding.ivSelect.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 10002) {
                club_name = data.getStringExtra("club_name");
                club_id = data.getStringExtra("club_id");
                binding.tvClub.setText(club_name);
            }else if (requestCode == 10005) {//高德
                SelectLocationModel poiItem = data.getParcelableExtra("poiItem");
                // Uses the same address@lng,lat packing as the location callback, with detailed
                // address, description and address joined in front.
                map.put("address", poiItem.getDetailedAddress() + poiItem.getDesc() + poiItem.getAddress()+"@"+poiItem.getAddressLng()+","+poiItem.getAddressLat());
                map.put("address_province", poiItem.getProvinceName());
                map.put("address_city", poiItem.getCityName());
               map.put("address_district", poiItem.getAreaName());
                map.put("address_address", poiItem.getAddress());
                map.put("address_lat", poiItem.getAddressLat());
                map.put("address_lng", poiItem.getAddressLng());
                binding.tvName.setText(poiItem.getAddress());
                binding.tvDesc.setText(poiItem.getDetailedAddress() + poiItem.getDesc());
            }


        }
    }
    //未发布就关闭时保存填入信息到本地
    @Override
    protected void onDestroy() {
        // A draft is saved whenever no publish succeeded, in edit mode too. map is replaced, so
        // its address keys are not kept in the draft.
        if(!isRelease){
            map=new HashMap<>();
            map.put("name", binding.etTitle.getText().toString());
            map.put("profile", binding.etContent.getText().toString());
            map.put("images",  binding.ivSelect.getSelectsImageList());
            map.put("stateTime", binding.tvStartTime.getText().toString());
            map.put("endTime", binding.tvEndTime.getText().toString());
            map.put("date", binding.tvDate.getText().toString());
            map.put("num", binding.tvNum.getText().toString());
            map.put("price",  binding.tvPrice.getText().toString());
            // The key "ActivityOne" is the same one read at setup and removed by publishActivity.
            SPUtils.getInstance().put(mActivity, "ActivityOne", new Gson().toJson(map));
        }
        // Releases the location client if it was created; it stays null when setup threw before
        // construction.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
    /**
     * Comma-joined list of final image URLs, built up across the recursive upload calls.
     */
    private String ids = "";

    /**
     * Handles the list head first and recurses: a remote URL is appended directly, and a local
     * path is uploaded alone before the next call. For example, [remote A, local B] gives "A," and
     * then "A,url-of-B", which is sent as images. The list is consumed from the front.
     */
    public void imageUplad(List<String> mImageList, Map<String, Object> map) {
        //不上传了
        if (mImageList.isEmpty()) {
            // A trailing comma remains only when the last entry was a remote URL, since uploads
            // join the final URL without one; it is trimmed here.
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            map.put("images", ids);
            publishActivity(map);
            return;
        }
        //网络图片无需上传，直接拼接
        if (mImageList.get(0).startsWith("http")) {
            ids = ids + mImageList.get(0) + ",";

            mImageList.remove(0);
            imageUplad(mImageList, map);
            return;
        }
        List<String> pathList = new ArrayList<>();
        pathList.add(mImageList.get(0));
        HashMap<String, List<String>> maps = new HashMap<>();//第一个参数是服务器上的对应的字段，第二个参数为上传的文件的路径
        maps.put("file", pathList);
        // Each request carries one file under the form field "file".
        ProRequest.get(this).setUrl(ReleaseRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(maps)
                .build().uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // A response without data stops the chain, shows the message and hides the
                        // progress; ids keeps the partial list until the next release tap clears
                        // it.
                        if (data.data != null) {
                            String imgUrl = data.data.data.file;
                            mImageList.remove(0);
                            if (mImageList.isEmpty()) {
                                ids = ids + imgUrl;
                                map.put("images", ids);
                                publishActivity(map);
                            } else {
                                ids = ids + imgUrl + ",";
                                imageUplad(mImageList, map);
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
     * Posts the full map. The draft is removed on any server response, even an unsuccessful one.
     * Only a successful response sets isRelease and closes the screen, so onDestroy then skips
     * saving.
     */
    private void publishActivity(Map<String, Object> map){
        ProRequest.get(mActivity).

                setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9e4eb31f1f")).addParams(map)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        ProgressUtil.hideProgress();
                        SPUtils.getInstance().remove(mActivity, "ActivityOne");
                        if (data.isSucc()) {
                            // When launched from a club, the club details page is opened with the
                            // launch club id before this screen finishes.
                            if(isClub){
                            Bundle bundle=new Bundle();
                            bundle.putString("aid",clubId);
                            routeActivity("/club/club_details",bundle);
                            }
                            isRelease=true;
                            finish();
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
     * Keeps the price a decimal with at most two fraction digits. Editing the Editable inside
     * afterTextChanged fires the watcher again, and each rule leaves text that passes on the next
     * run.
     */
    class MyTextWatcher implements TextWatcher {

        /**
         * Maximum number of digits kept after the decimal point.
         */
        private int digitsLength = 2;

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {

            if (StringUtils.isEmpty(editable.toString())) {
                return;
            }
            String temp = editable.toString().trim();
            int length = editable.toString().length();

            // Cuts extra fraction digits; for "12.345", the dot is at 2 and 6−1−2 = 3 > 2, so
            // everything from index 5 is deleted, giving "12.34".
            if (temp.contains(".") && (length - 1 - temp.indexOf(".")) > digitsLength) {
                editable.delete(temp.indexOf(".") + digitsLength + 1, length);
            }

            // A lone "." becomes "0.".
            if (".".equals(temp.substring(0))) {
                editable.insert(0, "0");
            }

            // A leading zero must be followed by a dot; "05" is replaced by "0.", while "0.5" is
            // left alone.
            if (temp.startsWith("0") && temp.length() > 1) {
                if (!".".equals(editable.toString().substring(1, 2))) {
                    editable.replace(0, length, "0.");
                }
            }
        }
    }

}
