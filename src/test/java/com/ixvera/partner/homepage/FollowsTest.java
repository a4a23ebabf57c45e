/*
 * Logs in as user 2 and launches the app from its entry point. It opens the follows and fans lists
 * on the Mine tab and follows back a fan. It then follows back a new follower from the notice list
 * reached through the discover tab. After each follow-back it counts user 2's follow rows for that
 * idol through PostDetailsTest.rows and expects exactly one, so a duplicate row fails the test.
 */
package com.ixvera.partner.homepage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.partner.base.utils.CacheUtil;
import com.ixvera.partner.message.notice.AddFollowActivity;
import com.ixvera.partner.mine.FollowingActivity;
import com.ixvera.partner.post.PostDetailsTest;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import device.Phone;

/** My follows and fans (Mine tab) and new followers (Messages tab), following back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class FollowsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void seesFollowsAndFansAndFollowsBack() {
        TestBackend.login("13800000002");
        // Stored before Phone.launch() so the launch reads these values.
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        Phone phone = Phone.launch().tap("ll_mine_tab").tap("ll_follow");
        assertTrue(phone.top() instanceof FollowingActivity);
        assertTrue(phone.shows("小明"));
        assertTrue(phone.shows("互相关注"));

        phone.back().tap("ll_fans");
        assertTrue(phone.shows("我的粉丝"));
        assertTrue(phone.shows("Lily"));
        phone.tap("回关");
        // idol_user_id is compared as a string, so the check holds whether it is stored as text or
        // as a number.
        assertEquals(1, PostDetailsTest.rows("follow", "user_id", 2).stream()
                .filter(f -> "4".equals(String.valueOf(f.get("idol_user_id")))).count());

        phone.back().tap("ll_discover_tab").tap("新增关注");
        assertTrue(phone.top() instanceof AddFollowActivity);
        assertTrue(phone.shows("跑步达人 关注了你"));
        phone.tap("回关");
        assertEquals(1, PostDetailsTest.rows("follow", "user_id", 2).stream()
                .filter(f -> "3".equals(String.valueOf(f.get("idol_user_id")))).count());
        // After following back, no 回关 button remains on the notice list.
        assertFalse(phone.shows("回关"));
    }
}
