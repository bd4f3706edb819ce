package com.androidnetworking.internal;

import androidx.fragment.app.d0;

import com.androidnetworking.common.ANRequest;

import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.Request;
import okhttp3.Response;

/**
 * Stand-in for the networking library's request queue (the library is not served here). Each
 * request runs as a GET on a worker with the shared OkHttp client; its response is parsed by
 * ANRequest.h(), or handed raw to d() for type 4, and a result is delivered by e(). An HTTP error,
 * an I/O failure or a parse error reaches b() on the main thread.
 */
public final class b {
    private static b instance;
    // the queued requests; a request removes itself once delivered
    public final Set<ANRequest> a = Collections.newSetFromMap(new ConcurrentHashMap<>());
    private final ExecutorService workers = Executors.newFixedThreadPool(3);
    private final AtomicInteger sequence = new AtomicInteger();

    public static synchronized b b() {
        if (instance == null) {
            instance = new b();
        }
        return instance;
    }

    public void a(final ANRequest request) {
        a.add(request);
        request.sequenceNumber = sequence.incrementAndGet();
        request.l = workers.submit(() -> run(request));
    }

    private void run(ANRequest request) {
        try {
            Request.Builder builder = new Request.Builder().url(request.g());
            if (request.q != null) {
                builder.cacheControl(request.q);
            }
            request.m = c.a.newCall(builder.build());
            long start = System.currentTimeMillis();
            try (Response response = request.m.execute()) {
                com.androidnetworking.common.b.a().b(response.body().contentLength(),
                        System.currentTimeMillis() - start);
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code());
                }
                if (request.d == 4) {
                    request.d(response);
                    return;
                }
                d0 result = request.h(response);
                if (result.c != null) {
                    fail(request, result.c);
                } else {
                    request.e(result);
                }
            }
        } catch (Exception e) {
            fail(request, new com.androidnetworking.error.a(e));
        }
    }

    private static void fail(ANRequest request, com.androidnetworking.error.a error) {
        com.androidnetworking.core.b.a().a.c.execute(() -> request.b(error));
    }
}
