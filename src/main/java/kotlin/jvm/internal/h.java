package kotlin.jvm.internal;

/**
 * A package reference over the Java class that holds its top-level declarations; two are equal
 * when their classes are.
 */
public final class h implements kotlin.reflect.c {
    public final Class a;

    public h(Class jClass) {
        this.a = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof h && a.equals(((h) other).a);
    }

    @Override
    public int hashCode() {
        return a.hashCode();
    }
}
