/*
 * Collects a club's name, region, street address, description and images, then submits them either
 * as a new club or as an edit of an existing one, depending on whether a clubId extra was passed.
 * Setup wires the image grid, the location pickers, the description counter and the submit button.
 * Picker and map results come back through onActivityResult and fill the shared region and
 * coordinate fields. On submit the form is validated, then imageUplad works through the image list
 * one entry at a time, building a comma-separated string in ids before creatClub posts everything.
 * In edit mode loadData fills the form first and supplies fallback coordinates.
 */
package com.ixvera.partner.release.club;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.loader.content.CursorLoader;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.pickercity.AddressInfo;
import com.ixvera.base.pickercity.PickerUtil;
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
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.common.dialog.SelectImagePopu;
import com.ixvera.partner.common.model.ClubDetailsModel;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.databinding.ActivityCreatingClubBinding;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.ixvera.picture.selectgvimage.CustomSelectImageView;
import com.ixvera.picture.selectgvimage.UpdatePhotoInfo;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Form state lives in fields that three sources write: the city picker callback, the map selection
 * result and the loaded club details. The submit handler reads whichever values were written last.
 */
public class CreatingClubActivity extends BaseStateActivity<ActivityCreatingClubBinding> {

    /**
     * Built once by optionsPicker and reused; the null check there keeps a second call from
     * rebuilding it.
     */
    private OptionsPickerView optionsPickerView;
    /**
     * The city picker callback sets all six values. The map result and loadData set only the three
     * names. The submit handler sends only the names, never the ids.
     */
    private String province, provinceId, city, cityId, district, districtId;
    /**
     * Set only by a map selection result. While non-null, its coordinates take priority over
     * address_lat and address_lng on submit.
     */
    private SelectLocationModel poiItem;
    /**
     * An empty or absent value means create mode; any other value means edit mode and is sent as
     * aid.
     */
    private String clubId;
    /**
     * Sent as interest_id. It comes from the launching intent and is replaced by the loaded club's
     * interest_id in edit mode.
     */
    private String theme;
    /**
     * Coordinates taken from the loaded club details, used on submit only when no map selection
     * has set poiItem.
     */
    private String address_lat, address_lng;

