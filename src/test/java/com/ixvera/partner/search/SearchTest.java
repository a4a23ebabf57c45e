/*
 * Covers search from the main screen. A query opens the result page, where a club is collected and
 * a user followed, and the new collect and follow rows are then read from the backend. Reopening
 * search shows the query as the hint and in the history, and a new query replaces the results. An
 * empty query stays on the search page with a prompt. setUp fixes the location before any screen
 * opens; only the first test logs in.
 */
package com.ixvera.partner.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.ixvera.partner.MainActivity;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SearchTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // The location is set here, before any test opens MainActivity.
        Phone.locate(31.23203, 121.475164);
    }

    private static Phone openSearch() {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).tap("iv_search");
    }

    @Test
    public void searchThenCollectAClubFollowAUserAndFindItInHistory() {
        TestBackend.login("13800000001");
        Phone phone = openSearch().type("edit_search", "跑").tap("tv_search");
        assertTrue(phone.top() instanceof SearchResultActivity);
        assertTrue(phone.shows("滨江夜跑5公里"));

        // Tabs are chosen by their titles, and tv_coll collects the club shown on the club tab.
        phone.tap("俱乐部").tap("tv_coll");
        phone.tap("用户").tap("关注");
        assertTrue(phone.shows("已关注"));

        Map<String, Object> collect = last("collect");
        // The newest collect row stores collect_type 3 and collect_id 1 for this club.
        assertEquals(3, ((Number) collect.get("collect_type")).intValue());
        assertEquals(1, ((Number) collect.get("collect_id")).intValue());
        // The follow row links the logged-in user 1 to the followed user 4.
        Map<String, Object> follow = last("follow");
        assertEquals(1, ((Number) follow.get("user_id")).intValue());
        assertEquals(4, ((Number) follow.get("idol_user_id")).intValue());

        // opened again, the search page has the word in its history and as the top hot term
        phone.tap("rl_back").tap("rl_back").tap("iv_search");
        assertEquals("跑", ((EditText) phone.find("edit_search")).getHint().toString());
        // Tapping the stored entry reruns the earlier query, whose results include the club.
        phone.tap("tv_adapter_search");
        assertTrue(phone.top() instanceof SearchResultActivity);
        assertTrue(phone.shows("周末跑团"));
        // enter on the results page runs a new query and replaces the clubs from the previous one.
        phone.type("edit_search", "露营").enter("edit_search");
        assertTrue(phone.shows("京城露营俱乐部"));
        assertFalse(phone.shows("周末跑团"));
    }

    @Test
    public void anEmptySearchAsksForAWord() {
        Phone phone = openSearch().tap("tv_search");

        assertTrue(phone.top() instanceof SearchActivity);
        assertEquals("输入活动、俱乐部、用户名称", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Takes the last row as the newest, which relies on rows keeping insertion order; an empty
     * table makes get(-1) throw IndexOutOfBoundsException.
     */
    private static Map<String, Object> last(String table) {
        java.util.List<Map<String, Object>> rows = TestBackend.start().rows(table);
        return rows.get(rows.size() - 1);
    }
}
