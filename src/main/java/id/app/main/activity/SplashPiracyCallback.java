/*
 * Receives the installer check's result. Success runs a second PiracyChecker with e_3 set and
 * sends its result to ConfigLoadPiracyCallback. Failure shows a warning dialog that cannot be
 * cancelled, offering the Play Store or exit, with buttons coloured by DialogShowListener.
 */
package id.app.main.activity;

import com.github.javiersantos.piracychecker.PiracyChecker;
import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

public final class SplashPiracyCallback extends PiracyCheckerCallback {

    public final SplashActivity activity;

    public SplashPiracyCallback(SplashActivity mActivity) {
        this.activity = mActivity;
    }

    @Override
    public void a() {
        PiracyChecker checker = new PiracyChecker(activity);
        checker.e_3 = true;
        checker.a(new ConfigLoadPiracyCallback(activity));
        checker.c();
    }

    @Override
    public void b(PiracyCheckerError e, PirateApp pirateApp) {
        androidx.appcompat.app.AlertDialog.Builder dialog = new androidx.appcompat.app.AlertDialog.Builder(activity);
        // Not cancelable, so the user has to choose one of the two buttons.
        dialog.setCancelable(false);
        dialog.setTitle("Warning!");
        dialog.setMessage("Please install this app from official android market, one of them is play store.");
        // The int selects the action in StoreDialogClickListener: 0 opens the store, and 1, like
        // any non-zero value, finishes the splash activity.
        dialog.setPositiveButton("Install from play store", new StoreDialogClickListener(this,0));
        dialog.setNegativeButton("Exit", new StoreDialogClickListener(this,1));
        androidx.appcompat.app.AlertDialog show = dialog.create();
        // 0 tells DialogShowListener that its target is a SplashPiracyCallback. The listener is
        // set before show() so it runs on the first display.
        show.setOnShowListener(new DialogShowListener(this, show, 0));
        show.show();
    }
}
