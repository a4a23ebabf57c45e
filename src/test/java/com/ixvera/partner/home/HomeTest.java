/*
 * Checks the home screen of MainActivity at a location set in setUp, with location permission
 * granted. The tests cover the city label, the near-me activity list, the post feed and its
 * banner, and the follow feed. The follow feed needs a login. As user 1 it shows a followed
 * author's item, and collecting that item adds exactly one collect row. A guest is sent to
 * LoginActivity instead. setUp runs before openMain in every test, so each screen opens with the
 * location already in place.
 */
package com.ixvera.partner.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.PostDetailsActivity;
import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomeTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // People's Square, Shanghai; location allowed earlier
        Phone.locate(31.23203, 121.475164);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * Package-private, so other classes in this package can open the main screen the same way.
     */
    static Phone openMain() {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    @Test
    public void activitiesNearMe() {
        Phone phone = openMain();

        // The label shows the city for the location set in setUp.
        assertEquals("上海市", ((TextView) phone.find("tv_location")).getText().toString());
        assertTrue(phone.shows("滨江夜跑5公里"));
        // This seeded activity must not appear in the near-me list.
        assertFalse(phone.shows("奥森草坪露营"));
    }

    @Test
    public void postFeedAndItsBanner() {
        Phone phone = openMain().tap("帖子");
        assertTrue(phone.shows("本周六滨江夜跑，报名通道已开！"));
        // The post feed leaves this seeded post out in the same way.
        assertFalse(phone.shows("北京周边露营地推荐"));

        // the feed's banner links "post?id=1"
        phone.tap("banner");

        assertTrue(phone.top() instanceof PostDetailsActivity);
        assertTrue(phone.shows("第一次参加晨跑，认识了好多朋友！"));
    }

    @Test
    public void followFeedCollectsAnItem() {
        TestBackend.login("13800000001");
        Phone phone = openMain().tap("关注");
        assertTrue(phone.shows("本周六滨江夜跑，报名通道已开！"));

        // Counted before the tap so the check is on the difference, not a fixed total.
        long before = mine();
        // the newest item of 阿杰教练's
        phone.tap("iv_coll");

        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertEquals(before + 1, mine());
    }

    /** User 1's collect rows. */
    private static long mine() {
        // Filters every collect row on user_id 1, read through Number.intValue.
        return TestBackend.start().rows("collect").stream().filter(r -> ((Number) r.get("user_id")).intValue() == 1).count();
    }

    @Test
    public void followTabAsksAGuestToLogIn() {
        Phone phone = openMain().tap("关注");

        // one-key login is unavailable here, so it falls back to the login screen
        assertTrue(phone.top() instanceof LoginActivity);
    }
}
