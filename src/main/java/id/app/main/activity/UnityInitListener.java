/*
 * Callback with empty a() and b(), wrapped by MainActivity for Unity Ads initialisation.
 */
package id.app.main.activity;

public final class UnityInitListener extends androidx.arch.core.executor.c {

    @Override
    public void a() {

    }

    @Override
    public void b() {

    }
}
