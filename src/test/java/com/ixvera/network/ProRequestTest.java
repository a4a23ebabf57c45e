/*
 * Sends the app's requests through ProRequest to TestBackend. Covered cases: a paged POST list, a
 * plain list, a GET with a query parameter, a login response class, a file upload read back by
 * URL, and an HTTP 404 reaching onFail. Each test builds a Result callback and blocks in await
 * until one of its methods has run. setUp resets TestBackend before each test.
 */
package com.ixvera.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.ixvera.network.core.ICallback;
import com.ixvera.partner.BaseRequestApi;
import com.ixvera.partner.HomeRequestApi;
import com.ixvera.partner.LoginRequestApi;
import com.ixvera.partner.PostRequestApi;
import com.ixvera.partner.SettingsRequestApi;
import com.ixvera.partner.base.bean.FileUploadModel;
import com.ixvera.partner.base.bean.TreatyBean;
import com.ixvera.partner.base.http.MyBaseListResponse;
import com.ixvera.partner.base.http.MyBasePageListResponse;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.common.model.HomePostModel;
import com.ixvera.partner.home.model.BannerModel;
import com.ixvera.partner.login.bean.LoginResponse;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * The app's requests, as its screens send them, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class ProRequestTest {

    /**
     * What reached the callback.
     */
    static class Result<T> implements ICallback<T> {
        /**
         * Set by onSuccess; stays null when the request fails.
         */
        T data;
        /**
         * Set by onFail to the code, a space, then the message.
         */
        String fail;

        @Override
        public void onSuccess(T data) {
            this.data = data;
        }

        @Override
        public void onFail(int code, String msg) {
            fail = code + " " + msg;
        }

        /**
         * Drives TestBackend until either callback has run, then returns data, which is null after
         * a failure.
         */
        T await() {
            TestBackend.idleUntil(() -> data != null || fail != null);
            return data;
        }
    }

    private Application app;

    @Before
    public void setUp() {
        TestBackend.reset();
        app = RuntimeEnvironment.getApplication();
    }

    @Test
    public void pageListComesBackParsed() {
        // The empty braces make an anonymous subclass whose class signature keeps the full generic
        // response type, where reflection can read it.
        Result<MyBasePageListResponse<HomePostModel>> result = new Result<MyBasePageListResponse<HomePostModel>>() {
        };
        ProRequest.get(app).setUrl(HomeRequestApi.getUrl("/api/m5234/65b8b3ba52hqf"))
                .addParam("page", 1)
                .addParam("list_rows", 10)
                .build().postAsync(true, result);
        MyBasePageListResponse<HomePostModel> data = result.await();
        assertTrue(data.isSucc());
        assertFalse(data.data.data.isEmpty());
        // total must be at least the number of posts on this page.
        assertTrue(data.data.total >= data.data.data.size());
        assertTrue(data.data.data.get(0).post_id != null && data.data.data.get(0).user_nickname != null);
    }

    @Test
    public void listComesBackParsed() {
        Result<MyBaseListResponse<BannerModel>> result = new Result<MyBaseListResponse<BannerModel>>() {
        };
        ProRequest.get(app).setUrl(HomeRequestApi.getUrl("/api/m5234/641e624160dd0"))
                .addParam("type", 17)
                .build().postAsync(result);
        List<BannerModel> banners = result.await().data;
        assertEquals(1, banners.size());
        // Image addresses come back absolute, starting with the host named by the partner.host
        // property.
        assertTrue(banners.get(0).thumb.startsWith(System.getProperty("partner.host") + "/images/"));
    }

    @Test
    public void getSendsTheQueryAndComesBackParsed() {
        Result<MyBaseResponse<TreatyBean>> result = new Result<MyBaseResponse<TreatyBean>>() {
        };
        ProRequest.get(app).setUrl(SettingsRequestApi.getUrl("/api/m5234/641568f1b6f87"))
                .addParam("column_id", 1)
                .build().getAsync(result);
        TreatyBean treaty = result.await().data;
        assertEquals("用户协议", treaty.getName());
        assertTrue(treaty.getContent().contains("协议"));
    }

    @Test
    public void loginComesBackAsItsResponseClass() {
        Result<LoginResponse> result = new Result<LoginResponse>() {
        };
        // LoginResponse is used directly as the callback type, not wrapped in MyBaseResponse.
        ProRequest.get(app).setUrl(LoginRequestApi.getUrl("/api/m5234/5c78dbfd977cf"))
                .addParam("account", "13800000001")
                .addParam("account_type", "mobile")
                .addParam("password", "pass1234")
                .build().postAsync(true, result);
        LoginResponse response = result.await();
        assertTrue(response.isSucc());
        assertEquals("小明", response.data.userinfo.nickname);
        assertFalse(response.data.userinfo.user_token.isEmpty());
    }

    @Test
    public void uploadedFileIsServedAtItsImageUrl() throws Exception {
        File file = File.createTempFile("photo", ".png");
        // Arbitrary content; the test only checks that it comes back byte for byte.
        byte[] bytes = {(byte) 0x89, 'P', 'N', 'G', 1, 2, 3};
        Files.write(file.toPath(), bytes);
        HashMap<String, List<String>> paths = new HashMap<>();
        // The upload map ties a form field name to a list of file paths; here the field "file" has
        // one path.
        paths.put("file", Collections.singletonList(file.getPath()));
        Result<MyBaseResponse<FileUploadModel>> result = new Result<MyBaseResponse<FileUploadModel>>() {
        };
        ProRequest.get(app).setUrl(PostRequestApi.getUrl("/api/m5234/6481977a6298c"))
                .upLoadImages(paths)
                .build().uploadFiles(result);
        MyBaseResponse<FileUploadModel> data = result.await();
        assertTrue(data.isSucc(true));
        // The returned file name becomes a URL through getImageUrl and is downloaded, showing the
        // upload stored the same bytes.
        try (InputStream in = new URL(BaseRequestApi.getImageUrl(data.data.data.file)).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }

    @Test
    public void failureReachesOnFail() {
        Result<MyBaseResponse<TreatyBean>> result = new Result<MyBaseResponse<TreatyBean>>() {
        };
        ProRequest.get(app).setUrl(BaseRequestApi.getUrl("/api/m5234/no-such-path"))
                .build().postAsync(result);
        // Returns once onFail has set fail, with data still null.
        result.await();
        assertEquals(null, result.data);
        // The failure text is the assertion message, so a wrong code shows what came back.
        assertTrue(result.fail, result.fail.startsWith("404 "));
    }
}
