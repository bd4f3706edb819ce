package kotlin.jvm.internal;

/**
 * The plain reflection factory, used when full Kotlin reflection is not on the class path.
 */
public class l {
}
