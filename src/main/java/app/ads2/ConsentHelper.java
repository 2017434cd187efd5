package app.ads2;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzj;

import app.strings.StringDecoder;

import app.holder.InstanceLock;

import app.webkit.compat.CallbackAdapter;

import app.runtime.BoolHolder;

public final class ConsentHelper {
    public final zzj consentInfo;
    public static final InstanceLock lock;
    public static volatile ConsentHelper INSTANCE;

    public ConsentHelper(Context context) {
        this.consentInfo = zza.zza(context).zzb();
    }

    static {
        StringDecoder.decode(-8743779323010648816L);
        lock = new InstanceLock();
    }

    // Applies the consent result only the first time it is reported.
    public static void complete(BoolHolder holder, CallbackAdapter request, boolean requestAds) {
        // request.payload must be a ConsentManager, or this cast throws.
        ConsentManager owner = (ConsentManager) request.payload;
        // The holder is set on the first call, so every later report is dropped.
        if (holder.value) {
            return;
        }
        holder.value = true;
        // applyConsent is called in both branches, so the manager always receives an answer,
        // either true or false.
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
