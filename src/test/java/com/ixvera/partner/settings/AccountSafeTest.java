/*
 * Drives the account and security screen for each credential. The tests bind WeChat, change the
 * login password with the old one or by SMS code, change or set the pay password, and move the
 * account to a new phone number. Assertions read user rows through SettingsTest.user and check the
 * latest toast. smsCheck types the code the backend issued for the account, so the SMS step
 * completes without a real message. A login password change ends the session and shows the login
 * screen.
 */
package com.ixvera.partner.settings;

import static com.ixvera.partner.settings.SettingsTest.settings;
import static com.ixvera.partner.settings.SettingsTest.text;
import static com.ixvera.partner.settings.SettingsTest.user;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Account and security: WeChat, the login password, the pay password and the phone. */
@RunWith(RobolectricTestRunner.class)
public class AccountSafeTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    private static Phone accountSafe(String account) {
        // Opens settings logged in as this account, then the account and security page.
        return settings(account).tap("tv_account_security");
    }

    /** At ModifyPwdActivity: asks for the code to the account's phone and enters it. */
    private static Phone smsCheck(Phone phone, String account) {
        phone.tap("tv_change_password_code");
        // The code is read only after tv_change_password_code has requested one, because that
        // request is what issues it.
        return phone.type("et_text", TestBackend.start().smsCode(account)).tap("btn_next");
    }

    private static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void bindWeChatFailsWithoutWeChat() {
        Phone phone = accountSafe("13800000003");
        assertEquals("Lily的微信", text(phone, "tv_wx_name"));
        // With no WeChat on the simulated device authorization fails, the screen stays open and
        // the stored unionid is unchanged.
        phone.tap("rl_modify_wx");
        assertEquals("授权失败", toast());
        assertTrue(phone.top() instanceof AccountSafeActivity);
        assertEquals("wx_lily", user(3).get("wx_unionid"));
    }

    @Test
    public void anAccountWithoutWeChatCanStartBindingIt() {
        // This account has no binding yet, and its tap still reaches authorization, which fails
        // the same way.
        accountSafe("13800000001").tap("rl_modify_wx");
        assertEquals("授权失败", toast());
    }

    @Test
    public void changeTheLoginPasswordWithTheOldOne() {
        Phone phone = accountSafe("13800000001").tap("rl_modify_pwd").tap("tv_old_password");
        assertTrue(phone.top() instanceof OldPasswordActivity);
        // The new and confirm values differ at first, so the mismatch is reported and the stored
        // password is untouched.
        phone.type("edt_modify_old_password", "pass1234").type("edt_modify_new_password", "abc12345")
                .type("edt_modify_password", "abc54321").tap("tv_modify_password_submit");
        assertEquals("两次密码输入不一致", toast());
        assertEquals("pass1234", user(1).get("password"));

        phone.type("edt_modify_password", "abc12345").tap("tv_modify_password_submit");
        assertEquals("abc12345", user(1).get("password"));
        // After a successful change the session is cleared and the login field is on screen.
        assertFalse(AccountManger.getInstance().isLogin());
        assertTrue(phone.shows("edt_phone"));
    }

    @Test
    public void changeTheLoginPasswordBySmsCode() {
        Phone phone = accountSafe("13800000001").tap("rl_modify_pwd").tap("tv_phone");
        // The number is shown masked, keeping its first three and last four digits.
        assertEquals("138****0001", text(phone, "tv_phone"));
        smsCheck(phone, "13800000001");
        assertTrue(phone.top() instanceof ModifyPasswordActivity);
        phone.type("edt_modify_new_password", "abc12345").type("edt_modify_password", "abc12345")
                .tap("tv_modify_password_submit");
        assertEquals("abc12345", user(1).get("password"));
        assertFalse(AccountManger.getInstance().isLogin());
        assertTrue(phone.shows("edt_phone"));
    }

    @Test
    public void changeThePayPasswordWithTheOldOne() {
        Phone phone = accountSafe("13800000002").tap("rl_modify_pay").tap("tv_old_password");
        assertTrue(phone.top() instanceof ModifyPayPwdActivity);
        // The field acts as soon as six digits are typed, with no submit tap; a wrong value is
        // rejected and the hint asks for the current password again.
        phone.type("et_text", "000000");
        assertEquals("支付密码错误", toast());
        assertEquals(phone.top().getString(R.string.str_Please_enter_payment_password_to_verify_your_identity),
                text(phone, "tv_hint"));

        // The old password, the new one and the new one again are typed into the same field as the
        // steps advance.
        phone.type("et_text", "123456").type("et_text", "654321").type("et_text", "654321");
        assertEquals(phone.top().getString(R.string.str_Modified_successfully), toast());
        assertTrue(phone.top() instanceof ChangePasswordActivity);
        assertEquals("654321", user(2).get("pay_password"));
    }

    @Test
    public void setThePayPasswordBySmsCode() {
        Phone phone = accountSafe("13800000001").tap("rl_modify_pay").tap("tv_phone");
        assertEquals(phone.top().getString(R.string.str_Set_payment_password), text(phone, "center_title"));
        smsCheck(phone, "13800000001");
        assertTrue(phone.top() instanceof ModifyPayPwdActivity);
        // Setting the pay password after an SMS check needs only the new password twice, with no
        // old one.
        phone.type("et_text", "112233").type("et_text", "112233");
        assertEquals("112233", user(1).get("pay_password"));
    }

    @Test
    public void changeThePhone() {
        Phone phone = accountSafe("13800000001").tap("rl_modify_phone");
        smsCheck(phone, "13800000001");
        assertTrue(phone.top() instanceof ModifyPhoneActivity);
        // Seven digits fail the phone number check before any code is sent.
        phone.type("edt_modify_new_phone", "1390000").tap("tv_modify_code");
        assertEquals(phone.top().getString(R.string.str_Please_enter_the_correct_phone_number), toast());

        // The code is read for the new number, because that is where it was sent.
        phone.type("edt_modify_new_phone", "13900000077").tap("tv_modify_code")
                .type("edt_modify_code", TestBackend.start().smsCode("13900000077")).tap("tv_modify_confirm");
        assertTrue(phone.top() instanceof AccountSafeActivity);
        assertEquals("13900000077", user(1).get("mobile"));
    }
}
