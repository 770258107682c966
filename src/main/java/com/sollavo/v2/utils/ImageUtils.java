/*
 * Provides a cheap blur that shrinks a bitmap and scales it back up, and a static setter that puts
 * a bitmap behind a view.
 */
package com.sollavo.v2.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

public class ImageUtils {

    public ImageUtils(Context context) { }

    public Bitmap getBlurredBackground(Bitmap bitmap, int width, int height) {
        // Scaling down to an eighth with filtering and then back up smears detail; e.g. 320x180
        // passes through 40x22. Width and height must each be at least 8, because
        // createScaledBitmap rejects a zero size.
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width / 8, height / 8, true);
        return Bitmap.createScaledBitmap(small, width, height, true);
    }

    public static void setBackground(View view, Bitmap bitmap) {
        view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
    }
}
