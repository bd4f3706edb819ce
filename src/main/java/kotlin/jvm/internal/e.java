package kotlin.jvm.internal;

/**
 * Marks a function reference.
 */
public interface e {
}
