/*
 * Shows one group's details for the groupId and groupName intent extras: its name, a preview of up
 * to 20 members from the app server, a report link and two switches for the group's message
 * receive option. onCreate wires up the views and then starts two IM SDK group-info queries and
 * one member request in parallel. Their callbacks fill in the title, the name, the report link's
 * visibility, recvOpt and the switch icons. recvOpt is the shared state. The row click handlers
 * read it to pick which SDK option to set, and each setter's success callback writes it back and
 * redraws both icons.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.base.bean.GroupMemberModel;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.GroupInfoAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * 群信息界面
 */
public class GroupInfoActivity extends BaseLightActivity {
    private static final String TAG = GroupInfoActivity.class.getSimpleName();
    private TitleBarLayout mTitleBar;
    private String groupId;
    private String groupCount;
    /**
     * Member count taken from the IM group info. It stays 0 until the first getGroupsInfo callback
     * succeeds, and it is forwarded to GroupMembersActivity, which uses it as the title count and
     * page size.
     */
    private int memberCount;

    private String groupName;
    private GroupInfoAdapter groupInfoAdapter;
    private ImageView ivGroupDisturbance;
    private ImageView ivBlockGroup;
    /**
     * Last known receive option for the group, one of the V2TIMMessage receive constants. It
     * starts at 0, which the comment in onCreate marks as normal receiving, so before the fetch
     * returns both switch rows act as if the group were unmuted.
     */
    private int recvOpt;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_info_layout);
        // On Lollipop and later, paints the status and navigation bars white and asks for dark bar
        // icons. The light-bar flags are OR-ed into the current visibility flags so the other bits
        // are kept.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
            int flag = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            flag |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
        groupId = getIntent().getStringExtra("groupId");
        groupName = getIntent().getStringExtra("groupName");
        groupCount = getIntent().getStringExtra("groupCount");
        Log.e("apis", "onCreate: " + groupId + "  ");
        mTitleBar = findViewById(R.id.chat_title_bar);
        mTitleBar.setBackgroundColor(Color.WHITE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Shows the name passed in the intent straight away; the first group-info callback later
        // replaces it with the name held by the IM SDK.
        TextView tv_name = findViewById(R.id.tv_name);
        tv_name.setText(groupName);
        mTitleBar.getRightGroup().setVisibility(View.GONE);
        TextView tv_report = findViewById(R.id.tv_report);
        tv_report.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the report route through ARouter, passing the group id as aid and a fixed
                // type of 5.
                Bundle bundle = new Bundle();
                bundle.putString("aid", groupId);
                bundle.putInt("type", 5);
                ARouter.getInstance().build("/club/report").with(bundle).navigation();
            }
        });
        findViewById(R.id.tv_look_all).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // memberCount is sent as a string. If the first group-info query has not yet
                // succeeded it is still 0, so the extra is "0".
                Intent intent = new Intent(GroupInfoActivity.this, GroupMembersActivity.class);
                intent.putExtra("groupId", groupId);
                intent.putExtra("groupCount", memberCount + "");
                startActivity(intent);
            }
        });
        ivGroupDisturbance = findViewById(R.id.iv_group_disturbance);
        ivBlockGroup = findViewById(R.id.iv_block_group);
        findViewById(R.id.ll_group_disturbance).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as a toggle. From normal or blocked it switches to do-not-disturb, and
                // when do-not-disturb is already on (the else case) it restores normal receiving.
                // Example: with recvOpt at V2TIM_NOT_RECEIVE_MESSAGE, a tap calls
                // groupDisturbance, which on success also turns the block icon off.
                if (recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE||recvOpt == V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE){
                    groupDisturbance();
                }else {
                    groupMessage();
                }

            }
        });
        findViewById(R.id.ll_block_group).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the do-not-disturb row: from normal or do-not-disturb it blocks the
                // group, and when the group is already blocked it returns to normal receiving.
                if (recvOpt == V2TIMMessage.V2TIM_RECEIVE_MESSAGE||recvOpt == V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE){
                    blockGroup();
                }else {
                    groupMessage();
                }
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler);
        // The adapter is stored in a field because the item click listener and loadGroupMember
        // both reach it through groupInfoAdapter.
        recyclerView.setAdapter(groupInfoAdapter = new GroupInfoAdapter());

        groupInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the homepage route for the tapped member, passing the adapter item's id as
                // userId.
                bundle.putString("userId", groupInfoAdapter.getItem(position).id);
                ARouter.getInstance().build("/homepage/home_page").with(bundle).navigation();
            }
        });
        // First group-info query. For each result that carries group info, it stores memberCount,
        // puts the count into the middle title, replaces the shown name, and hides the report link
        // when the group owner is the logged-in account (showing it otherwise). Errors are
        // ignored, so the intent values stay on screen.
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResults) {
                for (int i =0;i<v2TIMGroupInfoResults.size();i++){
                    V2TIMGroupInfoResult v2TIMGroupInfoResult = v2TIMGroupInfoResults.get(i);
                    V2TIMGroupInfo groupInfo = v2TIMGroupInfoResult.getGroupInfo();
                    if (groupInfo!=null){
                        memberCount = groupInfo.getMemberCount();
                        mTitleBar.setTitle("群成员(" + groupInfo.getMemberCount() + ")", ITitleBarLayout.Position.MIDDLE);
                        tv_name.setText(groupInfo.getGroupName());
                        if (groupInfo.getOwner().equals(AccountManger.getInstance().getUserId())){
                            tv_report.setVisibility(View.GONE);
                        }else {
                            tv_report.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onError(int i, String s) {

            }
        });

        // Runs alongside both group-info queries. Each of the three callbacks updates different
        // views, so the order in which they finish does not matter.
        loadGroupMember();

        // Second group-info query, used only for the receive option. It reads just the first
        // result and returns early when that result has no group info. On error it only logs, so
        // recvOpt stays 0 and the icons keep their layout defaults.
        V2TIMManager.getGroupManager().getGroupsInfo(Arrays.asList(groupId), new V2TIMValueCallback<List<V2TIMGroupInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMGroupInfoResult> v2TIMGroupInfoResultList) {
                Iterator<V2TIMGroupInfoResult> iterator = v2TIMGroupInfoResultList.iterator();
                if (iterator.hasNext()) {
                    V2TIMGroupInfo groupInfo = iterator.next().getGroupInfo();
                    if (groupInfo == null) {
                        return;
                    }
                    Log.e("imsdk", "recvOpt: " + groupInfo.getRecvOpt());
                    // recvOpt is stored before the icons are set so that later taps on either row
                    // choose the action that matches what is shown. A value the switch does not
                    // list leaves both icons untouched.
                    recvOpt = groupInfo.getRecvOpt();
                    // 0 正常接收, 1 屏蔽, 2 免打扰
                    switch (groupInfo.getRecvOpt()) {
                        case V2TIMMessage.V2TIM_RECEIVE_MESSAGE:
                            ivBlockGroup.setImageResource(R.mipmap.switch_unchecked);
                            ivGroupDisturbance.setImageResource(R.mipmap.switch_unchecked);
                            break;
                        case V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE:
                            ivBlockGroup.setImageResource(R.mipmap.ic_switch_open);
                            ivGroupDisturbance.setImageResource(R.mipmap.switch_unchecked);
                            break;
                        case V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE:
                            ivGroupDisturbance.setImageResource(R.mipmap.ic_switch_open);
                            ivBlockGroup.setImageResource(R.mipmap.switch_unchecked);
                            break;

                    }
                }
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });

    }


    /**
     * Requests page 1 with 20 rows of members from the app server, keyed by the IM group id. A
     * successful response replaces the adapter's list. A non-success response or a request failure
     * leaves the list as it was.
     */
    private void loadGroupMember() {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/api/m5234/65d9ac800135b"))
                .addParam("group_im_id", groupId)
                .addParam("page", 1)
                .addParam("list_rows", 20)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<GroupMemberModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<GroupMemberModel> data) {
                        if (data.isSucc()) {
                            groupInfoAdapter.setList(data.data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * 群消息免打扰
     */
    private void groupDisturbance() {
        // Asks the IM SDK to keep receiving the group's messages without notifying. Only on
        // success do recvOpt and the icons change, with do-not-disturb on and block off, because
        // the two modes exclude each other. An error is only logged, so the UI keeps its previous
        // state.
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
                recvOpt = V2TIMMessage.V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE;
                ivGroupDisturbance.setImageResource(R.mipmap.ic_switch_open);
                ivBlockGroup.setImageResource(R.mipmap.switch_unchecked);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }

    /**
     * 屏蔽群
     */
    private void blockGroup() {
        // Asks the IM SDK to stop receiving the group's messages. On success recvOpt becomes
        // V2TIM_NOT_RECEIVE_MESSAGE, the block icon turns on and the do-not-disturb icon turns
        // off. On error nothing changes but a log line.
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
                recvOpt = V2TIMMessage.V2TIM_NOT_RECEIVE_MESSAGE;
                ivBlockGroup.setImageResource(R.mipmap.ic_switch_open);
                ivGroupDisturbance.setImageResource(R.mipmap.switch_unchecked);

            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);

            }
        });
    }

    /**
     * Restores normal receiving. It serves as the "off" path for both toggles, so on success it
     * sets recvOpt to V2TIM_RECEIVE_MESSAGE and shows both switches unchecked.
     */
    private void groupMessage() {
        V2TIMManager.getMessageManager().setGroupReceiveMessageOpt(groupId, V2TIMMessage.V2TIM_RECEIVE_MESSAGE, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Log.i("imsdk", "success");
                recvOpt = V2TIMMessage.V2TIM_RECEIVE_MESSAGE;
                ivBlockGroup.setImageResource(R.mipmap.switch_unchecked);
                ivGroupDisturbance.setImageResource(R.mipmap.switch_unchecked);
            }

            @Override
            public void onError(int code, String desc) {
                Log.i("imsdk", "failure, code:" + code + ", desc:" + desc);
            }
        });
    }
}
