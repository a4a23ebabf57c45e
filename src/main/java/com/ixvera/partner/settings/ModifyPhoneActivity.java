/*
 * Binds a new phone number in two requests. The code button validates the number and asks the
 * server for a verification code, and the confirm button validates the code and the number again
 * before submitting both. Both requests use type "5", and the code request also sends is_test as
 * "1" in debug builds and "0" otherwise. When the code response carries a payload, its code is
 * written into the code field and TimerUtil starts on the button. A successful submit sets the new
 * number on the user info from AccountManger and closes the screen.
 */
package com.ixvera.partner.settings;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BuildConfig;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.bean.CodeResponse;
import com.ixvera.partner.settings.databinding.ActivityModifyPhoneBinding;

public class ModifyPhoneActivity extends BaseActivity<ActivityModifyPhoneBinding> {
    private String id_2;
    private String mobile;

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Bind_new_phone));
        binding.tvModifyCode.setOnClickListener(this);
        binding.tvModifyConfirm.setOnClickListener(this);
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.tv_modify_code) {
            //获取验证码
            String phone = binding.edtModifyNewPhone.getText().toString().trim();
            // Checks run in order: empty, then shorter than 11 characters, then
            // StringUtils.isMobileNO. The last two share one message, so "1380013" (7 characters)
            // and a malformed 11-character number look the same to the user.
            if (StringUtils.isEmpty(phone)) {
                toast(getString(R.string.str_Please_enter_your_phone_number));
            } else if (phone.length() < 11) {
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
            } else if (!StringUtils.isMobileNO(phone)) {//判断手机号码格式
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
            } else {
                //获取验证码请求
                getCodeRequest(phone);
            }

        } else if (id == R.id.tv_modify_confirm) {
            //提交手机号请求
            String code = binding.edtModifyCode.getText().toString().trim();

            if (StringUtils.isEmpty(code)) {
                toast(getString(R.string.str_Please_enter_the_verification_code));
                return;
            }
            // Only a lower bound of 4 characters is enforced on the code here.
            if (code.length() < 4) {
                toast(getString(R.string.str_Insufficient_verification_code_length));
                return;
            }

            // The number is read again at confirm time, so editing the field after requesting a
            // code submits the edited number.
            String newPhone = binding.edtModifyNewPhone.getText().toString().trim();
            if (StringUtils.isEmpty(newPhone)) {
                toast(getString(R.string.str_Please_enter_your_phone_number));
            } else if (newPhone.length() < 11) {
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
            } else if (!StringUtils.isMobileNO(newPhone)) {//判断手机号码格式
                toast(getString(R.string.str_Please_enter_the_correct_phone_number));
            } else {
                //提交新手机号请求
                modifySubmit(code, newPhone);

            }
        }

    }

    //获取验证码
    public void getCodeRequest(String phone) {
        ProRequest.RequestBuilder builder = ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5b5bdc44796e8"))
                .addParam("mobile", phone)
                .addParam("type", "5");
        // BuildConfig.BUILD_TYPE is "debug" only in debug builds, and it decides the is_test flag
        // sent to the server.
        if (TextUtils.equals(BuildConfig.BUILD_TYPE, "debug")) {
            builder.addParam("is_test", "1");
        } else {
            builder.addParam("is_test", "0");
        }

        builder.build().postAsync(true, new ICallback<CodeResponse>() {
            @Override
            public void onSuccess(CodeResponse data) {
                if (data.isSucc()) {
                    // Only with a payload present does it show the server message, fill in the
                    // returned code with the cursor after it and start the timer; a success with
                    // no payload changes nothing.
                    if (null != data && null != data.data) {
                        toast(data.msg);
                        if (null != data.data) {
                            // Appending "" turns the code into text for setText; the next line
                            // assumes code is non-null when it reads its length.
                            binding.edtModifyCode.setText(data.data.code + "");
                            binding.edtModifyCode.setSelection(data.data.code.length());
                        }
                        new TimerUtil(binding.tvModifyCode).timers();
                    }
                } else {
                    toast(data.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                showToast(msg);
            }
        });
    }


    //提交手机号
    public void modifySubmit(String code, String newPhone) {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5f6c915d69d1f"))
                .addParam("code", code)
                .addParam("mobile", newPhone)
                .addParam("type", "5")
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // Only a successful result updates the stored number and closes the
                        // screen.
                        if (data.isSucc(true)) {
                            toast(getString(R.string.str_Mobile_phone_number_modified_successfully));
                            // Sets mobile directly on the object that AccountManger's getUserInfo
                            // returns, without fetching user info again.
                            AccountManger.getInstance().getUserInfo().mobile = newPhone;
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
