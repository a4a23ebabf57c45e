/*
 * Covers the help centre reached from settings: the question list, a question's detail page and
 * the feedback form. The list shows questions but not the notice item. The feedback test skips the
 * real gallery by finishing the picker screen with a PictureSelector result that holds one local
 * photo. It then submits, checks the stored feedback row and finds the entry in the feedback
 * record.
 */
package com.ixvera.partner.settings;

import static com.ixvera.partner.settings.SettingsTest.settings;
import static com.ixvera.partner.settings.SettingsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvera.partner.testing.TestBackend;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import device.Phone;

/** The help centre and its questions; feedback with a photo, and its record. */
@RunWith(RobolectricTestRunner.class)
public class HelpFeedbackTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void readAHelpQuestion() {
        Phone phone = settings("13800000001").tap("tv_feed_back");
        assertTrue(phone.top() instanceof HelperCenterActivity);
        assertTrue(phone.shows("如何创建俱乐部？"));
        assertFalse(phone.shows("平台公告：活动发布规范"));

        phone.tap("如何报名活动？");
        assertTrue(phone.top() instanceof QuestionDetailActivity);
        assertTrue(text(phone, "tv_question_content").startsWith("打开活动详情页"));
    }

    @Test
    public void sendFeedbackWithAPhotoAndSeeItsRecord() throws Exception {
        Phone phone = settings("13800000001").tap("tv_feed_back").tap("ll_feed");
        assertTrue(phone.top() instanceof FeedBackActivity);
        // 问题反馈 picks the feedback type, and submitting with no text is refused.
        phone.tap("问题反馈").tap("tv_submit");
        assertEquals(phone.top().getString(R.string.str_Please_enter_feedback_content), ShadowToast.getTextOfLatestToast());

        // tv_select_add opens the gallery screen, which is now on top and is answered below.
        phone.type("edt_content", "夜跑活动能否增加集合提醒").tap("tv_select_add");
        // the gallery (PictureSelector) hands back one photo
        File photo = File.createTempFile("photo", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Path and real path both point at the temp file, so whichever one the form reads resolves
        // to it.
        LocalMedia media = new LocalMedia();
        media.setPath(photo.getPath());
        media.setRealPath(photo.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The result is set on the picker and the picker is finished, so the form receives it as
        // from a real pick; settle delivers it.
        phone.top().setResult(Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        phone.top().finish();
        phone.settle();
        phone.tap("tv_submit");

        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof HelperCenterActivity);
        List<Map<String, Object>> rows = TestBackend.start().rows("feedback");
        Map<String, Object> mine = rows.get(rows.size() - 1);
        assertEquals("夜跑活动能否增加集合提醒", mine.get("body"));
        // type_id is compared as text, so the check holds whether the backend stores a number or a
        // string.
        assertEquals("2", String.valueOf(mine.get("type_id")));
        // thumb holds the uploaded image names, and one photo was picked.
        assertEquals(1, ((List<?>) mine.get("thumb")).size());

        // right_title on the feedback form opens the record list.
        phone.tap("ll_feed").tap("right_title");
        assertTrue(phone.top() instanceof FeedbackRecordActicity);
        assertTrue(phone.shows("夜跑活动能否增加集合提醒"));
        assertTrue(phone.shows("反馈类型：问题反馈"));
    }
}
