/*
 * Covers the local draft flow for posts. Saving a draft from the post form is refused until a
 * photo is attached, and the saved draft is then reached from the Mine tab. Opening it lets the
 * text be edited and published, which removes it from the draft list and stores a post row with
 * draft 0. A second test deletes a draft that is already in the reset data for the other account
 * and checks that the post row with id 4 is gone.
 */
package com.ixvera.partner.release;

import static com.ixvera.partner.release.ReleaseMenuTest.main;
import static com.ixvera.partner.release.ReleaseMenuTest.photo;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.mine.post.LocalDraftActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import device.Phone;

/** My post drafts: saved from the post form, reopened and published, or deleted. */
@RunWith(RobolectricTestRunner.class)
public class LocalDraftTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void savesADraftThenPublishesIt() throws IOException {
        Phone phone = main("13800000002").tap("civ_release").tap("tv_post").tap("跑步").tap("保存");
        // tv_save opens a confirmation whose 保存 button performs the save, so the same two taps are
        // repeated once the photo is added.
        phone.type("et_content", "草稿：周日夜跑路线").tap("tv_save").tap("保存");
        // no photo yet
        assertEquals("请上传图片", ShadowToast.getTextOfLatestToast());
        phone.tap("tv_select_add").tap("tv_photo").pick(photo());
        phone.tap("tv_save").tap("保存");
        assertEquals("已存为草稿", ShadowToast.getTextOfLatestToast());

        // Drafts are reached through the Mine tab, its post entry and the pending-draft banner,
        // which counts one draft at this point.
        phone.tap("ll_mine_tab").tap("帖子(").tap("有1篇动态待发布");
        assertTrue(phone.top() instanceof LocalDraftActivity);
        // Publishing from the draft stores the edited text, not the draft's text.
        phone.tap("草稿：周日夜跑路线").type("et_content", "周日夜跑路线").tap("tv_release");

        // After publishing, the user stays on LocalDraftActivity rather than returning to the main
        // screen.
        assertTrue(phone.top() instanceof LocalDraftActivity);
        assertFalse(phone.shows("草稿：周日夜跑路线"));
        assertTrue(has("post", "name", "周日夜跑路线", "user_id", 2, "draft", 0));
    }

    @Test
    public void deletesADraft() {
        Phone phone = main("13800000001").tap("ll_mine_tab").tap("帖子(").tap("有1篇动态待发布");
        assertTrue(phone.shows("草稿：下次想约篮球"));
        // iv_delete only asks for confirmation, and the draft is deleted after 确定.
        phone.tap("iv_delete").tap("确定");

        assertFalse(phone.shows("草稿：下次想约篮球"));
        assertFalse(has("post", "id", 4));
    }
}
