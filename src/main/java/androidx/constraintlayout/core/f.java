package androidx.constraintlayout.core;

public final class f {
    /**
     * The ordinal of a response type kept as ordinal + 1 (1 string, 2 JSON object, 3 JSON array,
     * 4 OkHttp response, 5 bitmap, 6 prefetch, 7 parsed).
     */
    public static int b(int type) {
        return type - 1;
    }
}
