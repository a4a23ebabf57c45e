/*
 * Checks the gates in front of the release menu and provides the main and photo helpers used by
 * the other release tests. main logs an account into the backend, fixes the location and grants
 * permissions before MainActivity opens, so later taps meet no permission prompt. The tests cover
 * three cases: an uncertified account sent to certification, a VIP who may publish events but must
 * become an organizer to create a club, and an account whose free releases are used up and pays
 * with a card. spendFreeRelease posts straight to the backend so that the third case starts with
 * nothing free left.
 */
package com.ixvera.partner.release;

import static com.ixvera.partner.testing.TestBackend.has;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.ixvera.network.ProRequest;
import com.ixvera.network.core.ICallback;
import com.ixvera.partner.MainActivity;
import com.ixvera.partner.ReleaseRequestApi;
import com.ixvera.partner.activity.SelectCouponsActivity;
import com.ixvera.partner.base.http.MyBaseResponse;
import com.ixvera.partner.member.MemberOrganizerActivity;
import com.ixvera.partner.release.activity.ReleaseActivityActivity;
import com.ixvera.partner.release.post.ChooseThemeActivity;
import com.ixvera.partner.testing.TestBackend;
import com.ixvera.partner.user.authentication.AuthenticationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import device.Phone;

/** The release menu and its gates: certification, VIP or free releases (else a card), organizer. */
@RunWith(RobolectricTestRunner.class)
public class ReleaseMenuTest {

    /** Logged in at the main screen, at People's Square, with location and storage allowed earlier. */
    static Phone main(String account) {
        // Login comes before MainActivity opens, so the first screen loads as this account.
        TestBackend.login(account);
        // The position is set before the activity starts, so it is in place from the first screen.
        Phone.locate(31.23203, 121.475164);
        // With these granted in advance, the app's permission checks pass without a dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.MANAGE_EXTERNAL_STORAGE);
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
    }

    /** A photo in the phone's gallery. */
    static String photo() throws IOException {
        File f = File.createTempFile("photo", ".png");
        // Only a short header is written, which is enough for a readable path and for the
        // byte-for-byte comparison in ReleasePostTest.
        Files.write(f.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        // Each call creates a new temp file, so tests never share one photo.
        return f.getPath();
    }

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void uncertifiedUserIsSentToCertification() {
        // civ_release opens the menu, and tv_activity is the event entry whose certification gate
        // is tested.
        Phone phone = main("13800000001").tap("civ_release").tap("tv_activity");

        assertTrue(phone.shows("发布活动、创建小组需进行实名认证，您尚未进行认证，无法发布。"));
        phone.tap("实名认证");
        assertTrue(phone.top() instanceof AuthenticationActivity);
    }

    @Test
    public void vipPublishesButOnlyAnOrganizerCreatesAClub() {
        Phone phone = main("13800000003").tap("civ_release").tap("tv_activity");
        assertTrue(phone.top() instanceof ChooseThemeActivity);

        // back leaves the theme chooser for the main screen, so the menu can be opened again for
        // the club entry.
        phone.back().tap("civ_release").tap("tv_club");
        assertTrue(phone.shows("您并非组织者，是否要成为组织者？"));
        phone.tap("成为组织者");
        assertTrue(phone.top() instanceof MemberOrganizerActivity);
        assertTrue(phone.shows("您当前未开通组织者身份"));
    }

    @Test
    public void freeReleasesUsedUpACardPays() throws IOException {
        Phone phone = main("13800000002");
        // Three direct publishes use up this account's free releases before the menu is opened,
        // and the gate is checked when the entry is tapped.
        for (int i = 0; i < 3; i++) spendFreeRelease();

        phone.tap("civ_release").tap("tv_activity");
        assertTrue(phone.shows("您发布活动的次数已使用完"));
        phone.tap("使用卡券");
        assertTrue(phone.top() instanceof SelectCouponsActivity);
        // Picking the card leads on to the theme picker and then the form, as on the free path.
        phone.tap("活动发布卡").tap("跑步").tap("保存");
        assertTrue(phone.top() instanceof ReleaseActivityActivity);
        ReleaseActivityTest.fill(phone, "周日滨江骑行活动");
        phone.tap("tv_release");

        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(has("active", "name", "周日滨江骑行活动", "user_id", 2));
        // surplus_num of 1 is what is left on the card after this publish.
        assertTrue(has("card_order", "id", 1, "surplus_num", 1));
    }

    /** Another phone of the same account publishes an activity. */
    private static void spendFreeRelease() {
        // A one-slot array lets the anonymous callback hand back its result, because locals it
        // captures must be effectively final.
        MyBaseResponse[] answer = new MyBaseResponse[1];
        ProRequest.get(RuntimeEnvironment.getApplication())
                .setUrl(ReleaseRequestApi.getUrl("/api/m5234/65b9e4eb31f1f"))
                .addParam("name", "周末城市徒步").addParam("day", "2099-01-01").addParam("begin_time", "09:00")
                .addParam("end_time", "11:00").addParam("can_join_num", 5).addParam("join_money", 0)
                .addParam("images", "act1.png").addParam("address_province", "上海市").addParam("address_city", "上海市")
                .build()
                .postAsync(new ICallback<MyBaseResponse>() {
                    @Override
                    public void onSuccess(MyBaseResponse data) {
                        answer[0] = data;
                    }

                    @Override
                    public void onFail(int code, String msg) {
                    }
                });
        // postAsync does not wait, so idleUntil holds until onSuccess fills the slot; onFail
        // leaves the slot empty.
        TestBackend.idleUntil(() -> answer[0] != null);
        // Each of the three calls must succeed, or fewer free releases are spent and the exhausted
        // gate is not shown.
        assertEquals("发布成功", answer[0].msg);
    }
}
