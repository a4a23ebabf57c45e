/*
 * Receives Huawei HMS push callbacks. When HMS issues a new token, it registers the token with the
 * Tencent IM offline push manager so that IM offline pushes can reach this device. The other
 * callbacks only write to the log.
 */
package com.ixvera.partner;

import android.util.Log;

import com.huawei.hms.push.HmsMessageService;
import com.huawei.hms.push.RemoteMessage;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMOfflinePushConfig;

/**
 * 华为 HMS 推送服务
 */
public class HUAWEIHmsMessageService extends HmsMessageService {
    /**
     * Uses the same log tag as the IM push-state logging in AppApplication.
     */
    private static final String TAG = "apis";

    // 当应用的认证信息有变化时，onNewToken方法会被回调。
    @Override
    public void onNewToken( String token) {
        Log.i(TAG,"onNewToken token="+token);
        // 推送证书 ID 为占位值
        V2TIMOfflinePushConfig v2TIMOfflinePushConfig = new V2TIMOfflinePushConfig(0L, token);
        // The token is registered again on every onNewToken. A failure is only logged, with no
        // retry.
        V2TIMManager.getOfflinePushManager().setOfflinePushConfig(v2TIMOfflinePushConfig, new V2TIMCallback() {
            public void onError(int errorCode, String errorMsg) {  // 失败回调

                Log.d(TAG, "setOfflinePushToken err code = " + errorCode);
            }
            public void onSuccess() {  // 成功回调
                Log.d(TAG, "setOfflinePushToken success");
            }

        });

    }

    @Override
    public void onTokenError(Exception e) {
        Log.i(TAG,"onTokenError exception="+e);
    }



    // 当收到push下来的自定义消息后，onMessageReceived方法会被回调。
    @Override
    public void onMessageReceived(RemoteMessage message) {
        // Custom push payloads are only logged and are not handled.
        Log.i(TAG,"onMessageReceived message="+message);
    }



    @Override
    public void onMessageSent(String msgId) {
        Log.i(TAG,"onMessageSent msgId="+msgId);
    }

    @Override
    public void onSendError(String msgId,Exception exception) {
        Log.i(TAG,"onSendError msgId="+msgId);
    }

    @Override
    public void onMessageDelivered(String msgId,Exception exception) {
        Log.i(TAG,"onMessageDelivered msgId="+msgId);
    }
}
