/*
 * Drives a real-name verification form: it prefills fields and photos from an optional
 * AuthenticationModel passed in the intent, lets the user pick or shoot photos for two image slots
 * behind permission prompts, and lets them choose a certification type from a list fetched in
 * onReload. The three image fields hold either an http URL taken from the prefilled model or a
 * path returned by the picker, and that prefix later decides whether a file is uploaded. The
 * confirm button validates the form, then imageUplad uploads any local images one at a time and
 * adds each resulting URL to the request map, and authenti submits the map and moves to the
 * results screen. The type list and the name list are filled together in onReload and must be in
 * place before a wheel choice can be turned into an id.
 */
package com.ixvera.partner.user.authentication;

import android.text.InputFilter;
import android.text.Spanned;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.dialog.CommonWheelDialog;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.common.dialog.SelectImagePopu;
import com.ixvera.partner.user.R;
import com.ixvera.partner.user.databinding.ActivityAuthenticationBinding;
import com.ixvera.partner.user.model.AuthenticationModel;
import com.ixvera.partner.user.model.CertifiedTypeModel;
import com.bumptech.glide.Glide;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Screen state lives in the fields below; the click listeners set in initViewsAndEvents and the
 * network callbacks share and update them on the activity instance.
 */
public class AuthenticationActivity extends BaseStateActivity<ActivityAuthenticationBinding> {
    /**
     * Wheel picker created once in initViewsAndEvents; onReload later feeds it the type names, and
     * its completion listener maps the chosen name back to an aid.
     */
    private CommonWheelDialog commonWheelDialog;
    /**
     * aid of the chosen certification type, sent as usercertifiedtype_id; it stays 0 unless set
     * from the intent model, from the default type in onReload, or from a wheel choice.
     */
    private int usercertifiedtype_id;
    /**
     * Agreement checkbox state, flipped by cbTreaty; it starts false, so confirm refuses to submit
     * until the user has tapped the checkbox an odd number of times.
     */
    private boolean isSelect;
    /**
     * Type names in the same order as data, so list.indexOf(name) gives a valid index into data
     * for any name taken from this list.
     */
    private List<String> list;
    private ChineseInputFilter inputFilter;
    /**
     * Certification types from the last successful onReload; locals and parameters named data
     * shadow it, which is why the code reaches it as AuthenticationActivity.this.data.
     */
    private List<CertifiedTypeModel> data;

