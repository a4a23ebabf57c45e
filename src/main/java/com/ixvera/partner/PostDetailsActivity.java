/*
 * Shows one post's detail screen: the post's media, author, linked event card and a paged list of
 * comments with nested replies, plus actions to like, collect, follow, block, report, share, edit,
 * delete and comment. initViewsAndEvents only wires listeners and shows the loading state.
 * onReload starts a one-shot location request and loads the first comment page. The location
 * callback stores lat and lng and calls loadData, whose result initData stores in model before
 * building the media banner. Most action handlers check that model is non-null first, and
 * successful actions either patch the adapter locally or call loadData again to redraw from fresh
 * flags.
 */
package com.ixvera.partner;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.ixvera.base.utils.DensityUtil;
import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StatusBarUtils;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.adapter.CommentAdapter;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.HomeIndexAdapter;
import com.ixvera.partner.common.dialog.BaseTitleDialogPopu;
import com.ixvera.partner.common.dialog.SharePopu;
import com.ixvera.partner.common.model.HomeindexModel;
import com.ixvera.partner.common.model.PostDetailsModel;
import com.ixvera.partner.dialog.InputPopup;
import com.ixvera.partner.model.PostCommentModel;
import com.ixvera.partner.model.ReplyModel;
import com.ixvera.partner.post.R;
import com.ixvera.partner.post.databinding.ActivityPostDetailsBinding;
import com.ixvera.picture.ninegrid.ImageInfo;
import com.ixvera.picture.ninegrid.preview.ImagePreviewActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.luck.picture.lib.utils.MediaUtils;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.imsdk.v2.V2TIMFriendOperationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.listener.OnPageChangeListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

/**
 * Screen state is spread across fields shared by the click handlers and the network callbacks.
 * model is null until the first successful detail load, page tracks top-level comment paging, and
 * lat/lng are filled by the location callback.
 */
public class PostDetailsActivity extends BaseStateActivity<ActivityPostDetailsBinding> {

    /**
     * Holds the top-level comments. Adapter positions are passed through request maps so like and
     * loadReply can find the row again when their callbacks run.
     */
    private CommentAdapter commentAdapter;
    /**
     * Read once from the intent extra "post_id". It is sent as post_id or aid in every request
     * this screen makes.
     */
    private String post_id;
    /**
     * Set only by initData. Menu callbacks in listener read it without a null check, but the
     * popups that call them are opened only after a model != null check.
     */
    private PostDetailsModel model;
    /**
     * One-based page of top-level comments. Load-more increments it before the request and onFail
     * undoes that. Refresh and a posted comment reset it to 1.
     */
    private int page = 1;
    /**
     * Longitude and latitude as strings. Both are null until the first location fix and are passed
     * as they are to loadData.
     */
    private String lng;
    private String lat;
    /**
     * Replaced on every goGPScity call after the old client is destroyed, and released in
     * onDestroy.
     */
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;

    /**
     * One listener serves both share popups, the plain share button and the more menu, so each
     * entry behaves the same whichever popup opened it.
     */
    private SharePopu.OnShareClickListener listener = new SharePopu.OnShareClickListener() {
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
            // Builds a JSON card describing the post, with businessID "sendPost", and hands it to
            // the share-users screen. A JSONException is swallowed, so no screen opens in that
            // case.
            try {
                Bundle bundle = new Bundle();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("postName", model.name);
                jsonObject.put("postAddress", model.address_address);
                jsonObject.put("businessID", "sendPost");
                jsonObject.put("postImg", firstImage());
                jsonObject.put("postNickname", model.user_nickname);
                jsonObject.put("postUserAvatar", model.user_avatar);
                jsonObject.put("postId", post_id);

                // The whole payload travels as one string under the bundle key "data".
                bundle.putString("data", jsonObject.toString());
                routeActivity("/club/share_users", bundle);

            } catch (Exception e) {
            }
        }

        @Override
        public void report() {
            // Report type 1 is sent together with the post id as aid.
            Bundle bundle = new Bundle();
            bundle.putInt("type", 1);
            bundle.putString("aid", post_id);
            routeActivity("/club/report", bundle);
        }

