package kotlin.jvm.internal;

/**
 * A class reference over a Java class; two are equal when their classes are.
 */
public final class d implements kotlin.reflect.b {
    public final Class a;

    public d(Class jClass) {
        this.a = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof d && a.equals(((d) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
