package android.support.v4.media;

/**
 * String helpers that the shrinker gathered in one class.
 */
public final class a {
    public static StringBuilder s(String text) {
        return new StringBuilder(text);
    }

    public static String o(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static int f(String text, int h, int m) {
        return (h + text.hashCode()) * m;
    }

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
