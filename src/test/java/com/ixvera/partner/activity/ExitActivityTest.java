/*
 * A user who has joined paid activity 4 quits. Submitting with no reason is refused with a toast.
 * The test then picks a reason from the picker, types details and submits. The button must read
 * 退出审核中, and join row 11 must have is_exit 1, exit_status 0, activeexittype_id 2 and the typed
 * text.
 */
package com.ixvera.partner.activity;

import static com.ixvera.partner.activity.EventDetailsActivityTest.details;
import static com.ixvera.partner.activity.EventDetailsActivityTest.text;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Quitting a paid activity with a reason. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void quitsWithAReason() {
        TestBackend.login("13800000001");
        Phone phone = details("4");

        phone.tap("退出活动");
        assertTrue(phone.top() instanceof ExitActivity);
        phone.tap("tv_submit");
        assertEquals("请选择退出原因", ShadowToast.getTextOfLatestToast());

        // Opens the reason picker, selects 身体不适 and confirms. That choice is what is stored as
        // activeexittype_id 2.
        phone.tap("ll_reason").tap("身体不适").tap("tv_confirm");
        phone.type("et_content", "临时有事").tap("tv_submit");

        assertEquals("退出申请已提交，等待组织者审核", ShadowToast.getTextOfLatestToast());
        assertEquals("退出审核中", text(phone, "tv_enroll"));
        assertTrue(has("active_join", "id", 11, "is_exit", 1, "exit_status", 0, "activeexittype_id", 2, "exit_content", "临时有事"));
    }
}
