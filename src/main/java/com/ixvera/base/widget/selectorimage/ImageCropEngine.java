/*
 * Crop engine for PictureSelector that crops with no UI. It decodes the source image, cuts the
 * largest centred region of the configured aspect ratio and writes it as JPEG to the destination.
 * It reports the result through the fragment's onActivityResult under the picker's request code.
 * Any failure is reported the same way, with an error result carrying the exception.
 */
package com.ixvera.base.widget.selectorimage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.config.CustomIntentKey;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * 按 aspectX:aspectY 从图片中间裁剪, 写到 PictureSelector 给的目标地址, 结果交回选择器
 */
public class ImageCropEngine implements CropFileEngine {
    private final int aspectX;
    private final int aspectY;

    public ImageCropEngine(int aspectX, int aspectY) {
        this.aspectX = aspectX;
        this.aspectY = aspectY;
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Context context = fragment.requireContext();
        Intent data = new Intent();
        try (InputStream in = context.getContentResolver().openInputStream(toUri(srcUri));
             OutputStream out = context.getContentResolver().openOutputStream(toUri(destinationUri))) {
            // A stream that cannot be decoded yields null here, and the NullPointerException that
            // follows goes to the catch.
            Bitmap src = BitmapFactory.decodeStream(in);
            // Finds the largest aspectX:aspectY box that fits, with integer division truncating. A
            // 4000x3000 image at 1:1 gives width min(4000, 3000) = 3000, height 3000, x 500 and y
            // 0. A 1000x1000 image at 16:9 gives width 1000, height 562, x 0 and y 219.
            int width = Math.min(src.getWidth(), src.getHeight() * aspectX / aspectY);
            int height = width * aspectY / aspectX;
            int x = (src.getWidth() - width) / 2;
            int y = (src.getHeight() - height) / 2;
            Bitmap.createBitmap(src, x, y, width, height).compress(Bitmap.CompressFormat.JPEG, 90, out);
            data.putExtra(CustomIntentKey.EXTRA_OUTPUT_URI, destinationUri);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, width);
            data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, height);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_X, x);
            data.putExtra(Crop.EXTRA_OUTPUT_OFFSET_Y, y);
            data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, (float) aspectX / aspectY);
            // The result is delivered synchronously, on the thread that called onStartCrop.
            fragment.onActivityResult(requestCode, Activity.RESULT_OK, data);
        } catch (Exception e) {
            // Stream failures, decode failures and a zero aspect value, which throws
            // ArithmeticException, all end here.
            data.putExtra(Crop.EXTRA_ERROR, e);
            fragment.onActivityResult(requestCode, Crop.RESULT_CROP_ERROR, data);
        }
    }

    /** 选择器给的可能是 content:// 也可能是文件路径 */
    private static Uri toUri(Uri uri) {
        // A plain path such as /sdcard/a.jpg has no scheme and becomes a file uri; uris with a
        // scheme pass through unchanged.
        return uri.getScheme() == null ? Uri.fromFile(new File(uri.toString())) : uri;
    }
}
