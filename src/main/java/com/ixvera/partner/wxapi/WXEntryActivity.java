/*
 * Activity for WeChat callbacks; all handling comes from the Umeng WXCallbackActivity base, and
 * onCreate adds nothing.
 */
package com.ixvera.partner.wxapi;

import android.os.Bundle;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
