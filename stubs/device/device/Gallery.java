package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Environment;
import android.os.ParcelFileDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * The phone's photo gallery (the MediaStore provider, authority "media"): two camera photos
 * (32x32 one-colour PNGs in DCIM/Camera), listed page by page as "limit n offset m" asks and opened by id,
 * for photo pickers such as PictureSelector. Phone.open registers it.
 */
public class Gallery extends ContentProvider {

    /** The photos' colours. */
    private static final int[] PHOTOS = {0x4db6ac, 0xffb74d};

    /** Photo number id (1-based), written on first use. */
    static File photo(long id) {
        File f = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera/IMG_000" + id + ".png");
        if (!f.exists()) {
            try {
                f.getParentFile().mkdirs();
                Files.write(f.toPath(), png(PHOTOS[(int) id - 1]));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return f;
    }

    /** A one-colour 32x32 PNG, stored uncompressed (about 3 KB, as pickers skip files under 1 KB). */
    private static byte[] png(int rgb) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream();
        try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(Deflater.NO_COMPRESSION))) {
            for (int y = 0; y < 32; y++) {
                z.write(0);
                for (int x = 0; x < 32; x++) z.write(new byte[]{(byte) (rgb >> 16), (byte) (rgb >> 8), (byte) rgb});
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        DataOutputStream d = new DataOutputStream(out);
        d.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'});
        chunk(d, "IHDR", new byte[]{0, 0, 0, 32, 0, 0, 0, 32, 8, 2, 0, 0, 0});
        chunk(d, "IDAT", raw.toByteArray());
        chunk(d, "IEND", new byte[0]);
        return out.toByteArray();
    }

    private static void chunk(DataOutputStream d, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.US_ASCII));
        crc.update(data);
        d.writeInt(data.length);
        d.writeBytes(type);
        d.write(data);
        d.writeInt((int) crc.getValue());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
        MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "mime_type", "width", "height", "duration", "_size",
                "bucket_id", "bucket_display_name", "_display_name", "date_added", "orientation", "media_type"});
        // "<limit> offset <start>", as the picker pages
        String[] limit = args == null ? new String[0] : args.getString("android:query-arg-sql-limit", "").trim().split("\\s+offset\\s+");
        int from = limit.length == 2 ? Integer.parseInt(limit[1]) : 0;
        int to = limit.length >= 1 && !limit[0].isEmpty() ? from + Integer.parseInt(limit[0]) : PHOTOS.length;
        if (uri.getLastPathSegment().matches("\\d+")) {
            // one photo by its uri
            to = Integer.parseInt(uri.getLastPathSegment());
            from = to - 1;
        }
        for (int id = from + 1; id <= Math.min(to, PHOTOS.length); id++) {
            File f = photo(id);
            c.addRow(new Object[]{id, f.getPath(), "image/png", 32, 32, 0, f.length(), 1, "Camera", f.getName(), id, 0, 1});
        }
        return c;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return query(uri, projection, (Bundle) null, null);
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(photo(ContentUris.parseId(uri)), ParcelFileDescriptor.MODE_READ_ONLY);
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
