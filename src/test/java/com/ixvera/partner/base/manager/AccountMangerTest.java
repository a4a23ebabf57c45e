/*
 * Checks that AccountManger keeps a login. The token and user are set through the singleton, and a
 * freshly constructed AccountManger, standing for a restart, must read them back, with the token
 * also present in CommonConfig's request headers. Logout must clear both for later instances and
 * remove the header. The tests run under BaseApplication.
 */
package com.ixvera.partner.base.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.base.app.BaseApplication;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.utils.CommonConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class AccountMangerTest {

    /**
     * Sets the token, then the user info, through the shared instance.
     */
    private static void login() {
        UserInfo user = new UserInfo();
        user.id = "7";
        user.nickname = "Ann";
        AccountManger.getInstance().setUserToken("token-7");
        AccountManger.getInstance().setUserInfo(user);
    }

    @Test
    public void loginOutlivesARestartAndRidesInTheHeaders() {
        login();

        // A new instance, rather than getInstance(), can only see what the login persisted.
        AccountManger afterRestart = new AccountManger();
        assertTrue(afterRestart.isLogin());
        assertEquals("7", afterRestart.getUserId());
        assertEquals("Ann", afterRestart.getUserInfo().nickname);
        assertEquals("token-7", CommonConfig.getHeaders().get("token"));
    }

    @Test
    public void logoutForgetsTokenAndUser() {
        login();

        AccountManger.getInstance().logout();

        AccountManger afterRestart = new AccountManger();
        assertFalse(afterRestart.isLogin());
        // After logout, getUserInfo() still returns an object, but its id is null. getUserId()
        // gives an empty string.
        assertNull(afterRestart.getUserInfo().id);
        assertEquals("", AccountManger.getInstance().getUserId());
        assertFalse(CommonConfig.getHeaders().containsKey("token"));
    }
}
