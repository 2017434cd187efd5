// Stand-in for Google Play Billing: com.android.billingclient.api.ProxyBillingActivityV2 (the
// activity the billing library opens flows from). The stand-in never opens a flow; it finishes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class ProxyBillingActivityV2 extends Activity {
    /** Told the result of an external link flow; null when no flow was started. */
    public ResultReceiver externalLinkReceiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
