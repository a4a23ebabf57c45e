/*
 * Robolectric tests that edit the logged-in user's profile from the Mine tab. Photos and pickers
 * are set on the profile page itself, while nickname, school, intro, career and interests each
 * open their own page and save back. Results are checked both on screen and in user row 0 of the
 * backend, which me() reads again after each change.
 */
package com.ixvera.partner.user;

import static com.ixvera.partner.mine.MineTest.mine;
import static com.ixvera.partner.mine.MineTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.Phone;

/** Editing my profile from the Mine tab: photos and pickers on the profile, the rest on their own screens. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class UserProfileTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /**
     * Row 0 is the first seed user, the account these tests log in with.
     */
    private static Map<String, Object> me() {
        return TestBackend.start().rows("user").get(0);
    }

    @Test
    public void photosGenderBirthdayAndHometown() {
        // Storage and media permissions let the gallery picker open without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Phone phone = mine("13800000001").tap("ll_user");
        assertTrue(phone.top() instanceof UserActivity);
        // the avatar from the phone's gallery, cropped
        phone.tap("riv_user").tap("tv_photo").tap("btnCheck").tap("ps_tv_complete");
        // The background photo goes through the same gallery steps as the avatar.
        phone.tap("riv_bg").tap("tv_photo").tap("btnCheck").tap("ps_tv_complete");
        phone.tap("ll_sex").tap("女");
        phone.tap("ll_age").tap("1995年").tap("tv_finish");
        // Each picker is confirmed by its own button: tv_finish for the date, btnSubmit for the
        // region.
        phone.tap("ll_home").tap("浙江省").tap("btnSubmit");

        // The cropped avatar is stored as a .jpg, while the background keeps .png. Only the name
        // pattern is fixed.
        assertTrue(String.valueOf(me().get("avatar")).matches("u\\d+_\\w+\\.jpg"));
        assertTrue(String.valueOf(me().get("background")).matches("u\\d+_\\w+\\.png"));
        assertEquals("2", me().get("gender"));
        // Only the year is chosen in the picker, so only the year prefix is checked.
        assertTrue(String.valueOf(me().get("birthday")).startsWith("1995-"));
        assertTrue(String.valueOf(me().get("hometown")).startsWith("浙江省"));
        assertEquals("女", text(phone, "tv_sex"));
        // The shown hometown must equal the stored value in full, whatever city the picker added.
        assertEquals(me().get("hometown"), text(phone, "tv_home"));
    }

    @Test
    public void nicknameSchoolIntroCareerAndInterests() {
        Phone phone = mine("13800000001").tap("ll_user");
        phone.tap("ll_nick").type("et_name", "小明明").tap("保存");
        // The school is found by typing a query, pressing enter, then tapping the result.
        phone.tap("ll_school").type("et_input", "清华").enter("et_input").tap("清华大学");
        phone.tap("ll_synopsis").type("et_content", "周末打篮球").tap("保存");
        phone.tap("ll_career").tap("工程师").tap("保存");
        phone.tap("ll_interests").tap("露营").tap("保存");

        assertTrue(phone.top() instanceof UserActivity);
        assertEquals("小明明", text(phone, "tv_name"));
        assertEquals("清华大学", text(phone, "tv_school"));
        assertEquals("工程师", text(phone, "tv_career"));
        assertEquals("周末打篮球", me().get("autograph"));
        // The stored interest ids after adding one interest. The expected list depends on the seed
        // data's earlier interests.
        assertEquals("4,5,8", me().get("interest_id"));
        phone.back();
        // Back on the Mine tab, the new nickname and intro show without a reload step.
        assertTrue(phone.shows("小明明"));
        assertEquals("周末打篮球", text(phone, "tv_desc"));
    }

    @Test
    public void emptyNicknameIsRefusedWithTheFieldsHint() {
        // iv_close empties the nickname field before saving.
        Phone phone = mine("13800000001").tap("ll_user").tap("ll_nick").tap("iv_close").tap("保存");

        // The refusal toast reuses the field's hint text, and the page stays open.
        assertEquals(((EditText) phone.find("et_name")).getHint().toString(), ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof NickNameActivity);
        // The seed nickname is unchanged, so nothing was sent.
        assertEquals("小明", me().get("nickname"));
    }

    @Test
    public void myQrCodeWithNameAndHometown() {
        Phone phone = mine("13800000001").tap("ll_user").tap("ll_code");

        assertTrue(phone.top() instanceof CodeActivity);
        assertEquals("小明", text(phone, "tv_name"));
        // The name and address come from the seed user.
        assertEquals("上海", text(phone, "tv_address"));
        // The QR image arrives later. This waits on the main looper until a bitmap is set, and
        // fails after 10 s.
        TestBackend.idleUntil(() -> ((ImageView) phone.find("iv_image")).getDrawable() instanceof BitmapDrawable);
    }
}
