/*
 * Collects the signed-in user's avatar, nickname, birthday and gender, and submits them as a
 * profile update. The form is prefilled from the UserInfo held by AccountManger. Tapping complete
 * validates the fields into a fresh map. An avatar that is already an https URL is sent as is. A
 * locally picked image is uploaded first, and the returned file value becomes the avatar. On a
 * successful submit the screen opens InterestTagsActivity and finishes. The avatar comes from a
 * popup offering gallery or camera, gated by permission dialogs, and returns through
 * onActivityResult with request code 1110.
 */
package com.ixvera.partner.login;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.imageload.ImageLoader;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.login.databinding.ActivityImproveInformationBinding;
import com.ixvera.partner.login.dialg.SelectHeardPopu;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// 完善资料
public class ImproveInformationActivity extends BaseActivity<ActivityImproveInformationBinding> {

    /**
     * Built once in initTime, which runs before any listener is attached, so it is non-null
     * whenever the birthday field is tapped.
     */
    private TimePickerView mPvTime;
    /**
     * 选择的图片
     */
    private String headImg;
    /**
     * Either 1 or 2, kept in step with the boy/girl icons, and sent to the server as an int.
     */
    private int gender = 1;
    /**
     * Recreated on every complete tap and shared with the upload callback, which adds "avatar"
     * before the map is submitted.
     */
    private Map<String, Object> map;

