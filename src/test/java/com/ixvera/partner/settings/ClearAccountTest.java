/*
 * Walks through cancelling an account. The steps are the warning notice, choosing the self-written
 * reason (which must be filled in before going on), the check step and a final confirmation. After
 * that the user row is marked as cancelling with the reason and its type. Coming back and trying
 * again while the application is under review only shows a toast and stays in settings.
 */
package com.ixvera.partner.settings;

import static com.ixvera.partner.settings.SettingsTest.settings;
import static com.ixvera.partner.settings.SettingsTest.text;
import static com.ixvera.partner.settings.SettingsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Cancelling the account: the notice, a reason, a second confirmation, then the review. */
@RunWith(RobolectricTestRunner.class)
public class ClearAccountTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void applyToCancelWithAReasonOfMyOwn() {
        Phone phone = settings("13800000004").tap("tv_account_clear");
        assertTrue(phone.top() instanceof ClearAccountActivity);
        assertEquals("账号注销后，数据将无法恢复，请谨慎操作。", text(phone, "tv_clear_start_tip").trim());

        // 其他 is the reason option that reveals the free-text field.
        phone.tap("tv_start_write_clear").tap("其他");
        assertTrue(phone.shows("ed_write_reason"));
        phone.tap("tv_write_next");
        assertEquals("请填写注销原因", ShadowToast.getTextOfLatestToast());

        // tv_check_ok and then 确定 form the second confirmation, and the application is sent only
        // after 确定.
        phone.type("ed_write_reason", "换新手机号了").tap("tv_write_next").tap("tv_check_ok").tap("确定");
        assertTrue(phone.top() instanceof SubmitAccountActivity);
        assertEquals(1, ((Number) user(4).get("is_cancel")).intValue());
        assertEquals("换新手机号了", user(4).get("cancel_reason"));
        // cancel_type 3 is stored for the written reason chosen with 其他.
        assertEquals(3L, ((Number) user(4).get("cancel_type")).longValue());

        // while it is reviewed, a new application is not opened
        phone.back().tap("tv_account_clear");
        assertEquals("审核中", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof SettingActivity);
    }
}
