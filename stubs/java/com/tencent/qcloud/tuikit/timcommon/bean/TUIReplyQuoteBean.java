// Stand-in for TUIKit's TUIReplyQuoteBean (com.tencent.qcloud.tuikit.timcommon.bean). The chat page
// stand-in has no replies, so nothing calls it.
package com.tencent.qcloud.tuikit.timcommon.bean;

public abstract class TUIReplyQuoteBean {
    public abstract void onProcessReplyQuoteBean(TUIMessageBean messageBean);
}
