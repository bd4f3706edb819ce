package com.google.android.ump;

/**
 * Stand-in for Google UMP's consent request parameters (the SDK is not served here).
 */
public final class ConsentRequestParameters {
    public final boolean tagForUnderAgeOfConsent;

    public ConsentRequestParameters(Builder builder) {
        this.tagForUnderAgeOfConsent = builder.a;
    }

    public static final class Builder {
        // tag for users under the age of consent
        public boolean a;
    }
}
