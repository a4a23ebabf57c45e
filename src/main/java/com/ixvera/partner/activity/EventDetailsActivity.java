/*
 * Shows one activity's details, fetched by the id passed in the intent, and sends the user to the
 * next step that fits their role and the activity's state. onReload is the refresh path. It
 * fetches the event, either directly or after a location fix, and fetches the user's quota when
 * logged in. initData then stores the result in model and rebuilds the views from it. The click
 * handlers, the share listener and the EventBus subscriber all read model, so they expect a load
 * to have finished first. Like, collect and returning to the screen rerun onReload, so icons and
 * the button are redrawn from the server's answer rather than toggled locally.
 */
package com.ixvera.partner.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.activity.adapter.EventCommentAdapter;
import com.ixvera.partner.activity.databinding.ActivityEventDetailsBinding;
import com.ixvera.partner.activity.dialog.JoinedSuccessfullyPopu;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.http.ThirdPartyMapsGuide;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.RecommendationActivitiesAdapter;
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.ixvera.partner.common.dialog.SelectLocationPopu;
import com.ixvera.partner.common.dialog.SharePopu;
import com.ixvera.partner.common.model.ActivitiesModel;
import com.ixvera.partner.common.model.EventCommentModel;
import com.ixvera.partner.common.model.EventModel;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Detail screen on BaseStateActivity, using the inherited binding, progress and content views,
 * toast and routing helpers; the fields below hold the id being shown, the last loaded model and
 * the location state used for the request.
 */
public class EventDetailsActivity extends BaseStateActivity<ActivityEventDetailsBinding> {

    /**
     * Id of the activity on screen; loadEvent, share, delete, like and collect read it when they
     * run, so changing it switches every later request to the new activity.
     */
    private String aid;

    /**
     * Last successful load result, null until initData first runs; most handlers dereference it
     * directly, so they rely on a load having completed.
     */
    private EventModel model;

    private EventCommentAdapter eventCommentAdapter;

    private RecommendationActivitiesAdapter recommendationActivitiesAdapter;

    /**
     * Location client and options are rebuilt on each goGPScity call and the client is destroyed
     * in onDestroy, so only one client is live at a time.
     */
    private AMapLocationClient mLocationClient = null;
    private AMapLocationClientOption mLocationOption = null;
    /**
     * Coordinates sent with the event request: empty strings until a non-zero fix arrives, after
     * which the last fix is kept and reused when permission is later missing.
     */
    private String lat = "", lng = "";
    private int index;

    /**
     * Filled by loadUser from the user info response; coupon holds the remaining card count
     * converted to a string.
     */
    private int free_activity_num;
    private String coupon;
    private boolean collect;
    private boolean like;

