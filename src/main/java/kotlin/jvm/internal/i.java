/*
 * A bound property reference built through j(o), so its top-level flag is set. a() passes the
 * receiver, read as e$b, to s.q.
 */
package kotlin.jvm.internal;

import java.util.Objects;

import kotlinx.coroutines.internal.e$b;
import kotlinx.coroutines.s;

public class i extends j implements kotlin.jvm.functions.a {
    public i(Object o) {
        super(o);
    }

    @Override
    public final kotlin.reflect.a c() {
        Objects.requireNonNull(k.a);
        return this;
    }

    @Override
    public final Object a() {
        // The cast succeeds only when this object is an e$b instance; otherwise it throws
        // ClassCastException.
        return s.q(((e$b) this).receiver);
    }
}
