/*
 * Shows a home feed of posts and activities from followed users, with a banner above it and a
 * horizontal strip of followed users. Every resume resets the shared page counter to 1 and calls
 * onReload. That loads the banner for everyone, and the feed and user strip only when an account
 * is signed in. Pull-to-refresh and load-more drive loadData through the page field, and failed
 * loads roll that field back. Like, collect and comment send a request first, then change the
 * adapter item at the position captured at click time, without reloading the list. EventBus
 * carries string messages both ways: the first user-strip entry posts one, and changePost listens
 * for a refresh request.
 */
package com.ixvera.partner.home;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.HomeRequestApi;
import com.ixvera.partner.PostRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.http.PageListData;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.HomeAttentionAdapter;
import com.ixvera.partner.common.adapter.HomeUserAdapter;
import com.ixvera.partner.common.dialog.SharePopu;
import com.ixvera.partner.common.model.HomeAttentionModel;
import com.ixvera.partner.common.model.HomeUserModel;
import com.ixvera.partner.dialog.InputPopup;
import com.ixvera.partner.home.databinding.FragmentAttentionBinding;
import com.ixvera.partner.home.model.BannerModel;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Inherits binding, mActivity, routeActivity, toast and the progress and content state views from
 * BaseStateFragment, since none of these are declared here.
 */
public class AttentionFragment extends BaseStateFragment<FragmentAttentionBinding> {

    /**
     * Adapter for the horizontal user strip. Position 0 is always the signed-in user's own entry,
     * inserted by loadUser, which is why the click handler treats that index on its own.
     */
    private HomeUserAdapter homeUserAdapter;
    /**
     * Adapter for the feed. like, collect and comment change its items in place and redraw single
     * rows by index.
     */
    private HomeAttentionAdapter homeAttentionAdapter;

    /**
     * One-based page number sent by loadData. Refresh, onResume and a successful block reset it to
     * 1, and load-more increments it before the request. Failures decrement it again, so a retry
     * asks for the same page: if page 3 fails it returns to 2, and the next load-more requests 3
     * again.
     */
    private int page = 1;
    private String lat = "";
    private String lng = "";

