// Stand-in for Google Play services measurement internals:
// com.google.android.gms.internal.measurement.zzaeh, the error of a protocol message that cannot be
// parsed.
package com.google.android.gms.internal.measurement;

import java.io.IOException;

public class zzaeh extends IOException {
    public zzaeh(String message) {
        super(message);
    }
}
