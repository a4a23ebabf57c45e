/*
 * The organizer logs in before each test. The first test marks a participant of activity 2 as
 * having taken part and expects the row to switch to its joined state. The second opens the
 * quit-request list as the notice list does, agrees to a request, and checks the result view, the
 * join row and the quitting user's free_activity_num.
 */
package com.ixvera.partner.activity;

import static com.ixvera.partner.activity.EventDetailsActivityTest.details;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvera.partner.R;
import com.ixvera.partner.message.notice.ApplyActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** The organizer marks who took part and answers quit requests. */
@RunWith(RobolectricTestRunner.class)
public class ParticipantsEventActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        TestBackend.login("13800000002");
    }

    @Test
    public void organizerMarksAParticipant() {
        Phone phone = details("2");

        phone.tap("ll_join");
        assertTrue(phone.top() instanceof ParticipantsEventActivity);
        // Finding by text returns the name's own view. Its parent is taken as the list row, so
        // findViewById reaches that row's tv_join rather than the first tv_join on screen.
        View row = (View) phone.find("小明").getParent();
        row.findViewById(R.id.tv_join).performClick();
        // settle lets the row click's work finish before Phone taps again.
        phone.settle();
        phone.tap("tv_join");

        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertTrue(has("active_join", "id", 4, "is_join", 1));
        assertTrue(phone.shows("tv_join_on"));
    }

    @Test
    public void organizerAgreesToAQuit() {
        // as the notice list opens it (msg_type 3)
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ApplyActivity.class).putExtra("msg_type", "3"));
        assertTrue(phone.shows("Lily 申请退出"));

        phone.tap("tv_agree");

        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.shows("tv_result"));
        assertTrue(has("active_join", "id", 8, "exit_status", 1));
        // After agreeing, user 3's free_activity_num must read "3", compared as a String.
        assertEquals("3", String.valueOf(EventRegistrationActivityTest.user(3).get("free_activity_num")));
    }
}
