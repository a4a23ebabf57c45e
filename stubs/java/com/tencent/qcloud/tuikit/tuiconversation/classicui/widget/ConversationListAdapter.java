// Stand-in for TUIKit's ConversationListAdapter (com.tencent.qcloud.tuikit.tuiconversation.classicui
// .widget): rows of name, unread count and last message, newest first; a tap opens the chat page.
package com.tencent.qcloud.tuikit.tuiconversation.classicui.widget;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuiconversation.bean.ConversationInfo;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<ConversationInfo> data = new ArrayList<>();

    /** Puts in new and changed conversations, replacing rows of the same conversation. */
    public void onConversationChanged(List<ConversationInfo> changed) {
        for (ConversationInfo info : changed) {
            data.removeIf(old -> old.getConversationId().equals(info.getConversationId()));
            data.add(info);
        }
        // Newest last message first, and rows without a last message (time 0) go last; TUIKit also
        // keeps pinned conversations on top, which this stub has no notion of.
        data.sort((a, b) -> Long.compare(b.getLastMessageTime(), a.getLastMessageTime()));
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (12 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        row.addView(new TextView(parent.getContext()));
        row.addView(new TextView(parent.getContext()));
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ConversationInfo info = data.get(position);
        LinearLayout row = (LinearLayout) holder.itemView;
        ((TextView) row.getChildAt(0)).setText(info.getUnRead() > 0
                ? info.getTitle() + " (" + info.getUnRead() + ")" : info.getTitle());
        ((TextView) row.getChildAt(1)).setText(info.getLastMessage() == null
                ? "" : TUIChatService.getDisplayString(info.getLastMessage()));
        row.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putInt("chatType", info.isGroup() ? V2TIMConversation.V2TIM_GROUP : V2TIMConversation.V2TIM_C2C);
            bundle.putString("chatId", info.getId());
            bundle.putString("chatName", info.getTitle());
            TUICore.startActivity(info.isGroup() ? "TUIGroupChatActivity" : "TUIC2CChatActivity", bundle);
        });
    }
}
