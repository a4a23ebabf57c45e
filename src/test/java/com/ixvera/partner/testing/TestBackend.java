package com.ixvera.partner.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.Map;
import java.util.function.BooleanSupplier;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.base.manager.AccountManger;
import com.ixvera.partner.base.utils.CommonConfig;
import com.ixvera.partner.login.bean.LoginResponse;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;

/**
 * The backend stand-in for tests: start() runs one BackendServer per class loader (per Robolectric
 * sandbox, so in practice one per JVM) on a free port of 127.0.0.1 and points partner.host at it,
 * which BaseRequestApi reads once: TestAppApplication calls it before the app starts in every
 * Robolectric test.
 */
public final class TestBackend {

    private static BackendServer server;

    private TestBackend() {
    }

    public static synchronized BackendServer start() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("partner.host", "http://127.0.0.1:" + server.getPort());
        }
        return server;
    }

    /**
     * Back to the seed data.
     */
    public static void reset() {
        start().reset();
    }

    /** Whether the backend's table has a row with these field values (key, value, key, value, ...). */
    public static boolean has(String table, Object... kv) {
        for (Map<String, Object> row : start().rows(table)) {
            boolean all = true;
            for (int i = 0; i < kv.length; i += 2) all &= String.valueOf(kv[i + 1]).equals(String.valueOf(row.get(kv[i])));
            if (all) return true;
        }
        return false;
    }

    /**
     * Runs the main looper's tasks (where network answers arrive) until done holds; fails after 10 s.
     */
    public static void idleUntil(BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting on the main looper");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Logs in as a seed account with LoginPresenter's request (password pass1234) and keeps the
     * answer as LoginActivity does, for tests of jobs that start logged in.
     */
    public static void login(String phone) {
        LoginResponse[] answer = new LoginResponse[1];
        ProRequest.get(RuntimeEnvironment.getApplication())
                .setUrl(LoginRequestApi.getUrl("/api/m5234/5c78dbfd977cf"))
                .addParam("account", phone)
                .addParam("account_type", "mobile")
                .addParam("password", "pass1234")
                .build()
                .postAsync(new ICallback<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse data) {
                        answer[0] = data;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        fail("login failed: " + code + " " + msg);
                    }
                });
        idleUntil(() -> answer[0] != null);
        AccountManger.getInstance().setUserToken(answer[0].data.userinfo.user_token);
        AccountManger.getInstance().setUserInfo(answer[0].data.userinfo);
        AccountManger.getInstance().loginTim();
        CommonConfig.setHeaders();
    }
}
