/*
 * Shows a user profile screen and lets each row change one part of it. On load it fetches the
 * profile from the server, stores it in AccountManger and fills the rows. Avatar and background
 * images pass a permission check, a PictureSelector gallery or camera pick, a local Glide preview
 * and an upload; the file value the upload returns is then saved. Gender, birthday and hometown
 * are chosen in popups or wheel pickers and saved directly. Every save posts a partial field map
 * and then reloads the profile, and an EventBus string event equal to 修改资料 starts the same reload.
 */
package com.ixvera.partner.user;

import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.base.pickercity.AddressInfo;
import com.ixvera.base.pickercity.PickerUtil;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.dialog.SelectImagePopu;
import com.ixvera.partner.user.databinding.ActivityUserBinding;
import com.ixvera.partner.user.dialog.SelectSexPopu;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

/**
 * The screen starts in the progress state set at the end of initViewsAndEvents. It switches to
 * content only after onReload succeeds. The two picker fields are built once during setup and
 * reused on every click.
 */
public class UserActivity extends BaseStateActivity<ActivityUserBinding> {


    /**
     * Birthday wheel picker built by initTime. The age row shows it, and its custom buttons call
     * back into it, so it must be assigned before the first click.
     */
    private TimePickerView mPvTime;

    /**
     * Hometown picker from PickerUtil. It can stay null if initCityPicker returns null, and
     * optionsPicker checks for that before styling it.
     */
    private OptionsPickerView optionsPickerView;

