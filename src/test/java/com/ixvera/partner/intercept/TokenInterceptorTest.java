package com.ixvera.partner.intercept;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.network.core.NetSetting;
import com.ixvera.partner.UserRequestApi;
import com.ixvera.partner.base.app.BaseApplication;
import com.ixvera.partner.base.bean.UserInfo;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class TokenInterceptorTest {

    @Test
    public void expiredTokenLogsOut() {
        TestBackend.reset();
        Application app = RuntimeEnvironment.getApplication();
        // wired as AppApplication.onCreate wires them
        new BaseApplication().initModuleApp(app);
        AccountManger.getInstance().setUserToken("expired-token");
        NetSetting.getInstance().init(app);
        NetSetting.getInstance().setHeaders(CommonConfig.getHeaders());
        NetSetting.getInstance().addNetworkInterceptor(new TokenInterceptor());
        ARouter.init(app);
        Robolectric.buildActivity(Activity.class).setup();
        assertTrue(AccountManger.getInstance().isLogin());

        MyBaseResponse<UserInfo>[] answer = new MyBaseResponse[1];
        ProRequest.get(app).setUrl(UserRequestApi.getUrl("/api/m5234/5c78c4772da97"))
                .build().postAsync(new ICallback<MyBaseResponse<UserInfo>>() {
                    @Override
                    public void onSuccess(MyBaseResponse<UserInfo> data) {
                        answer[0] = data;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
        TestBackend.idleUntil(() -> answer[0] != null);

        assertEquals(-201, answer[0].code);
        assertFalse(AccountManger.getInstance().isLogin());
    }
}
