/*
 * Robolectric tests that log in as a seed account, open the settings screen, tap the invite row or
 * the About us row, and check what the new page shows. Each test starts from freshly reset backend
 * data.
 */
package com.ixvera.partner.settings;

import static com.ixvera.partner.settings.SettingsTest.settings;
import static com.ixvera.partner.settings.SettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** The invite page (its banner from the server) and About us. */
@RunWith(RobolectricTestRunner.class)
public class InviteAboutTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void inviteFriends() {
        Phone phone = settings("13800000001").tap("tv_invite");
        assertTrue(phone.top() instanceof InviteActivity);
        // Only checks that the banner image view is shown, not which picture was loaded into it.
        assertTrue(phone.shows("iv_view_img"));
        assertTrue(phone.shows("邀请入住"));
    }

    @Test
    public void aboutUs() {
        Phone phone = settings("13800000001").tap("tv_about_us");
        assertEquals("搭子：一起运动、一起玩的同城俱乐部与活动平台。", text(phone, "tv_content"));
        // The expected text is the str_current_version resource formatted with "1.0.0". Rewording
        // the resource keeps the test passing, but showing another version fails it.
        assertEquals(phone.top().getString(R.string.str_current_version, "1.0.0"), text(phone, "tv_show_edition"));
    }
}
