/*
 * Shows the signed-in user's profile and membership status next to a list of paid plans fetched
 * with type 1, lets the user pick one plan and starts an order for it. initViewsAndEvents sets up
 * the adapter and click handlers and leaves the progress view showing; loadUser and the plan
 * request in onReload each switch to the content view when they succeed. The chosen plan is
 * tracked by each model's isSelect flag: the list callback marks the first plan, row clicks move
 * the flag, and the pay button reads it to call creatOrder, whose success routes to the pay
 * screen.
 */
package com.ixvera.partner.member;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MemberRequestApi;
import com.ixvera.partner.base.BaseStateFragment;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.common.model.ClubExpensesModel;
import com.ixvera.partner.common.model.CteatOrderModel;
import com.ixvera.partner.member.adapter.MemberPriceAdapter;
import com.ixvera.partner.member.databinding.FragmentMemberBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class MemberFragment extends BaseStateFragment<FragmentMemberBinding> {
    /**
     * Holds the plans from the type 1 request; their isSelect flags record which plan the pay
     * button will order.
     */
    private MemberPriceAdapter clubExpensesAdapter;

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        clubExpensesAdapter = new MemberPriceAdapter();
        binding.recycler.setAdapter(clubExpensesAdapter);

        // Clears every flag before setting the tapped one so that a single plan stays marked, e.g.
        // tapping row 2 after row 0 leaves only row 2 set, and the full refresh redraws both rows.
        clubExpensesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                int itemCount = clubExpensesAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    clubExpensesAdapter.getItem(i).isSelect=false;
                }
                clubExpensesAdapter.getItem(position).isSelect=true;
                binding.tvDesc.setText(Html.fromHtml(clubExpensesAdapter.getItem(position).content));
                clubExpensesAdapter.notifyDataSetChanged();
            }
        });

        // Walks the list in order and orders the first plan with its flag set; if no flag is set,
        // no request is sent.
        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int itemCount = clubExpensesAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    if(clubExpensesAdapter.getItem(i).isSelect){
                        creatOrder(clubExpensesAdapter.getItem(i).aid,clubExpensesAdapter.getItem(i).price);
                        break;
                    }
                }
            }
        });
        // The progress view stays up until a successful user or plan response calls
        // showContentView.
        showProgressView("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume, each time the tab becomes visible and each reload sends its own user
        // request, so several can run at once, and every successful one rewrites the header.
        loadUser();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            loadUser();
        }
    }

    @Override
    public void onReload() {
        // Reloads the profile and the type 1 plan list together.
        loadUser();
        ProRequest.get(mActivity)
                .setUrl(MemberRequestApi.getUrl("/api/m5234/65ba0c4783f67"))
                .addParam("type", 1)
                .build()
                .postAsync(new ICallback<MyBaseListResponse<ClubExpensesModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ClubExpensesModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if(data.data!=null&&!data.data.isEmpty()){
                                // The first plan is marked before setList so it is drawn as
                                // selected and its HTML content fills the description, matching
                                // what a tap on row 0 would show.
                                data.data.get(0).isSelect=true;
                                binding.tvDesc.setText(Html.fromHtml(data.data.get(0).content));
                            }
                            // A successful list that is empty still reaches setList, so earlier
                            // rows are replaced.
                            clubExpensesAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * Asks the server to create an order for the chosen plan id; price is used only as a fallback
     * for the amount passed to the pay screen.
     */
    private void creatOrder(String id, String price) {
        ProRequest.get(mActivity)
                .setUrl(MemberRequestApi.getUrl("/api/m5234/65ba27ba42d28"))
                .addParam("userlevelcard_id", id)
                .build()
                .postAsync(new ICallback<MyBaseResponse<CteatOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CteatOrderModel> data) {
                        if (data.isSucc()) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 4);
                            bundle.putString("order_sn", data.data.order_sn);
                            // Prefers the server's payable amount, e.g. an empty payable_money
                            // with price "30" passes "30".
                            bundle.putString("payable_money", StringUtils.isEmpty(data.data.payable_money) ? price : data.data.payable_money);
                            bundle.putString("order_config_id", "14");
                            // The pay route gets type 4, the order number, the amount and a fixed
                            // config id "14"; OrganizerFragment sends the same keys with type 3.
                            routeActivity("/event/pay", bundle);
                        } else {
                            showToast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }

    /**
     * Fetches the current user, publishes it to the shared AccountManger singleton and fills the
     * header; on failure only a toast appears and the earlier header stays.
     */
    private void loadUser() {
        ProRequest.get(mActivity)
                .setUrl(MemberRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build()
                .postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            showContentView();
                            AccountManger.getInstance().setUserInfo(data.data);
                            UserInfo userInfo = data.data;
                            binding.tvName.setText(userInfo.nickname);
                            // Shows the app logo while the avatar loads and when it fails to load.
                            Glide.with(mActivity)
                                    .load(userInfo.avatar)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(binding.civ);
                            // Shows the not-a-member text only when vip_time is empty and vip is
                            // not 1; otherwise, e.g. vip 1 with any vip_time, it shows the
                            // validity text and relabels the pay button as a renewal.
                            if (StringUtils.isEmpty(userInfo.vip_time)&&1!=userInfo.vip) {
                                binding.tvVipTime.setText("您当前未开通会员");
                            } else {
                                binding.tvVipTime.setText("有效期: " + userInfo.vip_time);
                                binding.tvPay.setText("立即续费");
                            }
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }
}
