/*
 * Turns a request priority of 1 to 4 into its name; any other value, such as 0, yields the text
 * "null", not a null reference.
 */
package android.support.v4.media;

public final class a {
    /**
     * The name of a request priority.
     */
    public static String G(int priority) {
        switch (priority) {
            case 1:
                return "LOW";
            case 2:
                return "MEDIUM";
            case 3:
                return "HIGH";
            case 4:
                return "IMMEDIATE";
            default:
                return "null";
        }
    }
}
