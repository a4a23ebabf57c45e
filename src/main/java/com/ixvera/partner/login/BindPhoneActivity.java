/*
 * Binds a phone number to a social login. The screen validates the phone, SMS code and password
 * input. It asks CodePresenter for a code and then sends the binding through LoginPresenter,
 * together with the qqwxmap string taken from the intent. Results come back through the ICodeView
 * and ILoginView callbacks. A sent code starts the resend countdown and may fill in the code
 * field. A successful login stores the token and user info, refreshes the request headers, and
 * then routes either to the main screen or to profile completion.
 */
package com.ixvera.partner.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.login.bean.CodeResponse;
import com.ixvera.partner.login.bean.LoginResponse;
import com.ixvera.partner.login.databinding.ActivityBindPhoneBinding;
import com.ixvera.partner.login.presenter.CodePresenter;
import com.ixvera.partner.login.presenter.ICodeView;
import com.ixvera.partner.login.presenter.ILoginView;
import com.ixvera.partner.login.presenter.LoginPresenter;

import java.util.Map;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity<ActivityBindPhoneBinding> implements ILoginView, ICodeView {
    /**
     * Read from the intent extra of the same name, and passed unchanged as the last argument of
     * the social login request.
     */
    private String qqwxmap;
    private LoginPresenter mPresenter;
    private CodePresenter mCodePresenter;

    //  是否隐藏密码
    private boolean isEyePassword = true;
    //  是否隐藏邀请码
    private boolean isEyeInvite = true;
    private Map<String, String> mMap;

    @Override
    protected void getIntentData(Intent intent) {
        // Reads from getIntent() instead of the parameter; getExtras() returns null when the
        // intent has no extras, and then this line throws.
        qqwxmap = getIntent().getExtras().getString("qqwxmap");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("");
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
        // All four views use this activity as their listener, and onClickEvent tells them apart by
        // view id.
        binding.tvBindGetCode.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        binding.ivCodeSee.setOnClickListener(this);
        binding.tvBindSubmit.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_bind_get_code) {
            //            发送验证码
            if (StringUtils.isEmpty(binding.edBindPhone.getText().toString().trim())) {
                // An empty field shows its own hint text as the prompt.
                toast(binding.edBindPhone.getHint().toString());
                return;
            }
            if (!StringUtils.isMobileNO(binding.edBindPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            // Type "8" and the "wx_unionid" tag are sent as given; this path checks the format
            // with StringUtils.isMobileNO, while submit uses InputCheckUtil.checkPhoneNum.
            mCodePresenter.codeRequest(binding.edBindPhone.getText().toString().trim(), "8", "wx_unionid");
        } else if (view.getId() == R.id.iv_show_password) {
            //  是否隐藏密码
            if (isEyePassword) {
                // isEyePassword starts true, meaning hidden, so the first tap reveals the text;
                // the flag flips after each tap, which alternates between showing and hiding.
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyePassword = !isEyePassword;
        } else if (view.getId() == R.id.iv_code_see) {
            //  是否隐藏邀请码
            if (isEyeInvite) {
                // The invite code field uses the same toggle, driven by isEyeInvite.
                binding.edBindInvite.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edBindInvite.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            isEyeInvite = !isEyeInvite;
        } else if (view.getId() == R.id.tv_bind_submit) {
            String phone = binding.edBindPhone.getText().toString().trim();
            String code = binding.edBindCode.getText().toString().trim();
            // The checks run in order and stop at the first failure: empty phone, phone format,
            // empty code, empty password, then password style; a failed style check reuses the
            // password hint as its message.
            if (StringUtils.isEmpty(phone)) {
                toast(binding.edBindPhone.getHint().toString());
                return;
            }
            if (!InputCheckUtil.checkPhoneNum(phone)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            if (StringUtils.isEmpty(code)) {
                toast(binding.edBindCode.getHint().toString());
                return;
            }
            if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                toast(binding.edtPassword.getHint().toString());
                return;
            }
            if (!StringUtils.matchPwdStyle(binding.edtPassword.getText().toString().trim())) {
                toast(binding.edtPassword.getHint().toString());
                return;
            }
            // The invite code is sent even when it is empty; "8" matches the type used in the code
            // request.
            mPresenter.socialLoginRequest(phone,code,binding.edtPassword.getText().toString().trim(),
                    binding.edBindInvite.getText().toString().trim(),"8", qqwxmap);

        }
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // The server message is shown whether or not the request succeeded.
        showToast(response.msg);
        if (response.isSucc()) {
            //发送成功
            new TimerUtil(binding.tvBindGetCode).timers();
            if (response.data != null) {
                // When the response carries the code, it is filled in so the user need not type
                // it.
                binding.edBindCode.setText(response.data.code);
            }
        }
    }

    @Override
    public void getWXLoginResponse(LoginResponse response, Map<String, String> map) {
        showToast(response.msg);
        if (response.isSucc() && response.data != null) {
            // This assumes data.userinfo is non-null; the token and user info are stored before
            // setHeaders runs.
            AccountManger.getInstance().setUserToken(response.data.userinfo.user_token);
            AccountManger.getInstance().setUserInfo(response.data.userinfo);
            CommonConfig.setHeaders();
            // An is_reg of 0 routes to the main screen and leaves this activity open; any other
            // value opens ImproveInformationActivity and finishes this one.
            if (response.data.userinfo.is_reg == 0) {
                routeActivity("/main/main");
            } else {
                openActivity(ImproveInformationActivity.class);
                BindPhoneActivity.this.finish();
            }
        }
    }

    /**
     * Left empty; on this screen only the social login result above is acted on.
     */
    @Override
    public void getLoginResponse(LoginResponse response) {

    }

}
