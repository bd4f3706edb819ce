package androidx.constraintlayout.widget;

import java.util.Arrays;
import java.util.List;

public final class h {
    /**
     * The shared Gson parser factory, made on first use.
     */
    public static com.androidnetworking.gsonparserfactory.a E0;

    public static <T> List<T> W(T[] array) {
        return Arrays.asList(array);
    }
}