    /**
     * The change method below is an EventBus subscriber. Keep this true so that the 修改资料 reload
     * event reaches the screen.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Runs as screen setup. It builds the pickers, attaches a click handler to every row and ends
     * in the progress state; it loads no profile data itself.
     */
    @Override
    protected void initViewsAndEvents() {
        initTitle("编辑资料", Title.BLACK_TITLE);
        // Both pickers are created here, before any listener can fire, because the age and home
        // rows only call show on the fields and never build them.
        initTime();
        optionsPicker();
        // Avatar row: a popup offers gallery (photo) or camera (take). Every successful path ends
        // the same way: it previews the first result in rivUser and uploads it with type 1, so the
        // saved field is avatar.
        binding.rivUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectImagePopu popu = new SelectImagePopu(mActivity);
                popu.setOnReportListener(new SelectImagePopu.OnReportListener() {
                    @Override
                    public void photo() {
                        // The gallery path needs MANAGE_EXTERNAL_STORAGE. If it is already
                        // granted, the picker opens at once. Otherwise a two-button dialog asks
                        // first, and only its right button (同意) requests the permission.
                        if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                            // Single selection with a 1:1 crop engine, a camera tile shown inside
                            // the gallery and GIFs excluded. With a maximum of one, the result
                            // holds at most one item.
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                    .setCropEngine(new ImageCropEngine(1, 1))
                                    .isDisplayCamera(true)
                                    .isGif(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            // An empty result and a cancel both change nothing and
                                            // upload nothing. The preview is loaded from the local
                                            // path before the upload, so rivUser shows the new
                                            // image even if the upload or the save fails later.
                                            if (!result.isEmpty()) {
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivUser);
                                                uploadFile(result.get(0).getAvailablePath(), 1);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        } else {
                            // The left button (拒绝) does nothing. Refusing here leaves the user
                            // with no picker and no system permission prompt.
                            twoButtonDialog().show("上传头像需要获取访问存储权限,使用选择照片功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    // Requests storage only. onGranted opens the same gallery as
                                    // the already-granted branch, and only when allGranted is
                                    // true.
                                    XXPermissions.with(mActivity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                    if (allGranted)
                                                        PictureSelector.create(mActivity)
                                                                .openGallery(SelectMimeType.ofImage())
                                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                                .setMaxSelectNum(1)
                                                                .setSelectionMode(SelectModeConfig.SINGLE)
                                                                .setCropEngine(new ImageCropEngine(1, 1))
                                                                .isDisplayCamera(true)
                                                                .isGif(false)
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (!result.isEmpty()) {
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivUser);
                                                                            uploadFile(result.get(0).getAvailablePath(), 1);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                }

                                                // A plain denial is silent. Only a permanent one
                                                // (doNotAskAgain) shows a toast and opens the app's
                                                // system permission settings, where the permission
                                                // has to be granted by hand.
                                                @Override
                                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                    if (doNotAskAgain) {
                                                        ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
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
                        // The camera path has the same shape as the gallery path but checks
                        // CAMERA. The capture also goes through the 1:1 crop engine, then it is
                        // previewed and uploaded with type 1.
                        if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
                            PictureSelector.create(mActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .setCropEngine(new ImageCropEngine(1, 1))
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (!result.isEmpty()) {
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivUser);
                                                uploadFile(result.get(0).getAvailablePath(), 1);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        } else {
                            // The same consent dialog pattern as the gallery, here for CAMERA.
                            // Refusing opens nothing.
                            twoButtonDialog().show("上传头像需要获取访问相机权限,使用拍照功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    XXPermissions.with(mActivity).permission(Permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                    // Reached only after the user accepts the dialog and
                                                    // the system grants CAMERA. The capture, crop,
                                                    // preview and upload match the already-granted
                                                    // branch.
                                                    if (allGranted)
                                                        PictureSelector.create(mActivity)
                                                                .openCamera(SelectMimeType.ofImage())
                                                                .setCropEngine(new ImageCropEngine(1, 1))
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (!result.isEmpty()) {
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivUser);
                                                                            uploadFile(result.get(0).getAvailablePath(), 1);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                }

                                                @Override
                                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                    if (doNotAskAgain) {
                                                        ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                                    }
                                                }
                                            });
                                }
                            });


                        }

                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();

            }
        });
        // Background row: the same popup, permission checks and dialogs as the avatar row. Results
        // go into rivBg and are uploaded with type 2, which saves the background field. Neither
        // background path sets a crop engine, so no crop step is configured.
        binding.rivBg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectImagePopu popu = new SelectImagePopu(mActivity);
                popu.setOnReportListener(new SelectImagePopu.OnReportListener() {
                    @Override
                    public void photo() {
                        if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                            // Opens the gallery with a maximum of one image. Only the first result
                            // is previewed and uploaded.
                            PictureSelector.create(mActivity)
                                    .openGallery(SelectMimeType.ofImage())
                                    .setImageEngine(GlideEngine.createGlideEngine())
                                    .setMaxSelectNum(1)
                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                    .isDisplayCamera(true)
                                    .isGif(false)
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (!result.isEmpty()) {
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivBg);
                                                uploadFile(result.get(0).getAvailablePath(), 2);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        } else {
                            // The storage consent dialog for the background. Accepting leads to
                            // the same gallery as the granted branch above.
                            twoButtonDialog().show("上传背景需要获取访问存储权限,使用选择照片功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    XXPermissions.with(mActivity).permission(Permission.MANAGE_EXTERNAL_STORAGE)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                    if (allGranted)
                                                        PictureSelector.create(mActivity)
                                                                .openGallery(SelectMimeType.ofImage())
                                                                .setImageEngine(GlideEngine.createGlideEngine())
                                                                .setMaxSelectNum(1)
                                                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                .isDisplayCamera(true)
                                                                .isGif(false)
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (!result.isEmpty()) {
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivBg);
                                                                            uploadFile(result.get(0).getAvailablePath(), 2);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                }

                                                @Override
                                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                    if (doNotAskAgain) {
                                                        ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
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
                        if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
                            // Camera capture without a crop step. The first captured image is
                            // previewed in rivBg and uploaded as type 2.
                            PictureSelector.create(mActivity)
                                    .openCamera(SelectMimeType.ofImage())
                                    .forResult(new OnResultCallbackListener<LocalMedia>() {
                                        @Override
                                        public void onResult(ArrayList<LocalMedia> result) {
                                            if (!result.isEmpty()) {
                                                Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivBg);
                                                uploadFile(result.get(0).getAvailablePath(), 2);
                                            }
                                        }

                                        @Override
                                        public void onCancel() {

                                        }
                                    });

                        } else {
                            twoButtonDialog().show("上传背景需要获取访问相机权限,使用拍照功能,用于上传头像,是否允许?", "拒绝", "同意", new IDialogListener() {
                                @Override
                                public void leftClick() {

                                }

                                @Override
                                public void rightClick() {
                                    XXPermissions.with(mActivity).permission(Permission.CAMERA)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                    if (allGranted)
                                                        PictureSelector.create(mActivity)
                                                                .openCamera(SelectMimeType.ofImage())
                                                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                                                    @Override
                                                                    public void onResult(ArrayList<LocalMedia> result) {
                                                                        if (!result.isEmpty()) {
                                                                            Glide.with(mActivity).load(result.get(0).getAvailablePath()).into(binding.rivBg);
                                                                            uploadFile(result.get(0).getAvailablePath(), 2);
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onCancel() {

                                                                    }
                                                                });
                                                }

                                                @Override
                                                public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                    if (doNotAskAgain) {
                                                        ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                        //如果是被永久拒绝就跳转到应用权限系统设置页面
                                                        XXPermissions.startPermissionActivity(mActivity, permissions);
                                                    }
                                                }
                                            });
                                }
                            });


                        }

                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }
        });

        // The nickname, school, synopsis, career and code rows open their own screens and save
        // nothing here. This screen redraws their values only when onReload runs, for example
        // through the change event.
        binding.llNick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(NickNameActivity.class);
            }
        });
        // Gender popup. Each choice posts a one-field map through save, which reloads the profile,
        // so tvSex is redrawn from the value the server returns.
        binding.llSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelectSexPopu popu = new SelectSexPopu(mActivity);
                popu.setOnReportListener(new SelectSexPopu.OnReportListener() {
                    @Override
                    public void female() {
                        Map<String, Object> params = new HashMap<>();
                        // female saves gender "2", which initUser shows as 女. male saves "1",
                        // shown as 男. Swapping them changes which label the server stores.
                        params.put("gender", "2");
                        save(params);
                    }

                    @Override
                    public void male() {
                        Map<String, Object> params = new HashMap<>();
                        params.put("gender", "1");
                        save(params);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }
        });
        // Shows the prebuilt birthday picker. The birthday is saved from the picker's select
        // callback, not here.
        binding.llAge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPvTime.show();
            }
        });
        binding.llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SchoolActivity.class);
            }
        });
        // Shows the city picker built in optionsPicker. The choice is saved in its onCityClick
        // callback.
        binding.llHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                optionsPickerView.show();
            }
        });
        binding.llSynopsis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(SynopsisActivity.class);
            }
        });
        binding.llCareer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CareerActivity.class);
            }
        });
        binding.llCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(CodeActivity.class);
            }
        });
        // Interests are edited through a route path rather than a class, and the bundle carries an
        // int "type" of 4.
        binding.llInterests.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                routeActivity("/login/interest", bundle);
            }
        });
        // Nothing in this method loads the profile, so the screen stays in the progress view until
        // onReload is called and succeeds.
        showProgressView("");
    }

    /**
     * Fetches the profile with a POST that has no params. On success it switches to content,
     * stores the result in the AccountManger singleton and fills the views, in that order. It is
     * also the reload step after each save and after the change event.
     */
    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        // A response that arrives but is not marked successful does nothing: no
                        // toast and no view change, so the progress state can remain.
                        if (data.isSucc()) {
                            showContentView();
                            // The profile is stored before initUser runs, so code that reads
                            // AccountManger sees the same data the screen shows.
                            AccountManger.getInstance().setUserInfo(data.data);
                            initUser(data.data);
                        }

                    }

                    // A failure shows its message. The view stays as it was, including the initial
                    // progress state.
                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Copies one UserInfo into the rows. Both images use ic_add_image as the placeholder while
     * loading and as the error image when loading fails.
     */
    private void initUser(UserInfo userInfo) {
        Glide.with(this).load(userInfo.avatar).placeholder(R.mipmap.ic_add_image).error(R.mipmap.ic_add_image).into(binding.rivUser);
        Glide.with(this).load(userInfo.background).placeholder(R.mipmap.ic_add_image).error(R.mipmap.ic_add_image).into(binding.rivBg);
        binding.tvName.setText(userInfo.nickname);
        // Gender codes: "1" maps to 男, "2" to 女, and anything else, including null, to 未知.
        if ("1".equals(userInfo.gender)) {
            binding.tvSex.setText("男");
        } else if ("2".equals(userInfo.gender)) {
            binding.tvSex.setText("女");
        } else {
            binding.tvSex.setText("未知");
        }
        // An age of "0" leaves tvAge untouched, so it keeps whatever text it had before. Any other
        // value, including null, is set as given.
        if (!"0".equals(userInfo.age)) {
            binding.tvAge.setText(userInfo.age);
        }
        // The remaining rows are copied as given, with no fallback text.
        binding.tvSchool.setText(userInfo.school);
        binding.tvCareer.setText(userInfo.career_name);
        binding.tvInterests.setText(userInfo.interest_name);
        binding.tvHome.setText(userInfo.hometown);


    }
    /**
     * 上传文件
     *
     * @param url
     */
    public void uploadFile(String url, int type) {
        // Uploads one local file under the multipart key "file". On success it saves the returned
        // file value as avatar for type 1, or as background for any other type, such as 2 or 0. It
        // changes no views itself, because the caller has already set the preview.
        List<String> files = new ArrayList<>();
        files.add(url);

        // The map lets each key hold several files; here the list holds exactly the one path.
        HashMap<String, List<String>> fileMap = new HashMap<>();
        fileMap.put("file", files);

        // Sent with uploadFiles rather than postAsync, with the file map attached by upLoadImages.
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(fileMap)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // Only a response that passes isSucc(true) leads to save. The saved value
                        // is read from data.data.data.file, two nested data levels below the
                        // response.
                        if (data.isSucc(true)) {
                            Map<String, Object> mp = new HashMap<>();
                            // Type 1 writes avatar; every other value writes background.
                            if (type == 1) {
                                mp.put("avatar", data.data.data.file);
                            } else {
                                mp.put("background", data.data.data.file);
                            }
                            save(mp);
                        } else {
                            // A failed check and a network failure both hide the progress
                            // indicator and save nothing. The screen then still shows the locally
                            // previewed image.
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Builds the birthday picker: only the year, month and day wheels, dates from 1900 up to the
     * current moment, opening on 2000-01-01. It uses a custom layout whose buttons drive the
     * picker.
     */
    private void initTime() {
        // selectedDate is the current moment and serves as the upper bound of the range, so a
        // future birthday cannot be picked.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The earliest selectable birthday is the current month and day in 1900, not 1 January
        // 1900.
        startDate.set(Calendar.YEAR, 1900);
        Calendar endDate = Calendar.getInstance();
        // The picker opens on this date, not on today, so a run on 15 March 2024 opens the wheels
        // on 2000-01-01.
        endDate.set(Calendar.YEAR, 2000);
        // Setting DAY_OF_YEAR to 1 fixes both month and day. The time of day stays the current
        // one, but the hour, minute and second wheels are hidden.
        endDate.set(Calendar.MONTH, Calendar.JANUARY);
        endDate.set(Calendar.DAY_OF_YEAR, 1);

        mPvTime = new TimePickerBuilder(mActivity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats the picked date as yyyy-MM-dd in the default time zone, so 4 July 1995
                // gives "1995-07-04", and posts it as the single birthday field.
                SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                String birthday = dateFormat.format(date);
                Map<String, Object> data = new HashMap<>();
                data.put("birthday", birthday);
                save(data);
            }

        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .setRangDate(startDate, selectedDate)
                .setDate(endDate)
                .setTitleColor(Color.parseColor("#101010"))
                .setCancelColor(Color.parseColor("#BFBFBF"))
                .setSubmitColor(Color.parseColor("#9FCC34"))
                .setTextColorCenter(Color.parseColor("#101010"))
                .setContentTextSize(16)
                .setTextColorOut(Color.parseColor("#BFBFBF"))
                .setLabel("年", "月", "日", "时", "分", "")
                .setTitleText("出生日期")
                .setDividerColor(-1)
                .setOutSideCancelable(true)
                .setLayoutRes(com.ixvera.partner.common.R.layout.pickerview_custom_time, new CustomListener() {
                    // Replaces the picker's own buttons. Both handlers refer to mPvTime, which is
                    // assigned by the time either button can be tapped.
                    public void customLayout(View v) {
                        TextView tvFinish = v.findViewById(com.ixvera.partner.common.R.id.tv_finish);
                        TextView tv_title = v.findViewById(com.ixvera.partner.common.R.id.tv_title);
                        tv_title.setText("出生日期");
                        tvFinish.setText("确定");
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData hands the current wheel date to onTimeSelect above,
                                // which formats and saves it; dismiss then closes the picker.
                                mPvTime.returnData();
                                mPvTime.dismiss();
                            }
                        });
                        TextView tvCancel = v.findViewById(com.ixvera.partner.common.R.id.tv_cancel);
                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel only closes the picker, so nothing is saved.
                                mPvTime.dismiss();
                            }
                        });
                    }
                })
                .build();


    }

    /**
     * Builds the hometown picker once; the null check makes any later call do nothing. After
     * building, it restyles the submit, cancel, title and top bar views, found by id, in the
     * picker's layout.
     */
    private void optionsPicker() {
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtil.getInstance().initCityPicker(mActivity, new PickerUtil.OnCityClickListener() {
                        @Override
                        public void onCityClick(AddressInfo addressInfo) {
                            Map<String, Object> mp = new HashMap<>();
                            // The three names are joined with no separator, so the parts "P", "C"
                            // and "D" become "PCD". The server receives that single string.
                            mp.put("hometown", addressInfo.proviceName + addressInfo.cityName + addressInfo.districtName);

                            save(mp);
                        }
                    }
            );
            // initCityPicker may return null, and the styling is skipped in that case.
            if (optionsPickerView != null) {
                optionsPickerView.setTitleText("家乡");
                TextView btnSubmit = (TextView) optionsPickerView.findViewById(R.id.btnSubmit);
                btnSubmit.setTextColor(Color.parseColor("#9FCC34"));
                btnSubmit.setText("保存");
                TextView btnCancel = (TextView) optionsPickerView.findViewById(R.id.btnCancel);
                btnCancel.setTextColor(Color.parseColor("#BFBFBF"));
                TextView tvTitle = (TextView) optionsPickerView.findViewById(R.id.tvTitle);
                tvTitle.setTextColor(Color.parseColor("#101010"));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                optionsPickerView.findViewById(R.id.rv_topbar).setBackgroundResource(R.drawable.shape_white_top12radius);
            }
        }
    }

    /**
     * Posts a partial profile holding only the fields in mp. Any response that reaches onSuccess
     * shows its msg and reloads the profile, whatever its success flag. A failure shows the error
     * message and does not reload.
     */
    private void save(Map<String, Object> mp) {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParams(mp)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        onReload();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Receives String events posted on the bus. Only the exact text 修改资料 reloads; other strings
     * are ignored. With the default thread mode it runs on the poster's thread.
     */
    @Subscribe
    public void change(String action) {
        if ("修改资料".equals(action)) {
            onReload();
        }
    }

}
