/*
 * Runs the login screen, where the user switches between account-ID password, mobile password and
 * mobile verification-code entry. Button taps are checked against the fields and handed to
 * LoginPresenter or CodePresenter, and their results come back through the ILoginView and
 * ICodeView callbacks below. A third-party authorization through UMShareUtils posts the returned
 * ids to the server, then either stores the session or opens BindPhoneActivity. The login button
 * and the third-party button both require isTreaty, which the agreement checkbox toggles. After a
 * successful login the token and user info go to AccountManger, headers are refreshed and the
 * screen finishes, first opening ImproveInformationActivity when is_reg is nonzero.
 */
package com.ixvera.partner.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.utils.TimerUtil;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.login.bean.CodeResponse;
import com.ixvera.partner.login.bean.LoginResponse;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.login.databinding.ActivityLoginBinding;
import com.ixvera.partner.login.presenter.CodePresenter;
import com.ixvera.partner.login.presenter.ICodeView;
import com.ixvera.partner.login.presenter.ILoginView;
import com.ixvera.partner.login.presenter.LoginPresenter;
import com.ixvera.share.utils.UMShareUtils;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.Serializable;
import java.util.Map;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * description 登录
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> implements ILoginView, ICodeView {
    /**
     * Created in initViewsAndEvents with this activity as its ILoginView, and used by the login
     * button for the ID, mobile-password and code login requests.
     */
    private LoginPresenter mPresenter;
    /**
     * Starts false, so login and third-party authorization are refused until the checkbox or its
     * label is tapped once; each later tap flips it back.
     */
    private boolean isTreaty = false;//是否同意协议
    /**
     * True makes the login button send a verification-code login; false sends one of the two
     * password logins, chosen by the tv_login_id label text.
     */
    private boolean isLogin = false;// 是否为验证码登录
    /**
     * Sends the verification-code request for the get-code button and reports back through
     * getCodeResponse.
     */
    private CodePresenter mCodePresenter;


    @Override
    protected void initPUserInfo() {
        super.initPUserInfo();
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_login;
    }


    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }

    @Override
    protected void getIntentData(Intent intent) {

    }


    /**
     * Both presenters are created before any listener is attached, because the click branches call
     * them directly without null checks.
     */
    @Override
    protected void initViewsAndEvents() {
        mPresenter = new LoginPresenter(this);
        mCodePresenter = new CodePresenter(this);
        // Only the password field gets the letters-and-digits watcher, and it stays attached when
        // that field is reused for a verification code.
        addTextWatcher(binding.edtPassword);
        binding.tvLogin.setOnClickListener(this);
        binding.tvRegist.setOnClickListener(this);
        binding.tvForgetPsd.setOnClickListener(this);
        binding.imgLoginByWchat.setOnClickListener(this);
        binding.tvLoginType.setOnClickListener(this);
        binding.tvLoginGetCode.setOnClickListener(this);
        binding.ivShowPassword.setOnClickListener(this);
        //注册协议
        binding.tvRegistrationProtocol.setOnClickListener(this);
        binding.cbTreaty.setOnClickListener(this);
        binding.tvLoginAgree.setOnClickListener(this);
        //隐私协议
        binding.tvRivacyProtocol.setOnClickListener(this);

        binding.tvLoginId.setOnClickListener(this);


    }

    /**
     * Dispatches on the view id. The mode buttons rewrite the hints, input types and length limits
     * of the two fields, and the login button later reads those same fields to choose its request
     * from isLogin and the tv_login_id label.
     */
    @Override
    public void onClickEvent(View view) {
        int i = view.getId();
        if (i == R.id.tv_login_id) {
            // The label text is the only record of whether account-ID mode is on. When it shows
            // this text, ID mode is active and the tap returns to mobile entry with an
            // 11-character limit. Otherwise the tap turns ID entry on with up to 30 characters and
            // sets the label to this text.
            if ("\u5bc6\u7801\u767b\u5f55".equals(binding.tvLoginId.getText().toString())) {
                binding.edtPhone.setHint("\u8bf7\u8f93\u5165\u624b\u673a\u53f7");
                binding.tvLoginId.setText("ID\u5bc6\u7801\u767b\u5f55");
                binding.edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
            } else {
                binding.edtPhone.setHint("\u8bf7\u8f93\u5165ID\u53f7");
                binding.tvLoginId.setText("\u5bc6\u7801\u767b\u5f55");
                binding.edtPhone.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

            }
            // Either branch ends in password entry: isLogin becomes false, the get-code button is
            // hidden, the eye icon is shown and the password is capped at 12 characters, the same
            // state tv_login_type treats as password mode.
            isLogin = false;
            binding.tvLoginType.setText(R.string.str_authentication_code_login);
            binding.tvType.setText("\u5bc6\u7801");
            //验证码隐藏
            binding.tvLoginGetCode.setVisibility(View.GONE);
            binding.edtPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
            binding.edtPassword.setHint(getString(R.string.str_please_enter_the_password));
            //有小眼睛
            binding.ivShowPassword.setVisibility(View.VISIBLE);
            binding.edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});

        } else if (i == R.id.tv_login_type) {
            // isLogin is flipped apart from the label check below, so the two have to stay in
            // step; tv_login_id sets both back to password mode together.
            if (isLogin) {
                isLogin = false;
            } else {
                isLogin = true;
            }
            //清空密码
            binding.edtPassword.setText("");
            // The label names the mode a tap switches to. When it reads the password-login string
            // the screen is in code mode, and the tap returns it to password entry.
            if (binding.tvLoginType.getText().toString().trim().equals(getString(R.string.str_password_login))) {
                binding.tvLoginType.setText(R.string.str_authentication_code_login);
                binding.tvType.setText("\u5bc6\u7801");
                //验证码隐藏
                binding.tvLoginGetCode.setVisibility(View.GONE);
                binding.edtPassword.setInputType(EditorInfo.TYPE_CLASS_TEXT | EditorInfo.TYPE_TEXT_VARIATION_PASSWORD);
                binding.edtPhone.setHint(getString(R.string.str_please_enter_your_mobile_number));
                binding.edtPassword.setHint(getString(R.string.str_please_enter_the_password));
                //有小眼睛
                binding.ivShowPassword.setVisibility(View.VISIBLE);
                binding.edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(12)});
            } else {
                binding.tvLoginType.setText(getString(R.string.str_password_login));
                //验证码显示
                binding.tvLoginGetCode.setVisibility(View.VISIBLE);
                binding.tvType.setText("\u9a8c\u8bc1\u7801");
                // Numeric keyboard and a 6-character limit for the code; the watcher from
                // addTextWatcher still runs, but digits pass it unchanged.
                binding.edtPassword.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
                binding.edtPhone.setHint(getString(R.string.str_please_enter_your_mobile_number));
                binding.edtPassword.setHint(getString(R.string.str_please_enter_the_verification_code));
                //无小眼睛
                binding.ivShowPassword.setVisibility(View.GONE);
                binding.edtPassword.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            }

        } else if (i == R.id.iv_show_password) {
            // The icon's selected state is the visibility flag: selected shows the text plainly,
            // unselected masks it again.
            binding.ivShowPassword.setSelected(!binding.ivShowPassword.isSelected());
            if (binding.ivShowPassword.isSelected()) {
                binding.edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            } else {
                binding.edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
            }
            // 切换后将EditText光标置于末尾
            binding.edtPassword.setSelection(binding.edtPassword.getText().length());
        } else if (i == R.id.tv_login_get_code) {
            // The hint text is used as the error message, so the empty-phone toast always matches
            // the current mode's prompt.
            String phone = binding.edtPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                toast(binding.edtPhone.getHint().toString());
                return;
            }
            if (!StringUtils.isMobileNO(phone)) {
                toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                return;
            }
            // Sends the trimmed phone with the fixed arguments "3" and an empty string. The
            // countdown on this button starts only in getCodeResponse, after a successful reply.
            mCodePresenter.codeRequest(binding.edtPhone.getText().toString().trim(), "3", "");
        } else if (i == R.id.tv_login) {
            // Both keyboards are hidden before any check runs, so they close even when validation
            // stops early.
            hideSoftInput(binding.edtPassword);
            hideSoftInput(binding.edtPhone);
            if (!isTreaty) {
                toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                return;
            }
            if (TextUtils.isEmpty(binding.edtPhone.getText().toString().trim())) {
                toast(binding.edtPhone.getHint().toString());
                return;
            }
            if (!isLogin) {
                // ID mode skips the mobile-number format check, since the field then holds an
                // account ID of up to 30 characters.
                if ("\u5bc6\u7801\u767b\u5f55".equals(binding.tvLoginId.getText().toString())) {
                    if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                        toast(binding.edtPassword.getHint().toString());
                        return;
                    }
                    // An empty password and one rejected by matchPwdStyle show the same toast, the
                    // field's hint.
                    if (!StringUtils.matchPwdStyle(binding.edtPassword.getText().toString().trim())) {
                        toast(binding.edtPassword.getHint().toString());
                        return;
                    }

                    mPresenter.loginIDRequest(binding.edtPhone.getText().toString().trim(),
                            binding.edtPassword.getText().toString().trim());
                } else {
                    // Mobile password mode checks the number format first, then applies the same
                    // password checks as ID mode before calling loginRequest.
                    if (!StringUtils.isMobileNO(binding.edtPhone.getText().toString().trim())) {
                        toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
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

                    mPresenter.loginRequest(binding.edtPhone.getText().toString().trim(),
                            binding.edtPassword.getText().toString().trim());
                }
            } else {
                // Code mode checks only that the code is non-empty; its 6-digit limit comes from
                // the input filter set when tv_login_type switched modes.
                if (!StringUtils.isMobileNO(binding.edtPhone.getText().toString().trim())) {
                    toast(getString(R.string.str_mobile_phone_number_format_is_incorrect));
                    return;
                }
                if (TextUtils.isEmpty(binding.edtPassword.getText().toString().trim())) {
                    toast(binding.edtPassword.getHint().toString());
                    return;
                }
                if (!isTreaty) {
                    toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                    return;
                }

                mPresenter.codeLoginRequest(binding.edtPhone.getText().toString().trim(),
                        binding.edtPassword.getText().toString().trim());
            }
        } else if (i == R.id.tv_login_agree || i == R.id.cb_treaty) {
            // The image is chosen from the old value before the flag flips, so the first tap shows
            // the checked icon. The label and the checkbox share this branch and toggle the same
            // flag.
            if (!isTreaty) {
                binding.cbTreaty.setImageResource(R.mipmap.icon_address_checkbox_checked);
            } else {
                binding.cbTreaty.setImageResource(R.mipmap.icon_address_checkbox_normal);
            }
            isTreaty = !isTreaty;
        } else if (i == R.id.tv_regist) {
            Intent intent = new Intent(mActivity, RegisterActivity.class);
            mActivity.startActivity(intent);
        } else if (i == R.id.tv_forget_psd) {
            openActivity(ForgetPasswordActivity.class);
        } else if (i == R.id.img_login_by_wchat) {
            //跳转微信授权
            if (!isTreaty) {
                toast(getString(R.string.str_please_read_and_agree_to_the_registration_agreement_and_privacy_policy));
                return;
            } else {
                UMShareUtils.getInstance().authWx(this, authListener);
            }
        } else if (i == R.id.tv_registration_protocol) {
            // Type 1 and type 2 ask the server for the two agreement texts, as the getConfig
            // comment lists.
            getConfig(1);
        } else if (i == R.id.tv_rivacy_protocol) {
            getConfig(2);

        }
    }

    /**
     * @method 为EditText绑定文本监听器，只保留字母和数字
     */
    private void addTextWatcher(EditText evPwd) {
        // Strips every character that is not an ASCII letter or digit on each change. Typing "ab
        // c#1" leaves "abc1" with the cursor at the end.
        evPwd.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 获取字符串
                String editable = evPwd.getText().toString();
                // 过滤字符串
                String str = Pattern.compile("[^a-zA-Z0-9]").matcher(editable).replaceAll("").trim();
                // The rewrite happens only when something was removed. setText fires this listener
                // again, but that second pass finds the text already clean and stops.
                if (!editable.equals(str)) {
                    evPwd.setText(str);
                    // 设置新的光标所在位置
                    evPwd.setSelection(str.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //第三方授权回调接口
    private UMAuthListener authListener = new UMAuthListener() {

        // QQ and WeChat are handled alike; other platforms and a null or empty map are ignored.
        // The openid, unionid and name from the map are packed into JSON and posted together with
        // the JPush registration id.
        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            switch (share_media) {
                case QQ:
                case WEIXIN:
                    if (map != null && map.size() > 0) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("openid", map.get("openid"));
                            jsonObject.put("unionid", map.get("unionid"));
                            jsonObject.put("wx_nickname", map.get("name"));
                            // postAsync(true, ...) sends the request as a POST with the
                            // third-party type and the JSON string as extend_info.
                            ProRequest.get(mActivity)
                                    .setUrl(LoginRequestApi.getUrl("/api/m5234/5d7660a421e69"))
                                    .addParam("third_type", "wx_app")
                                    .addParam("register_id", JPushInterface.getRegistrationID(mActivity))
                                    .addParam("extend_info", jsonObject.toString())
                                    .build()
                                    .postAsync(true, new ICallback<LoginResponse>() {
                                        @Override
                                        public void onSuccess(LoginResponse response) {
                                            // A successful reply without data and a failed reply
                                            // both open BindPhoneActivity with the JSON string
                                            // under "qqwxmap"; only a successful reply that
                                            // carries data logs the user in.
                                            if (response.isSucc()) {
                                                if (response.data == null) {
                                                    Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("qqwxmap", jsonObject.toString());
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                } else {
                                                    // Token and user info are stored first, then
                                                    // loginTim and CommonConfig.setHeaders are called,
                                                    // the same order getLoginResponse uses.
                                                    AccountManger.getInstance().setUserToken(response.data.userinfo.user_token);
                                                    AccountManger.getInstance().setUserInfo(response.data.userinfo);
                                                    AccountManger.getInstance().loginTim();
                                                    CommonConfig.setHeaders();
                                                    UserInfo userinfo = response.data.userinfo;
                                                    EventBus.getDefault().post("\u767b\u5f55\u6210\u529f");
                                                    // A nonzero is_reg opens ImproveInformationActivity
                                                    // before this screen finishes; zero just finishes.
                                                    if (userinfo.is_reg != 0) {
                                                        openActivity(ImproveInformationActivity.class);
                                                    }
                                                    finish();

                                                }
                                            } else {
                                                Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                                                Bundle bundle = new Bundle();
                                                bundle.putSerializable("qqwxmap", jsonObject.toString());
                                                intent.putExtras(bundle);
                                                startActivity(intent);
                                            }
                                        }

                                        @Override
                                        public void onFail(int code, String message) {
                                        }
                                    });
                        } catch (Exception e) {
                        }
                    }


                    break;
                default:
                    break;
            }


        }

        // String.valueOf turns a null message into the text "null", so Log.e never receives a null
        // message.
        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            toast("\u6388\u6743\u5931\u8d25");
            Log.e("onError: ", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mActivity, "\u7528\u6237\u53d6\u6d88", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }
    };


    /**
     * Shows the server message whatever the outcome. On success with data it stores the session,
     * posts the EventBus event and finishes, going through ImproveInformationActivity when is_reg
     * is nonzero.
     */
    @Override
    public void getLoginResponse(LoginResponse response) {
        showToast(response.msg);
        if (response.isSucc()) {
            if (response.data != null) {
                AccountManger.getInstance().setUserToken(response.data.userinfo.user_token);
                AccountManger.getInstance().setUserInfo(response.data.userinfo);
                AccountManger.getInstance().loginTim();
                CommonConfig.setHeaders();
                EventBus.getDefault().post("\u767b\u5f55\u6210\u529f");
                if (response.data.userinfo.is_reg == 0) {
                    finish();
                } else {
                    openActivity(ImproveInformationActivity.class);
                    finish();
                }
            } else {
                toast(response.msg);
            }
        }
    }

    /**
     * A null response is ignored. Code "-999" with a non-empty map sends the raw map, cast to
     * Serializable, to BindPhoneActivity under the key "qqwxmap", the same key that authListener
     * fills with a JSON string.
     */
    @Override
    public void getWXLoginResponse(LoginResponse response, Map<String, String> map) {
        if (response != null) {
            if ("-999".equals(response.code)) {
                if (map != null && map.size() > 0) {
                    Intent intent = new Intent(mActivity, BindPhoneActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("qqwxmap", (Serializable) map);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            } else {
                // Other codes log in only when data is present; this path stores the token and
                // user info and sets headers, without calling loginTim or posting the EventBus
                // event.
                if (response.data != null) {
                    AccountManger.getInstance().setUserToken(response.data.userinfo.user_token);
                    AccountManger.getInstance().setUserInfo(response.data.userinfo);
                    CommonConfig.setHeaders();
                    if (response.data.userinfo.is_reg == 0) {
                        finish();
                    } else {
                        openActivity(ImproveInformationActivity.class);
                        finish();
                    }
                }
            }
            showToast(response.msg);
        }
    }

    /**
     * On success it starts a TimerUtil countdown on the get-code button. When the reply carries a
     * code, the code is written into the password field, which in code mode is the code field.
     */
    @Override
    public void getCodeResponse(CodeResponse response) {
        showToast(response.msg);
        if (response.isSucc()) {
            TimerUtil timerUtil = new TimerUtil(binding.tvLoginGetCode);
            timerUtil.timers();
            if (response.data != null) binding.edtPassword.setText(response.data.code);
        }
    }

    /**
     * type=1:注册协议 2:隐私协议
     */
    private void getConfig(int type) {
        // Fetches the text for the given column_id asynchronously; a failure shows the server
        // message as a toast.
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", type)
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> response) {
                        if (response != null && response.data != null) {
                            if (response.data != null) {
                                // Type 1 gets a fixed title, while type 2 takes its title from the
                                // response name. The content is handed to the web page as
                                // received.
                                String title = type == 1 ? "\u6ce8\u518c\u534f\u8bae" : response.data.name;
                                openWebActivity(
                                        title,
                                        response.data.content);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Forwards the result to UMShareAPI after super, so the authorization that authWx started can
     * deliver its outcome to authListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
