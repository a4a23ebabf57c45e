/*
 * Opens activity 1's details, where the review count shows one review. Tapping the comment row
 * must open the full review list, which shows that review's text and its author's nickname.
 */
package com.ixvera.partner.activity;

import static com.ixvera.partner.activity.EventDetailsActivityTest.details;
import static com.ixvera.partner.activity.EventDetailsActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import device.Phone;

/** Reading an activity's reviews. */
@RunWith(RobolectricTestRunner.class)
public class EventAllCommentActivityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    @Test
    public void readsReviews() {
        Phone phone = details("1");
        // The count is shown in brackets, so one review reads "(1)".
        assertEquals("(1)", text(phone, "tv_comment"));

        phone.tap("ll_comment");

        assertTrue(phone.top() instanceof EventAllCommentActivity);
        assertTrue(phone.shows("组织得很好，早餐也好吃。"));
        assertTrue(phone.shows("小明"));
    }
}
