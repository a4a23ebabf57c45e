/*
 * Logs in, opens the interest-tag editor, and then resets the backend so the stored token is no
 * longer known. It checks that saving sends the user to the login screen, logged out.
 */
package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class TokenExpiryTest {

    @Test
    public void aForgottenTokenLogsOutAndOpensLogin() {
        TestBackend.reset();
        TestBackend.login("13800000004");
        // editing interests from Mine
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), InterestTagsActivity.class).putExtra("type", 4));

        // Resetting only after the screen has loaded is what forgets the token; the save request
        // is the first call to meet the unknown session.
        TestBackend.reset();
        phone.tap("保存");

        assertEquals(LoginActivity.class, phone.top().getClass());
        assertFalse(AccountManger.getInstance().isLogin());
    }
}
