/*
 * Exercises the post form in three tests. The first publishes with text, a gallery photo, a linked
 * activity, a searched place and club-only visibility, then reads back the stored row and fetches
 * the uploaded image over HTTP. The second checks paging of the place search after an empty query
 * and again after the map moves. The third has the author edit an existing post from its detail
 * page. Every test starts from the reset backend and an account logged in through
 * ReleaseMenuTest.main.
 */
package com.ixvera.partner.release;

import static com.ixvera.partner.release.ReleaseMenuTest.main;
import static com.ixvera.partner.release.ReleaseMenuTest.photo;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.PostDetailsActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

import device.Phone;

/** Publishing a post (text, photo, theme, place, linked activity, who can see it) and editing one. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ReleasePostTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void publishesAPost() throws Exception {
        Phone phone = main("13800000002").tap("civ_release").tap("tv_post").tap("跑步").tap("保存");
        // Releasing with nothing entered checks the content rule first.
        phone.tap("tv_release");
        // no text yet: the field's hint answers
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());

        // The path is kept so the bytes served by the backend can be compared with this file
        // later.
        String photo = photo();
        phone.type("et_content", "周末一起跑步").tap("tv_select_add").tap("tv_photo").pick(photo);
        phone.tap("ll_activity").tap("滨江夜跑5公里");
        // The place searched for lies in Beijing, so the stored address_city is 北京市 even though
        // main placed the device elsewhere.
        phone.tap("ll_location").type("et_input", "颐和园").enter("et_input").tap("确定");
        // ll_look sets who can see the post, and limiting it to a club stores authority 2 with
        // that club's id 1.
        phone.tap("ll_look").tap("关联俱乐部").tap("周末跑团").tap("完成");
        assertEquals("周末跑团", ((android.widget.TextView) phone.find("tv_look")).getText().toString());
        phone.tap("tv_release");

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(has("post", "name", "周末一起跑步", "user_id", 2, "interest_id", 4, "active_id", 3,
                "authority", 2, "club_id", 1, "draft", 0, "address_address", "颐和园", "address_city", "北京市"));
        // the photo went up to the backend and is served under /images
        Map<String, Object> post = TestBackend.start().rows("post").stream()
                .filter(r -> "周末一起跑步".equals(r.get("name"))).findFirst().get();
        // images holds file names, and the first is the uploaded photo's name on the backend.
        String file = ((List<?>) post.get("images")).get(0).toString();
        // partner.host holds the backend's base URL, and the image fetched from its /images path
        // must match the picked file byte for byte.
        try (InputStream in = new URL(System.getProperty("partner.host") + "/images/" + file).openStream()) {
            assertArrayEquals(Files.readAllBytes(Paths.get(photo)), in.readAllBytes());
        }
    }

    @Test
    public void placeSearchLoadsMoreAfterAnEmptySearch() {
        Phone phone = main("13800000002").tap("civ_release").tap("tv_post").tap("跑步").tap("保存").tap("ll_location");
        // An empty query runs first and a common character second, so the count below shows that
        // paging continues the second search.
        phone.type("et_input", "无此地").enter("et_input").type("et_input", "路").enter("et_input");
        ((com.scwang.smartrefresh.layout.api.RefreshLayout) phone.find("srl_refresh")).autoLoadMore();
        // settle lets the load-more request finish before the items are counted.
        phone.settle();

        androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) phone.find("rv_content");
        // The second search plus one extra page leaves 20 items in the list.
        assertEquals(20, list.getAdapter().getItemCount());

        // dragging the map lists the first page around its new centre
        ((com.amap.api.maps.MapView) phone.find("mv_map")).getMap().moveCamera(com.amap.api.maps.CameraUpdateFactory.newCameraPosition(
                new com.amap.api.maps.model.CameraPosition(new com.amap.api.maps.model.LatLng(39.999982, 116.275461), 19, 0, 0)));
        // Moving the map replaces the list rather than extending it, leaving one item.
        phone.settle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(phone.shows("颐和园"));
    }

    @Test
    public void authorEditsAPost() {
        // 帖子 switches the main screen to posts, and the post is then opened by its text.
        Phone phone = main("13800000002").tap("帖子").tap("本周六滨江夜跑，报名通道已开！");
        phone.tap("iv_other_more").tap("tv_edit");
        assertEquals("本周六滨江夜跑，报名通道已开！", ((android.widget.TextView) phone.find("et_content")).getText().toString());
        assertEquals("外滩", ((android.widget.TextView) phone.find("tv_location")).getText().toString());
        phone.type("et_content", "本周日滨江夜跑，报名通道已开！").tap("tv_release");

        assertTrue(phone.top() instanceof PostDetailsActivity);
        assertTrue(phone.shows("本周日滨江夜跑，报名通道已开！"));
        // images and active_id keep their old values, so editing the text leaves the photo and the
        // linked activity in place.
        assertTrue(has("post", "id", 2, "name", "本周日滨江夜跑，报名通道已开！", "images", "[post2.png]", "active_id", 3));
    }
}
