package kotlin.reflect;

/**
 * A function.
 */
public interface d extends a {
}
