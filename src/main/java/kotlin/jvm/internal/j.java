/*
 * A base for property references. Text form, equality and hash use the owner e(), the name d, the
 * signature e and the receiver; equality also defers to b() for other property types.
 */
package kotlin.jvm.internal;

import kotlinx.coroutines.s;

public abstract class j extends b implements kotlin.reflect.e {
    public j() {
    }

    public j(Object receiver) {
        // Always passes true as the top-level flag, so e() wraps the owner in an h.
        super(receiver, true);
    }

    @Override
    public final String toString() {
        kotlin.reflect.a reflected = b();
        if (reflected != this) {
            return reflected.toString();
        }
        return "property " + d + " (Kotlin reflection is not available)";
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof j) {
            j that = (j) other;
            return e().equals(that.e())
                    && d.equals(that.d)
                    && e.equals(that.e)
                    && s.f(receiver, that.receiver);
        }
        if (other instanceof kotlin.reflect.e) {
            return other.equals(b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is ((e().hashCode() * 31) + d.hashCode()) * 31 + e.hashCode(). Field e is the
        // signature, not the method e().
        int hash = e().hashCode() * 31;
        hash = (hash + d.hashCode()) * 31;
        return e.hashCode() + hash;
    }
}