    @Override
    protected void initViewsAndEvents() {
        // The picker is prepared before anything else so its callback is in place before the user
        // can interact.
        optionsPicker();
        clubId = getIntent().getStringExtra("clubId");
        // The title text is the only thing that differs between create and edit mode during setup;
        // the data load happens at the end of this method.
        if (StringUtils.isEmpty(clubId)){
            initTitle("创建俱乐部", Title.BLACK_TITLE);
        }else {
            initTitle("编辑", Title.BLACK_TITLE);
        }
        theme = getIntent().getStringExtra("theme");
        // This request code must match the one passed to the gallery and camera selectors below
        // and the one checked in onActivityResult, or selected images never reach the grid.
        binding.ivSelect.setRequestCode(10001);
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setOther(true);
        binding.ivSelect.setOnItemClick(new CustomSelectImageView.OnItemClick() {
            @Override
            public void onClick(int position, List<UpdatePhotoInfo> photoInfos) {
                // The grid reports the trailing add tile as the position one past the last photo.
                // For example, with two photos, tapping position 2 opens the source chooser, while
                // positions 0 and 1 open the preview.
                if (position == photoInfos.size()) {
                    SelectImagePopu selectImagePopu = new SelectImagePopu(mActivity);
                    selectImagePopu.setOnReportListener(new SelectImagePopu.OnReportListener() {
                        @Override
                        public void photo() {
                            // The gallery is offered only when the broad storage permission is
                            // granted. The granted path and the after-request path build the same
                            // selector: one image at a time, no GIFs, result code 10001.
                            if (XXPermissions.isGranted(mActivity, "android.permission.MANAGE_EXTERNAL_STORAGE")) {
                                PictureSelector.create(mActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(1)
                                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                                        .isDisplayCamera(true)
                                        .isGif(false)
                                        .forResult(10001);
                            } else {
                                // An explanation dialog comes before the system prompt. The left
                                // button does nothing, so declining simply leaves the sheet
                                // closed.
                                twoButtonDialog().show("上传图片需要获取储存权限,使用相册功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        XXPermissions.with(mActivity)
                                                .permission("android.permission.MANAGE_EXTERNAL_STORAGE")
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        // all is true only when every requested permission
                                                        // was granted. A partial grant opens nothing.
                                                        if (all) {
                                                            PictureSelector.create(mActivity)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setMaxSelectNum(1)
                                                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                    .isDisplayCamera(true)
                                                                    .isGif(false)
                                                                    .forResult(10001);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        // Only a permanent denial leads anywhere, to the
                                                        // app's permission settings. An ordinary denial is
                                                        // silent.
                                                        if (never) {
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
                            // The camera path returns through forResultActivity with the same
                            // request code 10001, so both sources land in the same
                            // onActivityResult branch.
                            if (XXPermissions.isGranted(mActivity, Manifest.permission.CAMERA)) {
                                PictureSelector.create(mActivity)
                                        .openCamera(SelectMimeType.ofImage())
                                        .forResultActivity(10001);
                            } else {
                                twoButtonDialog().show("上传图片需要获取相机权限,使用拍照功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                    @Override
                                    public void rightClick() {
                                        XXPermissions.with(mActivity)
                                                .permission(Manifest.permission.CAMERA)
                                                .request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(List<String> permissions, boolean all) {
                                                        if (all) {
                                                            PictureSelector.create(mActivity)
                                                                    .openCamera(SelectMimeType.ofImage())
                                                                    .forResultActivity(10001);
                                                        }
                                                    }

                                                    @Override
                                                    public void onDenied(List<String> permissions, boolean never) {
                                                        if (never) {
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
                    // The listener is attached before the popup is shown, so both choices are live
                    // as soon as it appears.
                    new XPopup.Builder(mActivity)
                            .asCustom(selectImagePopu).show();
                } else {
                    // Every photo is added to the preview list, not just the tapped one, so the
                    // user can swipe through all of them.
                    List<ImageInfo> images = new ArrayList<>();
                    for (UpdatePhotoInfo photoInfo : photoInfos) {
                        ImageInfo info = new ImageInfo();
                        // Media-store content URIs are turned into file paths for the previewer.
                        // Any other value, such as a remote URL or a plain path, is passed through
                        // unchanged.
                        if (photoInfo.localPath.startsWith("content://media/")) {
                            info.setBigImageUrl(getRealPathFromURI(Uri.parse(photoInfo.localPath)));
                        } else {
                            info.setBigImageUrl(photoInfo.localPath);
                        }
                        images.add(info);
                    }
                    Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                    Bundle bundle = new Bundle();
                    // The cast works because the list is an ArrayList, which implements
                    // Serializable.
                    bundle.putSerializable("IMAGE_INFO", (Serializable) images);
                    // The tapped index is passed so the preview opens on that image.
                    bundle.putInt("CURRENT_ITEM", position);
                    intent.putExtras(bundle);
                    mActivity.startActivity(intent);
                }
            }
        });
        // The location icon and the location text run the same permission-then-route flow. Request
        // code 1003 is what onActivityResult checks for a map selection.
        binding.ivLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XXPermissions.isGranted(mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    // Both fine and coarse location must be granted before the map selector opens.
                    routeActivity(mActivity, "/map/select", 1003);
                } else {
                    twoButtonDialog().show("提示", "发布位置需要获取定位权限,用于查询附近地点,是否授权?", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                routeActivity(mActivity, "/map/select", 1003);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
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
        // This listener is identical to the icon's, so a change to one should be made to both.
        binding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XXPermissions.isGranted(mActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    routeActivity(mActivity, "/map/select", 1003);
                } else {
                    twoButtonDialog().show("提示", "发布位置需要获取定位权限,用于查询附近地点,是否授权?", "取消", "确定", new IDialogListener() {
                        @Override
                        public void rightClick() {
                            XXPermissions.with(mActivity)
                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                        @Override
                                        public void onGranted(List<String> permissions, boolean all) {
                                            if (all) {
                                                routeActivity(mActivity, "/map/select", 1003);
                                            }
                                        }

                                        @Override
                                        public void onDenied(List<String> permissions, boolean never) {
                                            if (never) {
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
        binding.etDesc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // This only displays the count against 200; nothing here stops longer input. For
                // example, 37 characters show as 37/200.
                binding.tvContentLen.setText(s.length() + "/200");
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in form order. The first failing field shows a toast and returns
                // before anything is sent or any progress is shown.
                Map<String, Object> params = new HashMap<>();
                String title = binding.etTitle.getText().toString();
                // Titles shorter than five characters are rejected. For example, a four-character
                // title fails, and the field's hint text is reused as the message.
                if (StringUtils.isEmpty(title) || title.length() < 5) {
                    toast(binding.etTitle.getHint().toString());
                    return;
                }
                params.put("name", title);
                params.put("interest_id", theme);
                // Only the displayed location text is checked. The picker, the map result and
                // loadData each set that text together with province, city and district.
                if (StringUtils.isEmpty(binding.tvLocation.getText().toString())) {
                    toast(binding.tvLocation.getHint().toString());
                    return;
                }
                params.put("address_province", province);
                params.put("address_city", city);
                params.put("address_district", district);

                if (StringUtils.isEmpty(binding.etAddress.getText().toString())) {
                    toast(binding.etAddress.getHint().toString());
                    return;
                }
                params.put("address_address", binding.etAddress.getText().toString());

                if (poiItem != null) {
                    params.put("address_lat", poiItem.getAddressLat());
                    params.put("address_lng", poiItem.getAddressLng());
                    params.put("address", province + city + district + binding.etAddress.getText().toString() + "@" + poiItem.getAddressLat() + "," + poiItem.getAddressLng());
                } else {
                    params.put("address_lat", address_lat);
                    params.put("address_lng", address_lng);
                    params.put("address", province + city + district + binding.etAddress.getText().toString() + "@" + address_lat + "," + address_lng);
                }
                if (StringUtils.isEmpty(binding.etDesc.getText().toString())) {
                    toast("请输入俱乐部简介");
                    return;
                }
                params.put("profile", binding.etDesc.getText().toString());
                // Entries may be remote URLs, such as images loaded in edit mode, or local paths
                // of newly picked images. imageUplad treats the two kinds differently.
                List<String> selectsImageList = binding.ivSelect.getSelectsImageList();
                if (selectsImageList.isEmpty()) {
                    toast("请上传俱乐部图片");
                    return;
                }
                // The progress indicator stays up through every upload and the final post. It is
                // hidden on success or on any failure.
                ProgressUtil.showProgress(mActivity, "");
                // start a fresh id list for every submit
                ids = "";
                // imageUplad removes entries from the list it is given as it consumes them.
                imageUplad(selectsImageList, params);
            }
        });

        if (!StringUtils.isEmpty(clubId)) {
            loadData();
        }
    }

    /**
     * Sends a GET geocoding request whose address is the region text followed by the street text.
     * Both callbacks are empty, so the response changes nothing on screen.
     */
    private void getLatLng() {
        ProRequest.get(mActivity)
                .setUrl("https://restapi.amap.com/v3/geocode/geo")
                .addParam("key", "YOUR_AMAP_KEY")
                .addParam("address", binding.tvLocation.getText().toString() + binding.etAddress.getText())
                .build().getAsync(new ICallback<MyBaseResponse >() {
                    @Override
                    public void onSuccess(MyBaseResponse  data) {

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Comma-separated image URLs gathered during one submit. The submit handler clears it before
     * each upload chain, so a retry does not repeat earlier URLs.
     */
    public String ids = "";

    public void imageUplad(List<String> paths, Map<String, Object> params) {
        // This branch is reached after a remote entry was the last one. The upload branch calls
        // creatClub itself when its entry was the last, and the submit handler never passes an
        // empty list.
        if (paths.isEmpty()) {
            params.put("images", ids);
            creatClub(params);
            return;
        }
        // The prefix check also matches https. These entries are already hosted, so they are
        // reused without uploading.
        if (paths.get(0).startsWith("http")) {
            if (paths.size() == 1) {
                ids += paths.get(0);
            } else {
                ids += paths.get(0) + ",";
            }
            paths.remove(0);
            imageUplad(paths, params);
        } else {
            // Each request uploads exactly one local file under the part name file. The next
            // upload starts only inside this callback, so the order of URLs in ids matches the
            // grid order.
            List<String> strings = new ArrayList<>();
            strings.add(paths.get(0));
            HashMap<String, List<String>> stringListHashMap = new HashMap<>();
            stringListHashMap.put("file", strings);
            ProRequest.get(this)
                    .setUrl(ReleaseRequestApi.getUrl("/api/m5234/6481977a6298c"))
                    .upLoadImages(stringListHashMap)
                    .build()
                    .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                            // When data.data is null nothing is removed or submitted, the chain
                            // stops at this image and the progress indicator is hidden.
                            if (data.data != null) {
                                // The uploaded file's URL sits two data levels deep in the
                                // response.
                                String url = data.data.data.file;
                                // The head is removed only after a successful upload, so a failure
                                // stops the chain with that image still at the front of the list.
                                paths.remove(0);
                                if (paths.isEmpty()) {
                                    ids += url;
                                    params.put("images", ids);
                                    creatClub(params);
                                } else {
                                    ids += url + ",";
                                    imageUplad(paths, params);
                                }
                            } else {
                                toast("上传失败");
                                ProgressUtil.hideProgress();
                            }
                        }

                        @Override
                        public void onFail(int code, String msg) {
                            // A transport failure hides the progress indicator started by the
                            // submit handler and stops the chain; no club request is sent.
                            toast(msg);
                            ProgressUtil.hideProgress();
                        }
                    });
        }
    }

    /**
     * Posts the collected params to the create endpoint, or, in edit mode, to the edit endpoint
     * with aid set to clubId.
     */
    private void creatClub(Map<String, Object> params) {
        if (!StringUtils.isEmpty(clubId)) {
            // aid is added only in edit mode, so create requests carry no identifier.
            params.put("aid", clubId);
        }
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl(StringUtils.isEmpty(clubId) ? "/api/m5234/65b9f778c5281" : "/api/m5234/65be2bbe183ac"))
                .addParams(params).build()
                .postAsync(new ICallback<MyBaseResponse >() {
                    @Override
                    public void onSuccess(MyBaseResponse  data) {
                        // The screen is closed only on a successful response.
                        if (data.isSucc()) {
                            ProgressUtil.hideProgress();
                            finish();
                        } else {
                            ProgressUtil.hideProgress();
                            toast(data.msg);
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
     * Builds the city picker once, through PickerUtil, with a callback that stores the chosen
     * region. It then restyles the picker's title, buttons and top bar by looking up views by id
     * inside the picker's layout.
     */
    private void optionsPicker() {
        if (optionsPickerView == null) {
            optionsPickerView = PickerUtil.getInstance().initCityPicker(mActivity, new PickerUtil.OnCityClickListener() {
                @Override
                public void onCityClick(AddressInfo addressInfo) {
                    // Names and ids are stored side by side. The location text shows the three
                    // names joined with no separator.
                    province = addressInfo.proviceName;
                    provinceId = addressInfo.province_id;
                    city = addressInfo.cityName;
                    cityId = addressInfo.city_id;
                    district = addressInfo.districtName;
                    districtId = addressInfo.district_id;
                    binding.tvLocation.setText(province + city + district);
                }
            });
            // Styling runs only if PickerUtil returned a picker, so a null result leaves the
            // fields untouched and simply skips the styling.
            if (optionsPickerView != null) {
                optionsPickerView.setTitleText("选择所在地区");
                TextView btnSubmit = (TextView) optionsPickerView.findViewById(R.id.btnSubmit);
                btnSubmit.setTextColor(Color.parseColor("#9FCC34"));
                btnSubmit.setText("保存");
                TextView btnCancel = (TextView) optionsPickerView.findViewById(R.id.btnCancel);
                btnCancel.setTextColor(Color.parseColor("#BFBFBF"));
                TextView tvTitle = (TextView) optionsPickerView.findViewById(R.id.tvTitle);
                tvTitle.setTextColor(Color.parseColor("#101010"));
                tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
                View rvTopbar = optionsPickerView.findViewById(R.id.rv_topbar);
                rvTopbar.setBackgroundResource(R.drawable.shape_white_top12radius);
            }
        }
    }

    /**
     * 获取俱乐部详情
     */
    private void loadData() {
        // Fetches the club by aid and, on a successful response, fills every form field and the
        // region and coordinate state that submit reads.
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65bb56aa96eac"))
                .addParam("aid", clubId)
                .build()
                .postAsync(new ICallback<MyBaseResponse<ClubDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ClubDetailsModel> data) {
                        if (data.isSucc()) {
                            ClubDetailsModel model = data.data;
                            // The loaded interest replaces the one passed in the intent, so an
                            // edit keeps the club's own interest unless it is changed elsewhere.
                            theme = model.interest_id;
                            binding.etTitle.setText(model.name);
                            binding.etDesc.setText(model.profile);
                            // The description watcher is already attached, so setText has updated
                            // this counter already; setting it again gives the same value.
                            binding.tvContentLen.setText(model.profile.length() + "/200");
                            binding.tvLocation.setText(model.address_province + model.address_city + model.address_district);
                            binding.etAddress.setText(model.address_address);
                            // Loaded image URLs go into the grid as UpdatePhotoInfo entries. If
                            // they start with http, imageUplad later reuses them without
                            // uploading.
                            List<String> images = data.data.images;
                            List<UpdatePhotoInfo> selectsImageList = new ArrayList<>();
                            if (images != null && !images.isEmpty()) {
                                for (int i = 0; i < images.size(); i++) {
                                    selectsImageList.add(new UpdatePhotoInfo(images.get(i)));
                                }
                                binding.ivSelect.setSelectList(selectsImageList);
                            }
                            // poiItem stays null after loading, so submit uses these loaded
                            // coordinates unless the user picks a new spot on the map.
                            province = model.address_province;
                            city = model.address_city;
                            district = model.address_district;
                            address_lat = model.address_lat;
                            address_lng = model.address_lng;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results are ignored, so the form keeps its previous state.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10001) {
                // Image results are handed to the grid view, which adds the picked image to its
                // own list.
                binding.ivSelect.onActivityResult(requestCode, resultCode, data);
            } else if (requestCode == 1003) {
                // A map selection overwrites the region names and the street field, and its
                // coordinates now take priority on submit. The street text joins the place
                // description and the address.
                poiItem = data.getParcelableExtra("poiItem");
                province = poiItem.getProvinceName();
                city = poiItem.getCityName();
                district = poiItem.getAreaName();
                binding.tvLocation.setText(poiItem.getProvinceName() + poiItem.getCityName() + poiItem.getAreaName());
                binding.etAddress.setText(poiItem.getDesc() + poiItem.getAddress());
            }
        }
    }

    /**
     * Resolves a content URI to a file path by querying the media DATA column. If there is no
     * cursor or no row, it returns the URI string instead. loadInBackground runs the query on the
     * calling thread, using the current activity from AppManager as the context.
     */
    private String getRealPathFromURI(Uri contentURI) {
        String[] proj = {MediaStore.Video.Media.DATA};
        Cursor cursor = new CursorLoader(AppManager.getAppManager().currentActivity(), contentURI, proj, null, null, null).loadInBackground();
        if (cursor == null) {
            return contentURI.toString();
        }
        try {
            // Throws IllegalArgumentException if the provider does not expose the DATA column. The
            // finally block still closes the cursor.
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            // Reads only the first row. A URI that matches no row falls back to the URI itself.
            if (!cursor.moveToFirst()) {
                return contentURI.toString();
            }
            // Returns the DATA value of the first row only.
            return cursor.getString(column_index);
        } finally {
            cursor.close();
        }
    }
}
