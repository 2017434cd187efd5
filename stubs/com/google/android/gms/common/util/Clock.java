// Stand-in for Google Play services: com.google.android.gms.common.util.Clock.
package com.google.android.gms.common.util;

public interface Clock {
    long currentTimeMillis();

    long elapsedRealtime();

    long nanoTime();

    long currentThreadTimeMillis();
}
