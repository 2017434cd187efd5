package app.ads2;

import android.app.Activity;

import app.webkit.compat.CallbackAdapter;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.jvm.internal.Ref;

/**
 * Success listener of the consent info update: loads and shows the consent form if one is
 * required; its dismissal (ConsentUpdateListener) then reports whether ads may be requested.
 */
public final class ConsentInfoUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener {
    public final ConsentHelper consentHelper;
    public final Activity activity;
    public final Ref.BooleanRef done;
    public final CallbackAdapter request;

    public ConsentInfoUpdateListener(ConsentHelper consentHelper, Activity activity, Ref.BooleanRef done, CallbackAdapter request) {
        this.consentHelper = consentHelper;
        this.activity = activity;
        this.done = done;
        this.request = request;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity,
                new ConsentUpdateListener(consentHelper, new ConsentInvokeAdapter(done, request)));
    }
}
