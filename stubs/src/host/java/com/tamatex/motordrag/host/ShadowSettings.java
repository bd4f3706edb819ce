package com.tamatex.motordrag.host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import id.telsavel.fhqpvbzmdkg.config.Settings;

/**
 * Stand-in for the native library libtelsavel (not here), which answers Settings.BASEURL(): the
 * config url comes from the system property motordrag.config.url, which the start or a test
 * points at the local server.
 */
@Implements(Settings.class)
public class ShadowSettings {
    public static final String CONFIG_URL = "motordrag.config.url";

    @Implementation
    public static String BASEURL() {
        return System.getProperty(CONFIG_URL);
    }
}