    /**
     * Image for the front slot (rivFace); holds an http URL from the intent model or a picker
     * path, and imageUplad uploads it only when it does not start with http.
     */
    private String idcard_emblem;
    /**
     * Image for the back slot (rivPortrait), following the same URL-or-path rule as idcard_emblem.
     */
    private String idcard_portrait;
    /**
     * Hand-held image; in this class it is set only from the intent model, and imageUplad skips
     * uploading it when it is empty or already an http URL.
     */
    private String hand_idcard;
    /**
     * Builds the screen: prefill, ID-number filters, image pickers for both slots, the type wheel,
     * the protocol link, the agreement toggle and the confirm handler, then shows the loading
     * view, which showContentView in onReload's success callback replaces.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("实名认证",Title.BLACK_TITLE);
        // Present only when an earlier submission is being edited; this local shadows the data
        // field, so the listeners below reach the type list as AuthenticationActivity.this.data.
        AuthenticationModel data= (AuthenticationModel) getIntent().getSerializableExtra("data");
        if (data!=null){
            binding.etName.setText(data.name);
            binding.etIdCard.setText(data.idcard_no);
            binding.tvType.setText(data.usercertifiedtype_name);
            // Keeps the previous type id so a submit without touching the wheel resends it;
            // onReload skips its default selection whenever this extra exists.
            usercertifiedtype_id=data.usercertifiedtype_id;
            // The stored value is the server URL, so imageUplad reuses it without uploading again
            // unless a new picker path replaces it.
            idcard_emblem=data.idcard_emblem;
            // ic_logo serves as both placeholder and error image, so a missing or failing URL
            // shows the logo instead of an empty view.
            Glide.with(mActivity).load(data.idcard_emblem).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.rivFace);
            idcard_portrait=data.idcard_portrait;
            // Same prefill rule as the front image: the URL is kept in idcard_portrait and
            // previewed in rivPortrait.
            Glide.with(mActivity).load(data.idcard_portrait).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.rivPortrait);
            hand_idcard=data.hand_idcard;
            // hand_idcard gets its URL and preview here; the picker code in this class does not
            // change it afterwards.
            Glide.with(mActivity).load(data.hand_idcard).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.rivHand);
        }
        // Filters run in array order: ChineseInputFilter first drops any insertion containing CJK
        // or full-width characters, then LengthFilter caps the field at 18 characters. Pasting
        // "12345６" with a full-width last digit therefore inserts nothing at all.
        binding.etIdCard.setFilters(new InputFilter[]{new ChineseInputFilter(),new InputFilter.LengthFilter(18)});
        // Front slot: each tap opens SelectImagePopu, whose photo() goes to the gallery and take()
        // to the camera; either result replaces idcard_emblem and the preview.
        binding.rivFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectImagePopu popu = new SelectImagePopu(mActivity);
                popu.setOnReportListener(new SelectImagePopu.OnReportListener() {
                    @Override
                    public void photo() {
                        // Gallery access is gated on MANAGE_EXTERNAL_STORAGE; when it is already
                        // granted the picker opens at once, otherwise an explanation dialog comes
                        // first.
                        if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)){
                            // Single-image gallery with a camera tile and no GIFs; the same
                            // configuration is repeated after a fresh grant below.
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true) // 是否显示拍照按钮 true or
                                    .isGif(false) // 是否可预览或选择GIF图片true or false
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // Guards against an empty result list before reading
                                            // index 0; cancelling leaves the previous image in
                                            // place.
                                            if (!result.isEmpty()){
                                                // Storing the picker path in place of any prefilled
                                                // URL makes imageUplad upload this file on submit,
                                                // unless the path itself starts with http.
                                                idcard_emblem= result.get(0).getAvailablePath();
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivFace);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }else {
                            // The right button ("同意") requests the permission; the left button
                            // ("拒绝") does nothing and leaves the slot unchanged.
                            twoButtonDialog().show("上传图片需要获取访问存储权限,使用选择照片功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                @Override
                                public void rightClick() {
                                    XXPermissions.with(mActivity)
                                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    // Opens the gallery only when every requested
                                                    // permission was granted; a partial grant opens
                                                    // nothing.
                                                    if (allGranted) {
                                                        PictureSelector.create(mActivity)
                                                                .openGallery(SelectMimeType.ofImage())
                                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                                .setMaxSelectNum(1)
                                                                .setSelectionMode(SelectModeConfig.SINGLE)
                                                                .isDisplayCamera(true) // 是否显示拍照按钮 true or
                                                                .isGif(false) // 是否可预览或选择GIF图片true or false
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        // Same result handling as the already-granted
                                                                        // branch: the first picked item becomes
                                                                        // idcard_emblem and its preview.
                                                                        if (!result.isEmpty()){
                                                                            idcard_emblem= result.get(0).getAvailablePath();
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivFace);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                    // A plain denial is silent; a permanent one shows a
                                                    // toast and opens the system permission settings
                                                    // instead of asking again.
                                                    if (doNotAskAgain) {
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
                        // Camera capture is gated on CAMERA with the same dialog-then-request flow
                        // as the gallery branch; no image engine or count limit is set for the
                        // camera picker.
                        if (XXPermissions.isGranted(mActivity, Permission.CAMERA)){
                            PictureSelector.create(mActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (!result.isEmpty()){
                                                // Camera results overwrite idcard_emblem exactly
                                                // like gallery results, so the last image taken or
                                                // picked is the one submitted.
                                                idcard_emblem= result.get(0).getAvailablePath();
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivFace);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }else {
                            // Explanation shown before the camera permission request; declining it
                            // leaves the slot as it was.
                            twoButtonDialog().show("上传图片需要获取访问相机权限,使用拍照功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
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
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (!result.isEmpty()){
                                                                            // After a fresh camera grant the captured photo is
                                                                            // handled like any other front-slot result.
                                                                            idcard_emblem= result.get(0).getAvailablePath();
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivFace);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                    // As in the gallery branch, only a permanent denial
                                                    // produces a toast and a jump to the system
                                                    // settings.
                                                    if (doNotAskAgain) {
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
                // A new popup is built and shown through XPopup on every tap of the slot.
                new XPopup.Builder(mActivity).asCustom(popu).show();
            }
        });
        // Back slot: the same flow as the front slot, but results go into idcard_portrait and
        // preview in rivPortrait.
        binding.rivPortrait.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectImagePopu popu = new SelectImagePopu(mActivity);
                popu.setOnReportListener(new SelectImagePopu.OnReportListener() {
                    @Override
                    public void photo() {
                        // Storage permission gate for the back slot's gallery, identical to the
                        // front slot.
                        if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)){
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .isDisplayCamera(true) // 是否显示拍照按钮 true or
                                    .isGif(false) // 是否可预览或选择GIF图片true or false
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (!result.isEmpty()){
                                                // The first picked item becomes idcard_portrait; an
                                                // empty result list changes nothing.
                                                idcard_portrait= result.get(0).getAvailablePath();
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivPortrait);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }else {
                            // Explanation dialog before the storage request; only the right button
                            // triggers the request.
                            twoButtonDialog().show("上传图片需要获取访问存储权限,使用选择照片功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                @Override
                                public void rightClick() {
                                    XXPermissions.with(mActivity)
                                            .permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean allGranted) {
                                                    // The gallery opens only when the storage permission
                                                    // request was fully granted.
                                                    if (allGranted) {
                                                        PictureSelector.create(mActivity)
                                                                .openGallery(SelectMimeType.ofImage())
                                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                                .setMaxSelectNum(1)
                                                                .setSelectionMode(SelectModeConfig.SINGLE)
                                                                .isDisplayCamera(true) // 是否显示拍照按钮 true or
                                                                .isGif(false) // 是否可预览或选择GIF图片true or false
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (!result.isEmpty()){
                                                                            idcard_portrait= result.get(0).getAvailablePath();
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivPortrait);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                    // Permanent denial sends the user to the system
                                                    // settings; a plain denial is silent.
                                                    if (doNotAskAgain) {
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
                        // Camera permission gate for the back slot, identical to the front slot's
                        // take().
                        if (XXPermissions.isGranted(mActivity, Permission.CAMERA)){
                            PictureSelector.create(mActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (!result.isEmpty()){
                                                // Camera results replace idcard_portrait the same
                                                // way gallery results do.
                                                idcard_portrait= result.get(0).getAvailablePath();
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivPortrait);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });
                        }else {
                            // Explanation dialog before the camera request for the back slot.
                            twoButtonDialog().show("上传图片需要获取访问相机权限,使用拍照功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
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
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (!result.isEmpty()){
                                                                            // After a fresh grant the captured photo becomes
                                                                            // idcard_portrait and its preview.
                                                                            idcard_portrait= result.get(0).getAvailablePath();
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivPortrait);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                    }
                                                }

                                                @Override
                                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                                    // Same permanent-denial handling as every other
                                                    // permission request on this screen.
                                                    if (doNotAskAgain) {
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
                new XPopup.Builder(mActivity).asCustom(popu).show();
            }
        });

        // Created once here and reused for every tap on the type row; its entries are set later by
        // onReload.
        commonWheelDialog=new CommonWheelDialog(mActivity);
        commonWheelDialog.setOnWheelSelectCompleteListener(new CommonWheelDialog.OnWheelSelectCompleteListener() {
            @Override
            public void onComplete(String str) {
                binding.tvType.setText(str);
                // Maps the chosen name back to its aid through the parallel list and data; indexOf
                // returns the first match, so when two types share a name the first one's aid is
                // used. The name must be present in list, which onReload supplies.
                usercertifiedtype_id=AuthenticationActivity.this.data.get(list.indexOf(str)).aid;
            }
        });

        // Opens the wheel when the type row is tapped; its entries come from setWheelData in
        // onReload.
        binding.llType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commonWheelDialog.show("");
            }
        });

        // Fetches the protocol text on every tap rather than keeping a copy.
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        // The image and the flag flip together, so the check mark shown always matches isSelect.
        binding.cbTreaty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect){
                    binding.cbTreaty.setImageResource(R.mipmap.ic_check_unselect_gray);
                }else {
                    binding.cbTreaty.setImageResource(R.mipmap.ic_check_selected);
                }
                isSelect = !isSelect;
            }
        });
        // Checks run in this order: agreement, name, ID number, ID format for the ID-card type,
        // then images; the first failing check shows a toast and stops.
        binding.tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSelect){
                    Map<String,Object> map=new HashMap<>();
                    String name = binding.etName.getText().toString();
                    if (StringUtils.isEmpty(name)) {
                        // The field's hint doubles as the error message for an empty name.
                        toast(binding.etName.getHint().toString());
                        return;
                    }
                    map.put("name",name);
                    String idNo = binding.etIdCard.getText().toString();
                    if (StringUtils.isEmpty(idNo)) {
                        toast(binding.etIdCard.getHint().toString());
                        return;
                    }
                    // The 18-digit format check applies only when the type label reads exactly
                    // "身份证"; any other type accepts any non-empty number that passed the input
                    // filters.
                    if("身份证".equals(binding.tvType.getText().toString())){
                        if(!StringUtils.isIdCardNum18(idNo)){
                            toast("身份证格式不正确");
                            return;
                        }
                    }
                    map.put("idcard_no",idNo);
                    // Sent as 0 when no type was ever set from the intent, the default or the
                    // wheel.
                    map.put("usercertifiedtype_id",usercertifiedtype_id);
                    // Progress opens before the image checks, so each early return below hides it
                    // again; the upload chain and authenti hide it when they finish or fail.
                    ProgressUtil.showProgress(mActivity,"");
                    // With neither ID photo set, the form is submitted without image keys; if
                    // either is set, both are required. Example: front picked and back empty leads
                    // to the back-image toast and no request.
                    if (StringUtils.isEmpty(idcard_emblem)&&StringUtils.isEmpty(idcard_portrait)){
                        authenti(map);
                    }else {
                        if (StringUtils.isEmpty(idcard_emblem)){
                            ProgressUtil.hideProgress();
                            toast("请上传证件照正面");
                            return;
                        }
                        if (StringUtils.isEmpty(idcard_portrait)){
                            ProgressUtil.hideProgress();
                            toast("请上传证件照反面");
                            return;
                        }
                        // Starts the upload chain at step 1; authenti is reached only after step 3
                        // completes.
                        imageUplad(map,1);
                    }
                }else {
                    toast("请阅读并同意《实名认证协议》");
                }
            }
        });
        showProgressView("");
    }

    /**
     * 上传图片
     * @param map 请求数据
     * @param type 图片上传类型
     */
    public void imageUplad(Map<String,Object> map,int type){
        // Uploads one image per call and chains itself: step 1 handles hand_idcard (when there is
        // one), step 2 idcard_portrait and step 3 idcard_emblem. Each step adds its URL to map and then calls the next step, so
        // map fills up in that order before it is submitted.
        List<String> file=new ArrayList<>();
        // Each case either reuses an existing value and jumps to the next step, or queues its
        // single local path for the upload request below.
        switch (type){
            case 1:
                // Empty means no hand-held image and an http prefix means a server URL from the
                // intent; both are copied into map unchanged, so an empty value is still sent
                // under hand_idcard.
                if (StringUtils.isEmpty(hand_idcard) || hand_idcard.startsWith("http")){
                    map.put("hand_idcard",hand_idcard);
                    imageUplad(map,2);
                    return;
                }
                file.add(hand_idcard);
                break;
            case 2:
                // When reached from the confirm handler this value is non-empty, because that
                // handler rejects a missing back image before starting the chain.
                if (idcard_portrait.startsWith("http")){
                    map.put("idcard_portrait",idcard_portrait);
                    imageUplad(map,3);
                    return;
                }
                file.add(idcard_portrait);
                break;
            case 3:
                // Step 3 ends the chain: a reused URL goes straight to authenti. Example: editing
                // a record where only the back image was replaced uploads one file at step 2 and
                // reuses the other two values.
                if (idcard_emblem.startsWith("http")){
                    map.put("idcard_emblem",idcard_emblem);
                    authenti(map);
                    return;
                }
                file.add(idcard_emblem);
                break;
        }
        // For types 1 to 3 the list holds exactly one path, sent under the "file" key; one request
        // per image keeps each returned URL tied to its step.
        HashMap<String, List<String>> urlMap=new HashMap<>();
        urlMap.put("file",file);
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(urlMap)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // A null payload stops the chain with the server message; map is not
                        // submitted, and the user can tap confirm again to restart from step 1.
                        if (data.data!=null){
                            // The uploaded file's URL sits two levels deep in the response body.
                            String url=data.data.data.file;
                            // Reuses the outer type to decide which map key receives the URL and
                            // which step runs next.
                            switch (type){
                                case 1:
                                    map.put("hand_idcard",url);
                                    imageUplad(map,2);
                                    break;
                                case 2:
                                    map.put("idcard_portrait",url);
                                    imageUplad(map,3);
                                    break;
                                case 3:
                                    map.put("idcard_emblem",url);
                                    authenti(map);
                                    break;
                            }

                        }else {
                            toast(data.msg);
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A network failure also ends the chain without submitting, showing the
                        // message passed to onFail.
                        toast(msg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Fetches the description text and the certification type list as two independent requests;
     * only the type request moves the screen out of the loading view.
     */
    @Override
    public void onReload() {
        loadDescription();

        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/65be01ed6e2f5"))
                .build()
                .postAsync(new ICallback<MyBaseListResponse<CertifiedTypeModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<CertifiedTypeModel> data) {
                        // On a non-success response, or in onFail, the loading view stays and the
                        // wheel keeps whatever data it had.
                        if (data.isSucc()){
                            showContentView();
                            AuthenticationActivity.this.data=data.data;
                            // list is rebuilt from scratch on each reload so its indexes line up
                            // with the newly stored data.
                            list= new ArrayList<>();
                            for (int i = 0; i < AuthenticationActivity.this.data.size(); i++) {
                                list.add(AuthenticationActivity.this.data.get(i).name);
                                // Unless an existing submission is being edited, the type named
                                // "身份证" becomes the default selection. If more than
                                // one entry has that name, the last one wins because the loop
                                // keeps overwriting.
                                if ("身份证".equals(AuthenticationActivity.this.data.get(i).name) && getIntent().getSerializableExtra("data")==null){
                                    binding.tvType.setText(list.get(i));
                                    usercertifiedtype_id=AuthenticationActivity.this.data.get(i).aid;
                                }
                            }
                            // The wheel receives names only; ids are resolved later through
                            // list.indexOf in the wheel's completion listener.
                            commonWheelDialog.setWheelData(list);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    /**
     * Submits the collected fields; on success it opens SubmitResultsActivity and finishes, so
     * going back from the results screen does not return to this form.
     */
    private void authenti(Map<String,Object> map){
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/65be01abd0b22"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is shown whether or not the submission succeeded;
                        // onFail below hides progress without any message.
                        toast(data.msg);
                        ProgressUtil.hideProgress();
                        if (data.isSucc()){
                            openActivity(SubmitResultsActivity.class);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }
    /**
     * Loads the content for column_id 21 and opens it in a web page titled with the agreement
     * name; an unsuccessful response or failure shows nothing.
     */
    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id","21")
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            openWebActivity("实名认证协议", data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    /**
     * Loads the content for column_id 22 and shows its introduce text after a "说明:" prefix; on
     * failure tvDesc keeps the text it already had.
     */
    private void loadDescription() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id","22")
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            binding.tvDesc.setText("说明:"+data.data.introduce);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
    /**
     * Rejects a whole inserted chunk when any character in it is a CJK ideograph, CJK punctuation
     * or a full-width form; otherwise the chunk is kept with the same characters.
     */
    public class ChineseInputFilter implements InputFilter {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // The builder ends up as a plain copy of source from start to end, so accepted text
            // loses any spans it carried.
            StringBuilder builder = new StringBuilder();
            for (int i = start; i < end; i++) {
                char c = source.charAt(i);
                // Example: typing "3" passes, while pasting "12X张" or "12，" returns "" and the
                // field is left exactly as it was.
                if (isChineseCharacter(c)) {
                    // 含中文字符时整段输入都不接受
                    return "";
                }
                builder.append(c);
            }
            // Returning a String instead of null still replaces the input, but with the same
            // characters as the accepted chunk.
            return builder.toString();
        }

        /**
         * Tests the Unicode block of one char at a time, so a character outside the Basic
         * Multilingual Plane is seen as two surrogate halves, which belong to none of the listed
         * blocks.
         */
        private boolean isChineseCharacter(char c) {
            Character.UnicodeBlock ub = Character.UnicodeBlock.of(c);
            // HALFWIDTH_AND_FULLWIDTH_FORMS also covers full-width digits and letters such as "１"
            // or "Ａ", so those are rejected along with Chinese characters.
            return ub == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS ||
                   ub == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS ||
                   ub == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                   ub == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS;
        }
    }
}
