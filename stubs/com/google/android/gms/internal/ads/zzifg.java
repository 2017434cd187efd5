// Stand-in for Google Mobile Ads internals: com.google.android.gms.internal.ads.zzifg, the protocol
// message error of a tag with an invalid wire type.
package com.google.android.gms.internal.ads;

public class zzifg extends zzifh {
    public zzifg(String message) {
        super(message);
    }
}