    /**
     * Only wires adapters and listeners and shows the progress view. The actual requests start
     * from onResume through onReload, not from here.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        homeUserAdapter = new HomeUserAdapter();
        binding.recyclerUser.setAdapter(homeUserAdapter);
        homeUserAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Index 0 is the self entry that loadUser builds without an id, so it does not
                // open a profile and instead posts a string event for another subscriber to
                // handle.
                if (position == 0){
                    EventBus.getDefault().post("关注发布");
                }else {
                    Bundle bundle = new Bundle();
                    // Every other entry comes from the server list, and its id is passed as userId
                    // to the profile screen.
                    bundle.putString("userId",homeUserAdapter.getItem(position).id);
                    routeActivity("/homepage/home_page", bundle);
                }
            }
        });
        homeAttentionAdapter = new HomeAttentionAdapter();
        binding.recycler.setAdapter(homeAttentionAdapter);
        homeAttentionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                HomeAttentionModel item = homeAttentionAdapter.getItem(position);
                Bundle bundle = new Bundle();
                // Type 0 opens post details by post_id and type 1 opens activity details by
                // active_id. Any other type does nothing.
                if (item.type == 0) {
                    bundle.putString("post_id", item.post_id);
                    routeActivity("/post/post_datils", bundle);
                } else if (item.type == 1) {
                    bundle.putString("aid", item.active_id);
                    routeActivity("/event/event_details", bundle);
                }

            }
        });
        homeAttentionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                HomeAttentionModel data = homeAttentionAdapter.getItem(position);
                // The branch is chosen by the id of the tapped child view. The avatar and the name
                // both open the author's profile.
                if (view.getId() == com.ixvera.partner.common.R.id.civ_user || view.getId() == com.ixvera.partner.common.R.id.tv_name) {
                    bundle.putString("userId",data.user_id);
                    routeActivity("/homepage/home_page", bundle);
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_other) {
                    // Each account-bound action first calls checkLogin, and nothing further runs
                    // here when that call returns false.
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        shear(data,2);
                    }
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_like) {
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        // Type 0 maps to request type 1 with post_id. Every other type maps to 2
                        // with active_id, so here any non-zero type counts as an activity, while
                        // the row click above needs exactly 1.
                        if (data.type == 0){//帖子点赞
                            like(1,data.post_id,position);
                        }else {//活动点赞
                            like(2,data.active_id,position);
                        }
                    }
                } else if (view.getId() == com.ixvera.partner.common.R.id.iv_share) {
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        shear(data,0);
                    }
                }else if (view.getId() == com.ixvera.partner.common.R.id.iv_coll) {
                    if (AccountManger.getInstance().checkLogin(mActivity)) {
                        // Same mapping as for likes, sent to collect as collect_type 1 or 2
                        // together with the matching id.
                        if (data.type == 0){//帖子收藏
                            collect(1,data.post_id,position);
                        }else {//活动收藏
                            collect(2,data.active_id,position);
                        }
                    }
                }else if (view.getId() == com.ixvera.partner.common.R.id.iv_image) {
                    // The image view always opens activity details and the pager always opens post
                    // details, whatever the item's type.
                    bundle.putString("aid", data.active_id);
                    routeActivity("/event/event_details", bundle);
                }else if (view.getId() == com.ixvera.partner.common.R.id.viewpager) {
                    bundle.putString("post_id", data.post_id);
                    routeActivity("/post/post_datils", bundle);
                }else if (view.getId() == R.id.iv_comment) {
                    showComment("","0","",data.post_id,position);
                }
            }
        });
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting to page 1 before onReload makes loadData replace the list instead of
                // appending to it. onReload also refreshes the banner and the user strip.
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page is advanced before the request, and loadData's failure paths undo the
                // increment.
                page++;
                loadData();
            }
        });
        // The progress state stays until one of loadData's callbacks calls showContentView.
        showProgressView("");
    }

    @Override
    public void onReload() {
        super.onReload();
        loadBanner();
        // The banner needs no account. The feed and user requests are only sent for a signed-in
        // user.
        if (AccountManger.getInstance().isLogin()) {
            loadData();
            loadUser();
        }
    }

    /**
     * Opens an input popup with focus and the soft keyboard. On send it builds the comment
     * parameters and either posts them directly or first uploads the attached file when a path is
     * given. position is captured now, and later used by comment to update that row.
     */
    private void showComment(String hint, String pid, String userId, String post_id,int position) {
        InputPopup inputPopup = new InputPopup(mActivity, hint);
        inputPopup.setOnSendListener(new InputPopup.onSendListener() {
            @Override
            public void send(String content, String filePath) {
                // This progress dialog is closed by whichever callback ends the chain: comment's
                // callbacks, or uploadFile's failure paths.
                ProgressUtil.showProgress(mActivity, "");
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                map.put("content", content);
                map.put("pid", pid);
                map.put("post_id", post_id);
                map.put("user_id_2", userId);
                if (StringUtils.isEmpty(filePath)) {
                    comment(map,position);
                } else {
                    uploadFile(filePath, map,position);
                }
            }
        });
        new XPopup.Builder(mActivity)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true)
                .asCustom(inputPopup)
                .show();
    }


    /**
     * Uploads a single file under the multipart key "file". Only after a successful upload does it
     * put the returned file value into the map as "images" and continue with comment. On failure
     * the progress closes, no comment is sent and no message is shown.
     */
    public void uploadFile(String filePath, Map<String, Object> map,int position) {
        List<String> path = new ArrayList<>();
        path.add(filePath);
        HashMap<String, List<String>> paths = new HashMap<>();
        paths.put("file", path);
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(paths)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        if (data.isSucc(true)) {
                            // The returned file value is stored as the comment's images parameter
                            // before the comment is posted.
                            map.put("images", data.data.data.file);
                            comment(map,position);
                        } else {
                            ProgressUtil.hideProgress();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                    }
                });
    }

    /**
     * Posts the comment parameters and shows the server's message in both outcomes. On success it
     * increments comment_num of the item at the captured index and redraws only that row, rather
     * than reloading the feed.
     */
    private void comment(Map<String, Object> map,int position) {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/65ba209e30dc0"))
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        ProgressUtil.hideProgress();
                        toast(data.msg);
                        if (data.isSucc()) {
                            // Uses the index from the time the popup opened. The item at that
                            // index when the response arrives is the one whose count rises.
                            HomeAttentionModel item = homeAttentionAdapter.getItem(position);
                            item.comment_num++;
                            homeAttentionAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this screen restarts at page 1 and reloads banner, feed and users, so
        // counts changed on detail screens appear here.
        page = 1;
        onReload();
    }

    /**
     * tag is passed through to SharePopu unchanged: 2 from the "other" button, 0 from the share
     * button. Type 1 shares an activity. Every other type is treated as a post and uses the first
     * entry of post_images, or an empty string when there is none.
     */
    public void shear(HomeAttentionModel data, int tag){
        SharePopu sharePopu;
        if (data.type == 1) {
            // The activity link is built on BaseRequestApi with active_id as the aid query value.
            String url = BaseRequestApi.getUrl("/h5/#/pages/goods/huodongDel/huodongDel?aid=" + data.active_id);
            sharePopu = new SharePopu(mActivity, tag, data.active_name, data.active_address, data.active_images, url);
        } else {
            // Post links also use the query key aid, filled with post_id.
            String url = BaseRequestApi.getUrl("/h5/#/pages/goods/tiezi/tiezi?aid=" + data.post_id);
            sharePopu = new SharePopu(mActivity, tag, data.post_name, data.post_address, data.post_images.isEmpty() ? "" : data.post_images.get(0), url);
        }
        sharePopu.setOnShareClickListener(new SharePopu.OnShareClickListener() {
            @Override
            public void weChat() {

            }

            @Override
            public void circle() {

            }

            @Override
            public void friend() {
                // Builds a JSON card keyed by businessID "sendActivity" or "sendPost" and hands it
                // to the share-users screen as the "data" string. JSONObject.put declares a
                // checked JSONException, so the try is needed, and any exception skips navigation
                // without feedback.
                try {
                    if (data.type == 1) {
                        Bundle bundle = new Bundle();
                        JSONObject jsObj = new JSONObject();
                        jsObj.put("activityName", data.active_name);
                        jsObj.put("activityAddress", data.active_address);
                        jsObj.put("businessID", "sendActivity");
                        // The activity card uses the whole active_images value, while the post
                        // card below picks the first entry of post_images or an empty string.
                        jsObj.put("activityImg", data.active_images);
                        jsObj.put("activityNickname", data.nickname);
                        jsObj.put("activityUserAvatar", data.user_avatar);
                        jsObj.put("activityId", data.active_id);
                        jsObj.put("activityJoin", data.join_num);
                        jsObj.put("activityCanJoin", data.can_join_num);
                        jsObj.put("activityMoney", data.join_money);
                        bundle.putString("data", jsObj.toString());
                        routeActivity("/club/share_users", bundle);
                    } else {
                        Bundle bundle = new Bundle();
                        JSONObject jsObj = new JSONObject();
                        jsObj.put("postName", data.post_name);
                        jsObj.put("postAddress", data.post_address);
                        jsObj.put("businessID", "sendPost");
                        jsObj.put("postImg", data.post_images.isEmpty() ? "" : data.post_images.get(0));
                        jsObj.put("postNickname", data.nickname);
                        jsObj.put("postUserAvatar", data.user_avatar);
                        jsObj.put("postId", data.post_id);
                        bundle.putString("data", jsObj.toString());
                        routeActivity("/club/share_users", bundle);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void link() {
                // Only shows a toast here.
                toast("链接复制成功，快去分享给好友吧");
            }

            @Override
            public void report() {
                Bundle bundle = new Bundle();
                // Type 0 reports the post as report type 1, and every other type reports the
                // activity as type 2. Both send the id under the key aid.
                if (data.type == 0){
                    bundle.putInt("type",1);
                    bundle.putString("aid",data.post_id);
                }else {
                    bundle.putInt("type",2);
                    bundle.putString("aid",data.active_id);
                }
                routeActivity("/club/report",bundle);
            }

            @Override
            public void block() {
                // Blocks the author of the shared item by user_id.
                black(data.user_id);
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
     * Sends forbidden_user_id. On success it reloads the feed from page 1 and the user strip, so
     * both reflect the server's new state. The banner is not reloaded, and failures are ignored.
     */
    private void black(String user_id) {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/6445027600ad7"))
                .addParam("forbidden_user_id", user_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            page = 1;
                            loadData();
                            loadUser();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Requests a single fixed page of up to 20 users (type 1, page 1) for the current account. The
     * strip has no paging, so users beyond the first 20 never appear.
     */
    private void loadUser(){
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/6445e6e941710"))
                .addParam("user_id", AccountManger.getInstance().getUserId())
                .addParam("type", 1)
                .addParam("page", 1)
                .addParam("list_rows", 20)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<HomeUserModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomeUserModel> data) {
                        if (data.isSucc()) {
                            // Builds a self entry from the cached account info, with isAtt 1 and
                            // no id, and inserts it at index 0. For example, 5 server users become
                            // 6 items, with the server's first user at index 1. The strip's click
                            // handler depends on this layout.
                            HomeUserModel homeUserModel = new HomeUserModel();
                            homeUserModel.avatar=AccountManger.getInstance().getUserInfo().avatar;
                            homeUserModel.nickname=AccountManger.getInstance().getUserInfo().nickname;
                            homeUserModel.isAtt=1;
                            data.data.data.add(0,homeUserModel);
                            homeUserAdapter.setList(data.data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Requests banner type 18. The banner is hidden on a failed request, an unsuccessful response
     * or an empty list, so initBanner only runs with at least one model.
     */
    private void loadBanner(){
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/641e624160dd0"))
                .addParam("type", 18)
                .build()
                .postAsync(new ICallback<MyBaseListResponse<BannerModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<BannerModel> listData) {
                        if (listData.isSucc()) {
                            if (listData.data.isEmpty()) {
                                binding.banner.setVisibility(View.GONE);
                            } else {
                                binding.banner.setVisibility(View.VISIBLE);
                                initBanner(listData.data);
                            }
                        } else {
                            binding.banner.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        binding.banner.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * Requests page number page with 10 rows. Every outcome stops both refresh spinners and
     * switches to the content view, so neither indicator is left running.
     */
    private void loadData() {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/65b8c985d6b37"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build()
                .postAsync(true, new ICallback<MyBasePageListResponse<HomeAttentionModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<HomeAttentionModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            binding.refresh.finishRefresh();
                            binding.refresh.finishLoadMore();
                            PageListData<HomeAttentionModel> pageListData = data.data;
                            // With no page object, the first page clears the list and shows the
                            // empty view, while later pages keep what is loaded. The page number
                            // is not rolled back in this case.
                            if (pageListData == null) {
                                if (page == 1) {
                                    homeAttentionAdapter.setList(new ArrayList<>());
                                    homeAttentionAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                                }
                                return;
                            }
                            // The first page replaces the whole list, and setting the empty view
                            // each time makes it appear whenever that list is empty.
                            if (page == 1) {
                                if (data.data.data == null || data.data.data.isEmpty()) {
                                    homeAttentionAdapter.setList(new ArrayList<>());
                                } else {
                                    homeAttentionAdapter.setList(data.data.data);
                                }
                                homeAttentionAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                // Later pages only append non-empty results.
                                if (data.data.data != null && !data.data.data.isEmpty()) {
                                    homeAttentionAdapter.addData(data.data.data);
                                }
                            }
                            // Disables load-more once the server's total equals the loaded count.
                            // With a total of 23, pages of 10, 10 and 3 reach 23 and the footer
                            // stops.
                            binding.refresh.setNoMoreData(data.data.total == homeAttentionAdapter.getData().size());
                        } else {
                            showContentView();
                            binding.refresh.finishRefresh();
                            binding.refresh.finishLoadMore();
                            // An unsuccessful response rolls back the load-more increment. Page 1
                            // is never lowered, so the counter stays at least 1.
                            if (page > 1) {
                                page--;
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showContentView();
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                        if (page > 1) {
                            page--;
                        }
                    }
                });
    }

    /**
     * Sends post_id for type 1 and active_id otherwise. On success it flips the local state
     * instead of refetching: is_like 1 with like_num 7 becomes 0 and 6, and the reverse adds one.
     */
    private void like(int type,String id,int pos) {
        ProRequest.RequestBuilder builder = ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/65bc4fdea59d2"))
                .addParam("type", type);
        if (type == 1){
            builder.addParam("post_id",id);
        }else {
            builder.addParam("active_id",id);
        }
        builder.build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            HomeAttentionModel item = homeAttentionAdapter.getItem(pos);
                            if (item.is_like == 1) {
                                item.is_like = 0;
                                item.like_num--;
                            } else {
                                item.is_like = 1;
                                item.like_num++;
                            }
                            homeAttentionAdapter.notifyItemChanged(pos);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Sends collect_type and collect_id. On success it toggles is_collect and moves collect_num by
     * one in the same way as like, then redraws the row.
     */
    private void collect(int type,String id,int pos) {
        ProRequest.get(mActivity)
                .setUrl(HomeRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", type)
                .addParam("collect_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()) {
                            HomeAttentionModel item = homeAttentionAdapter.getItem(pos);
                            if (item.is_collect == 1){
                                item.is_collect = 0;
                                item.collect_num--;
                            }else {
                                item.is_collect = 1;
                                item.collect_num++;
                            }
                            homeAttentionAdapter.notifyItemChanged(pos);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Sizes the banner, binds images with Glide, adds an indicator, starts autoplay and wires
     * clicks. Its only caller passes a non-empty list.
     */
    private void initBanner(final List<BannerModel> models) {
        //动态计算banner的高度
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.banner.getLayoutParams();
        // The height is the screen width minus 18 dp, divided by 4 and then multiplied by 3, using
        // integer division. For example, 1080 px minus 54 px is 1026, 1026 / 4 gives 256, and 256
        // × 3 gives 768. The cast needs the banner's parent to supply LinearLayoutCompat
        // parameters, otherwise a ClassCastException is thrown.
        layoutParams.height = (DensityUtil.getScreenWidth(mActivity) - DensityUtil.dp2px(18)) / 4 * 3;
        binding.banner.setLayoutParams(layoutParams);

        binding.banner.setAdapter(new BannerImageAdapter<BannerModel>(models) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                Glide.with(mActivity).load(data.thumb).into(holder.imageView);
            }
        });
        binding.banner.setIndicator(new RectangleIndicator(mActivity));
        // Autoplay stops for an empty list and starts otherwise.
        if (models.isEmpty()) {
            binding.banner.stop();
        } else {
            binding.banner.start();
        }
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // href is read as kind?key=id. The text before "?" picks the screen and the text
                // after "=" is the id, so "post?id=42" opens post details with post_id "42". An
                // empty href, an href without "?" or an unknown kind does nothing.
                String href = models.get(position).href;
                if (StringUtils.isEmpty(href)) {
                    return;
                }
                if (href.contains("?")) {
                    String[] split = href.split("\\?");
                    String[] split1 = split[1].split("=");
                    String id = split1[1];
                    Bundle bundle = new Bundle();
                    switch (split[0]) {
                        case "article":
                            bundle.putString("article_id", id);
                            routeActivity("/message/announcement", bundle);
                            break;
                        case "post":
                            bundle.putString("post_id", id);
                            routeActivity("/post/post_datils", bundle);
                            break;
                        case "active":
                            bundle.putString("aid", id);
                            routeActivity("/event/event_details", bundle);
                            break;
                        case "club":
                            bundle.putString("aid", id);
                            routeActivity("/club/club_details", bundle);
                            break;
                    }
                }
            }
        });

    }

    @Subscribe
    public void changePost(String message) {
        // Only this exact message triggers autoRefresh, which fires the refresh listener: the page
        // resets to 1 and onReload runs.
        if ("刷新首页列表".equals(message)) {
            binding.refresh.autoRefresh();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {
        
    }

}
