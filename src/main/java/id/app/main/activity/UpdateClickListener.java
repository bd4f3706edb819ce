/*
 * Opens the store listing of the package that the config names under "packagename_new_app" when
 * the update button is tapped. It tries the market scheme first and falls back to the Play web
 * page if no app takes the link.
 */
package id.app.main.activity;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import org.json.JSONObject;

/**
 * Update button of the update dialog: opens the store page of the config's new package.
 */
public final class UpdateClickListener implements DialogInterface.OnClickListener {

    public final SplashCallback callback;
    public final JSONObject config;

    public UpdateClickListener(SplashCallback mCallback, JSONObject mConfig) {
        this.callback = mCallback;
        this.config = mConfig;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // A missing key yields an empty string, which gives a link with an empty id.
        String newPackage = config.optString("packagename_new_app");
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + newPackage));
        link.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT
        );
        try {
            callback.activity.startActivity(link);
        } catch (ActivityNotFoundException e) {
            // Reached when no store app handles market links; this web fallback is started without
            // the extra flags.
            callback.activity.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + newPackage)));
        }
    }
}
