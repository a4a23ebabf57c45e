/*
 * Opens the interest tag screen as user 4, adds two tags and saves. It checks the stored
 * interest_id and the move to RecommendationGroupActivity, then joins a recommended club from its
 * row and expects a club_member row for club 3 and user 4.
 */
package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class InterestTagsTest {

    @Test
    public void chooseInterestsThenJoinARecommendedClub() {
        TestBackend.reset();
        TestBackend.login("13800000004");
        // as ImproveInformationActivity opens it; the user already likes 跑步
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), InterestTagsActivity.class));
        // Saving stores "4,8,10", the existing interest plus the two chosen.
        phone.tap("露营").tap("摄影").tap("保存").tap("确定").tap("Allow");

        assertEquals("4,8,10", TestBackend.start().rows("user").get(3).get("interest_id"));
        assertEquals(RecommendationGroupActivity.class, phone.top().getClass());
        assertTrue(phone.shows("京城露营俱乐部"));

        // the join button in that club's row
        ((View) phone.find("京城露营俱乐部").getParent()).findViewById(R.id.tv_btn).performClick();
        // The click goes straight to the view instead of through Phone, so settle() runs the
        // pending work before the toast is read.
        phone.settle();

        assertEquals("加入成功", ShadowToast.getTextOfLatestToast());
        // The ids are compared with equals against Long values, so they must be stored as Long.
        assertTrue(TestBackend.start().rows("club_member").stream()
                .anyMatch(m -> m.get("club_id").equals(3L) && m.get("user_id").equals(4L)));
    }
}
