package com.github.javiersantos.piracychecker.enums;

/**
 * Stand-in for the PiracyChecker library's failure reasons (not served here).
 */
public enum PiracyCheckerError {
    INVALID_INSTALLER_ID,
    PIRATE_APP_INSTALLED
}
