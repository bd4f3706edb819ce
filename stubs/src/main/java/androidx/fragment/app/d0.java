package androidx.fragment.app;

/**
 * Stand-in for the networking library's response (the library is not served here): b_3 the
 * parsed result, or c the error when parsing failed.
 */
public final class d0<T> {
    public final T b_3;
    public final com.androidnetworking.error.a c;

    public d0(T result) {
        this.b_3 = result;
        this.c = null;
    }

    public d0(com.androidnetworking.error.a error) {
        this.b_3 = null;
        this.c = error;
    }
}
