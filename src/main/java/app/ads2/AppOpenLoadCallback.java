/*
 * Reports an app open ad load through one Function1: the loaded AppOpenAd on success, null on
 * failure. After a successful load it also attaches a PaidEventListener built from the context,
 * the loaded adapter's response info and the ad, unless AppOpenController.state is DISABLED.
 */
package app.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdapterResponseInfo;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import strings.StringDecoder;

import app.ads.AppOpenController;
import app.ads.FlagState;

import app.listeners.PaidEventListener;

import kotlin.jvm.functions.Function1;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final Function1 onLoaded;
    public final Context context;

    public AppOpenLoadCallback(Function1 booleanCallback, Context context) {
        this.onLoaded = booleanCallback;
        this.context = context;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        StringDecoder.decode(-8743764440948968176L);
        super.onAdFailedToLoad(loadAdError);
        // Null is how the shared callback learns that the load failed.
        this.onLoaded.invoke(null);
        StringDecoder.decode(-8743764475308706544L);
        StringDecoder.decode(-8743764539733215984L);
        loadAdError.getMessage();
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        StringDecoder.decode(-8743764247675439856L);
        // The ad is handed over before the DISABLED check, so the receiver gets it even when
        // paid-event tracking is skipped.
        this.onLoaded.invoke(appOpenAd);
        StringDecoder.decode(-8743764260560341744L);
        StringDecoder.decode(-8743764324984851184L);
        appOpenAd.toString();
        Context context = this.context;
        StringDecoder.decode(-8743742386291903216L);
        if (AppOpenController.state == FlagState.DISABLED) {
            return;
        }
        AdapterResponseInfo loadedAdapterResponseInfo = appOpenAd.getResponseInfo().getLoadedAdapterResponseInfo();
        appOpenAd.setOnPaidEventListener(new PaidEventListener(context, loadedAdapterResponseInfo, appOpenAd, 5));
    }
}
