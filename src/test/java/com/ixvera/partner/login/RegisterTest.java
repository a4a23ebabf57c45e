/*
 * Tests registration reached from the login screen's register link. Each test starts with a fresh
 * backend, a phone number entered and an SMS code already requested. One test reads the agreement
 * in a web view, then registers and checks the new user row and the session. The other leaves the
 * code empty and checks that no user was written.
 */
package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.ixvera.partner.base.WebViewActivity;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    private Phone phone;

    @Before
    public void openRegister() {
        TestBackend.reset();
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).tap("tv_regist");
        // Requesting the code here, before either test types it, lets smsCode later return the
        // code the backend issued for 13900000009.
        phone.type("edt_phone", "13900000009").tap("tv_login_get_code");
    }

    @Test
    public void registerWithSmsCodeAfterReadingTheAgreement() {
        phone.tap("tv_agreement");
        assertEquals(WebViewActivity.class, phone.top().getClass());
        assertTrue(phone.shows("用户协议"));
        WebView web = (WebView) phone.find("web_view");
        // The agreement is loaded as inline data, not from a URL, so the check reads the data of
        // the last loadDataWithBaseURL call.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("注册即表示你同意遵守本协议"));
        phone.back();

        phone.type("edt_code", TestBackend.start().smsCode("13900000009")).type("edt_password", "abc12345")
                .tap("iv_agree_check").tap("tv_register");

        assertEquals(ImproveInformationActivity.class, phone.top().getClass());
        // The new user is found by mobile number because the backend assigns its id. Its stored
        // password must match what was typed, and its id must match the one the account manager
        // holds.
        Map<String, Object> user = TestBackend.start().rows("user").stream()
                .filter(u -> "13900000009".equals(u.get("mobile"))).findFirst().orElseThrow();
        assertEquals("abc12345", user.get("password"));
        assertEquals(String.valueOf(user.get("id")), AccountManger.getInstance().getUserId());
    }

    @Test
    public void emptyCodeIsRefusedBeforeAnyRequest() {
        phone.type("edt_password", "abc12345").tap("iv_agree_check").tap("tv_register");

        assertEquals(phone.top().getString(R.string.str_verification_code_cannot_be_empty),
                ShadowToast.getTextOfLatestToast());
        assertEquals(RegisterActivity.class, phone.top().getClass());
        // The user table still holds its four seeded rows, which shows no account was created.
        assertEquals(4, TestBackend.start().rows("user").size());
    }
}
