// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): nothing here authorises with the
// platforms, so their keys are not kept.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setWeixin(String appId, String appSecret) {
    }
}
