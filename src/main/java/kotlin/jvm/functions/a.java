package kotlin.jvm.functions;

/**
 * A function of no arguments.
 */
public interface a {
    Object a();
}
