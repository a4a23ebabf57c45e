/*
 * Resets a forgotten password. The screen validates the phone, SMS code and new password input. It
 * requests a code through CodePresenter with type "2" and submits the reset through
 * ForgetPresenter. Results return through the ICodeView and IForgetView callbacks. A sent code
 * starts the resend countdown and may fill in the code field, and a successful reset closes the
 * screen. Whether the password is visible follows the eye button's selected state.
 */
package com.ixvera.partner.login;

import android.content.Intent;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.login.bean.CodeResponse;
import com.ixvera.partner.login.databinding.ActivityForgetPasswordBinding;
import com.ixvera.partner.login.presenter.CodePresenter;
import com.ixvera.partner.login.presenter.ForgetPresenter;
import com.ixvera.partner.login.presenter.ICodeView;
import com.ixvera.partner.login.presenter.IForgetView;

/**
 * 忘记密码
 */
public class ForgetPasswordActivity extends BaseActivity<ActivityForgetPasswordBinding> implements IForgetView, ICodeView {

    private ForgetPresenter mPresenter;
    private CodePresenter mCodePresenter;
    private boolean isEyePassword = true;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_forget_password;
    }

    @Override
    protected void initViewsAndEvents() {
        initTitle("忘记密码");
        StatusBarUtils.translucentStatusBar(this, true, false);
        mPresenter = new ForgetPresenter(this);
        mCodePresenter = new CodePresenter(this);
        binding.tvForgetPasswordCode.setOnClickListener(this);
        binding.tvForgetPasswordSubmit.setOnClickListener(this);
        binding.ivForgetPasswordEye.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.tv_forget_password_code) {// 发送验证码
            if (TextUtils.isEmpty(binding.edtForgetPasswordPhone.getText().toString().trim())) {
                toast(binding.edtForgetPasswordPhone.getHint().toString());
                return;
            }
            if (!StringUtils.isMobileNO(binding.edtForgetPasswordPhone.getText().toString().trim())) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            // The type is "2" with an empty third argument, unlike the bind screen's "8" and
            // "wx_unionid".
            mCodePresenter.codeRequest(binding.edtForgetPasswordPhone.getText().toString().trim(), "2", "");
        } else if (view.getId() == R.id.iv_forget_password_eye) {// 隐藏/显示密码
            // The selected state is flipped first and the transformation is chosen from the new
            // state, so selected means the password is visible.
            binding.ivForgetPasswordEye.setSelected(!binding.ivForgetPasswordEye.isSelected());
            if (binding.ivForgetPasswordEye.isSelected()) {
                binding.edtForgetPasswordPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtForgetPasswordPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // Moves the cursor back to the end of the text after the transformation changes.
            binding.edtForgetPasswordPassword.setSelection(binding.edtForgetPasswordPassword.getText().length());
        } else if (view.getId() == R.id.tv_forget_password_submit) {
            // 提交
            String pass = binding.edtForgetPasswordPassword.getText().toString().trim();
            // The checks stop at the first failure: empty phone, phone format, empty code, empty
            // password, then password style; an empty code shows a fixed string rather than the
            // field hint.
            if (TextUtils.isEmpty(binding.edtForgetPasswordPhone.getText().toString().trim())) {//手机号为空
                toast(binding.edtForgetPasswordPhone.getHint().toString());
                return;
            }
            if (!StringUtils.isMobileNO(binding.edtForgetPasswordPhone.getText().toString().trim())) {//手机号格式不正确
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            if (TextUtils.isEmpty(binding.edtForgetPasswordCode.getText().toString().trim())) {//验证码为空
                toast(getString(R.string.str_verification_code_cannot_be_empty));
                return;
            }
            if (TextUtils.isEmpty(pass)) {//密码为空
                toast(binding.edtForgetPasswordPassword.getHint().toString());
                return;
            }
            if (!StringUtils.matchPwdStyle(pass)) {//密码格式不正确
                toast(binding.edtForgetPasswordPassword.getHint().toString());
                return;
            }


            // The fields are read and trimmed again, so the password sent equals pass.
            mPresenter.forgetRequest(binding.edtForgetPasswordPhone.getText().toString().trim(),
                    binding.edtForgetPasswordCode.getText().toString().trim(),
                    binding.edtForgetPasswordPassword.getText().toString().trim());
        }
    }

    @Override
    protected View getBindingContentView() {
        // Inflates the view binding and stores it in the inherited binding field before returning
        // the root; every view used above is reached through that field.
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }


    @Override
    public void getCodeResponse(CodeResponse response) {
        // The server message is shown whether or not the code was sent.
        showToast(response.msg);
        if (response.isSucc()) {
            //发送成功
            new TimerUtil(binding.tvForgetPasswordCode).timers();
            if (response.data != null) {
                // When the response carries the code, it is filled in so the user need not type
                // it.
                binding.edtForgetPasswordCode.setText(response.data.code);
            }
        }

    }

    @Override
    public void getForgetResponse(BaseResponse response) {
        // The screen closes only on success, so after an error the input stays available for
        // correction.
        showToast(response.msg);
        //忘记密码
        if (response.isSucc()) {
            finish();
        }
    }
}
