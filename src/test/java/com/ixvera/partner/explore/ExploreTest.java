/*
 * Tests the explore tab of MainActivity, opened by tapping ll_aid_tab, with a location set by
 * Phone.locate before the screen opens. Each list test first sees a far item, applies a distance
 * filter with tv_distance and tv_determine, and checks that only the near item remains. It then
 * taps a collect button and finds the row with collected(). A guest's collect tap opens
 * LoginActivity and leaves the seeded collect rows unchanged.
 */
package com.ixvera.partner.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Map;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ExploreTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // Location permissions are granted before any screen opens, so the location lookup is
        // allowed.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Opens MainActivity and switches to the explore tab.
     */
    private static Phone openExplore() {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).tap("ll_aid_tab");
    }

    /**
     * Scans every collect row for one that matches collect_type, collect_id and user_id together,
     * reading each through Number.intValue so the stored numeric type does not matter.
     */
    private static boolean collected(int type, int id, int user) {
        for (Map<String, Object> r : TestBackend.start().rows("collect")) {
            if (((Number) r.get("collect_type")).intValue() == type && ((Number) r.get("collect_id")).intValue() == id
                    && ((Number) r.get("user_id")).intValue() == user) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void activitiesWithin2kmAndCollectOne() {
        TestBackend.login("13800000004");
        // People's Square: 滨江夜跑 1.7 km away, 羽毛球双打夜场 6.5 km; the locate button reloads
        // the list at the fix (the tab's first list, at no fix yet, may answer after the fix's)
        Phone.locate(31.23203, 121.475164);
        Phone phone = openExplore().tap("iv_location");
        assertTrue(phone.shows("羽毛球双打夜场"));

        // The 2km filter keeps the nearer activity and drops the farther one.
        phone.tap("tv_distance").tap("2km").tap("tv_determine");
        assertTrue(phone.shows("滨江夜跑5公里"));
        assertFalse(phone.shows("羽毛球双打夜场"));

        phone.tap("tv_coll");
        // The activity collected from the filtered list is stored as type 2, id 3, for user 4.
        assertTrue(collected(2, 3, 4));
    }

    @Test
    public void clubsWithin1kmAndCollectOne() {
        TestBackend.login("13800000001");
        // Century Park: 周末跑团 meets here, 羽毛球约起来 is 11 km away
        Phone.locate(31.2196, 121.5447);
        // Switches the explore tab from activities to its club list.
        Phone phone = openExplore().tap("俱乐部");
        assertTrue(phone.shows("羽毛球约起来"));

        phone.tap("tv_distance").tap("1km").tap("tv_determine");
        assertTrue(phone.shows("周末跑团"));
        assertFalse(phone.shows("羽毛球约起来"));

        phone.tap("tv_coll");
        // The club collected here is stored as type 3, id 1, for user 1.
        assertTrue(collected(3, 1, 1));
    }

    @Test
    public void aGuestWhoCollectsIsAskedToLogIn() {
        Phone.locate(31.23203, 121.475164);
        Phone phone = openExplore().tap("tv_coll");

        assertTrue(phone.top() instanceof LoginActivity);
        // The seed data holds 3 collect rows, so an unchanged count shows the guest's tap wrote
        // nothing.
        assertEquals(3, TestBackend.start().rows("collect").size());
    }
}
