/*
 * Shows a purchasable coupon card and creates an order for it. onReload fetches the card by the
 * "id" extra, fills the views and stores the price. The pay button calls crearOrder, which posts
 * the same id as "activitycard_id", and on success routes to the pay screen and finishes. The
 * stored price is the amount passed on when the order response has no payable_money.
 */
package com.ixvera.partner.mine.coupons;

import android.os.Bundle;
import android.text.Html;
import android.view.View;

import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MineRequestApi;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.model.CteatOrderModel;
import com.ixvera.partner.mine.databinding.ActivityCouponPayDetailsBinding;
import com.ixvera.partner.mine.model.CouponCenterModel;

/**
 * @Description 购买卡券 详情
 */
public class CouponPayDetailsActivity extends BaseStateActivity<ActivityCouponPayDetailsBinding> {

    /**
     * Card id from the "id" extra, used by both the details and the order request.
     */
    private String id;
    /**
     * Price from the last successful details load; null until onReload succeeds.
     */
    private String price;

    @Override
    protected void initViewsAndEvents() {
        initTitle("详情", Title.BLACK_TITLE_TRANSPARENT);
        id = getIntent().getStringExtra("id");

        binding.tvPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crearOrder();
            }
        });
        // The progress view stays until onReload succeeds.
        showProgressView("");
    }

    @Override
    public void onReload() {
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65bef81ab2569"))
                .addParam("aid", id)
                .build().postAsync(new ICallback<MyBaseResponse<CouponCenterModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CouponCenterModel> m) {
                        if (m.isSucc()) {
                            showContentView();
                            CouponCenterModel data = m.data;
                            binding.tvTitle.setText(data.name);
                            binding.tvTime.setText("到期时间：" + data.end_time);
                            binding.tvType.setText("卡类型：   " + data.synopsis);
                            binding.tvNum.setText("有效次数：" + data.num + "次");
                            binding.tvPrice.setText(data.price);
                            // Kept as the fallback amount for crearOrder.
                            price=data.price;
                            binding.tvPay.setText("立即购买 ¥" + data.price);
                            binding.tvDesc.setText(Html.fromHtml(data.explain));
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /**
     * 创建订单
     */
    private void crearOrder() {
        // Failures are ignored, so the pay button stays enabled for another try.
        ProRequest.get(mActivity)
                .setUrl(MineRequestApi.getUrl("/api/m5234/65befb41e89ea"))
                .addParam("activitycard_id", id)
                .build().postAsync(new ICallback<MyBaseResponse<CteatOrderModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<CteatOrderModel> m) {
                        if (m.isSucc()) {
                            // Disabling the button before routing blocks a second order from a
                            // repeated tap while this activity finishes.
                            binding.tvPay.setEnabled(false);
                            Bundle bundle = new Bundle();
                            bundle.putInt("type", 5);
                            bundle.putString("order_sn", m.data.order_sn);
                            // An empty payable_money falls back to the price shown; for example
                            // price "9.9" with empty payable_money sends "9.9".
                            bundle.putString("payable_money", StringUtils.isEmpty(m.data.payable_money)? price:m.data.payable_money);
                            // Every order from this screen carries the same type and config id
                            // extras.
                            bundle.putString("order_config_id", "13");
                            routeActivity("/event/pay", bundle);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

}
