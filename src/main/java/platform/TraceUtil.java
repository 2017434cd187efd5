/*
 * Static wrappers over android.os.Trace; every beginSection must be matched by endSection on the
 * same thread.
 */
package platform;

import android.os.Trace;

/**
 * Marks sections in the system trace.
 */
public final class TraceUtil {
    private TraceUtil() {
    }

    public static void beginSection(String sectionName) {
        Trace.beginSection(sectionName);
    }

    public static void endSection() {
        Trace.endSection();
    }
}
