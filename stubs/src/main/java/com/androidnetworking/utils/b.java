package com.androidnetworking.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import androidx.fragment.app.d0;

import java.io.IOException;

import okhttp3.Response;

/**
 * Stand-in for the networking library's utilities (the library is not served here): decodes a
 * response body as a bitmap.
 */
public final class b {
    public static d0 a(Response response) throws IOException {
        Bitmap bitmap = BitmapFactory.decodeStream(response.body().byteStream());
        if (bitmap == null) {
            throw new IOException("the body is not an image");
        }
        return new d0<>(bitmap);
    }
}
