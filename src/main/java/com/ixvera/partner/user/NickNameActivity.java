/*
 * Lets the user edit the nickname and save it. The field is prefilled from the stored profile. A
 * clear icon tracks whether the text is empty. The save button sends text that isn't empty to the
 * profile endpoint. On a successful reply it posts "修改资料" on EventBus and finishes; otherwise the
 * screen stays open and shows a toast.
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
import com.ixvera.partner.user.databinding.ActivityNicknameBinding;

import org.greenrobot.eventbus.EventBus;

public class NickNameActivity  extends BaseStateActivity<ActivityNicknameBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("昵称", Title.BLACK_TITLE);

        inflate.icCommonTitleBar.rightTitle.setText("保存");
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed; nothing here trims whitespace before the check or the
                // request.
                String content = binding.etName.getText().toString();
                if (StringUtils.isEmpty(content)){
                    // The field's hint doubles as the error message, so changing the hint in the
                    // layout changes this toast.
                    toast(binding.etName.getHint().toString());
                    return;
                }
                save(content);
            }
        });

        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        binding.etName.setText(userInfo.nickname);
        // Puts the cursor at the end of the prefilled text. A null nickname leaves the field empty.
        binding.etName.setSelection(binding.etName.getText().length());

        // The watcher is added after the prefill, so the clear icon's starting visibility comes
        // from the layout, not from this watcher.
        binding.etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon for any text and hides it for empty text, after every edit.
                if (StringUtils.isEmpty(s.toString())){
                    binding.ivClose.setVisibility(View.GONE);
                }else {
                    binding.ivClose.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setText("") already fires afterTextChanged, which hides the icon; the next line
                // hides it again directly.
                binding.etName.setText("");
                binding.ivClose.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the nickname under the nickname key to the same endpoint the other profile screens
     * use; a failure only toasts and keeps the edit.
     */
    private void save(String content) {
        ProRequest.get(this)
                .setUrl(UserRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParam("nickname", content)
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
