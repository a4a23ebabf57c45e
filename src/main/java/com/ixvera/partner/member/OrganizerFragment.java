/*
 * Does for the organizer role what the member tab does for membership: it lists plans fetched with
 * type 2, shows the user's organizer status, and creates an order for the selected plan before
 * routing to the pay screen with type 3. The plan list and the user request each end the progress
 * view started in initViewsAndEvents. The selection is the isSelect flag on each model: the first
 * plan is set on load, row clicks move it and the pay button reads it. The latest successful user
 * response is also kept in the data field.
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
import com.ixvera.partner.member.databinding.FragmentOrganizerBinding;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class OrganizerFragment extends BaseStateFragment<FragmentOrganizerBinding> {

    /**
     * Backs the type 2 plan list; its isSelect flags decide both the description text and the plan
     * the pay button orders.
     */
    private MemberPriceAdapter clubExpensesAdapter;
    /**
     * Last successful user response; it is written and read only inside loadUser's callback, where
     * it is reached through OrganizerFragment.this because the callback parameter has the same
     * name.
     */
    private UserInfo data;

    @Override
    public void lazyInit(View rootView, @Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initViewsAndEvents(View rootView, @Nullable Bundle savedInstanceState) {
        clubExpensesAdapter = new MemberPriceAdapter();
        binding.recycler.setAdapter(clubExpensesAdapter);
        // Clears every flag before setting the tapped one so that one plan stays marked, then
        // refreshes all rows because any of them may change how it looks.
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

        // Scans in list order and orders the first marked plan; with nothing marked, the click
        // sends nothing.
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
        // The progress view remains until a successful user or plan response replaces it with the
        // content view.
        showProgressView("");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Together with the visibility hint and onReload, this can send several identical user
        // requests, and each successful one rewrites the header.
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
        loadUser();
        // Same endpoint as the member tab but with type 2; a non-empty result has its first plan
        // marked and its HTML content shown before the list goes to the adapter.
        ProRequest.get(mActivity)
                .setUrl(MemberRequestApi.getUrl("/api/m5234/65ba0c4783f67"))
                .addParam("type", 2)
                .build()
                .postAsync(new ICallback<MyBaseListResponse<ClubExpensesModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ClubExpensesModel> data) {
                        if (data.isSucc()) {
                            showContentView();
                            if(data.data!=null&&!data.data.isEmpty()){
                                data.data.get(0).isSelect=true;
                                binding.tvDesc.setText(Html.fromHtml(data.data.get(0).content));
                            }
                            // An empty successful list still replaces the earlier rows.
                            clubExpensesAdapter.setList(data.data);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    /**
     * Stores the fetched user in AccountManger and in this fragment, then fills name, avatar and
     * organizer status; a failure only shows a toast.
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
                            OrganizerFragment.this.data = data.data;
                            binding.tvName.setText(OrganizerFragment.this.data.nickname);
                            Glide.with(mActivity)
                                    .load(OrganizerFragment.this.data.avatar)
                                    .placeholder(R.mipmap.ic_logo)
                                    .error(R.mipmap.ic_logo)
                                    .into(binding.civ);
                            // Only an empty organizer_time together with organizer exactly "0"
                            // counts as not an organizer; e.g. organizer "1" or null with an empty
                            // time still takes the else branch, which shows the validity text and
                            // a renewal label.
                            if (StringUtils.isEmpty(OrganizerFragment.this.data.organizer_time)&&"0".equals(OrganizerFragment.this.data.organizer)) {
                                binding.tvVipTime.setText("您当前未开通组织者身份");
                            } else {
                                binding.tvVipTime.setText("有效期: " + OrganizerFragment.this.data.organizer_time);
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

    /**
     * Creates an order for the chosen plan id; on success the pay screen gets type 3 and the
     * server amount, or the plan price when that amount is empty, e.g. "" and "50" give "50".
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
                            bundle.putInt("type", 3);
                            bundle.putString("order_sn", data.data.order_sn);
                            bundle.putString("payable_money", StringUtils.isEmpty(data.data.payable_money) ? price : data.data.payable_money);
                            bundle.putString("order_config_id", "14");
                            routeActivity("/event/pay", bundle);
                        } else {
                            // Rejections from the server and transport failures both end in a
                            // toast, and the user stays on this tab.
                            showToast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        showToast(msg);
                    }
                });
    }
}
