package platform;

import android.os.Build;

/**
 * The platform's API level.
 */
public final class SdkInfo {
    private SdkInfo() {
    }

    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
