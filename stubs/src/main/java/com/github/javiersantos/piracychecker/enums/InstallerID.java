package com.github.javiersantos.piracychecker.enums;

import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the PiracyChecker library's installers (not served here), each with the package
 * names that the package manager reports for it.
 */
public enum InstallerID {
    GOOGLE_PLAY("com.android.vending", "com.google.android.feedback");

    public final List<String> packageNames;

    InstallerID(String... packageNames) {
        this.packageNames = Arrays.asList(packageNames);
    }
}
