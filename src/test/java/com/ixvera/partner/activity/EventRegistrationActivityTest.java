/*
 * Drives four sign-up paths from the detail screen. These are: free activity 3; a paid activity 6
 * signed up for free by the user logged in as user 3; activity 5 paid with a card by the
 * organizer; and activity 5 left with an unpaid order. Each test checks the screen reached, the
 * join row stored and, where it returns, the enroll button's new label. user() looks up a user row
 * and is shared with ParticipantsEventActivityTest.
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

import java.util.Map;

import device.Phone;

/** Signing up: free, with a free paid sign-up, with a card, or with an order left unpaid. */
@RunWith(RobolectricTestRunner.class)
public class EventRegistrationActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void signsUpForAFreeActivity() {
        TestBackend.login("13800000001");
        Phone phone = details("3");

        phone.tap("立即报名");
        // The name field starts filled with the user's nickname. Clearing it and submitting is
        // refused with a toast before anything is stored.
        assertEquals("小明", text(phone, "et_name"));
        phone.type("et_name", "");
        phone.tap("tv_submit");
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());

        phone.type("et_name", "王小明").tap("tv_submit");
        assertTrue(phone.top() instanceof PaymentSuccessfulActivity);
        assertTrue(phone.shows("提交成功"));
        assertTrue(has("active_join", "active_id", 3, "user_id", 1, "name", "王小明", "pay_status", 1));
        phone.tap("tv_back");
        assertEquals("已报名", text(phone, "tv_enroll"));
    }

    @Test
    public void vipUsesAFreePaidSignUp() {
        TestBackend.login("13800000003");
        Phone phone = details("6");

        phone.tap("立即报名").tap("tv_submit");

        assertTrue(phone.top() instanceof PaymentSuccessfulActivity);
        assertTrue(has("active_join", "active_id", 6, "user_id", 3, "pay_status", 1, "free", 1));
        // After the free sign-up the user's free_activity_num reads 1. It is compared as a String,
        // so the check holds whether the stored number is an Integer or a Long.
        assertEquals("1", String.valueOf(user(3).get("free_activity_num")));
    }

    @Test
    public void organizerSignsUpWithACard() {
        TestBackend.login("13800000002");
        Phone phone = details("5");

        // After submit, choosing 使用卡券 opens SelectCouponsActivity, and picking the card pays. Card
        // order 1 is then checked for surplus_num 1.
        phone.tap("立即报名").tap("tv_submit").tap("使用卡券");
        assertTrue(phone.top() instanceof SelectCouponsActivity);
        phone.tap("活动发布卡");

        assertTrue(phone.top() instanceof PaymentSuccessfulActivity);
        assertTrue(has("active_join", "active_id", 5, "user_id", 2, "pay_status", 1));
        assertTrue(has("card_order", "id", 1, "surplus_num", 1));
        phone.tap("tv_back");
        assertEquals("退出活动", text(phone, "tv_enroll"));
    }

    @Test
    public void paidSignUpLeavesAnUnpaidOrder() {
        TestBackend.login("13800000001");
        Phone phone = details("5");

        // The dialog's 返回 choice leads to the payment screen with a price of 100.00, and the
        // stored order stays unpaid.
        phone.tap("立即报名").tap("iv_add").tap("tv_submit").tap("返回");
        assertTrue(phone.top() instanceof ImmediatePaymentActivity);
        assertEquals("100.00", text(phone, "tv_price"));
        phone.tap("ll_ali").tap("tv_comment");
        // Alipay answers on its own thread: nothing pays here
        TestBackend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // The join row keeps pay_status 0 with payable_money 100.00. Back on the details screen,
        // the button offers payment again.
        assertTrue(has("active_join", "active_id", 5, "user_id", 1, "payable_money", "100.00", "pay_status", 0));
        phone.back();
        assertEquals("立即支付", text(phone, "tv_enroll"));
    }

    /**
     * Scans the user table and compares ids as strings, so the stored id's numeric type does not
     * matter. A missing id throws an AssertionError and fails the calling test.
     */
    static Map<String, Object> user(long id) {
        for (Map<String, Object> row : TestBackend.start().rows("user")) {
            if (String.valueOf(id).equals(String.valueOf(row.get("id")))) return row;
        }
        throw new AssertionError("no user " + id);
    }
}
