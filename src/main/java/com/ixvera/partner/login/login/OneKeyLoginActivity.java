/*
 * Runs a one-tap phone-number login. onCreate sets up the verify helper and its token listener,
 * builds the auth page configuration, then requests a login token with a 5000 ms timeout while a
 * spinner is shown. On a token, the listener hides the spinner, releases the page configuration
 * and sends the token to the app's login endpoint in phoneOneLogin, which stores the account and
 * closes the activity. On failure it either finishes directly or opens LoginActivity for result
 * with request code 1002, and onActivityResult then decides whether to finish.
 * mPhoneNumberAuthHelper and mUIConfig are shared by all these callbacks, so sdkInit must run
 * before the configuration is built.
 */
package com.ixvera.partner.login.login;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.login.ImproveInformationActivity;
import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.login.R;
import com.ixvera.partner.login.bean.LoginResponse;
import com.ixvera.partner.login.config.AuthPageConfig;
import com.ixvera.partner.login.config.BaseUIConfig;
import com.ixvera.partner.login.config.Constant;
import com.ixvera.partner.login.uitls.ExecutorManager;
import com.ixvera.partner.login.uitls.HttpUtil;
import com.ixvera.partner.login.uitls.MockRequest;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.umverify.UMVerifyHelper;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.model.UMTokenRet;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class OneKeyLoginActivity extends Activity {
    private static final String TAG = "OneKeyLoginActivity";

    private UMVerifyHelper mPhoneNumberAuthHelper;
    private ProgressDialog mProgressDialog;
    private TextView mTvResult;

    private UMTokenResultListener mTokenResultListener;
    private AuthPageConfig mUIConfig;
    private Constant.UI_TYPE mUIType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mUIType = (Constant.UI_TYPE) getIntent().getSerializableExtra("theme");
        setContentView(R.layout.activity_login_aouth);
        mTvResult = findViewById(R.id.tv_result);
        // sdkInit has to come first: it creates mPhoneNumberAuthHelper, which BaseUIConfig.init
        // receives, and it installs the listener that later reacts to getLoginToken.
        sdkInit();

        //自定义xml页面
        mUIConfig = BaseUIConfig.init(Constant.UI_TYPE.CUSTOM_XML, this, mPhoneNumberAuthHelper);

        // oneKeyLogin calls into mUIConfig, so it can only run after the configuration above is
        // built.
        oneKeyLogin();
    }

    public void sdkInit() {
        // Both callbacks hide the loading dialog shown by getLoginToken, so the spinner stays up
        // only until the SDK reports a result.
        mTokenResultListener = new UMTokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                hideLoadingDialog();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // Only code 600000 starts the login flow; 600001 is just logged, and any other
                    // code falls through with no action.
                    if ("600001".equals(tokenRet.getCode())) {
                        Log.i("TAG", "唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        Log.i("TAG", "获取token成功");
                        getResultWithToken(tokenRet.getToken());
                        mUIConfig.release();
                        String token = tokenRet.getToken();
                        // A plain thread is used because HttpUtil.postRequest returns its response
                        // directly; it posts the token, app key and verify ID and only logs the
                        // reply, so its outcome does not affect the login.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.putOpt("token", token);
                                    jsonObject.putOpt("appkey", UMUtils.getAppkey(OneKeyLoginActivity.this));
                                    jsonObject.putOpt("verifyId", mPhoneNumberAuthHelper.getVerifyId(OneKeyLoginActivity.this));
                                    String response = HttpUtil.postRequest("https://ai.login.umeng.com/api/demo/info", jsonObject);
                                    Log.d("jessie", "获取登录质量分" + response);
                                } catch (JSONException e) {
                                }
                            }
                        }).start();

                        Log.e(TAG, "onTokenSuccess");
                        // phoneOneLogin runs right after the thread starts, without waiting for
                        // the logged request.
                        phoneOneLogin(token);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                Log.e(TAG, "获取token失败：" + s);
                hideLoadingDialog();
                // The auth page is closed before the reply is parsed, so it is gone on every
                // failure path, including a parse exception.
                mPhoneNumberAuthHelper.quitLoginPage();
                try {
                    UMTokenRet tokenRet = UMTokenRet.fromJson(s);
                    // 700000 finishes the activity with no fallback; every other code shows a
                    // toast and hands off to LoginActivity, whose result arrives in
                    // onActivityResult under request code 1002.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        Toast.makeText(getApplicationContext(),
                                "获取手机号失败,自动切换到其他登录方式", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(OneKeyLoginActivity.this, LoginActivity.class);
                        startActivityForResult(intent, 1002);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Placed after the try/catch, so the page configuration is released on every
                // failure, even when parsing throws.
                mUIConfig.release();
            }
        };

        // 创建授权页实例
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo("YOUR_AUTH_SDK_INFO");
    }

    private void oneKeyLogin() {
        // The helper is fetched again, now with the application context and the same listener,
        // before the page is styled and the token requested.
        mPhoneNumberAuthHelper = UMVerifyHelper.getInstance(getApplicationContext(), mTokenResultListener);

        //设置授权页样式
        mUIConfig.configAuthPage();

        // 一键登录超时时长，单位：毫秒
        int timeOut = 5000;
        getLoginToken(timeOut);
    }

    public void getLoginToken(int timeOut) {
        // The dialog is shown after the request is issued; because it is cancelable, the user can
        // dismiss it while the token request is still running.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        showLoadingDialog("正在唤起授权页");
    }


    /**
     * Fetches the phone number on ExecutorManager's worker, then switches back to the UI thread to
     * log it and close the auth page; the number itself is only logged.
     */
    public void getResultWithToken(final String token) {
        //开始请求手机号
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                final String result = MockRequest.getPhoneNumber(token);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        Log.e(TAG, "run: " + result);
                        //返回手机号后，关闭授权页，结束流程
                        mPhoneNumberAuthHelper.quitLoginPage();
                    }
                });
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only the LoginActivity fallback: result code 1 logs the "result" extra and
        // closes the auth page while this activity stays open; any other result, including a
        // cancel, finishes it.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                Log.e(TAG, "onActivityResult: " + data.getStringExtra("result"));
                mPhoneNumberAuthHelper.quitLoginPage();
            } else {
                finish();
            }
        }
    }

    /**
     * The dialog is created once and reused, so repeated calls only update the message and show it
     * again.
     */
    public void showLoadingDialog(String tips) {
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        }

        mProgressDialog.setMessage(tips);
        mProgressDialog.setCancelable(true);
        mProgressDialog.show();
    }

    /**
     * Does nothing if no dialog has been created yet.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the lifecycle to the page configuration; onCreate has always set mUIConfig
        // before onResume runs.
        mUIConfig.onResume();
    }


    /**
     * Exchanges the verify token and the JPush registration ID for an app session through an async
     * POST; on success the user token and user info are stored in AccountManger before the headers
     * are set and the login event is posted.
     */
    public void phoneOneLogin(String token) {
        ProRequest.get(OneKeyLoginActivity.this).setUrl(LoginRequestApi.getUrl("/api/m5234/65d9b78824876"))
                .addParam("mobile_token", token)
                .addParam("register_id", JPushInterface.getRegistrationID(OneKeyLoginActivity.this))
                .build().postAsync(new ICallback<LoginResponse>() {

            @Override
            public void onSuccess(LoginResponse response) {
                // A reply whose isSucc is false shows its msg and leaves both the activity and the
                // auth page open; onFail does the same with the failure message.
                if (response.isSucc()) {
                    ToastUtils.show(OneKeyLoginActivity.this, "登录成功");
                    mPhoneNumberAuthHelper.quitLoginPage();
                    AccountManger.getInstance().setUserToken(response.data.userinfo.user_token);
                    AccountManger.getInstance().setUserInfo(response.data.userinfo);
                    AccountManger.getInstance().loginTim();
                    CommonConfig.setHeaders();
                    // Subscribers to String events receive the text "登录成功" as the login signal.
                    EventBus.getDefault().post("登录成功");
                    // Both branches finish this activity; a new user goes on to complete the
                    // profile.
                    if (response.data.userinfo.is_reg == 0) {
                        finish();
                    } else {
                        Intent intent = new Intent(OneKeyLoginActivity.this, ImproveInformationActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    ToastUtils.show(OneKeyLoginActivity.this, response.msg);
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ToastUtils.show(OneKeyLoginActivity.this, msg);
            }
        });
    }
}
