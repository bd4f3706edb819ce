package com.applovin.mediation;

/**
 * Stand-in for AppLovin's error (the SDK is not served here).
 */
public final class MaxError {
    public final int code;
    public final String message;

    public MaxError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
