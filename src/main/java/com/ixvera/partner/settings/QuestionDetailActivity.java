/*
 * Shows one help article chosen by the launching intent. The id and name extras are read during
 * setup, and the name is shown as a provisional title. onReload then requests the article by id,
 * replaces the title with the server's one and renders the content as HTML. The feedback row opens
 * FeedBackActivity.
 */
package com.ixvera.partner.settings;

import android.text.Html;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.settings.bean.QuestionBean;
import com.ixvera.partner.settings.databinding.ActivityHelpDetailBinding;

public class QuestionDetailActivity extends BaseStateActivity<ActivityHelpDetailBinding> {

    private String articleId; //文章id
    private String name; //文章名称

    @Override
    protected void initViewsAndEvents() {
        initTitle(getString(R.string.str_Problem_Details), Title.BLACK_TITLE);
        // Both extras are read only once here, and loadData sends whatever articleId holds when
        // the request is made.
        articleId = getIntent().getStringExtra("id");
        name = getIntent().getStringExtra("name");
        // The title is set before the request so it is visible while loading; a successful
        // response overwrites it with the server's title.
        binding.tvQuestionTitle.setText(name);

        showProgressView("");

        binding.llFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(FeedBackActivity.class);
            }
        });
    }

    @Override
    public void onReload() {
        loadData();
    }

    private void loadData() {
        ProRequest.get(this)
                .setUrl(SettingsRequestApi.getUrl("/api/m5234/64219c5dc8d0d"))
                .addParam("article_id", articleId)
                .build()
                .getAsync(new ICallback<MyBaseResponse<QuestionBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<QuestionBean> data) {
                        if (data.isSucc()) {
                            // On an unsuccessful body the progress view stays up, because only a
                            // response whose isSucc is true reveals the content.
                            showContentView();
                            binding.tvQuestionTitle.setText(data.data.title);
                            // The content is parsed as HTML, so tags in the article become styled
                            // text instead of literal markup.
                            binding.tvQuestionContent.setText(Html.fromHtml(data.data.content));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // Unlike a rejected response, a transport failure still reveals the
                        // content area, keeping the title from the intent, and shows a toast.
                        showContentView();
                        toast(msg);
                    }
                });
    }

    @Override
    public void onClickEvent(View view) {
        int id = view.getId();
        if (id == R.id.ll_feed) {

        }
    }
}
