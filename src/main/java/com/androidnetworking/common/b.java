/*
 * Keeps one shared running average of measured download speed in kbps and maps it to a quality
 * level from 1 to 4, with 5 as the starting value. Samples are averaged in windows of five.
 */
package com.androidnetworking.common;

public final class b {
    public static volatile b e;
    // connection quality derived from the averaged bandwidth
    public int a = 5;
    // running average of the measured bandwidth
    public int b = 0;
    // number of samples in the running average
    public int c = 0;
    // last average used to set the quality
    public int d = 0;

    /**
     * Double-checked locking on the volatile field creates the instance once.
     */
    public static b a() {
        if (e == null) {
            synchronized (b.class) {
                if (e == null) {
                    e = new b();
                }
            }
        }
        return e;
    }

    /**
     * Ignores zero time, fewer than 20000 bytes and speeds under 10 kbps; 100000 bytes in 400 ms
     * gives 100000/400*8 = 2000 kbps.
     */
    public final synchronized void b(final long bytes, final long timeInMs) {
        if (timeInMs != 0L && bytes >= 20000L) {
            final double kbps = bytes * 1.0 / timeInMs * 8.0;
            if (kbps < 10.0) {
                return;
            }
            // Incremental mean truncated to int: average 1000 over 1 sample plus 2000 gives 1500.
            b = (int)((b * c + kbps) / (c + 1));
            ++c;
            // Quality updates after five samples, or after two while still at the starting 5;
            // thresholds 150, 550 and 2000 kbps.
            if (c == 5 || (a == 5 && c == 2)) {
                d = b;
                if (b <= 0) {
                    a = 5;
                }
                else if (b < 150) {
                    a = 1;
                }
                else if (b < 550) {
                    a = 2;
                }
                else if (b < 2000) {
                    a = 3;
                }
                else if (b >= 2000) {
                    a = 4;
                }
                if (c == 5) {
                    b = 0;
                    c = 0;
                }
            }
        }
    }
}
