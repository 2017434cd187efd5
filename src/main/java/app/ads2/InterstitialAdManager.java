/*
 * Manages three in-memory interstitial ad slots that share one lock. initialize claims the
 * tertiary slot and preloadAds the secondary slot: each marks its slot LOADING and then posts a
 * BackgroundTask to the main thread, and the InterstitialLoadCallback created by loadAd later
 * fills or fails a slot. takeCachedAd hands out a loaded ad no older than 55 minutes, trying
 * primary, then secondary, then tertiary as the trigger allows. showInterstitial either posts an
 * AnimationRunnable for that ad or runs onClose, and showAd shows an ad directly or behind a short
 * loading dialog. resetPrimary and markFailed both chain into preloadAds.
 */
package app.ads2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import java.util.Calendar;

import app.ads.AdsManager;
import app.ads.AppOpenController;
import app.support.BackgroundTask;
import app.support.HostActivity;
import app.ui2.InvokeRunnable;
import app.util.SwitchSupplier;
import app.helpers.AdsHelper;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import app.locale.LocaleHelper;
import strings.StringDecoder;

import plugin.adsdk.R;

public final class InterstitialAdManager {

    /**
     * Single instance. The methods are static, so calls made through INSTANCE, such as
     * INSTANCE.preloadAds, resolve to those static methods.
     */
    public static final InterstitialAdManager INSTANCE = new InterstitialAdManager();

    // Ads config, created on first use
    public static final Lazy prefsLazy = LazyKt.lazy(new SwitchSupplier(4));

    // Guards the state of all ad slots
    public static final Object lock = new Object();

    // ========== In-memory ad slots ==========
    public static final AdSlot primarySlot = new AdSlot(StringDecoder.decode(-8743952818214570736L));
    public static final AdSlot secondarySlot = new AdSlot(StringDecoder.decode(-8743952874049145584L));
    public static final AdSlot tertiarySlot = new AdSlot(StringDecoder.decode(-8743952891229014768L));

    /**
     * Set by initialize and preloadAds. It stays null until one of them runs, so resetPrimary and
     * markFailed skip their preloadAds call before then.
     */
    public static Context appContext;

