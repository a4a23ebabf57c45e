/*
 * Checks that each ARouter path in ROUTES lands on the class paired with it, navigating every time
 * from one bare activity built by Robolectric. Each navigation carries a "from" string extra. A
 * non-null result is taken as a Fragment and checked by class name and arguments. A null result
 * means an activity was started, so the Intent is read back from the launching activity's shadow
 * and checked by component and extra. The main looper is idled after each navigation so anything
 * it queued has run before the checks read it.
 */
package com.ixvera.partner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Every ARouter path the app's code navigates to reaches its screen. (/mine/successf, used by
 * FeedBackActivity's report branch, is in no route table.)
 */
@RunWith(RobolectricTestRunner.class)
public class RoutesTest {

    /**
     * Each row holds {route path, fully qualified class name}. The path is also the assertion
     * message, so a failure names the route that broke. Adding a screen to the checks means adding
     * one row here.
     */
    private static final String[][] ROUTES = {
            {"/city/city", "com.ixvera.partner.city.SelectCityActivity"},
            {"/club/club_details", "com.ixvera.partner.club.ClubDetailsActivity"},
            {"/club/report", "com.ixvera.partner.club.ReportActivity"},
            {"/club/share_users", "com.ixvera.partner.club.ChooseShareUsersActivity"},
            {"/event/event_details", "com.ixvera.partner.activity.EventDetailsActivity"},
            {"/event/pay", "com.ixvera.partner.activity.ImmediatePaymentActivity"},
            {"/explore/explore_fragment", "com.ixvera.partner.explore.ExploreFragment"},
            {"/home/home_fragment", "com.ixvera.partner.home.HomeFragment"},
            {"/homepage/home_page", "com.ixvera.partner.homepage.HomepageActivity"},
            {"/login/interest", "com.ixvera.partner.login.InterestTagsActivity"},
            {"/login/login_one", "com.ixvera.partner.login.login.OneKeyLoginActivity"},
            {"/main/main", "com.ixvera.partner.MainActivity"},
            {"/map/select", "com.ixvera.partner.map.SelectLocationActivity"},
            {"/member/member_organizer", "com.ixvera.partner.member.MemberOrganizerActivity"},
            {"/member/member_pay", "com.ixvera.partner.member.PayResultsActivity"},
            {"/message/announcement", "com.ixvera.partner.message.notice.AnnouncementDetailsActivity"},
            {"/message/message_fragment", "com.ixvera.partner.message.MessageFragment"},
            {"/mine/coupon_center", "com.ixvera.partner.mine.coupons.CouponCenterActivity"},
            {"/mine/evaluate", "com.ixvera.partner.mine.activity.EvaluateActivity"},
            {"/mine/event_check_in", "com.ixvera.partner.mine.activity.EventCheckInActivity"},
            {"/mine/mine", "com.ixvera.partner.mine.MineFragment"},
            {"/post/post_datils", "com.ixvera.partner.PostDetailsActivity"},
            {"/release/choose_theme", "com.ixvera.partner.release.post.ChooseThemeActivity"},
            {"/release/club_expenses", "com.ixvera.partner.release.club.ClubExpensesActivity"},
            {"/release/release_post", "com.ixvera.partner.release.post.ReleasePostActivity"},
            {"/search/search", "com.ixvera.partner.search.SearchActivity"},
            {"/settings/activity_modify_pwd_pay", "com.ixvera.partner.settings.ModifyPayPwdActivity"},
            {"/settings/change_password", "com.ixvera.partner.settings.ChangePasswordActivity"},
            {"/settings/feedback_record", "com.ixvera.partner.settings.FeedbackRecordActicity"},
            {"/settings/modifyPhone", "com.ixvera.partner.settings.ModifyPhoneActivity"},
            {"/settings/modifyPwd", "com.ixvera.partner.settings.ModifyPwdActivity"},
            {"/settings/modify_old", "com.ixvera.partner.settings.OldPasswordActivity"},
            {"/settings/modify_password", "com.ixvera.partner.settings.ModifyPasswordActivity"},
            {"/settings/settings", "com.ixvera.partner.settings.SettingActivity"},
            {"/user/authentication", "com.ixvera.partner.user.authentication.AuthenticationActivity"},
            {"/user/real_name_authentication", "com.ixvera.partner.user.authentication.RealNameAuthenticationActivity"},
            {"/user/user", "com.ixvera.partner.user.UserActivity"},
    };

    @Test
    public void everyPathReachesItsScreen() {
        // One launcher serves every route. getNextStartedActivity removes the Intent it returns,
        // so each pass reads the start made by its own navigation, as long as that navigation
        // started exactly one activity.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        for (String[] route : ROUTES) {
            // navigation(from) returns the target object for a fragment route and null after
            // starting an activity, and the branch below is chosen on that. The "from" = "test"
            // extra is what both branches later read back.
            Object fragment = ARouter.getInstance().build(route[0]).withString("from", "test").navigation(from);
            // Runs the work the navigation queued on the main looper before anything is asserted.
            shadowOf(Looper.getMainLooper()).idle();
            if (fragment != null) {
                assertEquals(route[0], route[1], fragment.getClass().getName());
                // The cast assumes every non-null result is an androidx Fragment. The postcard's
                // extras must show up as the fragment's arguments, so "from" has to read "test"
                // there.
                assertEquals(route[0], "test", ((Fragment) fragment).getArguments().getString("from"));
            } else {
                // In the null branch, assertNotNull fails with the route as its message when no
                // activity was started.
                Intent started = shadowOf(from).getNextStartedActivity();
                assertNotNull(route[0], started);
                assertEquals(route[0], route[1], started.getComponent().getClassName());
                assertEquals(route[0], "test", started.getStringExtra("from"));
            }
        }
    }
}
