/*
 * Receives the dismissal of a consent form. It reads from the helper's ConsentInformation whether
 * ads may now be requested and forwards that answer to the ConsentInvokeAdapter.
 */
package app.ads2;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import strings.StringDecoder;

public final class ConsentUpdateListener implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentHelper consentHelper;
    public final ConsentInvokeAdapter onResult;

    public ConsentUpdateListener(ConsentHelper consentHelper, ConsentInvokeAdapter consentInvokeAdapter) {
        this.consentHelper = consentHelper;
        this.onResult = consentInvokeAdapter;
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // A form error does not stop the flow; the result is still reported from the current
        // consent information.
        if (error != null) {
            StringDecoder.decode(-8743778657290717936L);
            StringDecoder.decode(-8743778721715227376L);
            StringDecoder.decode(-8743778876334050032L);
        }
        StringDecoder.decode(-8743778889218951920L);
        StringDecoder.decode(-8743778953643461360L);
        ConsentHelper helper = this.consentHelper;
        helper.consentInfo.canRequestAds();
        // canRequestAds is read after the form closes, so it reflects the consent state at that
        // point.
        Boolean bool = Boolean.valueOf(helper.consentInfo.canRequestAds());
        this.onResult.invoke(bool);
    }
}
