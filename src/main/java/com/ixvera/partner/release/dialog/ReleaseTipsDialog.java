/*
 * Shows the publishing rules as HTML text in a centred XPopup dialog with one button that
 * dismisses it. The library inflates getImplLayoutId's layout, and initPopupContent then binds
 * that view.
 */
package com.ixvera.partner.release.dialog;

import android.content.Context;
import android.text.Html;

import androidx.annotation.NonNull;

import com.ixvera.partner.release.R;
import com.ixvera.partner.release.databinding.ItemReleaseTipsPopuBinding;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * The publishing rules (HTML text), closed with one button.
 */
public class ReleaseTipsDialog extends CenterPopupView {

    private final String content;

    public ReleaseTipsDialog(@NonNull Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.item_release_tips_popu;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ItemReleaseTipsPopuBinding binding = ItemReleaseTipsPopuBinding.bind(getPopupImplView());
        // With null content the text view keeps whatever its layout sets.
        if (content != null) {
            // FROM_HTML_MODE_COMPACT separates block elements with single line breaks.
            binding.tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
        }
        binding.tvUser.setOnClickListener(v -> dismiss());
    }
}
