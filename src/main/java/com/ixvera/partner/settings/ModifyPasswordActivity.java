/*
 * Lets the user set a new login password or a new payment password, and picks the mode from the
 * "type" value that getBundleData reads before initViewsAndEvents sets up the two fields. In login
 * mode both fields accept up to 12 letters and digits. In the other mode they accept up to 6
 * digits, and text watchers strip any other character as it is typed. On submit the two entries
 * are checked for presence, length, content and equality before they are posted. A successful
 * login-password change logs the user out and routes to login, while a payment-password change
 * also sends the phone and code from the bundle and then just closes the screen.
 */
package com.ixvera.partner.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.InputCheckUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.bean.BaseResponse;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.databinding.ActivityModifyPasswordBinding;
import com.ixvera.partner.settings.interfaces.CommonBack;
import com.ixvera.partner.settings.presenter.ModifyPasswordPresenter;
import com.blankj.utilcode.util.ActivityUtils;

import java.util.regex.Pattern;

/**
 * 修改密码
 */
public class ModifyPasswordActivity extends BaseActivity<ActivityModifyPasswordBinding> implements CommonBack<BaseResponse> {
    /**
     * Only this exact value selects login-password mode; any other value, including the default 0
     * left by a missing bundle key, falls into payment-password mode.
     */
    public static final int MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY = 1;//修改登录密码
    /**
     * Payment mode value; the payment request sends the current type as its "type" parameter.
     */
    public static final int MODIFY_PASSWORD_ACTIVITY_PHONE_VERIFICATION_CODE_TYPE_KEY = 2;//修改支付密码-手机验证码
    /**
     * Phone number and verification code from the bundle; they are sent only with the
     * payment-password request.
     */
    private String mPhone;
    private String mCode;
    private ModifyPasswordPresenter presenter;
    private boolean isEyePassword = true;
    /**
     * Stays 0 until getBundleData runs, and initViewsAndEvents reads it to choose the mode, so the
     * bundle must be read first.
     */
    public int type = 0;

    @Override
    protected void getBundleData(Bundle bundle) {
        super.getBundleData(bundle);
        // Bundle.getString returns null for a missing key, so mPhone and mCode are null when the
        // caller does not supply them.
        mPhone = bundle.getString("phone");
        type = bundle.getInt("type");
        mCode = bundle.getString("code");
    }

    @Override
    protected void initPUserInfo() {
        AccountManger.getInstance().getUserInfo();
        super.initPUserInfo();
    }

    @Override
    protected void initViewsAndEvents() {
        presenter = new ModifyPasswordPresenter(mActivity);

        if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {//修改登录密码
            initTitle(getString(R.string.str_Change_Password));
            binding.edtModifyNewPassword.setHint(R.string.str_Please_enter_new_password);
            // The length filter caps input at 12 characters, and submit rejects fewer than 6, so a
            // login password ends up 6 to 12 characters long.
            binding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            binding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding.edtModifyPassword.setHint(R.string.str_Please_enter_the_new_password_again);
            binding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            // Each field gets its own watcher, which drops anything other than ASCII letters and
            // digits.
            addTextWatcher(binding.edtModifyNewPassword);
            addTextWatcher(binding.edtModifyPassword);

        } else {//修改支付密码
            initTitle(getString(R.string.str_Modify_payment_password));
            binding.edtModifyNewPassword.setHint(R.string.str_Please_enter_new_payment_password);
            // The cap of 6, the digit-only watcher and the submit check of at least 6 together
            // require exactly six digits.
            binding.edtModifyNewPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            binding.edtModifyNewPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());

            binding.edtModifyPassword.setHint(R.string.str_Please_enter_the_new_payment_password_again);
            binding.edtModifyPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            binding.edtModifyPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            addTextWatcherNum(binding.edtModifyNewPassword);
            addTextWatcherNum(binding.edtModifyPassword);
        }