    @Override
    protected void initViewsAndEvents() {
        initTitle("活动详情", Title.BLACK_TITLE);
        // The id comes from the "aid" extra and may be replaced later by a tap on a recommended
        // activity.
        aid = getIntent().getStringExtra("aid");
        index = getIntent().getIntExtra("index", 0);
        // The right title icon opens the share menu, whose set of actions depends on ownership and
        // stage.
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_attention_other);
        inflate.icCommonTitleBar.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked first, then model, because the share popup needs the loaded
                // name, address and first image.
                if (!AccountManger.getInstance().checkLogin(mActivity)) return;
                if (model == null) return;
                String url = BaseRequestApi.getUrl("/h5/#/pages/goods/huodongDel/huodongDel?aid=" + aid);
                SharePopu popu;
                // An empty image list shares an empty image string instead of indexing element 0.
                String image = model.images.isEmpty() ? "" : model.images.get(0);
                // Popup mode: 1 when the user created it, it is in the signup stage and join_num
                // parses to 1; 3 for the creator's other cases; 2 for everyone else. For example,
                // the creator's activity with join_num "1" during signup gives mode 1, and with
                // "2" it gives mode 3.
                if (model.ismy == 1) {//我创建的
                    if (model.active_status == 1 && Integer.parseInt(model.join_num) == 1) {//报名阶段且报名数量为1
                        popu = new SharePopu(mActivity, 1, model.name, model.address_address, image, url);
                    } else {
                        popu = new SharePopu(mActivity, 3, model.name, model.address_address, image, url);
                    }
                } else {
                    popu = new SharePopu(mActivity, 2, model.name, model.address_address, image, url);
                }
                popu.setOnShareClickListener(listener);
                new XPopup.Builder(mActivity).asCustom(popu).show();
            }
        });
        // Group chat opens only for joined users whose exit was not approved, and passes the group
        // IM id, the name and the freeze flag to the chat screen.
        binding.ivChat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountManger.getInstance().checkLogin(mActivity)) return;
                if (model.is_join == 1) {//已参与
                    if (model.exit_status == 1) {//退出审核通过
                        toast("已退出活动,无法进入群聊");
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 2);
                        bundle.putString("chatId", model.group_im_id);
                        bundle.putString("chatName", model.name);
                        bundle.putInt("isArchive",model.is_freeze);
                        TUICore.startActivity("TUIGroupChatActivity", bundle);
                    }
                } else {
                    toast("请先参加活动");
                }
            }
        });
        eventCommentAdapter = new EventCommentAdapter();
        binding.recycler.setAdapter(eventCommentAdapter);
        // Tapping a child view of a comment opens that commenter's home page, keyed by the
        // comment's user_id.
        eventCommentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", eventCommentAdapter.getItem(position).user_id);
                routeActivity("/homepage/home_page", bundle);
            }
        });
        recommendationActivitiesAdapter = new RecommendationActivitiesAdapter();
        binding.recyclerEvent.setAdapter(recommendationActivitiesAdapter);
        recommendationActivitiesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only aid is replaced here; loadEvent reads aid when it builds its request, so
                // the next load fetches the chosen recommendation and initData overwrites model.
                aid = recommendationActivitiesAdapter.getItem(position).aid;
                showProgressView("");
            }
        });
        // The address opens a map chooser. The AMap option passes the coordinate strings as they
        // are, while the Baidu and Tencent options parse them to doubles and also pass the city.
        binding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!AccountManger.getInstance().checkLogin(mActivity)) return;
                //查看地图
                SelectLocationPopu popu = new SelectLocationPopu(mActivity);
                popu.setOnMapListener(new SelectLocationPopu.OnMapListener() {
                    @Override
                    public void amap() {
                        ThirdPartyMapsGuide.goToGaoDeMap(mActivity, model.address_lng, model.address_lat);
                    }

                    @Override
                    public void baidu() {
                        ThirdPartyMapsGuide.goToBaiduActivity(mActivity, model.address_city, Double.parseDouble(model.address_lng), Double.parseDouble(model.address_lat));
                    }

                    @Override
                    public void tencent() {
                        ThirdPartyMapsGuide.goToTencentMap(mActivity, model.address_city, Double.parseDouble(model.address_lng), Double.parseDouble(model.address_lat));
                    }
                });
                new XPopup.Builder(mActivity).asCustom(popu).show();
            }
        });
        // The participant list receives a snapshot of ownership, join, status and exit flags taken
        // from the current model when tapped.
        binding.llJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("active_id", aid);
                bundle.putInt("is_my", model.ismy);
                bundle.putInt("is_join", model.is_join);
                bundle.putString("imId", model.group_im_id);
                bundle.putString("name", model.name);
                bundle.putInt("status", model.active_status);
                bundle.putInt("exit_status", model.exit_status);
                openActivity(ParticipantsEventActivity.class, bundle);
            }
        });
        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("active_id", aid);
                openActivity(EventAllCommentActivity.class, bundle);
            }
        });
        // enroll picks the action from the same flags that initData used to label this button.
        binding.tvEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountManger.getInstance().checkLogin(mActivity)) return;
                // 状态（0已删除 1报名中 2进行中 3已结束） 是否参加（0.否 1.是） 是否评价(0未评 1已评)
                //我的活动（0.否 1.是）
                enroll();
            }
        });
        // Collect and like both reload the whole screen on success, so the icon reflects the
        // server flag.
        binding.tvCollect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountManger.getInstance().checkLogin(mActivity)) return;
                collect();
            }
        });
        binding.tvLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!AccountManger.getInstance().checkLogin(mActivity)) return;
                like();
            }
        });
        // The club screen receives the club id under the key "aid".
        binding.tvClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", model.club_id);
                routeActivity("/club/club_details", bundle);
            }
        });
        // The organiser avatar opens that user's home page.
        binding.civUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("userId", model.user_id);
                routeActivity("/homepage/home_page", bundle);
            }
        });
        // AllActivity receives only the current activity id.
        binding.tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("aid", aid);
                openActivity(AllActivity.class, bundle);
            }
        });
        // Shows the progress state at startup; the event data arrives through the onReload path.
        showProgressView("");
    }

    /**
     * Deletes this activity on the server, shows the server message either way, and closes the
     * screen only when the response reports success. A transport failure is ignored.
     */
    private void deleteEvent() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bcb9141d092"))
                .addParam("aid", aid)
                .build().postAsync(true, new ICallback<MyBaseResponse>() {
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
     * Blocks the given user on the server, keyed as forbidden_user_id, then in the IM friendship
     * blacklist; a non-success response or transport failure does nothing.
     */
    private void black(String id) {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/6445027600ad7"))
                .addParam("forbidden_user_id", id)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // The IM blacklist is updated only after the server call succeeds. The
                        // screen closes only when both succeed, and an IM error leaves it open
                        // and shows the IM error message.
                        if (data.isSucc()) {
                            List<String> list = new ArrayList<>();
                            list.add(id);
                            V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                    toast("拉黑成功");
                                    finish();
                                }

                                @Override
                                public void onError(int code, String desc) {
                                    toast(desc);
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
     * Runs the button's action for the current model. The bundle always carries the activity id as
     * "id" and the fee as "money", and each branch adds its own keys. A status outside 1 to 3
     * falls through with no action.
     */
    private void enroll() {
        Bundle bundle = new Bundle();
        bundle.putString("id", aid);
        bundle.putString("money", model.join_money);
        // Statuses are 1 signup, 2 in progress and 3 ended, as listed at the click handler.
        switch (model.active_status) {
            case 1://报名阶段(0.否 1.是)
                if (model.is_join == 0) {
                    // Fullness is a string comparison of join_num and can_join_num, so "10" and
                    // "10" count as full while "10" and "010" do not. A user who has already
                    // applied to exit cannot register again from here.
                    if (!model.join_num.equals(model.can_join_num) && model.is_exit == 0) {
                        // A pending order from an earlier signup sends the user straight to
                        // payment with its order number and amount instead of a new registration.
                        if (model.create_order == null) {
                            openActivity(EventRegistrationActivity.class, bundle);
                        } else {
                            //立即支付
                            bundle.putString("order_sn", model.create_order.order_sn);
                            bundle.putString("payable_money", model.create_order.payable_money);
                            bundle.putString("order_config_id", "15");
                            openActivity(ImmediatePaymentActivity.class, bundle);
                        }
                    }
                } else {//已报名
                    // Joined users can exit only from a paid activity they did not create and have
                    // not already applied to leave; free activities and the creator get no action.
                    if (model.ismy != 1 && Double.parseDouble(model.join_money) > 0 && model.is_exit != 1) {
                        //退出活动
                        openActivity(ExitActivity.class, bundle);
                    }
                }

                break;
            // Check-in sends the participation record id under "aid" and the activity id under
            // "active_id".
            case 2://进行中
                if (model.is_join == 1) {
                    bundle.putString("aid", model.join_id);
                    bundle.putString("active_id", model.active_id);
                    routeActivity("/mine/event_check_in", bundle);
                }
                break;
            // Evaluation opens only for participants who have not commented yet.
            case 3://已结束
                if (model.is_join == 1 && model.is_comment == 0) {
                    bundle.putString("active_id", model.active_id);
                    routeActivity("/mine/evaluate", bundle);
                }
                break;
        }
    }

    /**
     * Full refresh: with location permission the event request waits for goGPScity's callback,
     * otherwise it goes out at once with the stored coordinates. The user quota loads in parallel
     * only when logged in.
     */
    @Override
    public void onReload() {
        // Permission is checked, never requested, here; without it lat and lng keep their earlier
        // values, which are empty strings before any fix.
        if (XXPermissions.isGranted(mActivity, Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)) {
            goGPScity();
        } else {
            loadEvent();
        }
        if (AccountManger.getInstance().isLogin()) {
            loadUser();
        }
    }

    /**
     * Fetches the event by aid plus the current coordinates and hands the result to initData.
     */
    private void loadEvent() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65ba2586025c7"))
                .addParam("aid", aid)
                .addParam("lng", lng)
                .addParam("lat", lat)
                .build().postAsync(true, new ICallback<MyBaseResponse<EventModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<EventModel> data) {
                        // Success without data means the activity is unavailable, so the message
                        // is shown and the screen closes. A non-success response leaves the screen
                        // as it is.
                        if (data.isSucc()) {
                            if (data.data == null) {
                                toast(data.msg);
                                finish();
                            } else {
                                showContentView();
                                // Scrolls back to the top so a newly chosen recommendation starts
                                // from its header.
                                binding.scrollView.scrollTo(0, 0);
                                initData(data.data);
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
     * Reads the signed-in user's free activity count and remaining activity cards into fields;
     * failures are ignored.
     */
    private void loadUser() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            free_activity_num = data.data.free_activity_num;
                            coupon = data.data.activity_card_surplus_num + "";
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Stores the model and rebuilds the header, banner, price, signup button, counters, organiser
     * badge, collect and like icons, participant avatars, comment preview and recommendations. It
     * must run before any handler that reads model.
     */
    public void initData(EventModel model) {
        this.model = model;
        binding.tvName.setText(model.user_nickname);
        Glide.with(this).load(model.user_avatar).placeholder(R.mipmap.ic_logo).error(R.mipmap.ic_logo).into(binding.civUser);
        binding.tvTitle.setText(model.name);
        initBanner(model.images);
        binding.tvTime.setText(model.active_time);
        binding.tvLocation.setText("活动地址：" + model.address_province + model.address_city + model.address_district + model.address_address);
        // Interest names arrive as one comma-separated string, so "hiking,photo" becomes two
        // labels.
        binding.labels.setLabels(Arrays.asList(model.interest_name.split(",")));
        binding.tvDesc.setText(model.profile);
        binding.tvClub.setText(model.club_name);
        // A fee that parses above zero shows the price block, otherwise the free tag; join_money
        // must be numeric here and in enroll.
        if (Double.parseDouble(model.join_money) > 0) {
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.tvFree.setVisibility(View.GONE);
            binding.tvPrice.setText(model.join_money);
        } else {
            binding.llPrice.setVisibility(View.GONE);
            binding.tvFree.setVisibility(View.VISIBLE);
        }
        // Reset on every load so a button disabled by an earlier full activity becomes clickable
        // again once the state changes.
        binding.tvEnroll.setEnabled(true);
        // The creator's button shows only stage labels: signup shows grey "已报名", in progress shows
        // check-in, and ended shows evaluate or ended depending on is_comment.
        if (model.ismy == 1) {
            switch (model.active_status) {
                case 1://报名阶段(0.否 1.是)
                    binding.llCommentEvent.setVisibility(View.GONE);
                    binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                    binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                    binding.tvEnroll.setText("已报名");
                    break;
                case 2://进行中
                    binding.tvEnroll.setBackgroundResource(R.drawable.shape_5adde2_22radius);
                    binding.tvEnroll.setTextColor(Color.parseColor("#ffffffff"));
                    binding.tvEnroll.setText("打卡签到");
                    break;
                case 3://已结束
                    binding.llCommentEvent.setVisibility(View.VISIBLE);
                    if (model.is_comment == 1) {
                        binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                        binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                        binding.tvEnroll.setText("已结束");
                    } else {
                        binding.tvEnroll.setBackgroundResource(R.drawable.shape_main_22radius);
                        binding.tvEnroll.setTextColor(Color.parseColor("#ffffffff"));
                        binding.tvEnroll.setText("立即评价");
                    }
                    break;
            }
        } else {
            // For other users the label follows join state: not joined gives full, exited, pay or
            // register; joined gives exit states for paid activities or a plain joined label for
            // free ones.
            switch (model.active_status) {
                case 1://报名阶段(0.否 1.是)
                    binding.llCommentEvent.setVisibility(View.GONE);
                    if (model.is_join == 0) {
                        if (model.join_num.equals(model.can_join_num)) {
                            binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                            binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                            // Of all the branches, only this one disables the button. It is
                            // enabled again before the switch on every load.
                            binding.tvEnroll.setEnabled(false);//已满人不可点击
                            binding.tvEnroll.setText("已满员");
                        } else if (model.is_exit == 1 && model.exit_status == 1) {
                            binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                            binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                            binding.tvEnroll.setText("已退出");
                        } else {
                            binding.tvEnroll.setBackgroundResource(R.drawable.shape_main_22radius);
                            binding.tvEnroll.setTextColor(Color.parseColor("#ffffffff"));
                            if (model.create_order == null) {
                                binding.tvEnroll.setText("立即报名");
                            } else {
                                binding.tvEnroll.setText("立即支付");
                            }
                        }
                    } else {//已报名 判断是否交费 退出审核状态（0待审核 1通过 2拒绝）
                        // For a paid joined activity, exit_status 0, 1 and 2 map to under review,
                        // exited and refused; a status outside these leaves whatever style the
                        // button already had.
                        if (Double.parseDouble(model.join_money) > 0) {//有费用  不用显示已交费状态 ，判断退出状态即可
                            if (model.is_exit == 1) {//申请过退出
                                if (model.exit_status == 0) {//待审核
                                    binding.tvEnroll.setBackgroundResource(R.drawable.shape_ed6242_22radius);
                                    binding.tvEnroll.setTextColor(Color.parseColor("#ED6242"));
                                    binding.tvEnroll.setText("退出审核中");
                                } else if (model.exit_status == 1) {//退出审核通过
                                    binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                                    binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                                    binding.tvEnroll.setText("已退出");
                                } else if (model.exit_status == 2) {//退出审核拒绝
                                    binding.tvEnroll.setBackgroundResource(R.drawable.shape_ed6242_22radius);
                                    binding.tvEnroll.setTextColor(Color.parseColor("#ED6242"));
                                    binding.tvEnroll.setText("退出拒绝");
                                }
                            } else {
                                binding.tvEnroll.setBackgroundResource(R.drawable.shape_f1f8e1_22radius);
                                binding.tvEnroll.setTextColor(Color.parseColor("#9FCC34"));
                                binding.tvEnroll.setText("退出活动");
                            }
                        } else {//没费用的活动显示已报名即可
                            binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                            binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                            binding.tvEnroll.setText("已报名");
                        }
                    }
                    break;
                case 2://进行中
                    binding.llCommentEvent.setVisibility(View.GONE);
                    if (model.is_join == 1) {
                        binding.tvEnroll.setBackgroundResource(R.drawable.shape_5adde2_22radius);
                        binding.tvEnroll.setTextColor(Color.parseColor("#ffffffff"));
                        binding.tvEnroll.setText("打卡签到");
                    } else {
                        binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                        binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                        binding.tvEnroll.setText("进行中");
                    }
                    break;
                case 3://已结束
                    binding.llCommentEvent.setVisibility(View.VISIBLE);
                    if (model.is_join == 1) {
                        if (model.is_comment == 1) {
                            binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                            binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                            binding.tvEnroll.setText("已结束");
                        } else {
                            binding.tvEnroll.setBackgroundResource(R.drawable.shape_main_22radius);
                            binding.tvEnroll.setTextColor(Color.parseColor("#ffffffff"));
                            binding.tvEnroll.setText("立即评价");
                        }
                    } else {//已结束不能评价
                        binding.tvEnroll.setBackgroundResource(R.drawable.shape_f0f0f0_22radius);
                        binding.tvEnroll.setTextColor(Color.parseColor("#C1C1C1"));
                        binding.tvEnroll.setText("已结束");
                    }
                    break;
            }
        }
        // The headcount reads as joined over capacity, for example "3" and "/10人".
        binding.tvJoin.setText(model.join_num);
        binding.tvUnJoin.setText("/" + model.can_join_num + "人");
        if (model.user_organizer == 0) {
            binding.ivIocn.setVisibility(View.GONE);
            binding.tvUser.setVisibility(View.VISIBLE);
        } else {
            binding.ivIocn.setVisibility(View.VISIBLE);
            binding.tvUser.setVisibility(View.GONE);
        }
        // is_collect is tested against 0 and is_like against 1, so for any other value collect
        // shows the filled icon and like shows the empty one.
        if (model.is_collect == 0) {
            setDrawableTop(R.mipmap.ic_attention_un_coll, binding.tvCollect);
        } else {
            setDrawableTop(R.mipmap.ic_attention_coll, binding.tvCollect);
        }
        if (model.is_like == 1) {
            setDrawableTop(R.mipmap.ic_attention_like, binding.tvLike);
        } else {
            setDrawableTop(R.mipmap.ic_attention_un_like, binding.tvLike);
        }
        binding.groupUser.setAvertImages(model.join_list);
        // The comment list holds at most one entry, the model's review preview; the total count
        // and rating come from the same object.
        List<EventCommentModel> list = new ArrayList<>();
        //评论
        if (model.review != null) {
            list.add(model.review);
            binding.tvComment.setText("(" + model.review.count + ")");
            binding.tvRate.setText("好评率" + model.review.review_rate);
        } else {
            binding.tvComment.setText("(0)");
            binding.tvRate.setText("");
        }
        // setList replaces the previous load's rows, and the empty view covers activities without
        // a review or recommendations.
        eventCommentAdapter.setList(list);
        eventCommentAdapter.setEmptyView(R.layout.layout_information_view_no_data);

        //推荐
        recommendationActivitiesAdapter.setList(model.recommend);
        recommendationActivitiesAdapter.setEmptyView(R.layout.layout_information_view_no_data);
    }


    /**
     * Binds the image URLs to the banner, rotating every 5000 ms, and opens the full-screen
     * preview on click.
     */
    private void initBanner(List<String> models) {
        binding.banner.setAdapter(new BannerImageAdapter<String>(models) {
            @Override
            public void onBindView(BannerImageHolder holder, String data, int position, int size) {
                Glide.with(mActivity).load(data).into(holder.imageView);
            }
        });
        binding.banner.setIndicator(new RectangleIndicator(mActivity)).setLoopTime(5000);
        // An empty list stops the rotation instead of starting it.
        if (models.isEmpty()) {
            binding.banner.stop();
        } else {
            binding.banner.start();
        }
        binding.banner.setOnBannerListener(new OnBannerListener<String>() {
            @Override
            public void OnBannerClick(String data, int position) {
                // The preview list holds every image, and current is the first image equal to the
                // clicked one. For example, [a, b, c] with b clicked gives [a, b, c] and current 1.
                // With duplicate URLs the first match wins. If nothing matches, current is 0.
                List<String> list = new ArrayList<>();
                int current = -1;
                for (int i = 0; i < models.size(); i++) {
                    list.add(models.get(i));
                    if (current < 0 && models.get(i).equals(data)) {
                        current = i;
                    }
                }
                loadBigPic(list, Math.max(current, 0));
            }
        });
    }

    /**
     * Wraps each URL as an ImageInfo big-image entry and starts the preview at currentItem; the
     * ArrayList goes into the bundle as a Serializable under the keys the preview screen reads.
     */
    private void loadBigPic(List<String> imgs, int currentItem) {
        List<ImageInfo> imageInfo = new ArrayList();
        for (int i = 0; i < imgs.size(); i++) {
            ImageInfo info = new ImageInfo();
            info.setBigImageUrl(imgs.get(i));
            imageInfo.add(info);
        }
        Intent intent = new Intent(mActivity, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("IMAGE_INFO", (Serializable) imageInfo);
        bundle.putInt("CURRENT_ITEM", currentItem);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Sends a like for this activity with type 2, reloads on success, and always shows the server
     * message.
     */
    private void like() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bc4fdea59d2"))
                .addParam("type", 2)
                .addParam("active_id", aid)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            onReload();
                        }
                        toast(data.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Sends a collect request with collect_type 2 and this activity as collect_id; the server
     * response decides the new state, which the reload then draws.
     */
    private void collect() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/6444e49b7fe12"))
                .addParam("collect_type", 2)
                .addParam("collect_id", aid)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()) {
                            onReload();
                        }
                        toast(data.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Starts a high-accuracy location request whose callback performs the event load. Any
     * exception during setup is swallowed, and then no load is started from this path.
     */
    private void goGPScity() {
        try {
            // Privacy consent is reported to the AMap SDK before the client is created.
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            // Destroys the previous client so repeated reloads do not leave several clients
            // delivering callbacks.
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            // Each callback stops the client first, so at most one position is taken per start.
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    Log.e("tag", "onLocationChanged: " + aMapLocation.toString());
                    mLocationClient.stopLocation();
                    // A fix at exactly 0 latitude or 0 longitude counts as failed. A failure with
                    // an error code loads the event without a new position. Otherwise the client
                    // restarts every 2 s (2 * 1000 ms) until it gets a non-zero fix.
                    if (aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != 0) {
                        lat = String.valueOf(aMapLocation.getLatitude());
                        lng = String.valueOf(aMapLocation.getLongitude());
                        loadEvent();
                    } else if (aMapLocation.getErrorCode() != AMapLocation.LOCATION_SUCCESS) {
                        loadEvent();
                    } else {
                        Handler handler = new Handler();
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                mLocationClient.startLocation();
                            }
                        };
                        handler.postDelayed(runnable, 2 * 1000);
                    }
                }
            });
            //初始化AMapLocationClientOption对象
            mLocationOption = new AMapLocationClientOption();
            //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);//逆地址
            // Mock locations are accepted and the cache is disabled, so every start asks for a
            // fresh position.
            mLocationOption.setMockEnable(true);//允许模拟
            mLocationOption.setLocationCacheEnable(false);//不使用缓存定位
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stop before start guarantees the new options apply to a fresh request.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Share menu actions; each reads aid or the current model when tapped.
     */
    private SharePopu.OnShareClickListener listener = new SharePopu.OnShareClickListener() {
        @Override
        public void link() {
            // This callback only shows the copied-link message.
            toast("链接复制成功，快去分享给好友吧");
        }

        @Override
        public void weChat() {

        }

        @Override
        public void circle() {

        }

        // Sends the activity as an IM card: the JSON carries the name, address, first image,
        // organiser, id, headcounts and fee, tagged with businessID "sendActivity", and is passed
        // as one string to the user picker. JSON errors are swallowed.
        @Override
        public void friend() {
            try {
                Bundle bundle = new Bundle();
                JSONObject json = new JSONObject();
                json.put("ActivityName", model.name);
                json.put("ActivityAddress", model.address_address);
                json.put("businessID", "sendActivity");
                json.put("ActivityImg", model.images.isEmpty() ? "" : model.images.get(0));
                json.put("ActivityNickname", model.user_nickname);
                json.put("ActivityUserAvatar", model.user_avatar);
                json.put("ActivityId", aid);
                json.put("ActivityJoin", model.join_num);
                json.put("ActivityCanJoin", model.can_join_num);
                json.put("ActivityMoney", model.join_money);
                bundle.putString("data", json.toString());
                routeActivity("/club/share_users", bundle);
            } catch (Exception e) {

            }
        }

        // Reports this activity with report type 2.
        @Override
        public void report() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putString("aid", aid);
            routeActivity("/club/report", bundle);
        }

        // After confirmation, blocks the activity's creator through black, which closes the screen
        // when both blocks succeed.
        @Override
        public void block() {
            BaseTitleDialogPopu popu = new BaseTitleDialogPopu(mActivity, "", "是否拉黑该用户？", "取消", "确定");
            popu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                @Override
                public void baseClick() {
                    black(model.user_id);
                }
            });
            new XPopup.Builder(mActivity).asCustom(popu).show();
        }

        // Deletion also needs confirmation and closes the screen only on a successful response.
        @Override
        public void delete() {
            BaseTitleDialogPopu popu = new BaseTitleDialogPopu(mActivity, "提示", "确认删除该活动吗?", "取消", "确定");
            popu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                @Override
                public void baseClick() {
                    deleteEvent();
                }
            });
            new XPopup.Builder(mActivity).asCustom(popu).show();
        }

        // Editing passes the whole model as a Serializable with type 2, so EventModel must stay
        // Serializable.
        @Override
        public void edit() {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 2);
            bundle.putSerializable("model", model);
            routeActivity("/release/choose_theme", bundle);
        }
    };

    /**
     * EventBus handler for String posts; only the exact message "报名成功" opens the signup success
     * dialog, and any other string is ignored.
     */
    @Subscribe
    public void showDialog(String msg) {
        // From the dialog, sharing uses popup mode 0, and group chat checks login and is_join, but
        // unlike the chat icon it does not check exit_status or pass isArchive.
        if ("报名成功".equals(msg)) {
            JoinedSuccessfullyPopu popu = new JoinedSuccessfullyPopu(mActivity);
            popu.setOnClickListener(new JoinedSuccessfullyPopu.OnJoinedClickListener() {
                @Override
                public void share() {
                    String url = BaseRequestApi.getUrl("/h5/#/pages/goods/huodongDel/huodongDel?aid=" + aid);
                    SharePopu popu = new SharePopu(mActivity, 0, model.name, model.address_address, model.images.isEmpty() ? "" : model.images.get(0), url);
                    popu.setOnShareClickListener(listener);
                    new XPopup.Builder(mActivity).asCustom(popu).show();
                }

                @Override
                public void groupChat() {
                    if (!AccountManger.getInstance().checkLogin(mActivity)) return;
                    if (model.is_join == 1) {//已参与
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 2);
                        bundle.putString("chatId", model.group_im_id);
                        bundle.putString("chatName", model.name);
                        TUICore.startActivity("TUIGroupChatActivity", bundle);
                    } else {
                        toast("请先参加活动");
                    }
                }
            });
            new XPopup.Builder(mActivity).asCustom(popu).show();
        }
    }

    /**
     * Returning from registration, payment, exit, check-in or other screens reloads, so the button
     * reflects changes made there.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        onReload();
    }

    /**
     * Releases the location client so no callback runs after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Opts this screen into EventBus so showDialog can receive posts.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }
}
