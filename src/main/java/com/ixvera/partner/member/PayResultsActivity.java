/*
 * Builds a payment result screen only from intent extras and the device clock, and closes on the
 * back button, first posting an event when type is 5.
 */
package com.ixvera.partner.member;

import android.view.View;

import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.member.databinding.ActivityPayResultsBinding;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

public class PayResultsActivity extends BaseStateActivity<ActivityPayResultsBinding> {
    @Override
    protected void initViewsAndEvents() {
        initTitle("支付结果", Title.BLACK_TITLE);
        int type = getIntent().getIntExtra("type", 0);
        // A missing payType counts as 1, which picks the first of the two payment-method labels;
        // any other value gets the second.
        int payType = getIntent().getIntExtra("payType", 1);
        binding.tvPayType.setText("支付方式  " + (payType == 1 ? "微信支付" : "支付宝支付"));
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // The time shown is when this screen opens, to the minute in local time, not a time
        // reported by the payment.
        String date = sdf.format(new Date(System.currentTimeMillis()));
        binding.tvPayTime.setText("支付时间：" + date);
        if (type == 5) {
            binding.tvBack.setText("返回查看");
        }
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 5 posts the string event on the default EventBus, before finish, so
                // subscribers get it; other types just close.
                if (type == 5) {
                    EventBus.getDefault().post("返回卡券");
                }
                finish();
            }
        });
    }
}
