// Stand-in for the UMP consent SDK's internal helper com.google.android.gms.internal.consent_sdk.zzdb:
// whether the device counts as an emulator.
package com.google.android.gms.internal.consent_sdk;

import android.os.Build;

public final class zzdb {
    private zzdb() {
    }

    /** With checkEmulator, true on an emulator build; without, always false. */
    public static boolean zza(boolean checkEmulator) {
        if (!checkEmulator) {
            return false;
        }
        String fingerprint = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        String model = Build.MODEL == null ? "" : Build.MODEL;
        return fingerprint.startsWith("generic") || fingerprint.startsWith("unknown")
                || model.contains("google_sdk") || model.contains("Emulator")
                || model.contains("Android SDK built for");
    }
}
