package kotlin.reflect;

/**
 * A class, as a container of declarations.
 */
public interface b extends c {
}
