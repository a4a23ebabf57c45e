/*
 * Lists a group's members from the app server in a single request, reusing the group info layout
 * with its ll_item section hidden. The groupId and groupCount extras drive both the title count
 * and the request's page size, so the members come back as one page of groupCount rows. Tapping a
 * member opens that user's homepage route. The report link opens a popup whose chosen text is only
 * echoed back as a toast.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.page;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.base.utils.ToastUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.base.bean.GroupMemberModel;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.common.adapter.GroupInfoAdapter;
import com.ixvera.partner.common.dialog.ReportPopu;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.tencent.qcloud.tuikit.timcommon.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.timcommon.component.activities.BaseLightActivity;
import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;
import com.tencent.qcloud.tuikit.tuichat.R;

/**
 * 群成员界面
 */
public class GroupMembersActivity extends BaseLightActivity {
    private static final String TAG = GroupMembersActivity.class.getSimpleName();
    private TitleBarLayout mTitleBar;
    private String groupId;
    /**
     * Count passed as a string by the caller. It is shown as is in the title and sent unchanged as
     * list_rows, so the page size is whatever the caller supplied.
     */
    private String groupCount;
    private GroupInfoAdapter groupInfoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.group_info_layout);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().setStatusBarColor(Color.WHITE);
            getWindow().setNavigationBarColor(Color.WHITE);
            int flag = getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            flag |= View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            getWindow().getDecorView().setSystemUiVisibility(flag);
        }
        mTitleBar = findViewById(R.id.chat_title_bar);
        mTitleBar.setBackgroundColor(Color.WHITE);
        mTitleBar.setOnLeftClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The extras have to be read before setTitle, because the title embeds groupCount.
        groupId = getIntent().getStringExtra("groupId");
        groupCount = getIntent().getStringExtra("groupCount");
        mTitleBar.setTitle("群成员(" + groupCount + ")", ITitleBarLayout.Position.MIDDLE);
        mTitleBar.getRightGroup().setVisibility(View.GONE);

        findViewById(R.id.tv_report).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup's callback only shows the chosen description as a toast; nothing else
                // is done with it here.
                ReportPopu reportPopu = new ReportPopu(GroupMembersActivity.this);
                reportPopu.setOnReportClickListener(new ReportPopu.OnReportClickListener() {
                    @Override
                    public void report(String desc) {
                        ToastUtils.show(GroupMembersActivity.this, desc);
                    }
                });
                new XPopup.Builder(GroupMembersActivity.this)
                        .asCustom(reportPopu).show();
            }
        });

        RecyclerView recyclerView = findViewById(R.id.recycler);
        // Hides the ll_item section of the shared layout, leaving the title bar and the member
        // list.
        findViewById(R.id.ll_item).setVisibility(View.GONE);
        recyclerView.setAdapter(groupInfoAdapter = new GroupInfoAdapter());

        groupInfoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Bundle bundle = new Bundle();
                // Opens the homepage route for the tapped member, passing the adapter item's id as
                // userId.
                bundle.putString("userId", groupInfoAdapter.getItem(position).id);
                ARouter.getInstance().build("/homepage/home_page").with(bundle).navigation();
            }
        });

        loadGroupMember();
    }

    /**
     * Requests page 1 with list_rows set to groupCount, so a single page covers the count the
     * caller passed. On success the adapter's list is replaced. A non-success response shows a
     * fixed failure toast, and a request failure shows the message returned with it.
     */
    private void loadGroupMember() {
        ProRequest.get(this)
                .setUrl(BaseRequestApi.getUrl("/api/m5234/65d9ac800135b"))
                .addParam("group_im_id", groupId)
                .addParam("page", 1)
                .addParam("list_rows", groupCount)
                .build()
                .postAsync(new ICallback<MyBasePageListResponse<GroupMemberModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<GroupMemberModel> data) {
                        if (data.isSucc()) {
                            groupInfoAdapter.setList(data.data.data);
                        } else {
                            ToastUtils.show(GroupMembersActivity.this, "获取群成员失败");
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        ToastUtils.show(GroupMembersActivity.this, msg);
                    }
                });
    }
}
