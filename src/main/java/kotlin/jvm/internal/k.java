/*
 * Holds the reflection factory a, chosen once during class initialization. ReflectionFactoryImpl
 * is loaded by name when present and castable to l; otherwise a plain l is used. b is a shared
 * empty array.
 */
package kotlin.jvm.internal;

import java.util.Objects;

@SuppressWarnings("rawtypes")
public final class k {
    public static final l a;
    public static final kotlin.reflect.b[] b;

    public static kotlin.reflect.b a(Class aClass) {
        Objects.requireNonNull(a);
        // A new d is built on every call, so results are not cached.
        return new d(aClass);
    }

    static {
        l result = null;
        try {
            String implClassName = "kotlin.reflect.jvm.internal.ReflectionFactoryImpl";
            result = (l) Class.forName(implClassName).newInstance();
        } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            // fall back to the default factory below
        }
        // Any of the caught exceptions leaves result null, which selects this fallback.
        if (result == null) {
            result = new l();
        }
        a = result;
        b = new kotlin.reflect.b[0];
    }
}
