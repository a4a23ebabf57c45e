/*
 * Singleton that reports a file's size in bytes from a filesystem path or a content URI.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;

public class FileUtil {
    private static final FileUtil INSTANCE = new FileUtil();

    public static FileUtil getInstance() {
        return INSTANCE;
    }

    /** 文件大小(字节), 路径可以是文件路径或 content:// 地址; 取不到时为 0 */
    public long getFileSizeL(Context context, String path) {
        if (StringUtils.isEmpty(path)) {
            return 0;
        }
        // A content URI is sized from the SIZE column of the provider's first row; a null cursor,
        // no row or a RuntimeException all give 0.
        if (path.startsWith("content://")) {
            try (Cursor cursor = context.getContentResolver().query(Uri.parse(path),
                    new String[]{OpenableColumns.SIZE}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    return cursor.getLong(0);
                }
            } catch (RuntimeException e) {
                return 0;
            }
            return 0;
        }
        // File.length returns 0 for a missing path, so not-found matches the empty case.
        return new File(path).length();
    }
}
