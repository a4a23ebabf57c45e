/*
 * Walks the app's launch paths through the Phone driver, with TestBackend reset before each test.
 * The paths are: a first run through the agreement, the guide and home; a later run straight to
 * home; the splash skip button; the messages tab when logged out; and the unread badge. Which path
 * a launch takes is chosen by CacheUtil's user status and the SpUtils "isStart" flag, which the
 * tests seed before launching.
 */
package com.ixvera.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.partner.base.WebViewActivity;
import com.ixvera.partner.base.utils.CacheUtil;
import com.ixvera.partner.login.LoginActivity;
import com.ixvera.partner.testing.TestBackend;
import com.tencent.imsdk.v2.InMemoryIM;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;
import device.Phone;

/** The start as a new user and a returning one go through it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class StartTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void firstRunAgreesSeesGuideThenHome() {
        Phone phone = Phone.launch();
        phone.tap("tv_registration_protocol");
        // The expected page title is the name of the agreement row whose column_id is 1.
        // findFirst().get() throws and fails the test if no such row exists.
        String terms = TestBackend.start().rows("agreement").stream()
                .filter(a -> ((Number) a.get("column_id")).intValue() == 1).findFirst().get().get("name").toString();
        assertTrue(phone.top() instanceof WebViewActivity);
        assertTrue(phone.shows(terms));
        // Going back and tapping agree without ticking the box is refused. The toast appears, the
        // user status stays -1 and the agree button is still shown.
        phone.back().tap("tv_garee");
        assertEquals("请阅读并同意协议", ShadowToast.getTextOfLatestToast());
        assertEquals(-1, new CacheUtil().getUserStatus());
        assertTrue(phone.shows("tv_garee"));

        // Ticking the box first makes the same tap save status 1. It also leaves a non-empty push
        // registration id and opens the guide.
        phone.tap("ll_check_agreement").tap("tv_garee");
        assertEquals(1, new CacheUtil().getUserStatus());
        assertFalse(JPushInterface.getRegistrationID(RuntimeEnvironment.getApplication()).isEmpty());
        assertTrue(phone.top() instanceof WelComeGuidActivity);
        // The guide's page count must equal the number of ads rows with type 16. For example,
        // three such rows must give getRealCount() == 3.
        long guides = TestBackend.start().rows("ads").stream().filter(a -> ((Number) a.get("type")).intValue() == 16).count();
        assertEquals(guides, ((Banner) phone.find("viewpager")).getRealCount());

        phone.tap("tv_into");
        assertTrue(phone.top() instanceof MainActivity);
        // Entering from the guide sets "isStart" to true. laterRunCountsDownToHomeInMyCity seeds
        // that same flag, together with status 1, to skip the guide.
        assertTrue(SpUtils.getInstance(phone.top()).getBoolean("isStart", false));
        // home asks for location first; the list loaded before the answer (no fix yet)
        phone.tap("确定").tap("Allow");
        assertEquals("上海市", ((TextView) phone.find("tv_location")).getText().toString());
        assertTrue(phone.shows("奥森草坪露营"));
    }

    @Test
    public void laterRunCountsDownToHomeInMyCity() {
        // Status 1, "isStart" true and a granted fine-location permission are all set before
        // launch, so it ends on MainActivity.
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Phone phone = Phone.launch();
        assertTrue(phone.top() instanceof MainActivity);
        // With location already granted, the list shows one activity but not 奥森草坪露营, the one the
        // first run showed before any location fix.
        assertTrue(phone.shows("羽毛球双打夜场"));
        assertFalse(phone.shows("奥森草坪露营"));
    }

    @Test
    public void skipTappedTwiceOpensTheNextScreenOnce() {
        new CacheUtil().saveUserStatus(1);
        // The splash is built directly rather than through Phone so the activities it starts can
        // be read from its own shadow.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        splash.findViewById(R.id.tv_skip).performClick();
        splash.findViewById(R.id.tv_skip).performClick();
        // the countdown's pending message comes before the system destroys the screen
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        // Status 1 is saved and no "isStart" is seeded, so the first start is the guide. The null
        // that follows shows that neither the second tap nor the countdown's end started anything
        // more.
        assertEquals(WelComeGuidActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void loggedOutMessagesTabOpensLogin() {
        new CacheUtil().saveUserStatus(1);
        // MainActivity is opened directly with no login. Tapping the ll_discover_tab tab must then
        // bring up LoginActivity.
        Phone phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        phone.tap("ll_discover_tab");
        assertTrue(phone.top() instanceof LoginActivity);
    }

    @Test
    public void badgeAddsChatUnreadToNotices() {
        TestBackend.login("13800000001");
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        Phone phone = Phone.launch();
        // The badge's starting count is read from the screen. parseInt fails the test if the badge
        // is empty or not a number.
        int notices = Integer.parseInt(((TextView) phone.find("tv_msg")).getText().toString());
        InMemoryIM.sendC2CText("2", "1", "hi");
        // settle lets the delivered chat message reach the badge. One message must then raise the
        // count by one, e.g. "2" becomes "3".
        phone.settle();
        assertEquals(String.valueOf(notices + 1), ((TextView) phone.find("tv_msg")).getText().toString());
    }
}
