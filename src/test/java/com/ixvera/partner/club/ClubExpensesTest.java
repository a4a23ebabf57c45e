/*
 * Drives the club renewal flow as the organizer of club 2, using the Phone driver against a
 * freshly reset TestBackend. Ordering is refused until the agreement box is ticked, and no
 * level_order row is written. Choosing the yearly plan then writes one order with payable_money
 * "298.00" and opens ImmediatePaymentActivity. A payment attempt ends in the "支付失败" toast, leaves
 * that screen on top and keeps is_pay at 0.
 */
package com.ixvera.partner.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.partner.activity.ImmediatePaymentActivity;
import com.ixvera.partner.release.club.ClubExpensesActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import device.Phone;

/** The organizer of an expired club orders its fee and tries to pay: nothing pays here, so the order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ClubExpensesTest {

    @Before
    public void setUp() {
        // Each test starts from the seeded data, so checks like the single level_order row below
        // hold.
        TestBackend.reset();
    }

    @Test
    public void organizerOrdersClubFeeThatStaysUnpaid() {
        TestBackend.login("13800000002");
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ClubDetailsActivity.class).putExtra("aid", "2"));
        phone.tap("已到期，去续费");
        assertTrue(phone.top() instanceof ClubExpensesActivity);
        assertTrue(phone.shows("组织者季度") && phone.shows("组织者年度"));

        phone.tap("提交订单");
        assertEquals("请阅读并同意《俱乐部服务协议》", ShadowToast.getTextOfLatestToast());
        // The refusal happens before any order is stored: the table is still empty.
        assertTrue(TestBackend.start().rows("level_order").isEmpty());

        // The agreement checkbox must be ticked before submitting, and the yearly plan is the one
        // priced 298.00 below.
        phone.tap("cb_treaty").tap("组织者年度").tap("提交订单");
        assertTrue(phone.top() instanceof ImmediatePaymentActivity);
        assertTrue(phone.shows("298.00"));
        List<Map<String, Object>> orders = TestBackend.start().rows("level_order");
        assertEquals(1, orders.size());
        assertEquals("298.00", orders.get(0).get("payable_money"));

        phone.tap("Alipay").tap("确认支付");
        // The payment answer arrives asynchronously, so the test waits for the failure toast;
        // asserting at once could read state from before the response.
        TestBackend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(phone.top() instanceof ImmediatePaymentActivity);
        assertEquals(0, TestBackend.start().rows("level_order").get(0).get("is_pay"));
    }
}
