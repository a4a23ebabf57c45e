package com.ixvera.partner;

import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;

import com.ixvera.partner.testing.TestBackend;

import org.robolectric.Robolectric;

/**
 * Robolectric runs this in place of the manifest's AppApplication (its Test&lt;name&gt; rule), so in
 * every test the backend stand-in runs and partner.host points at it before the app's classes read
 * it.
 */
public class TestAppApplication extends AppApplication {
    static {
        TestBackend.start();
    }

    /** As a device does before Application.onCreate, creates the manifest's content providers. */
    @Override
    public void onCreate() {
        try {
            for (ProviderInfo p : getPackageManager().getPackageInfo(getPackageName(),
                    PackageManager.GET_PROVIDERS | PackageManager.GET_META_DATA).providers) {
                Robolectric.buildContentProvider(Class.forName(p.name).asSubclass(android.content.ContentProvider.class)).create(p);
            }
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        super.onCreate();
    }
}
