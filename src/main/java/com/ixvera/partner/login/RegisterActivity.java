/*
 * Registration screen that validates phone, verification code, password and agreement consent
 * before passing them to RegisterPresenter. CodePresenter requests an SMS code; on success the
 * button counts down and any returned code fills the code field. A successful registration stores
 * the token and user info, refreshes the common headers, may open the profile-completion screen,
 * posts a login event and closes. Agreement links fetch their text by column id and show it in a
 * web screen. A text watcher strips non-alphanumeric characters from the password as it is typed.
 */
package com.ixvera.partner.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.login.bean.CodeResponse;
import com.ixvera.partner.login.bean.RegisterResponse;
import com.ixvera.partner.login.databinding.ActivityRegisterBinding;
import com.ixvera.partner.login.presenter.CodePresenter;
import com.ixvera.partner.login.presenter.ICodeView;
import com.ixvera.partner.login.presenter.IRegisterView;
import com.ixvera.partner.login.presenter.RegisterPresenter;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> implements IRegisterView, ICodeView {
    /**
     * Agreement consent flag, false at start. Three click paths toggle it, and registration is
     * refused while it is false.
     */
    private boolean isCheck;
    private String agreementString;
    private RegisterPresenter mPresenter;
    private CodePresenter mCodePresenter;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_register;
    }

    @Override
    protected void initViewsAndEvents() {
        mPresenter = new RegisterPresenter(this);
        mCodePresenter = new CodePresenter(this);

        mPresenter.registerAgreementRequest();
        // Non-letters and non-digits are filtered out of the password before the user can submit.
        addTextWatcher(binding.edtPassword);
        binding.tvLoginGetCode.setOnClickListener(this);
        binding.tvRegister.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        binding.tvAgreement.setOnClickListener(this);
        binding.llRegisterGoLogin.setOnClickListener(this);
        binding.tvPrivacyProtocol.setOnClickListener(this);


        binding.tvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each toggle flips the flag and sets the matching checkbox image, so the image
                // always matches isCheck.
                isCheck = !isCheck;
                if (isCheck) {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_checked);
                } else {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_normal);
                }
            }
        });
        binding.ivAgreeCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCheck = !isCheck;
                if (isCheck) {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_checked);
                } else {
                    binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_normal);
                }
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        // Clicks registered with this activity are dispatched here by view id.
        if (view.getId() == R.id.tv_privacy_protocol) {
            getConfig(2);

        } else if (view.getId() == R.id.tv_agreement) {
            getConfig(1);
        } else if (view.getId() == R.id.tv_login_get_code) {
            // A code request needs a non-empty, correctly formatted phone; an empty field shows
            // its own hint as the message.
            String mobile = binding.edtPhone.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                toast(binding.edtPhone.getHint().toString());
                return;
            }
            if (!StringUtils.isMobileNO(mobile)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }

            mCodePresenter.codeRequest(mobile, "1", "");
        } else if (view.getId() == R.id.tv_register) {
            // Checks run in order: phone present, phone format, code present, password present,
            // password style, agreement ticked. The first failure shows a toast and stops.
            String mobile = binding.edtPhone.getText().toString().trim();
            String password = binding.edtPassword.getText().toString().trim();
            if (StringUtils.isEmpty(mobile)) {
                toast(binding.edtPhone.getHint().toString());
                return;
            }

            if (!StringUtils.isMobileNO(mobile)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            if (StringUtils.isEmpty(binding.edtCode.getText().toString())) {
                toast(getString(R.string.str_verification_code_cannot_be_empty));
                return;
            }
            if (TextUtils.isEmpty(password)) {
                toast(binding.edtPassword.getHint().toString());
                return;
            }
            if (!StringUtils.matchPwdStyle(password)) {
                toast(getString(R.string.str_password_does_not_conform_to_rules));
                return;
            }

            if (!isCheck) {
                toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                return;
            }

            mPresenter.registerRequest(mobile, password, binding.edtCode.getText().toString().trim(), binding.edRegInviteCode.getText().toString());

        } else if (view.getId() == R.id.llyt_agree) {
            isCheck = !isCheck;
            if (isCheck) {
                binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_checked);
            } else {
                binding.ivAgreeCheck.setImageResource(R.mipmap.icon_address_checkbox_normal);
            }
        } else if (view.getId() == R.id.iv_show_password) {
            // The selected state stands for "password visible": selected shows plain text,
            // unselected masks it.
            binding.ivShowPassword.setSelected(!binding.ivShowPassword.isSelected());
            if (binding.ivShowPassword.isSelected()) {
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // The cursor moves back to the end, because changing the transformation method resets
            // its position.
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
        } else if (view.getId() == R.id.ll_register_go_login) {
            finish();
        }
    }

    @Override
    public void getRegisterResponse(RegisterResponse response) {
        // The message is always shown. State changes only when the response succeeds and carries
        // data.
        showToast(response.msg);
        if (response.isSucc()) {
            if (response.data != null) {
                AccountManger.getInstance().setUserToken(response.data.userinfo.user_token);
                AccountManger.getInstance().setUserInfo(response.data.userinfo);
                CommonConfig.setHeaders();
                // When is_reg equals 1 the profile-completion screen is also opened before this
                // screen finishes.
                if (response.data.userinfo.is_reg == 1)
                    openActivity(ImproveInformationActivity.class);
                // The "登录成功" string is posted on EventBus so any subscriber can react to the new
                // login.
                EventBus.getDefault().post("登录成功");
                finish();
            }
        }
    }

    @Override
    public void getRegisterAgreement(BaseResponse response) {
        agreementString = "";
    }

    @Override
    public void getCodeResponse(CodeResponse response) {
        // A successful request starts the countdown on the get-code button via TimerUtil. If the
        // response includes a code, it is written into the code field.
        showToast(response.msg);
        if (response.isSucc()) {
            new TimerUtil(binding.tvLoginGetCode).timers();
            if (response.data != null) {
                binding.edtCode.setText(response.data.code);
            }
        }
    }

    private void getConfig(int column_id) {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", column_id)  //1用户协议 2隐私政策
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        // The web screen opens with the config item's name as title and its
                        // content as the page.
                        if (data != null && data.data != null) {
                            if (data.data != null) {
                                openWebActivity(data.data.getName(), data.data.getContent());
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure only the error message is shown, and no screen opens.
                        showToast(errMsg);
                    }
                });
    }

    private void addTextWatcher(final EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The whole field is re-read rather than the changed range, so pasted text is
                // filtered too. For example, "ab_1!" becomes "ab1".
                String editable = evPwd.getText().toString();
                // 只保留字母和数字
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                // setText fires this watcher again, but the filtered text then equals itself, so
                // the second pass does nothing and the recursion stops. The cursor goes to the end
                // of the filtered text.
                if (!editable.equals(str)) {
                    evPwd.setText(str);
                    evPwd.setSelection(str.length());
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

}
