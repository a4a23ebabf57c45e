/*
 * Screen that sends either a feedback entry or a report, chosen by the integer "type" extra read
 * in initViewsAndEvents: -1 means feedback and any other value means report. initType builds a
 * three-column single-select grid of reasons, and getFeedbackType fills it from one of two
 * endpoints, preselecting the first item. On a tap of the submit button, submit or report checks
 * the chosen reason and the trimmed text, shows a progress dialog, then either posts at once or
 * first runs imageUplad. imageUplad uploads the picked local images one by one, gathers the
 * returned file ids in the shared ids field, and then calls goFeedback or goReport with them as
 * "thumb".
 */
package com.ixvera.partner.settings;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.adapter.FeedbackTypeAdapter;
import com.ixvera.partner.settings.bean.FeedbackTypeBean;
import com.ixvera.partner.settings.databinding.ActivityFeedbackBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 反馈详情|举报详情
 */
public class FeedBackActivity extends BaseActivity<ActivityFeedbackBinding> {
    /**
     * type == -1 帮助与反馈，其余为举报
     */
    private int type;
    /**
     * Target user id from the "id" extra; only report() sends it, as "userId".
     */
    private String userId;
    /**
     * Reason grid adapter; submit and report read the selected item from it, so initType must have
     * run before either button is tapped.
     */
    private FeedbackTypeAdapter mTypeAdapter;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra defaults to -1, so launching without "type" (as HelperCenterActivity
        // does) opens the feedback form.
        type = getIntent().getIntExtra("type", -1);
        userId = getIntent().getStringExtra("id");
        if (type == -1) {
            initTitle(getString(R.string.str_Feedback));
            initRightTextTitle(getString(R.string.str_Feedback_record));
            binding.llReply.setVisibility(View.VISIBLE);
            binding.includeTitle.rightTitle.setTextColor(Color.parseColor("#101010"));
            binding.tvContentSize.setVisibility(View.VISIBLE);
        } else if (type == 1 || type == 2) {
            binding.tvTips.setVisibility(View.GONE);
            initTitle("举报详情");
            binding.tvFeedTitle.setText("请选择举报问题的类型");
            binding.tvContent.setText("举报内容");
            binding.edtContent.setHint("请输入举报内容");
            binding.tvContentSize.setVisibility(View.GONE);
            binding.llReply.setVisibility(View.GONE);
            binding.tvSubmit.setText("举报");
        }
        // initType passes the type field to the adapter and uses it in getFeedbackType, so it has
        // to follow the assignment above.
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
                // Shows the current length against 300, e.g. 12 characters gives "12/300"; the
                // counter is only made visible in feedback mode.
                binding.tvContentSize.setText(s.toString().length() + "/300");
            }
        });
        binding.rlvType.setNestedScrollingEnabled(false);
        binding.ivSelect.setCamera(false);
        // The image picker is given request code 101, and onActivityResult below hands each result
        // back to it.
        binding.ivSelect.setRequestCode(101);
        binding.tvSubmit.setOnClickListener(this);
        binding.includeTitle.rightTitle.setOnClickListener(this);
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    public void onClickEvent(View view) {
        // Submit sends feedback for type -1 and a report for every other type; the right title
        // opens the feedback record list.
        if (view.getId() == R.id.tv_submit) {//提交
            if (type == -1) {
                submit();
            } else {
                report();
            }
        } else if (view.getId() == R.id.right_title) {
            routeActivity("/settings/feedback_record");
        }
    }

    /**
     * 举报
     */
    private void report() {
        String content = binding.edtContent.getText().toString().trim();
        binding.edtPhone.getText().toString().trim();
        String typeId = "";
        // Scans every item and keeps the value of the last selected one; the click listener in
        // initType keeps at most one selected, so this is the chosen reason.
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                typeId = "" + mTypeAdapter.getItem(i).value;
            }
        }
        // Empty when nothing is selected, for instance when the reason list failed to load or came
        // back empty.
        if (typeId.isEmpty()) {
            toast(getString(R.string.str_Please_select_the_reason_for_reporting));
            return;
        }
        if (StringUtils.isEmpty(content)) {
            // Type 5 gets a problem-description prompt instead of the report-content prompt.
            if (type == 5) {
                toast(getString(R.string.str_Please_enter_description_of_the_problem));

            } else {
                toast(getString(R.string.str_Please_enter_the_report_content));

            }
            return;
        }
        // Report fields: the reason comes from the item's value, while submit uses the item's aid.
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        map.put("reason", typeId);
        map.put("type", type);
        map.put("userId", userId);
        // Hidden when goReport or goFeedback answers, or when an image upload fails.
        ProgressUtil.showProgress(mActivity,"");
        // With images picked, the request goes out only after imageUplad has uploaded them and
        // added their ids as "thumb".
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> paths = binding.ivSelect.getSelectsImageList();
            try {
                // ids is shared across the recursive upload calls, so it is cleared before each
                // new chain starts.
                ids = "";
                imageUplad(paths, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goReport(map);
        }
    }

    /**
     * Comma-joined file ids built up by imageUplad during one submission.
     */
    String ids = "";
    private List<String> paths;
    private List<String> list;

    /**
     * 提交
     */
    private void submit() {
        String content = binding.edtContent.getText().toString().trim();
        binding.edtPhone.getText().toString().trim();
        String typeId = "";
        for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
            if (mTypeAdapter.getItem(i).isSelect()) {
                // Feedback sends the item's aid as type_id.
                typeId = "" + mTypeAdapter.getItem(i).aid;
            }
        }
        if (typeId.isEmpty()) {
            toast(getString(R.string.str_Please_select_feedback_type));

            return;
        }
        if (StringUtils.isEmpty(content)) {
            toast(getString(R.string.str_Please_enter_feedback_content));

            return;
        }
        Map<String, Object> map = new HashMap<>();
        // Feedback fields are named body and type_id, unlike the content and reason fields of a
        // report.
        map.put("body", content);
        map.put("type_id", typeId);
        ProgressUtil.showProgress(mActivity,"");
        if (!binding.ivSelect.getSelectsImageList().isEmpty()) {
            List<String> paths = binding.ivSelect.getSelectsImageList();
            try {
                ids = "";
                imageUplad(paths, map);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            goFeedback(map);
        }
    }

    private void initType() {
        binding.rlvType.setLayoutManager(new GridLayoutManager(this, 3));
        mTypeAdapter = new FeedbackTypeAdapter(R.layout.item_feedback_type, false);
        binding.rlvType.setAdapter(mTypeAdapter);
        // The adapter is told the mode before any data arrives.
        mTypeAdapter.setType(type);
        mTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every item, then marks the tapped one, which keeps the grid
                // single-select.
                for (int i = 0; i < mTypeAdapter.getItemCount(); i++) {
                    mTypeAdapter.getItem(i).setSelect(false);
                }
                ((FeedbackTypeBean) adapter.getData().get(position)).setSelect(true);
                mTypeAdapter.notifyDataSetChanged();
            }
        });
        // Loads the reasons for the current type into the adapter just set up.
        getFeedbackType();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker handles the result first, so the copy below reflects its updated selection.
        binding.ivSelect.onActivityResult(requestCode, resultCode, data);
        Iterator<String> iterator = binding.ivSelect.getSelectsImageList().iterator();
        // paths is rebuilt as a fresh copy of the picker's current list on each result.
        paths = new ArrayList<>();
        while (iterator.hasNext()) {
            if (iterator.hasNext()) {
                String s = iterator.next();
                paths.add(s);
            }
        }
    }

    /**
     * 请求反馈类型
     */
    public void getFeedbackType() {
        // Feedback mode fetches its type list without parameters; report mode sends type to get
        // the matching report reasons.
        if (type == -1) {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/m5234/6414719bdc956"))
                    .build()
                    .getAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                            if (null != data && null != data.data && !data.data.isEmpty()) {
                                // The first entry is preselected, so a user who never taps a
                                // reason can still submit; an empty or failed response leaves
                                // nothing selected, and the submit check then stops with a toast.
                                data.data.get(0).setSelect(true);
                                mTypeAdapter.addNewData(data.data);
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {

                        }
                    });
        } else {
            ProRequest.get(this)
                    .setUrl(SettingsRequestApi.getUrl("/api/m5234/report/queryReportReason"))
                    .addParam("type", type)
                    .build()
                    .getAsync(new ICallback<MyBaseResponse<List<FeedbackTypeBean>>>() {
                        @Override
                        public void onSuccess(MyBaseResponse<List<FeedbackTypeBean>> data) {
                            if (null != data && null != data.data) {
                                if (!data.data.isEmpty()) {
                                    data.data.get(0).setSelect(true);
                                    mTypeAdapter.addNewData(data.data);
                                }
                            }
                        }

                        @Override
                        public void onFail(int errCode, String errMsg) {

                        }
                    });
        }
    }

    /**
     * Uploads paths one at a time by recursing from each success callback, consuming the list from
     * the front. Entries starting with "http" are dropped without upload. Example: [a.jpg, b.jpg]
     * uploads a (ids "idA,"), then b, whose id is appended without a comma, giving "idA,idB".
     */
    public void imageUplad(List<String> paths, Map<String, Object> map) {
        if (paths.isEmpty()) {
            // If the list runs out on a skipped remote entry, e.g. [a.jpg, http…], ids still ends
            // in "idA," and is trimmed to "idA" here.
            if (ids.endsWith(",")) {
                ids = ids.substring(0, ids.length() - 1);
            }
            if (type == -1) {
                map.put("thumb", ids);
                goFeedback(map);
            } else {
                map.put("thumb", ids);

                goReport(map);

            }
            return;
        }
        if (paths.get(0).startsWith("http")) {
            // Already remote, so it is dropped without contributing an id.
            paths.remove(0);
            imageUplad(paths, map);
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(paths.get(0));
        HashMap<String, List<String>> fileMap = new HashMap<>();
        // Each request carries a single file under the "file" key.
        fileMap.put("file", list);
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(fileMap).build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        // A response without data hides the progress and ends the chain, so
                        // nothing is posted.
                        if (data.data != null) {
                            String id = data.data.data.file;
                            // The entry is removed only after a successful upload, so a failed
                            // upload leaves the list as it was.
                            paths.remove(0);
                            if (paths.isEmpty()) {
                                // Last file: its id is appended without a trailing comma and the
                                // form is posted.
                                ids += id;
                                if (type == -1) {
                                    map.put("thumb", ids);
                                    goFeedback(map);
                                } else {
                                    map.put("thumb", ids);

                                    goReport(map);

                                }

                            } else {
                                ids += id + ",";
                                imageUplad(paths, map);
                            }
                        } else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // Any upload failure ends the chain and the form is not posted.
                        ProgressUtil.hideProgress();
                        toast(errMsg);
                    }
                });
    }


    /**
     * Posts the report; on success it opens the success page with type 1 and closes this screen,
     * otherwise it shows the server message.
     */
    private void goReport(Map<String, Object> map) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/report/report"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            if (data.isSucc()) {
                                Bundle bundle = new Bundle();
                                bundle.putInt("type", 1);
                                routeActivity("/mine/successf", bundle);
                                finish();
                            } else {
                                showToast(data.msg);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ProgressUtil.hideProgress();
                        toast(errMsg);
                    }
                });
    }


    /**
     * Posts the feedback; the server message is shown either way, and the screen closes only on
     * success.
     */
    public void goFeedback(Map<String, Object> map) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/6414724b96f3f"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse data) {
                        // Both callbacks hide the dialog shown by submit or report before anything
                        // else.
                        ProgressUtil.hideProgress();
                        if (data != null) {
                            showToast(data.msg);
                            if (data.isSucc()) {
                                finish();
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
