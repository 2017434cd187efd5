package app.ads2;

import app.consent.ConsentError;
import app.consent.ConsentFormCallback;

import app.strings.StringDecoder;

public final class ConsentUpdateListener implements ConsentFormCallback {
    public final ConsentHelper consentHelper;
    public final ConsentInvokeAdapter onResult;

    public ConsentUpdateListener(ConsentHelper consentHelper, ConsentInvokeAdapter consentInvokeAdapter) {
        this.consentHelper = consentHelper;
        this.onResult = consentInvokeAdapter;
    }

    @Override
    public final void onComplete(ConsentError error) {
        // An error does not stop the flow. The result still comes from canRequestAds, so a failed
        // update reports whatever that call returns.
        if (error != null) {
            StringDecoder.decode(-8743778657290717936L);
            StringDecoder.decode(-8743778721715227376L);
            StringDecoder.decode(-8743778876334050032L);
        }
        StringDecoder.decode(-8743778889218951920L);
        StringDecoder.decode(-8743778953643461360L);
        ConsentHelper helper = this.consentHelper;
        helper.consentInfo.canRequestAds();
        Boolean bool = Boolean.valueOf(helper.consentInfo.canRequestAds());
        // The result goes through ConsentInvokeAdapter, which applies only the first report.
        this.onResult.invoke(bool);
    }
}
