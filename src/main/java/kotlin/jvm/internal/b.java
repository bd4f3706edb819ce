/*
 * An abstract base for callable references holding a receiver, an owner class, a name, a signature
 * and a top-level flag. b() creates the reflective counterpart lazily through the subclass's c()
 * and caches it in the transient field reflected. e() resolves the owner class to a container
 * through k.
 */
package kotlin.jvm.internal;

import java.io.Serializable;
import java.util.Objects;

import kotlinx.coroutines.s;

public abstract class b implements kotlin.reflect.a, Serializable {
    public transient kotlin.reflect.a reflected;
    public final Object receiver;
    public final Class c;
    public final String d;
    public final String e;
    public final boolean f;

    public b() {
        // The no-argument form uses the shared sentinel a.a as receiver and leaves the owner null,
        // so e() returns null.
        receiver = a.a;
        c = null;
        d = null;
        e = null;
        f = false;
    }

    public b(Object receiver, boolean isTopLevel) {
        this.receiver = receiver;
        // The owner, name and signature are fixed to these same values whatever receiver is
        // passed.
        c = s.class;
        d = "classSimpleName";
        e = "getClassSimpleName(Ljava/lang/Object;)Ljava/lang/String;";
        this.f = isTopLevel;
    }

    public abstract kotlin.reflect.a c();

    /**
     * This method is not synchronized, so two threads may both call c(); the last write wins.
     */
    public final kotlin.reflect.a b() {
        kotlin.reflect.a result = reflected;
        if (result == null) {
            result = c();
            reflected = result;
        }
        return result;
    }

    public static final class a implements Serializable {
        public static final a a = new a();
    }

    public String d() {
        return d;
    }

    public String f() {
        return e;
    }

    public kotlin.reflect.c e() {
        Class owner = c;
        if (owner == null) return null;

        // When the flag is set, an h is wrapped around owner; otherwise k.a(owner) builds a d.
        if (f) {
            Objects.requireNonNull(k.a);
            return new h(owner);
        }

        return k.a(owner);
    }
}
