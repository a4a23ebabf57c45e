package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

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
public class WeChatLoginTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void weChatAuthorisationFailsHere() {
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .tap("cb_treaty").tap("img_login_by_wchat");

        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class, phone.top().getClass());
        assertFalse(AccountManger.getInstance().isLogin());
    }

    /** The WeChat user unknown to the backend binds a new phone, as LoginActivity hands it over. */
    private static Phone bindPhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindPhoneActivity.class)
                .putExtra("qqwxmap", "{\"openid\":\"o1\",\"unionid\":\"u1\",\"wx_nickname\":\"阿微\"}");
        return Phone.open(intent).type("ed_bind_phone", "13900000011").tap("tv_bind_get_code");
    }

    @Test
    public void bindAPhoneAfterWeChatAuthorisation() {
        Phone phone = bindPhone().type("ed_bind_code", TestBackend.start().smsCode("13900000011"))
                .type("edt_password", "abc12345").tap("tv_bind_submit");

        assertEquals(ImproveInformationActivity.class, phone.top().getClass());
        Map<String, Object> user = TestBackend.start().rows("user").get(4);
        assertEquals("13900000011", user.get("mobile"));
        assertEquals("u1", user.get("wx_unionid"));
        assertEquals(String.valueOf(user.get("id")), AccountManger.getInstance().getUserId());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() {
        Phone phone = bindPhone().type("ed_bind_code", TestBackend.start().smsCode("13900000011")).tap("tv_bind_submit");

        assertEquals("Please enter password", ShadowToast.getTextOfLatestToast());
        assertEquals(4, TestBackend.start().rows("user").size());
    }
}
