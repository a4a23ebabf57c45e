/*
 * Shows an XPopup bottom sheet with share targets and edit, delete, report and block actions for
 * one item. The constructor stores the share title, text, icon and URL along with an int type.
 * onCreate binds the inflated layout, reveals the action row that type selects, and wires every
 * button. Each button first calls the matching OnShareClickListener method when a listener is set,
 * then does its own work, then dismisses the popup. Only three buttons do their own work: two make
 * a WXHelper web-message share and one copies the URL.
 */
package com.ixvera.partner.common.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import com.ixvera.base.baseapp.AppManager;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.R;
import com.ixvera.partner.common.databinding.ItemShaerBinding;
import com.ixvera.share.utils.WXHelper;
import com.lxj.xpopup.core.BottomPopupView;

public class SharePopu extends BottomPopupView {
    /**
     * Kept for the WXHelper share calls and the clipboard copy made from the click handlers.
     */
    private final Context context;
    /**
     * Null until onCreate binds it; every view lookup goes through it.
     */
    private ItemShaerBinding bind;
    /**
     * Optional: each click handler null-checks it, so leaving it unset only skips the callbacks.
     */
    private OnShareClickListener onShareClickListener;
    /**
     * title, content and icon only come from the constructor and are passed unchanged to both
     * WXHelper shares.
     */
    private String title;
    private String content;
    private String icon;
    /**
     * Assigned only in loadConfig's success callback, so it stays null until such a response
     * arrives.
     */
    private String data;
    /**
     * Used both as the shared web link and as the text the link button copies.
     */
    private final String shareUrl;
    /**
     * Selects the action row onCreate reveals: 1 edit and delete, 2 report and block, 3 block
     * only, 4 report with the share row hidden. Any other value changes no visibility, so the
     * layout's own settings stand.
     */
    private final int type;

    /**
     * Can be called after the popup is shown, because each handler reads the field at click time,
     * not when it is wired.
     */
    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    /**
     * Only stores its arguments; the views don't exist yet, so binding waits for onCreate.
     */
    public SharePopu(Context context, int type, String title, String content, String icon, String shareUrl) {
        super(context);
        this.context = context;
        this.type = type;
        this.title = title;
        this.content = content;
        this.icon = icon;
        this.shareUrl = shareUrl;
        Log.e("apis", "SharePopu: " + shareUrl);

    }

    /**
     * XPopup inflates this layout as the popup's content, and onCreate binds that same view
     * through getPopupImplView().
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.item_shaer;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // ViewBinding's bind() throws if the inflated view lacks any of the ids the binding
        // expects.
        bind = ItemShaerBinding.bind(getPopupImplView());
        // The branches are exclusive, so exactly one optional row becomes visible for types 1 to
        // 4; type 3 shows llBlack alone.
        if (type == 1) {
            bind.llEditDelete.setVisibility(View.VISIBLE);
        } else if (type == 2) {
            bind.llReportBlack.setVisibility(View.VISIBLE);
        } else if (type == 3) {
            bind.llBlack.setVisibility(View.VISIBLE);
        } else if (type == 4) {
            // Type 4 replaces the title text and hides the share row with GONE, which also frees
            // the space it took.
            bind.tvTitle.setText("更多");
            bind.llShare.setVisibility(GONE);
            bind.llReportBlack.setVisibility(View.VISIBLE);
            ((LinearLayout.LayoutParams) bind.llReportBlack.getLayoutParams()).topMargin = 0;
        }
        bind.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Friend only notifies the listener; this handler makes no share of its own.
        bind.tvFriend.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.friend();
                }
                dismiss();
            }
        });
        bind.tvWeChat.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.weChat();
                }
                // The share runs after the listener call, whether or not a listener is set.
                WXHelper.shareInstance().sendWebMessage(context, title, content, icon, shareUrl, 0);

                dismiss();
            }
        });
        bind.tvCircle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.circle();
                }
                // Same call as the WeChat button except for the final argument, 1 instead of 0.
                WXHelper.shareInstance().sendWebMessage(context, title, content, icon, shareUrl, 1);

                dismiss();
            }
        });
        bind.tvLink.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.link();
                }
                // Copies the bare URL only, without the title or content.
                StringUtils.copyToClipBoard(context, shareUrl);
                dismiss();
            }
        });

        bind.tvReport.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.report();
                }
                dismiss();
            }
        });

        bind.tvBlock.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.block();
                }
                dismiss();
            }
        });
        bind.tvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.delete();
                }
                dismiss();
            }
        });
        // tvDel and tvDelete both end in delete(), so the listener can't tell which of the two
        // views was tapped.
        bind.tvDel.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.delete();
                }
                dismiss();
            }
        });
        bind.tvEdit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onShareClickListener != null) {
                    onShareClickListener.edit();
                }
                dismiss();
            }
        });
    }

    /**
     * Asks the server for the value keyed by code share_url, using the foreground activity from
     * AppManager. It returns at once; the result arrives later in the callback and is stored in
     * data only when the response reports success.
     */
    private void loadConfig() {
        ProRequest.get(AppManager.getAppManager().currentActivity())
                .setUrl(BaseRequestApi.getUrl("/api/m5234/64534cbb2c352"))
                .addParam("code", "share_url")
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()) {
                            // SharePopu.this is needed because the callback parameter named data
                            // shadows the field.
                            SharePopu.this.data = data.data;
                        }
                    }

                    // A failure leaves data as it was.
                    @Override
                    public void onFail(int code, String msg) {

                    }
                });

    }

    @Override
    protected void onDismiss() {
        super.onDismiss();
    }

    /**
     * Each method runs synchronously from a click, before the popup's own share or copy and before
     * dismiss().
     */
    public interface OnShareClickListener {
        /**
         * friend, weChat, circle and link fire from tvFriend, tvWeChat, tvCircle and tvLink
         * respectively.
         */
        void friend();

        void weChat();

        void circle();

        void link();

        //举报
        void report();

        //拉黑
        void block();

        //删除
        void delete();

        //编辑
        void edit();

    }

}
