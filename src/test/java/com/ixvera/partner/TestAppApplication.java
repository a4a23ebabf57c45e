package com.ixvera.partner;

import com.ixvera.partner.testing.TestBackend;

/**
 * Robolectric runs this in place of the manifest's AppApplication (its Test&lt;name&gt; rule), so in
 * every test the backend stand-in runs and partner.host points at it before the app's classes read
 * it.
 */
public class TestAppApplication extends AppApplication {
    static {
        TestBackend.start();
    }
}
