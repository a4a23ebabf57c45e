/*
 * Robolectric tests for privacy switches and notification preferences whose state lives in the
 * backend's user row. Each test taps switches on the page, then reads the backend's user 1 row to
 * check what the tap sent. The privacy test reopens the page to check that it reads that state
 * back.
 */
package com.ixvera.partner.settings;

import static com.ixvera.partner.settings.SettingsTest.on;
import static com.ixvera.partner.settings.SettingsTest.settings;
import static com.ixvera.partner.settings.SettingsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import device.Phone;

/** Privacy switches and notification preferences, kept by the server. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyNoticeTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void privacySwitches() {
        Phone phone = settings("13800000001").tap("tv_privacy_settings");
        assertTrue(on(phone.find("iv_age")));
        assertTrue(on(phone.find("iv_nick")));

        // Two taps, one on the age row and one on the nickname row, each of which is expected to
        // flip one server flag.
        phone.tap("ll_age").tap("ll_nick");
        assertFalse(on(phone.find("iv_age")));
        // The age and nickname-search flags drop to 0. isFans stays 1 because its row was not
        // tapped.
        assertEquals(0L, ((Number) user(1).get("isAge")).longValue());
        assertEquals(0L, ((Number) user(1).get("isSearchName")).longValue());
        assertEquals(1L, ((Number) user(1).get("isFans")).longValue());

        // the server's state shows again on the next visit
        phone.back().tap("tv_privacy_settings");
        assertFalse(on(phone.find("iv_age")));
        assertTrue(on(phone.find("iv_fans")));
    }

    @Test
    public void noticePreferences() {
        Phone phone = settings("13800000001").tap("tv_notify_setting");
        assertTrue(on(phone.find("iv_switch")));
        RecyclerView list = (RecyclerView) phone.find("recycler");
        // The list holds one item per row of the backend's notice_setting table. Adding a seed row
        // changes both sides together.
        assertEquals(TestBackend.start().rows("notice_setting").size(), list.getAdapter().getItemCount());

        phone.tap("评论通知");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Turning off the comment notice stores the list ["2"] in the user's notice_off field.
        assertEquals(List.of("2"), user(1).get("notice_off"));
        // Each preference row has its own iv_switch, so the switch is looked up inside the tapped
        // label's parent row.
        View row = (View) phone.find("评论通知").getParent();
        assertFalse(on(row.findViewById(R.id.iv_switch)));
    }

}
