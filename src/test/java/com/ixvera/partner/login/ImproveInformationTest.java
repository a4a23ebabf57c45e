package com.ixvera.partner.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;

import com.ixvera.partner.testing.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Map;

import device.Phone;

@RunWith(RobolectricTestRunner.class)
public class ImproveInformationTest {

    private Phone phone;

    /** The phone's gallery (MediaStore) holding one photo, for PictureSelector to list and open. */
    public static class Gallery extends ContentProvider {
        static File photo;

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "width", "height", "duration",
                    "_size", "bucket_display_name", "_display_name", "bucket_id", "date_added", "orientation"});
            // PictureSelector pages by "<limit> offset <n>"; the photo is on the first page
            if (args == null || args.getString("android:query-arg-sql-limit", " offset 0").endsWith(" offset 0")) {
                c.addRow(new Object[]{1, photo.getPath(), "image/png", 1, 1, 0, 4096, "Camera", photo.getName(), 1, 0, 0});
            }
            return c;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            return query(uri, projection, (Bundle) null, null);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /** A new user's first login (by SMS code) opens the profile form. */
    @Before
    public void firstLogin() {
        TestBackend.reset();
        phone = Phone.open(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class))
                .tap("cb_treaty").tap("tv_login_type").type("edt_phone", "13900000012").tap("tv_login_get_code");
        phone.type("edt_password", TestBackend.start().smsCode("13900000012")).tap("tv_login");
        assertEquals(ImproveInformationActivity.class, phone.top().getClass());
    }

    @Test
    public void completeTheProfileWithAnAvatarFromTheGallery() throws IOException {
        Gallery.photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "IMG_1.png");
        Files.write(Gallery.photo.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAIAAACQd1PeAAAADElEQVR4nGP4z8AAAAMBAQDJ/pLvAAAAAElFTkSuQmCC"));
        Robolectric.setupContentProvider(Gallery.class, "media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE);

        phone.tap("iv_user").tap("tv_photo").tap("btnCheck").tap("ps_tv_complete");
        phone.type("et_name", "阿新").tap("tv_british").tap("tv_finish").tap("iv_girl").tap("tv_complete");

        assertEquals(InterestTagsActivity.class, phone.top().getClass());
        Map<String, Object> user = TestBackend.start().rows("user").get(4);
        assertEquals("阿新", user.get("nickname"));
        assertEquals("2", user.get("gender"));
        assertTrue(String.valueOf(user.get("birthday")).matches("\\d{4}-\\d{2}-\\d{2}"));
        assertTrue(String.valueOf(user.get("avatar")).matches("u\\d+_\\w+\\.\\w+"));
    }

    @Test
    public void noAvatarIsRefusedBeforeAnyRequest() {
        phone.tap("tv_complete");

        assertEquals("请上传头像", ShadowToast.getTextOfLatestToast());
        assertEquals(ImproveInformationActivity.class, phone.top().getClass());
    }
}
