/*
 * Lets the user leave an activity by choosing an exit reason from a popup list and typing an
 * explanation, then posting both with the activity id from the intent. initViewsAndEvents wires
 * the reason row, a length counter and the submit button. onReload fetches the reasons and builds
 * the popup, whose listener puts the picked reason's text in the reason row and its id in aid.
 * Submitting is refused until a reason is picked and the text is non-empty, and only a successful
 * response closes the screen.
 */
package com.ixvera.partner.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.activity.databinding.ActivityExitBinding;
import com.ixvera.partner.activity.dialog.ExitReasonPopu;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.model.ExitReasonModel;
import com.lxj.xpopup.XPopup;

public class ExitActivity extends BaseStateActivity<ActivityExitBinding> {

    /**
     * Activity id from the intent's "id" extra, sent as active_id on submit.
     */
    private String id;
    /**
     * Id of the chosen exit reason, written only by the popup's listener; it stays null until the
     * user picks a reason, which blocks submission.
     */
    private String aid;
    /**
     * Null until onReload's request succeeds, because the popup is built only in that success
     * callback.
     */
    private ExitReasonPopu exitReasonPopu;
    @Override
    protected void initViewsAndEvents() {
        id = getIntent().getStringExtra("id");
        initTitle("退出活动", Title.BLACK_TITLE);
        binding.llReason.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the popup built in onReload, which reports the user's pick back through
                // the listener set there.
                new XPopup.Builder(mActivity).asCustom(exitReasonPopu).show();
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the current length against 100, so 12 typed characters show
                // "12/100"; nothing here stops input beyond 100.
                binding.tvContentLen.setText(s.toString().length() + "/100");
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = binding.etContent.getText().toString();
                // Checks run reason first, then content, and each failure toasts that field's hint
                // text as the prompt, so only the first missing input is reported.
                if (StringUtils.isEmpty(aid)){
                    toast(binding.tvReason.getHint().toString());
                }else if (StringUtils.isEmpty(content)){
                    toast(binding.etContent.getHint().toString());
                }else {
                    submite();
                }
            }
        });
        showProgressView("");
    }

    /**
     * Sends the activity id, reason id and current text; the server's message is toasted whatever
     * the result, and the screen closes only when isSucc is true.
     */
    private void submite(){
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bf2d426a501"))
                .addParam("active_id",id)
                .addParam("activeexittype_id",aid)
                .addParam("content",binding.etContent.getText().toString())
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()){
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bf289145a65"))
                .build().postAsync(new ICallback<MyBaseListResponse<ExitReasonModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ExitReasonModel> data) {
                        if (data.isSucc()){
                            showContentView();
                            // Marks the first reason as checked inside the popup's data only, so
                            // aid and the reason label stay empty until the user confirms a choice
                            // in the popup.
                            if (!data.data.isEmpty()){
                                data.data.get(0).isCheck = true;
                            }
                            exitReasonPopu = new ExitReasonPopu(mActivity,data.data);
                            exitReasonPopu.setOnReasonListener(new ExitReasonPopu.OnReasonListener() {
                                @Override
                                public void reason(String id, String content) {
                                    binding.tvReason.setText(content);
                                    aid = id;
                                }
                            });
                        }
                    }

                    // On failure nothing changes: the content view is not shown and exitReasonPopu
                    // stays null.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
