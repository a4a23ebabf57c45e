/*
 * Shares posts as IM cards. User 4 first picks WeChat, which sends nothing, then shares the post
 * with a followed user and opens it again from the private chat. Each test resets the backend and
 * the in-memory IM. To read the card as the recipient, the test logs the IM in as user 2 and
 * decodes the message into a PostMessageBean, checking its post id, title, author nickname and
 * image.
 */
package com.ixvera.partner.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.partner.PostDetailsActivity;
import com.ixvera.partner.club.ChooseShareUsersActivity;
import com.ixvera.partner.testing.TestBackend;
import com.tencent.imsdk.v2.InMemoryIM;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.PostMessageBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Phone;

/** Sharing a post to someone I follow, as an IM card that opens the post from the chat, and to WeChat, which is not installed. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ShareTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        InMemoryIM.reset();
    }

    @Test
    public void sharesPostToAFollowedUser() {
        Phone phone = PostDetailsTest.openPost("13800000004");
        phone.tap("iv_share").tap("tv_WeChat");
        assertTrue(phone.top() instanceof PostDetailsActivity);
        // Choosing WeChat keeps the detail screen on top and puts no message in the conversation
        // with user 2.
        assertTrue(InMemoryIM.getHistory("2", false).isEmpty());

        phone.tap("iv_share").tap("tv_friend");
        assertTrue(phone.top() instanceof ChooseShareUsersActivity);
        // Picking a followed user sends the card and returns to the post.
        phone.tap("阿杰教练");
        assertTrue(phone.top() instanceof PostDetailsActivity);

        // the card in the chat opens the post
        phone.back().tap("ll_discover_tab").tap("私信").tap("[帖子]").tap(PostDetailsTest.POST);
        assertTrue(phone.top() instanceof PostDetailsActivity);
        // The post reopened from the card must receive post id "1" in its intent.
        assertEquals("1", phone.top().getIntent().getStringExtra("post_id"));

        // The history is now read as user 2, so the conversation is looked up by the other party's
        // id, 4, and must hold exactly the one card.
        TUILogin.login("2", "", null);
        assertEquals(1, InMemoryIM.getHistory("4", false).size());
        PostMessageBean card = (PostMessageBean) TUIChatService.getMessageBean(InMemoryIM.getHistory("4", false).get(0));
        assertEquals("1", card.postId);
        assertEquals(PostDetailsTest.POST, card.postName);
        assertEquals("小明", card.postNickname);
    }

    @Test
    public void sharesPostWithoutImages() {
        // openPost logs in user 1 and saves the flags; post 4 is then opened directly through an
        // intent carrying its post_id.
        PostDetailsTest.openPost("13800000001");
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), PostDetailsActivity.class).putExtra("post_id", "4"));
        phone.tap("iv_share").tap("tv_friend").tap("阿杰教练");
        assertTrue(phone.top() instanceof PostDetailsActivity);

        TUILogin.login("2", "", null);
        PostMessageBean card = (PostMessageBean) TUIChatService.getMessageBean(InMemoryIM.getHistory("1", false).get(0));
        assertEquals("4", card.postId);
        // A post without images gives a card whose postImg is the empty string, not null.
        assertEquals("", card.postImg);
    }
}
