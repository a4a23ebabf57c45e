/*
 * Robolectric tests of real-name certification started from the Mine tab. form() fills the shared
 * name and ID number fields. One test then picks a type, attaches two gallery photos, agrees to
 * the terms and submits, then reads the new backend row and the status page. The other test skips
 * the agreement and checks that nothing is sent.
 */
package com.ixvera.partner.user;

import static com.ixvera.partner.mine.MineTest.mine;
import static com.ixvera.partner.mine.MineTest.text;
import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.ixvera.partner.testing.TestBackend;
import com.ixvera.partner.user.authentication.AuthenticationActivity;
import com.ixvera.partner.user.authentication.RealNameAuthenticationActivity;
import com.ixvera.partner.user.authentication.SubmitResultsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

import device.Phone;

/** Real-name certification from the Mine tab: type, name, ID number, two ID photos, then its review status. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class CertificationTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /**
     * Opens the form from the Mine tab and types a name and an 18-character ID number. The type,
     * photos and agreement are left to each test.
     */
    private static Phone form() {
        Phone phone = mine("13800000001").tap("iv_authentication");
        assertTrue(phone.top() instanceof AuthenticationActivity);
        return phone.type("et_name", "王小明").type("et_id_card", "310101199805200013");
    }

    @Test
    public void submitsIdPhotosAndShowsTheReviewStatus() {
        // Granting storage and media permissions up front lets the gallery picker open without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.READ_MEDIA_IMAGES);
        Phone phone = form();
        // Picking the passport type, then tv_submit, closes the type picker.
        phone.tap("ll_type").tap("护照").tap("tv_submit");
        // Each photo goes through the same picker steps: gallery, check the first image, complete.
        phone.tap("riv_face").tap("tv_photo").tap("btnCheck").tap("ps_tv_complete");
        phone.tap("riv_portrait").tap("tv_photo").tap("btnCheck").tap("ps_tv_complete");
        phone.tap("cb_treaty").tap("tv_confirm");

        assertTrue(phone.top() instanceof SubmitResultsActivity);
        // Index 2 is the third certification row, so the seed data must hold exactly two rows
        // before this submit.
        Map<String, Object> cert = TestBackend.start().rows("certification").get(2);
        // Only the listed keys are compared. Map.equals also compares value types, so user_id must
        // be a Long, the type id the string "2" and status the integer 1.
        assertEquals(Map.of("user_id", 1L, "name", "王小明", "idcard_no", "310101199805200013", "usercertifiedtype_id", "2", "status", 1),
                Map.of("user_id", cert.get("user_id"), "name", cert.get("name"), "idcard_no", cert.get("idcard_no"),
                        "usercertifiedtype_id", cert.get("usercertifiedtype_id"), "status", cert.get("status")));
        // The uploaded file names are only checked against the u<digits>_<word>.png pattern,
        // because their middle parts vary.
        assertTrue(String.valueOf(cert.get("idcard_emblem")).matches("u\\d+_\\w+\\.png"));
        assertTrue(String.valueOf(cert.get("idcard_portrait")).matches("u\\d+_\\w+\\.png"));

        phone.tap("tv_back");
        assertTrue(phone.top() instanceof RealNameAuthenticationActivity);
        // After submitting, the status page shows the under-review text and the chosen type.
        assertEquals("待认证审核", text(phone, "tv_state"));
        assertEquals("护照", text(phone, "tv_type"));
    }

    @Test
    public void submittingWithoutAgreeingIsRefused() {
        Phone phone = form().tap("tv_confirm");

        // Without the agreement box ticked, the submit stays on the form with a toast.
        assertEquals("请阅读并同意《实名认证协议》", ShadowToast.getTextOfLatestToast());
        assertTrue(phone.top() instanceof AuthenticationActivity);
        // has() compares values as strings, so the 1 here matches a stored 1L. No row for user 1
        // means the request was never sent.
        assertFalse(has("certification", "user_id", 1));
    }
}
