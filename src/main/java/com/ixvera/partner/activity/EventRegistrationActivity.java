/*
 * Collects a name, phone, remark and party size to sign up for one activity, and submits them as a
 * join request. Setup fires loadUser to prefill name and phone and read the count of free uses,
 * and loadData to fetch the notes shown by the title-bar button. Both replies arrive
 * asynchronously, so a quick click may still see those fields unset. The displayed price is the
 * intent's money times the party size. A priced submit goes straight to join when free uses remain
 * and otherwise offers a coupon popup; join then opens a success or payment screen and closes this
 * one.
 */
package com.ixvera.partner.activity;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import com.ixvera.base.utils.ProgressUtil;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.activity.databinding.ActivityEventRegistrationBinding;
import com.ixvera.partner.activity.dialog.EventCouponsPopu;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.dialog.NotesPopu;
import com.ixvera.partner.common.model.CteatOrderModel;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class EventRegistrationActivity extends BaseStateActivity<ActivityEventRegistrationBinding> {
    /**
     * Sign-up notes text from loadData. It stays null until that request succeeds, and the notes
     * popup shows whatever it holds at click time.
     */
    private String content;
    /**
     * Unit price string from the intent. If it is empty, missing or zero, submit goes straight to
     * join and no coupon popup appears.
     */
    private String money;
    /**
     * Activity id from the intent, sent as active_id in the join request.
     */
    private String id;
    private String activitycardorder_id = "";
    /**
     * Free sign-ups left, filled by loadUser. It is 0 until that request succeeds.
     */
    private int free_activity_num;
    private String coupon;

    @Override
    protected void initViewsAndEvents() {
        initTitle("活动报名", Title.BLACK_TITLE);
        activitycardorder_id = getIntent().getStringExtra("activitycardorder_id");
        inflate.icCommonTitleBar.rightTitle.setVisibility(View.VISIBLE);
        inflate.icCommonTitleBar.rightTitle.setText("报名须知");
        inflate.icCommonTitleBar.rightTitle.setTextColor(Color.parseColor("#101010"));
        inflate.icCommonTitleBar.rightTitle.setTextSize(16);
        inflate.icCommonTitleBar.rightTitle.setTypeface(Typeface.DEFAULT_BOLD);
        loadData();

        id = getIntent().getStringExtra("id");
        money = getIntent().getStringExtra("money");
        loadUser();
        if (!StringUtils.isEmpty(money)) {
            // A positive price is shown through changTVsize at 0.7; zero or a negative value hides
            // the pay row instead.
            if( Double.parseDouble(money)>0){
                binding.tvPrice.setText(StringUtils.changTVsize(money, 0.7f));
            }else {
                binding.llPay.setVisibility(View.GONE);
            }
        }
        inflate.icCommonTitleBar.rightTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NotesPopu popu = new NotesPopu(mActivity, "报名须知", content);
                new XPopup.Builder(mActivity)
                        .asCustom(popu)
                        .show();
            }
        });
        binding.ivAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The count is parsed back from tvNum, which is the only place the party size is
                // kept.
                int num = Integer.parseInt(binding.tvNum.getText().toString()) + 1;
                binding.tvNum.setText(String.valueOf(num));
                if (!StringUtils.isEmpty(money)) {
                    // BigDecimal keeps the total exact: money 19.9 with num 3 gives 59.7 with no
                    // double rounding.
                    BigDecimal price = new BigDecimal(money.trim()).multiply(BigDecimal.valueOf(num));
                    binding.tvPrice.setText(StringUtils.changTVsize(price.toPlainString(), 0.7f));
                }
            }
        });
        binding.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int num = Integer.parseInt(binding.tvNum.getText().toString());
                // The floor is 1; a refused click leaves both the count and the price unchanged.
                if (num == 1) {
                    toast("数量最少为1");
                    return;
                }
                num = num - 1;
                binding.tvNum.setText(String.valueOf(num));
                if (!StringUtils.isEmpty(money)) {
                    BigDecimal price = new BigDecimal(money.trim()).multiply(BigDecimal.valueOf(num));
                    binding.tvPrice.setText(StringUtils.changTVsize(price.toPlainString(), 0.7f));
                }
            }
        });
        binding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the typed length against 20, for example 7/20.
                binding.tvContentSize.setText(s.toString().length() + "/20");
            }
        });

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String name = binding.etName.getText().toString();
                if (StringUtils.isEmpty(name)) {
                    // The field's hint doubles as the error prompt, so changing the hint changes
                    // this message.
                    toast(binding.etName.getHint().toString());
                    return;
                }
                String phone = binding.etPhone.getText().toString();
                if (StringUtils.isEmpty(phone)) {
                    toast(binding.etPhone.getHint().toString());
                    return;
                }
                if (!StringUtils.isMobileNO(phone)) {
                    toast("请输入正确的手机号码");
                    return;
                }
                // people_num is sent as the displayed string. The same map goes either to join or,
                // as JSON, to the coupon screen.
                Map<String, Object> map = new HashMap<>();
                map.put("active_id", id);
                map.put("name", name);
                map.put("contact", phone);
                map.put("remarks", binding.etContent.getText().toString());
                map.put("people_num", binding.tvNum.getText().toString());
                if(!StringUtils.isEmpty(money) && Double.parseDouble(money)>0){
                    // Free uses skip the coupon popup. If loadUser has not returned yet,
                    // free_activity_num is still 0 and the popup appears.
                    if ( free_activity_num>0) {
                        join(map);
                    } else {
                        EventCouponsPopu popu = new EventCouponsPopu(mActivity, "");
                        popu.setOnUserCoupListener(new EventCouponsPopu.OnUserCoupListener() {
                            @Override
                            public void user() {
                                Bundle bundle = new Bundle();
                                // The coupon screen receives the whole form as a JSON string under
                                // the key map, and this screen stays open.
                                bundle.putString("map", new Gson().toJson(map));
                                openActivity(SelectCouponsActivity.class, bundle);
                            }

                            @Override
                            public void back() {
                                // The popup's other choice submits the form directly through join.
                                join(map);
                            }
                        });
                        new XPopup.Builder(mActivity)
                                .asCustom(popu)
                                .show();
                    }
                }else {
                    join(map);
                }


            }
        });
    }

    private void loadUser() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        if (data.isSucc()) {
                            // Prefill only happens on success; otherwise the fields stay empty and
                            // free_activity_num stays 0.
                            free_activity_num = data.data.free_activity_num;
                            coupon = data.data.activity_card_surplus_num+"";
                            binding.etName.setText(data.data.nickname);
                            binding.etPhone.setText(data.data._mobile);
                        }

                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }


    private void join(Map<String, Object> map) {
        ProgressUtil.showProgress(mActivity, "");
        // Submit stays unclickable while the request runs, and both callbacks re-enable it.
        binding.tvSubmit.setClickable(false);
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/65bb5150334e2"))
                .addParams(map)
                .build().postAsync(true, new ICallback<MyBaseResponse<CteatOrderModel>>() {
            @Override
            public void onSuccess(MyBaseResponse<CteatOrderModel> data) {
                ProgressUtil.hideProgress();
                binding.tvSubmit.setClickable(true);
                if (data.isSucc()) {
                    // Routing re-reads money and free_activity_num when the reply arrives. A zero
                    // price or free uses lead to the success screen with type 1. A priced join
                    // without free uses goes to payment with the returned order_sn and
                    // payable_money.
                    if (StringUtils.isEmpty(money) || Double.parseDouble(money)==0) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 1);
                        openActivity(PaymentSuccessfulActivity.class, bundle);
                    }else {
                        if (free_activity_num>0) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 1);
                            openActivity(PaymentSuccessfulActivity.class, bundle);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putString("order_sn", data.data.order_sn);
                            bundle.putString("payable_money", data.data.payable_money);
                            bundle.putString("order_config_id", "15");
                            bundle.putInt("type", 1);

                            openActivity(ImmediatePaymentActivity.class, bundle);
                        }
                    }

                    // Both success and a server-reported failure close the screen; only onFail
                    // leaves the form open for another try.
                    finish();
                } else {
                    toast(data.msg);
                    finish();
                }
            }

            @Override
            public void onFail(int code, String msg) {
                ProgressUtil.hideProgress();
                binding.tvSubmit.setClickable(true);
            }
        });
    }

    private void loadData() {
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", "20")
                .build().getAsync(new ICallback<MyBaseResponse<TreatyBean>>() {
            @Override
            public void onSuccess(MyBaseResponse<TreatyBean> data) {
                if (data.isSucc()) {
                    content = data.data.getContent();

                }
            }

            @Override
            public void onFail(int code, String msg) {

            }
        });
    }

    @Subscribe
    public void onJoined(String tag) {
        // Closes this screen when the 报名成功 string is posted on the event bus; any other String is
        // ignored.
        if("报名成功".equals(tag)){
            finish();
        }
    }

    @Override
    protected boolean isUseEventBus() {
        // Opts this screen into the event bus that onJoined listens on.
        return true;
    }

}
