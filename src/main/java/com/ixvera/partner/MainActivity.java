package com.ixvera.partner;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.updater.SpUtils;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.activity.SelectCouponsActivity;
import com.ixvera.partner.activity.dialog.EventCouponsPopu;
import com.ixvera.partner.base.BaseActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.dialog.ModelPassDialog;
import com.ixvera.partner.base.dialog.ModelPasswordDialog;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.manager.GenerateTestUserSig;
import com.ixvera.partner.bean.MsgModel;
import com.ixvera.partner.common.dialog.BaseDialogPopu;
import com.ixvera.partner.common.dialog.BaseOneDialogPopu;
import com.ixvera.partner.common.dialog.ReleasePopu;
import com.ixvera.partner.common.model.ClubReleaseModel;
import com.ixvera.partner.databinding.ActivityMainBinding;
import com.ixvera.partner.explore.ExploreFragment;
import com.ixvera.partner.home.HomeFragment;
import com.ixvera.partner.member.MemberOrganizerActivity;
import com.ixvera.partner.message.MessageFragment;
import com.ixvera.partner.mine.MineFragment;
import com.ixvera.partner.release.model.CreatClubModel;
import com.ixvera.partner.user.authentication.AuthenticationActivity;
import com.ixvera.partner.user.authentication.RealNameAuthenticationActivity;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.huawei.agconnect.config.AGConnectServicesConfig;
import com.huawei.hmf.tasks.OnCompleteListener;
import com.huawei.hmf.tasks.Task;
import com.huawei.hms.aaid.HmsInstanceId;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.push.HmsMessaging;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.qcloud.tim.tuiofflinepush.utils.BrandUtil;
import com.tencent.qcloud.tuicore.TUILogin;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<ActivityMainBinding> {


    private static final String USER_HOME_FRAGMENT_KEY = "homeFragment";
    private static final String USER_MINE_FRAGMENT_KEY = "mineFragment";
    private static final String USER_EXPLORE_FRAGMENT_KEY = "goodsFragment";
    private static final String USER_MESSAGE_FRAGMENT_KEY = "messageFragment";
    private HomeFragment homeFragment;
    private MineFragment mineFragment;
    private MessageFragment messageFragment;
    private ExploreFragment exploreFragment;


    private List<Fragment> fragmentList = new ArrayList<>();


    private ReleasePopu releasePopu;
    private long exitTime = 0;
    private ClubReleaseModel pendingClub;
    private int clubNum;
    private V2TIMSimpleMsgListener simpleMsgListener;

    @Override
    protected void initViewsAndEvents() {
        initFragment();

        loadConfig("create_club_num");
        releasePopu = new ReleasePopu(mActivity);
        releasePopu.setOnReleaseClickListener(new ReleasePopu.OnReleaseClickListener() {

            @Override
            public void model() {

                getConfig(18);
            }

            @Override
            public void open() {
                change(AccountManger.getInstance().getUserInfo().teen_mode_pwd);
                releasePopu.dismiss();
            }
        });
        if(AccountManger.getInstance().isLogin()&&!"1".equals(AccountManger.getInstance().getUserInfo().is_teen_mode)){
            if(SpUtils.getInstance(this).getBoolean("isShowStart",false)){
                new XPopup.Builder(mActivity).asCustom(releasePopu).show();
                SpUtils.getInstance(this).putBoolean("isShowStart",false);
            }

        }
        binding.llHomeTab.setOnClickListener(v -> {
            changeTab(0);
            EventBus.getDefault().post("刷新首页列表");
        });

        binding.llDiscoverTab.setOnClickListener(v -> {
            if (AccountManger.getInstance().isLogin()) {
                changeTab(2);
            } else {
                routeActivity("/login/login_one");
            }
        });
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener = new V2TIMSimpleMsgListener() {
            /**
             * 收到 C2C 文本、自定义消息
             */
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                refreshMessageNum();
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                refreshMessageNum();

            }

            /**
             * 收到群文本、自定义消息
             */
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                refreshMessageNum();

            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                refreshMessageNum();

            }
        });

        binding.llAidTab.setOnClickListener(v -> {
            if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
                changeTab(1);
            } else {
                twoButtonDialog().show("提示", "获取探索数据需要获取定位权限,用于查询附近的活动与俱乐部,是否授权?", "取消", "确定", new IDialogListener() {
                    @Override
                    public void rightClick() {
                        XXPermissions.with(mActivity)
                                .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION).
                                request(new OnPermissionCallback() {
                                    @Override
                                    public void onGranted(List<String> permissions, boolean all) {
                                        if (all) {
                                            changeTab(1);
                                        }
                                    }

                                    @Override
                                    public void onDenied(List<String> permissions, boolean never) {
                                        if (never) {
                                            toast("被永久拒绝授权，请手动授予权限");
                                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                            XXPermissions.startPermissionActivity(mActivity, permissions);
                                        }
                                    }
                                });
                    }

                    @Override
                    public void leftClick() {

                    }
                });


            }
        });

        binding.llMineTab.setOnClickListener(v -> {
            if (AccountManger.getInstance().isLogin()) {
                changeTab(3);
                EventBus.getDefault().post("刷新我的列表");
            } else {
                routeActivity("/login/login_one");
            }
        });
        binding.llLiveTab.setOnClickListener(v -> {
            if (AccountManger.getInstance().isLogin())
                showRelease(1);
            else {
                routeActivity("/login/login_one");
            }
        });
        binding.civRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AccountManger.getInstance().isLogin())
                    showRelease(1);
                else {
                    routeActivity("/login/login_one");
                }
            }
        });
        binding.tvActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlRelease.setVisibility(View.GONE);
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                    if (userInfo.certified == 2) {
                        if (1 == userInfo.vip) {
                            Bundle bundle = new Bundle();
                            if (pendingClub != null) {
                                bundle.putString("club_name", pendingClub.club_name);
                                bundle.putString("club_id", pendingClub.club_id);
                                pendingClub = null;
                            }
                            bundle.putInt("type", 2);

                            routeActivity("/release/choose_theme", bundle);
                        } else {
                            if (userInfo.free_release_activity_num > 0) {
                                Bundle bundle = new Bundle();
                                if (pendingClub != null) {
                                    bundle.putString("club_name", pendingClub.club_name);
                                    bundle.putString("club_id", pendingClub.club_id);
                                    pendingClub = null;
                                }
                                bundle.putInt("type", 2);
                                routeActivity("/release/choose_theme", bundle);
                            } else {
                                EventCouponsPopu eventPopu = new EventCouponsPopu(mActivity, "您发布活动的次数已使用完，可通\n过卡券获得发布活动次数。");
                                eventPopu.setOnUserCoupListener(new EventCouponsPopu.OnUserCoupListener() {
                                    @Override
                                    public void user() {
                                        if (userInfo.activity_card_surplus_num > 0) {
                                            openActivity(SelectCouponsActivity.class);
                                        } else {
                                            routeActivity("/mine/coupon_center");
                                        }

                                    }

                                    @Override
                                    public void back() {

                                    }
                                });
                                new XPopup.Builder(mActivity).asCustom(eventPopu).show();

                            }
                        }


                    } else {
                        BaseDialogPopu baseDialogPopu = new BaseDialogPopu(mActivity, "发布活动、创建小组需进行实名认证，您尚未进行认证，无法发布。", "返回", "实名认证");
                        baseDialogPopu.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                            @Override
                            public void baseClick() {
                                if (userInfo.certified == -1) {
                                    openActivity(AuthenticationActivity.class);
                                } else {
                                    openActivity(RealNameAuthenticationActivity.class);
                                }

                            }
                        });
                        new XPopup.Builder(mActivity).asCustom(baseDialogPopu).show();
                    }

                }
            }
        });
        binding.tvPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("type", 1);
                    if (pendingClub != null) {
                        bundle.putString("club_name", pendingClub.club_name);
                        bundle.putString("club_id", pendingClub.club_id);
                        pendingClub = null;
                    }
                    routeActivity("/release/choose_theme", bundle);
                }
                binding.rlRelease.setVisibility(View.GONE);
            }
        });


        binding.tvClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlRelease.setVisibility(View.GONE);
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                    if (userInfo.certified == 2) {
                        isCreatClub();
                    } else {
                        BaseDialogPopu baseDialogPopu = new BaseDialogPopu(mActivity, "发布活动、创建小组需进行实名认证，您尚未进行认证，无法发布。", "返回", "实名认证");
                        baseDialogPopu.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                            @Override
                            public void baseClick() {
                                if (userInfo.certified == -1) {
                                    openActivity(AuthenticationActivity.class);
                                } else {
                                    openActivity(RealNameAuthenticationActivity.class);
                                }

                            }
                        });
                        new XPopup.Builder(mActivity).asCustom(baseDialogPopu).show();
                    }
                }
            }

        });
        if (AccountManger.getInstance().isLogin()) {
            refreshMessageNum();
        }

    }

    private void showRelease(int mode) {
        loadUser();
        binding.rlRelease.setVisibility(View.VISIBLE);
        if (mode == 0) {
            binding.tvClub.setVisibility(View.GONE);
            binding.view.setVisibility(View.GONE);
        } else {
            binding.tvClub.setVisibility(View.VISIBLE);
            binding.view.setVisibility(View.VISIBLE);

        }
        binding.rlRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.rlRelease.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

        if (homeFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_HOME_FRAGMENT_KEY, homeFragment);
        }
        if (mineFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_MINE_FRAGMENT_KEY, mineFragment);
        }
        if (exploreFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_EXPLORE_FRAGMENT_KEY, exploreFragment);
        }
        if (messageFragment != null) {
            getSupportFragmentManager().putFragment(outState, USER_MESSAGE_FRAGMENT_KEY, messageFragment);
        }
        super.onSaveInstanceState(outState);
    }

    //切换tab
    public boolean onNavigationItemSelected(int id) {
        StatusBarUtils.translucentStatusBar(mActivity, true, true);
        switch (id) {
            case 0:
                if (homeFragment == null) {
                    homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home_fragment").navigation();
                }
                addFragment(homeFragment);
                showFragment(homeFragment);

                break;
            case 1:
                if (exploreFragment == null) {
                    exploreFragment = (ExploreFragment) ARouter.getInstance().build("/explore/explore_fragment").navigation();
                }
                addFragment(exploreFragment);
                showFragment(exploreFragment);
                exploreFragment.refreshData();

                break;
            case 2:
                if (messageFragment == null) {
                    messageFragment = (MessageFragment) ARouter.getInstance().build("/message/message_fragment").navigation();
                }
                refreshMessageNum();
                addFragment(messageFragment);
                showFragment(messageFragment);
                messageFragment.initData();

                break;
            case 3:
                if (mineFragment == null) {
                    mineFragment = (MineFragment) ARouter.getInstance().build("/mine/mine").navigation();
                }
                StatusBarUtils.translucentStatusBar(mActivity, true, false);
                addFragment(mineFragment);
                showFragment(mineFragment);
                break;


        }
        return true;
    }

    //实例化首页fragment
    private void initFragment() {
        for (Fragment f : getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                homeFragment = (HomeFragment) f;
            } else if (f instanceof MineFragment) {
                mineFragment = (MineFragment) f;
            } else if (f instanceof MessageFragment) {
                messageFragment = (MessageFragment) f;
            } else if (f instanceof ExploreFragment) {
                exploreFragment = (ExploreFragment) f;
            } else {
                continue;
            }
            fragmentList.add(f);
        }
        if (homeFragment == null) {
            homeFragment = (HomeFragment) ARouter.getInstance().build("/home/home_fragment").navigation();
        }
        addFragment(homeFragment);
        showFragment(homeFragment);
        StatusBarUtils.translucentStatusBar(this, true, false);

    }


    //添加fragment
    private void addFragment(Fragment fragment) {
        if (fragment != null) {
            if (!fragment.isAdded()) {
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.fl_change, fragment)
                        .commitAllowingStateLoss();
                fragmentList.add(fragment);
            }
        }
    }

    //展示fragment
    private void showFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        for (Fragment frag : fragmentList) {
            if (frag != fragment) {
                getSupportFragmentManager().beginTransaction().hide(frag).commitAllowingStateLoss();
            }
        }
        getSupportFragmentManager().beginTransaction().show(fragment).commitAllowingStateLoss();
    }


    public void changeTab(int id) {
        onNavigationItemSelected(id);
        switch (id) {
            case 0:
                homeFragment.onResume();
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_selected);


                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);

                break;
            case 1:
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_selected);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);

                break;
            case 2:
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_selected);
                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_normal);
                break;

            case 3:
                binding.ivHomeTab.setImageResource(R.mipmap.icon_home_normal);
                binding.ivAidTab.setImageResource(R.mipmap.icon_aid_normal);
                binding.ivDiscoverTab.setImageResource(R.mipmap.icon_discover_normal);
                binding.ivMineTab.setImageResource(R.mipmap.icon_mine_selected);

                break;
        }

    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            if ((System.currentTimeMillis() - exitTime) > 2000) {
                toast("再按一次退出");
                exitTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().finishAllActivity();
            }
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClickEvent(View view) {

    }


    public void refreshMessageNum() {
        ProRequest.get(mActivity).setUrl(BaseRequestApi.getUrl("/api/m5234/64241ca6cf066"))
                .build().postAsync(new ICallback<MyBaseResponse<MsgModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<MsgModel> response) {
                        if (response.isSucc()) {
                            V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
                                @Override
                                public void onSuccess(Long imUnreadCount) {

                                    if (imUnreadCount > 0) {
                                        binding.tvMsg.setVisibility(View.VISIBLE);
                                        binding.tvMsg.setText("" + (response.data.all + imUnreadCount));
                                    } else if (response.data.all > 0) {
                                        binding.tvMsg.setVisibility(View.VISIBLE);
                                        binding.tvMsg.setText("" + response.data.all);
                                    } else {
                                        binding.tvMsg.setVisibility(View.GONE);
                                    }
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    @Subscribe
    public void changeMsg(String msg) {
        if ("俱乐部发布".equals(msg)) {
            showRelease(0);
        } else if ("关注发布".equals(msg)) {
            showRelease(0);
        } else if ("新的会话列表".equals(msg)) {
            refreshMessageNum();

        }

    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Subscribe
    public void change(ClubReleaseModel msg) {
        if (msg != null) {
            pendingClub = msg;
            showRelease(0);
        }

    }


    @Override
    protected void onDestroy() {
        if (simpleMsgListener != null) {
            V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
            simpleMsgListener = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (AccountManger.getInstance().isLogin()) {
            loadUser();
            refreshMessageNum();
            loginTim();
        }

    }

    public void loginTim() {
        if (V2TIMManager.getInstance().getLoginStatus() != V2TIMManager.V2TIM_STATUS_LOGINED) {
            String userID = AccountManger.getInstance().getUserId();
            Log.e("api2", " TIM登录:  " + userID);
            TUILogin.login(userID, GenerateTestUserSig.genTestUserSig(userID), new V2TIMCallback() {
                @Override
                public void onError(int code, String desc) {
                    Log.e("api2", code + "登录失败:" + desc);
                }

                @Override
                public void onSuccess() {
                    Log.e("api2", "登录成功");
                    if (BrandUtil.isBrandHuawei()) {

                        HmsMessaging.getInstance(mActivity).turnOnPush().addOnCompleteListener(new OnCompleteListener<Void>() {
                            @Override
                            public void onComplete(Task<Void> task) {
                                if (task.isSuccessful()) {
                                    Log.e("BrandHuawei", "huawei turnOnPush Complete");
                                } else {
                                    Log.e("BrandHuawei", "huawei turnOnPush failed: ret=" + task.getException().getMessage());
                                }
                            }
                        });
                        new Thread() {
                            @Override
                            public void run() {
                                try {
                                    // read from agconnect-services.json
                                    String appId = AGConnectServicesConfig.fromContext(mActivity).getString("client/app_id");
                                    String token = HmsInstanceId.getInstance(mActivity).getToken(appId, "HCM");
                                    Log.e("BrandHuawei", "huawei get token, empty:" + TextUtils.isEmpty(token));
                                    if (!TextUtils.isEmpty(token)) {
                                        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(34160, token);
                                        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
                                            @Override
                                            public void onError(int code, String desc) {
                                                Log.e("BrandHuawei", "setOfflinePushToken err code = " + code);
                                            }

                                            @Override
                                            public void onSuccess() {
                                                Log.e("BrandHuawei", "setOfflinePushToken success");
                                            }
                                        });
                                    }

                                } catch (ApiException e) {
                                    Log.e("BrandHuawei", "huawei get token failed, " + e);

                                }
                            }
                        }.start();
                    }
                }
            });
        }

    }

    /**
     * 获取用户信息
     */
    public void loadUser() {
        ProRequest.get(mActivity).setUrl(MineRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> response) {
                        if (response.isSucc()) {
                            AccountManger.getInstance().setUserInfo(response.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void isCreatClub() {
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9fd8d5a342"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<CreatClubModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CreatClubModel> response) {
                        if (response.isSucc()) {
                            switch (response.data.is_create_club) {
                                case 0:
                                    AccountManger.getInstance().clearUserInfo();
                                    routeActivity("/login/login_one");
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    bundle.putInt("type", 3);
                                    routeActivity("/release/choose_theme", bundle);
                                    break;
                                case 2:
                                    BaseDialogPopu baseDialogPopu = new BaseDialogPopu(mActivity, "您并非组织者，是否要成为组织者？", "返回", "成为组织者");
                                    baseDialogPopu.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                                        @Override
                                        public void baseClick() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("index", 1);
                                            openActivity(MemberOrganizerActivity.class, bundle);

                                        }
                                    });
                                    new XPopup.Builder(mActivity).asCustom(baseDialogPopu).show();
                                    break;

                                case 3:
                                    BaseOneDialogPopu baseOneDialogPopu = new BaseOneDialogPopu(mActivity, "提示", clubNum > 0 ? "您最多创建" + clubNum + "个俱乐部,当前俱乐部数量已满." : "当前俱乐部数量已满.", "我知道了");
                                    baseOneDialogPopu.setOnBaseClickListener(new BaseOneDialogPopu.OnBaseClickListener() {
                                        @Override
                                        public void baseClick() {

                                        }
                                    });
                                    new XPopup.Builder(mActivity).asCustom(baseOneDialogPopu).show();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void loadConfig(String code) {

        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/64534cbb2c352"))
                .addParam("code", code)
                .build().postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> response) {
                        if (response.isSucc()) {
                            clubNum = response.data;
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    /**
     * 获取开关主模块公约
     */
    public void getConfig(int column_id) {

        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/641568f1b6f87")).addParam("column_id", column_id).build().getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<TreatyBean> data) {
                if (data.isSucc()) {
                    openWebActivity("青少年模式须知", data.data.getContent());
                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    /**
     * 设置密码
     */
    private void change(String pwd) {
        ModelPasswordDialog modelPasswordDialog=new ModelPasswordDialog(mActivity);
        modelPasswordDialog.setOnBackListener(new ModelPasswordDialog.setClick() {
            @Override
            public void onClickListeners(String psw) {
                Map<String, Object> map = new HashMap<>();
                map.put("is_teen_mode", 1);
                map.put("teen_mode_pwd", psw);
                changeData(map);

            }
        });
        if(StringUtils.isEmpty(pwd)){
            new XPopup.Builder(mActivity).autoFocusEditText(true)
                    .autoOpenSoftInput(true)
                    .asCustom(modelPasswordDialog).show();
        }else {
            showPass();
        }

    }
    private void showPass(){
        ModelPassDialog passwordDialog=new ModelPassDialog(mActivity);
        passwordDialog.setOnBackListener(new ModelPassDialog.setClick() {
            @Override
            public void onClickListeners(String psw) {
                passwordDialog.dismiss();
                pwd(psw);
            }

            @Override
            public void manualAppeal() {
                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                if(api.getWXAppSupportAPI()>= Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT){ //判断当前版本是否支持拉起客服会话
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    req.corpId = "YOUR_CORP_ID"; // 企业ID
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";
                    api.sendReq(req);
                    passwordDialog.dismiss();
                }
            }
        });
        new XPopup.Builder(mActivity).autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(passwordDialog).show();
    }
    public void changeData(Map<String, Object> map) {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParams(map)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if (response.isSucc()) {
                            int isTeenMode = (int) map.get("is_teen_mode");
                            UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                            if (isTeenMode == 0) {
                                userInfo.is_teen_mode = "0";
                            } else {
                                userInfo.is_teen_mode = "1";
                            }
                            AccountManger.getInstance().setUserInfo(userInfo);
                            loadUser();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    private void pwd(String psw) {
        ProRequest.get(mActivity).setUrl(SettingsRequestApi.getUrl("/api/m5234/65a241bc786b8"))
                .addParam("password", psw)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        toast(response.msg);
                        if (response.isSucc()) {
                            Map<String, Object> map = new HashMap<>();
                            if ("0".equals(AccountManger.getInstance().getUserInfo().is_teen_mode)) {
                                map.put("is_teen_mode", 1);
                            } else {
                                map.put("is_teen_mode", 0);
                            }
                            changeData(map);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
