package kotlinx.coroutines;

public final class s {
    /**
     * Null-safe equality.
     */
    public static boolean f(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * The simple name of the object's class.
     */
    public static String q(Object o) {
        return o.getClass().getSimpleName();
    }
}
