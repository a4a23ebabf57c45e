/*
 * Tests for settings stored on the device rather than the server: a recommendations switch and a
 * permission list that shows each permission's open or closed state.
 */
package com.ixvera.partner.settings;

import static com.ixvera.partner.settings.SettingsTest.on;
import static com.ixvera.partner.settings.SettingsTest.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.ixvera.base.utils.SPUtils;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

/** Settings kept on the phone: the recommendations switch and the permission manager. */
@RunWith(RobolectricTestRunner.class)
public class LocalSettingsTest {

    @Before
    public void setUp() {
        TestBackend.reset();
    }

    /**
     * Finds the view showing the permission's label and goes to its parent row. It then reads that
     * row's tv_open_close_tag. This only works while the label and the state tag share the same
     * direct parent.
     */
    private static String state(Phone phone, String permission) {
        View row = (View) phone.find(permission).getParent();
        return ((TextView) row.findViewById(R.id.tv_open_close_tag)).getText().toString();
    }

    @Test
    public void recommendationsSwitch() {
        Phone phone = settings("13800000001").tap("tv_push_setting");
        assertTrue(on(phone.find("iv_switch")));
        phone.tap("iv_switch");
        assertFalse(on(phone.find("iv_switch")));
        // The switch is saved in SPUtils under "RecommendationSettings". The default passed here
        // is true, so the assert fails both when the tap saved nothing and when it saved true.
        assertEquals(false, SPUtils.getInstance().get(RuntimeEnvironment.getApplication(), "RecommendationSettings", true));

        // Leaving and reopening the page shows that it reads the saved value back instead of
        // always starting on.
        phone.back().tap("tv_push_setting");
        assertFalse(on(phone.find("iv_switch")));
    }

    @Test
    public void permissionManager() {
        Phone phone = settings("13800000001").tap("tv_permission_manage");
        assertEquals("未开启", state(phone, "位置信息"));

        // Tapping an unopened permission asks for it, and "Allow" grants it. The row's tag then
        // changes to the open text.
        phone.tap("位置信息").tap("Allow");
        assertEquals("已开启", state(phone, "位置信息"));
        // Once the permission is granted, a second tap only shows the str_Permission_turned_on
        // toast.
        phone.tap("位置信息");
        assertEquals(phone.top().getString(R.string.str_Permission_turned_on), ShadowToast.getTextOfLatestToast());
    }
}
