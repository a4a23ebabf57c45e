/*
 * Collects a post's text, images, optional video, activity, location and visibility, then submits
 * it either as a draft or for publishing. Starting values come from intent extras, and a non-empty
 * aid extra turns the screen into an editor whose form onReload fills from the server. Picker
 * screens report back through onActivityResult under request codes 10001 to 10004, updating the
 * fields that save reads later. save validates and builds the request map, then imageUplad,
 * upVideo and publishPost run as a chain of asynchronous callbacks that share that map and the ids
 * string.
 */
package com.ixvera.partner.release.post;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.loader.content.CursorLoader;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.ProgressUtil;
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
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.common.dialog.BaseDialogPopu;
import com.ixvera.partner.common.dialog.SelectImagePopu;
import com.ixvera.partner.common.model.PostDetailsModel;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.databinding.ActivityReleasePostBinding;
import com.ixvera.partner.release.dialog.ReleaseTipsDialog;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe 发布帖子
 */
public class ReleasePostActivity extends BaseStateActivity<ActivityReleasePostBinding> {

    /**
     * Activity id picked on the participating-activities screen or loaded by onReload; save sends
     * it as active_id only when it is non-empty.
     */
    private String id;
    /**
     * Sent as interest_id. It starts from the "theme" extra and is replaced by the loaded post's
     * interest_id when editing.
     */
    private String theme;//话题
    /**
     * Stays null until a location is picked or loaded; save adds the six address fields only when
     * it is non-null.
     */
    private SelectLocationModel poiItem;//位置
    /**
     * A value of -1 can arrive from the who-can-see result when its extra is missing, and save
     * refuses to continue with it.
     */
    private int authority = 0; //谁可以看 0公开  1自己可见   2俱乐部成员
    /**
     * Agreement text filled in by getConfig and shown by the tips dialog; it is null until that
     * request succeeds.
     */
    private String content;
    /**
     * A non-empty value means an existing post is being edited: it is sent as aid, onReload uses
     * it to load the post, and a successful publish posts an EventBus event instead of opening
     * club details.
     */
    private String aid;
    private String club_name;//俱乐部名字
    private String club_id = "";//俱乐部id
    /**
     * Holds the club id from the intent. club_id is overwritten by onReload and by the who-can-see
     * result, but this one is not, so publishPost opens the club the screen was started from.
     */
    private String clubId = "";//俱乐部id

