package provider;

import android.os.Build;

/** The platform the app runs on, as the copied device-info code reads it. */
public final class PlatformSource {
    public static final PlatformSource INSTANCE = new PlatformSource();

    private PlatformSource() {
    }

    public int sdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
