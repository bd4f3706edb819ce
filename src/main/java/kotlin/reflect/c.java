package kotlin.reflect;

/**
 * What holds declarations: a class or a package.
 */
public interface c {
}
