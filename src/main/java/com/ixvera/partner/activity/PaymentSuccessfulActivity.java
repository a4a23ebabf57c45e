/*
 * Confirmation screen with the back arrow hidden. Type 0 shows the payment-success title, and any
 * other type shows the submission-result title and text. It posts the string event "报名成功" when
 * opened and again when its button closes it.
 */
package com.ixvera.partner.activity;

import android.view.View;

import com.ixvera.partner.activity.databinding.ActivityPaymentSuccessfulBinding;
import com.ixvera.partner.base.BaseStateActivity;

import org.greenrobot.eventbus.EventBus;

public class PaymentSuccessfulActivity extends BaseStateActivity<ActivityPaymentSuccessfulBinding> {
    @Override
    protected void initViewsAndEvents() {
        int type = getIntent().getIntExtra("type",0);
        inflate.icCommonTitleBar.rlBack.setVisibility(View.INVISIBLE);
        if (type==0){
            initTitle("支付成功", Title.BLACK_TITLE);
            EventBus.getDefault().post("报名成功");
        }else {
            initTitle("提交结果", Title.BLACK_TITLE);
            binding.tvContent.setVisibility(View.VISIBLE);
            binding.tvState.setText("提交成功");
            EventBus.getDefault().post("报名成功");
        }
        binding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post("报名成功");
                finish();
            }
        });
    }
}
