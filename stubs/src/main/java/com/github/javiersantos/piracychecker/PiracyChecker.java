package com.github.javiersantos.piracychecker;

import android.content.Context;
import android.content.pm.PackageManager;

import com.github.javiersantos.piracychecker.callbacks.PiracyCheckerCallback;
import com.github.javiersantos.piracychecker.enums.InstallerID;
import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the PiracyChecker library (not served here): a real local check. The app passes
 * only when the package manager names one of the allowed installers (f) as the one that installed
 * it, and, with e_3, when no known pirate app is on the device.
 */
public final class PiracyChecker {
    public final Context context;
    // the allowed installers; empty allows any
    public final List<InstallerID> f = new ArrayList<>();
    // also deny when a known pirate app is installed
    public boolean e_3;
    public PiracyCheckerCallback callback;

    public PiracyChecker(Context context) {
        this.context = context;
    }

    public void a(PiracyCheckerCallback callback) {
        this.callback = callback;
    }

    public void c() {
        PackageManager packageManager = context.getPackageManager();
        if (!f.isEmpty()) {
            String installer = packageManager.getInstallerPackageName(context.getPackageName());
            boolean allowed = false;
            for (InstallerID id : f) {
                allowed |= id.packageNames.contains(installer);
            }
            if (!allowed) {
                callback.b(PiracyCheckerError.INVALID_INSTALLER_ID, null);
                return;
            }
        }
        if (e_3) {
            for (PirateApp app : PirateApp.KNOWN) {
                try {
                    packageManager.getPackageInfo(app.packageName, 0);
                    callback.b(PiracyCheckerError.PIRATE_APP_INSTALLED, app);
                    return;
                } catch (PackageManager.NameNotFoundException notInstalled) {
                    // not on the device
                }
            }
        }
        callback.a();
    }
}
