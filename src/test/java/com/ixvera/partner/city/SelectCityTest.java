/*
 * Before each test, a position in Shanghai is planted and both location permissions are granted.
 * openCities opens MainActivity and taps its location label to reach SelectCityActivity. Picking a
 * searched city must return to home with the label and activity list for that city. Pressing the
 * search key on an empty field must show a hint toast.
 */
package com.ixvera.partner.city;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.widget.TextView;

import com.ixvera.partner.MainActivity;
import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1400dp")
public class SelectCityTest {

    @Before
    public void setUp() {
        TestBackend.reset();
        // The current-city row then reads 上海市, as the first test asserts.
        Phone.locate(31.23203, 121.475164);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static Phone openCities() {
        return Phone.open(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).tap("tv_location");
    }

    @Test
    public void aCityFoundBySearchSetsHomeAndItsActivities() {
        Phone phone = openCities();
        assertTrue(phone.top() instanceof SelectCityActivity);
        assertEquals("上海市", ((TextView) phone.find("tv_area_city")).getText().toString());

        // Typing one character filters the list, and the first tv_brand_item_title result is
        // tapped. Home must then read 北京 and list 奥森草坪露营 but not 滨江夜跑5公里.
        phone.type("edit_search", "北").tap("tv_brand_item_title");

        assertTrue(phone.top() instanceof MainActivity);
        assertEquals("北京", ((TextView) phone.find("tv_location")).getText().toString());
        assertTrue(phone.shows("奥森草坪露营"));
        assertFalse(phone.shows("滨江夜跑5公里"));
    }

    @Test
    public void anEmptySearchShowsTheHint() {
        // the keyboard's search key on an empty field
        Phone phone = openCities().enter("edit_search");

        assertTrue(phone.top() instanceof SelectCityActivity);
        // The toast text is compared exactly, so any change to its wording breaks this check.
        assertEquals("Please enter edit search", ShadowToast.getTextOfLatestToast());
    }
}
