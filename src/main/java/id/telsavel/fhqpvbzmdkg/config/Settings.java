package id.telsavel.fhqpvbzmdkg.config;

public class Settings {
    // Used to load the 'telsavel' library on application startup.
    static {
        // The native library loads on the first use of this class. BASEURL() depends on it.
        System.loadLibrary("telsavel");
    }

    public native static String BASEURL();

    public static String sessionToken = "";

    public static Integer retryLimit = 3;

    public static Integer selectedPosition = 0;

    // the site whose post feed is loaded, set from the config's "database"
    public static String siteUrl = "";

    // every interstitialInterval-th tap goes through the ad path, set from the config
    public static Integer interstitialInterval = 0;

}
