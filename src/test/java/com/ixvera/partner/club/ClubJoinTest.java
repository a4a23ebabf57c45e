/*
 * Joins club 1 as user 3, likes and collects the club's post, then collects from the organizer's
 * home page. Each step is checked by its toast or screen text and by a TestBackend row found with
 * has(table, column, value, column, value). A second test shows that a logged-out join tap lands
 * on a login screen and writes no membership.
 */
package com.ixvera.partner.club;

import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.partner.homepage.HomepageActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;


import device.Phone;

/** A user joins a club, likes and collects its post, and collects the club from its organizer's club list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ClubJoinTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /**
     * Opens the club detail screen for the given club id, passed as the "aid" string extra.
     */
    private static Phone club(String aid) {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), ClubDetailsActivity.class).putExtra("aid", aid));
    }

    @Test
    public void joinsLikesAndCollects() {
        TestBackend.login("13800000003");
        Phone phone = club("1").tap("加入");
        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.shows("已加入"));
        assertTrue(has("club_member", "club_id", 1, "user_id", 3));

        phone.tap("iv_like");
        // The post shown starts with one like, so user 3's like brings the count to 2.
        assertTrue(phone.shows("2 次赞"));
        // The like row targets post 2, the post shown on the club screen.
        assertTrue(has("like", "target_id", 2, "user_id", 3));
        phone.tap("iv_coll");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        assertTrue(has("collect", "collect_id", 2, "user_id", 3));

        phone.tap("俱乐部成员").tap("阿杰教练");
        assertTrue(phone.top() instanceof HomepageActivity);
        phone.tap("tv_coll");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // Collecting from the home page writes a row with collect_type 3 for user 3.
        assertTrue(has("collect", "collect_type", 3, "user_id", 3));
    }

    @Test
    public void joiningNeedsLogin() {
        Phone phone = club("1").tap("加入");
        // Only the package is checked, so any screen under com.ixvera.partner.login passes.
        assertTrue(phone.top().getClass().getName().startsWith("com.ixvera.partner.login."));
        // The redirect must happen before any membership row is written.
        assertFalse(has("club_member", "club_id", 1, "user_id", 3));
    }
}
