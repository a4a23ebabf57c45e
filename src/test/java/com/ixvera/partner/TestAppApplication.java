package com.ixvera.partner;

import com.ixvera.partner.testing.TestBackend;

import com.luck.picture.lib.utils.DoubleUtils;

import org.robolectric.util.ReflectionHelpers;

import device.Phone;

/**
 * Robolectric runs this in place of the manifest's AppApplication (its Test&lt;name&gt; rule), so in
 * every test the backend stand-in runs and partner.host points at it before the app's classes read
 * it.
 */
public class TestAppApplication extends AppApplication {
    static {
        TestBackend.start();
    }

    @Override
    public void onCreate() {
        // Robolectric's clock starts anew each test, but statics live on in the sandbox: the picker's
        // double-tap guard would take a test's first tap for a repeat of the last test's
        ReflectionHelpers.setStaticField(DoubleUtils.class, "lastClickTime", 0L);
        Phone.startProviders();
        super.onCreate();
    }
}
