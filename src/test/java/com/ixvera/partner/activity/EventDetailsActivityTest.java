/*
 * Opens the event detail screen for a given activity id and checks its title, price and enroll
 * label. It also checks the link to related activities, likes and collects by a logged-in user,
 * and the login redirect for a like while logged out. details() and text() are static so the other
 * activity test classes reuse them. has(...) checks whether a TestBackend table holds a row
 * matching the given column and value pairs.
 */
package com.ixvera.partner.activity;

import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import device.Phone;

/** Viewing an activity and its related ones; liking and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class EventDetailsActivityTest {

    /** The detail screen as the app's lists route to it. */
    static Phone details(String aid) {
        // The id goes in as a String "aid" extra.
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), EventDetailsActivity.class).putExtra("aid", aid));
    }

    static String text(Phone phone, String id) {
        // Fails with a ClassCastException if the id names a view that is not a TextView.
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void showsActivityAndItsRelatedOnes() {
        Phone phone = details("4");

        assertEquals("莫干山徒步两日", text(phone, "tv_title"));
        assertEquals("199.00", text(phone, "tv_price"));
        assertEquals("立即报名", text(phone, "tv_enroll"));

        phone.tap("tv_all");
        assertTrue(phone.top() instanceof AllActivity);
        // The related list must show another activity and leave out the one being viewed.
        assertTrue(phone.shows("羽毛球双打夜场"));
        assertFalse(phone.shows("莫干山徒步两日"));
    }

    @Test
    public void likesAndCollects() {
        TestBackend.login("13800000001");
        Phone phone = details("4");

        phone.tap("tv_like");
        assertEquals("点赞成功", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_collect");
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());

        assertTrue(has("like", "type", 2L, "target_id", 4L, "user_id", 1L));
        assertTrue(has("collect", "collect_type", 2L, "collect_id", 4L, "user_id", 1L));
    }

    @Test
    public void likeWhileLoggedOutAsksForLogin() {
        Phone phone = details("4");

        phone.tap("tv_like");

        // one-key login is unavailable here, so the app falls back to its login screen
        assertTrue(phone.top() instanceof LoginActivity);
        // Besides the redirect, no like row for activity 4 may have been written.
        assertFalse(has("like", "type", 2L, "target_id", 4L));
    }

}
