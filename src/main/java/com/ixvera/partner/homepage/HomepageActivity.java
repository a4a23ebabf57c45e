/*
 * Shows one user's profile page, whose user id comes from the "userId" intent extra. The page
 * starts under a progress view, and loadUser (called from onReload and onRestart) fetches the
 * profile. On success, initUserData fills the header, and on the first success only it builds the
 * three title tabs and their fragments. The title strip and the ViewPager each update the other on
 * tap or swipe. Header buttons do one of three things depending on login state and on whether the
 * profile is the current account's own: follow, chat, or open a share/report/block popup.
 */
package com.ixvera.partner.homepage;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.HomepageRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.ixvera.partner.common.dialog.SharePopu;
import com.ixvera.partner.homepage.adapter.HomePageTitleAdapter;
import com.ixvera.partner.homepage.databinding.ActivityHomepageBinding;
import com.ixvera.partner.homepage.model.HomePageUserModel;
import com.ixvera.partner.homepage.model.PageTitleModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HomepageActivity extends BaseStateActivity<ActivityHomepageBinding> {
    /**
     * Compared against the logged-in account id throughout to split "own profile" from "someone
     * else's profile".
     */
    private String userId;
    /**
     * Set after the first successful load so that later reloads (onRestart, after a follow)
     * refresh only the header and never rebuild the tabs or fragments.
     */
    private boolean isInit = false;
    /**
     * Latest profile from the server; null until loadUser first succeeds, and read by the chat
     * button and by initTabs.
     */
    private HomePageUserModel model;
    private HomePageTitleAdapter homePageTitleAdapter;

    @Override
    protected void initViewsAndEvents() {
        userId = getIntent().getStringExtra("userId");
        StatusBarUtils.translucentStatusBar(this, true, false);
        // Login is checked first; on the own profile this button carries the edit label and opens
        // the user screen, otherwise it sends the follow request.
        binding.tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    if (userId.equals(AccountManger.getInstance().getUserId())) {
                        routeActivity("/user/user");

                    } else {
                        follow();
                    }

                }
            }
        });

        // Opens a one-to-one chat through TUICore, using chatType 1, the profile's user id as the
        // chat id and the loaded nickname as the title.
        binding.tvChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("chatType", 1);
                    bundle.putString("chatId", userId);//单聊的id
                    bundle.putString("chatName", model.nickname);
                    TUICore.startActivity("TUIC2CChatActivity", bundle);
                }

            }
        });

        binding.rlBackBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.rlBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivRight.setVisibility(View.VISIBLE);
        binding.ivRight.setImageResource(R.mipmap.ic_homepage_other);//分享 举报 拉黑
        String imgUrl = BaseRequestApi.getUrl("/share/download/download/downLoad.html");

        // Built once and shared by both "more" icons; only link, report and block have behaviour,
        // and the other callbacks are left empty.
        SharePopu sharePopu = new SharePopu(mActivity, 4, "", "", "", imgUrl);
        sharePopu.setOnShareClickListener(new SharePopu.OnShareClickListener() {
            @Override
            public void edit() {

            }

            @Override
            public void delete() {

            }

            @Override
            public void weChat() {

            }

            @Override
            public void circle() {

            }

            @Override
            public void link() {
                toast("链接复制成功，快去分享给好友吧");
            }

            @Override
            public void friend() {

            }

            @Override
            public void report() {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                bundle.putString("aid", userId);
                routeActivity("/club/report", bundle);
            }

            @Override
            public void block() {
                BaseTitleDialogPopu popu = new BaseTitleDialogPopu(mActivity, "", "是否拉黑该用户？", "取消", "确定");
                popu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                    @Override
                    public void baseClick() {
                        blackUser();
                    }
                });
                new XPopup.Builder(mActivity).asCustom(popu).show();
            }


        });
        // Same logic as ivRightBar, because one icon sits in the expanded header and the other in
        // the collapsed bar, so the two must be kept in sync.
        binding.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    // Both icons stay visible for a logged-out viewer, so this own-profile branch
                    // still matters if the viewer logs in and turns out to be the profile owner.
                    if (userId.equals(AccountManger.getInstance().getUserId())) {
                        routeActivity("/user/user");

                    } else {
                        new XPopup.Builder(mActivity).asCustom(sharePopu).show();
                    }
                }
            }
        });
        binding.ivRightBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    if (userId.equals(AccountManger.getInstance().getUserId())) {
                        routeActivity("/user/user");

                    } else {
                        new XPopup.Builder(mActivity).asCustom(sharePopu).show();
                    }
                }
            }
        });
        // A logged-in owner viewing their own profile gets no share/report/block menu.
        if (AccountManger.getInstance().isLogin() && userId.equals(AccountManger.getInstance().getUserId())) {
            binding.ivRightBar.setVisibility(View.GONE);
            binding.ivRight.setVisibility(View.GONE);
        }
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < homePageTitleAdapter.getItemCount(); i++) {
                    homePageTitleAdapter.getItem(i).isSelect = false;
                }
                homePageTitleAdapter.getItem(position).isSelect = true;
                homePageTitleAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                Log.e("apos", "d: " + verticalOffset);
                Log.e("apos", "onOffsetChanged: " + binding.rlBar.getMeasuredHeight() + "   " + appBarLayout.getTotalScrollRange());
                // Offset 0 means the header is fully expanded, so the compact bar is hidden and
                // the status bar uses its expanded style.
                if (verticalOffset == 0) {
                    binding.rlBar.setVisibility(View.GONE);
                    StatusBarUtils.translucentStatusBar(mActivity, true, false);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange() - DensityUtil.dp2px(70)) {
                    binding.rlBar.setVisibility(View.VISIBLE);
                    StatusBarUtils.translucentStatusBar(mActivity, true, true);

                } else {
                    binding.rlBar.setVisibility(View.GONE);
                    StatusBarUtils.translucentStatusBar(mActivity, true, false);
                }
            }
        });
        // Stays up until loadUser gets a successful response; a failed or unsuccessful response
        // leaves it showing.
        showProgressView("");
    }

    /**
     * Blocking has two steps: a server request with forbidden_user_id, then the IM blacklist. The
     * toast, the finish and the route to the main screen happen only when both steps succeed, and
     * either failure does nothing.
     */
    private void blackUser() {
        ProRequest.get(mActivity).setUrl(HomepageRequestApi.getUrl("/api/m5234/6445027600ad7"))
                .addParam("forbidden_user_id", userId)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> data) {
                        if (data.isSucc()) {
                            List<String> userIdList = new ArrayList<>();
                            userIdList.add(userId);
                            V2TIMManager.getFriendshipManager().addToBlackList(userIdList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                    toast("拉黑成功");
                                    finish();
                                    routeActivity("/main/main");
                                }

                                @Override
                                public void onError(int code, String desc) {

                                }
                            });
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {


                    }
                });
    }

    /**
     * Needs model to be loaded, since the titles show its club, event and post counts. The
     * fragments are added in the same order as the titles, so list index i is both title i and
     * page i, and the first title starts selected to match page 0.
     */
    private void initTabs() {

        List<PageTitleModel> titleList = new ArrayList<>();
        titleList.add(new PageTitleModel(1, "俱乐部(" + model.club_num + ")", true));
        titleList.add(new PageTitleModel(2, "活动(" + model.active_num + ")", false));
        titleList.add(new PageTitleModel(3, "帖子(" + model.post_num + ")", false));

        homePageTitleAdapter = new HomePageTitleAdapter();
        binding.recycler.setAdapter(homePageTitleAdapter);
        homePageTitleAdapter.setList(titleList);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ClubFragment.getInstance(userId));
        fragments.add(MovableFragment.getInstance(userId));
        fragments.add(DynamicsFragment.getInstance(userId));
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
        // Tapping a title changes the page, which fires onPageSelected and moves the highlight.
        homePageTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                binding.viewpager.setCurrentItem(position);
            }
        });

    }

    @Override
    public void onReload() {
        loadUser();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        loadUser();
    }

    /**
     * Only a response where isSucc is true swaps in the content view and binds data; any other
     * result leaves the current view state unchanged.
     */
    private void loadUser() {
        ProRequest.get(mActivity).setUrl(HomepageRequestApi.getUrl("/api/m5234/65ba005bcf353"))
                .addParam("user_id", userId)
                .build().postAsync(new ICallback<MyBaseResponse<HomePageUserModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<HomePageUserModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            initUserData(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Stores the profile and binds the header; this runs again on every reload.
     */
    private void initUserData(HomePageUserModel data) {
        model = data;
        binding.tvName.setText(model.nickname);

        Glide.with(mActivity)
                .load(model.avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(binding.civUser);

        Glide.with(mActivity)
                .load(model.background)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(binding.ivImage);

        // Owner: edit label, chat hidden. Other user: is_fans 0 gets the filled follow style and
        // anything else gets the grey followed style. Logged out: always the follow style.
        if (AccountManger.getInstance().isLogin()) {
            if (userId.equals(AccountManger.getInstance().getUserId())) {
                binding.tvBtn.setText("编辑资料");
                binding.tvChat.setVisibility(View.GONE);
                binding.tvTa.setText("我的兴趣");
            } else {
                if (model.is_fans == 0) {
                    binding.tvBtn.setText("关注");
                    binding.tvBtn.setTextColor(Color.parseColor("#ffffffff"));
                    binding.tvBtn.setBackgroundResource(R.drawable.shape_main_22radius);
                } else {
                    binding.tvBtn.setText("已关注");
                    binding.tvBtn.setTextColor(Color.parseColor("#C1C1C1"));
                    binding.tvBtn.setBackgroundResource(R.drawable.shape_f6f7f9_30radius);
                }
            }
        } else {
            binding.tvBtn.setText("关注");
            binding.tvBtn.setTextColor(Color.parseColor("#ffffffff"));
            binding.tvBtn.setBackgroundResource(R.drawable.shape_main_22radius);
        }
        // Comparing with the literal first avoids a crash when vip is null.
        if ("1".equals(model.vip)) {
            binding.ivVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }
        binding.tvFans.setText(model.fans_num + "粉丝" + " | " + model.follow_num + "关注");
        // Interests arrive as one comma-separated string, e.g. "a,b" gives two labels; an empty
        // value skips the call, so earlier labels stay.
        if (!StringUtils.isEmpty(model.interest_name)) {
            binding.labels.setLabels(Arrays.asList(model.interest_name.split(",")));
        }
        if (!isInit) {
            initTabs();
            isInit = true;
        }
    }


    /**
     * Shows the server message whether or not it succeeded, and reloads on success so the button
     * style and fan counts refresh.
     */
    private void follow() {
        ProRequest.get(mActivity).setUrl(HomepageRequestApi.getUrl("/api/m5234/6444eb51a4236"))
                .addParam("idol_user_id", userId)
                .build().postAsync(new ICallback<MyBaseResponse<Object>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Object> data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            loadUser();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {


                    }
                });
    }

}
