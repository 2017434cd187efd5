// Stand-in for Google Mobile Ads internals: com.google.android.gms.internal.ads.zzifh, the error of
// a protocol message that cannot be parsed.
package com.google.android.gms.internal.ads;

import java.io.IOException;

public class zzifh extends IOException {
    public zzifh(String message) {
        super(message);
    }
}
