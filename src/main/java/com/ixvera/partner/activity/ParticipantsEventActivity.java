/*
 * Lists an activity's participants page by page and lets the user open the activity's group chat,
 * open a participant's home page, or change a participant's join status. Intent extras decide
 * whether the title bar's right button is shown and which flag the adapter is built with. onReload
 * fetches the current page of 20: refresh resets the page to 1, load-more increments it, and a
 * failed or unsuccessful later-page load rolls it back. changeJoin posts the chosen status for one
 * user and reloads from page 1 on success.
 */
package com.ixvera.partner.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.activity.adapter.ParticipantsEventAdapter;
import com.ixvera.partner.activity.databinding.ActivityParticipantsEventBinding;
import com.ixvera.partner.activity.dialog.JoinPopu;
import com.ixvera.partner.activity.model.JoinModel;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.qcloud.tuicore.TUICore;

public class ParticipantsEventActivity extends BaseStateActivity<ActivityParticipantsEventBinding> {

    private String active_id;
    private int is_my;
    private int is_join;
    /**
     * 1-based page being requested; it is advanced before the request and restored if that request
     * does not succeed.
     */
    private int page = 1;
    private ParticipantsEventAdapter participantsEventAdapter;
    private String imId;
    /**
     * Value 1 blocks entry to the group chat.
     */
    private int exit_status;

    @Override
    protected void initViewsAndEvents() {
        initTitle("本活动参与者", Title.BLACK_TITLE);
        active_id = getIntent().getStringExtra("active_id");
        is_my = getIntent().getIntExtra("is_my",0);
        is_join = getIntent().getIntExtra("is_join",0);
        imId = getIntent().getStringExtra("imId");
        String name = getIntent().getStringExtra("name");
        int status = getIntent().getIntExtra("status", 1);
        exit_status = getIntent().getIntExtra("exit_status", 0);
        // The right button is shown for the owner or a joined user unless status is 2, and hidden
        // for anyone else. For example, is_my 0, is_join 1 and status 1 leave it visible.
        if (is_my==1){
            if (status==2){
                inflate.icCommonTitleBar.titleRight.setVisibility(View.GONE);
            }else {
                inflate.icCommonTitleBar.titleRight.setVisibility(View.VISIBLE);
            }
        }else {
            if (is_join==1){
                if (status==2){
                    inflate.icCommonTitleBar.titleRight.setVisibility(View.GONE);
                }else {
                    inflate.icCommonTitleBar.titleRight.setVisibility(View.VISIBLE);
                }
            }else {
                inflate.icCommonTitleBar.titleRight.setVisibility(View.GONE);
            }
        }
        // Chat entry requires, in order, having joined, passing the login check and not having
        // exited.
        inflate.icCommonTitleBar.titleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (is_join==1){
                    if (AccountManger.getInstance().checkLogin(mActivity)){
                        if (exit_status==1){
                            toast("已退出活动,无法进入群聊");
                        }else {
                            Bundle bundle = new Bundle();
                            bundle.putInt("chatType", 2);
                            bundle.putString("chatId",imId);
                            bundle.putString("chatName",name);
                            TUICore.startActivity("TUIGroupChatActivity", bundle);
                        }
                    }
                }else {
                    toast("未参加活动无法进入群聊");
                }
            }
        });
        // is_my is overwritten here: afterwards it is 1 only for an owner whose status is 2, so an
        // owner with status 1 becomes 0. The adapter receives this narrowed flag, not the original
        // extra.
        if (is_my==1 && status==2){
            is_my = 1;
        }else {
            is_my = 0;
        }
        participantsEventAdapter = new ParticipantsEventAdapter(is_my);
        binding.recycler.setAdapter(participantsEventAdapter);
        participantsEventAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The item is captured here so the popup callback can still read its user_id after
                // the tap.
                JoinModel item = participantsEventAdapter.getItem(position);
                if (view.getId()==R.id.riv_user){
                    Bundle bundle = new Bundle();
                    bundle.putString("userId", item.user_id);
                    routeActivity("/homepage/home_page", bundle);
                }else if (view.getId()==R.id.tv_join){
                    JoinPopu joinPopu = new JoinPopu(mActivity);
                    joinPopu.setOnJoinListener(new JoinPopu.OnJoinListener() {
                        @Override
                        public void join(int status) {
                            // Sends the status chosen in the popup together with the tapped
                            // participant's user_id.
                            changeJoin(status,item.user_id);
                        }
                    });
                    new XPopup.Builder(mActivity).asCustom(joinPopu).show();
                }
            }
        });

        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                onReload();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page = page + 1;
                onReload();
            }
        });
        showProgressView("");
    }

    @Override
    public void onReload() {
        // Asks for 20 rows of the current page for this activity.
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bb312ed47bc"))
                .addParam("page",page)
                .addParam("list_rows",20)
                .addParam("active_id",active_id)
                .build().postAsync(new ICallback<MyBasePageListResponse<JoinModel>>() {
                    @Override
                    public void onFail(int code, String msg) {
                        // Undoes load-more's increment so a retry asks for the same page; page 1
                        // is never decremented.
                        if (page>1){
                            page = page - 1;
                        }
                        showContentView();
                        toast(msg);
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                    @Override
                    public void onSuccess(MyBasePageListResponse<JoinModel> data) {
                        if (data.isSucc()){
                            showContentView();
                            // The first page replaces the list and installs the empty view, while
                            // later pages append.
                            if (page==1){
                                participantsEventAdapter.setList(data.data.data);
                                participantsEventAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            }else {
                                participantsEventAdapter.addData(data.data.data);
                            }
                            // Stops load-more once the loaded count equals total; with a total of
                            // 45, pages of 20, 20 and 5 reach 45.
                            binding.refresh.setNoMoreData(data.data.total==participantsEventAdapter.getData().size());
                        }else if (page>1){
                            page = page - 1;
                        }
                        // Both finish calls run whichever gesture started the load, so any running
                        // spinner stops.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });
    }

    /**
     * Toasts the server message and, on success, reloads from page 1 so the list is replaced
     * instead of appended.
     */
    public void changeJoin(int status,String userId){
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bb353c2c52e"))
                .addParam("is_join",status)
                .addParam("active_id",active_id)
                .addParam("user_id",userId)
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        toast(data.msg);
                        if (data.isSucc()){
                            page = 1;
                            onReload();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
