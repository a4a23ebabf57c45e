/*
 * Entry screen for changing the login password (ModifyType 1, the default) or the payment password
 * (any other value). It offers two routes. Verifying the old password goes to a different screen
 * for each type, and verifying by phone passes the type on. isSetPayPwd asks the server whether
 * each password is set and, when the one for the current type is not, hides the old-password
 * route.
 */
package com.ixvera.partner.settings;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.bean.PasswordStatus;
import com.ixvera.partner.settings.databinding.ActivityChangePasswordBinding;

/**
 * 修改密码
 */
public class ChangePasswordActivity extends BaseStateActivity<ActivityChangePasswordBinding> {

    //修改类型
    private int modifyType;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_change_password;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra defaults to 1, which is the login-password case.
        modifyType = getIntent().getIntExtra("ModifyType", 1);
        if (modifyType == 1) {//修改登录密码
            initTitle(getString(R.string.str_Change_Password), Title.BLACK_TITLE);
        } else {//修改支付密码
            initTitle(getString(R.string.str_Modify_payment_password), Title.BLACK_TITLE);
            // Only the payment case relabels the old-password route; the login case keeps the
            // layout's text.
            binding.tvOldPassword.setText(R.string.str_Verification_and_modification_of_old_payment_password);
        }
        binding.tvOldPassword.setOnClickListener(this);
        binding.tvPhone.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_old_password) {
            if (modifyType == 1) {
                Bundle bundleModifyOldPassword = new Bundle();
                bundleModifyOldPassword.putInt("modifyType", modifyType);
                // The login case passes the type on to the old-password screen. The payment case
                // opens its own screen with no extras.
                routeActivity("/settings/modify_old", bundleModifyOldPassword);
            } else {
                routeActivity("/settings/activity_modify_pwd_pay");
            }
        } else if (view.getId() == R.id.tv_phone) {
            Bundle bundleBindPhone = new Bundle();
            bundleBindPhone.putInt("ModifyType", modifyType);
            // The phone-verification screen gets the current type plus isModify 2.
            bundleBindPhone.putInt("isModify",2);
            routeActivity("/settings/modifyPwd", bundleBindPhone);
        }
    }

    /**
     * 判断是否有支付密码
     **/
    private void isSetPayPwd() {
        // Posts with no parameters; the reply carries both flags, and modifyType decides which one
        // is used.
        ProRequest.get(this).setUrl(SettingsRequestApi.getUrl("/api/m5234/604f064040df0")).build().postAsync(new ICallback<MyBaseResponse<PasswordStatus>>() {
            @Override
            public void onSuccess(MyBaseResponse<PasswordStatus> data) {
                if (data.isSucc()) {
                    showContentView();
                    if (modifyType == 1) {
                        // A 0 flag means no password of that kind is set, so there is no old one
                        // to verify and the route is hidden.
                        if (data.data.is_password == 0) {
                            binding.tvOldPassword.setVisibility(View.GONE);
                        } else {
                            binding.tvOldPassword.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (data.data.is_pay_password == 0) {
                            binding.tvOldPassword.setVisibility(View.GONE);
                        } else {
                            binding.tvOldPassword.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {

            }
        });
    }
}
