/*
 * Reply-quote type returned by the activity, club and post beans. Its hook is empty, so it takes
 * nothing from the quoted message.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.timcommon.bean.TUIMessageBean;
import com.tencent.qcloud.tuikit.timcommon.bean.TUIReplyQuoteBean;

public class PostReplyQuoteBean extends TUIReplyQuoteBean {

    @Override
    public void onProcessReplyQuoteBean(TUIMessageBean quoteBean) {
    }
}
