/*
 * Do-nothing callback that MainActivity wraps and hands to AppLovin SDK initialisation.
 */
package id.app.main.activity;

public final class AppLovinInitTask extends androidx.arch.core.executor.c {
    @Override
    public void b() {

    }
}