        @Override
        public void block() {
            // Asks for confirmation first. Only the confirm button triggers black with the post
            // author's id.
            BaseTitleDialogPopu titleDialogPopu = new BaseTitleDialogPopu(mActivity, "", "是否拉黑该用户？", "取消", "确定");
            titleDialogPopu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                @Override
                public void baseClick() {
                    black(model.user_id);
                }
            });
            new XPopup.Builder(mActivity).asCustom(titleDialogPopu).show();
        }

        @Override
        public void delete() {
            // Deletion goes through the same confirmation dialog as the ivOther button and ends in
            // deletePost.
            BaseTitleDialogPopu titleDialogPopu = new BaseTitleDialogPopu(mActivity, "提示", "确认删除该帖子吗?", "取消", "确定");
            titleDialogPopu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                @Override
                public void baseClick() {
                    deletePost();
                }
            });
            new XPopup.Builder(mActivity).asCustom(titleDialogPopu).show();
        }

        @Override
        public void edit() {
            // Opens the release screen in edit mode with the post's interest_id as theme. Once an
            // edit succeeds, change reloads this screen when it receives the matching event
            // string.
            Bundle bundle = new Bundle();
            bundle.putString("theme", model.interest_id);
            bundle.putString("aid", post_id);
            routeActivity("/release/release_post", bundle);
        }
    };

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    /**
     * Wires every view and adapter callback but starts no request. The screen stays in the
     * progress state set at the end until showContentView runs in a load callback.
     */
    @Override
    protected void initViewsAndEvents() {

        // Pushes the custom title row below the status bar by setting its top margin to the status
        // bar height. The cast requires the row's parent to be a LinearLayout.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.llTitle.getLayoutParams();
        layoutParams.topMargin = StatusBarUtils.getStatusBarHeight(mActivity);
        inflate.icCommonTitleBar.ivRight.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.ivRight.setImageResource(R.mipmap.ic_attention_other);
        // Stays null if the extra is missing. It is then sent as null in every request.
        post_id = getIntent().getStringExtra("post_id");
        commentAdapter = new CommentAdapter();
        binding.recycler.setAdapter(commentAdapter);
        // Child clicks inside a top-level comment row are dispatched by the id of the clicked
        // view.
        commentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                PostCommentModel item = commentAdapter.getItem(position);
                int id = view.getId();
                if (id == R.id.iv_comment) {
                    // A reply to a comment uses that comment's id as pid and its author as the
                    // reply target.
                    showComment(item.user_nickname, item.comment_id, item.user_id);
                } else if (id == R.id.iv_like) {
                    // Like map for a top-level comment: type 3 with status 1. The row position
                    // rides in the map so the success handler can toggle the right item, and
                    // addParams sends it to the server as well.
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", 3);
                    map.put("comment_id", item.comment_id);
                    map.put("status", 1);
                    map.put("post_id", post_id);
                    map.put("position", position);
                    like(map);
                } else if (id == R.id.civ_user || id == R.id.tv_name) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.user_id);
                    routeActivity("/homepage/home_page", bundle);
                } else if (id == R.id.riv_img) {
                    loadBigPic(item.images, 0);
                } else if (id == R.id.tv_all) {
                    // Asks for the page after the last one loaded for this comment. For example,
                    // item.page 1 requests page 2, and those replies are appended. item.page is
                    // updated only when loadReply succeeds.
                    int nextPage = item.page + 1;
                    loadReply(item.comment_id, nextPage, position);
                }
            }
        });
        // Reply-row clicks arrive with the parent comment, the reply and the reply's index inside
        // the parent's child list.
        commentAdapter.setOnReplyChildClick(new CommentAdapter.OnReplyChildClick() {
            @Override
            public void onReplyChildClick(PostCommentModel comment, ReplyModel reply, int position, View view) {
                int id = view.getId();
                if (id == R.id.iv_like) {
                    // Status 2 marks a reply like. index is the parent's adapter position and
                    // position is the reply's index in child, so the success handler can reach the
                    // nested ReplyModel.
                    Map<String, Object> map = new HashMap<>();
                    map.put("type", 3);
                    map.put("comment_id", reply.comment_id);
                    map.put("status", 2);
                    map.put("post_id", post_id);
                    map.put("index", commentAdapter.getItemPosition(comment));
                    map.put("position", position);
                    like(map);
                } else if (id == R.id.iv_reply) {
                    // Replying to a reply still posts under the parent comment's id while
                    // addressing the reply's author, so threads never go deeper than two levels.
                    showComment(reply.user_nickname, comment.comment_id, reply.user_id);
                } else if (id == R.id.civ_user || id == R.id.tv_name) {
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", reply.user_id);
                    routeActivity("/homepage/home_page", bundle);
                } else if (id == R.id.riv_image) {
                    loadBigPic(reply.images, 0);
                }
            }
        });

        binding.ivBlack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.ivComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评论
                showComment("", "0", "");
            }
        });
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //评论
                showComment("", "0", "");
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Refresh reloads comments from page 1 and the post details. loadData reuses the
                // last known lat/lng instead of requesting a new location.
                page = 1;
                loadComment("0");
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The field is incremented before the request. loadComment's onFail takes it back
                // so the next attempt retries the same page.
                page++;
                loadComment("0");
            }
        });

        // 点赞
        binding.ivLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Type 1 likes the post itself and needs only the post id. On success like calls
                // loadData, which redraws the icon and count from the server's is_like and
                // like_num.
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                map.put("post_id", post_id);//帖子id
                like(map);
            }
        });

        binding.civUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps until details have loaded, because the author id comes from model.
                if (model == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", model.user_id);
                routeActivity("/homepage/home_page", bundle);
            }
        });

        binding.tvName.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Same guard and destination as the avatar tap above.
                if (model == null) {
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("userId", model.user_id);
                routeActivity("/homepage/home_page", bundle);
            }
        });

        //删除
        binding.ivOther.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation dialog matches the share popup's delete entry. Confirming calls
                // deletePost, which closes the screen on success.
                BaseTitleDialogPopu titleDialogPopu = new BaseTitleDialogPopu(mActivity, "提示", "确认删除该帖子吗?", "取消", "确定");
                titleDialogPopu.setOnBaseClickListener(new BaseTitleDialogPopu.OnBaseClickListener() {
                    @Override
                    public void baseClick() {
                        deletePost();
                    }
                });
                new XPopup.Builder(mActivity).asCustom(titleDialogPopu).show();
            }
        });
        //分享
        binding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing needs the post's name, address and image, so it waits for model.
                if (model == null) {
                    return;
                }
                // The share link points at the H5 post page with the post id as aid. The image is
                // the first post image, or "" when there is none.
                String url = BaseRequestApi.getUrl("/h5/#/pages/goods/tiezi/tiezi?aid=" + post_id);
                SharePopu sharePopu = new SharePopu(mActivity, 0, model.name, model.address_address, firstImage(), url);
                sharePopu.setOnShareClickListener(listener);
                new XPopup.Builder(mActivity).asCustom(sharePopu).show();
            }
        });

        binding.tvAtt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The login check runs before the model check. An unauthenticated tap may
                // therefore be handled by checkLogin even while details are still loading.
                if (!AccountManger.getInstance().checkLogin(mActivity)) {
                    return;
                }
                if (model == null) {
                    return;
                }
                // On the viewer's own post this button opens the user screen instead of sending a
                // follow request.
                if (model.user_id.equals(AccountManger.getInstance().getUserId())) {
                    routeActivity("/user/user");
                } else {
                    follow();
                }
            }
        });

        binding.llActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the linked event using model.active_id. Taps before details load are
                // ignored.
                if (model != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("aid", model.active_id);
                    routeActivity("/event/event_details", bundle);
                }

            }
        });

        binding.ivOtherMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (model == null) {
                    return;
                }
                String url = BaseRequestApi.getUrl("/h5/#/pages/goods/tiezi/tiezi?aid=" + post_id);

                SharePopu sharePopu;
                // The same popup class is built with mode 1 for the viewer's own post and mode 2
                // otherwise. Both use the shared listener.
                if (model.is_my == 1) {
                    sharePopu = new SharePopu(mActivity, 1, model.name, model.address_address, firstImage(), url);
                } else {
                    sharePopu = new SharePopu(mActivity, 2, model.name, model.address_address, firstImage(), url);
                }
                sharePopu.setOnShareClickListener(listener);
                new XPopup.Builder(mActivity).asCustom(sharePopu).show();
            }
        });
        binding.ivColl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Collecting requires login. The request itself needs only post_id.
                if (!AccountManger.getInstance().checkLogin(mActivity)) {
                    return;
                }
                collect();
            }
        });
        // The loading state set here is replaced by the content view on the first successful
        // loadComment or loadData.
        showProgressView("");
    }

    /**
     * Collects the post with collect_type 1. Success reloads details so the collect icon follows
     * the server's is_collect. The server message is toasted on any success callback, and onFail
     * is silent.
     */
    private void collect() {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/6444e49b7fe12"))//收藏
                .addParam("collect_type", 1)
                .addParam("collect_id", post_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        if (response.isSucc()) {
                            loadData();
                        }
                        toast(response.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }


    /**
     * Follows the post author via idol_user_id. Success reloads details so the follow button
     * redraws from is_fans. Callers make sure model is non-null.
     */
    private void follow() {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/6444eb51a4236"))//关注
                .addParam("idol_user_id", model.user_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        toast(response.msg);
                        if (response.isSucc()) {
                            loadData();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Blocking takes two steps: the server request, then the Tencent IM friendship blacklist with
     * the same user id. The screen toasts and closes only after the IM call succeeds; an IM error
     * leaves it open with only the server's message shown.
     */
    private void black(String id) {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/6445027600ad7"))//拉黑
                .addParam("forbidden_user_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        toast(response.msg);
                        if (response.isSucc()) {
                            List<String> list = new ArrayList<>();
                            list.add(id);
                            V2TIMManager.getFriendshipManager().addToBlackList(list, new V2TIMValueCallback<List<V2TIMFriendOperationResult>>() {
                                @Override
                                public void onSuccess(List<V2TIMFriendOperationResult> v2TIMFriendOperationResults) {
                                    toast("拉黑成功");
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
     * On success it posts the delete event string on the default EventBus so other subscribers can
     * react, then closes. change here ignores that string.
     */
    private void deletePost() {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/65bcbf525913a"))//删除帖子
                .addParam("aid", post_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        toast(response.msg);
                        if (response.isSucc()) {
                            EventBus.getDefault().post("删除帖子");
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Sends the map verbatim, bookkeeping keys included. For type 3 the success handler flips the
     * local is_like flag instead of reloading; any other type reloads the post details.
     */
    private void like(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/65bc4fdea59d2"))//点赞
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        // Only successful responses change state. The server message is toasted
                        // either way.
                        if (response.isSucc() && map.containsKey("type")) {
                            if ((int) map.get("type") == 3) {
                                // Example: status 2, index 3, position 1 flips child.get(1) of
                                // adapter item 3. Status 1 with position 0 flips item 0 itself.
                                int status = (int) map.get("status");
                                int position = (int) map.get("position");
                                if (status == 1) {
                                    PostCommentModel item = commentAdapter.getItem(position);
                                    if (item.is_like == 1) {
                                        item.is_like = 0;
                                    } else {
                                        item.is_like = 1;
                                    }
                                    // Redraws only the affected row rather than the whole list.
                                    commentAdapter.notifyItemChanged(position);
                                } else {
                                    int index = (int) map.get("index");
                                    PostCommentModel item = commentAdapter.getItem(index);
                                    ReplyModel replyModel = item.child.get(position);
                                    if (replyModel.is_like == 1) {
                                        replyModel.is_like = 0;
                                    } else {
                                        replyModel.is_like = 1;
                                    }
                                    // Replies are drawn inside their parent row, so the parent's
                                    // index is refreshed, not the reply's position.
                                    commentAdapter.notifyItemChanged(index);
                                }

                            } else {
                                loadData();
                            }
                        }
                        toast(response.msg);
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    /**
     * Opens the input popup labelled with the target user's name. userName and userId are empty
     * for a top-level comment, and pid selects the thread.
     */
    private void showComment(String userName, String pid, String userId) {
        //输入框
        InputPopup inputPopup = new InputPopup(mActivity, userName);
        inputPopup.setOnSendListener(new InputPopup.onSendListener() {
            @Override
            public void send(String content, String imgPath) {
                //评论
                ProgressUtil.showProgress(mActivity, "");
                // type 1 with post_id; user_id_2 names the user being replied to and is empty for
                // top-level comments.
                Map<String, Object> map = new HashMap<>();
                map.put("type", 1);
                map.put("content", content);
                map.put("pid", pid);
                map.put("post_id", post_id);
                map.put("user_id_2", userId);
                // Without an image the comment is posted directly. Otherwise the image is uploaded
                // first and its returned file is added to the map. The progress shown above is
                // hidden by comment's callbacks or by an upload failure.
                if (StringUtils.isEmpty(imgPath)) {
                    comment(map);
                } else {
                    //上传图片
                    uploadFile(imgPath, map);
                }
            }
        });
        // Focuses the text field and raises the soft keyboard as soon as the popup appears.
        new XPopup.Builder(mActivity)
                .autoFocusEditText(true)
                .autoOpenSoftInput(true).asCustom(inputPopup).show();
    }


    /**
     * Wraps each URL in an ImageInfo with only the big-image URL set. The previewer receives the
     * list under IMAGE_INFO and starts at index (CURRENT_ITEM).
     */
    private void loadBigPic(List<String> images, int index) {
        List<ImageInfo> infos = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.setBigImageUrl(images.get(i));
            infos.add(imageInfo);
        }
        Intent intentPreview = new Intent(mActivity, ImagePreviewActivity.class);
        Bundle bundle = new Bundle();
        // The list is put into the bundle as a Serializable, which requires every ImageInfo to be
        // serializable too.
        bundle.putSerializable("IMAGE_INFO", (Serializable) infos);
        bundle.putInt("CURRENT_ITEM", index);
        intentPreview.putExtras(bundle);
        startActivity(intentPreview);
    }

    @Override
    public void onReload() {
        goGPScity();
        loadComment("0");
    }

    @Subscribe
    public void change(String type) {
        if ("帖子编辑成功".equals(type)) {
            onReload();
        }
    }

    /**
     * Callers always pass "0", requesting top-level comments ten per page. Page 1 replaces the
     * list, the count label and the empty view; later pages append. Example: with total 23, page 3
     * brings the adapter to 23 items, so no more data is flagged.
     */
    private void loadComment(String pid) {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/65bb457f95177"))//评论列表
                .addParam("post_id", post_id)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("type", 1)
                .addParam("pid", pid)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<PostCommentModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<PostCommentModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            if (page == 1) {
                                // The server's total is shown in parentheses next to the comment
                                // header.
                                binding.tvCommentNum.setText("(" + response.data.total + ")");
                                commentAdapter.setList(response.data.data);
                                commentAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                commentAdapter.addData(response.data.data);
                            }
                            binding.refresh.setNoMoreData(response.data.total == commentAdapter.getData().size());
                        }
                        // Both indicators are finished on any success callback, even when isSucc
                        // is false. onFail finishes them too.
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes the increment made by load-more so the next attempt retries the
                        // same page. It never drops page below 1.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishLoadMore();
                        binding.refresh.finishRefresh();
                    }
                });
    }

    /**
     * Uses the same endpoint as loadComment but with pid set to the comment id, and parses the
     * results as ReplyModel. The page parameter shadows the field, so the top-level paging state
     * stays untouched.
     */
    private void loadReply(String pid, int page, int position) {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/65bb457f95177"))//评论列表
                .addParam("post_id", post_id)
                .addParam("page", page)
                .addParam("list_rows", 10)
                .addParam("type", 1)
                .addParam("pid", pid)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<ReplyModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<ReplyModel> response) {
                        if (response.isSucc()) {
                            // The new page is recorded only on success, so a failed request is
                            // retried with the same page number.
                            commentAdapter.getItem(position).page = page;
                            if (page == 1) {
                                PostCommentModel item = commentAdapter.getItem(position);
                                // Page 1 replaces the replies shown inline with the fetched list.
                                // Later pages append to it, for example page 2 adds up to ten
                                // more.
                                item.child = response.data.data;
                            } else {
                                PostCommentModel item = commentAdapter.getItem(position);
                                item.child.addAll(response.data.data);
                            }
                            commentAdapter.notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void loadData() {
        // The server receives the post id as aid plus the last known coordinates, which may still
        // be null.
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/65ba10431f6b8"))//帖子详情
                .addParam("aid", post_id)
                .addParam("lat", lat)
                .addParam("lng", lng)
                .build()
                .postAsync(true, new ICallback<MyBaseResponse<PostDetailsModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<PostDetailsModel> response) {
                        if (response.isSucc()) {
                            showContentView();
                            // A successful response with no data closes the screen after toasting
                            // the server message.
                            if (response.data == null) {
                                toast(response.msg);
                                finish();
                                return;
                            }
                            initData(response.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
    }

    private void initData(PostDetailsModel data) {
        // model is assigned first so that handlers and setViewPage, which read it, see the new
        // data.
        model = data;
        binding.tvName.setText(data.user_nickname);
        binding.tvTime.setText(data.create_time);
        Glide.with(mActivity)
                .load(data.user_avatar)
                .placeholder(R.mipmap.ic_logo)
                .error(R.mipmap.ic_logo)
                .into(binding.civUser);

        binding.expand.setText(data.name);
        binding.tvLike.setText(data.like_num + " 次赞");
        // interest_name is split on commas into labels, so "a,b" yields two labels. A null
        // interest_name throws here.
        binding.labels.setLabels(Arrays.asList(data.interest_name.split(",")));

        // Icons mirror the server flags, where 1 means liked or collected. These flags are what
        // the like and collect reloads redraw.
        if (data.is_like == 1) {
            binding.ivLike.setImageResource(R.mipmap.ic_attention_like);
        } else {
            binding.ivLike.setImageResource(R.mipmap.ic_attention_un_like);
        }
        if (data.is_collect == 1) {
            binding.ivColl.setImageResource(R.mipmap.ic_attention_coll);
        } else {
            binding.ivColl.setImageResource(R.mipmap.ic_attention_un_coll);
        }
        // On the viewer's own post the follow button is hidden. Otherwise it shows a filled
        // "follow" style when is_fans is 0 and a greyed "followed" style for any other value.
        if (data.is_my == 1) {
            binding.tvAtt.setVisibility(View.GONE);
            binding.ivOther.setVisibility(View.GONE);
        } else {
            binding.ivOther.setVisibility(View.GONE);
            binding.tvAtt.setVisibility(View.VISIBLE);
            if (data.is_fans == 0) {
                binding.tvAtt.setText("关注");
                binding.tvAtt.setTextColor(Color.parseColor("#ffffffff"));
                binding.tvAtt.setBackgroundResource(R.drawable.shape_main_22radius);
            } else {
                binding.tvAtt.setText("已关注");
                binding.tvAtt.setTextColor(Color.parseColor("#C1C1C1"));
                binding.tvAtt.setBackgroundResource(R.drawable.shape_f6f7f9_30radius);
            }
        }

        // The event card appears only when active_info is present, and its cover is the first
        // comma-separated entry of images.
        if (data.active_info != null) {
            PostDetailsModel.ActivitiesModel activitiesModel = data.active_info;
            binding.llActivity.setVisibility(View.VISIBLE);
            Glide.with(mActivity)
                    .load(activitiesModel.images.split(",")[0])
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(binding.rivUser);

            Glide.with(mActivity)
                    .load(activitiesModel.user_avatar)
                    .placeholder(R.mipmap.ic_logo)
                    .error(R.mipmap.ic_logo)
                    .into(binding.civEventUser);

            binding.tvTitle.setText(activitiesModel.name);
            binding.tvDistance.setText("距我" + activitiesModel.distance);
            binding.tvJoin.setText(activitiesModel.join_num);
            binding.tvCanJoin.setText("/" + activitiesModel.can_join_num + "人");
            binding.tvUserName.setText(activitiesModel.user_nickname);
            // Only a positive begin_day shows a countdown. Zero or negative clears the text.
            if (activitiesModel.begin_day > 0) {
                binding.tvDay.setText(activitiesModel.begin_day + "天后开始");
            } else {
                binding.tvDay.setText("");
            }
            if (activitiesModel.is_collect == 1) {
                setDrawableLeft(R.mipmap.ic_collect_select, binding.tvColl);
            } else {
                setDrawableLeft(R.mipmap.ic_collect_deft, binding.tvColl);
            }
        } else {
            binding.llActivity.setVisibility(View.GONE);
        }
        // Runs after model is set, because setViewPage reads video and images from it.
        setViewPage();
    }

    /**
     * Builds one media list shared by the banner and the thumbnail strip: the video first as type
     * 1, if present, then each image as type 2. Because both views index the same list in the same
     * order, a banner position is also a strip position.
     */
    private void setViewPage() {
        List<HomeindexModel> indexModels = new ArrayList<>();
        String video = model.video;
        if (!StringUtils.isEmpty(video)) {
            indexModels.add(new HomeindexModel(false, video, 1));
        }
        List<String> images = model.images;
        if (images != null) {
            for (int i = 0; i < images.size(); i++) {
                indexModels.add(new HomeindexModel(false, images.get(i), 2));
            }
            // Marks the first entry, video or image, as selected so the strip starts highlighted.
            if (!indexModels.isEmpty()) {
                HomeindexModel homeindexModel = indexModels.get(0);
                homeindexModel.isSelect = true;
            }
        }
        LinearLayoutCompat.LayoutParams layoutParams = (LinearLayoutCompat.LayoutParams) binding.banner.getLayoutParams();
        // The banner is given a 3:4 portrait height from the screen width. Division happens first,
        // so a width of 1080 or 1081 both give 360 * 4 = 1440 pixels. The cast requires a
        // LinearLayoutCompat parent.
        layoutParams.height = DensityUtil.getScreenWidth(mActivity) / 3 * 4;
        binding.banner.setLayoutParams(layoutParams);

        // A fresh strip adapter is created on each call. It holds the same HomeindexModel objects
        // as the banner, so isSelect changes in onPageSelected show up in the strip.
        HomeIndexAdapter homeIndexAdapter = new HomeIndexAdapter();
        binding.recyclerIndex.setAdapter(homeIndexAdapter);
        homeIndexAdapter.setList(indexModels);

        // An empty media list hides the banner entirely.
        if (indexModels.isEmpty()) {
            binding.banner.setVisibility(View.GONE);
        } else {
            binding.banner.setVisibility(View.VISIBLE);
        }

        // Each page inflates home_banner at full size and loads the URL with Glide. The play icon
        // is shown only for the video entry.
        binding.banner.setAdapter(new BannerAdapter<HomeindexModel, BannerHolder>(indexModels) {
            @Override
            public BannerHolder onCreateHolder(ViewGroup parent, int viewType) {
                View view = View.inflate(mActivity, R.layout.home_banner, null);
                view.setLayoutParams(new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return new BannerHolder(view);

            }

            @Override
            public void onBindView(BannerHolder holder, HomeindexModel data, int position, int size) {
                Glide.with(mActivity).load(data.url).into(holder.imageView);
                if (data.type == 1) {
                    holder.ivPlay.setVisibility(View.VISIBLE);
                } else {
                    holder.ivPlay.setVisibility(View.GONE);
                }
            }
        });
        // A single item does not auto-scroll. Two or more start the carousel.
        if (indexModels.size() == 1) {
            binding.banner.stop();
        } else {
            binding.banner.start();
        }
        binding.banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Clears every selection flag, then marks the page now showing and scrolls the
                // strip to it, so exactly one thumbnail stays highlighted.
                for (int i = 0; i < homeIndexAdapter.getItemCount(); i++) {
                    HomeindexModel item = homeIndexAdapter.getItem(i);
                    item.isSelect = false;
                }
                HomeindexModel item = homeIndexAdapter.getItem(position);
                item.isSelect = true;
                homeIndexAdapter.notifyDataSetChanged();
                binding.recyclerIndex.scrollToPosition(position);
                // Stops the banner again when only one item exists, in case it was started.
                if (indexModels.size() == 1) {
                    binding.banner.stop();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        binding.banner.setOnBannerListener(new OnBannerListener<HomeindexModel>() {
            @Override
            public void OnBannerClick(HomeindexModel data, int position) {
                //播放视频
                int type = data.type;
                // The video opens in PictureSelector's full-screen preview as a single LocalMedia,
                // with its MIME type derived from the URL.
                if (type == 1) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(data.url);
                    localMedia.setMimeType(MediaUtils.getMimeTypeFromMediaUrl(localMedia.getPath()));
                    ArrayList<LocalMedia> images = new ArrayList<>();
                    images.add(localMedia);
                    PictureSelector.create(mActivity)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setSelectorUIStyle(new PictureSelectorStyle())
                            .isAutoVideoPlay(true)
                            .isPreviewFullScreenMode(true)
                            .isVideoPauseResumePlay(true)
                            .isHidePreviewDownload(true)
                            .startActivityPreview(0, false, images);
                } else {
                    // Images open in the big-image previewer with only the image URLs. For
                    // example, with a video plus three images, tapping the third image (i = 3)
                    // gives currPosition 2 in the three-item list.
                    int currPosition = 0;
                    List<String> stringList = new ArrayList<>();
                    for (int i = 0; i < indexModels.size(); i++) {
                        if (indexModels.get(i).type == 2) {
                            stringList.add(indexModels.get(i).url);
                            if (indexModels.get(i).url.equals(data.url)) {
                                // the video, if any, occupies the first banner slot
                                if (StringUtils.isEmpty(video)) {
                                    currPosition = i;
                                } else {
                                    currPosition = i - 1;
                                }
                            }
                        }
                    }
                    loadBigPic(stringList, currPosition);

                }

            }
        });
    }

    /**
     * Reports privacy consent to the AMap SDK before building a client, destroying any previous
     * client first. The listener stops after the first fix, stores the coordinates as strings and
     * calls loadData. If anything here throws, the exception is swallowed and this path does not
     * load details.
     */
    private void goGPScity() {
        try {
            AMapLocationClient.updatePrivacyAgree(mActivity, true);
            AMapLocationClient.updatePrivacyShow(mActivity, true, true);
            if (mLocationClient != null) {
                mLocationClient.onDestroy();
            }
            mLocationClient = new AMapLocationClient(mActivity);
            AMapLocationListener mapLocationListener = new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation location) {
                    // Logs every received fix at error level with its full toString.
                    Log.e("tag", "onLocationChanged: " + location.toString());
                    mLocationClient.stopLocation();
                    lat = String.valueOf(location.getLatitude());
                    lng = String.valueOf(location.getLongitude());
                    loadData();
                }
            };
            mLocationClient.setLocationListener(mapLocationListener);
            mLocationOption = new AMapLocationClientOption();
            // Uses high-accuracy mode with address lookup, allows mock locations, and disables the
            // cache so a fresh fix is requested.
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mLocationOption.setNeedAddress(true);
            mLocationOption.setMockEnable(true);
            mLocationOption.setLocationCacheEnable(false);
            if (null != mLocationClient) {
                mLocationClient.setLocationOption(mLocationOption);
                // Stopping before starting ensures a new request begins even if one was already
                // running.
                mLocationClient.stopLocation();
                mLocationClient.startLocation();
            }
        } catch (Exception e) {

        }

    }

    /**
     * Returns "" when the post has no images, so share cards still get a value. It expects model
     * to be non-null, which its share-path callers check.
     */
    private String firstImage() {
        if (model.images == null || model.images.isEmpty()) {
            return "";
        }
        return model.images.get(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the location client so its listener cannot call loadData after the screen is
        // gone.
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
    }

    /**
     * Uploads the single chosen image under the form key "file". On success the returned file is
     * stored in the comment map as images and the comment is posted. Otherwise the progress dialog
     * opened by showComment is hidden and nothing is posted.
     */
    public void uploadFile(String imagePath, Map<String, Object> map) {
        List<String> filePath = new ArrayList<>();
        filePath.add(imagePath);
        HashMap<String, List<String>> fileMap = new HashMap<>();
        fileMap.put("file", filePath);
        ProRequest.get(this)
                .setUrl(PostRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(fileMap)
                .build()
                .uploadFiles(new ICallback<MyBaseResponse<FileUploadModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<FileUploadModel> data) {
                        if (data.isSucc(true)) {
                            map.put("images", data.data.data.file);
                            comment(map);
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
     * Posts the comment map built by showComment. Any success callback hides progress, toasts the
     * server message and reloads comments from page 1 so a new comment appears. onFail hides
     * progress and toasts the error.
     */
    private void comment(Map<String, Object> map) {
        ProRequest.get(mActivity)
                .setUrl(PostRequestApi.getUrl("/api/m5234/65ba209e30dc0"))//评论
                .addParams(map)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse response) {
                        ProgressUtil.hideProgress();
                        toast(response.msg);
                        page = 1;
                        loadComment("0");
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ProgressUtil.hideProgress();
                        toast(msg);
                    }
                });
    }
}
