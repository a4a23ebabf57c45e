/*
 * Blocks a post's author from the post details menu and then lifts the block from the blacklist in
 * settings. Both the backend block table and the in-memory IM are checked at each step. Cancelling
 * the confirmation writes nothing. Confirming writes one row and makes the IM refuse messages
 * between the two users until the entry is removed.
 */
package com.ixvera.partner.post;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.PostDetailsActivity;
import com.ixvera.partner.settings.BlackListActivity;
import com.ixvera.partner.testing.TestBackend;
import com.tencent.imsdk.v2.InMemoryIM;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Blocking a post's author (backend and IM blacklists), then taking them off the blacklist. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class BlockTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        InMemoryIM.reset();
    }

    @Test
    public void blocksAuthorThenUnblocksFromBlacklist() {
        Phone phone = PostDetailsTest.openPost("13800000004");
        // Cancelling first shows that the confirmation, not the menu tap, is what writes the
        // block.
        phone.tap("iv_other_more").tap("tv_Block").tap("取消");
        assertTrue(phone.top() instanceof PostDetailsActivity);
        assertTrue(TestBackend.start().rows("block").isEmpty());

        phone.tap("iv_other_more").tap("tv_Block").tap("确定");
        assertEquals("拉黑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof MainActivity);
        // The single block row has user 4 as the blocker and author 1 as the forbidden user, and
        // the IM then rejects a message from 1 to 4 with Failure.
        assertEquals(1, PostDetailsTest.rows("block", "user_id", 4).size());
        assertEquals("1", String.valueOf(PostDetailsTest.rows("block", "user_id", 4).get(0).get("forbidden_user_id")));
        try {
            InMemoryIM.sendC2CText("1", "4", "在吗");
            fail("a blocked user's message got through");
        } catch (InMemoryIM.Failure expected) {
        }

        phone.tap("ll_mine_tab").tap("iv_setting").tap("tv_black");
        assertTrue(phone.top() instanceof BlackListActivity);
        assertTrue(phone.shows("小明"));
        // enter submits the search. "阿杰" matches no blacklisted name and hides the entry; "小"
        // brings it back so its tv_black button can remove it.
        phone.type("et_input", "阿杰").enter("et_input");
        assertFalse(phone.shows("小明"));
        phone.type("et_input", "小").enter("et_input");
        phone.tap("tv_black");
        assertFalse(phone.shows("小明"));
        assertTrue(TestBackend.start().rows("block").isEmpty());
        // Once unblocked, sending from 1 to 4 returns a message instead of throwing.
        assertNotNull(InMemoryIM.sendC2CText("1", "4", "在吗"));
    }
}
