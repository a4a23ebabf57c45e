/*
 * Shows conversation objects from the Tencent IM SDK in the letter-chat row layout. Convert leaves
 * the layout's own content unchanged.
 */
package com.ixvera.partner.message.adapter;

import com.ixvera.base.adapter.CommonQuickAdapter;
import com.ixvera.partner.message.R;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.tencent.imsdk.v2.V2TIMConversation;

import org.jetbrains.annotations.NotNull;

public class LetterChatAdapter extends CommonQuickAdapter<V2TIMConversation> {
    public LetterChatAdapter() {
        super(R.layout.item_letter_chat);
    }
    @Override
    protected void convert(@NotNull BaseViewHolder helper, V2TIMConversation item) {

    }
}
