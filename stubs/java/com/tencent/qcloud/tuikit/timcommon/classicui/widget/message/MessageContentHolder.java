// Stand-in for TUIKit's MessageContentHolder (com.tencent.qcloud.tuikit.timcommon.classicui.widget
// .message): a chat row with the sender's id over the message's own layout (getVariableLayout),
// inflated into itemView before the subclass looks up its views.
package com.tencent.qcloud.tuikit.timcommon.classicui.widget.message;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    private final TextView usernameText;

    public MessageContentHolder(View itemView) {
        super(itemView);
        ViewGroup root = (ViewGroup) itemView;
        usernameText = new TextView(itemView.getContext());
        root.addView(usernameText);
        LayoutInflater.from(itemView.getContext()).inflate(getVariableLayout(), root, true);
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public void layoutViews(TUIMessageBean msg, int position) {
        usernameText.setText(msg.getV2TIMMessage().getSender());
        layoutVariableViews(msg, position);
    }
}
