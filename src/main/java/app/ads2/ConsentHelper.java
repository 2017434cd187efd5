/*
 * Wraps the User Messaging Platform consent information for a context and turns a consent result
 * into one ConsentManager.applyConsent call. complete uses a shared BooleanRef as a once-only
 * guard, so repeated reports for the same holder are ignored. The Boolean result is passed through
 * as the consent value.
 */
package app.ads2;

import android.content.Context;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import strings.StringDecoder;

import app.webkit.compat.CallbackAdapter;

import kotlin.jvm.internal.Ref;

public final class ConsentHelper {
    public final ConsentInformation consentInfo;
    public static final Object lock;
    public static volatile ConsentHelper INSTANCE;

    public ConsentHelper(Context context) {
        this.consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    static {
        StringDecoder.decode(-8743779323010648816L);
        lock = new Object();
    }

    // Applies the consent result only the first time it is reported.
    public static void complete(Ref.BooleanRef holder, CallbackAdapter request, boolean requestAds) {
        ConsentManager owner = (ConsentManager) request.payload;
        // The first call sets the flag; any later call with the same holder returns here without
        // applying consent again.
        if (holder.element) {
            return;
        }
        holder.element = true;
        if (requestAds) {
            StringDecoder.decode(-8743781036702599920L);
            StringDecoder.decode(-8743781101127109360L);
            ConsentManager.applyConsent(owner, true);
            return;
        }
        StringDecoder.decode(-8743781208501291760L);
        StringDecoder.decode(-8743781272925801200L);
        ConsentManager.applyConsent(owner, false);
    }
}
