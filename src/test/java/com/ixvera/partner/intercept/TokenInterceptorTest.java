/*
 * Sends one request through ProRequest with the user token set to "expired-token" and the headers
 * rebuilt from it, then waits until the callback receives a response. It expects code -201 to
 * reach onSuccess, the account to be logged out, and OneKeyLoginActivity to be the next activity
 * started from the bare screen used as the request context.
 */
package com.ixvera.partner.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.login.login.OneKeyLoginActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Test
    public void expiredTokenLogsOutAndOpensLogin() {
        TestBackend.reset();
        // A plain activity serves as the request context, and its shadow records which screen is
        // started next.
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        AccountManger.getInstance().setUserToken("expired-token");
        // Rebuilds the request headers so that the token just set is the one sent.
        CommonConfig.setHeaders();

        // A one-element array lets the anonymous callback hand the response back to the test
        // method.
        MyBaseResponse<UserInfo>[] answer = new MyBaseResponse[1];
        ProRequest.get(screen).setUrl(UserRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        answer[0] = data;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
        // postAsync returns at once, so without this wait the assertions would read a null answer.
        TestBackend.idleUntil(() -> answer[0] != null);

        // -201 arrives as an ordinary response in onSuccess, not through onFail.
        assertEquals(-201, answer[0].code);
        assertFalse(AccountManger.getInstance().isLogin());
        assertEquals(OneKeyLoginActivity.class.getName(),
                shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
