// Stand-in for Google Play Billing's internal log event message
// com.google.android.gms.internal.play_billing.zzkh.
package com.google.android.gms.internal.play_billing;

public final class zzkh {
}
