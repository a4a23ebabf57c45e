/*
 * Account-and-security screen that routes to the login-password, payment-password and phone change
 * screens, sends real-name verification by the stored certification state, and binds WeChat. Each
 * resume reloads the user from the server, stores it in the shared account manager and refreshes
 * the WeChat row. Binding runs in order: the share SDK authorizes, the listener packs openid,
 * unionid and name into JSON, bindWx posts it, and a successful bind reloads the user so the shown
 * nickname updates.
 */
package com.ixvera.partner.settings;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.settings.databinding.ActivityAccountSafeBinding;
import com.ixvera.share.utils.UMShareUtils;
import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import org.json.JSONObject;

/**
 * 账号与安全
 */
public class AccountSafeActivity extends BaseActivity<ActivityAccountSafeBinding> {

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Account_and_security));
        // These four rows use the activity as listener, so their clicks arrive in onClickEvent and
        // are told apart by view id.
        binding.rlModifyPay.setOnClickListener(this);
        binding.rlModifyPwd.setOnClickListener(this);
        binding.rlModifyPhone.setOnClickListener(this);
        binding.rlBindEmail.setOnClickListener(this);
        binding.tvRealNameAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // certified -1 opens the verification form, 0 does nothing, and 1, 2 and 3 all
                // open the real-name status screen; any other value is ignored. It reads the
                // cached user, so it reflects the last loadUser result.
                switch (AccountManger.getInstance().getUserInfo().certified){
                    case -1:
                        routeActivity("/user/authentication");
                        break;
                    case 0:
                        break;
                    case 1:
                        routeActivity("/user/real_name_authentication");
                        break;
                    case 2:
                        routeActivity("/user/real_name_authentication");
                        break;
                    case 3:
                        routeActivity("/user/real_name_authentication");
                        break;
                }
            }
        });
        binding.rlModifyWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts the share SDK's WeChat authorization; the result arrives later in
                // authListener, not here.
                UMShareUtils.getInstance().authWx(mActivity,authListener);
            }
        });
    }

    @Override
    public void onClickEvent(View view) {
        if (view.getId() == R.id.rl_modify_pwd) {
            Bundle bundleModifyPassword=new Bundle();
            // ModifyType 1 makes the password screen use its login-password title and old-password
            // route; isModify 1 is passed on to that screen.
            bundleModifyPassword.putInt("ModifyType", 1);
            bundleModifyPassword.putInt("isModify",1);
            routeActivity("/settings/change_password", bundleModifyPassword);
        } else if (view.getId() == R.id.rl_modify_pay) {
                Bundle bundleModifyPayPassword=new Bundle();
                // ModifyType 2, or any value other than 1, switches the password screen to its
                // payment-password title and route.
                bundleModifyPayPassword.putInt("ModifyType", 2);
                routeActivity("/settings/change_password", bundleModifyPayPassword);
        } else if (view.getId() == R.id.rl_modify_phone) {
            Bundle bundleModifyPhone=new Bundle();
            // ModifyType 3 skips the password screen and goes straight to the verification screen
            // for the phone change.
            bundleModifyPhone.putInt("ModifyType", 3);
            routeActivity("/settings/modifyPwd", bundleModifyPhone);
        } else if (view.getId() == R.id.rl_bind_email) {
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on the screens this one opens, such as a
        // new certification state or a bound WeChat.
        loadUser();
    }

    /**
     * Sends the authorization JSON as extend_info. The server message is toasted whether or not
     * the bind succeeded, and only a success reloads the user.
     */
    private void bindWx(JSONObject jsonObject) {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5d7757d215q76"))
                .addParam("extend_info", jsonObject)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            loadUser();
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    private void loadUser() {
        ProRequest.get(mActivity)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            // Stores the fresh user so the certification switch above and other
                            // screens read the same data.
                            AccountManger.getInstance().setUserInfo(data.data);
                            // The WeChat row stays visible while no WeChat nickname is bound, so binding can start.
                            if (StringUtils.isEmpty(data.data.wx_nickname)) {
                                binding.rlModifyWx.setVisibility(View.VISIBLE);
                            } else {
                                binding.rlModifyWx.setVisibility(View.VISIBLE);
                                // A bound nickname is shown on the row; an empty one leaves the
                                // row's text as it was.
                                binding.tvWxName.setText(data.data.wx_nickname);
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Assigned as a field initializer, so it exists from construction, before initViewsAndEvents
     * wires the WeChat row to it.
     */
    private UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
            Log.e("apis", "onComplete: " + new Gson().toJson(map));
            // QQ falls through to the WeChat branch, so either platform's result goes to the same
            // bind request; other platforms are ignored.
            switch (share_media) {
                case QQ:
                case WEIXIN:
                    // A null or empty result map sends nothing. An exception while building the
                    // JSON is swallowed, so no bind request is made.
                    if (map != null && map.size() > 0) {
                        try {
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("openid", map.get("openid"));
                            jsonObject.put("unionid", map.get("unionid"));
                            // The SDK's name key is stored as wx_nickname, the field loadUser
                            // later reads back to show on the row.
                            jsonObject.put("wx_nickname", map.get("name"));
                            bindWx(jsonObject);
                        } catch (Exception e) {
                        }
                    }
                    break;
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
            toast("授权失败");
            // String.valueOf turns a null message into the text "null" instead of passing null to
            // the log call.
            Log.e("onError: ", String.valueOf(throwable.getMessage()));
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int i) {
            Toast.makeText(mActivity, "用户取消", Toast.LENGTH_LONG).show();
        }
    };
}
