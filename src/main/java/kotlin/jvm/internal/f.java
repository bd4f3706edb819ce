/*
 * A function reference whose text form, equality and hash come from its name d(), signature f(),
 * receiver and owner e(). c() returns this, so b() caches the object itself.
 */
package kotlin.jvm.internal;

import java.util.Objects;

import kotlinx.coroutines.s;

public class f extends b implements e, kotlin.reflect.d {

    @Override
    public final String toString() {
        // c() returns this, so unless reflected is assigned elsewhere, the fallback text below
        // is produced.
        kotlin.reflect.a reflected = b();
        if (reflected != this) {
            return reflected.toString();
        }
        // The name "<init>" marks a constructor reference.
        if ("<init>".equals(d())) {
            return "constructor (Kotlin reflection is not available)";
        }
        return "function " + d() + " (Kotlin reflection is not available)";
    }

    @Override
    public final kotlin.reflect.a c() {
        Objects.requireNonNull(k.a);
        return this;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (other instanceof f) {
            f that = (f) other;
            // Name and signature must match exactly; receiver and owner are compared through s.f.
            return d().equals(that.d()) && f().equals(that.f()) && s.f(receiver, that.receiver) && s.f(e(), that.e());
        }
        // Other function-like objects are asked to compare themselves with this reference's b()
        // result.
        if (other instanceof kotlin.reflect.d) {
            return other.equals(b());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Worked hash with a null owner: (0 + d().hashCode()) * 31 + f().hashCode().
        return ((e() == null ? 0 : e().hashCode() * 31) + d().hashCode()) * 31 + f().hashCode();
    }

}
