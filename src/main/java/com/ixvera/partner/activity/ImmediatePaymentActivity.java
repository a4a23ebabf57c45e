/*
 * Pays an existing order through WeChat or Alipay. The order number, config id and display amount
 * come from the intent, and the user sets payType to 1 (WeChat) or 2 (Alipay) before tapping pay,
 * which asks the server for that channel's parameters. WeChat parameters are handed to the WeChat
 * SDK. The Alipay order string is paid on a background thread, and its result returns to the main
 * thread through mHandler. A 9000 Alipay status and a PaySuccessEvent received over EventBus both
 * lead to goPaySuccess, which routes by type and closes this screen.
 */
package com.ixvera.partner.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.ixvera.base.utils.StringUtils;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.ActivityRequestApi;
import com.ixvera.partner.activity.databinding.ActivityImmediatePaymentBinding;
import com.ixvera.partner.activity.model.WxPayModel;
import com.ixvera.partner.base.BaseStateActivity;
import com.ixvera.partner.base.bean.PayResult;
import com.ixvera.partner.base.event.PaySuccessEvent;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class ImmediatePaymentActivity extends BaseStateActivity<ActivityImmediatePaymentBinding> {

    private String order_sn;
    private String order_config_id;
    private int type = 1;
    /**
     * Starts at 1, so WeChat is used unless the Alipay row is tapped.
     */
    private int payType = 1;
    private int status;
    private String payable_money;

    /**
     * Opts this screen into EventBus so paySuccess can receive PaySuccessEvent.
     */
    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    @Override
    protected void initViewsAndEvents() {
        // A missing extra gives 0, replacing the field's initial 1. Values 3 and 4 select the
        // order-payment title, and any value of 3 or more later routes success to the member
        // payment page.
        type = getIntent().getIntExtra("type",0);
        if (type==3 || type==4){
            initTitle("支付订单", Title.BLACK_TITLE);

        }else {
            initTitle("立即支付", Title.BLACK_TITLE);
        }
        order_sn = getIntent().getStringExtra("order_sn");
        order_config_id = getIntent().getStringExtra("order_config_id");
        payable_money = getIntent().getStringExtra("payable_money");
        // The amount is shown only when the extra is non-empty; otherwise the layout's own text
        // stays.
        if (!StringUtils.isEmpty(payable_money)){
            binding.tvPrice.setText(StringUtils.changTVsize(payable_money,0.5f));
        }
        binding.llWx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                binding.ivWx.setImageResource(R.mipmap.ic_check_selected);
                binding.ivAli.setImageResource(R.mipmap.ic_check_unselect_gray);
            }
        });

        binding.llAli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                binding.ivWx.setImageResource(R.mipmap.ic_check_unselect_gray);
                binding.ivAli.setImageResource(R.mipmap.ic_check_selected);
            }
        });
        binding.tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only payType values 1 and 2 start a payment.
                if (payType==1){
                    wxPay();
                }else if (payType==2){
                    aliPay();
                }
            }
        });
    }

    /**
     * Requests prepay parameters with wxpaytype AppPay and copies each field into a PayReq for the
     * WeChat app; timestamp is converted because PayReq takes it as a String. A non-success
     * response toasts and closes, a transport failure only toasts, and any exception while
     * building or sending the request is caught with nothing shown.
     */
    private void wxPay(){
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/62e335233b477"))
                .addParam("order_sn",order_sn)
                .addParam("order_config_id",order_config_id)
                .addParam("wxpaytype","AppPay")
                .build().postAsync(new ICallback<MyBaseResponse<WxPayModel>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<WxPayModel> data) {
                        if (data.isSucc()){
                            try {
                                WxPayModel wxPayModel = data.data;
                                IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "WX_APP_ID_PLACEHOLDER");
                                PayReq req = new PayReq();
                                req.appId = wxPayModel.appid;
                                req.partnerId = wxPayModel.partnerid;
                                req.prepayId = wxPayModel.prepayid;
                                req.packageValue = wxPayModel.packageX;
                                req.nonceStr = wxPayModel.noncestr;
                                req.timeStamp = String.valueOf(wxPayModel.timestamp);
                                req.sign = wxPayModel.sign;
                                api.sendReq(req);
                            }catch (Exception e){

                            }
                        } else {
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }
   /**
    * Alipay order string kept in a field because payRunnable takes no arguments and reads it from
    * its own thread.
    */
   private String orderInfo ="";
    private void aliPay(){
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/62e342a23919c"))
                .addParam("order_sn",order_sn)
                .addParam("order_config_id",order_config_id)
                .build().postAsync(new ICallback<MyBaseResponse<String>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<String> data) {
                        if (data.isSucc()){
                           orderInfo = data.data;
                            // payV2 blocks until the Alipay flow ends, so it runs off the main
                            // thread.
                            new Thread(payRunnable).start();
                        }  else {
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        toast(msg);
                    }
                });
    }

    /**
     * Posts the order number to a separate endpoint and routes like goPaySuccess. The difference
     * is that for type below 3 it opens PaymentSuccessfulActivity without a bundle, so that screen
     * reads type as 0 and shows the payment-success title.
     */
    private void pay(){
        ProRequest.get(mActivity).setUrl(ActivityRequestApi.getUrl("/api/m5234/641ea9f00a6ae"))
                .addParam("order_sn",order_sn)
                .addParam("pay_password","123")
                .build().postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        if (data.isSucc()){
                            if (type>=3){
                                Bundle bundle = new Bundle();
                                bundle.putInt("payType", payType);
                                bundle.putInt("type", type);
                                bundle.putString("payable_money", payable_money);
                                routeActivity("/member/member_pay", bundle);
                            }else {
                                openActivity(PaymentSuccessfulActivity.class);
                            }
                            finish();
                        }else {
                            toast(data.msg);
                            finish();
                        }
                    }

                    @Override
                    public void onFail(int code, String msg) {

                    }
                });
    }

    /*支付宝跳转*/

    private Runnable payRunnable = new Runnable() {
        // Runs on the thread started in aliPay, then forwards the raw result map tagged ZFB_PAY so
        // the UI work happens in mHandler.
        public void run() {
            PayTask alipay = new PayTask(mActivity);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Message msg = new Message();
            msg.what = ZFB_PAY;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    };
    public static final int ZFB_PAY = 2;

    /**
     * A Handler built without a Looper binds to the constructing thread's Looper, here the main
     * thread that creates the activity, so handleMessage can toast and start activities.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case ZFB_PAY:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        goPaySuccess();
                    } else {
                        // Any status other than 9000 toasts a generic failure and leaves the
                        // screen open for another attempt.
                        toast("支付失败");
                    }
                    break;
            }
        }
    };

    /**
     * Type 3 or more goes to the member payment route with type, payType and amount. Lower types
     * open PaymentSuccessfulActivity with type, where 0 shows the payment-success title and, for
     * example, 1 shows the submission title.
     */
    private void goPaySuccess(){
        if (type>=3){
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            bundle.putInt("payType", payType);
            bundle.putString("payable_money", payable_money);
            routeActivity("/member/member_pay", bundle);
        }else {
            Bundle bundle = new Bundle();
            bundle.putInt("type", type);
            openActivity(PaymentSuccessfulActivity.class,bundle);
        }
        finish();
    }

    /**
     * With EventBus's default thread mode this runs on the posting thread, then finishes exactly
     * like a 9000 Alipay result.
     */
    @Subscribe
     public void paySuccess(PaySuccessEvent paySuccessEvent){
        goPaySuccess();
    }
}
