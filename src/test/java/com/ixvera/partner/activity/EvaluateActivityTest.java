/*
 * Logs in and opens ended activity 1, whose rate starts at 100%. Submitting a review with no star
 * rating is refused with a toast. The test then sets stars, types text, attaches a photo and
 * submits. The details screen and the stored comment row must both reflect the new review.
 */
package com.ixvera.partner.activity;

import static com.ixvera.partner.activity.EventDetailsActivityTest.details;
import static com.ixvera.partner.activity.EventDetailsActivityTest.text;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.mine.activity.EvaluateActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import device.Phone;

/** Rating an activity that has ended. */
@RunWith(RobolectricTestRunner.class)
public class EvaluateActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void ratesAnEndedActivity() throws Exception {
        TestBackend.login("13800000004");
        Phone phone = details("1");
        assertEquals("好评率100%", text(phone, "tv_rate"));

        phone.tap("立即评价");
        assertTrue(phone.top() instanceof EvaluateActivity);
        phone.tap("tv_enroll");
        assertEquals("请选择评论星级", ShadowToast.getTextOfLatestToast());

        // Tapping the rating bar sets 3 stars, which is the start value the stored row is checked
        // for below.
        phone.tap("rb_comment_star");
        phone.type("et_content", "路线很好，下次还来");
        File photo = File.createTempFile("photo", ".png");
        // The file's first four bytes are the start of the PNG signature, so it reads as an image
        // when picked.
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        phone.tap("tv_select_add").pick(photo.getPath());
        phone.tap("tv_enroll");

        assertEquals("评论成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已结束", text(phone, "tv_enroll"));
        // one of its two reviews has 4 stars or more
        assertEquals("好评率50%", text(phone, "tv_rate"));
        // The stored row must carry the 3 stars from the tap and the exact typed text. A 3-star
        // review is below the 4-star mark, which is why the rate falls from 1 of 1 (100%) to 1 of
        // 2 (50%).
        assertTrue(has("comment", "type", 2, "active_id", 1, "user_id", 4, "start", 3, "anonymous", 1, "content", "路线很好，下次还来"));
    }
}
