/*
 * Verifies the signed-in user with an SMS code before sending them on to change the login
 * password, set or change the payment password, or rebind the phone number. The mode read by
 * getIntentData decides the title, the scene string sent with each request and the screen opened
 * next. initViewsAndEvents shows a masked phone, chooses the number to send and creates the
 * presenter used by the click handler. The presenter's callbacks, getCodeResponse and
 * checkCodeResponse, start the resend countdown or route onward and close this screen.
 */
package com.ixvera.partner.settings;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.bean.CodeModel;
import com.ixvera.partner.settings.databinding.ActivityModifyPwdBinding;
import com.ixvera.partner.settings.presenter.CodePresenter;
import com.ixvera.partner.settings.presenter.ICodeView;

public class ModifyPwdActivity extends BaseActivity<ActivityModifyPwdBinding> implements ICodeView {
    private CodePresenter codePresenter;
    /**
     *
     * 1 login password  2 payment password  other: bind phone number
     */
    private int mType;
    /**
     * Read only when mType is 2: the value 2 selects the "set payment password" title and any
     * other value selects "modify"; it is passed on unchanged to the payment-password screen.
     */
    private int isModify;
    /**
     * The number sent with every code request and check; when the stored mobile already contains
     * '*', the separate _mobile field is used instead.
     */
    private String mobile;

    @Override
    protected void getIntentData(Intent intent) {
        Bundle extras = intent.getExtras();
        // With no extras both fields stay 0, so mType 0 falls into the phone-binding branch
        // everywhere.
        if (extras != null) {
            mType = extras.getInt("ModifyType");
            isModify = extras.getInt("isModify");
        }
    }

    @Override
    protected void initViewsAndEvents() {
        if (mType == 1) {
            initTitle(getString(R.string.str_Change_Password));
        } else if (mType == 2) {
            if(isModify==2){
                initTitle(getString(R.string.str_Set_payment_password));
            }else{
                initTitle(getString(R.string.str_Modify_payment_password));
            }
        } else {
            initTitle(getString(R.string.str_Modify_and_bind_the_phone_number));
        }
        //获取自己的手机号
        UserInfo userInfo = AccountManger.getInstance().getUserInfo();
        if (userInfo != null) {
            // An already masked number is shown as it is; otherwise the first three and last four
            // characters are kept, e.g. "13812345678" becomes "138****5678".
            if (userInfo.mobile.contains("*")){
                binding.tvPhone.setText(userInfo.mobile);
            }else{
                binding.tvPhone.setText(userInfo.mobile.substring(0, 3)
                        + "****" + userInfo.mobile.substring(userInfo.mobile.length() - 4));
            }

        } else {
            // With no user there is nothing to verify, so the screen closes before the presenter
            // and listeners are set up; the return also skips the later userInfo.mobile reads.
            toast(getString(R.string.str_Please_login_first));
            finish();
            return;
        }
        codePresenter = new CodePresenter(this);
        if (userInfo.mobile.contains("*")){
            mobile=AccountManger.getInstance().getUserInfo()._mobile;
        }else{
            mobile=AccountManger.getInstance().getUserInfo().mobile;
        }
        binding.tvChangePasswordCode.setOnClickListener(this);
        binding.btnNext.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View v) {
        int id = v.getId();
        // Scene string for the server: "2" for the login password, "6" for both the payment
        // password and phone binding.
        if (id == R.id.tv_change_password_code) {
            if (mType == 1) {
                codePresenter.codeRequest(mobile, "2");
            } else if (mType == 2) {
                codePresenter.codeRequest(mobile, "6");
            } else {
                codePresenter.codeRequest(mobile, "6");//绑定手机号
            }
        } else if (id == R.id.btn_next) {
            // Empty input is rejected first, then anything shorter than four characters, before
            // the server check is made.
            String code = binding.etText.getPassword().trim();
            if (TextUtils.isEmpty(code)) {
                toast(getString(R.string.str_Please_obtain_the_verification_code_first));
                return;
            }
            if (code != null) {
                if (code.length() < 4) {
                    toast(getString(R.string.str_Incorrect_verification_code));
                    return;
                }
            }
            if (mType == 1) {
                codePresenter.checkCode(mobile, code, "2");
            } else if (mType == 2) {
                codePresenter.checkCode(mobile, code, "6");
            } else {
                codePresenter.checkCode(mobile, code, "6");
            }
        }
    }

    @Override
    public void getCodeResponse(MyBaseResponse<CodeModel> codeResponse) {
        // The server message is shown whether or not the request succeeded; only a success starts
        // the countdown on the code button.
        this.showToast(codeResponse.msg);
        if (codeResponse.isSucc()) {
            new TimerUtil(binding.tvChangePasswordCode).timers();
        }
    }

    @Override
    public void checkCodeResponse(BaseResponse baseResponse) {
        if (baseResponse.isSucc(true)) {
            // The code is read again because only the login-password screen receives it, along
            // with type and phone; the payment screen gets only isModify, and phone binding gets
            // nothing.
            String code = binding.etText.getPassword().trim();
            //登录密码 和 支付密码 跳转修改密码页面
            if (mType == 1) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", mType);
                bundle.putString("phone", mobile);
                bundle.putString("code", code);
                routeActivity("/settings/modify_password", bundle);
            } else if (mType == 2) {
                Bundle bundle = new Bundle();
                bundle.putInt("isModify", isModify);

                routeActivity("/settings/activity_modify_pwd_pay", bundle);
            } else {
                //绑定手机号 跳转绑定手机号页面
                routeActivity("/settings/modifyPhone");
            }
            // Reached only after a successful check, so a failed check leaves the user here to
            // retry.
            finish();
        }
    }
}
