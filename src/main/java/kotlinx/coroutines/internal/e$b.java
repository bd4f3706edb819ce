package kotlinx.coroutines.internal;

/**
 * The classSimpleName property reference bound to a receiver.
 */
public final class e$b extends kotlin.jvm.internal.i {
    public e$b(Object receiver) {
        super(receiver);
    }
}
