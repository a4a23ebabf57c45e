/*
 * Builds and sends a report about a post, activity, club, user or group chat, chosen by the
 * integer "type" extra (default 1), with the target id taken from "aid". onReload fetches the
 * reasons for that type, marks the first one checked and builds the reason popup; the popup's
 * listener fills reasonId and the reason label. Submit checks the reason label and content, puts
 * aid under a key chosen by type, shows blocking progress and then either posts directly or
 * uploads the picked images one at a time. Each upload adds its returned file value to ids before
 * the final post. Progress is hidden when the post answers or when an upload fails. A successful
 * post finishes the screen, and for type 4 or above it also opens the main route.
 */
package com.ixvera.partner.club;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.club.databinding.ActivityReportClubBinding;
import com.ixvera.partner.club.dialog.ReportReasonPopu;
import com.ixvera.partner.common.model.ExitReasonModel;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 举报俱乐部、俱乐部动态，俱乐部的活动，用户个人资料， 群组
 */
public class ReportActivity extends BaseStateActivity<ActivityReportClubBinding> {

    // 1 俱乐部动态 2 俱乐部的活动 3 俱乐部 4用户 5 群聊
    private int type;
    /**
     * Created only after the reason list loads successfully; tapping the reason row shows it.
     */
    private ReportReasonPopu reportReasonPopu;
    /**
     * Reasons for the current type as returned by the server; the first entry is pre-marked
     * checked.
     */
    private List<ExitReasonModel> data;
    /**
     * Set only by the popup's listener, together with the reason label, and sent as reporttype_id.
     */
    private String reasonId;
    // aid 不管是种什么类型，传过来的值都不一样 所以统一都传
    private String aid;
    /**
     * Uploaded file values joined by commas, for example "f1,f2". It is cleared at the start of
     * each submission that uploads images.
     */
    private String ids = "";

    @Override
    protected void initViewsAndEvents() {
        initTitle("举报", Title.BLACK_TITLE);
        // Picker without a camera option; its results come back under request code 101 and are
        // forwarded in onActivityResult.
        binding.ivSelect.setCamera(false);
        binding.ivSelect.setRequestCode(101);
        type = getIntent().getIntExtra("type", 1);
        aid = getIntent().getStringExtra("aid");
        // 输入内容
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 200, for example "57/200"; this listener only
                // displays the count and does not cut the text.
                binding.tvContentLen.setText(s.toString().length() + "/" + 200);
            }
        });
        binding.llReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(mActivity).asCustom(reportReasonPopu).show();
            }
        });
        // 提交
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Map<String, Object> map = new HashMap<>();
                // Validation reads the displayed reason text, which the popup listener sets
                // together with reasonId.
                if (StringUtils.isEmpty(binding.tvReason.getText().toString())) {
                    toast(binding.tvReason.getHint().toString());
                    return;
                }
                map.put("reporttype_id", reasonId);
                String content = binding.etContent.getText().toString();
                if (StringUtils.isEmpty(content)) {
                    toast(binding.etContent.getHint().toString());
                    return;
                }
                map.put("content", content);
                // The same aid is sent under a key that depends on type; a type outside 1 to 5
                // adds no target key at all.
                switch (type) {
                    case 1:
                        map.put("post_id", aid);
                        break;
                    case 2:
                        map.put("active_id", aid);
                        break;
                    case 3:
                        map.put("club_id", aid);
                        break;
                    case 4:
                        map.put("user_id_2", aid);
                        break;
                    case 5:
                        map.put("group_im_id", aid);
                        break;
                }
                // Progress is shown before either path, and each ending of the submit or upload
                // chain hides it.
                List<String> selectsImageList = binding.ivSelect.getSelectsImageList();
                ProgressUtil.showProgress(mActivity, "");
                if (selectsImageList.isEmpty()) {
                    submit(map);
                } else {
                    // Clearing ids means a retry after a failed upload does not carry file values
                    // from the earlier attempt.
                    ids = "";
                    imageUplad(selectsImageList, map);
                }
            }
        });
        showProgressView("");
    }

    /**
     * Recursive uploader that consumes paths from the front and removes entries from the list it
     * is given. Each step either skips, uploads one file and recurses, or, when the list is empty,
     * finishes and submits.
     */
    public void imageUplad(List<String> paths, Map<String, Object> map) {
        // This is reached when every remaining path was skipped as "http". The trailing comma is
        // trimmed first; for example, "f1," left after f1 uploaded and a following http path was
        // skipped becomes "f1".
        if (paths.isEmpty()) {
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            map.put("images", ids);
            submit(map);
            return;
        }
        // Paths that start with "http" are dropped without uploading, and they add nothing to ids.
        if (paths.get(0).startsWith("http")) {
            paths.remove(0);
            imageUplad(paths, map);
            return;
        }
        // One file per request, sent under the "file" field.
        List<String> strings = new ArrayList<>();
        strings.add(paths.get(0));
        HashMap<String, List<String>> fileMap = new HashMap<>();
        fileMap.put("file", strings);
        ProRequest.get(this).setUrl(ClubRequestApi.getUrl("/api/m5234/6481977a6298c")).upLoadImages(fileMap).build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        if (data.data != null) {
                            FileUploadModel fileUploadModel = data.data;
                            String file = fileUploadModel.data.file;
                            paths.remove(0);
                            // For local paths ["a","b"], ids becomes "f1," after the first upload
                            // and "f1,f2" after the last. The last upload submits directly without
                            // a trailing comma.
                            if (paths.isEmpty()) {
                                ids += file;
                                map.put("images", ids);
                                submit(map);
                            } else {
                                ids += file + ",";
                                imageUplad(paths, map);
                            }
                        } else {
                            // A response without data ends the chain. ids keeps its partial value
                            // until the next submit clears it.
                            toast(data.msg);
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        ProgressUtil.hideProgress();
                    }
                });
    }

    private void submit(Map<String, Object> map) {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65be247caf32e")).addParams(map).build().postAsync(new ICallback<MyBaseResponse>() {
            @Override
            public void onSuccess(MyBaseResponse data) {
                ProgressUtil.hideProgress();
                // The screen closes only on success, and types of 4 or above then also navigate to
                // the main route.
                if (data.isSucc()) {
                    finish();
                    if (type >= 4) {
                        routeActivity("/main/main");
                    }
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ProgressUtil.hideProgress();
            }
        });
    }

    @Override
    public void onReload() {
        // Reasons are requested per report type, so the popup lists type-specific choices.
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65be20a013060")).addParam("type", type).build()
                .postAsync(new ICallback<MyBaseListResponse<ExitReasonModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ExitReasonModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // Only a successful response shows the content view and builds the
                            // popup; a failure only toasts.
                            ReportActivity.this.data = data.data;
                            if (!ReportActivity.this.data.isEmpty()) {
                                // The checked flag is for the popup's display only; reasonId and
                                // the label stay unset until the listener fires.
                                ReportActivity.this.data.get(0).isCheck = true;
                            }
                            reportReasonPopu = new ReportReasonPopu(mActivity, ReportActivity.this.data);
                            reportReasonPopu.setOnReasonListener(new ReportReasonPopu.OnReasonListener() {
                                @Override
                                public void reason(String id, String name) {
                                    reasonId = id;
                                    binding.tvReason.setText(name);
                                }
                            });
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
        // Forwarding lets the picker handle its own request code 101 and update the selected
        // images.
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
    }
}
