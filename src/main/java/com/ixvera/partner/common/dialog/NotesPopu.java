package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.text.Html;

/**
 * A notice (HTML text) under a title, with one button to close it.
 */
public class NotesPopu extends BaseOneDialogPopu {

    public NotesPopu(Context context, String title, String content) {
        super(context, title, content == null ? "" : Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT).toString().trim(), "我知道了");
    }
}
