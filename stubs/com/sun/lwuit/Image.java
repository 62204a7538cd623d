// Stand-in for LWUIT's Image: a class-path picture as an Android Bitmap.
package com.sun.lwuit;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public class Image {

    final Bitmap bitmap;

    Image(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static Image createImage(String path) throws IOException {
        try (InputStream in = Image.class.getResourceAsStream(path)) {
            Bitmap bitmap = in == null ? null : BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException(path);
            }
            return new Image(bitmap);
        }
    }
}
