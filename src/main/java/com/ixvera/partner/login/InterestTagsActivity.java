/*
 * Lets the user choose interest tags from server-supplied categories and saves the chosen tag ids.
 * onReload fetches the categories and feeds the same list to the left category list and the right
 * tag list. Before showing the right list, it marks children whose names appear in the stored
 * interest_name. Save joins the aid of every selected child into a comma-separated interest_id.
 * The "type" extra picks the flow: 4 finishes after saving and allows an empty selection. Any
 * other value skips saving when nothing is chosen, and after a save it checks location permission
 * before opening RecommendationGroupActivity.
 */
package com.ixvera.partner.login;

import android.Manifest;
import android.graphics.Color;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.interfaces.IDialogListener;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.adapter.InterestTagsAdapter;
import com.ixvera.partner.common.adapter.InterestTagsDataAdapter;
import com.ixvera.partner.common.model.InterestTagModel;
import com.ixvera.partner.common.model.TagModel;
import com.ixvera.partner.login.databinding.ActivityInterestTagsBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import java.util.List;

// 兴趣标签
public class InterestTagsActivity extends BaseStateActivity<ActivityInterestTagsBinding> {

    /**
     * 4 设置中心进入，其他为新用户进入
     */
    private int type;
    /**
     * Left list, showing one row per category with a single selected row.
     */
    private InterestTagsAdapter interestTagsAdapter;
    /**
     * Right list. Position i here matches category i in the left list, which the scroll on
     * left-item click relies on.
     */
    private InterestTagsDataAdapter interestTagsDataAdapter;

    @Override
    protected void initViewsAndEvents() {
        initTitle("您的兴趣", Title.BLACK_TITLE);
        // Defaults to 0 when no extra is passed, which takes the new-user flow.
        type = getIntent().getIntExtra("type", 0);
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("保存");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#9FCC34"));
        inflate.icCommonTitleBar.rightTitle.setTextSize(16);
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 右侧列表有多少条目
                int itemCount = interestTagsDataAdapter.getItemCount();
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < itemCount; i++) {
                    // 每一条的子项
                    List<InterestTagModel> list = interestTagsDataAdapter.getItem(i).children;
                    if (list != null) {
                        for (int j = 0; j < list.size(); j++) {
                            if (list.get(j).isSelect) {
                                // 选中了的才传
                                builder.append(list.get(j).aid);
                                // Every id is followed by a comma, and the last one is removed
                                // below. For example, aids 3 and 7 build "3,7," and are sent as
                                // "3,7".
                                builder.append(",");
                            }
                        }
                    }
                }
                if (type == 4) {
                    // From settings, an empty selection is still saved as "", which sends an empty
                    // interest_id.
                    if (builder.toString().isEmpty()) {
                        save("");
                    } else {
                        save(builder.substring(0, builder.length() - 1));
                    }
                } else {
                    if (builder.toString().isEmpty()) {
                        // For a new user, choosing nothing skips the request and goes straight on,
                        // without the location prompt.
                        openActivity(RecommendationGroupActivity.class);
                    } else {
                        save(builder.substring(0, builder.length() - 1));
                    }
                }
            }
        });
        interestTagsAdapter = new InterestTagsAdapter();
        binding.recyclerLeft.setAdapter(interestTagsAdapter);
        interestTagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Clears every row before marking the tapped one, so only one category is
                // highlighted at a time.
                for (int i = 0; i < interestTagsAdapter.getItemCount(); i++) {
                    interestTagsAdapter.getItem(i).isSelect = false;
                }
                interestTagsAdapter.getItem(position).isSelect = true;
                interestTagsAdapter.notifyDataSetChanged();
                //点击后右边列表跳转到对应位置
                binding.recyclerRight.scrollToPosition(position);
            }
        });
        interestTagsDataAdapter = new InterestTagsDataAdapter();
        binding.recyclerRight.setAdapter(interestTagsDataAdapter);
        // The progress view stays up until the onReload callback calls showContentView.
        showProgressView("");
    }

    /**
     * 保存兴趣标签
     */
    private void save(String id) {
        // Posts to the same path the profile form uses, but sends only interest_id.
        ProRequest.get(this)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5cb54af125f1c"))
                .addParam("interest_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        // An unsuccessful response takes no action here, and the screen stays
                        // open.
                        if (data.isSucc(true)) {
                            if (type == 4) {
                                // 设置中心进入
                                finish();
                            } else {
                                // 新用户进入
                                // 判断是否给了定位权限，没有给定位权限 就弹窗提示
                                if (XXPermissions.isGranted(mActivity, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                                    openActivity(RecommendationGroupActivity.class);
                                } else {
                                    // 没有权限 询问用户是否同意
                                    twoButtonDialog().show("提示", "需要获取定位权限,用于查询附近的俱乐部,是否授权?", "取消", "确定", new IDialogListener() {
                                        @Override
                                        public void leftClick() {

                                        }

                                        @Override
                                        public void rightClick() {
                                            // 询问权限
                                            XXPermissions.with(mActivity)
                                                    .permission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                                                    .request(new OnPermissionCallback() {
                                                        @Override
                                                        public void onGranted(List<String> permissions, boolean all) {
                                                            // Continues only when both location permissions are
                                                            // granted; a partial grant leaves the user on this
                                                            // screen.
                                                            if (all) {
                                                                openActivity(RecommendationGroupActivity.class);
                                                            }
                                                        }

                                                        @Override
                                                        public void onDenied(List<String> permissions, boolean never) {
                                                            // A denial that is not permanent does nothing
                                                            // further.
                                                            if (never) {
                                                                toast("被永久拒绝授权，请手动授予权限");
                                                                // 如果是被永久拒绝就跳转到应用权限系统设置页面
                                                                XXPermissions.startPermissionActivity(mActivity, permissions);
                                                            }
                                                        }
                                                    });
                                        }
                                    });
                                }
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(LoginRequestApi.getUrl("/api/m5234/65b744d8f3fb0"))
                .build()
                .postAsync(new ICallback<MyBaseListResponse<TagModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<TagModel> data) {
                        if (data.isSucc()) {
                            // Content is shown before the lists are filled, and only on a
                            // successful response.
                            showContentView();
                            // 左侧列表
                            interestTagsAdapter.setList(data.data);
                            String interest_name = AccountManger.getInstance().getUserInfo().interest_name;
                            if (!StringUtils.isEmpty(interest_name)) {
                                // 用户信息里返回的兴趣标签数据
                                String[] split = interest_name.split(",");
                                if (!data.data.isEmpty()) {
                                    // 标签有多少个大项
                                    for (int i = 0; i < data.data.size(); i++) {
                                        // 获取子项
                                        List<InterestTagModel> children = data.data.get(i).children;
                                        if (children != null) {
                                            // 子项有多少选项
                                            for (int j = 0; j < children.size(); j++) {
                                                // 选项名称
                                                String name = children.get(j).name;
                                                for (int k = 0; k < split.length; k++) {
                                                    if (split[k].equals(name)) {
                                                        // 判断两者是否相同
                                                        children.get(j).isSelect = true;
                                                        // Stops checking the remaining names once this child
                                                        // is marked.
                                                        break;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Set after the marking pass so the right list shows the user's saved
                            // tags as selected.
                            interestTagsDataAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // On failure the progress view is still replaced, leaving empty lists
                        // along with the message.
                        showContentView();
                        toast(msg);
                    }
                });
    }
}
