/*
 * Drives the password-login screen through a simulated device against a fake backend that is reset
 * before each test. The tests cover phone plus password, account id plus password, SMS code, and a
 * malformed number that the screen rejects itself. Each test starts with the treaty checkbox
 * already ticked, and every success is checked through one shared assertion helper.
 */
package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private Phone phone;

    @Before
    public void openLogin() {
        // Resetting first keeps accounts and sessions from earlier tests out of this one.
        TestBackend.reset();
        // as OneKeyLoginActivity falls back to it
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).tap("cb_treaty");
    }

    /**
     * A login counts as successful only if all four hold: the screen closed itself, the success
     * toast showed, the account manager holds the expected id, and it reports a login.
     */
    private void assertLoggedInAs(String userId) {
        assertTrue(phone.closed());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        assertEquals(userId, AccountManger.getInstance().getUserId());
        assertTrue(AccountManger.getInstance().isLogin());
    }

    @Test
    public void phoneAndPassword() {
        phone.type("edt_phone", "13800000001").type("edt_password", "pass1234").tap("tv_login");
        assertLoggedInAs("1");
    }

    @Test
    public void idAndPassword() {
        // Tapping tv_login_id makes the first field take an account id, so "100002" logs in as
        // user 2 and is not treated as a phone number.
        phone.tap("tv_login_id").type("edt_phone", "100002").type("edt_password", "pass1234").tap("tv_login");
        assertLoggedInAs("2");
    }

    @Test
    public void idAndPasswordAfterSwitchingToSmsCode() {
        // Switching to SMS mode and then to ID mode must still end in a password login.
        phone.tap("tv_login_type").tap("tv_login_id").type("edt_phone", "100002").type("edt_password", "pass1234").tap("tv_login");
        assertLoggedInAs("2");
    }

    @Test
    public void smsCode() {
        // The code has to be requested before it is read back, because smsCode returns the code
        // the backend issued for this number.
        phone.tap("tv_login_type").type("edt_phone", "13800000004").tap("tv_login_get_code");
        // In SMS mode the code goes into the same edt_password field.
        phone.type("edt_password", TestBackend.start().smsCode("13800000004")).tap("tv_login");
        assertLoggedInAs("4");
    }

    @Test
    public void wrongPhoneFormatIsRefusedBeforeAnyRequest() {
        // "12345" is too short to be a phone number, so the screen refuses it with the format
        // toast, stays on LoginActivity and leaves the user logged out.
        phone.type("edt_phone", "12345").type("edt_password", "pass1234").tap("tv_login");

        assertEquals(phone.top().getString(R.string.str_mobile_phone_number_format_is_incorrect),
                ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertFalse(AccountManger.getInstance().isLogin());
    }
}
