/*
 * Before each test, the organizer logs in and a location fix is planted; both tests open activity
 * 6 and go through the share menu (iv_right). Editing passes a 保存 prompt and is refused for a
 * too-short title. It then sets a title, start and end times, a price of 45 and one iv_add tap,
 * and returns to the details screen. Deleting confirms and closes the screen, removing the
 * activity and its join rows.
 */
package com.ixvera.partner.activity;

import static com.ixvera.partner.activity.EventDetailsActivityTest.details;
import static com.ixvera.partner.activity.EventDetailsActivityTest.text;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.partner.release.activity.ReleaseActivityActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** The owner edits or deletes an activity nobody else has joined, from its share menu. */
@RunWith(RobolectricTestRunner.class)
public class OwnerEditDeleteTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        EventCheckInActivityTest.locatedInShanghai();
        TestBackend.login("13800000002");
    }

    @Test
    public void ownerEdits() {
        Phone phone = details("6");

        phone.tap("iv_right").tap("tv_edit").tap("保存");
        assertTrue(phone.top() instanceof ReleaseActivityActivity);
        assertEquals("羽毛球进阶训练营", text(phone, "et_title"));
        // "羽毛球" is three characters, below the five-character minimum, so release is refused.
        phone.type("et_title", "羽毛球");
        phone.tap("tv_release");
        // a title under 5 characters: the field's hint is the answer
        assertEquals(((TextView) phone.find("et_title")).getHint().toString(), ShadowToast.getTextOfLatestToast());

        phone.type("et_title", "羽毛球进阶训练营（周末班）");
        // Each time is set through a picker: an hour, then a minute, then tv_finish.
        phone.tap("tv_start_time").tap("10时").tap("30分").tap("tv_finish");
        phone.tap("tv_end_time").tap("12时").tap("0分").tap("tv_finish");
        phone.type("tv_price", "45").tap("iv_add").tap("tv_release");

        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof EventDetailsActivity);
        assertTrue(phone.shows("羽毛球进阶训练营（周末班）"));
        assertEquals("45.00", text(phone, "tv_price"));
        // The stored row must have the new name, the price as "45.00" with two decimals, and
        // can_join_num 3 after the iv_add tap.
        assertTrue(has("active", "id", 6, "name", "羽毛球进阶训练营（周末班）", "join_money", "45.00", "can_join_num", 3));
    }

    @Test
    public void ownerDeletes() {
        Phone phone = details("6");

        phone.tap("iv_right").tap("tv_del").tap("确定");

        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.closed());
        assertFalse(has("active", "id", 6));
        // The activity's join rows must be gone as well as its own row.
        assertFalse(has("active_join", "active_id", 6));
    }
}
