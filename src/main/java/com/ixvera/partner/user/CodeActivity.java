/*
 * Shows the user's QR code screen. Nickname, hometown and avatar come at once from the stored
 * profile, and onReload fetches the URL of the QR image. Every callback branch, whether success,
 * an unsuccessful reply or a failure, calls showContentView.
 */
package com.ixvera.partner.user;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.user.databinding.ActivityCodeBinding;
import com.ixvera.partner.user.model.CodeModel;
import com.bumptech.glide.Glide;

public class CodeActivity extends BaseStateActivity<ActivityCodeBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("我的二维码",Title.WITH_TITLE_TRANSPARENT);

        // The profile fields below are filled no matter how the request turns out.
        showProgressView("");

        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        binding.tvName.setText(userInfo.nickname);
        binding.tvAddress.setText(userInfo.hometown);
        // The avatar falls back to ic_logo while it loads and when loading fails.
        Glide.with(mActivity).load(userInfo.avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.civUser);
    }

    @Override
    public void onReload() {

        ProRequest.get(mActivity)
                .setUrl(UserRequestApi.getUrl("/api/m5234/641ee42b715ef"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<CodeModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CodeModel> data) {
                        // Any answer reveals the content; the QR image loads only on success, with
                        // ic_logo while loading and when the image fails.
                        if (data.isSucc()){
                            showContentView();
                            Glide.with(mActivity).load(data.data.qrcode_url).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.ivImage);
                        } else {
                            showContentView();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failed request still shows the profile part, without a QR image.
                        showContentView();
                        toast(msg);
                    }
                });
    }
}
