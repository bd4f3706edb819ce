package androidx.fragment.app;

/**
 * Stand-in for the networking library's response (the library is not served here): result holds
 * the parsed result, or c the error when parsing failed.
 */
public final class d0<T> {
    public final T result;
    public final com.androidnetworking.error.a c;

    public d0(T result) {
        this.result = result;
        this.c = null;
    }

    public d0(com.androidnetworking.error.a error) {
        this.result = null;
        this.c = error;
    }
}