    /**
     * Reads the extras and registers every listener; nothing is sent to the server until save
     * runs, apart from the agreement request made by getConfig.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("发布帖子", Title.BLACK_TITLE);

        theme = getIntent().getStringExtra("theme");
        aid = getIntent().getStringExtra("aid");
        club_name = getIntent().getStringExtra("club_name");
        binding.tvLook.setText("公开");
        // A non-empty club_name preselects club visibility (authority 2) and shows that name in
        // place of the public label. For example, club_name "Runners" labels the field "Runners"
        // and sets authority to 2.
        if (!StringUtils.isEmpty(club_name)) {
            authority = 2;
            binding.tvLook.setText(club_name);
        }
        // Both club id fields start from the same extra; after that, only club_id follows the
        // user's visibility choice.
        clubId = club_id = getIntent().getStringExtra("club_id");
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_release_tips);
        // The tips dialog gets whatever content holds when the icon is tapped, so it may be null
        // if getConfig has not returned yet.
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ReleaseTipsDialog releaseTipsDialog = new ReleaseTipsDialog(mActivity, content);
                new XPopup.Builder(mActivity)
                        .asCustom(releaseTipsDialog).show();
            }
        });
        // Fires the agreement request now, so the text is usually ready before the user opens the
        // tips dialog.
        getConfig();

        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current character count against 500, e.g. 12 characters gives
                // "12/500". The watcher only displays the count and does not trim the text.
                binding.tvContentLen.setText(s.toString().length() + "/500");
            }
        });
        // Request code 10001 ties this view's picker results to the branch in onActivityResult
        // that hands them back to it.
        binding.ivSelect.setRequestCode(10001);
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setOther(true);
        binding.ivSelect.setOnItemClick(new CustomSelectImageView.OnItemClick() {
            @Override
            public void onClick(int postion, List<UpdatePhotoInfo> selectImageList) {
                // A position equal to the list size means the add cell after the last image was
                // tapped; any other position opens the preview at that image.
                if (postion == selectImageList.size()) {
                    SelectImagePopu photoSelectPopup = new SelectImagePopu(mActivity);
                    photoSelectPopup.setOnReportListener(new SelectImagePopu.OnReportListener() {
                        @Override
                        public void photo() {

                            // With storage permission already granted, the gallery opens in
                            // multi-select mode with 8 minus the current count as its limit, e.g.
                            // 3 chosen leaves up to 5 more. The selection comes back through
                            // onActivityResult with code 10001.
                            if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                                PictureSelector
                                        .create(mActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(8 - selectImageList.size())
                                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                                        .isDisplayCamera(true).isGif(false)
                                        .forResult(10001);
                            } else {
                                // Without permission, a two-button dialog explains why it is
                                // needed. Only the right button requests it, and the gallery opens
                                // only when every requested permission is granted.
                                twoButtonDialog().show("上传图片需要获取储存权限,使用相册功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        XXPermissions.with(mActivity)
                                                .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            PictureSelector
                                                                    .create(mActivity)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setMaxSelectNum(8 - selectImageList.size())
                                                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                    .isDisplayCamera(true).isGif(false)
                                                                    .forResult(10001);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        // A permanent denial shows a toast and opens the
                                                        // app's system permission page; an ordinary denial
                                                        // does nothing, so the user can tap again.
                                                        if (never) {
                                                            ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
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
                            // Same pattern as the gallery path but guarded by the camera
                            // permission; forResultActivity with 10001 sends the photo through
                            // onActivityResult like the gallery result.
                            if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
                                PictureSelector
                                        .create(mActivity)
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
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            PictureSelector
                                                                    .create(mActivity)
                                                                    .openCamera(SelectMimeType.ofImage())
                                                                    .forResultActivity(10001);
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

                                    @Override
                                    public void leftClick() {

                                    }
                                });
                            }

                        }
                    });
                    new XPopup.Builder(mActivity)
                            .asCustom(photoSelectPopup)
                            .show();
                } else {
                    List<ImageInfo> imageInfo = new ArrayList<>();
                    for (UpdatePhotoInfo updatePhotoInfo : selectImageList) {
                        ImageInfo info = new ImageInfo();
                        if (updatePhotoInfo.localPath.startsWith("content://media/")) {
                            info.setBigImageUrl(getRealPathFromURI(Uri.parse(updatePhotoInfo.localPath)));
                        } else {
                            info.setBigImageUrl(updatePhotoInfo.localPath);
                        }
                        imageInfo.add(info);
                    }
                    Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The ArrayList is serializable, which is what lets the cast put the list into
                    // the bundle.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
                    bundle.putInt("CURRENT_ITEM", postion);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
            }
        });
        // The video view has no add-cell check: a tap at any position opens the single-video
        // picker.
        binding.ivSelectVideo.setCamera(false);
        binding.ivSelectVideo.setOther(true);
        binding.ivSelectVideo.setOnItemClick(new CustomSelectImageView.OnItemClick() {
            @Override
            public void onClick(int postion, List<UpdatePhotoInfo> selectImageList) {

                // Unlike the image picker, the result comes back through this callback rather than
                // onActivityResult.
                if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                    PictureSelector
                            .create(mActivity)
                            .openGallery(SelectMimeType.ofVideo())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setMaxSelectNum(1)
                            .setSelectionMode(SelectModeConfig.SINGLE)
                            .isDisplayCamera(true).isGif(false)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // Only the first result is used; clearAll runs before
                                    // setSelectList, so a new pick replaces the existing video
                                    // instead of adding a second one.
                                    if (!result.isEmpty()) {
                                        List<UpdatePhotoInfo> list = new ArrayList<>();
                                        LocalMedia localMedia = result.get(0);
                                        Log.e("duration", "onResult: " + localMedia.getDuration());
                                        list.add(new UpdatePhotoInfo(localMedia.getRealPath()));
                                        binding.ivSelectVideo.clearAll();
                                        binding.ivSelectVideo.setSelectList(list);
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    // Same permission flow as the image gallery: explain first, request on agree,
                    // and open settings on permanent denial.
                    twoButtonDialog().show("上传视频需要获取储存权限,使用相册功能,用于上传视频,是否允许?", "拒绝", "同意", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity)
                                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                PictureSelector
                                                        .create(mActivity)
                                                        .openGallery(SelectMimeType.ofVideo())
                                                        .setImageEngine(GlideEngine.createGlideEngine())
                                                        .setMaxSelectNum(1)
                                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                                        .isDisplayCamera(true).isGif(false)
                                                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                            @Override
                                                            public void onResult(ArrayList<LocalMedia> result) {
                                                                if (!result.isEmpty()) {
                                                                    List<UpdatePhotoInfo> list = new ArrayList<>();
                                                                    LocalMedia localMedia = result.get(0);
                                                                    Log.e("duration", "onResult: " + localMedia.getDuration());
                                                                    list.add(new UpdatePhotoInfo(localMedia.getRealPath()));
                                                                    binding.ivSelectVideo.clearAll();
                                                                    binding.ivSelectVideo.setSelectList(list);
                                                                }
                                                            }

                                                            @Override
                                                            public void onCancel() {

                                                            }
                                                        });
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

                        @Override
                        public void leftClick() {

                        }
                    });
                }
            }
        });
        //参加活动
        binding.llActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current activity id to the picker; the chosen id and name come back
                // under request code 10002.
                Bundle bundle = new Bundle();
                bundle.putString("id", id);
                openActivityForResult(ParticipatingActivitiesActivity.class, bundle, 10002);
            }
        });
        //位置
        binding.llLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fine and coarse location must be granted before the map picker is routed
                // with request code 10003; otherwise the same explain-then-request flow runs.
                if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                    routeActivity(mActivity, "/map/select", 10003);
                } else {
                    twoButtonDialog().show("提示", "发布位置需要获取定位权限,用于查询附近地点,是否授权?", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity)
                                    .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                routeActivity(mActivity, "/map/select", 10003);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
                                                toast("被永久拒绝授权，请手动授予权限");
                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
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
        //谁可以看
        binding.llLook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Hands the current visibility and club to the picker; both come back under
                // request code 10004 and replace these fields.
                bundle.putInt("authority", authority);
                bundle.putString("club_id", club_id);
                openActivityForResult(WhoCanSeeActivity.class, bundle, 10004);
            }
        });
        //保存到草稿箱
        binding.tvSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving a draft asks for confirmation first and then calls save(1); publishing
                // calls save(0) directly.
                BaseDialogPopu baseDialogPopu = new BaseDialogPopu(mActivity, "确认保存笔记至草稿箱", "取消", "保存");
                baseDialogPopu.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                    @Override
                    public void baseClick() {
                        save(1);
                    }
                });
                new XPopup.Builder(mActivity).asCustom(baseDialogPopu).show();

            }
        });
        //发布
        binding.tvRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save(0);
            }
        });

        // Editing starts in the progress state, and onReload supplies the post's contents.
        if (!StringUtils.isEmpty(aid)) {
            showProgressView("");
        }
    }

    /**
     * Requests the post by aid. On success it fills every field so that save resends the existing
     * values; if the server reports failure or the call fails, it shows the message and closes the
     * screen.
     */
    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65ba10431f6b8"))
                .addParam("aid", aid)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<PostDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PostDetailsModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            binding.etContent.setText(data.data.name);
                            binding.tvContentLen.setText(data.data.name.length() + "/500");
                            theme = data.data.interest_id;
                            // One list is reused: it carries the video entry, is cleared, and then
                            // collects the image URLs.
                            List<UpdatePhotoInfo> list = new ArrayList<>();
                            String video = data.data.video;
                            if (video!=null && !video.isEmpty()) {
                                list.add(new UpdatePhotoInfo(video));
                                binding.ivSelectVideo.setSelectList(list);
                                list.clear();
                            }
                            List<String> image = data.data.images;
                            if (image!=null && !image.isEmpty()) {
                                for (int i = 0; i < image.size(); i++) {
                                    list.add(new UpdatePhotoInfo(image.get(i)));
                                }
                                binding.ivSelect.setSelectList(list);
                            }
                            id = data.data.active_id;
                            binding.tvActivity.setText(data.data.active_name);
                            // The server sends authority as a string; a non-numeric value makes
                            // parseInt throw NumberFormatException.
                            authority = Integer.parseInt(data.data.authority);
                            club_id = data.data.club_id;
                            binding.tvLook.setText(data.data.authority_name);
                            binding.tvLocation.setText(data.data.address_address);
                            // Rebuilds the location model from the flat address fields so save can
                            // send them back unchanged. The detailed address joins province, city
                            // and district with no separator, e.g. "Zhejiang", "Hangzhou" and
                            // "Xihu" give "ZhejiangHangzhouXihu".
                            poiItem = new SelectLocationModel();
                            poiItem.setAddressLat(data.data.address_lat);
                            poiItem.setAddressLng(data.data.address_lng);
                            poiItem.setAreaName(data.data.address_district);
                            poiItem.setProvinceName(data.data.address_province);
                            poiItem.setCityName(data.data.address_city);
                            poiItem.setAddress(data.data.address_address);
                            poiItem.setDetailedAddress(data.data.address_province + data.data.address_city + data.data.address_district);
                            poiItem.setDesc(data.data.address_address);
                        } else {
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        toast(error);
                        finish();
                    }
                });
    }

    /**
     * 发布 保存
     *
     * @param type 0发布  1保存
     */
    private void save(int type) {
        // Checks run in a fixed order (content, images, visibility), and each failure returns
        // before the progress dialog is shown, so no dialog is left open. draft carries type: 0
        // publishes and 1 saves a draft.
        Map<String, Object> map = new HashMap<>();
        String content = binding.etContent.getText().toString();
        if (StringUtils.isEmpty(content)) {
            // The input's hint text doubles as the empty-content message.
            toast(binding.etContent.getHint().toString());
            return;
        }
        map.put("name", content);
        map.put("draft", type);
        map.put("interest_id", theme);
        List<String> selectsImageList = binding.ivSelect.getSelectsImageList();
        // At least one image is required, for drafts as well as for publishing.
        if (selectsImageList.isEmpty()) {
            toast("请上传图片");
            return;
        }
        if (!StringUtils.isEmpty(id)) {
            map.put("active_id", id);
        }
        if (authority == -1) {
            toast("请选择谁可以看");
            return;
        }
        map.put("authority", authority);
        // club_id goes into the request only for club visibility; public and private posts omit
        // it.
        if (authority == 2) {
            map.put("club_id", club_id);
        }
        if (!StringUtils.isEmpty(aid)) {
            map.put("aid", aid);
        }
        if (poiItem != null) {
            map.put("address_province", poiItem.getProvinceName());
            map.put("address_city", poiItem.getCityName());
            map.put("address_district", poiItem.getAreaName());
            map.put("address_address", poiItem.getAddress());
            map.put("address_lat", poiItem.getAddressLat());
            map.put("address_lng", poiItem.getAddressLng());
        }
        //普通图片上传
        ProgressUtil.showProgress(mActivity, "");
        // Reset before each attempt so a retry after a failed upload does not append to URLs
        // collected in the earlier attempt.
        ids = "";
        imageUplad(selectsImageList, map);
    }
    private String ids = "";

    public void imageUplad(List<String> list, Map<String, Object> map) {
        // With nothing left, ids becomes the images value and the chain moves on to the video, or
        // straight to publishing when there is none.
        if (list.isEmpty()) {
            map.put("images", ids);

            List<String> selectsImage = binding.ivSelectVideo.getSelectsImageList();
            if (selectsImage.isEmpty()) {
                map.put("video", "");
                publishPost(map);
            } else {
                upVideo(binding.ivSelectVideo.getSelectsImage(), map);
            }
            return;
        }
        if (list.get(0).startsWith("http")) {
            // The last remote entry is appended without a trailing comma, and the chain then
            // continues to the video or to publishing.
            if (list.size() == 1) {
                ids += list.get(0);
                map.put("images", ids);
                List<String> selectsImage = binding.ivSelectVideo.getSelectsImageList();
                if (selectsImage.isEmpty()) {
                    map.put("video", "");
                    publishPost(map);
                } else {
                    upVideo(binding.ivSelectVideo.getSelectsImage(), map);
                }
            } else {
                // Adds the remote URL with a comma separator, drops it and recurses on the rest
                // without any network call.
                ids += list.get(0) + ",";
                list.remove(0);
                imageUplad(list, map);
            }
            return;
        }
        // Uploads a single local file under the multipart key "file"; the next item is started
        // only from the success callback, so uploads never overlap.
        List<String> imgs = new ArrayList<>();
        imgs.add(list.get(0));
        HashMap<String, List<String>> hashMap = new HashMap<>();
        hashMap.put("file", imgs);
        ProRequest.get(this)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(hashMap)
                .build().uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // A null payload counts as failure: the message is shown, progress is
                        // hidden and the chain stops without publishing.
                        if (data.data != null) {
                            String path = data.data.data.file;//获取到的返回路径，以逗号拼接
                            // The uploaded item is dropped only after success, and the last one is
                            // appended without a comma.
                            list.remove(0);
                            if (list.isEmpty()) {
                                ids += path;
                                map.put("images", ids);
                                List<String> selectsImage = binding.ivSelectVideo.getSelectsImageList();
                                if (selectsImage.isEmpty()) {
                                    map.put("video", "");
                                    publishPost(map);
                                } else {
                                    upVideo(binding.ivSelectVideo.getSelectsImage(), map);
                                }
                            } else {
                                ids += (path + ",");
                                imageUplad(list, map);
                            }

                        } else {
                            toast(data.msg);
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        toast(error);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Handles the single selected video. A path starting with "http" is reused as is; a local file
     * goes to the same upload endpoint as the images, and the returned path becomes the video
     * value before publishing.
     */
    private void upVideo(String videoPath, Map<String, Object> map) {
        if (videoPath.startsWith("http")) {
            map.put("video", videoPath);
            publishPost(map);
            return;
        }
        List<String> imgs = new ArrayList<>();
        imgs.add(videoPath);
        HashMap<String, List<String>> hashMap = new HashMap<>();
        hashMap.put("file", imgs);
        ProRequest.get(this)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(hashMap)
                .build().uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        if (data.data != null) {
                            String path = data.data.data.file;//获取到的返回路径
                            map.put("video", path);
                            publishPost(map);
                        } else {
                            // A null payload stops the chain here; images that were already
                            // uploaded are not published.
                            toast(data.msg);
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        toast(error);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * 发布
     */
    private void publishPost(Map<String, Object> map) {
        // Sends the assembled map as the post or draft. The server message is shown whatever the
        // outcome, and the progress dialog is closed before the result is checked.
        ProRequest.get(this)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9db361a357"))
                .addParams(map)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        ProgressUtil.hideProgress();
                        // On success an edit posts a string event through EventBus, while a new
                        // post made from a club opens that club's details with clubId passed as
                        // "aid"; the screen then finishes in every success case. On failure the
                        // screen stays open so the user can retry.
                        if (data.isSucc()) {
                            //编辑
                            if (!StringUtils.isEmpty(aid)) {
                                EventBus.getDefault().post("帖子编辑成功");
                            }else if (!StringUtils.isEmpty(club_name)&&!StringUtils.isEmpty(clubId)) {
                                Bundle bundle=new Bundle();
                                bundle.putString("aid", clubId);
                                routeActivity("/club/club_details",bundle);
                            }
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {
                        toast(error);
                        ProgressUtil.hideProgress();

                    }
                });
    }

    /**
     * 获取协议
     */
    public void getConfig() {

        // Fetches the agreement with column_id 12 and stores it in content only when the response
        // succeeds; a failure is ignored, so the tips dialog then receives null.
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", 12)
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            content = data.data.getContent();
                        }
                    }

                    @Override
                    public void onFail(int code, String error) {

                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so cancelling a picker leaves every field as it was.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10001) {
                // Image picks are handed back to the selector view, which matches them by the
                // request code it was given.
                binding.ivSelect.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 10002) {
                //参加活动
                id = data.getStringExtra("id");
                String name = data.getStringExtra("name");

                binding.tvActivity.setText(name);

            } else if (requestCode == 10003) {
                //地址数据
                poiItem = data.getParcelableExtra("poiItem");
                binding.tvLocation.setText(poiItem.getAddress());
            } else if (requestCode == 10004) {
                //谁可以看
                authority = data.getIntExtra("authority", -1);
                club_id = data.getStringExtra("club_id");
                String clubName = data.getStringExtra("club_name");
                switch (authority) {
                    case 0:
                        binding.tvLook.setText("公开");
                        break;
                    case 1:
                        binding.tvLook.setText("自己可见");
                        break;
                    case 2:
                        // For club visibility the label uses the club name returned by the picker,
                        // not the club_name extra.
                        binding.tvLook.setText(clubName);
                        break;
                }
            }
        }
    }

    /**
     * 通过Uri获取真实路径
     *
     * @param uri
     * @return
     */
    private String getRealPathFromURI(Uri uri) {
        // Queries the MediaStore DATA column for the URI through a CursorLoader. loadInBackground
        // runs synchronously on the calling thread, here the UI thread, and the method returns the
        // first row's value and closes the cursor. The current activity from AppManager supplies
        // the context.
        String[] proj = {MediaStore.Images.Media.DATA};
        CursorLoader loader = new CursorLoader(AppManager.getAppManager().currentActivity(), uri, proj, null, null, null);
        Cursor cursor = loader.loadInBackground();
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(column_index);
        cursor.close();
        return path;
    }
}
