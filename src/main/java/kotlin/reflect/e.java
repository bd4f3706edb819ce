package kotlin.reflect;

/**
 * A property.
 */
public interface e extends a {
}
