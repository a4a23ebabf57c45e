/*
 * Shows the signed-in user's profile page: a header with name, counters, avatar, background,
 * interest tags and badges, plus three tabbed child lists for activities, clubs and posts. Every
 * resume calls onReload, which fetches the user record, stores it in AccountManger and hands it to
 * initUser to fill the header and the tab counts. The progress view stays up until the first
 * successful response. The tab strip (mineTabAdapter) and the ViewPager are kept in step both
 * ways: a tab click moves the pager, and each page change rewrites the isSelect flags. userInfo,
 * kept from the last successful load, decides where the authentication button leads.
 */
package com.ixvera.partner.mine;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.base.adapter.TabFragmentPagerAdapter;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.mine.activity.MineActivityFragment;
import com.ixvera.partner.mine.adapter.MineTabAdapter;
import com.ixvera.partner.mine.adapter.TagTabAdapter;
import com.ixvera.partner.mine.club.MineClubFragment;
import com.ixvera.partner.mine.coupons.MyCouponsActivity;
import com.ixvera.partner.mine.databinding.FragmentMineBinding;
import com.ixvera.partner.mine.model.MineTabModel;
import com.ixvera.partner.mine.post.MinePostFragment;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MineFragment extends BaseStateFragment<FragmentMineBinding> {

    /**
     * Tab strip items; created in initTab and given fresh models on every initUser.
     */
    private MineTabAdapter mineTabAdapter;
    private TagTabAdapter tagTabAdapter;
    /**
     * Last profile applied by initUser; null until the first successful load.
     */
    private UserInfo userInfo;

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        addTopMargin(binding.ivSetting);
        // Must run before the listener below is attached, because initTab is where mineTabAdapter
        // is created.
        initTab();
        mineTabAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only moves the pager; the highlight changes in onPageSelected, which the pager
                // fires when the page actually changes.
                binding.viewpager.setCurrentItem(position);
            }
        });
        binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Clears every flag, then sets the one for the new page, so exactly one tab shows
                // as selected; e.g. moving from page 0 to page 2 turns item 0 off and item 2 on.
                int itemCount = mineTabAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    MineTabModel item = mineTabAdapter.getItem(i);
                    item.isSelect = false;
                }
                mineTabAdapter.getItem(position).isSelect = true;
                // A full refresh is used because two items change at once.
                mineTabAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.ivSetting.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/settings/settings");
            }
        });
        binding.ivMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                routeActivity("/member/member_organizer");
            }
        });
        binding.llFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Following and fans open the same FollowingActivity; only the title and the type
                // (1 here, 2 for fans) tell the two lists apart.
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的关注");
                bundle.putInt("type", 1);
                openActivity(FollowingActivity.class, bundle);
            }
        });
        binding.llFans.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("title", "我的粉丝");
                bundle.putInt("type", 2);
                openActivity(FollowingActivity.class, bundle);
            }
        });
        binding.llCoupons.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyCouponsActivity.class);
            }
        });
        binding.ivAuthentication.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the profile kept by initUser. A certified value of -1 goes to the general
                // authentication page, 1, 2 and 3 all go to the real-name page, and 4 or any other
                // value does nothing.
                switch (userInfo.certified) {
                    case -1:
                        routeActivity("/user/authentication");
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
                    case 4:
                        break;
                }
            }
        });
        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Passes the current account's own id, so the user page opens on this user's
                // profile.
                bundle.putString("userId", AccountManger.getInstance().getUserId());
                routeActivity("/user/user", bundle);
            }
        });
        binding.appBar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The rounded-top background is used only when the bar is fully collapsed, that is
                // when the absolute offset reaches the total scroll range; at rest or mid-scroll
                // the background is plain white. E.g. with a range of 300, offsets 0 and -150 give
                // white, while -300 gives the rounded shape.
                if (verticalOffset == 0) {
                    binding.llData.setBackgroundColor(Color.WHITE);
                } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
                    binding.llData.setBackgroundResource(R.drawable.shape_white_top15radius);
                } else {
                    binding.llData.setBackgroundColor(Color.WHITE);
                }
            }
        });
        binding.ivAddTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The add-tag button and the tag icon both open the interest page with the same
                // type 4.
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                routeActivity("/login/interest", bundle);
            }
        });
        binding.ivTags.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 4);
                routeActivity("/login/interest", bundle);
            }
        });

        // The tag adapter is attached before any data arrives; initUser fills it or clears it.
        tagTabAdapter = new TagTabAdapter();
        binding.recyclerTag.setAdapter(tagTabAdapter);
        // Stays up until the first successful response in onReload calls showContentView.
        showProgressView("");
    }

    /**
     * The fragment order here fixes page indexes 0, 1 and 2, which initUser matches to the
     * activity, club and post tab models. The child fragment manager ties the pages to this
     * fragment's lifecycle.
     */
    private void initTab() {
        mineTabAdapter = new MineTabAdapter();
        binding.recycler.setAdapter(mineTabAdapter);

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new MineActivityFragment());
        fragments.add(new MineClubFragment());
        fragments.add(new MinePostFragment());
        TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getChildFragmentManager(), fragments);
        binding.viewpager.setAdapter(adapter);
    }

    @Override
    public void onReload() {
        // Response bodies that fail isSucc change nothing on screen; onFail shows its message, and
        // the next resume tries again.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            showContentView();
                            // The profile is stored in AccountManger before the header is drawn
                            // from it.
                            AccountManger.getInstance().setUserInfo(data.data);
                            initUser(data.data);
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    private void initUser(UserInfo dataBean) {
        userInfo = dataBean;
        binding.tvName.setText(dataBean.nickname);
        binding.tvUserId.setText("UID：" + dataBean.invite_code);
        binding.tvCoupons.setText(dataBean.activity_card);
        binding.tvDesc.setText(dataBean.autograph);
        binding.tvFollow.setText(String.valueOf(dataBean.follow_num));
        binding.tvFans.setText(String.valueOf(dataBean.fans_num));
        // Fresh tab models carrying the activity, club and post counts are built on each load. The
        // model at the pager's current index is marked selected, so a reload does not move the
        // highlight; e.g. while the post page is showing, index 2 stays highlighted.
        List<MineTabModel> mineTabModels = Arrays.asList(new MineTabModel("活动", dataBean.active_num),
                new MineTabModel("俱乐部", dataBean.club_num),
                new MineTabModel("帖子", dataBean.post_num));
        MineTabModel currentModel = mineTabModels.get(binding.viewpager.getCurrentItem());
        currentModel.isSelect = true;
        mineTabAdapter.setList(mineTabModels);
        // The logo image stands in while loading and when loading fails, for both the avatar and
        // the background.
        Glide.with(binding.civUser).load(dataBean.avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.civUser);
        Glide.with(binding.ivBg).load(dataBean.background).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.ivBg);
        String interest_name = dataBean.interest_name;
        if (!StringUtils.isEmpty(interest_name)) {
            // interest_name is a comma-separated string; e.g. "a,b,c" becomes three tags.
            List<String> split = Arrays.asList(interest_name.split(","));
            tagTabAdapter.setList(split);
            final LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.recyclerTag.getLayoutParams();
            // The width returns to WRAP_CONTENT first, so the list is measured by its content
            // rather than by a cap left over from an earlier load.
            params.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Cap the tag list at 80% of the screen width once it has been measured
            binding.recyclerTag.post(new Runnable() {
                @Override
                public void run() {
                    // Runs after layout, so the measured width is known. E.g. on a 1080 px wide
                    // screen the cap is 864, so a list measured at 900 is fixed at 864, while one
                    // measured at 600 keeps wrapping.
                    int width = (int) (DensityUtil.getScreenWidth(mActivity) * 0.8f);
                    int measuredWidth = binding.recyclerTag.getMeasuredWidth();
                    if (measuredWidth > width) {
                        params.width = width;
                        binding.recyclerTag.setLayoutParams(params);
                    }
                }
            });
        } else {
            // An empty or missing interest string clears any tags left from a previous load.
            tagTabAdapter.setList(new ArrayList<String>());
        }
        // The authentication button shows only while is_auth is empty, so an authenticated profile
        // hides it.
        if (StringUtils.isEmpty(dataBean.is_auth)) {
            binding.ivAuthentication.setVisibility(View.VISIBLE);
        } else {
            binding.ivAuthentication.setVisibility(View.GONE);
        }
        // vip is compared as a number, while organizer is compared as the string "1".
        if (1 == dataBean.vip) {
            binding.ivVip.setVisibility(View.VISIBLE);
        } else {
            binding.ivVip.setVisibility(View.GONE);
        }
        if ("1".equals(dataBean.organizer)) {
            binding.ivClub.setVisibility(View.VISIBLE);
        } else {
            binding.ivClub.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on each resume makes changes made on other screens appear when the user comes
        // back.
        onReload();
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }
}
