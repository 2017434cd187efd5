// Stand-in for Play Billing internals: com.google.android.gms.internal.play_billing.zzgc, the error
// of a protocol message that cannot be parsed.
package com.google.android.gms.internal.play_billing;

import java.io.IOException;

public class zzgc extends IOException {
    public zzgc(String message) {
        super(message);
    }
}
