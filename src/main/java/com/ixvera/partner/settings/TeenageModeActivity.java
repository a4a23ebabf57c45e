/*
 * Lets the user turn teen mode on or off, guarded by a teen-mode password. `change` decides the
 * path: with no password stored, the user sets one, which enables the mode. With a password
 * stored, the user enters it, the server verifies it, and the mode is flipped. `changeData` posts
 * the new state, restyles the button to match, saves the user info and calls `loadUser`.
 * `loadUser` refreshes the cached `userInfo` and `teen_mode_pwd` fields that the next toggle
 * reads.
 */
package com.ixvera.partner.settings;

import android.graphics.Color;
import android.view.View;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.dialog.ModelPassDialog;
import com.ixvera.partner.base.dialog.ModelPasswordDialog;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.dialog.ReleasePopu;
import com.ixvera.partner.settings.databinding.ActivityTeenageModeBinding;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class TeenageModeActivity extends BaseStateActivity<ActivityTeenageModeBinding> {
    /**
     * The cached user record; it is replaced with the server copy by `loadUser` and mutated by
     * `changeData`.
     */
    private UserInfo userInfo;
    /**
     * Empty or null means no password is set yet, which makes `change` show the set-password
     * dialog.
     */
    private String teen_mode_pwd;

    @Override
    protected void initViewsAndEvents() {
        initTitle("青少年模式", Title.BLACK_TITLE);
        userInfo = AccountManger.getInstance().getUserInfo();
        // `getUserInfo()` must be non-null when this screen opens.
        teen_mode_pwd = userInfo.teen_mode_pwd;
        SPUtils spUtils = SPUtils.getInstance();
        boolean isTeenageMode = (boolean) spUtils.get(mActivity, "TeenageMode", false);
        // Only "1" gets the "close" styling; the same two styles are reapplied in `changeData`
        // after a successful switch.
        if ("1".equals(userInfo.is_teen_mode)) {
            binding.tvInstructionsUse.setTextColor(Color.parseColor("#ED6242"));
            binding.tvBtn.setBackgroundResource(R.drawable.shape_f6f7f9_30radius);
            binding.tvBtn.setText("关闭青少年模式");
            binding.tvBtn.setTextColor(Color.parseColor("#999999"));
        } else {
            binding.tvBtn.setBackgroundResource(R.drawable.shape_main_22radius);
            binding.tvBtn.setText("开启青少年模式");
            binding.tvBtn.setTextColor(Color.parseColor("#ffffff"));
            binding.tvInstructionsUse.setTextColor(Color.parseColor("#fffca822"));
        }
        ReleasePopu releasePopu = new ReleasePopu(mActivity);
        releasePopu.setOnReleaseClickListener(new ReleasePopu.OnReleaseClickListener() {
            @Override
            public void model() {
                //使用说明
                getConfig(18);
                releasePopu.dismiss();
            }

            @Override
            public void open() {
                // Passes the current field value, so the choice of dialog reflects any update from
                // `loadUser`.
                change(teen_mode_pwd);
                releasePopu.dismiss();
            }
        });
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //  开启或关闭青少年模式
                change(teen_mode_pwd);
            }
        });
        binding.tvInstructionsUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //使用说明
                getConfig(18);
            }
        });
    }

    /**
     * The parameter shadows the field; both callers pass the field itself.
     */
    private void change(String teen_mode_pwd) {
        ModelPasswordDialog dialog = new ModelPasswordDialog(mActivity);
        dialog.setOnBackListener(new ModelPasswordDialog.setClick() {
            @Override
            public void onClickListeners(String pwd) {
                Map<String, Object> params = new HashMap<>();
                params.put("is_teen_mode", 1);
                params.put("teen_mode_pwd", pwd);
                changeData(params);
            }
        });
        // For example, an empty `teen_mode_pwd` leads to the set-password dialog, while a stored
        // one leads to `showPass` for verification.
        if (StringUtils.isEmpty(teen_mode_pwd)) {
            new XPopup.Builder(mActivity)
                    .autoFocusEditText(true)
                    .autoOpenSoftInput(true)
                    .asCustom(dialog)
                    .show();
        } else {
            showPass();
        }
    }


    public void getConfig(int column_id) {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", column_id)
                .build().getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            // The page title is fixed regardless of the server's name field;
                            // `onFail` is empty.
                            openWebActivity("青少年模式须知", data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    private void showPass() {
        ModelPassDialog passwordDialog = new ModelPassDialog(mActivity);
        passwordDialog.setOnBackListener(new ModelPassDialog.setClick() {
            @Override
            public void onClickListeners(String pwd) {
                // The dialog is dismissed before the asynchronous check starts.
                passwordDialog.dismiss();
                verifyPassword(pwd);
            }

            @Override
            public void manualAppeal() {
                // 打开企业微信客服会话，需微信版本支持
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                // The dialog is dismissed only when WeChat supports the customer-service chat;
                // otherwise it stays open and nothing happens.
                if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID";
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
                    api.sendReq(req);
                    passwordDialog.dismiss();
                }
            }
        });
        new XPopup.Builder(mActivity)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(passwordDialog)
                .show();

    }

    public void changeData(Map<String, Object> params) {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParams(params)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            // The new state is read back from the request map, so `params` must
                            // hold an `Integer` under "is_teen_mode"; a missing key would fail on
                            // unboxing. Both callers put int literals.
                            if ((int) params.get("is_teen_mode") == 0) {
                                userInfo.is_teen_mode = "0";
                                binding.tvBtn.setBackgroundResource(R.drawable.shape_main_22radius);
                                binding.tvBtn.setText("开启青少年模式");
                                binding.tvBtn.setTextColor(Color.parseColor("#ffffff"));
                                binding.tvInstructionsUse.setTextColor(Color.parseColor("#fffca822"));
                            } else {
                                userInfo.is_teen_mode = "1";
                                binding.tvInstructionsUse.setTextColor(Color.parseColor("#ED6242"));
                                binding.tvBtn.setBackgroundResource(R.drawable.shape_f6f7f9_30radius);
                                binding.tvBtn.setText("关闭青少年模式");
                                binding.tvBtn.setTextColor(Color.parseColor("#999999"));
                            }
                            // The local change is saved first, then `loadUser` replaces it with
                            // the server's copy, which also brings in a newly set password.
                            AccountManger.getInstance().setUserInfo(userInfo);
                            loadUser();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 校验密码是否正确
     */
    private void verifyPassword(String pwd) {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/65a241bc786b8"))
                .addParam("password", pwd)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The server message is shown on every successful callback, whether or not
                        // the check passed.
                        toast(data.msg);
                        if (data.isSucc()) {
                            Map<String, Object> params = new HashMap<>();
                            // Flips the current state: "0" becomes 1, and any other value,
                            // including null, becomes 0.
                            if ("0".equals(AccountManger.getInstance().getUserInfo().is_teen_mode)) {
                                params.put("is_teen_mode", 1);
                            } else {
                                params.put("is_teen_mode", 0);
                            }
                            changeData(params);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * After a successful fetch, both cached fields are refreshed; on failure they keep their
     * earlier values.
     */
    private void loadUser() {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            AccountManger.getInstance().setUserInfo(data.data);
                            userInfo = AccountManger.getInstance().getUserInfo();
                            teen_mode_pwd = userInfo.teen_mode_pwd;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
