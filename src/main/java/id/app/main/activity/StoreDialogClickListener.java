/*
 * Button handler for the install-source warning dialog. which 0 opens this app's store page, and
 * any other value finishes the splash activity.
 */
package id.app.main.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public final class StoreDialogClickListener implements DialogInterface.OnClickListener {

    public final SplashPiracyCallback callback;
    public final int which;

    public StoreDialogClickListener(SplashPiracyCallback mCallback, int mWhich) {
        this.which = mWhich;
        this.callback = mCallback;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        switch (which) {
            case 0:
                // The market scheme needs an installed app that handles it. The package name is
                // taken from the running app.
                Uri uri = Uri.parse("market://details?id=" + callback.activity.getPackageName());
                Intent link = new Intent(Intent.ACTION_VIEW, uri);

                // NO_HISTORY keeps the store screen off the back stack once the user leaves it.
                // MULTIPLE_TASK with NEW_DOCUMENT opens it as a separate task.
                link.addFlags(
                        Intent.FLAG_ACTIVITY_NO_HISTORY |
                                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                                Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                );

                try {
                    callback.activity.startActivity(link);
                } catch (ActivityNotFoundException e) {
                    // When nothing handles the market scheme, the store's web page for the same
                    // package is opened instead, without the extra flags.
                    callback.activity.startActivity(
                            new Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("http://play.google.com/store/apps/details?id=" + callback.activity.getPackageName())
                            )
                    );
                }
                break;
            default:
                callback.activity.finish();
                break;
        }
    }
}
