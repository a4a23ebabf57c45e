/*
 * Detail screen for one announcement. initViewsAndEvents reads article_id from the launching
 * intent and shows the loading state. onReload requests the article by that id and fills the
 * title, time and web view from the returned NoticeModel.
 */
package com.ixvera.partner.message.notice;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MessageRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.utils.WebViewUtils;
import com.ixvera.partner.message.databinding.ActivityAnnouncementDetailsBinding;
import com.ixvera.partner.message.model.NoticeModel;

public class AnnouncementDetailsActivity extends BaseStateActivity<ActivityAnnouncementDetailsBinding> {

    private String article_id;
    @Override
    protected void initViewsAndEvents() {
        initTitle("公告详情", Title.BLACK_TITLE);
        // Read once here and reused by every onReload call.
        article_id=getIntent().getStringExtra("article_id");
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/641576c24de11"))
                .addParam("article_id",article_id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<NoticeModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<NoticeModel> result) {
                        // The content view and fields are set only for a successful result;
                        // content goes to the web view through WebViewUtils rather than to a text
                        // view.
                        if (result.isSucc()){
                            showContentView();
                            binding.tvTitle.setText(result.data.title);
                            binding.tvTime.setText(result.data.create_time);
                            WebViewUtils.webViewLoadContent(mActivity,binding.webView,result.data.content);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure still leaves the loading state and shows the server message.
                        showContentView();
                        toast(msg);
                    }
                });
    }
}
