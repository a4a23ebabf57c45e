/*
 * Buys an activity card from the coupon centre and uses an exposure card, reaching the Mine tab
 * through MineTest.mine after a fresh backend reset. The purchase goes to the payment screen with
 * Alipay chosen, where payment fails, so the order row stays unpaid and no card appears. The
 * exposure test picks an activity and checks the card's remaining uses, its state and its usage
 * row.
 */
package com.ixvera.partner.mine;

import static com.ixvera.partner.mine.MineTest.mine;
import static com.ixvera.partner.mine.MineTest.text;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.activity.ImmediatePaymentActivity;
import com.ixvera.partner.mine.coupons.CouponDetailsActivity;
import com.ixvera.partner.mine.coupons.ExposureActivityActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Activity cards: buying one in the coupon centre, using mine. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CouponsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void buyingACardLeavesItsOrderUnpaid() {
        // Opens the coupons page, then the coupon centre icon, then the card offer whose price the
        // pay button shows.
        Phone phone = mine("13800000001").tap("ll_coupons").tap("iv_coupon").tap("活动发布卡");
        assertEquals("立即购买 ¥9.90", text(phone, "tv_pay"));
        phone.tap("tv_pay");
        assertTrue(phone.top() instanceof ImmediatePaymentActivity);
        assertEquals("9.90", text(phone, "tv_price"));
        phone.tap("ll_ali").tap("tv_comment");
        // Alipay answers on its own thread: nothing pays here
        TestBackend.idleUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));

        // The order row for user 1 and card 1 exists with is_pay 0.
        assertTrue(has("card_order", "user_id", 1, "activitycard_id", 1, "is_pay", 0));
        phone.back().back();
        // After two backs, the list of owned cards shows its empty view, because the unpaid order
        // gives no card.
        assertTrue(phone.shows("llyt_no_data"));
    }

    @Test
    public void exposureCardBoostsMyActivity() {
        Phone phone = mine("13800000003").tap("ll_coupons").tap("活动曝光卡");
        // User 3 holds an exposure card with one use left; spending it must drop surplus_num on
        // order 2 to 0 and add a card_use row for activity 5.
        assertEquals("剩余:1次", text(phone, "tv_surplus_num"));
        phone.tap("tv_user");
        assertTrue(phone.top() instanceof ExposureActivityActivity);
        phone.tap("tv_user");
        // Confirming with no activity chosen is refused with a toast, and the selection screen
        // stays open.
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast());
        phone.tap("奥森草坪露营").tap("tv_user");

        assertTrue(phone.top() instanceof CouponDetailsActivity);
        assertEquals("剩余:0次", text(phone, "tv_surplus_num"));
        assertEquals("已使用", text(phone, "tv_state"));
        assertTrue(phone.shows("奥森草坪露营"));
        assertTrue(has("card_order", "id", 2, "surplus_num", 0));
        assertTrue(has("card_use", "card_order_id", 2, "active_id", 5));
    }
}
