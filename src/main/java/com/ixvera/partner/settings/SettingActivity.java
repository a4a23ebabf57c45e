/*
 * Builds the settings screen. It shows the cache size and the app version, then sends most row
 * taps to one `onClick` dispatcher that picks an action by view id. Most actions open another
 * screen. Logout and cache clearing first ask for confirmation in an XPopup dialog. The agreement
 * rows fetch their text from the server before opening a web page. The account-cancellation row
 * asks the server for the current cancellation state, then chooses which screen to open.
 * `onResume` refreshes the teen-mode label from the cached user info on every return to the
 * screen.
 */
package com.ixvera.partner.settings;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.CacheUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.ixvera.partner.settings.bean.ClearStateModel;
import com.ixvera.partner.settings.databinding.ActivitySettingBinding;
import com.lxj.xpopup.XPopup;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Implements `View.OnClickListener` so the rows registered with `this` share `onClick`; the rows
 * further down use inline listeners that each just open one screen.
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding> implements View.OnClickListener {

    @Override
    public void onClickEvent(View view) {

    }


    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Setting));
        try {
            // If measuring the cache throws, the exception is only printed and the label keeps its
            // layout text, so the screen still opens.
            binding.tvClearCache.setText(CacheUtils.getTotalCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // The label reads "V" plus `versionName`, e.g. "V1.2.0"; `getVersionName` can throw
            // `NameNotFoundException`, which is caught here.
            binding.tvToUpdate.setText("V" + getVersionName());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each view passed `this` is routed by its id in `onClick`; a row left out of this list
        // does nothing on tap.
        binding.llClearCache.setOnClickListener(this);
        binding.tvAccountSecurity.setOnClickListener(this);
        binding.tvRegistration.setOnClickListener(this);
        binding.tvPrivacyPolicy.setOnClickListener(this);
        binding.llUpdates.setOnClickListener(this);
        binding.tvNotifySetting.setOnClickListener(this);
        binding.tvPermissionManage.setOnClickListener(this);
        binding.tvAboutUs.setOnClickListener(this);
        binding.tvFeedBack.setOnClickListener(this);
        binding.btOutLogin.setOnClickListener(this);
        binding.tvAccountClear.setOnClickListener(this);
        binding.tvKefu.setOnClickListener(this);
        binding.tvInvite.setOnClickListener(this);
        // These four listeners bypass `onClick` and go straight to their screens.
        binding.tvBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(BlackListActivity.class);
            }
        });
        binding.tvPrivacySettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(PrivacySettingsActivity.class);
            }
        });
        binding.tvPushSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(RecommendationSettingsActivity.class);
            }
        });
        binding.llTeenage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(TeenageModeActivity.class);
            }
        });
    }

    /**
     * 退出登录
     */
    private void outLogin() {
        // The dialog's confirm callback runs the logout; nothing is wired for the cancel button.
        BaseTitleDialogPopu popu = new BaseTitleDialogPopu(mActivity, "提示", "确定退出当前账号？", "取消", "确定");
        popu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
            @Override
            public void baseClick() {
                showToast(getString(R.string.str_Exit_succeeded));
                // The account is logged out before every activity is finished and the main route
                // is opened, so the main screen starts after the session state is cleared.
                AccountManger.getInstance().logout();
                AppManager.getAppManager().finishAllActivity();
                routeActivity("/main/main");
            }
        });
        new XPopup.Builder(mActivity).asCustom(popu)
                .show();
    }

    @Override
    public void onClick(View v) {
        // Views are told apart only by id; an id with no branch here falls through and does
        // nothing.
        int i = v.getId();
        if (i == R.id.tv_invite) {
            openActivity(InviteActivity.class);
        } else if (i == R.id.tv_account_security) {
            //账号安全
            openActivity(AccountSafeActivity.class);
        } else if (i == R.id.tv_real_name_authentication) {
            //实名认证
        } else if (i == R.id.tv_registration) {
            //注册协议
            getConfig(1);
        } else if (i == R.id.tv_privacy_policy) {
            //隐私政策
            getConfig(2);
        } else if (i == R.id.ll_clear_cache) { // 缓存
            BaseTitleDialogPopu popu = new BaseTitleDialogPopu(mActivity, "提示", "确定清除本地缓存？", "取消", "确定");
            popu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                @Override
                public void baseClick() {
                    // After clearing, the label is set straight to "0K" rather than measuring the
                    // cache again.
                    CacheUtils.clearAllCache(SettingActivity.this);
                    toast(getString(R.string.str_Cleanup_succeeded));
                    binding.tvClearCache.setText("0K");
                }
            });
            new XPopup.Builder(mActivity).asCustom(popu)
                    .show();
        } else if (i == R.id.ll_updates) { // 更新
            // No version check is made; the row always shows the "already latest" toast.
            toast(getString(R.string.str_Is_already_the_latest_version));
        } else if (i == R.id.tv_notify_setting) { // 通知设置
            openActivity(NoticeSettingActivity.class);
        } else if (i == R.id.tv_permission_manage) { // 权限管理
            openActivity(PermissionManagerActivity.class);
        } else if (i == R.id.tv_about_us) { // 关于我们
            openActivity(AboutUsActivity.class);
        } else if (i == R.id.tv_feed_back) { // 反馈
            openActivity(HelperCenterActivity.class);
        } else if (i == R.id.tv_account_clear) { // 注销账号
            clearAccount();
        } else if (i == R.id.bt_out_login) { // 退出登录
            // The same button logs out a signed-in user, and for a signed-out user it opens the
            // login route instead.
            if (AccountManger.getInstance().isLogin()) {
                outLogin();
            } else {
                routeActivity("/login/login_one");
            }
        } else if (i == R.id.tv_kefu) {
            // 打开企业微信客服会话，需微信版本支持
            IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
            // If the installed WeChat reports an API level below the customer-service level,
            // nothing happens and no message is shown.
            if (api.getWXAppSupportAPI() >= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
                WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                req.corpId = "YOUR_CORP_ID";
                req.url = "https://work.weixin.qq.com/kfid/YOUR_KFID";
                api.sendReq(req);
            }
        }
    }

    /**
     * 应用当前版本
     */
    private String getVersionName() throws Exception {
        PackageManager packageManager = getPackageManager();
        // Flags 0 asks only for basic package info, which is enough to read `versionName`.
        PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
        return packageInfo.versionName;
    }


    /**
     * Issues a GET with `column_id` and opens the returned content in a web page; `onFail` is
     * empty, so a failed request leaves the screen unchanged.
     */
    public void getConfig(int column_id) {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", column_id)
                .build().getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if (data.isSucc()) {
                            // For column 1 the title is fixed to "注册协议"; for any other value, e.g.
                            // 2, the title comes from the server's name field. `data.data` must be
                            // non-null when `isSucc()` holds.
                            openWebActivity(column_id == 1 ? "注册协议" : data.data.getName(), data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Override
    protected void getIntentData(Intent intent) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only the string "1" counts as enabled; "0", null or any other value shows "未开启".
        // `getUserInfo()` must return non-null here.
        if ("1".equals(AccountManger.getInstance().getUserInfo().is_teen_mode)) {
            binding.tvTeenage.setText("已开启");
        } else {
            binding.tvTeenage.setText("未开启");
        }
    }

    /**
     * Asks the server for the account's cancellation state and routes by the answer; `onFail` does
     * nothing.
     */
    private void clearAccount() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/6413047ab8ef0"))
                .build().getAsync(new ICallback<MyBaseResponse<ClearStateModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ClearStateModel> data) {
                        if (data.isSucc()) {
                            // A successful reply with no data is treated like "no request yet" and
                            // opens the cancellation form.
                            if (data.data == null) {
                                openActivity(ClearAccountActivity.class);
                            } else {
                                // The bundle is filled only in the final branch.
                                Bundle bundle = new Bundle();
                                // `is_cancel` 0 opens the form, 1 shows "审核中", and any other value
                                // opens `SubmitAccountActivity` with the reason and type.
                                if (data.data.is_cancel == 0) {
                                    openActivity(ClearAccountActivity.class);
                                } else if (data.data.is_cancel == 1) {
                                    toast("审核中");
                                } else {
                                    bundle.putString("describe", data.data.reason);
                                    bundle.putInt("ClearType", data.data.type);
                                    openActivity(SubmitAccountActivity.class, bundle);
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
