/*
 * Subclasses the JPush message service without overriding anything.
 */
package com.ixvera.partner.jpush;

import cn.jpush.android.service.JPushMessageService;

public class JPushService  extends JPushMessageService {

}