    /**
     * Handler on the main looper. Loader tasks, close callbacks and the loading-dialog delay are
     * posted here, after any lock has been released.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // ===================== Initialize =====================
    public static void initialize(Context context) {
        // Only the application context is kept, so the stored static reference does not hold on to
        // an Activity.
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        // The checks and the state change happen while the lock is held, so no other thread can
        // change the slot between the isLoadable test and the LOADING assignment.
        synchronized (lock) {
            // Skip loading while ads can't be requested
            if (!ConsentManager.cache.get(applicationContext).consentInfo.consentInfo.canRequestAds()) {
                return;
            }
            // Skip when the configured value is empty
            String configured = ((SettingsStore) prefsLazy.getValue()).prefs
                    .getString(StringDecoder.decode(-8743748931822062320L), StringDecoder.decode(-8743749000541539056L));
            // A null stored value is replaced by a decoded default before the emptiness test.
            if (TextUtils.isEmpty(configured == null ? StringDecoder.decode(-8743749004836506352L) : configured)) {
                return;
            }
            if (!AdsHelper.canLoadAds(applicationContext)) return;

            // Mark the tertiary slot as loading if it can be loaded
            if (isLoadable(tertiarySlot)) {
                // LOADING must be set before the load starts, because onAdLoaded stores an ad only
                // while its slot is still LOADING.
                tertiarySlot.state = AdState.LOADING;
            } else {
                return;
            }
        }
        // Posted after the lock is released; this path passes 1 to BackgroundTask, while
        // preloadAds passes 2.
        mainHandler.post(new BackgroundTask(applicationContext, 1));
    }

    // ===================== Pre-load =====================
    public static void preloadAds(Context context) {
        Context applicationContext = context.getApplicationContext();
        appContext = applicationContext;
        synchronized (lock) {
            // Skip loading while ads can't be requested
            if (!ConsentManager.cache.get(applicationContext).consentInfo.consentInfo.canRequestAds()) {
                return;
            }
            // Skip when disabled in the ads config
            if (!((SettingsStore) prefsLazy.getValue()).prefs.getBoolean(StringDecoder.decode(-8743748253217229552L), false)) {
                return;
            }
            // Skip when the stored date (yyyyMMdd) is today or later
            Calendar calendar = Calendar.getInstance();
            // Calendar.MONTH is zero-based, hence the +1. For month index 2 and day 7 this adds
            // 300 + 7 = 307 to year * 10000, giving an integer that compares in date order.
            final int todayDate = calendar.get(Calendar.YEAR) * 10000
                    + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
            // A missing value reads as 0, which is below every computed date, so this check passes
            // when nothing is stored.
            if (applicationContext.getSharedPreferences(StringDecoder.decode(-8743952388717841136L), 0)
                    .getInt(StringDecoder.decode(-8743952444552415984L), 0) >= todayDate) {
                return;
            }
            SharedPreferences prefs = applicationContext.getSharedPreferences(StringDecoder.decode(-8743951890501634800L), 0);
            // Unless the stored flag is set, wait while the primary slot is loading or loaded
            if (!prefs.getBoolean(StringDecoder.decode(-8743951946336209648L), false) &&
                    (primarySlot.state == AdState.LOADING || primarySlot.state == AdState.LOADED)) {
                return;
            }
            // Skip when the configured value is empty
            String configured = ((SettingsStore) prefsLazy.getValue()).prefs
                    .getString(StringDecoder.decode(-8743748188792720112L), StringDecoder.decode(-8743748244627294960L));
            if (TextUtils.isEmpty(configured == null ? StringDecoder.decode(-8743748248922262256L) : configured)) return;
            if (!AdsHelper.canLoadAds(applicationContext)) return;

            if (isLoadable(secondarySlot)) {
                secondarySlot.state = AdState.LOADING;
            } else {
                return;
            }
        }
        mainHandler.post(new BackgroundTask(applicationContext, 2));
    }

    // ===================== Take cached ad =====================
    public static InterstitialAdPair takeCachedAd(Context context, AdTrigger trigger) {
        synchronized (lock) {
            // The date is computed once here and used for the secondary-slot test further down.
            Calendar calendar = Calendar.getInstance();
            final int todayDate = calendar.get(Calendar.YEAR) * 10000
                    + (calendar.get(Calendar.MONTH) + 1) * 100 + calendar.get(Calendar.DAY_OF_MONTH);
            // Same preferences and key that preloadAds reads before its wait on the primary slot.
            boolean globalCooldown = context.getSharedPreferences(StringDecoder.decode(-8743951890501634800L), 0)
                    .getBoolean(StringDecoder.decode(-8743951946336209648L), false);

            // Try primary unless the stored flag blocks it
            if (!globalCooldown && primarySlot.state == AdState.LOADED
                    && primarySlot.interstitialAd != null) {
                // A loadedAtMillis of 0 means no load time was recorded; otherwise the ad must be
                // at most 55 * 60 * 1000 = 3,300,000 ms old. A stale primary ad is left in place
                // here, and isLoadable clears it on the next load attempt.
                if (primarySlot.loadedAtMillis != 0
                        && System.currentTimeMillis() - primarySlot.loadedAtMillis <= 55 * 60 * 1000) {
                    InterstitialAd ad = primarySlot.interstitialAd;
                    // The reference is removed so the same ad cannot be handed out twice. The slot
                    // then stays SHOWING until resetPrimary moves it back to IDLE.
                    primarySlot.interstitialAd = null;
                    primarySlot.state = AdState.SHOWING;
                    return new InterstitialAdPair(ad, AdSource.PRIMARY);
                }
            }

            // This trigger only takes the primary slot
            if (trigger == AdTrigger.PRIMARY_ONLY) {
                return null;
            }

            // This trigger gives up when the stored date is today or later
            if (trigger == AdTrigger.NO_TERTIARY) {
                // For NO_TERTIARY this repeats the secondary date test with a fresh Calendar. If
                // the stored date is today or later it returns at once; otherwise the secondary
                // attempt below runs, and the method then returns null at the next NO_TERTIARY
                // check.
                Calendar calendar2 = Calendar.getInstance();
                int todayDate2 = calendar2.get(Calendar.YEAR) * 10000
                        + (calendar2.get(Calendar.MONTH) + 1) * 100 + calendar2.get(Calendar.DAY_OF_MONTH);
                if (context.getSharedPreferences(StringDecoder.decode(-8743952388717841136L), 0)
                        .getInt(StringDecoder.decode(-8743952444552415984L), 0) >= todayDate2) {
                    return null;
                }
            }

            // Try secondary while the stored date is before today
            if (context.getSharedPreferences(StringDecoder.decode(-8743952388717841136L), 0)
                    .getInt(StringDecoder.decode(-8743952444552415984L), 0) < todayDate) {
                if (secondarySlot.state == AdState.LOADED && secondarySlot.interstitialAd != null) {
                    if (secondarySlot.loadedAtMillis != 0
                            && System.currentTimeMillis() - secondarySlot.loadedAtMillis <= 55 * 60 * 1000) {
                        InterstitialAd ad = secondarySlot.interstitialAd;
                        secondarySlot.interstitialAd = null;
                        // Secondary and tertiary go straight to IDLE rather than SHOWING, so they
                        // need no reset before loading again.
                        secondarySlot.state = AdState.IDLE;
                        return new InterstitialAdPair(ad, AdSource.SECONDARY);
                    }
                }
            }

            // This trigger never takes the tertiary slot
            if (trigger == AdTrigger.NO_TERTIARY) return null;

            // Try tertiary
            if (tertiarySlot.state == AdState.LOADED && tertiarySlot.interstitialAd != null) {
                if (tertiarySlot.loadedAtMillis != 0
                        && System.currentTimeMillis() - tertiarySlot.loadedAtMillis <= 55 * 60 * 1000) {
                    InterstitialAd ad = tertiarySlot.interstitialAd;
                    tertiarySlot.interstitialAd = null;
                    tertiarySlot.state = AdState.IDLE;
                    return new InterstitialAdPair(ad, AdSource.TERTIARY);
                }
            }

            // Also reached when every loaded slot is older than the 55-minute window.
            return null;
        }
    }

    // ===================== Show interstitial =====================
    public static void showInterstitial(HostActivity activity,
                                        AdTrigger trigger, boolean showLoadingDialog,
                                        Function0 onClose) {
        Context appCtx = activity.getApplicationContext();
        // takeCachedAd uses the context only to read shared preferences.
        InterstitialAdPair pair = takeCachedAd(appCtx, trigger);
        if (pair == null) {
            // No ad ready right now — still notify close, and make sure we
            // preload for the next opportunity.
            mainHandler.post(new InvokeRunnable(onClose, 5));
            // initialize loads only the tertiary slot, so this path never requests the secondary
            // slot.
            initialize(activity.getApplicationContext());
            return;
        }
        // The ad has already been removed from its slot under the lock; the AnimationRunnable
        // receives it through the pair.
        mainHandler.post(new AnimationRunnable(activity, pair, trigger,
                showLoadingDialog, onClose));
    }

    // ===================== Show ad =====================
    public static void showAd(Activity activity,
                              InterstitialAd ad, AdSource adType,
                              AdTrigger trigger, boolean showLoadingDialog,
                              Function0 onClose) {
        // A finishing or destroyed activity cannot show the ad. For a primary ad, resetPrimary
        // moves a SHOWING slot back to IDLE and starts preloadAds; onClose then runs at once
        // instead of being posted.
        if (activity.isFinishing() || activity.isDestroyed()) {
            if (adType == AdSource.PRIMARY) {
                resetPrimary();
            }
            onClose.invoke();
            return;
        }
        if (!showLoadingDialog) {
            // The app-open override is set before show. FullScreenAdCallback receives the source,
            // trigger and onClose to handle the end of the ad.
            AppOpenController.setAppOpenOverride(true);
            ad.setFullScreenContentCallback(new FullScreenAdCallback(activity, adType, trigger, onClose));
            ad.show(activity);
            return;
        }
        AdsManager.INSTANCE.getClass();
        // Full-screen loading dialog: requestFeature(1) is Window.FEATURE_NO_TITLE, clearFlags(2)
        // removes FLAG_DIM_BEHIND, ColorDrawable(0) gives a transparent background, and
        // setLayout(-1, -1) is MATCH_PARENT on both axes.
        Dialog dialog = new Dialog(activity);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(1);
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().clearFlags(2);
        }
        View loadingView = LayoutInflater.from(activity).inflate(R.layout.adsdk_ad_loading, null);
        dialog.setContentView(loadingView);
        // A missing or null language falls back to an empty string before LocaleHelper localizes
        // the label text.
        String language = activity.getSharedPreferences("ads_sdk_pref", 0)
                .getString("Locale.Helper.Selected.Language", "");
        ((TextView) loadingView.findViewById(R.id.adsdk_label_loading)).setText(LocaleHelper.localize(activity, language != null ? language : "").getString(R.string.adsdk_loading_ads));
        // Not cancelable, so the back key cannot dismiss the dialog before AdActionRunnable runs.
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        if (dialog.getWindow() != null) {
            dialog.getWindow().setLayout(-1, -1);
        }
        ((ViewGroup) loadingView.getParent()).setPadding(0, 0, 0, 0);
        dialog.show();
        // The dialog stays up for 500 ms plus Random.Default.nextInt(500) before
        // AdActionRunnable runs.
        int delayMs = 500 + Random.Default.nextInt(500);
        // nextInt(500) returns 0 to 499, so the delay is 500 to 999 ms. AdActionRunnable receives
        // the dialog, the ad and onClose so it can carry on after the delay.
        AdActionRunnable runnable = new AdActionRunnable(activity, dialog, adType, onClose, ad, trigger, 0);
        mainHandler.postDelayed(runnable, delayMs);
    }

    // ===================== Reset =====================
    public static void resetPrimary() {
        synchronized (lock) {
            // Only a SHOWING slot is reset; a primary slot in any other state is left as it is,
            // though preloadAds below still runs.
            if (primarySlot.state == AdState.SHOWING) {
                primarySlot.state = AdState.IDLE;
                primarySlot.loadedAtMillis = 0;
            }
        }
        if (appContext != null) {
            // Runs after the lock is released; preloadAds takes the lock itself.
            INSTANCE.preloadAds(appContext);
        }
    }

    // ===================== Load helpers =====================
    public static boolean isLoadable(AdSlot slot) {
        // Decides by enum ordinal: positions 0 and 3 are loadable, 1 and 4 are not, and 2 is
        // loadable only once its ad has expired; any other ordinal also counts as loadable. Both
        // callers hold the lock, which matters because the stale case changes the slot.
        switch (slot.state.ordinal()) {
            case 0: return true;
            case 1: return false;
            case 2:
                // Example: an ad loaded 3,300,001 ms ago is past the 3,300,000 ms window, so it is
                // dropped and the slot reset to IDLE. At exactly 3,300,000 ms it still counts as
                // fresh, matching the <= test in takeCachedAd.
                if (slot.loadedAtMillis == 0 ||
                        System.currentTimeMillis() - slot.loadedAtMillis > 55 * 60 * 1000) {
                    slot.interstitialAd = null;
                    slot.loadedAtMillis = 0;
                    slot.state = AdState.IDLE;
                    return true;
                }
                return false;
            case 3: return true;
            case 4: return false;
        }
        return true;
    }

    public static void loadAd(Context context, AdSlot slot, String adId) {
        // An empty ad unit id fails the slot without any request; for the primary slot, markFailed
        // then starts preloadAds.
        if (TextUtils.isEmpty(adId)) {
            markFailed(slot);
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        // The callback carries the slot and context, so both load outcomes update the same slot.
        InterstitialAd.load(context, adId, request,
                new InterstitialLoadCallback(slot, context));
    }

    public static void markFailed(AdSlot slot) {
        synchronized (lock) {
            // loadedAtMillis is left unchanged; whether a FAILED slot can load again is decided by
            // the ordinal switch in isLoadable.
            slot.state = AdState.FAILED;
            slot.interstitialAd = null;
        }
        // preloadAds will not start while primary is LOADING or LOADED unless the stored flag is
        // set. Once primary is FAILED that wait no longer applies, so this call can start the
        // secondary slot.
        if (slot == primarySlot && appContext != null) {
            INSTANCE.preloadAds(appContext);
        }
    }
}
