/*
 * Subclasses JPush's common service, adding only a log tag constant.
 */
package com.ixvera.partner.jpush;

import cn.jpush.android.service.JCommonService;

public class MyService extends JCommonService {
    private static final String TAG = "PushMessageService";
}
