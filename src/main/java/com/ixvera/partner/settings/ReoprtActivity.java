/*
 * Report screen: the user picks a reason from a server-supplied grid, writes text and may attach
 * pictures or a video before submitting. initViewsAndEvents reads the type and id extras, then
 * initType wires both grids and fetches the reasons. Picker results arrive in onActivityResult,
 * which rebuilds the shared tile list from the image and video lists. On submit, report validates
 * the form, then hands it to imageUplad, which uploads local pictures one at a time and then moves
 * on to uploadVideo or goReport, which posts the form and closes the screen on success.
 */
package com.ixvera.partner.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.FileUtil;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.ImageCropEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.partner.settings.adapter.ReportPhotoAdapter;
import com.ixvera.partner.settings.bean.FeedbackTypeBean;
import com.ixvera.partner.settings.bean.FileBean;
import com.ixvera.partner.settings.bean.ReportPhotoModel;
import com.ixvera.partner.settings.databinding.ActivityReportBinding;
import com.ixvera.partner.settings.viewp.SelectPhotoPopu;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.lxj.xpopup.XPopup;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 举报
 */
public class ReoprtActivity extends BaseActivity<ActivityReportBinding> {
    /**
     * Adapter for the reason grid; the item whose select flag is set supplies type_name when
     * submitting.
     */
    private FeedbackTypeAdapter mTypeAdapter;
    /**
     * Shows the attachment tiles held in list, with a delete child view on each tile.
     */
    private ReportPhotoAdapter reportPhotoAdapter;
    /**
     * Comes from the "type" extra (-1 when absent) and is sent both to the reason query and to the
     * report itself.
     */
    private int type;
    /**
     * Tiles on screen: type 1 is a picture, type 2 a video, type 0 with an empty url is the add
     * tile. After each picker result the order is pictures, then video, then the add tile when
     * there is room.
     */
    private List<ReportPhotoModel> list = new ArrayList<>();
    /**
     * Picker selections by kind; each new pick in onActivityResult replaces the whole matching
     * list rather than adding to it.
     */
    List<ReportPhotoModel> image = new ArrayList<>();
    List<ReportPhotoModel> video = new ArrayList<>();

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    /**
     * The extras are read in initViewsAndEvents instead, so this override does nothing.
     */
    @Override
    protected void getIntentData(Intent intent) {

    }

