/*
 * Shows a paged list of clubs, lets the user mark one, and hands that club's name and id back to
 * the caller through setResult. Selection lives in each item's isSelect flag: item taps set it,
 * and loadData sets it on the item whose id came in the intent. The page counter is shared by
 * pull-to-refresh, load-more, onRestart and the failure rollback in loadData, and its value
 * decides whether a response replaces the list or is appended to it. onReload fetches the
 * club-creation limit and the current page together. When the intent type is 1, a create-club
 * entry appears; it checks login and certification, then asks the server which route to follow.
 */
package com.ixvera.partner.release.post;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ReleaseRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.dialog.BaseDialogPopu;
import com.ixvera.partner.common.dialog.BaseOneDialogPopu;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.adapter.ChooseClubAdapter;
import com.ixvera.partner.release.databinding.ActivityChooseClubBinding;
import com.ixvera.partner.release.model.CreatClubModel;
import com.ixvera.partner.release.model.WhoCanSeeModel;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class ChooseClubActivity extends BaseStateActivity<ActivityChooseClubBinding> {

    /**
     * One-based page index sent with the list request; 1 means the response replaces the adapter
     * data, and any higher value means it is appended.
     */
    private int page = 1;
    private ChooseClubAdapter chooseClubAdapter;
    /**
     * Id of a club to mark as selected, read from the intent and compared with each loaded item's
     * club_id after every successful page.
     */
    private String club_id;
    /**
     * Item found by the confirm handler; its club_name and club_id go into the result intent.
     */
    private WhoCanSeeModel item;
    /**
     * Maximum number of clubs the user may create, filled by loadConfig and shown in the limit
     * dialog; it stays null until that request succeeds.
     */
    private Integer clubNum;

    @Override
    protected void initViewsAndEvents() {
        initTitle("选择俱乐部", BaseStateActivity.Title.BLACK_TITLE);
        club_id = getIntent().getStringExtra("club_id");
        // Only type 1 reveals the create-club entry; the default 0 and every other value leave its
        // visibility as the layout sets it.
        int type = getIntent().getIntExtra("type", 0);
        if (type == 1) {
            binding.tvCreateClub.setVisibility(View.VISIBLE);
        }
        inflate.icCommonTitleBar.rightTitle.setText("完成");
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        // The confirm button scans the data in order and takes the first flagged item, so the tap
        // handler's single-choice rule decides which club is returned.
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemCount = chooseClubAdapter.getData().size();
                for (int i = 0; i < itemCount; i++) {
                    if (chooseClubAdapter.getItem(i).isSelect) {
                        item = chooseClubAdapter.getItem(i);
                        break;
                    }
                }
                if (item == null) {
                    toast("请选择俱乐部");
                    return;
                }
                // The caller receives club_name and club_id in onActivityResult with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("club_name", item.club_name);
                intent.putExtra("club_id", item.club_id);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        chooseClubAdapter = new ChooseClubAdapter();
        binding.recycler.setAdapter(chooseClubAdapter);
        // Single choice: every flag is cleared before the tapped one is set, and the whole list is
        // redrawn so the old highlight disappears too.
        chooseClubAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                int itemCount = chooseClubAdapter.getData().size();
                for (int i = 0; i < itemCount; i++) {
                    chooseClubAdapter.getItem(i).isSelect = false;
                }
                chooseClubAdapter.getItem(position).isSelect = true;
                chooseClubAdapter.notifyDataSetChanged();
            }
        });
        // The loading state stays until a list request answers or fails and calls showContentView.
        showProgressView("");

        // Refresh goes back to page 1 so that loadData replaces the list with setList instead of
        // appending to it.
        binding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });
        binding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request, and onFail steps it back so a retry
                // asks for the same page.
                page++;
                loadData();
            }
        });
        // Create-club path: checkLogin gates the rest, certified 2 goes on to the server check,
        // and any other value shows a certification dialog.
        binding.tvCreateClub.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AccountManger.getInstance().checkLogin(mActivity)) {
                    UserInfo userInfo = AccountManger.getInstance().getUserInfo();
                    if (userInfo.certified == 2) {
                        isCreatClub();
                    } else {
                        BaseDialogPopu realNamePopup = new BaseDialogPopu(mActivity, "发布活动、创建小组需进行实名认证，您尚未进行认证，无法发布。", "返回", "实名认证");
                        realNamePopup.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                            @Override
                            public void baseClick() {
                                // Inside the dialog, certified -1 opens one authentication route
                                // and every other value opens the real-name route.
                                if (userInfo.certified == -1) {
                                    routeActivity("/user/authentication");
                                } else {
                                    routeActivity("/user/real_name_authentication");
                                }
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .asCustom(realNamePopup)
                                .show();
                    }
                }

            }
        });
    }

    /**
     * Asks the server which club-creation step applies and switches on is_create_club. The value 0
     * clears the stored user info and opens login, 1 opens the theme picker, 2 offers to make the
     * user an organizer, and 3 shows the limit dialog. Other values and unsuccessful responses do
     * nothing.
     */
    private void isCreatClub() {
        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9fd8d5a342"))
                .build().postAsync(new ICallback<MyBaseResponse<CreatClubModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CreatClubModel> data) {
                        if (data.isSucc()) {
                            switch (data.data.is_create_club) {
                                case 0:
                                    AccountManger.getInstance().clearUserInfo();
                                    routeActivity("/login/login_one");
                                    break;
                                case 1:
                                    Bundle bundle = new Bundle();
                                    // Type 3 makes ChooseThemeActivity open CreatingClubActivity
                                    // with the picked tags when its save button is pressed.
                                    bundle.putInt("type", 3);
                                    routeActivity("/release/choose_theme", bundle);
                                    break;
                                case 2:
                                    BaseDialogPopu dialogPopup = new BaseDialogPopu(mActivity, "您并非组织者，是否要成为组织者？", "返回", "成为组织者");
                                    dialogPopup.setOnBaseClickListener(new BaseDialogPopu.OnBaseClickListener() {
                                        public void baseClick() {
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("index", 1);
                                            routeActivity("/member/member_organizer", bundle);
                                        }
                                    });
                                    new XPopup.Builder(mActivity)
                                            .asCustom(dialogPopup)
                                            .show();
                                    break;
                                case 3:
                                    // The limit in the message is clubNum, as last loaded by
                                    // loadConfig.
                                    BaseOneDialogPopu clubLimitPopup = new BaseOneDialogPopu(mActivity, "提示", "您最多创建" + clubNum + "个俱乐部,当前俱乐部数量已满.", "我知道了");
                                    clubLimitPopup.setOnBaseClickListener(new BaseOneDialogPopu.OnBaseClickListener() {
                                        @Override
                                        public void baseClick() {

                                        }
                                    });
                                    new XPopup.Builder(mActivity)
                                            .asCustom(clubLimitPopup)
                                            .show();
                                    break;
                            }
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        toast(errMsg);
                    }
                });
    }

    /**
     * Requests one numeric configuration value keyed by param and stores it in clubNum on success;
     * a failure is ignored, so clubNum keeps its earlier value.
     */
    private void loadConfig(String param) {
        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/64534cbb2c352"))
                .addParam("code", param)
                .build().postAsync(new ICallback<MyBaseResponse<Integer>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<Integer> data) {
                        if (data.isSucc()) {
                            clubNum = data.data;
                        }
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {

                    }
                });
    }

    /**
     * Starts both requests without waiting for either; loadData uses whatever page currently
     * holds, so onRestart resets it to 1 first.
     */
    @Override
    public void onReload() {
        loadConfig("create_club_num");
        loadData();
    }

    /**
     * With no logged-in user it returns before sending anything, so the adapter, the view state
     * and the refresh indicators are left as they are.
     */
    private void loadData() {
        if (!AccountManger.getInstance().isLogin()) {
            return;
        }
        ProRequest.get(mActivity).setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9bf5d5baf1"))
                .addParam("page", page)
                .addParam("list_rows", 10)
                .build().postAsync(new ICallback<MyBasePageListResponse<WhoCanSeeModel>>() {
                    @Override
                    public void onSuccess(MyBasePageListResponse<WhoCanSeeModel> data) {
                        // The content view is shown whether or not the response reports success.
                        showContentView();
                        if (data.isSucc()) {
                            // The first page replaces the data and sets the no-data layout for an
                            // empty result; later pages are appended.
                            if (page == 1) {
                                chooseClubAdapter.setList(data.data.data);
                                chooseClubAdapter.setEmptyView(R.layout.layout_information_view_no_data);
                            } else {
                                chooseClubAdapter.addData(data.data.data);
                            }
                            // Loading more stops once the adapter holds the server's total; for
                            // example, a total of 23 is reached after pages of 10, 10 and 3, and
                            // no further page is requested.
                            binding.refresh.setNoMoreData(data.data.total == chooseClubAdapter.getItemCount());

                            // Newly arrived items come in unflagged, so the preselection is
                            // applied again over all loaded data after each page.
                            if (!StringUtils.isEmpty(club_id)) {
                                for (int i = 0; i < chooseClubAdapter.getData().size(); i++) {
                                    WhoCanSeeModel item = chooseClubAdapter.getItem(i);
                                    if (item.club_id.equals(club_id)) {
                                        item.isSelect = true;
                                    }
                                }
                                chooseClubAdapter.notifyDataSetChanged();
                            }
                        }
                        // Both finish calls run because this code does not track whether a refresh
                        // or a load-more triggered the request.
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        showContentView();
                        toast(errMsg);
                        // Undoes the increment made by load-more; page 1 is never lowered.
                        if (page > 1) {
                            page--;
                        }
                        binding.refresh.finishRefresh();
                        binding.refresh.finishLoadMore();
                    }
                });

    }

    /**
     * Returning to the screen reloads the limit and the first page; resetting page makes loadData
     * replace the list instead of appending duplicates.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        page = 1;
        onReload();
    }
}
