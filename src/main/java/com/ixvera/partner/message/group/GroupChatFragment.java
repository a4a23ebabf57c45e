/*
 * Shows the user's group conversations in a container that holds either an embedded conversation
 * list or a no-data placeholder. groupList asks the server for the group list. Depending on
 * whether that list is empty, it puts a fresh conversation fragment with chatType 2 or a newly
 * inflated placeholder into the container. It runs on every resume and again whenever a group text
 * or custom message arrives through the IM listener, which is registered during view setup and
 * removed in onDestroyView. EventBus delivers changed conversation lists, which are handed to the
 * fragment most recently created by groupList.
 */
package com.ixvera.partner.message.group;

import android.os.Bundle;
import android.view.View;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.bean.GroupListModel;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.GroupChatAdapter;
import com.ixvera.partner.message.databinding.FragmentGroupChatBinding;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class GroupChatFragment extends BaseStateFragment<FragmentGroupChatBinding> {
    /**
     * Set only by groupList when the server returns at least one group; the EventBus list handler
     * reads it.
     */
    private TUIConversationFragment tuiConversationFragment;
    private View noDataView;
    /**
     * The latest successful group list from the server, assigned even when it is null or empty.
     */
    private List<GroupListModel> data;
    private V2TIMSimpleMsgListener simpleMsgListener;


    @Override
    public void lazyInit(View fragmentShowView, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View fragmentLoadView, Bundle savedInstanceState) {
        GroupChatAdapter groupChatAdapter = new GroupChatAdapter();
        binding.recycler.setAdapter(groupChatAdapter);
        binding.tvArchiveRecords.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ArchiveRecordsActivity.class);
            }
        });
        // Only the two group callbacks do any work here; the one-to-one callbacks just keep the
        // default behaviour.
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
            }

            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);
                // Re-running groupList makes every incoming group message re-request the server
                // list and rebuild the container.
                groupList();

            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
                groupList();
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);

    }

    @Override
    public void onResume() {
        super.onResume();
        groupList();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        super.onDestroyView();
    }

    @Subscribe
    public void changeAdapter(String msg) {
        if ("群聊数据更新".equals(msg)) {
        }
    }

    //会话界面列表有变
    @Subscribe
    public void changeAdapter(List<ConversationInfo> conversationInfoList) {
        // Forwards the changed conversations to the adapter of the conversation fragment created
        // by the latest groupList call; a null list from the event is ignored.
        if (conversationInfoList != null) {
            tuiConversationFragment.presenter.adapter.onConversationChanged(conversationInfoList);
        }
    }

    private void groupList() {
        // The request is tied to whichever activity AppManager reports as current, not to this
        // fragment's own host.
        ProRequest.get(AppManager.getAppManager().currentActivity())
                .setUrl(BaseRequestApi.getUrl("/api/m5234/65def0d74ad6e"))
                .build()
                .postAsync(true, new ICallback<MyBaseListResponse<GroupListModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<GroupListModel> data) {
                        if (data.isSucc()) {
                            GroupChatFragment.this.data = data.data;
                            if (data.data != null && !data.data.isEmpty()) {

                                // Whatever is in the container, a previous conversation fragment
                                // or the no-data view, is replaced by a fresh fragment.
                                binding.fl.removeAllViews();
                                // A new fragment is built on every call, so each refresh recreates
                                // the conversation list rather than updating the old one.
                                tuiConversationFragment = new TUIConversationFragment();
                                Bundle bundle = new Bundle();
                                // This is the same chatType 2 that the archive screen passes when
                                // it opens a group chat.
                                bundle.putInt("chatType", 2);
                                tuiConversationFragment.setArguments(bundle);
                                // commitAllowingStateLoss lets the swap go ahead even if this
                                // network callback lands after the host has saved its state.
                                getChildFragmentManager().beginTransaction().
                                        replace(R.id.fl, tuiConversationFragment)
                                        .commitAllowingStateLoss();
                            } else {
                                // The placeholder from an earlier empty result is removed before a
                                // new one is inflated, so repeated empty responses never stack
                                // placeholders.
                                binding.fl.removeView(noDataView);
                                noDataView = View.inflate(mActivity, R.layout.layout_information_view_no_data, null);
                                binding.fl.addView(noDataView);
                            }
                        }
                    }

                    // A failed request leaves the container exactly as it was.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }
}
