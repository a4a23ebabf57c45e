/*
 * Robolectric tests of the settings screen: opening the agreements in a web view, the customer
 * service row, and logging out behind a confirm dialog. The static helpers here (settings, text,
 * on, user) are imported by the other settings and teen mode tests. Those helpers depend on
 * TestBackend holding seed accounts whose first user row belongs to the first seed account.
 */
package com.ixvera.partner.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.base.WebViewActivity;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.Phone;

/** The settings screen: agreements, WeChat customer service, log out. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /** Logged in as a seed account, at the settings screen as MineFragment opens it. */
    static Phone settings(String account) {
        // The login runs first, so the screen opens already logged in, just as when reached from
        // the Mine tab.
        TestBackend.login(account);
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class));
    }

    static String text(Phone phone, String id) {
        // Throws ClassCastException if the id names a view that is not a TextView.
        return ((TextView) phone.find(id)).getText().toString();
    }

    /** Whether a switch image shows open. */
    static boolean on(View switchView) {
        // A switch counts as on only when its drawable was created from the ic_switch_open
        // resource, so any other image reads as off.
        return Shadows.shadowOf(((ImageView) switchView).getDrawable()).getCreatedFromResId() == R.mipmap.ic_switch_open;
    }

    static Map<String, Object> user(int id) {
        // Maps id 1 to index 0, so it assumes the seed user rows are in id order with no gaps.
        return TestBackend.start().rows("user").get(id - 1);
    }

    @Test
    public void readTheAgreements() {
        Phone phone = settings("13800000001");
        // The settings title is compared with the str_Setting resource rather than a literal.
        assertEquals(phone.top().getString(R.string.str_Setting), text(phone, "center_title"));

        phone.tap("tv_registration");
        assertTrue(phone.top() instanceof WebViewActivity);
        assertEquals("注册协议", text(phone, "center_title"));
        assertTrue(phone.shows("web_view"));
        // Going back returns to settings, so the second agreement opens in a fresh web view page.
        phone.back().tap("tv_privacy_policy");
        assertEquals("隐私政策", text(phone, "center_title"));
    }

    @Test
    public void customerServiceNeedsWeChat() {
        // WeChat is not installed: the code opens no chat and the screen stays
        Phone phone = settings("13800000001").tap("tv_kefu");
        assertTrue(phone.top() instanceof SettingActivity);
        // No toast either: nothing at all happens while WeChat is missing.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void logOutAfterConfirming() {
        // Cancelling the dialog leaves both the login state and the current screen unchanged.
        Phone phone = settings("13800000001").tap("bt_out_login").tap("取消");
        assertTrue(AccountManger.getInstance().isLogin());
        assertTrue(phone.top() instanceof SettingActivity);

        phone.tap("bt_out_login").tap("确定");
        assertFalse(AccountManger.getInstance().isLogin());
        // Confirming clears the login and returns to MainActivity with the exit toast.
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(phone.top().getString(R.string.str_Exit_succeeded), ShadowToast.getTextOfLatestToast());
    }
}
