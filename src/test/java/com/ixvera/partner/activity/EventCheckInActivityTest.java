/*
 * A user who has joined activity 2 checks in from its details screen. setUp grants location and
 * plants a GPS fix before each test so the check-in has a position to report. The address shown
 * after check-in must start with the city, and the same string must be stored on the join row.
 */
package com.ixvera.partner.activity;

import static com.ixvera.partner.activity.EventDetailsActivityTest.details;
import static com.ixvera.partner.activity.EventDetailsActivityTest.text;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.location.Location;
import android.location.LocationManager;

import com.ixvera.partner.mine.activity.EventCheckInActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Checking in at the venue of an activity under way. */
@RunWith(RobolectricTestRunner.class)
public class EventCheckInActivityTest {

    /** Location allowed, and the phone's fix at People's Square, Shanghai. */
    static void locatedInShanghai() {
        // Shared with OwnerEditDeleteTest. It must run before any screen reads location, because
        // it only sets the permission and the last known fix and sends no live updates.
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.2304);
        fix.setLongitude(121.4737);
        // The fix is stamped with the current time so it carries a present timestamp.
        fix.setTime(System.currentTimeMillis());
        // Anything that asks the LocationManager for the GPS provider's last known location gets
        // this fix.
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
    }

    @Before
    public void setUp() {
        TestBackend.reset();
        locatedInShanghai();
    }

    @Test
    public void checksIn() {
        TestBackend.login("13800000001");
        Phone phone = details("2");

        phone.tap("打卡签到");
        assertTrue(phone.top() instanceof EventCheckInActivity);
        phone.tap("tv_check_in");

        assertEquals("签到成功", ShadowToast.getTextOfLatestToast());
        String address = text(phone, "tv_sigin_address");
        assertTrue(address.startsWith("上海市"));
        // Join row 4 must now have is_sig 1, and its sign_address must equal the text on screen.
        // This ties what the screen shows to what was sent.
        assertTrue(has("active_join", "id", 4, "is_sig", 1, "sign_address", address));
    }
}
