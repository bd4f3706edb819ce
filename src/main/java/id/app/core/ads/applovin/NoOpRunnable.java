package id.app.core.ads.applovin;

/**
 * Does nothing; posted as the delayed task after a failed load.
 */
public final class NoOpRunnable implements Runnable {
    /**
     * A single shared instance is enough, since run() holds no state.
     */
    public static final NoOpRunnable instance = new NoOpRunnable();

    @Override
    public void run() {

    }
}
