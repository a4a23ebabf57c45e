/*
 * Edits the profile's self-introduction text with a live character count and saves it. The field
 * is prefilled from the stored autograph, a watcher keeps the "n/100" counter in step with each
 * edit, and the save button sends the text to the profile endpoint. A successful reply posts
 * "修改资料" on EventBus and closes the screen.
 */
package com.ixvera.partner.user;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.user.databinding.ActivitySynopsisBinding;

import org.greenrobot.eventbus.EventBus;

public class SynopsisActivity  extends BaseStateActivity<ActivitySynopsisBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("简介", Title.BLACK_TITLE);
        inflate.icCommonTitleBar.rightTitle.setText("保存");
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no empty check here, so empty text is sent as it stands, unlike on the
                // nickname screen.
                String content = binding.etContent.getText().toString();
                save(content);
            }
        });

        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        // With an empty or null autograph, the field and the counter keep their layout defaults.
        if (!StringUtils.isEmpty(userInfo.autograph)){
            binding.etContent.setText(userInfo.autograph);
            binding.etContent.setSelection(userInfo.autograph.length());
            // Counts characters; for example, a 12-character text shows "12/100". This code only
            // displays the 100 and enforces no limit.
            binding.tvContentSize.setText(userInfo.autograph.length()+"/100");
        }
        // The watcher is added after the prefill, so the counter is set for the prefilled text above.
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // length() counts UTF-16 units, so a character outside the basic plane, such as
                // many emoji, counts as 2.
                binding.tvContentSize.setText(s.toString().length()+"/100");
            }
        });
    }

    /**
     * Sends the text under the autograph key to the same endpoint as the other profile screens; a
     * failure only toasts and keeps the edit.
     */
    private void save(String autograph) {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParam("autograph", autograph)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc(true)) {
                            EventBus.getDefault().post("修改资料");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
}
