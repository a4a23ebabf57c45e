/*
 * Files two reports as user 3. The first targets club 1 from its detail menu, with a reason, text
 * and one picked image. The second targets the organizer from their home page, with a reason and
 * text. Submitting with text but no reason is refused by a toast first. The report table is then
 * read for club_id, reporttype_id, image count, user_id_2 and content, with ids compared as
 * strings. The second report is read as row index 1, so it depends on the first being saved before
 * it.
 */
package com.ixvera.partner.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.homepage.HomepageActivity;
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

import device.Phone;

/** A user reports a club (reason, text, a photo) and then its organizer (reason, text). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class ClubReportTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void reportsClubAndUser() throws Exception {
        TestBackend.login("13800000003");
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), ClubDetailsActivity.class).putExtra("aid", "1"));
        phone.tap("iv_search").tap("tv_report");
        assertTrue(phone.top() instanceof ReportActivity);
        // Text alone is not enough; a reason must be chosen first.
        phone.type("et_content", "收费不透明").tap("tv_submit");
        assertEquals("请选择举报原因", ShadowToast.getTextOfLatestToast());

        phone.tap("ll_reason").tap("虚假信息").tap("确定");
        assertTrue(phone.shows("虚假信息"));
        // A small temp file starting with the PNG signature bytes is handed to the image picker
        // through pick().
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        phone.tap("tv_select_add").pick(photo.getPath()).tap("tv_submit");
        // A successful submit closes the report screen and returns to the club detail screen.
        assertTrue(phone.top() instanceof ClubDetailsActivity);
        List<Map<String, Object>> reports = TestBackend.start().rows("report");
        assertEquals("1", reports.get(0).get("club_id"));
        // Choosing "虚假信息" is stored as reporttype_id "3".
        assertEquals("3", reports.get(0).get("reporttype_id"));
        assertEquals(1, ((List<?>) reports.get(0).get("images")).size());

        phone.tap("俱乐部成员").tap("阿杰教练");
        assertTrue(phone.top() instanceof HomepageActivity);
        phone.tap("iv_right").tap("tv_report").tap("ll_reason").tap("骚扰他人").tap("确定")
                .type("et_content", "私信骚扰").tap("tv_submit");
        // The user report returns to MainActivity rather than to the home page it was opened from.
        assertTrue(phone.top() instanceof MainActivity);
        Map<String, Object> report = TestBackend.start().rows("report").get(1);
        assertEquals("2", report.get("user_id_2"));
        assertEquals("私信骚扰", report.get("content"));
    }
}
