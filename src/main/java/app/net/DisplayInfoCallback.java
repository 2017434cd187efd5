package app.net;

import android.telephony.TelephonyCallback;
import android.telephony.TelephonyDisplayInfo;

/**
 * Tells a network-type PlaybackController whether an LTE connection is shown as 5G (NR
 * non-standalone): then the type is 10, else 4G stays (5). Registered on API 31 and later.
 */
public final class DisplayInfoCallback extends TelephonyCallback implements TelephonyCallback.DisplayInfoListener {
    public final PlaybackController controller;

    public DisplayInfoCallback(PlaybackController controller) {
        this.controller = controller;
    }

    @Override
    public void onDisplayInfoChanged(TelephonyDisplayInfo telephonyDisplayInfo) {
        int overrideType = telephonyDisplayInfo.getOverrideNetworkType();
        boolean nrNonStandalone = overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_NSA_MMWAVE
                || overrideType == TelephonyDisplayInfo.OVERRIDE_NETWORK_TYPE_NR_ADVANCED;
        PlaybackController.notifyState(this.controller, nrNonStandalone ? 10 : 5);
    }
}
