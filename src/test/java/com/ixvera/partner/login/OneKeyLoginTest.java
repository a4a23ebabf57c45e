/*
 * Opens the one-key login screen, which cannot get the phone number in this environment. It checks
 * that the screen hands over to the ordinary login screen with an explanatory toast and leaves the
 * user logged out.
 */
package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.login.login.OneKeyLoginActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class OneKeyLoginTest {

    @Test
    public void unavailableOneKeyLoginFallsBackToTheLoginScreen() {
        // With a fresh backend no session is left from another test, so a false isLogin shows the
        // effect of the fallback alone.
        TestBackend.reset();
        // as AccountManger.checkLogin opens /login/login_one
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), OneKeyLoginActivity.class));

        assertEquals(LoginActivity.class, phone.top().getClass());
        assertEquals("获取手机号失败,自动切换到其他登录方式", ShadowToast.getTextOfLatestToast());
        assertFalse(AccountManger.getInstance().isLogin());
    }
}
