/*
 * Robolectric tests for teen mode: a 4-digit password entered twice turns it on, and the same
 * password turns it off. Each step is checked both on screen and in the backend's user row.
 */
package com.ixvera.partner.settings;

import static com.ixvera.partner.settings.SettingsTest.settings;
import static com.ixvera.partner.settings.SettingsTest.text;
import static com.ixvera.partner.settings.SettingsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.partner.MainActivity;
import com.ixvera.partner.base.utils.CacheUtil;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Teen mode: set a 4-digit password to turn it on, enter it to turn it off. */
@RunWith(RobolectricTestRunner.class)
public class TeenModeTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void turnOnAndOffWithItsPassword() {
        // The teen mode row opens its page, and tv_btn starts setting the password.
        Phone phone = settings("13800000001").tap("ll_teenage").tap("tv_btn");
        // Two different entries are refused with the mismatch toast, and the page stays on the
        // set-password step.
        phone.type("et_text", "1234").type("et_text", "5678");
        assertEquals("两次密码不一致,请重新设置", ShadowToast.getTextOfLatestToast());
        assertEquals("设置密码", text(phone, "tv_title"));

        phone.type("et_text", "1234").type("et_text", "1234");
        assertEquals("关闭青少年模式", text(phone, "tv_btn"));
        // The server keeps is_teen_mode as the string "1" and stores the password as typed.
        assertEquals("1", user(1).get("is_teen_mode"));
        assertEquals("1234", user(1).get("teen_mode_pwd"));
        phone.back();
        assertEquals("已开启", text(phone, "tv_teenage"));

        // the password popup's "forgot password" link sets the payment password
        phone.tap("ll_teenage").tap("tv_btn").tap("tv_password");
        assertTrue(phone.top() instanceof ModifyPwdActivity);
        assertEquals("Set payment password", text(phone, "center_title"));
        // A wrong password shows an error toast and leaves teen mode on in the backend.
        phone.back().type("et_text", "9999");
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        assertEquals("1", user(1).get("is_teen_mode"));

        phone.tap("tv_btn").type("et_text", "1234");
        // The correct password turns the mode off and sets the button back to its turn-on text.
        assertEquals("开启青少年模式", text(phone, "tv_btn"));
        assertEquals("0", user(1).get("is_teen_mode"));
    }

    @Test
    public void turnOnFromTheStartPopup() {
        TestBackend.login("13800000004");
        // The user status and the isStart flag are saved before launch. That way MainActivity
        // starts in the state that shows the teen mode popup.
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        Phone phone = Phone.launch();
        assertTrue(phone.top() instanceof MainActivity);

        phone.tap("Teen mode notice");
        assertEquals("青少年模式须知", text(phone, "center_title"));
        // Turning the mode on from the popup runs the same two-entry password step, this time for
        // user 4.
        phone.back().tap("Turn on teen mode").type("et_text", "2468").type("et_text", "2468");
        assertEquals("1", user(4).get("is_teen_mode"));
        assertEquals("2468", user(4).get("teen_mode_pwd"));
    }
}
