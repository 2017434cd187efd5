// Stand-in for Google Mobile Ads internals: com.google.android.gms.internal.ads.zzfln, the checked
// exception that wraps a failure's cause.
package com.google.android.gms.internal.ads;

public class zzfln extends Exception {
    public zzfln(Throwable cause) {
        super(cause);
    }
}
