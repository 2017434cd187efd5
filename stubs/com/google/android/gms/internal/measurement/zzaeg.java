// Stand-in for Google Play services measurement internals:
// com.google.android.gms.internal.measurement.zzaeg, the protocol message error of a tag with an
// invalid wire type.
package com.google.android.gms.internal.measurement;

public class zzaeg extends zzaeh {
    public zzaeg(String message) {
        super(message);
    }
}
