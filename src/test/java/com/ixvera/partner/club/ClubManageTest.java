/*
 * Walks the organizer, user 2, through club 1's management screens in one sequence. The organizer
 * features all activities, deletes a post, removes a member and dissolves the club. Each action is
 * checked by its toast, by what the screen no longer shows, and by backend rows read through
 * row(). The order matters: each back() returns to the club detail screen, and dissolving deletes
 * the club row that the featuring check reads.
 */
package com.ixvera.partner.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import device.Phone;

/** The organizer features activities, deletes a post, removes a member and closes the club. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ClubManageTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /**
     * Finds a row by id through Number.longValue, so Integer and Long ids both match; it returns
     * null when none matches, which the deletion checks compare against.
     */
    private static Map<String, Object> row(String table, long id) {
        List<Map<String, Object>> rows = TestBackend.start().rows(table);
        return rows.stream().filter(r -> ((Number) r.get("id")).longValue() == id).findFirst().orElse(null);
    }

    @Test
    public void organizerManagesClub() {
        TestBackend.login("13800000002");
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ClubDetailsActivity.class).putExtra("aid", "1"));

        phone.tap("全部活动");
        assertTrue(phone.top() instanceof AllActivitiesUserActivity);
        phone.tap("管理").tap("设为精选");
        // Tapping feature with nothing selected is refused with a toast.
        assertEquals("请选择活动", ShadowToast.getTextOfLatestToast());
        phone.tap("全选").tap("设为精选");
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        // Select all stores activities 1 and 3 as a list of Long in the club's active_ids.
        assertEquals(List.of(1L, 3L), row("club", 1).get("active_ids"));

        phone.back().tap("全部帖子").tap("管理").tap("iv_other").tap("删除").tap("确定");
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.shows("本周六滨江夜跑，报名通道已开！"));
        assertEquals(null, row("post", 2));

        // The removed member, 小明, is user 1 according to the membership check below.
        phone.back().tap("俱乐部成员").tap("移出");
        assertEquals("已移除", ShadowToast.getTextOfLatestToast());
        assertFalse(phone.shows("小明"));
        assertFalse(TestBackend.start().rows("club_member").stream()
                .anyMatch(m -> ((Number) m.get("club_id")).intValue() == 1 && ((Number) m.get("user_id")).intValue() == 1));

        phone.back().tap("iv_search").tap("tv_del").tap("确定");
        assertEquals("俱乐部已解散", ShadowToast.getTextOfLatestToast());
        // Dissolving closes the detail screen as well as deleting the club row.
        assertTrue(phone.closed());
        assertEquals(null, row("club", 1));
    }
}
