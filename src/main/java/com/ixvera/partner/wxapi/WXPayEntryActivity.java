/*
 * Receives WeChat Pay results: the WeChat API parses each incoming intent and calls back onResp.
 * Success posts a PaySuccessEvent on the default EventBus, while cancel or failure only shows a
 * toast and logs. Every outcome closes the activity.
 */
package com.ixvera.partner.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.ixvera.base.utils.ToastUtils;
import com.ixvera.partner.base.event.PaySuccessEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI wxAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        wxAPI = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
        wxAPI.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent() calls see this callback, not the one
        // that first launched the activity.
        setIntent(intent);
        wxAPI.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq baseReq) {

    }


    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("WXPayEntryActivity", "code=" + baseResp.errCode);
        // Only errCode 0 counts as paid; -2 is the SDK's user-cancel code, and any other code
        // falls through to the failure toast.
        if (baseResp.errCode == 0) {
            EventBus.getDefault().post(new PaySuccessEvent(0));
            finish();
        } else if (baseResp.errCode == -2) {
            ToastUtils.showCustom(this, "取消支付");
            Log.e("WXPayEntryActivity", "取消支付");
        } else {
            ToastUtils.showCustom(this, "支付失败");
            Log.e("WXPayEntryActivity", "支付失败");
        }
        finish();
    }
}
