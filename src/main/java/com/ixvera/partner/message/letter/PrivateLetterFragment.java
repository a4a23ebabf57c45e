/*
 * Shows the user's one-to-one conversations, or a no-data placeholder when there are none, using
 * the IM SDK's local conversation list instead of a server request. A conversation fragment with
 * chatType 1 is added as soon as the views are set up. After that, getMessageNum runs on each
 * resume and on each incoming one-to-one text or custom message. It loads every conversation and
 * rebuilds the container according to whether any of them is a C2C conversation. The message
 * listener is added during view setup and removed in onDestroyView.
 */
package com.ixvera.partner.message.letter;

import android.os.Bundle;
import android.view.View;

import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.LetterChatAdapter;
import com.ixvera.partner.message.databinding.FragmentChatC2cBinding;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSimpleMsgListener;
import com.tencent.imsdk.v2.V2TIMUserInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.page.TUIConversationFragment;

import java.util.List;

public class PrivateLetterFragment extends BaseStateFragment<FragmentChatC2cBinding> {

    private LetterChatAdapter letterChatAdapter;
    private View noDataView;
    private V2TIMSimpleMsgListener simpleMsgListener;


    @Override
    public void lazyInit(View fragmentShowView, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View fragmentLoadView, Bundle savedInstanceState) {
        // Shows the list right away, before the first getMessageNum result arrives; that result
        // may replace it with a fresh fragment or add the placeholder to the same container.
        TUIConversationFragment tuiConversationFragment = new TUIConversationFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("chatType", 1);
        tuiConversationFragment.setArguments(bundle);
        getChildFragmentManager().beginTransaction().add(R.id.fl, tuiConversationFragment).commitAllowingStateLoss();
        simpleMsgListener = new V2TIMSimpleMsgListener() {
            @Override
            public void onRecvC2CTextMessage(String msgID, V2TIMUserInfo sender, String text) {
                super.onRecvC2CTextMessage(msgID, sender, text);
                // Re-running getMessageNum rebuilds the container on each incoming message.
                getMessageNum();
            }

            @Override
            public void onRecvC2CCustomMessage(String msgID, V2TIMUserInfo sender, byte[] customData) {
                super.onRecvC2CCustomMessage(msgID, sender, customData);
                getMessageNum();
            }

            // Group messages are ignored here, so they never trigger a rebuild of this one-to-one
            // list.
            @Override
            public void onRecvGroupTextMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, String text) {
                super.onRecvGroupTextMessage(msgID, groupID, sender, text);


            }

            @Override
            public void onRecvGroupCustomMessage(String msgID, String groupID, V2TIMGroupMemberInfo sender, byte[] customData) {
                super.onRecvGroupCustomMessage(msgID, groupID, sender, customData);
            }
        };
        V2TIMManager.getInstance().addSimpleMsgListener(simpleMsgListener);

    }


    @Override
    public void onResume() {
        super.onResume();
        getMessageNum();
    }

    @Override
    public void onDestroyView() {
        V2TIMManager.getInstance().removeSimpleMsgListener(simpleMsgListener);
        super.onDestroyView();
    }

    private void getMessageNum() {
        // Starts at sequence 0 and asks for up to Integer.MAX_VALUE conversations in a single
        // call, so no next-page request is made.
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult v2TIMConversationResult) {
                // 判断是否有这个类型的会话
                List<V2TIMConversation> conversations = v2TIMConversationResult.getConversationList();
                boolean contains = false;
                // An empty list and a list without any C2C conversation both end in the
                // placeholder; for example, a list holding only two group conversations leaves
                // contains false.
                if (!conversations.isEmpty()) {
                    for (V2TIMConversation conversation : conversations) {
                        // Stops at the first one-to-one conversation, since a single one is enough
                        // to decide that the list should be shown.
                        if (V2TIMConversation.V2TIM_C2C == conversation.getType()) {
                            contains = true;
                            break;
                        }
                    }
                    if (!contains) {
                        // The earlier placeholder is removed first, so repeated results do not
                        // stack copies of it.
                        binding.fl.removeView(noDataView);
                        noDataView = View.inflate(mActivity, R.layout.layout_information_view_no_data, null);
                        binding.fl.addView(noDataView);
                    } else {
                        // Clears the container, including any placeholder, then swaps in a new
                        // fragment with chatType 1; commitAllowingStateLoss lets this run even
                        // when the SDK callback arrives after state is saved.
                        binding.fl.removeAllViews();
                        TUIConversationFragment tuiConversationFragment = new TUIConversationFragment();
                        Bundle bundle = new Bundle();
                        bundle.putInt("chatType", 1);
                        tuiConversationFragment.setArguments(bundle);
                        getChildFragmentManager().beginTransaction().replace(R.id.fl, tuiConversationFragment).commitAllowingStateLoss();
                    }

                } else {
                    binding.fl.removeView(noDataView);
                    noDataView = View.inflate(mActivity, R.layout.layout_information_view_no_data, null);
                    binding.fl.addView(noDataView);
                }

            }

            // An SDK error leaves the container unchanged, showing whatever the last successful
            // result put there.
            @Override
            public void onError(int code, String desc) {

            }
        });

    }
}
