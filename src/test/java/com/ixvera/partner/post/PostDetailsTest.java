/*
 * Tests a post's detail screen opened from the home feed, and provides helpers that BlockTest and
 * ShareTest reuse. openPost logs in if given a number, saves the user status and the isStart flag,
 * launches the app and opens the seed post named by POST from the posts feed. rows filters any
 * backend table on one column compared as strings. drawable reads the resource id an ImageView's
 * drawable was created from, which is how liked and collected icons are checked. The tests cover
 * reading comments and replies, likes, collects and follows, the logged-out redirect, comments
 * with images, and the author's edit and delete.
 */
package com.ixvera.partner.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.partner.MainActivity;
import com.ixvera.partner.PostDetailsActivity;
import com.ixvera.partner.base.utils.CacheUtil;
import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import device.Phone;

/** A post from the home feed: reading it, reacting to it, commenting, and its author's edit and delete. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class PostDetailsTest {

    /**
     * The feed text used to find and open the post; share tests also compare it with the title
     * carried in a post card.
     */
    public static final String POST = "第一次参加晨跑，认识了好多朋友！";

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /** A returning user (logged in when phone is given) opens the home feed's first seed post. */
    public static Phone openPost(String phone) {
        // A null phone leaves the app logged out, which the logged-out collect test relies on.
        if (phone != null) {
            TestBackend.login(phone);
        }
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        Phone p = Phone.launch().tap("帖子").tap(POST);
        // Every caller can rely on the detail screen being on top when this returns.
        assertTrue(p.top() instanceof PostDetailsActivity);
        return p;
    }

    public static List<Map<String, Object>> rows(String table, String key, Object value) {
        return TestBackend.start().rows(table).stream()
                .filter(r -> String.valueOf(value).equals(String.valueOf(r.get(key)))).collect(Collectors.toList());
    }

    static int drawable(Phone phone, String id) {
        // getCreatedFromResId gives the resource id the drawable was loaded from, so it can be
        // compared with R.mipmap constants.
        return shadowOf(((ImageView) phone.find(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void readsPostWithCommentsAndReplies() {
        Phone phone = openPost("13800000004");
        assertTrue(phone.shows("小明"));
        assertTrue(phone.shows("世纪公园晨跑10公里"));
        // Only top-level comments have pid 0, and the counter shows their number; for example, two
        // such rows give "(2)".
        long comments = rows("comment", "post_id", 1).stream().filter(c -> "0".equals(String.valueOf(c.get("pid")))).count();
        assertEquals("(" + comments + ")", ((TextView) phone.find("tv_comment_num")).getText().toString());
        assertTrue(phone.shows("欢迎常来！"));
        assertTrue(phone.shows("回复 阿杰教练: 一定会的～"));
    }

    @Test
    public void likesPostAndCommentCollectsAndFollows() {
        Phone phone = openPost("13800000004");
        phone.tap("iv_like");
        // The like label must read 2 after this user's like.
        assertEquals("2 次赞", ((TextView) phone.find("tv_like")).getText().toString());
        RecyclerView comments = (RecyclerView) phone.find("recycler");
        // The like button of the first comment is clicked directly in its row, and settle lets the
        // resulting work finish before the icon is read.
        comments.getChildAt(0).findViewById(R.id.iv_like).performClick();
        phone.settle();
        assertEquals(R.mipmap.ic_attention_like,
                shadowOf(((ImageView) comments.getChildAt(0).findViewById(R.id.iv_like)).getDrawable()).getCreatedFromResId());
        phone.tap("iv_coll").tap("tv_att");
        assertEquals(R.mipmap.ic_attention_coll, drawable(phone, "iv_coll"));
        assertEquals("已关注", ((TextView) phone.find("tv_att")).getText().toString());

        List<Map<String, Object>> likes = rows("like", "user_id", 4);
        // Each action must leave exactly one row for user 4: likes of type 1 and type 3, both on
        // target 1, one collect of type 1, and one follow of author 1.
        assertEquals(1, likes.stream().filter(l -> "1".equals(String.valueOf(l.get("type"))) && "1".equals(String.valueOf(l.get("target_id")))).count());
        assertEquals(1, likes.stream().filter(l -> "3".equals(String.valueOf(l.get("type"))) && "1".equals(String.valueOf(l.get("target_id")))).count());
        assertEquals(1, rows("collect", "user_id", 4).stream().filter(c -> "1".equals(String.valueOf(c.get("collect_type")))).count());
        assertEquals(1, rows("follow", "user_id", 4).stream().filter(f -> "1".equals(String.valueOf(f.get("idol_user_id")))).count());
    }

    @Test
    public void loggedOutCollectAsksToLogIn() {
        Phone phone = openPost(null);
        phone.tap("iv_coll");
        assertTrue(phone.top() instanceof LoginActivity);
        // The collect count stays at the one row that existed before, so a logged-out tap writes
        // nothing and only redirects to login.
        assertEquals(1, TestBackend.start().rows("collect").stream().filter(c -> "1".equals(String.valueOf(c.get("collect_type")))).count());
    }

    @Test
    public void commentsAndReplies() throws Exception {
        Phone phone = openPost("13800000004");
        phone.tap("tv_comment").tap("tv_send");
        // Sending an empty comment is refused with this toast.
        assertEquals("Write a comment", ShadowToast.getTextOfLatestToast());
        phone.type("et_input", "下次一起跑").tap("tv_send");
        assertTrue(phone.shows("下次一起跑"));

        phone.tap("iv_reply");
        assertEquals("回复 小明", ((EditText) phone.find("et_input")).getHint().toString());
        // Adding an image first asks for in-app consent and then the system permission before the
        // picker opens.
        phone.type("et_input", "我也来").tap("iv_image").tap("同意").tap("Allow");
        File photo = File.createTempFile("photo", ".png");
        // The temp file starts with the PNG signature bytes and is handed to the picker as the
        // chosen photo.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        phone.pick(photo.getPath()).tap("tv_send");
        assertTrue(phone.shows("回复 小明: 我也来"));
        assertTrue(phone.shows("riv_image"));
        assertEquals(1, rows("comment", "content", "下次一起跑").size());
        Map<String, Object> reply = rows("comment", "content", "我也来").get(0);
        // The reply's parent is comment 1 and its replied-to user is 1, and it stores one image.
        assertEquals("1", String.valueOf(reply.get("pid")));
        assertEquals("1", String.valueOf(reply.get("user_id_2")));
        assertEquals(1, ((List<?>) reply.get("images")).size());
    }

    @Test
    public void authorEditsThenDeletes() {
        Phone phone = openPost("13800000001");
        // Releasing with empty content is refused. The edited text then updates both the screen
        // and the post row, and the post keeps its link to activity 1.
        phone.tap("iv_other_more").tap("tv_edit").type("et_content", "").tap("tv_release");
        assertEquals("请输入帖子内容", ShadowToast.getTextOfLatestToast());
        phone.type("et_content", "晨跑十公里，下周继续！").tap("tv_release");
        assertTrue(phone.top() instanceof PostDetailsActivity);
        assertTrue(phone.shows("晨跑十公里，下周继续！"));
        assertTrue(phone.shows("世纪公园晨跑10公里"));
        Map<String, Object> post = rows("post", "id", 1).get(0);
        assertEquals("晨跑十公里，下周继续！", post.get("name"));
        assertEquals("1", String.valueOf(post.get("active_id")));

        // Deleting returns to the home screen, removes post 1 from the backend and drops its text
        // from the feed.
        phone.tap("iv_other_more").tap("tv_del").tap("确定");
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(rows("post", "id", 1).isEmpty());
        assertFalse(phone.shows("晨跑十公里，下周继续！"));
    }
}