        // The activity itself is the click listener for the submit view.
        binding.tvModifyPasswordSubmit.setOnClickListener(this);
    }

    /**
     * 限制只能输入数字
     *
     * @param evPwd
     */
    private void addTextWatcherNum(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of the changed slice. It rebuilds the text with
                // every non-digit removed and writes it back only when something was removed. The
                // equality check ends the loop, because setText fires this watcher again and the
                // second pass finds the text already clean. Example: typing "12a" makes the field
                // "12" and puts the cursor at 2.
                String etPwd = evPwd.getText().toString();
                String newStr = Pattern.compile("[^0-9]").matcher(etPwd).replaceAll("").trim();
                if (!etPwd.equals(newStr)) {
                    // Replacing the text moves the cursor to the start, so the next line puts it
                    // back at the end.
                    evPwd.setText(newStr);
                    //光标定位在末尾
                    evPwd.setSelection(newStr.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 限制只能输入英文大小写,和数字
     *
     * @param evPwd
     */
    private void addTextWatcher(EditText evPwd) {
        evPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String etPwd = evPwd.getText().toString();
                // Same scheme with letters kept as well: pasting "ab_1 " leaves "ab1", and the
                // cursor ends at position 3.
                String newStr = Pattern.compile("[^a-zA-Z0-9]").matcher(etPwd).replaceAll("").trim();
                if (!etPwd.equals(newStr)) {
                    evPwd.setText(newStr);
                    //光标定位在末尾
                    evPwd.setSelection(newStr.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
    //提交
    @Override
    public void onClickEvent(View view) {
        int i = view.getId();
        if (i == R.id.tv_modify_password_submit) {
            // An empty field shows its own hint as the toast, so the message matches whichever
            // mode initViewsAndEvents set.
            String pwd1 = binding.edtModifyNewPassword.getText().toString();
            if (StringUtils.isEmpty(pwd1)) {
                toast(binding.edtModifyNewPassword.getHint().toString());
                return;
            }
            String pwd2 = binding.edtModifyPassword.getText().toString();
            if (StringUtils.isEmpty(pwd2)) {
                toast(binding.edtModifyPassword.getHint().toString());
                return;
            }

            if (type == MODIFY_PASSWORD_ACTIVITY_OLD_PWD_TYPE_KEY) {
                // The length filter already caps input at 12, so only the lower bound is checked.
                // Example: "abc12" has 5 characters and is rejected before the format check.
                if (pwd1.length() < 6) {
                    toast(getString(R.string.str_Please_enter_digit_password_with_numbers_and_letters));
                    return;
                }
                //限制6-12位之间必须包含数字和字母
                if (!InputCheckUtil.isLetterDigit(pwd1)) {
                    toast(getString(R.string.str_Please_enter_digit_password_with_numbers_and_letters));
                    return;
                }
                // The second entry gets the same format check, so a malformed confirmation reports
                // the format message, not the mismatch message.
                if (!InputCheckUtil.isLetterDigit(pwd2)) {
                    toast(getString(R.string.str_Please_enter_digit_password_with_numbers_and_letters));
                    return;
                }
                // Equality is checked last, once both entries have passed the format checks.
                if (!pwd2.equals(pwd1)) {
                    toast(getString(R.string.str_The_passwords_entered_two_times_are_inconsistent));
                    return;
                }
                // Posts the new login password, sending pwd1 as both "password" and
                // "password_code" along with a fixed type of 2.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(SettingsRequestApi.getUrl("/api/m5234/5da9ab4c4c7af"))
                        .addParam("password", pwd1)
                        .addParam("password_code", pwd1)
                        .addParam("type", 2)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse>() {
                            @Override
                            public void onSuccess(MyBaseResponse data) {
                                // On success the order is logout, then finishing every activity
                                // AppManager tracks, then opening the main route followed by the
                                // login route.
                                if (data.isSucc()) {
                                    toast(getString(R.string.str_Modified_successfully));
                                    //退出登录
                                    AccountManger.getInstance().logout();
                                    AppManager.getAppManager().finishAllActivity();
                                    routeActivity("/main/main");
                                    routeActivity("/login/login_one");
                                } else {
                                    // A server rejection shows the server message and keeps both
                                    // fields filled, so the user can edit and resubmit.
                                    toast(data.msg);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                toast(msg);
                            }
                        });
            } else {
                // Because of the 6-character filter and the digit watcher, passing this check
                // means exactly six digits.
                if (pwd1.length() < 6) {
                    toast(getString(R.string.str_Payment_password_must_be_digits));
                    return;
                }

                if (!pwd1.equals(pwd2)) {
                    toast(getString(R.string.str_The_passwords_entered_two_times_are_inconsistent));
                    return;
                }

                // Posts the payment password together with the phone and code from the bundle; if
                // those keys were missing, null values are passed to addParam.
                ProRequest.get(ActivityUtils.getTopActivity())
                        .setUrl(SettingsRequestApi.getUrl("/api/m5234/5f69dfd20a8c5"))
                        .addParam("mobile", mPhone)
                        .addParam("code", mCode)
                        .addParam("pay_password", pwd1)
                        .addParam("type", type)
                        .build()
                        .postAsync(new ICallback<MyBaseResponse>() {
                            @Override
                            public void onSuccess(MyBaseResponse data) {
                                if (data.isSucc()) {
                                    toast(getString(R.string.str_Modified_successfully));
                                    // The screen closes only on a successful response; failures
                                    // leave the entries in place.
                                    finish();
                                } else {
                                    toast(data.msg);
                                }
                            }

                            @Override
                            public void onFail(int code, String msg) {
                                toast(msg);
                            }
                        });
            }
        }
    }

    @Override
    public void getSucc(BaseResponse data) {
        // CommonBack callback that closes the screen; getError below ignores failures.
        finish();
    }

    @Override
    public void getError(int code, String msg) {

    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
