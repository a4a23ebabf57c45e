/*
 * Screen where the user picks one club fee option, ticks the service agreement and submits an
 * order. onReload loads the options, preselects the first one and shows its HTML description.
 * Tapping a row moves the single selection and updates the description. Submit needs the agreement
 * flag and then creates an order for the selected item, which routes to payment and closes this
 * screen.
 */
package com.ixvera.partner.release.club;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ReleaseRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.adapter.ClubExpensesAdapter;
import com.ixvera.partner.common.model.ClubExpensesModel;
import com.ixvera.partner.common.model.CteatOrderModel;
import com.ixvera.partner.release.R;
import com.ixvera.partner.release.databinding.ActivityClubExpensesBinding;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class ClubExpensesActivity extends BaseStateActivity<ActivityClubExpensesBinding> {

    private ClubExpensesAdapter clubExpensesAdapter;
    /**
     * True while the agreement checkbox is ticked. It is unrelated to which list item is selected,
     * and it starts false, so the first submit asks the user to agree.
     */
    private boolean isSelect;

    @Override
    protected void initViewsAndEvents() {
        initTitle("俱乐部费用", BaseStateActivity.Title.BLACK_TITLE);
        clubExpensesAdapter = new ClubExpensesAdapter();
        binding.recycler.setAdapter(clubExpensesAdapter);
        clubExpensesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Keeps selection single-choice: every flag is cleared before the tapped row is
                // marked. With three items, tapping position 1 leaves only item 1 selected.
                int itemCount = clubExpensesAdapter.getItemCount();
                for (int i = 0; i < itemCount; i++) {
                    clubExpensesAdapter.getItem(i).isSelect = false;
                }
                clubExpensesAdapter.getItem(position).isSelect = true;
                binding.tvDesc.setText(Html.fromHtml(clubExpensesAdapter.getItem(position).content));
                // A full refresh is used because the previously selected row, wherever it is, must
                // redraw its icon as unchecked.
                clubExpensesAdapter.notifyDataSetChanged();
            }
        });
        binding.tvProtocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getConfig();
            }
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first selected item is ordered. If no item is selected, the loop finds
                // nothing and the tap does nothing. onReload marks item 0 after a non-empty load,
                // so normally one is selected.
                if(isSelect){
                    int itemCount = clubExpensesAdapter.getItemCount();
                    for (int i = 0; i < itemCount; i++) {
                        if(clubExpensesAdapter.getItem(i).isSelect){
                            creatOrder(clubExpensesAdapter.getItem(i).aid,clubExpensesAdapter.getItem(i).price);
                            break;
                        }
                    }
                }else {
                    toast("请阅读并同意《俱乐部服务协议》");
                }
            }
        });
        binding.cbTreaty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The image is picked from the old value before the flag flips, which keeps the
                // icon and isSelect in step.
                if(isSelect){
                    binding.cbTreaty.setImageResource(R.mipmap.ic_check_unselect_gray);
                }else {
                    binding.cbTreaty.setImageResource(R.mipmap.ic_check_selected);
                }
                isSelect = !isSelect;
            }
        });

        // The progress view stays until onReload gets a result and calls showContentView.
        showProgressView("");
    }

    /**
     * Posts the item's id to create an order. On success it opens the payment route with the order
     * number and amount, then finishes so that going back skips this screen. Failures leave the
     * screen open.
     */
    private void creatOrder(String id,String Money){
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65ba27ba42d28"))
                .addParam("userlevelcard_id",id)
                .build().postAsync(new ICallback<MyBaseResponse<CteatOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CteatOrderModel> data) {
                        if(data.isSucc()){
                            Bundle bundle = new Bundle();
                            // The type and order_config_id values are fixed for every order sent
                            // from this screen.
                            bundle.putInt("type",3);
                            bundle.putString("order_sn",data.data.order_sn);
                            // Falls back to the item's own price when the server's payable amount
                            // is empty. For example, an empty payable_money with a price of "99"
                            // sends "99".
                            bundle.putString("payable_money",StringUtils.isEmpty(data.data.payable_money)?Money:data.data.payable_money);
                            bundle.putString("order_config_id","14");
                            routeActivity("/event/pay",bundle);
                            finish();
                        }else {
                            showToast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String response) {
                        toast("网络异常，请稍后重试");
                    }
                });
    }

    /**
     * Fetches the agreement content and opens it in a web page titled with its name. An
     * unsuccessful reply or a network failure shows nothing.
     */
    public void getConfig() {
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id",23)
                .build()
                .getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<TreatyBean> data) {
                        if(data.isSucc()){
                            openWebActivity(data.data.getName(),data.data.getContent());
                        }
                    }

                    @Override
                    public void onFail(int code, String response) {

                    }
                });
    }



    @Override
    public void onReload() {
        // Loads the fee options. Success, a server error and a network failure all swap the
        // progress view for the content view, so the spinner never stays up after a reply.
        ProRequest.get(mActivity)
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65ba0c4783f67"))
                .addParam("type",2)
                .build().postAsync(new ICallback<MyBaseListResponse<ClubExpensesModel>>() {
                    @Override
                    public void onSuccess(MyBaseListResponse<ClubExpensesModel> data) {
                        if(data.isSucc()){
                            showContentView();
                            if(data.data != null && !data.data.isEmpty()){
                                // The first item is marked before setList, so the adapter draws it
                                // checked. Its content fills the description to match.
                                data.data.get(0).isSelect = true;
                                binding.tvDesc.setText(Html.fromHtml(data.data.get(0).content));
                            }
                            clubExpensesAdapter.setList(data.data);
                        }else {
                            showContentView();
                            showToast(data.msg);
                        }
                    }

                    @Override
                    public void onFail(int code, String response) {
                        showContentView();
                        toast("网络异常，请稍后重试");
                    }
                });
    }
}
