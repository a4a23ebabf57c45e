/*
 * Shows one club's detail screen: its header data, a short list of its activities, a featured
 * activity list and a paged list of posts, plus share, report, block, delete, edit, join and
 * release actions. initViewsAndEvents only wires adapters and listeners; the loads start from
 * onReload, either directly or after a single location fix from goGPScity, and onRestart runs them
 * again. The club id in aid, the lat and lng strings, the shared page counter and the model filled
 * by loadData are read by most click handlers and request callbacks. Post likes and collects
 * change local item state only after the server reports success.
 */
package com.ixvera.partner.club;

import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.ClubRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.club.adapter.ClubActivitesAdapter;
import com.ixvera.partner.club.databinding.ActivityClubDetailsBinding;
import com.ixvera.partner.club.dialog.DeleteClubPopu;
import com.ixvera.partner.common.adapter.ClubPostAdapter;
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.ixvera.partner.common.dialog.SharePopu;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.ixvera.partner.common.model.ClubDetailsModel;
import com.ixvera.partner.common.model.ClubReleaseModel;
import com.ixvera.partner.common.model.HomePostModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class ClubDetailsActivity extends BaseStateActivity<ActivityClubDetailsBinding> {

    /**
     * Adapter for the short list of the club's activities, filled by loadActivityList with at most
     * five rows.
     */
    private ClubActivitesAdapter allAdapter;
    /**
     * Adapter for the list that loadActivity fills; it uses the same row type as allAdapter but a
     * different endpoint and is not paged.
     */
    private ClubActivitesAdapter selectAdapter;
    /**
     * Adapter for the club's posts; loadPostList replaces its data on page 1 and appends on later
     * pages, and like and collect change its items by position.
     */
    private ClubPostAdapter clubPostAdapter;
    /**
     * Club id read from the launching intent; every request and every child screen in this class
     * is keyed on it.
     */
    private String aid;
    /**
     * Club details from the last successful loadData; initData sets it, and the click handlers
     * read organizer, expiry and share fields from it.
     */
    private ClubDetailsModel model;
    /**
     * Location client built by goGPScity and released in onDestroy; it stays null when the
     * location permissions are missing.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    /**
     * Latitude and longitude as strings; they stay empty until a successful location fix, and the
     * list requests send them either way.
     */
    private String lat = "";
    private String lng = "";
    private int index;

    @Override
    protected void initViewsAndEvents() {
        // The custom title mode pairs with the layout's own title bar, which the next lines push
        // below the status bar.
        initTitle("", Title.CUSTOM);
        aid = getIntent().getStringExtra("aid");
        // Sets the top margin of the title bar to the status bar height so the bar is not drawn
        // under it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.llTitle.getLayoutParams();
        params.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
        allAdapter = new ClubActivitesAdapter();
        binding.recyclerAll.setAdapter(allAdapter);
        binding.rlSearchBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Tapping an activity row opens its detail route with that row's aid.
        allAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", allAdapter.getItem(position).aid);
                routeActivity("/event/event_details", bundle);
            }
        });
        selectAdapter = new ClubActivitesAdapter();
        binding.recyclerSelect.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", selectAdapter.getItem(position).aid);
                routeActivity("/event/event_details", bundle);
            }
        });
        // The time label only acts as a button for an organizer of an expired club, which is the
        // case where initData changes its text to the renewal prompt.
        binding.tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model.is_organizer == 1 && model.expire == 1) { //是否是主理人 是否过期
                    routeActivity("/release/club_expenses");
                }
            }
        });
        clubPostAdapter = new ClubPostAdapter();
        binding.recyclerPost.setAdapter(clubPostAdapter);
        // Tapping a post row opens the post detail route with its post_id.
        clubPostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("post_id", clubPostAdapter.getItem(position).post_id);
                routeActivity("/post/post_datils", bundle);
            }
        });
        // A tap on a child view inside a post row is told apart by view id; share, like,
        // share-sheet and collect first require a logged-in account, while the avatar, name, image
        // and pager taps only navigate.
        clubPostAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomePostModel item = clubPostAdapter.getItem(position);
                Bundle bundle = new Bundle();
                if (view.getId() == com.ixvera.partner.common.R.id.civ_user
                        || view.getId() == com.ixvera.partner.common.R.id.tv_name) {//头像名称
                    bundle.putString("userId", item.user_id);
                    routeActivity("/homepage/home_page", bundle);
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_other) {//分享
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        if (item.is_me == 1) {
                            // The post author gets share sheet type 0 and anyone else gets type 2;
                            // the iv_share button below always passes type 0.
                            shear(item, 0);
                        } else {
                            shear(item, 2);
                        }
                    }
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_like) {//点赞
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        // The first argument is always 1 here; like sends it as the type parameter
                        // and flips the local state on success either way.
                        like(1, item.post_id, position);
                    }
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_share) {
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        shear(item, 0);
                    }
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_coll) {//收藏
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        collect(1, item.post_id, position);
                    }
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_image) {
                    bundle.putString("post_id", item.post_id);
                    routeActivity("/post/post_datils", bundle);
                } else if (view.getId() == com.ixvera.partner.common.R.id.viewpager) {
                    bundle.putString("post_id", item.post_id);
                    routeActivity("/post/post_datils", bundle);
                }
            }
        });
        binding.llAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", aid);
                // Organizers get the user-side activities screen and other users get the plain
                // list, both with the same aid.
                if (model.is_organizer == 1) {
                    openActivity(AllActivitiesUserActivity.class, bundle);
                } else {
                    openActivity(AllActivitiesActivity.class, bundle);
                }
            }
        });
        //俱乐部成员
        binding.llUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", aid);
                // Members link to the organizer's member screen for organizers and to the plain
                // member list for others.
                if (model.is_organizer == 1) {
                    openActivity(MemberActivity.class, bundle);
                } else {
                    openActivity(ClubMembersActivity.class, bundle);
                }

            }
        });
        // Builds the club share sheet from the current model, so it depends on loadData having
        // already filled model.
        binding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharePopu sharePopu;
                // Builds the club's H5 detail page address from aid through BaseRequestApi.getUrl.
                String url = BaseRequestApi.getUrl("/h5/#/pages/goods/juLeBuDel/juLeBuDel?aid=" + aid);
                // The club share sheet gets type 1 for the organizer and type 2 for everyone else.
                // Both cases use the first club image, or an empty string when there is none.
                String image = model.images != null && !model.images.isEmpty() ? model.images.get(0) : "";
                if (model.is_organizer == 1) {
                    sharePopu = new SharePopu(mActivity, 1, model.name, model.profile, image, url);
                } else {
                    sharePopu = new SharePopu(mActivity, 2, model.name, model.profile, image, url);
                }
                sharePopu.setOnShareClickListener(new SharePopu.OnShareClickListener() {
                    @Override
                    public void friend() {
                        // Builds a JSON payload describing the club and passes it as a string to
                        // the share_users route; the businessID value sendClub marks it as a club
                        // card.
                        try {
                            Bundle bundle = new Bundle();
                            JSONObject data = new JSONObject();
                            data.put("clubName", model.name);
                            data.put("clubAddress", model.address_address);
                            data.put("businessID", "sendClub");
                            data.put("clubImg", image);
                            data.put("clubNickname", model.user_nickname);
                            data.put("clubUserAvatar", model.user_avatar);
                            data.put("clubId", aid);
                            data.put("clubJoin", model.club_join_num);
                            data.put("clubDesc", model.profile);
                            bundle.putString("data", data.toString());
                            Log.e("apis", "friend: "+data.toString());
                            routeActivity("/club/share_users", bundle);
                        } catch (Exception e) {

                        }

                    }

                    @Override
                    public void circle() {

                    }

                    @Override
                    public void weChat() {

                    }

                    @Override
                    public void link() {
                        // Only shows the toast here; this handler makes no call of its own to copy
                        // anything.
                        toast("链接复制成功，快去分享给好友吧");
                    }

                    @Override
                    public void report() {//举报
                        Bundle bundle = new Bundle();
                        // Type 3 is the report type sent for a club, while the post share sheet in
                        // shear sends type 2.
                        bundle.putInt("type", 3);
                        bundle.putString("aid", aid);
                        openActivity(ReportActivity.class, bundle);
                    }

                    @Override
                    public void block() {
                        // Confirmation dialog; only the confirm button runs black with the club
                        // owner's user id.
                        BaseTitleDialogPopu baseTitleDialogPopu = new BaseTitleDialogPopu(mActivity, "", "是否拉黑该用户？",
                                "取消", "确定");
                        baseTitleDialogPopu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                            @Override
                            public void baseClick() {
                                black(model.user_id);
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .asCustom(baseTitleDialogPopu)
                                .show();
                    }

                    @Override
                    public void delete() {
                        // Deleting needs a second confirmation in DeleteClubPopu before deleteClub
                        // sends the request.
                        DeleteClubPopu deleteClubPopu = new DeleteClubPopu(mActivity);
                        deleteClubPopu.setOnConfirmListener(new DeleteClubPopu.OnConfirmListener() {
                            @Override
                            public void confirm() {
                                deleteClub();
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .asCustom(deleteClubPopu)
                                .show();
                    }

                    @Override
                    public void edit() {
                        // Editing reopens the theme chooser with the club id and its current
                        // interest id.
                        Bundle bundle = new Bundle();
                        bundle.putString("club_id", aid);
                        bundle.putString("club_theme", model.interest_id);
                        routeActivity("/release/choose_theme", bundle);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(sharePopu)
                        .show();
            }
        });
        binding.tvAllPost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", aid);
                // Passes the organizer flag so the post list screen gets the viewer's role without
                // its own details request.
                bundle.putInt("organizer", model.is_organizer);
                openActivity(AllPostActivity.class, bundle);
            }
        });
        binding.ivRelease.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to the main activity first and then posts a ClubReleaseModel carrying
                // the club id and name on the default EventBus.
                AppManager.getAppManager().returnToMainActivity();
                EventBus.getDefault().post(new ClubReleaseModel(aid, model.name));
            }
        });
        binding.tvJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Joining needs a logged-in account; on success joinClub reloads the details so
                // initData redraws the join button.
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    joinClub();
                }
            }
        });
        // Pull-to-refresh resets the page to 1 and reloads only the posts, not the club details or
        // the activity lists.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadPostList();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more raises the shared page before the request; loadPostList's onFail
                // lowers it again so a retry asks for the same page.
                page++;
                loadPostList();
            }
        });
        binding.editSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", aid);
                openActivity(SearchActivitiesActivity.class, bundle);
            }
        });
        // Shows the progress state until loadData calls showContentView, or finishes the screen on
        // failure.
        showProgressView("");
    }

    /**
     * Opens the share sheet for one post's activity; type selects the sheet variant and comes from
     * the child-click handler as 0 or 2.
     */
    public void shear(HomePostModel item, int type) {
        // The share link points at the activity page keyed by the item's aid, not at the post.
        String url = BaseRequestApi.getUrl("/h5/#/pages/goods/huodongDel/huodongDel?aid=" + item.aid);
        // Uses the first image of the item, or an empty string when the list is null or empty.
        String image = item.images != null && !item.images.isEmpty() ? item.images.get(0) : "";
        SharePopu sharePopu = new SharePopu(mActivity, type, item.name, item.address, image, url);
        sharePopu.setOnShareClickListener(new SharePopu.OnShareClickListener() {
            @Override
            public void friend() {
                try {
                    Bundle bundle = new Bundle();
                    // The activity share payload uses its own businessID and activity fields in
                    // the same string form as the club share. With no image on the item it sends
                    // an empty string.
                    JSONObject data = new JSONObject();
                    data.put("activityName", item.name);
                    data.put("activityAddress", item.address);
                    data.put("businessID", "sendActivity");
                    data.put("activityImg", image);
                    data.put("activityNickname", item.user_nickname);
                    data.put("activityUserAvatar", item.user_avatar);
                    data.put("activityId", item.aid);
                    data.put("activityJoin", item.join_num);
                    data.put("activityCanJoin", item.can_join_num);
                    data.put("activityMoney", item.join_money);
                    bundle.putString("data", data.toString());
                    // The share_users route gets the same data key as the club share, so that
                    // route reads the payload type from businessID.
                    routeActivity("/club/share_users", bundle);
                } catch (Exception e) {

                }

            }

            @Override
            public void circle() {

            }

            @Override
            public void weChat() {

            }

            @Override
            public void link() {
                // As with the club share, only the toast is shown here.
                toast("链接复制成功，快去分享给好友吧");
            }

            @Override
            public void report() {
                Bundle bundle = new Bundle();
                // Type 2 with the item's aid reports the activity through the report route, unlike
                // the club report, which opens ReportActivity directly.
                bundle.putInt("type", 2);
                bundle.putString("aid", item.aid);
                routeActivity("/club/report", bundle);
            }

            @Override
            public void block() {
                // Confirming blocks the author of the post, and black then closes this whole
                // screen on success.
                BaseTitleDialogPopu baseTitleDialogPopu = new BaseTitleDialogPopu(mActivity, "", "是否拉黑该用户？",
                        "取消", "确定");
                baseTitleDialogPopu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                    @Override
                    public void baseClick() {
                        black(item.user_id);
                    }
                });
                new XPopup.Builder(mActivity)
                        .asCustom(baseTitleDialogPopu)
                        .show();
            }

            @Override
            public void delete() {

            }

            @Override
            public void edit() {

            }
        });
        new XPopup.Builder(mActivity)
                .asCustom(sharePopu)
                .show();
    }

    /**
     * Sends a like request for one post and, on success, flips is_like and adjusts like_num for
     * the item at index; for example is_like 1 with like_num 5 becomes 0 and 4, and is_like 0 with
     * 5 becomes 1 and 6.
     */
    private void like(int like, String id, int index) {
        //做自己的喜欢
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65bc4fdea59d2"))
                .addParam("type", like)
                .addParam("post_id", id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        // The server message is shown on both success and failure, but the local
                        // item only changes on success; onFail does nothing.
                        if (data.isSucc()) {
                            HomePostModel item = clubPostAdapter.getItem(index);
                            if (item.is_like == 1) {
                                item.is_like = 0;
                                item.like_num--;
                            } else {
                                item.is_like = 1;
                                item.like_num++;
                            }
                            // Redraws only the changed row rather than the whole list.
                            clubPostAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Sends a collect request with collect_type 1 and the post id, then toggles is_collect and
     * collect_num the same way like toggles likes.
     */
    private void collect(int collect, String id, int index) {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", 1)
                .addParam("collect_id", id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        // The toggle follows the item's current local flag, not any value in the
                        // response.
                        if (data.isSucc()) {
                            HomePostModel item = clubPostAdapter.getItem(index);
                            if (item.is_collect == 1) {
                                item.is_collect = 0;
                                item.collect_num--;
                            } else {
                                item.is_collect = 1;
                                item.collect_num++;
                            }
                            clubPostAdapter.notifyItemChanged(index);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Blocks a user on the server first and, only if that succeeds, adds the same id to the
     * Tencent IM friendship blacklist.
     */
    private void black(String id) { //加入黑名单
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/6445027600ad7"))
                .addParam("forbidden_user_id", id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        // Wraps the single id in a list because addToBlackList takes a list of
                        // user ids.
                        if (data.isSucc()) {
                            List<String> blacksList = new ArrayList<>();
                            blacksList.add(id);
                            V2TIMManager.getFriendshipManager().addToBlackList(blacksList, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                    toast("拉黑成功");
                                    // The screen closes only after both the server and the IM
                                    // blacklist calls succeed; an IM error leaves it open with
                                    // just the server toast shown.
                                    finish();
                                }

                                @Override
                                public void onError(int i, String s) {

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
     * Deletes the club by aid and closes the screen on success; a failed request leaves the screen
     * open with the server message shown.
     */
    private void deleteClub() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65be2c632f661"))
                .addParam("aid", aid)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Starts the four loads; with both location permissions granted they wait for one location
     * fix, otherwise they run at once with lat and lng still empty.
     */
    @Override
    public void onReload() {
        // XXPermissions.isGranted only checks the permissions; this class never requests them.
        if (XXPermissions.isGranted(mActivity, "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION")) {
            goGPScity();
        } else {
            loadData();
            loadActivityList();
            loadPostList();
            loadActivity();
        }
    }

    /**
     * Fetches the club details; success with data shows the content and fills the header, while
     * null data, an unsuccessful response or a failed request shows a toast and closes the screen.
     */
    private void loadData() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65bb56aa96eac"))
                .addParam("aid", aid)
                .build().postAsync(true, new ICallback<MyBaseResponse<ClubDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<ClubDetailsModel> data) {
                        // A successful response can still carry null data, which is handled the
                        // same way as a failure.
                        if (data.isSucc()) {
                            if (data.data != null) {
                                showContentView();
                                initData(data.data);
                            } else {
                                toast(data.msg);
                                finish();
                            }
                        } else {
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                        finish();
                    }
                });
    }

    /**
     * Sends the join request for this club and reloads the details on success so the header and
     * buttons match the new membership.
     */
    private void joinClub() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65c1ffe2eafcd"))
                .addParam("club_id", aid)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            loadData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Stores the model for the click handlers and fills the header; the visibility branches below
     * set the release button, join button and time labels from is_organizer, is_join and expire.
     */
    private void initData(ClubDetailsModel data) {
        model = data;
        binding.tvName.setText(data.name);
        binding.tvTime.setText(data.user_organizer_time);
        binding.tvNum.setText(data.club_join_num);
        binding.tvContent.setText(data.profile);
        // Joins province, city and district with no separator and adds a dot before the street
        // address; for example A, B, C and D give the label prefix followed by ABC·D.
        binding.tvAddress.setText("俱乐部地址：" + data.address_province + data.address_city + data.address_district + "·" + data.address_address);
        // interest_name is a comma-separated list; for example a,b shows two labels a and b, and
        // an empty value leaves the labels unchanged.
        if (!StringUtils.isEmpty(data.interest_name)) {
            binding.labels.setLabels(Arrays.asList(data.interest_name.split(",")));
        }
        // Loads only the first club image, with the logo as placeholder and error image; with no
        // images the view is left as it was.
        if (data.images != null && !data.images.isEmpty()) {
            Glide.with(mActivity).load(data.images.get(0))
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(binding.rivImage);
        }
        //是不是俱乐部主理人
        if (data.is_organizer == 1) {
            // An organizer can always release and never sees the join button, unless the club has
            // expired.
            binding.ivRelease.setVisibility(View.VISIBLE);
            binding.tvJoin.setVisibility(View.GONE);
            // An expired club hides the release button and the time description, and the time
            // label becomes the renewal prompt that the tvTime click handler acts on.
            if (data.expire == 1) {
                binding.tvTimeDesc.setVisibility(View.GONE);
                binding.tvTime.setText("已到期，去续费");
                binding.ivRelease.setVisibility(View.GONE);
                binding.tvJoin.setVisibility(View.GONE);
            }
        } else {
            // Members always see the join button in a grey joined style; the release button
            // follows the expiry flag.
            if (data.is_join == 1) {//是不是成员
                if (data.expire == 1) {
                    binding.tvTimeDesc.setVisibility(View.GONE);
                    binding.tvTime.setText("已到期");
                    binding.ivRelease.setVisibility(View.GONE);
                } else {
                    binding.ivRelease.setVisibility(View.VISIBLE);
                }
                binding.tvJoin.setText("已加入");
                binding.tvJoin.setTextColor(Color.parseColor("#C1C1C1"));
                binding.tvJoin.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
            } else {
                // Non-members never see the release button, and once the club has expired they
                // cannot see the join button either.
                binding.ivRelease.setVisibility(View.GONE);
                if (data.expire == 1) {
                    binding.tvJoin.setVisibility(View.GONE);
                    binding.tvTimeDesc.setVisibility(View.GONE);
                    binding.tvTime.setText("已到期");
                }
            }
        }
    }

    /**
     * Gets one location fix and then runs the four loads; if any setup step throws, the catch
     * swallows it and none of the loads start.
     */
    private void goGPScity() {
        try {
            // The privacy consent calls come before the client is created, and both pass true.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            mLocationClient = new AMapLocationClient(mActivity);
            //设置定位回调监听
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    // Stopping in the first callback makes the fix a single shot, so the loads
                    // below run once per goGPScity call.
                    mLocationClient.stopLocation();
                    // On a location error lat and lng keep their previous values, empty on first
                    // use, and the loads still run.
                    if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                    }
                    loadData();
                    loadActivityList();
                    loadPostList();
                    loadActivity();

                }
            });
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为Hight_Accuracy高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置是否返回地址信息（默认返回地址信息）
            mLocationOption.setNeedAddress(true);
            // Mock locations are allowed and the location cache is off, so each fix comes fresh
            // from the provider.
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationCacheEnable(false);
            //给定位客户端对象设置定位参数
            if (mLocationClient != null) {
                // Stops any running request before starting, so the options above apply to the new
                // one.
                mLocationClient.setLocationOption(mLocationOption);
                //停止定位后，本地定位服务并不会被销毁
                mLocationClient.stopLocation();
                //启动定位
                mLocationClient.startLocation();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Reloads everything when the user comes back to this screen; page is reset first because the
     * activity list callbacks only apply their data on page 1 and the post list replaces its data
     * only on page 1.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        loadData();
        loadActivity();
        loadActivityList();
        loadPostList();
    }

    @Override
    protected void onDestroy() {
        // Releases the location client created by goGPScity; it is null when that path never ran.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }

    /**
     * Fetches the first five activities of the club near lat and lng; the request always asks for
     * page 1.
     */
    private void loadActivityList() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65b8584361hj5"))
                .addParam("club_id", aid)
                .addParam("page", 1)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("list_rows", 5)
                .build().postAsync(new ICallback<MyBasePageListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ActivitiesModel> data) {
                        if (data.isSucc()) {
                            // Checks the shared post page, so if load-more has raised it before
                            // this response arrives the result is dropped.
                            if (page == 1) {
                                allAdapter.setList(data.data.data);
                                allAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Fetches the club's activity list for the second adapter; unlike the other lists it gets a
     * plain list response with no paging.
     */
    private void loadActivity() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65bb589d0b44c"))
                .addParam("aid", aid)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .build().postAsync(true, new ICallback<MyBaseListResponse<ActivitiesModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ActivitiesModel> data) {
                        if (data.isSucc()) {
                            // Applied only while page is 1, for the same reason as in
                            // loadActivityList.
                            if (page == 1) {
                                selectAdapter.setList(data.data);
                                selectAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }
                        }
                        // Ends both refresh and load-more animations after any response,
                        // successful or not, but a failed request leaves them running.
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Current post page, shared with the activity loaders; it starts at 1, refresh and onRestart
     * reset it, load-more raises it, and a failed post load lowers it.
     */
    private int page = 1;

    /**
     * Fetches ten posts for the current page; page 1 replaces the list and later pages are
     * appended.
     */
    private void loadPostList() {
        ProRequest.get(mActivity).setUrl(ClubRequestApi.getUrl("/api/m5234/65b8b3ba52hqf"))
                .addParam("club_id", aid)
                .addParam("page", page)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<HomePostModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomePostModel> data) {
                        if (data.isSucc()) {
                            if (page == 1) {
                                clubPostAdapter.setList(data.data.data);
                                clubPostAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                clubPostAdapter.addData(data.data.data);
                            }
                            // No more data is signalled once the loaded count equals the server's
                            // total; for example with a total of 23, pages of 10, 10 and 3 reach
                            // 23 on page 3 and stop load-more.
                            binding.refresh.setNoMoreData(data.data.total == clubPostAdapter.getData().size());
                        }
                        // Both animations are ended after every post response, because the same
                        // method serves pull-to-refresh and load-more.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Rolls back the page raised by load-more so the next attempt asks for the
                        // same page; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }
}
