/*
 * Each test starts from a first SMS-code login with a new number, which lands on
 * ImproveInformationActivity, and then fills in the profile form. A full form with a gallery
 * avatar, name, birthday and gender moves on to InterestTagsActivity and saves the fields on the
 * new user's row, at index 4. Leaving the gender untouched saves "1". Submitting with no avatar is
 * refused by a toast and stays on the form.
 */
package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class ImproveInformationTest {

    private Phone phone;

    /** A new user's first login (by SMS code) opens the profile form. */
    @Before
    public void firstLogin() {
        TestBackend.reset();
        // Ticks the agreement and switches the login type before asking for a code.
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .tap("cb_treaty").tap("tv_login_type").type("edt_phone", "13900000012").tap("tv_login_get_code");
        phone.type("edt_password", TestBackend.start().smsCode("13900000012")).tap("tv_login");
        assertEquals(ImproveInformationActivity.class, phone.top().getClass());
    }

    @Test
    public void completeTheProfileWithAnAvatarFromTheGallery() {
        // the picker asks for its own read permission together with its fragment (two requests at once,
        // which Robolectric answers as one): given beforehand
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        // Goes through the two prompts, checks one image in the picker and confirms it as the
        // avatar.
        phone.tap("iv_user").tap("tv_photo").tap("同意").tap("Allow").tap("btnCheck").tap("ps_tv_complete");
        // The taps after the name set the birthday checked below, and iv_girl selects the gender
        // stored as "2".
        phone.type("et_name", "阿新").tap("tv_british").tap("tv_finish").tap("iv_girl").tap("tv_complete");

        assertEquals(InterestTagsActivity.class, phone.top().getClass());
        Map<String, Object> user = TestBackend.start().rows("user").get(4);
        assertEquals("阿新", user.get("nickname"));
        assertEquals("2", user.get("gender"));
        assertTrue(String.valueOf(user.get("birthday")).matches("\\d{4}-\\d{2}-\\d{2}"));
        // The avatar is saved as an uploaded file name of the form u<digits>_<word>.<ext>, not as
        // the local path.
        assertTrue(String.valueOf(user.get("avatar")).matches("u\\d+_\\w+\\.\\w+"));
    }

    @Test
    public void untouchedGenderKeepsTheDefault() {
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES);
        phone.tap("iv_user").tap("tv_photo").tap("同意").tap("Allow").tap("btnCheck").tap("ps_tv_complete");
        phone.type("et_name", "阿新").tap("tv_british").tap("tv_finish").tap("tv_complete");

        assertEquals(InterestTagsActivity.class, phone.top().getClass());
        // Without the iv_girl tap, the default gender "1" is saved.
        assertEquals("1", TestBackend.start().rows("user").get(4).get("gender"));
    }

    @Test
    public void noAvatarIsRefusedBeforeAnyRequest() {
        // Submitting a form with nothing filled in, not even the avatar.
        phone.tap("tv_complete");

        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        assertEquals(ImproveInformationActivity.class, phone.top().getClass());
    }
}
