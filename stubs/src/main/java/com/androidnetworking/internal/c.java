package com.androidnetworking.internal;

import okhttp3.OkHttpClient;

/**
 * Stand-in for the networking library's holder of the shared OkHttp client (the library is not
 * served here); SplashActivity sets it.
 */
public final class c {
    public static OkHttpClient a = new OkHttpClient();
}
