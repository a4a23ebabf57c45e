/*
 * Opens a post with PostDetailsTest.openPost, as user 4 or as a guest, and taps the author name to
 * reach HomepageActivity for user 1. The fans and follows label is checked against counts from the
 * follow table before and after tapping follow, so it follows the seed data. The club, activity
 * and post tabs are checked for their items. The last step opens TUIChatActivity, which shows the
 * author's name. A guest's follow tap opens LoginActivity and writes no follow row.
 */
package com.ixvera.partner.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.post.PostDetailsTest;
import com.ixvera.partner.testing.TestBackend;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import device.Phone;

/** A post author's home page: their clubs, joined activities and posts; following them; a chat. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class HomepageTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void viewsAuthorFollowsAndChats() {
        Phone phone = PostDetailsTest.openPost("13800000004").tap("tv_name");
        assertTrue(phone.top() instanceof HomepageActivity);
        // Fans are rows with user 1 as idol, follows are rows with user 1 as follower; the label
        // below reads "<fans>粉丝 | <follows>关注".
        int fans = PostDetailsTest.rows("follow", "idol_user_id", 1).size();
        int follows = PostDetailsTest.rows("follow", "user_id", 1).size();
        assertEquals(fans + "粉丝 | " + follows + "关注", ((TextView) phone.find("tv_fans")).getText().toString());
        assertTrue(phone.shows("周末跑团"));
        phone.tap("活动(");
        assertTrue(phone.shows("世纪公园晨跑10公里"));
        phone.tap("帖子(");
        assertTrue(phone.shows(PostDetailsTest.POST));

        phone.tap("tv_btn");
        assertEquals("已关注", ((TextView) phone.find("tv_btn")).getText().toString());
        // Following adds one fan and leaves the author's follow count unchanged.
        assertEquals((fans + 1) + "粉丝 | " + follows + "关注", ((TextView) phone.find("tv_fans")).getText().toString());
        assertEquals(1, PostDetailsTest.rows("follow", "user_id", 4).stream()
                .filter(f -> "1".equals(String.valueOf(f.get("idol_user_id")))).count());

        phone.tap("tv_chat");
        assertTrue(phone.top() instanceof TUIChatActivity);
        assertTrue(phone.shows("小明"));
    }

    @Test
    public void loggedOutFollowAsksToLogIn() {
        // Passing null opens the post with no one logged in.
        Phone phone = PostDetailsTest.openPost(null).tap("tv_name").tap("tv_btn");
        assertTrue(phone.top() instanceof LoginActivity);
        // The single seeded fan row is still the only one, so the refused follow wrote nothing.
        assertEquals(1, PostDetailsTest.rows("follow", "idol_user_id", 1).size());
    }
}
