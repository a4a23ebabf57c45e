// Stand-in for TUIKit's ConversationPresenter (com.tencent.qcloud.tuikit.tuiconversation.presenter):
// feeds the list with the logged-in user's conversations of one type and, on each change, posts
// "新的会话列表" on EventBus (MainActivity recounts its unread badge on it).
package com.tencent.qcloud.tuikit.tuiconversation.presenter;

import com.tencent.imsdk.v2.InMemoryIM;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationListAdapter;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ConversationPresenter {
    public final ConversationListAdapter adapter = new ConversationListAdapter();
    private int type = V2TIMConversation.V2TIM_C2C;
    private final Runnable onChange = () -> {
        loadConversation();
        EventBus.getDefault().post("新的会话列表");
    };

    /** chatType 1: one-to-one chats, 2: group chats */
    public void setConversationType(int chatType) {
        type = chatType == V2TIMConversation.V2TIM_GROUP ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C;
    }

    public void start() {
        InMemoryIM.addChangeListener(onChange);
        loadConversation();
    }

    public void stop() {
        InMemoryIM.removeChangeListener(onChange);
    }

    public void loadConversation() {
        V2TIMManager.getConversationManager().getConversationList(0, Integer.MAX_VALUE, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                List<ConversationInfo> list = new ArrayList<>();
                for (V2TIMConversation conversation : result.getConversationList()) {
                    // Only conversations of the set type are kept, so one-to-one and group chats
                    // fill separate lists; TUIKit's own list shows both together.
                    if (conversation.getType() == type) {
                        list.add(new ConversationInfo(conversation));
                    }
                }
                adapter.onConversationChanged(list);
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
