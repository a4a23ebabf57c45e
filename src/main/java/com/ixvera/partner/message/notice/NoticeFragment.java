/*
 * Builds the message-center list: a platform announcement row followed by one row per message
 * category returned by the server. onReload runs on every onResume and on pull-to-refresh, and
 * load-more is disabled. On success, initData turns the response into NoticeListModel rows that
 * replace the adapter's data. Tapping a row reads its msg_type and opens the matching screen,
 * passing that type in a bundle. The announcement row carries type "-1", which ties the row built
 * in initData to the NoticeListActivity branch of the click handler.
 */
package com.ixvera.partner.message.notice;

import android.os.Bundle;
import android.view.View;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MessageRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.message.R;
import com.ixvera.partner.message.adapter.NoticeListAdapter;
import com.ixvera.partner.message.databinding.FragmentNoticeBinding;
import com.ixvera.partner.message.model.NoticeListModel;
import com.ixvera.partner.message.model.SystemModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息
 *
 */
public class NoticeFragment extends BaseStateFragment<FragmentNoticeBinding> {

    /**
     * Created in initViewsAndEvents and filled only by initData, which replaces the whole list
     * each time.
     */
    private NoticeListAdapter noticeListAdapter;

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        noticeListAdapter = new NoticeListAdapter();
        binding.recycler.setAdapter(noticeListAdapter);
        // Types "1" and "7" share SystemListActivity and can be told apart there through the
        // msg_type extra. Types without a case, such as "2", do nothing on tap.
        noticeListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                NoticeListModel listModel = noticeListAdapter.getItem(position);
                String msgType = listModel.msg_type;
                Bundle bundle = new Bundle();
                bundle.putString("msg_type", msgType);
                switch (msgType) {
                    case "1":
                    case "7":
                        openActivity(SystemListActivity.class, bundle);
                        break;
                    case "3":
                        openActivity(ApplyActivity.class, bundle);
                        break;
                    case "4"://获得点赞
                        openActivity(GetLikesActivity.class, bundle);
                        break;
                    case "5"://添加关注
                        openActivity(AddFollowActivity.class, bundle);
                        break;
                    case "6"://帖子回复
                        openActivity(PostReplyActivity.class, bundle);
                        break;
                    case "8":
                        openActivity(SystemNotificationsActivity.class, bundle);
                        break;
                    // The announcement row opens its list without the bundle; NoticeListActivity
                    // always requests category 1 and reads no extras.
                    case "-1"://平台公告
                        openActivity(NoticeListActivity.class);
                        break;
                }
            }
        });

        // Only pull-to-refresh is wired. The request sends no page parameters, so there is nothing
        // further to load.
        binding.refresh.setEnableLoadMore(false);
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                onReload();
            }
        });
        // Loading state shown until a reload callback calls showContentView.
        showProgressView("");
    }

    /**
     * Reloads each time the fragment resumes, so counts and previews are current after returning
     * from a screen opened from this list.
     */
    @Override
    public void onResume() {
        super.onResume();
        onReload();
    }

    @Override
    public void onReload() {
        // Sends no parameters. The response carries the announcement summary in data.article and
        // the categories in data.message, both read by initData.
        ProRequest.get(mActivity)
                .setUrl(MessageRequestApi.getUrl("/api/m5234/6424235abdc3c"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<SystemModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<SystemModel> response) {
                        // A response that is not successful leaves the previous rows as they were;
                        // only the refresh animation is ended.
                        if (response.isSucc()) {
                            showContentView();
                            initData(response);
                        }
                        binding.refresh.finishRefresh();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the loading state is hidden and the refresh ended, the old
                        // rows stay in place, and no message is shown.
                        showContentView();
                        binding.refresh.finishRefresh();

                    }
                });
    }

    /**
     * Rebuilds the rows from scratch: first the announcement row, then message entries in server
     * order, so position 0 always holds the announcement.
     */
    private void initData(MyBaseResponse<SystemModel> response) {
        SystemModel.ArticleModel articleModel = response.data.article;
        List<NoticeListModel> listData = new ArrayList<>();
        List<SystemModel.NewMsgModel> newMsgList = articleModel.new_msg;
        // With no recent announcement, the row keeps its count and name but gets empty title and
        // time strings. Otherwise the first entry of new_msg supplies the preview title and time.
        if (newMsgList == null || newMsgList.isEmpty()) {
            listData.add(new NoticeListModel(R.mipmap.ic_msg_noti, articleModel.num, articleModel.name,
                    "", "", "-1"));
        } else {
            SystemModel.NewMsgModel newMsgModel = newMsgList.get(0);
            listData.add(new NoticeListModel(R.mipmap.ic_msg_noti, articleModel.num,
                    articleModel.name, newMsgModel.title, newMsgModel.create_time_text, "-1"));
        }

        // Each category follows the same rule as the announcement row. The first new_msg entry
        // gives the preview, and empty strings are used when the list is null or empty. The cases
        // differ only in icon.
        List<SystemModel.MessageModel> messageList = response.data.message;
        for (int i = 0; i < messageList.size(); i++) {
            SystemModel.MessageModel messageModel = messageList.get(i);
            List<SystemModel.NewMsgModel> newMsg = messageModel.new_msg;
            // Icons by type: "1" uses ic_msg_system, "3" and "8" ic_msg_activity, "4" ic_msg_like,
            // "5" ic_msg_att, and "6" and "7" ic_msg_comment. A type without a case adds no row,
            // so it never appears or can be tapped.
            switch (messageModel.msg_type) {
                case "1":
                    if (newMsg == null || newMsg.isEmpty()) {
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_system, messageModel.num,
                                messageModel.name, "", "", messageModel.msg_type));
                    } else {
                        SystemModel.NewMsgModel newMsgModel = newMsg.get(0);
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_system, messageModel.num,
                                messageModel.name, newMsgModel.title, newMsgModel.create_time_text, messageModel.msg_type));
                    }
                    break;
                case "3":
                    if (newMsg == null || newMsg.isEmpty()) {
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_activity, messageModel.num,
                                messageModel.name, "", "", messageModel.msg_type));
                    } else {
                        SystemModel.NewMsgModel newMsgModel = newMsg.get(0);
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_activity, messageModel.num,
                                messageModel.name, newMsgModel.title, newMsgModel.create_time_text, messageModel.msg_type));
                    }
                    break;
                case "4"://获得点赞
                    if (newMsg == null || newMsg.isEmpty()) {
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_like, messageModel.num,
                                messageModel.name, "", "", messageModel.msg_type));
                    } else {
                        SystemModel.NewMsgModel newMsgModel = newMsg.get(0);
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_like, messageModel.num,
                                messageModel.name, newMsgModel.title, newMsgModel.create_time_text, messageModel.msg_type));
                    }
                    break;
                case "5"://添加关注
                    if (newMsg == null || newMsg.isEmpty()) {
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_att, messageModel.num,
                                messageModel.name, "", "", messageModel.msg_type));
                    } else {
                        SystemModel.NewMsgModel newMsgModel = newMsg.get(0);
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_att, messageModel.num,
                                messageModel.name, newMsgModel.title, newMsgModel.create_time_text, messageModel.msg_type));
                    }
                    break;
                case "6"://帖子回复
                    if (newMsg == null || newMsg.isEmpty()) {
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_comment, messageModel.num,
                                messageModel.name, "", "", messageModel.msg_type));
                    } else {
                        SystemModel.NewMsgModel newMsgModel = newMsg.get(0);
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_comment, messageModel.num,
                                messageModel.name, newMsgModel.title, newMsgModel.create_time_text, messageModel.msg_type));
                    }
                    break;
                case "7":
                    if (newMsg == null || newMsg.isEmpty()) {
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_comment, messageModel.num,
                                messageModel.name, "", "", messageModel.msg_type));
                    } else {
                        SystemModel.NewMsgModel newMsgModel = newMsg.get(0);
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_comment, messageModel.num,
                                messageModel.name, newMsgModel.title, newMsgModel.create_time_text, messageModel.msg_type));
                    }
                    break;
                case "8":
                    if (newMsg == null || newMsg.isEmpty()) {
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_activity, messageModel.num,
                                messageModel.name, "", "", messageModel.msg_type));
                    } else {
                        SystemModel.NewMsgModel newMsgModel = newMsg.get(0);
                        listData.add(new NoticeListModel(R.mipmap.ic_msg_activity, messageModel.num,
                                messageModel.name, newMsgModel.title, newMsgModel.create_time_text, messageModel.msg_type));
                    }
                    break;

            }
        }
        // Replacing rather than appending keeps refreshes and repeated onResume calls from
        // duplicating rows.
        noticeListAdapter.setList(listData);
    }
}
