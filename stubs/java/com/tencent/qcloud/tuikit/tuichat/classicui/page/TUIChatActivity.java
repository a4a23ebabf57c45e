// Stand-in for TUIKit's chat pages (TUIC2CChatActivity and TUIGroupChatActivity, opened through
// TUICore.startActivity): one plain page listing a conversation's messages, custom ones through the
// app's message beans and holders (TUIChatService), with a text input. Extras: chatType (1 C2C,
// 2 group), chatId, chatName, isArchive (1: read only). "更多" opens the app's ChatInfoActivity or
// GroupInfoActivity. A tapped post, activity or club card (the holders post its bean on EventBus)
// opens that post's, activity's or club's details. View ids: android.R.id.list (messages), android.R.id.edit, android.R.id.button1 (发送).
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.imsdk.v2.InMemoryIM;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.classicui.widget.message.MessageContentHolder;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ActivityMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ClubMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PostMessageBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

public class TUIChatActivity extends BaseLightActivity {
    private boolean group;
    private String chatId;
    private String chatName;
    private RecyclerView list;
    private final List<V2TIMMessage> messages = new ArrayList<>();
    private final List<TUIMessageBean> beans = new ArrayList<>();
    private final Runnable refresh = this::refresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        group = getIntent().getIntExtra("chatType", V2TIMConversation.V2TIM_C2C) == V2TIMConversation.V2TIM_GROUP;
        chatId = getIntent().getStringExtra("chatId");
        chatName = getIntent().getStringExtra("chatName");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TitleBarLayout titleBar = new TitleBarLayout(this);
        titleBar.setTitle(chatName == null ? chatId : chatName, ITitleBarLayout.Position.MIDDLE);
        titleBar.setTitle("更多", ITitleBarLayout.Position.RIGHT);
        titleBar.setOnLeftClickListener(v -> finish());
        titleBar.setOnRightClickListener(v -> openInfo());
        root.addView(titleBar);
        list = new RecyclerView(this);
        list.setId(android.R.id.list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(new MessageAdapter());
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        if (getIntent().getIntExtra("isArchive", 0) != 1) {
            // The input bar sends plain text only. TUIKit's chat input also sends emoji, images,
            // voice and other message kinds.
            LinearLayout inputBar = new LinearLayout(this);
            EditText input = new EditText(this);
            input.setId(android.R.id.edit);
            Button send = new Button(this);
            send.setId(android.R.id.button1);
            send.setText("发送");
            send.setOnClickListener(v -> send(input));
            inputBar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            inputBar.addView(send);
            root.addView(inputBar);
        }
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        InMemoryIM.addChangeListener(refresh);
        EventBus.getDefault().register(this);
        refresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        InMemoryIM.removeChangeListener(refresh);
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onPostCard(PostMessageBean bean) {
        openCard("/post/post_datils", "post_id", bean.postId);
    }

    @Subscribe
    public void onActivityCard(ActivityMessageBean bean) {
        openCard("/event/event_details", "aid", bean.ActivityId);
    }

    @Subscribe
    public void onClubCard(ClubMessageBean bean) {
        openCard("/club/club_details", "aid", bean.clubId);
    }

    private void openCard(String path, String key, String id) {
        Bundle bundle = new Bundle();
        bundle.putString(key, id);
        ARouter.getInstance().build(path).with(bundle).navigation(this);
    }

    private void refresh() {
        messages.clear();
        beans.clear();
        // Each refresh reloads the whole history, whereas TUIKit's chat page loads messages a page
        // at a time as the user scrolls back.
        messages.addAll(InMemoryIM.getHistory(chatId, group));
        for (V2TIMMessage msg : messages) {
            beans.add(TUIChatService.getMessageBean(msg));
        }
        list.getAdapter().notifyDataSetChanged();
        if (!messages.isEmpty()) {
            list.scrollToPosition(messages.size() - 1);
        }
        InMemoryIM.markRead(chatId, group);
    }

    private void send(EditText input) {
        String text = input.getText().toString();
        String me = InMemoryIM.getLoginUser();
        if (text.trim().isEmpty()) {
            return;
        }
        if (me == null) {
            Toast.makeText(this, "发送失败: 未登录", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            if (group) {
                InMemoryIM.sendGroupText(me, chatId, text);
            } else {
                InMemoryIM.sendC2CText(me, chatId, text);
            }
            input.setText("");
        } catch (InMemoryIM.Failure f) {
            Toast.makeText(this, "发送失败: " + f.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private void openInfo() {
        Intent intent = new Intent();
        if (group) {
            intent.setClassName(this, getClass().getPackage().getName() + ".GroupInfoActivity");
            intent.putExtra("groupId", chatId);
            intent.putExtra("groupName", chatName);
        } else {
            intent.setClassName(this, getClass().getPackage().getName() + ".ChatInfoActivity");
            intent.putExtra("userId", chatId);
        }
        startActivity(intent);
    }

    private class MessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        /** view type i + 1 is holderTypes.get(i); 0 is a text row */
        private final List<Class<?>> holderTypes = new ArrayList<>();

        @Override
        public int getItemCount() {
            return messages.size();
        }

        @Override
        public int getItemViewType(int position) {
            TUIMessageBean bean = beans.get(position);
            Class<?> holder = bean == null ? null : TUIChatService.getViewHolderClass(bean);
            if (holder == null) {
                return 0;
            }
            if (!holderTypes.contains(holder)) {
                holderTypes.add(holder);
            }
            return holderTypes.indexOf(holder) + 1;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 0) {
                TextView text = new TextView(parent.getContext());
                int pad = (int) (8 * getResources().getDisplayMetrics().density);
                text.setPadding(pad, pad, pad, pad);
                text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(text) {
                };
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            try {
                return (RecyclerView.ViewHolder) holderTypes.get(viewType - 1).getConstructor(View.class).newInstance(row);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            V2TIMMessage msg = messages.get(position);
            if (holder instanceof MessageContentHolder) {
                ((MessageContentHolder) holder).layoutViews(beans.get(position), position);
                return;
            }
            // Text rows are a plain "sender: text" line aligned by side, where TUIKit draws
            // message bubbles with avatars.
            TextView text = (TextView) holder.itemView;
            text.setGravity(msg.isSelf() ? Gravity.END : Gravity.START);
            text.setText(msg.getSender() + ": " + TUIChatService.getDisplayString(msg));
        }
    }
}
