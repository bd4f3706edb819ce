package com.github.javiersantos.piracychecker.callbacks;

import com.github.javiersantos.piracychecker.enums.PiracyCheckerError;
import com.github.javiersantos.piracychecker.enums.PirateApp;

/**
 * Stand-in for the PiracyChecker library's callback (not served here): a() when the check
 * passes, b() when it fails.
 */
public abstract class PiracyCheckerCallback {
    public abstract void a();

    public abstract void b(PiracyCheckerError error, PirateApp app);
}
