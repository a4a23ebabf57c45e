/*
 * Tests the Mine tab and provides helpers that other Mine tests import. mine logs in a seed
 * account, saves the user status and opens the home screen on the Mine tab; text reads a
 * TextView's text by id. The single test checks the profile header, the activity, club and post
 * counts and lists, and that collecting a club writes a collect row.
 */
package com.ixvera.partner.mine;

import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.base.utils.CacheUtil;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


import device.Phone;

/** The Mine tab: my profile header and my activities, clubs, posts, favourites and likes. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MineTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /** The Mine tab of the home screen, logged in as this seed account. */
    public static Phone mine(String phone) {
        // The login and user status must be in place before MainActivity is opened.
        TestBackend.login(phone);
        new CacheUtil().saveUserStatus(1);
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).tap("ll_mine_tab");
    }

    public static String text(Phone phone, String id) {
        // find must return a TextView for the id, or the cast throws ClassCastException.
        return ((TextView) phone.find(id)).getText().toString();
    }

    @Test
    public void showsMyActivitiesClubsPostsFavouritesAndLikes() {
        Phone phone = mine("13800000001");
        assertEquals("UID：100001", text(phone, "tv_user_id"));
        assertEquals("周末想找人打球", text(phone, "tv_desc"));
        // The counts in these tab titles come from user 1's seeded data: three activities, one
        // club and one post.
        assertTrue(phone.shows("活动(3)") && phone.shows("俱乐部(1)") && phone.shows("帖子(1)"));
        assertTrue(phone.shows("莫干山徒步两日"));
        phone.tap("已收藏");
        assertTrue(phone.shows("滨江夜跑5公里"));

        phone.tap("俱乐部(1)").tap("我加入的");
        assertTrue(phone.shows("周末跑团"));
        phone.tap("tv_coll");
        // Collecting the club must add a collect row for club 1 and user 1 with the collect_type
        // value shown.
        assertTrue(has("collect", "collect_type", 3, "collect_id", 1, "user_id", 1));

        phone.tap("帖子(1)");
        assertTrue(phone.shows("第一次参加晨跑，认识了好多朋友！"));
        phone.tap("收藏");
        assertTrue(phone.shows("北京周边露营地推荐"));
        phone.tap("赞过");
        assertTrue(phone.shows("本周六滨江夜跑，报名通道已开！"));
    }
}
