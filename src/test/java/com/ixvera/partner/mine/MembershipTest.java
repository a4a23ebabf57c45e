/*
 * Buys an annual VIP membership and then organizer status for seed user 1 through the payment
 * screen with Alipay chosen. Payment fails in this environment, so each attempt leaves an unpaid
 * level_order row. The user row keeps vip 0 and organizer "0", and the header keeps saying no
 * status is active.
 */
package com.ixvera.partner.mine;

import static com.ixvera.partner.mine.MineTest.mine;
import static com.ixvera.partner.mine.MineTest.text;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.activity.ImmediatePaymentActivity;
import com.ixvera.partner.member.MemberOrganizerActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Buying VIP membership or organizer status from the Mine tab: the orders stay unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MembershipTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void vipAndOrganizerOrdersStayUnpaid() {
        Phone phone = mine("13800000001").tap("iv_member");
        assertTrue(phone.top() instanceof MemberOrganizerActivity);
        assertEquals("您当前未开通会员", text(phone, "tv_vip_time"));
        phone.tap("年度会员").tap("tv_pay");
        assertTrue(phone.top() instanceof ImmediatePaymentActivity);
        assertEquals("168.00", text(phone, "tv_price"));
        phone.tap("ll_ali").tap("tv_comment");
        // Waits for the failure toast before reading the order table, since the payment result
        // arrives later.
        TestBackend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(has("level_order", "user_id", 1, "userlevelcard_id", 2, "is_pay", 0));

        // Back returns to the membership screen, where the organizer option is chosen and paid for
        // next.
        phone.back().tap("组织者").tap("tv_pay");
        assertEquals("98.00", text(phone, "tv_price"));
        // The toast record is cleared so the second wait cannot be satisfied by the failure toast
        // left from the first purchase.
        ShadowToast.reset();
        phone.tap("ll_ali").tap("tv_comment");
        TestBackend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(has("level_order", "user_id", 1, "userlevelcard_id", 3, "is_pay", 0));
        phone.back();
        // After backing out, the header reports no organizer status.
        assertEquals("您当前未开通组织者身份", text(phone, "tv_vip_time"));
        assertTrue(has("user", "id", 1, "vip", 0, "organizer", "0"));
    }
}