    /**
     * From the "id" extra and sent as source_id; it is null if the extra is missing.
     */
    private String sourceId;
    @Override
    protected void initViewsAndEvents() {
        type = getIntent().getIntExtra("type", -1);
        sourceId = getIntent().getStringExtra("id");
        initTitle(getString(R.string.str_report));
        binding.includeTitle.rightTitle.setVisibility(View.GONE);
        initType();
        binding.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the raw length over 200, spaces included, e.g. 37 characters gives
                // "37/200"; the limit itself is not checked here.
                binding.tvContentSize.setText(s.toString().length() + "/200");
            }
        });
        // Lets the reason grid scroll together with its parent instead of on its own.
        binding.rlvType.setNestedScrollingEnabled(false);
        // Clicks are routed through onClickEvent below.
        binding.tvSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_submit) {
            report();
        }
    }

    /**
     * Comma-separated server ids of uploaded pictures, filled in across imageUplad callbacks and
     * reset on each submit.
     */
    String ids = "";
    private List<String> paths;

    /**
     * Validates the reason and content, builds the request map, shows progress and starts the
     * upload-then-report chain.
     */
    private void report() {
        String strContent = binding.edtContent.getText().toString().trim();
        String tel = binding.edtPhone.getText().toString().trim();
        String typeName = "";
        // If several items were selected the last one would win; the grid's click handler keeps it
        // to one.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                typeName = "" + mTypeAdapter.getItem(i).getName();
            }
        }
        // Empty when no reason is selected, e.g. when the reason list failed to load.
        if (typeName.isEmpty()) {
            toast(getString(R.string.str_Please_select_the_reason_for_reporting));
            return;
        }
        if (StringUtils.isEmpty(strContent)) {
            toast(getString(R.string.str_Please_enter_the_report_content));
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("content", strContent);
        map.put("type", type);
        map.put("source_id", sourceId);
        map.put("type_name", typeName);
        // Stays visible until goReport finishes or an upload fails.
        ProgressUtil.showProgress(mActivity, "");
        ids = "";
        // Once initType has run, list holds at least one tile (the add tile is re-added whenever
        // none remains), so this branch is the one taken; with no pictures imageUplad goes
        // straight to the video or report step.
        if (!list.isEmpty()) {
            //图片
            List<ReportPhotoModel> data = reportPhotoAdapter.getData();
            // Collects only picture urls; the add tile and the video are left out. This local list
            // hides the field of the same name.
            List<String> list = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).type == 1) {
                    list.add(data.get(i).url);
                }

            }

            // imageUplad removes entries from this list as it works through it.
            imageUplad(list, map);
        } else {
            goReport(map);
        }


    }


    private void initType() {
        // Three reasons per row.
        binding.rlvType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        binding.rlvType.setAdapter(mTypeAdapter);
        mTypeAdapter.setType(4);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Single selection: clear every flag, mark the tapped item, then redraw the whole
                // grid.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                FeedbackTypeBean typeBean = (FeedbackTypeBean) adapter.getData().get(position);
                typeBean.setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        reportPhotoAdapter = new ReportPhotoAdapter();
        binding.recyclerView.setAdapter(reportPhotoAdapter);
        // Starts with just the add tile so the user has something to tap.
        list.add(new ReportPhotoModel(0, ""));
        reportPhotoAdapter.setList(list);
        reportPhotoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                ReportPhotoModel model = reportPhotoAdapter.getData().get(position);
                // An empty url means the add tile, which opens the source popup; any other tile
                // opens a preview.
                if (StringUtils.isEmpty(model.url)) {
                    SelectPhotoPopu popu = new SelectPhotoPopu(mActivity);
                    popu.setOnReportListener(new SelectPhotoPopu.OnReportListener() {
                        @Override
                        public void photo() {
                            // photo() opens a single-choice video gallery limited to 180 seconds,
                            // returning with request code 111, and is gated on the manage-storage
                            // permission.
                            if (XXPermissions.isGranted(mActivity, Permission.MANAGE_EXTERNAL_STORAGE)) {
                                PictureSelector.create(mActivity)
                                        .openGallery(SelectMimeType.ofVideo())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(1)
                                        .setRecordVideoMaxSecond(180)
                                        .setSelectMaxDurationSecond(180)
                                        .setSelectionMode(SelectModeConfig.SINGLE)
                                        .isDisplayCamera(false)
                                        .isGif(false)//是否显示gif
                                        .forResult(111);
                            } else {
                                // Without the permission, a dialog explains why it is needed; the
                                // left button does nothing and the right button asks the system.
                                twoButtonDialog().show("上传图片需要获取储存权限,使用相册功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        XXPermissions.with(mActivity)
                                                .permission(Permission.MANAGE_EXTERNAL_STORAGE).request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                        // The picker opens only when every requested
                                                        // permission was granted.
                                                        if (allGranted)
                                                            PictureSelector.create(mActivity)
                                                                    .openGallery(SelectMimeType.ofVideo())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setMaxSelectNum(1)
                                                                    .setRecordVideoMaxSecond(180)
                                                                    .setSelectMaxDurationSecond(180)
                                                                    .setSelectionMode(SelectModeConfig.SINGLE)
                                                                    .isDisplayCamera(false)
                                                                    .isGif(false)//是否显示gif
                                                                    .forResult(111);
                                                    }

                                                    @Override
                                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                        // Only a permanent denial gets a reaction: a toast
                                                        // and a jump to the app's permission settings.
                                                        if (doNotAskAgain) {
                                                            ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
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
                            // take() opens a multi-choice picture gallery of up to 4 items with
                            // 1:1 cropping, returning with request code 110, and is gated on the
                            // camera permission.
                            if (XXPermissions.isGranted(mActivity, Permission.CAMERA)) {
                                PictureSelector.create(mActivity)
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setMaxSelectNum(4)
                                        .setCropEngine(new ImageCropEngine(1, 1))
                                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                                        .isDisplayCamera(false)
                                        .isGif(false)//是否显示gif
                                        .forResult(110);
                            } else {
                                twoButtonDialog().show("上传图片需要获取相机权限,使用拍照功能,用于上传图片,是否允许?", "拒绝", "同意", new IDialogListener() {
                                    @Override
                                    public void leftClick() {

                                    }

                                    @Override
                                    public void rightClick() {
                                        XXPermissions.with(mActivity)
                                                .permission(Permission.CAMERA).request(new OnPermissionCallback() {
                                                    @Override
                                                    public void onGranted(@NonNull List<String> permissions, boolean allGranted) {
                                                        // Same picker as the already-granted branch above.
                                                        if (allGranted)
                                                            PictureSelector.create(mActivity)
                                                                    .openGallery(SelectMimeType.ofImage())
                                                                    .setImageEngine(GlideEngine.createGlideEngine())
                                                                    .setMaxSelectNum(4)
                                                                    .setCropEngine(new ImageCropEngine(1, 1))
                                                                    .setSelectionMode(SelectModeConfig.MULTIPLE)
                                                                    .isDisplayCamera(false)
                                                                    .isGif(false)//是否显示gif
                                                                    .forResult(110);
                                                    }

                                                    @Override
                                                    public void onDenied(@NonNull List<String> permissions, boolean doNotAskAgain) {
                                                        if (doNotAskAgain) {
                                                            ToastUtils.showCustom(mActivity, "被永久拒绝授权，请手动授予权限");
                                                            XXPermissions.startPermissionActivity(mActivity, permissions);
                                                        }
                                                    }
                                                });
                                    }
                                });
                            }
                        }

                    });
                    new XPopup.Builder(mActivity).asCustom(popu).show();
                } else {
                    // Picture tile: every picture tile goes into the preview list and the tapped
                    // one becomes the start page.
                    if (model.type == 1) {
                        List<ImageInfo> infolist = new ArrayList<>();
                        // Uses the index in the adapter data; pictures come first in list, so this
                        // equals the index in infolist, e.g. tapping the second picture gives 1.
                        // If two tiles share a url the later one wins.
                        int position1 = 0;
                        for (int i = 0; i < reportPhotoAdapter.getData().size(); i++) {
                            ImageInfo info = new ImageInfo();
                            ReportPhotoModel model1 = reportPhotoAdapter.getData().get(i);
                            if (model1.type == 1) {
                                if (model.url.equals(model1.url)) {
                                    position1 = i;
                                }
                                info.setBigImageUrl(model1.url);
                                infolist.add(info);
                            }

                        }
                        final Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
                        Bundle bundle = new Bundle();
                        // The ArrayList is passed as a Serializable extra under the key the
                        // preview screen reads.
                        bundle.putSerializable("IMAGE_INFO", (Serializable) infolist);
                        bundle.putInt("CURRENT_ITEM", position1);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putString("path", video.get(0).url);
                    }


                }
            }
        });
        // Deleting a tile removes it from its kind's list and from list, then restores the add
        // tile if none is left.
        reportPhotoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                boolean noAdd = false;

                // Relies on pictures leading list, so the tile index also indexes image.
                if (list.get(position).type == 1) {
                    image.remove(position);
                } else {
                    video.clear();
                }
                list.remove(position);

                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).type == 0) {
                        noAdd = true;
                        break;
                    }
                }
                // Example: 4 pictures and 1 video fill 5 tiles with no add tile; deleting one
                // leaves 4 tiles and none of type 0, so the add tile is appended.
                if (!noAdd) {
                    list.add(new ReportPhotoModel(0, ""));
                }
                reportPhotoAdapter.setList(list);
            }
        });
        // Runs after both adapters exist, so the response can fill mTypeAdapter.
        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The selection is read before resultCode is checked.
        ArrayList<LocalMedia> result = PictureSelector.obtainSelectorList(data);
        if (resultCode == RESULT_OK) {
            // Code 110 is the picture picker from take(); code 111 is the video picker from
            // photo().
            if (requestCode == 110) {// 多选返回
                image.clear();

                for (int i = 0; i < result.size(); i++) {
                    String compressPath = result.get(i).getAvailablePath();
                    // When FileUtil reports size 0 for the available path, the media's real path
                    // is stored instead.
                    long kbFileSize = FileUtil.getInstance().getFileSizeL(mActivity, compressPath);
                    if (kbFileSize != 0) {
                        image.add(new ReportPhotoModel(1, compressPath));
                    } else {
                        image.add(new ReportPhotoModel(1, result.get(i).getRealPath()));
                    }

                }
            } else if (requestCode == 111) {
                video.clear();

                for (int i = 0; i < result.size(); i++) {
                    String compressPath = result.get(i).getAvailablePath();
                    long kbFileSize = FileUtil.getInstance().getFileSizeL(mActivity, compressPath);
                    if (kbFileSize != 0) {
                        video.add(new ReportPhotoModel(2, compressPath));
                    } else {
                        video.add(new ReportPhotoModel(2, result.get(i).getRealPath()));
                    }
                }
            }

            // Rebuilds the tiles as pictures, then video, then the add tile if fewer than 5: e.g.
            // 4 pictures alone get an add tile, but 4 pictures plus a video do not.
            list.clear();
            list.addAll(image);
            list.addAll(video);

            if (list.size() < 5) {
                list.add(new ReportPhotoModel(0, ""));
            }
            reportPhotoAdapter.setList(list);

        }
    }

    /**
     * Loads the reasons for this type and preselects the first, so a reason is already chosen
     * unless the list comes back empty.
     */
    public void getFeedbackType() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/report/queryReportReason"))
                .addParam("type", type)
                .build().postAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                        // A null or empty response leaves the grid empty, and report then stops at
                        // the reason check.
                        if (data == null) return;
                        if (data.data == null) return;
                        if (data.data.isEmpty()) return;
                        data.data.get(0).setSelect(true);
                        mTypeAdapter.addNewData(data.data);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Recursive upload of picture paths: each call handles the head of paths, skips remote urls,
     * uploads a local file and appends its id to ids. When paths runs out it stores ids as images
     * and continues with uploadVideo or goReport.
     */
    public void imageUplad(List<String> paths, Map<String, Object> map) {

        // Example: [local a, local c] uploads a (ids "5,"), then c (ids "5,7"), and images becomes
        // "5,7".
        if (paths.isEmpty()) {
            map.put("images", ids);
            if (video.isEmpty()) {
                goReport(map);
            } else {
                uploadVideo(map);
            }

            return;
        }
        // Paths starting with http are already on the server; they are dropped without being
        // uploaded and add no id.
        if (paths.get(0).startsWith("http")) {
            paths.remove(0);
            imageUplad(paths, map);
            return;
        }

        // One file per request, under the "file" key.
        List<String> list = new ArrayList<>();
        list.add(paths.get(0));
        HashMap<String, List<String>> fileMap = new HashMap<>();
        fileMap.put("file", list);
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(fileMap)
                .build().uploadFiles(new ICallback<MyBaseResponse<List<FileBean>>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<List<FileBean>> data) {
                        // Only the first returned file is used; its id goes into ids.
                        if (data.data != null) {
                            String strImage = data.data.get(0).getPath();
                            int id = data.data.get(0).getId();
                            // Shrinks the shared list so the recursive call works on the next
                            // path.
                            paths.remove(0);
                            if (paths.isEmpty()) {
                                ids += id;
                                map.put("images", ids);
                                if (video.isEmpty()) {
                                    goReport(map);
                                } else {
                                    uploadVideo(map);
                                }

                            } else {
                                ids += id + ",";
                                imageUplad(paths, map);
                            }

                        } else {
                            // A response without data stops the chain: progress is hidden, the
                            // message is shown and no report is sent.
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

    public void uploadVideo(Map<String, Object> map) {
        String path = video.get(0).url;
        // A remote video url is sent as-is in the video field and the report goes out at once.
        if (path.startsWith("http")) {
            map.put("video", path);
            goReport(map);
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(path);
        HashMap<String, List<String>> fileMap = new HashMap<>();
        fileMap.put("file", list);

    }

    /**
     * Posts the collected form. Progress is hidden in every callback; success shows a confirmation
     * and closes the screen, a failed result shows the server's message, and a null response only
     * hides progress.
     */
    private void goReport(Map<String, Object> map) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/report/report"))
                .addParams(map)
                .build().postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            if (data.isSucc()) {
                                toast(getString(R.string.str_Successfully_reported_we_will_complete_the_processing_within_hours));
                                finish();
                            } else {
                                showToast(data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }
}
