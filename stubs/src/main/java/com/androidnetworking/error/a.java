package com.androidnetworking.error;

/**
 * Stand-in for the networking library's error (the library is not served here): why a request
 * failed.
 */
public final class a extends Exception {
    public a(Throwable cause) {
        super(cause);
    }
}