    @Override
    protected void initViewsAndEvents() {
        // initTime must run before the click listeners below, because the birthday click calls
        // mPvTime.show().
        initTitle("");
        initTime();
        binding.ivUser.setOnClickListener(this);
        binding.tvComplete.setOnClickListener(this);
        binding.tvBritish.setOnClickListener(this);
        binding.ivBoy.setOnClickListener(this);
        binding.ivGirl.setOnClickListener(this);
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            // A stored remote avatar seeds headImg, so it passes validation and, when it starts
            // with https, is submitted without being uploaded again.
            headImg = userInfo.avatar;
            Glide.with(binding.ivUser).load(userInfo.avatar).into(binding.ivUser);
            binding.etName.setText(userInfo.nickname);
            binding.tvBritish.setText(userInfo.birthday);
            // The stored gender, shown as selected; anything but 2 keeps the default 1.
            if ("2".equals(userInfo.gender)) {
                gender = 2;
                binding.ivBoy.setImageResource(R.mipmap.ic_info_boy_deft);
                binding.ivGirl.setImageResource(R.mipmap.ic_info_girl_select);
            }
        }
    }

    @Override
    public void onClickEvent(View view) {
        // One handler serves all five views registered in initViewsAndEvents, branching on the
        // view id; every branch first hides the keyboard opened by etName.
        if (view.getId() == R.id.iv_user) {
            hideSoftInput(binding.etName);
            //头像
            showImgSelect();
        } else if (view.getId() == R.id.tv_british) {
            hideSoftInput(binding.etName);
            // 出生日期
            mPvTime.show();
        } else if (view.getId() == R.id.iv_boy) {
            gender = 1;
            hideSoftInput(binding.etName);
            // 男生
            binding.ivBoy.setImageResource(R.mipmap.ic_info_boy_select);
            binding.ivGirl.setImageResource(R.mipmap.ic_info_girl_deft);
        } else if (view.getId() == R.id.iv_girl) {
            gender = 2;
            hideSoftInput(binding.etName);
            // 女生
            binding.ivBoy.setImageResource(R.mipmap.ic_info_boy_deft);
            binding.ivGirl.setImageResource(R.mipmap.ic_info_girl_select);
        } else if (view.getId() == R.id.tv_complete) {
            hideSoftInput(binding.etName);
            // A fresh map per attempt drops any fields left by an earlier attempt that failed
            // validation.
            map = new HashMap<>();
            // Checks run in order: avatar, nickname, birthday. The first failure shows a toast and
            // returns before the progress dialog appears.
            if (StringUtils.isEmpty(headImg)) {
                toast("请上传头像");
                return;
            }
            if (StringUtils.isEmpty(binding.etName.getText().toString())) {
                // The field's hint text doubles as the error message, so changing the hint changes
                // the toast.
                toast(binding.etName.getHint().toString());
                return;
            }
            map.put("nickname", binding.etName.getText().toString());
            if (StringUtils.isEmpty(binding.tvBritish.getText().toString())) {
                toast(binding.tvBritish.getHint().toString());
                return;
            }
            map.put("birthday", binding.tvBritish.getText().toString());
            // Gender goes in as an Integer, while nickname and birthday go in as strings.
            map.put("gender", gender);
            // The progress stays visible across the upload and the submit; it is hidden only on a
            // failure path, because success finishes the activity.
            ProgressUtil.showProgress(this, "");
            // Only values starting with "https" count as already uploaded; a path returned by the
            // picker takes the upload branch.
            if (headImg.startsWith("https")) {
                map.put("avatar", headImg);
                improveInformation(map);
            } else {
                uploadFile();
            }
        }
    }

    /**
     * 上传头像
     */
    public void uploadFile() {
        // The upload sends exactly one file, under the form key "file".
        List<String> urls = new ArrayList<>();
        urls.add(headImg);
        HashMap<String, List<String>> param = new HashMap<>();
        param.put("file", urls);
        ProgressUtil.showProgress(mActivity, "");
        ProRequest.get(this)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(param)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    /**
                     * 响应成功
                     *
                     * @param data 服务器返回的最原始数据
                     */
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // On success the server's file value is nested two data levels deep, and
                        // it becomes the avatar. An unsuccessful response only hides the progress.
                        if(data.isSucc(true)){
                            map.put("avatar", data.data.data.file);
                            improveInformation(map);
                        }else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    // A transport failure hides the progress and shows the server or network
                    // message.
                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }

    /**
     * 完善信息
     */
    public void improveInformation(Map<String, Object> map) {
        // Posts the whole map, including avatar, nickname, birthday and gender. Success moves the
        // user to interest tag selection and closes this screen.
        ProRequest.get(this)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if(data.isSucc(true)){
                            openActivity(InterestTagsActivity.class);
                            finish();
                        } else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }

    /**
     * Builds the avatar popup with two actions. Each action checks its permission first. Without
     * it, the action explains why in a two-button dialog, requests the permission on consent, and
     * opens the picker only once the permission is granted.
     */
    private void showImgSelect() {
        SelectHeardPopu heardPopu = new SelectHeardPopu(mActivity);
        heardPopu.setOnReportListener(new SelectHeardPopu.OnReportListener() {
            @Override
            public void photo() {
                // 从手机相册选择
                if (XXPermissions.isGranted(mActivity, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                    // 有存储权限 直接打开
                    // 进入相册
                    PictureSelector.create(mActivity)
                            .openGallery(SelectMimeType.ofImage()) // 图片
                            .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                            .setMaxSelectNum(1) // 最大图片选择数量
                            .setSelectionMode(SelectModeConfig.SINGLE) // 单选
                            .setCropEngine(new ImageCropEngine(1,1))
                            .isDisplayCamera(true) // 是否显示拍照入口
                            .forResult(1110);
                } else {
                    // 没有存储权限则申请
                    twoButtonDialog().show("上传头像需要获取储存权限,使用相册功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                        // Refusing takes no action, and the avatar stays unchanged.
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // 同意申请储存权限
                            XXPermissions.with(mActivity)
                                    .permission(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            // The gallery opens only when every requested
                                            // permission is granted; a partial grant does nothing.
                                            if (all) {
                                                // 进入相册
                                                PictureSelector.create(mActivity)
                                                        .openGallery(SelectMimeType.ofImage()) // 图片
                                                        .setImageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎，必传项
                                                        .setMaxSelectNum(1) // 最大图片选择数量
                                                        .setSelectionMode(SelectModeConfig.SINGLE) // 单选
                                                        .setCropEngine(new ImageCropEngine(1,1))
                                                        .isDisplayCamera(true) // 是否显示拍照入口
                                                        .forResult(1110);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            // A denial that is not permanent does nothing, so the
                                            // user can tap again and be asked again.
                                            if (never) {
                                                ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                XXPermissions.startPermissionActivity(mActivity, permissions);
                                            }
                                        }
                                    });
                        }
                    });
                }
            }

            @Override
            public void take() {
                // 拍照
                if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
                    // 有相机权限 直接打开
                    PictureSelector.create(mActivity)
                            .openCamera(SelectMimeType.ofImage())
                            .setCropEngine(new ImageCropEngine(1,1))
                            .forResultActivity(1110);
                } else {
                    // 没有相机则申请
                    twoButtonDialog().show("上传头像需要获取访问相机,使用拍照功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                        @Override
                        public void leftClick() {

                        }

                        @Override
                        public void rightClick() {
                            // 同意申请拍照权限
                            XXPermissions.with(mActivity)
                                    .permission(Permission.CAMERA)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                PictureSelector.create(mActivity)
                                                        .openCamera(SelectMimeType.ofImage())
                                                        .setCropEngine(new ImageCropEngine(1,1))
                                                        .forResultActivity(1110);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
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
        // The popup is shown only after its listener is set, so both actions are wired before the
        // user can tap them.
        new XPopup.Builder(mActivity).asCustom(heardPopu).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both conditions are required, so a cancelled picker or an unrelated result leaves
        // headImg as it was.
        if (resultCode == RESULT_OK && requestCode == 1110) {
            ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
            // An empty selection list keeps the previous avatar.
            if (result.size() > 0) {
                LocalMedia localMedia = result.get(0);
                // 选中图片的路径
                headImg = localMedia.getAvailablePath();
                // Shows the new image as a circle, with ic_info_user as the placeholder.
                ImageLoader.displayCircle(mActivity, binding.ivUser, headImg, R.mipmap.ic_info_user);
            }
        }
    }

    /**
     * Sets the birthday range from 1 February 1950 to the current moment; the fields that are not
     * set keep the current time's values. The end date is also the initially selected date.
     */
    private void initTime() {
        //控制时间范围
        //因为系统Calendar的月份是从0-11的,所以如果调用Calendar.set(2014,11,28)其实是2015年1月28日
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 1950);
        startDate.set(Calendar.MONTH, Calendar.FEBRUARY);
        startDate.set(Calendar.DATE, 1);
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // The chosen date is written as text, for example 15 March 1990 becomes
                // "1990-03-15". That text is later read back and sent as birthday.
                String sfText = new SimpleDateFormat("yyyy-MM-dd").format(date);
                binding.tvBritish.setText(sfText);
            }
        })
                //年月日时分秒 的显示与否
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, endDate)
                .setDate(endDate)
                .setLabel("年", "月", "日", "", "", "")
                .setTitleColor(Color.parseColor("#101010"))
                .setCancelColor(Color.parseColor("#BFBFBF"))
                .setSubmitColor(Color.parseColor("#9FCC34"))
                .setTextColorCenter(Color.parseColor("#101010"))//设置选中项的颜色
                .setTitleText("选择生日")
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .setContentTextSize(16)
                .setTextColorOut(Color.parseColor("#BFBFBF"))//设置非选中项的颜色
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        TextView tv_finish = v.findViewById(R.id.tv_finish);
                        TextView tv_title = v.findViewById(R.id.tv_title);
                        tv_title.setText("选择生日");
                        tv_finish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData fires onTimeSelect with the current wheel value, and
                                // must come before dismiss for the field to update.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tv_cancel = v.findViewById(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Cancel closes the picker without changing tv_british.
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .build();
    }
}
