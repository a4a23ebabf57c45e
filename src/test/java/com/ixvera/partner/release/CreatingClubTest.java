/*
 * Drives the club-creation form end to end on a simulated phone, using Robolectric against a
 * freshly reset test backend. A submit with only a title is refused with the region hint. The
 * region is then filled from a place search, and a description and a gallery photo are added, so
 * the submit returns to the main screen. The stored club row is checked field by field, and
 * reopening the club entry then shows the limit message instead of the form.
 */
package com.ixvera.partner.release;

import static com.ixvera.partner.release.ReleaseMenuTest.main;
import static com.ixvera.partner.release.ReleaseMenuTest.photo;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.release.club.CreatingClubActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import device.Phone;

/** An organizer creates a club: name, region and place from the POI search, images, description. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CreatingClubTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void createsAClub() throws IOException {
        // Tapping 徒步 and then 保存 picks the club's interest before the form opens, and the row
        // checked below must carry interest_id 7 for this pick.
        Phone phone = main("13800000002").tap("civ_release").tap("tv_club").tap("徒步").tap("保存");
        assertTrue(phone.top() instanceof CreatingClubActivity);
        phone.type("et_title", "浦江骑行俱乐部").tap("tv_submit");
        // no region yet: the field's hint answers
        assertEquals("请选择所在地区", ShadowToast.getTextOfLatestToast());

        // The search runs on enter and 确定 confirms the place, whose district and street address
        // end up in address_district and address_address of the stored row.
        phone.tap("tv_location").type("et_input", "外滩").enter("et_input").tap("确定");
        assertEquals("上海市上海市黄浦区", ((android.widget.TextView) phone.find("tv_location")).getText().toString());
        phone.type("et_desc", "每周末沿江骑行").tap("tv_select_add").tap("tv_photo").pick(photo());
        phone.tap("tv_submit");

        assertTrue(phone.top() instanceof MainActivity);
        // user_id 2 is the account logged in by main at the start of this test.
        assertTrue(has("club", "name", "浦江骑行俱乐部", "user_id", 2, "interest_id", 7, "address_district", "黄浦区",
                "address_address", "中山东一路外滩", "profile", "每周末沿江骑行"));
        // the third club of the three allowed
        phone.tap("civ_release").tap("tv_club");
        assertTrue(phone.shows("您最多创建3个俱乐部,当前俱乐部数量已满."));
    }
}
