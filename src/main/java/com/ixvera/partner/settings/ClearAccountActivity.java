/*
 * Account-cancellation flow shown as three panels in one screen: a start panel with
 * server-provided notice text, a reason panel and a confirm panel. Loading fetches the notice and
 * the reason list and preselects the first reason. Choosing a reason sets aid and the reason text.
 * The exception is the entry named like the localized "other" string, which clears the text and
 * opens a free-text box. Next fixes the chosen reason. Confirming opens a second dialog, and only
 * its callback submits reason and aid, then opens the submitted screen and closes this one on
 * success.
 */
package com.ixvera.partner.settings;

import android.content.Intent;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.ixvera.partner.settings.adapter.ClearReasonAdapter;
import com.ixvera.partner.settings.bean.ClearReasonBean;
import com.ixvera.partner.settings.databinding.ActivityClearAccountBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;

public class ClearAccountActivity extends BaseActivity<ActivityClearAccountBinding> {

    /**
     * Reason text for the current selection. Empty means the free-text box supplies it when Next
     * is pressed.
     */
    private String           mReason;
    private ClearReasonAdapter mAdapter;
    /**
     * aid of the selected reason, sent as cancelType on submit; it stays 0 if nothing was loaded
     * or tapped.
     */
    private int aid;
    /**
     * The reason fixed when Next passes, and the value sent on submit.
     */
    private String reason;
    private String rule;



    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Account_cancellation));

        binding.rcvReason.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ClearReasonAdapter();
        binding.rcvReason.setAdapter(mAdapter);
       binding.llWriteOther.setVisibility(View.GONE);
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                ClearReasonBean reasonBean = mAdapter.getData().get(position);
                aid = reasonBean.aid;
                // Matches against the app's localized "other" text, so only a server name with
                // exactly that wording opens the free-text box.
                if (TextUtils.equals(getString(R.string.str_other),reasonBean.name)) {
                    binding.llWriteOther.setVisibility(View.VISIBLE);
                    mReason = "";
                } else {
                    binding.llWriteOther.setVisibility(View.GONE);
                    mReason = reasonBean.name;
                    // Clears any typed text so it is not left over when a fixed reason is chosen
                    // after "other".
                    binding.edWriteReason.setText("");
                }
                // setSelect marks the tapped row; the preselected first row was flagged through
                // isSelected when the list loaded.
                mAdapter.setSelect(position);
            }
        });

        getClearAccountData();

        binding.tvStartWriteClear.setOnClickListener(this);
        binding.tvCheckOk.setOnClickListener(this);
        binding.tvCheckCancel.setOnClickListener(this);
        binding.tvWriteNext.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_start_write_clear) {
            binding.llStartClear.setVisibility(View.GONE);
            binding.llWriteClear.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_write_next) {
            // With "other" chosen mReason is empty, so the typed text becomes the reason. A fixed
            // choice ignores the box.
            if (TextUtils.isEmpty(mReason)) {
                mReason = binding.edWriteReason.getText().toString();
            }
            // An empty reason keeps the reason panel open and shows a prompt instead of moving on.
            if (StringUtils.isEmpty(mReason)) {
                toast("请填写注销原因");
                return;
            }
            reason = mReason;
            binding.llWriteClear.setVisibility(View.GONE);
            binding.llCheckClear.setVisibility(View.VISIBLE);
        } else if (view.getId() == R.id.tv_check_ok) {
            BaseTitleDialogPopu baseTitleDialogPopu = new BaseTitleDialogPopu(mActivity, "提示", "请再次确认，您已了解了注销风险，\n并要继续执行该操作", "取消", "确定");
            baseTitleDialogPopu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                @Override
                public void baseClick() {
                   // submitClearAccount runs only from this dialog callback, never directly from
                   // the confirm panel.
                   submitClearAccount();
                }
            });
            new XPopup.Builder(mActivity).asCustom(baseTitleDialogPopu).show();

        } else if (view.getId() == R.id.tv_check_cancel) {
            // Cancel on the confirm panel leaves the screen without submitting anything.
            finish();
        }
    }


    @Override
    protected void getIntentData(Intent intent) {

    }

    public void getClearAccountData() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/641568f1b6f87") )
                .addParam("column_id","6")
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            binding.tvClearStartTip.setText(Html.fromHtml(data.data.getContent()));
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/637c458b131e3") )
                .build()
                .getAsync(new ICallback<MyBaseListResponse<ClearReasonBean>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ClearReasonBean> data) {
                        if (data.isSucc()) {
                            // An empty list preselects nothing, leaving aid at 0 and mReason null
                            // until the user taps a row.
                            if (!data.data.isEmpty()) {
                                aid = data.data.get(0).aid;
                                data.data.get(0).isSelected = true;
                                mReason = data.data.get(0).name;
                            }
                            // The list is handed over after the first item is flagged, so that row
                            // shows as selected.
                            mAdapter.setNewInstance(data.data);
                        }
                    }
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    public void submitClearAccount() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/637c4d70d3aa8"))
                .addParam("reason", reason)
                .addParam("cancelType", aid)
                .build().postAsync(true,new ICallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse data) {
                if (data.isSucc()) {
                    // Only a successful reply moves on; a failure or an unsuccessful reply leaves
                    // the confirm panel showing.
                    openActivity(SubmitAccountActivity.class);
                    finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
    }



}
