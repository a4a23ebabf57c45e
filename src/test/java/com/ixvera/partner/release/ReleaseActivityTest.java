/*
 * Publishes an event through ReleaseActivityActivity. A release with only a title is refused
 * because no date is set. fill then supplies the rest, one tap raises the head count, and a club
 * and a searched place are chosen before the release returns to the main screen. The stored event
 * row and the user's remaining free releases are checked afterwards. fill is shared with
 * ReleaseMenuTest, which reaches the same form through a release card.
 */
package com.ixvera.partner.release;

import static com.ixvera.partner.release.ReleaseMenuTest.main;
import static com.ixvera.partner.release.ReleaseMenuTest.photo;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.release.activity.ReleaseActivityActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import device.Phone;

/** Publishing an activity: dates, times, price, head count, place, club, images. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ReleaseActivityTest {

    /** Title, the 15th of next month 09:00-11:30, price 25.5 and one photo. */
    static void fill(Phone phone, String title) throws IOException {
        // The price is typed as 25.5 and the stored join_money reads 25.50, so it is kept with two
        // decimals.
        phone.type("et_title", title).type("et_content", "沿江骑行20公里").type("tv_price", "25.5");
        // iv_later_month moves the calendar one month ahead before the 15th is tapped, so the
        // chosen day is in the future on whatever day the run happens.
        phone.tap("tv_date").tap("iv_later_month").tap("15");
        // Each time picker takes an hour, then a minute, then tv_finish to close it.
        phone.tap("tv_start_time").tap("9时").tap("0分").tap("tv_finish");
        phone.tap("tv_end_time").tap("11时").tap("30分").tap("tv_finish");
        phone.tap("tv_select_add").tap("tv_photo").pick(photo());
    }

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void publishesAnActivity() throws IOException {
        Phone phone = main("13800000002").tap("civ_release").tap("tv_activity").tap("跑步").tap("保存");
        assertTrue(phone.top() instanceof ReleaseActivityActivity);
        phone.type("et_title", "周日滨江骑行活动").tap("tv_release");
        // no day picked yet
        assertEquals("请选择日期", ShadowToast.getTextOfLatestToast());

        fill(phone, "周日滨江骑行活动");
        // The stored can_join_num of 3 follows from this single tap on the form's starting value.
        phone.tap("iv_add");
        phone.tap("ll_club").tap("周末跑团").tap("完成");
        phone.tap("ll_location").type("et_input", "外滩").enter("et_input").tap("确定");
        assertEquals("外滩", ((android.widget.TextView) phone.find("tv_name")).getText().toString());
        phone.tap("tv_release");

        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(has("active", "name", "周日滨江骑行活动", "user_id", 2, "club_id", 1, "join_money", "25.50",
                "can_join_num", 3, "address_address", "外滩", "interest_id", 4));
        // ReleaseMenuTest needs three spends to exhaust this account, so 2 left means this publish
        // used one free release.
        assertTrue(has("user", "id", 2, "free_release_activity_num", 2));
    }
}
