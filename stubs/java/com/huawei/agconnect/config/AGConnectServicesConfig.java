// Stand-in for Huawei AGConnect's AGConnectServicesConfig (com.huawei.agconnect.config): the app
// ships no agconnect-services.json, so no value is configured.
package com.huawei.agconnect.config;

import android.content.Context;

public class AGConnectServicesConfig {
    private static final AGConnectServicesConfig INSTANCE = new AGConnectServicesConfig();

    public static AGConnectServicesConfig fromContext(Context context) {
        return INSTANCE;
    }

    public String getString(String path) {
        return null;
    }
}
