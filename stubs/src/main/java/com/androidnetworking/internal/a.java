package com.androidnetworking.internal;

/**
 * Stand-in for the networking library's image cache holder (the library is not served here).
 * a is the cache's size in kilobytes, an eighth of the heap; b the one instance, made by
 * SplashActivity.
 */
public final class a {
    public static int a = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
    public static a b;
}
