/*
 * Tests the Messages tab as user 2 against the fake backend and an in-memory IM. It covers notices
 * and their unread dots, activity group chats and their member lists, archived read-only groups,
 * and blocking a one-to-one peer. setUp resets both fakes, logs in, saves the user status and the
 * isStart flag, and grants fine location before any screen is launched. Tests that need IM
 * messages send them before openMessages so they are present when the list loads. Backend rows are
 * read back to confirm read markers, group membership and blocks.
 */
package com.ixvera.partner.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.updater.SpUtils;
import com.ixvera.partner.MainActivity;
import com.ixvera.partner.base.utils.CacheUtil;
import com.ixvera.partner.message.notice.AnnouncementDetailsActivity;
import com.ixvera.partner.message.notice.SystemListActivity;
import com.ixvera.partner.testing.TestBackend;
import com.tencent.imsdk.v2.InMemoryIM;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.ChatInfoActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.GroupInfoActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.GroupMembersActivity;
import com.tencent.qcloud.tuikit.tuichat.classicui.page.TUIChatActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Map;

import device.Phone;

/** The Messages tab: notices, activity group chats and one-to-one chats, as user 2 (阿杰教练). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class MessagesTest {

    private Phone phone;

    @Before
    public void setUp() {
        TestBackend.reset();
        InMemoryIM.reset();
        TestBackend.login("13800000002");
        new CacheUtil().saveUserStatus(1);
        SpUtils.getInstance(RuntimeEnvironment.getApplication()).putBoolean("isStart", true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    }

    private void openMessages() {
        phone = Phone.launch();
        // The tab that holds the conversation lists is reached through ll_discover_tab.
        phone.tap("ll_discover_tab");
    }

    private boolean unreadDot(String category) {
        // The dot is found beside the category label: the label's parent is the row, and that
        // row's view_red must be shown.
        return ((View) phone.find(category).getParent()).findViewById(R.id.view_red).isShown();
    }

    @Test
    public void noticesReadClearTheirUnreadMark() {
        openMessages();
        phone.tap("通知");
        // Before the system category is opened it carries a dot; after reading it, only that dot
        // clears and the announcement dot stays.
        assertTrue(unreadDot("系统消息"));
        phone.tap("系统消息");
        assertTrue(phone.top() instanceof SystemListActivity);
        assertTrue(phone.shows("欢迎加入搭子"));
        phone.back();
        assertFalse(unreadDot("系统消息"));
        assertTrue(unreadDot("平台公告"));
        // Reading system notices must leave a positive read_1 value on user 2's backend row.
        assertTrue(((Number) user2().get("read_1")).longValue() > 0);

        phone.tap("平台公告").tap("平台公告：活动发布规范");
        assertTrue(phone.top() instanceof AnnouncementDetailsActivity);
        assertTrue(phone.shows("tv_time"));
        // Two backs leave the announcement details and then the announcement list, returning to
        // the tab.
        phone.back().back();
        assertFalse(unreadDot("平台公告"));
    }

    @Test
    public void aSystemNoticeOpensNothing() {
        openMessages();
        // Tapping a system notice leaves the list screen on top, so no detail screen opens.
        phone.tap("通知").tap("系统消息").tap("欢迎加入搭子");
        assertTrue(phone.top() instanceof SystemListActivity);
    }

    @Test
    public void chatInAnActivityGroupAndSeeItsMembers() {
        // the backend has put the activity's members into its IM group
        InMemoryIM.sendGroupText("1", "group_active_2", "今晚几点到？");
        openMessages();
        assertTrue(phone.shows("羽毛球双打夜场 (1)"));
        assertTrue(phone.shows("滨江夜跑5公里")); // a group that no one has written in yet
        phone.tap("羽毛球双打夜场");
        assertTrue(phone.top() instanceof TUIChatActivity);
        assertTrue(phone.shows("今晚几点到？"));
        phone.type("edit", "八点").tap("发送");
        List<V2TIMMessage> history = InMemoryIM.getHistory("group_active_2", true);
        V2TIMMessage last = history.get(history.size() - 1);
        // The text user 2 sent must now be the last message in the group history, with "2" as its
        // sender.
        assertEquals("2", last.getSender());
        assertEquals("八点", last.getTextElem().getText());

        phone.tap("更多");
        assertTrue(phone.top() instanceof GroupInfoActivity);
        assertTrue(phone.shows("群成员(2)"));
        // The member count shown must equal the number of backend active_join rows for activity 2,
        // tying the IM group to the backend's members.
        long members = TestBackend.start().rows("active_join").stream()
                .filter(j -> ((Number) j.get("active_id")).intValue() == 2).count();
        assertEquals(members, ((RecyclerView) phone.find("recycler")).getAdapter().getItemCount());
        phone.tap("tv_look_all");
        assertTrue(phone.top() instanceof GroupMembersActivity);
        assertTrue(phone.shows("群成员(" + members + ")"));
        // Three backs leave the members list, group info and the chat. The conversation then
        // previews "八点" and no longer shows the unread suffix.
        phone.back().back().back();
        assertTrue(phone.top() instanceof MainActivity);
        assertTrue(phone.shows("八点"));
        assertFalse(phone.shows("羽毛球双打夜场 (1)"));
    }

    @Test
    public void anArchivedGroupOpensReadOnly() {
        openMessages();
        phone.tap("tv_archive_records").tap("世纪公园晨跑10公里");
        assertTrue(phone.top() instanceof TUIChatActivity);
        // An archived group's chat opens without its edit input.
        assertFalse(phone.shows("edit"));
    }

    @Test
    public void blockAChatPeerFromChatInfo() {
        // Peer 3 writes to user 2 first, so there is a private conversation to open.
        InMemoryIM.sendC2CText("3", "2", "你好，教练");
        openMessages();
        phone.tap("私信");
        assertTrue(phone.shows("Lily (1)"));
        phone.tap("你好，教练").tap("更多");
        assertTrue(phone.top() instanceof ChatInfoActivity);
        // Confirming the block returns to the home screen and writes exactly one block row. After
        // that the IM must refuse further messages from 3 to 2 by throwing InMemoryIM.Failure.
        phone.tap("ll_black").tap("确定");
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(1, blocks());
        try {
            InMemoryIM.sendC2CText("3", "2", "在吗");
            fail("a blocked user's message went through");
        } catch (InMemoryIM.Failure expected) {
        }
    }

    @Test
    public void cancellingTheBlockKeepsThePeer() {
        InMemoryIM.sendC2CText("3", "2", "你好，教练");
        openMessages();
        // Cancelling the dialog keeps chat info on top and writes no block row, and the later send
        // from 3 must not throw.
        phone.tap("私信").tap("你好，教练").tap("更多").tap("ll_black").tap("取消");
        assertTrue(phone.top() instanceof ChatInfoActivity);
        assertEquals(0, blocks());
        InMemoryIM.sendC2CText("3", "2", "在吗");
    }

    private static Map<String, Object> user2() {
        // Casting to Number and comparing intValue accepts whichever boxed numeric type the row
        // holds for id.
        return TestBackend.start().rows("user").stream().filter(u -> ((Number) u.get("id")).intValue() == 2).findFirst().get();
    }

    private static long blocks() {
        // Counts the block rows where user 2 blocked user 3; the tests expect 1 after confirming
        // and 0 after cancelling.
        return TestBackend.start().rows("block").stream().filter(b -> ((Number) b.get("user_id")).intValue() == 2
                && ((Number) b.get("forbidden_user_id")).intValue() == 3).count();
    }
}
