/*
 * Tests that the image grid view accepts picker results only for its own request code with
 * RESULT_OK, and returns copies of its paths. The picked() helper builds the same result intent
 * the picker library would return.
 */
package com.ixvera.picture.selectgvimage;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Picked images reach the grid only through the host's result for the view's own request code. */
@RunWith(RobolectricTestRunner.class)
public class CustomSelectImageViewTest {

    /**
     * Each picked item gets the same content URI but its own real path. The expected list holds
     * the real paths, so the view must read those.
     */
    private static Intent picked(String... paths) {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String path : paths) {
            LocalMedia media = new LocalMedia();
            media.setPath("content://media/external/images/media/1");
            media.setRealPath(path);
            list.add(media);
        }
        return PictureSelector.putIntentResult(list);
    }

    @Test
    public void keepsPicksForItsRequestCodeAndHandsOutCopies() {
        CustomSelectImageView view = new CustomSelectImageView(RuntimeEnvironment.getApplication(), null);
        // Only results with this request code are meant for this view.
        view.setRequestCode(101);
        view.setSelectList(Arrays.asList(new UpdatePhotoInfo("http://host/images/a.jpg")));

        // Only the first result counts: the second has another request code and the third was
        // cancelled.
        view.onActivityResult(101, Activity.RESULT_OK, picked("/sdcard/b.jpg", "/sdcard/c.jpg"));
        view.onActivityResult(102, Activity.RESULT_OK, picked("/sdcard/other.jpg"));
        view.onActivityResult(101, Activity.RESULT_CANCELED, picked("/sdcard/cancelled.jpg"));

        List<String> paths = view.getSelectsImageList();
        // The path set earlier comes first, then the picks in their picked order.
        assertEquals(Arrays.asList("http://host/images/a.jpg", "/sdcard/b.jpg", "/sdcard/c.jpg"), paths);
        // the upload loop removes entries from the list it was given
        paths.remove(0);
        // The view still holds three images, so the list handed out was a copy.
        assertEquals(3, view.getSelectImageList().size());
        // The first path is still the earlier URL.
        assertEquals("http://host/images/a.jpg", view.getSelectsImage());
    }
}
