/*
 * Unlike the platform's MediaStore, this provider holds one generated photo. Its query ignores the
 * uri, projection, selection and sort order and returns that photo's row, or only at offset 0 when
 * paged. Its openFile opens the photo read-only for any uri and requested mode. Its insert, delete
 * and update change nothing.
 */
package device;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Random;

import javax.imageio.ImageIO;

/**
 * Stand-in for the phone's MediaStore ("media" provider): a gallery holding one camera photo, a
 * 64x64 PNG in DCIM/Camera, which a gallery picker (PictureSelector) lists and opens.
 */
public class Gallery extends ContentProvider {
    private static final String[] COLUMNS = {"_id", "_data", "mime_type", "width", "height", "duration", "_size",
            "bucket_display_name", "_display_name", "bucket_id", "date_added", "date_modified", "orientation"};
    static File photo;

    /** Takes the photo and registers the gallery (call inside the Robolectric sandbox). */
    static void install() {
        try {
            File dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
            dir.mkdirs();
            photo = new File(dir, "IMG_0001.png");
            BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
            Random r = new Random(1);
            for (int y = 0; y < 64; y++) for (int x = 0; x < 64; x++) img.setRGB(x, y, 0x9fcc34 ^ r.nextInt(0x202020));
            ImageIO.write(img, "png", photo);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(Gallery.class, "media");
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        MatrixCursor c = new MatrixCursor(COLUMNS);
        // a paged query ("<limit> offset <n>") finds the photo on its first page only
        String limit = args == null ? null : args.getString(android.content.ContentResolver.QUERY_ARG_SQL_LIMIT);
        if (limit == null || limit.endsWith(" offset 0")) {
            long modified = photo.lastModified() / 1000;
            c.addRow(new Object[]{1, photo.getPath(), "image/png", 64, 64, 0, photo.length(), "Camera", photo.getName(),
                    1, modified, modified, 0});
        }
        return c;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(photo, ParcelFileDescriptor.MODE_READ_ONLY);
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
