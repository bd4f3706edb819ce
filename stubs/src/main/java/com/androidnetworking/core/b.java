package com.androidnetworking.core;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * Stand-in for the networking library's core (the library is not served here): its executors,
 * of which a.c runs work on the main thread.
 */
public final class b {
    private static b instance;
    public final Executors a = new Executors();

    public static synchronized b a() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public static final class Executors {
        public final Executor c = task -> new Handler(Looper.getMainLooper()).post(task);
    }
}
