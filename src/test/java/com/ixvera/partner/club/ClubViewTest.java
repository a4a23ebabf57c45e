/*
 * Views club 1 without logging in and checks its name, two activities and a post. The member count
 * in tv_num must match the club_member rows for club 1. The test then opens the full post and
 * member lists and searches the club's activities. An empty search only shows the "搜索活动" toast,
 * while "晨跑" keeps the matching activity and drops the other.
 */
package com.ixvera.partner.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** A new user looks at a club: info, featured and recent activities, posts, members, and searches its activities. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ClubViewTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void viewsClubAndSearchesItsActivities() {
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ClubDetailsActivity.class).putExtra("aid", "1"));
        assertTrue(phone.shows("周末跑团"));
        assertTrue(phone.shows("滨江夜跑5公里"));
        assertTrue(phone.shows("世纪公园晨跑10公里"));
        assertTrue(phone.shows("本周六滨江夜跑，报名通道已开！"));
        // The count comes from the backend rather than a fixed number, so the check follows the
        // seeded members.
        long members = TestBackend.start().rows("club_member").stream().filter(m -> ((Number) m.get("club_id")).intValue() == 1).count();
        assertEquals(String.valueOf(members), ((TextView) phone.top().findViewById(R.id.tv_num)).getText().toString());

        phone.tap("全部帖子");
        assertTrue(phone.top() instanceof AllPostActivity);
        assertTrue(phone.shows("第一次参加晨跑，认识了好多朋友！"));
        phone.back().tap("俱乐部成员");
        assertTrue(phone.top() instanceof ClubMembersActivity);
        assertTrue(phone.shows("阿杰教练") && phone.shows("小明") && phone.shows("跑步达人"));

        // Pressing enter on an empty search box gives a toast instead of a search.
        phone.back().tap("edit_search").enter("edit_search");
        assertEquals("搜索活动", ShadowToast.getTextOfLatestToast());
        phone.type("edit_search", "晨跑").enter("edit_search");
        assertTrue(phone.shows("世纪公园晨跑10公里"));
        // The search must remove non-matching activities, not only show the matches.
        assertFalse(phone.shows("滨江夜跑5公里"));
    }
}
