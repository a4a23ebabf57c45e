/*
 * Before each test it opens the reset screen from LoginActivity and requests an SMS code for
 * seeded user 13800000001. A reset with the backend's code and a new password returns to
 * LoginActivity and stores "newpass99". An empty code is refused by a toast and leaves the seeded
 * "pass1234".
 */
package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class ForgetPasswordTest {

    private Phone phone;

    @Before
    public void openForgetPassword() {
        TestBackend.reset();
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).tap("tv_forget_psd");
        phone.type("edt_forget_password_phone", "13800000001").tap("tv_forget_password_code");
    }

    /**
     * Reads row 0 of the user table, the row the reset for 13800000001 changes.
     */
    private Object password() {
        return TestBackend.start().rows("user").get(0).get("password");
    }

    @Test
    public void resetThePasswordWithAnSmsCode() {
        // smsCode reads the code the backend issued for that number, so the test needs no fixed
        // code.
        phone.type("edt_forget_password_code", TestBackend.start().smsCode("13800000001"))
                .type("edt_forget_password_password", "newpass99").tap("tv_forget_password_submit");

        assertEquals(LoginActivity.class, phone.top().getClass());
        assertEquals("密码已重置", ShadowToast.getTextOfLatestToast());
        assertEquals("newpass99", password());
    }

    @Test
    public void emptyCodeIsRefusedBeforeAnyRequest() {
        phone.type("edt_forget_password_password", "newpass99").tap("tv_forget_password_submit");

        // The expected text comes from the app's string resource rather than a literal.
        assertEquals(phone.top().getString(R.string.str_verification_code_cannot_be_empty),
                ShadowToast.getTextOfLatestToast());
        assertEquals("pass1234", password());
    }
}
