/*
 * Decides, for one host activity, whether and how to fill each ad container: the general banner,
 * the language-screen ad, the permission-screen ad, the sub-banner and the call-end ad. It also
 * starts background loading of interstitial and app-open ads. Most show methods pass the same
 * gates in order: the global AppOpenController.enabled flag, guardAds for consent, a settings
 * switch or ad id, and network availability. Each failed gate hides the container and logs a
 * reason. Paths that can reuse a preloaded native ad read and change NativeAdManager's shared slot
 * state under NativeAdManager.lock, then reuse, queue or request that ad, or fall back to a direct
 * AdsManager load. The adStateInitialized flag lets the first preload-aware show call on an
 * instance set shared NativeAdManager request flags once, based on personalizedAds.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import java.lang.ref.WeakReference;
import java.util.Objects;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.WindowInsetsControllerCompat;

import app.ads2.AdLoadRequest;
import app.ads2.AdType;
import app.ads2.AppOpenState;
import app.ads2.ConsentManager;
import app.ads2.InterstitialAdManager;
import app.ads2.NativeAdManager;
import app.ads2.NativeSlotState;
import app.ads2.OnceWhenReady;
import app.ads2.PendingState;
import app.ads2.SettingsStore;

import callbacks.LambdaCallback;

import core.GeneralUtils;

import app.dispatch.TaskRunnable;

import logging.ErrorLogger;

import app.flow2.AdWaitController;
import app.flow2.FlowTask;

import funcref.MethodRefAction;

import app.logging.Logger2;

import app.support.HostActivity;

import app.helpers.AdsHelper;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Ref;

import plugin.adsdk.R;
import plugin.adsdk.service.AppOpenManager;

import strings.StringDecoder;


public final class AdDisplayController {

    /**
     * Serves as the Context for every load, network check, resource lookup and log line, and as
     * the key for the cached ConsentManager.
     */
    public final HostActivity activity;

    /**
     * Built only on the first getValue call, from a WindowInfoSupplier with selector 1.
     */
    public final Lazy lazyAdsHelper;

    /**
     * Registered in the constructor, so this controller must be created before the activity
     * reaches STARTED, as AndroidX requires of registerForActivityResult; openAppLink launches
     * through it.
     */
    public final ActivityResultLauncher intentLauncher;

    /**
     * Built on first use from a WindowInfoSupplier with selector 0; getConsentInfo casts the value
     * to WindowInsetsControllerCompat.
     */
    public final Lazy lazyConsentInfo;

    /**
     * Written only by setConsentGiven and mirrors whether the navigation bars were last shown or
     * hidden.
     */
    public boolean consentGiven;

    /**
     * Starts false; it is passed to banner loaders as a flag, and the one-time state setup in
     * three show methods reads it.
     */
    public boolean personalizedAds;

    /**
     * Shared by showPermissionBannerAd, showLanguageAd and showSubBannerAd: whichever runs first
     * on this instance does its own setup, and the other two then skip theirs.
     */
    public boolean adStateInitialized;

    /**
     * Both lazy fields defer their work; only the result launcher is registered at once, with
     * LambdaCallback selector 18 as the result handler.
     */
    public AdDisplayController(HostActivity activity) {
        this.activity = activity;
        this.lazyAdsHelper = LazyKt.lazy(new WindowInfoSupplier(this, 1));
        this.intentLauncher = activity.registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new LambdaCallback(18, null, null));
        this.lazyConsentInfo = LazyKt.lazy(new WindowInfoSupplier(this, 0));
    }

    // Returns true when ads can't be requested yet; while consent is pending it is gathered first.
    public final boolean guardAds(ViewGroup container, Function0 onConsentReady) {
        ConsentManager cm = ConsentManager.cache.get(activity);
        // When ads may already be requested, the container is left as it is and the caller goes
        // ahead.
        if (cm.consentInfo.consentInfo.canRequestAds()) return false;
        // The container may be null; loadCommonAds passes null because it has no view to hide.
        if (container != null) container.setVisibility(View.GONE);
        // Consent not yet loaded: gather it, and the LambdaCallback runs onConsentReady so the
        // blocked call can try again once consent resolves.
        if (!cm.consentLoaded) {
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " ads blocked: consent pending, resolving then retrying once");
            cm.gatherConsent(activity, new LambdaCallback(3, this, onConsentReady));
        } else {
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " ads blocked: canRequestAds=false");
        }
        return true;
    }

    /**
     * Loads the general banner by its settings id; if consent blocks it, ContainerAction selector
     * 0 runs this method again once consent resolves.
     */
    public final void showBannerAd(ViewGroup container) {
        if (!AppOpenController.enabled) {
            container.setVisibility(View.GONE);
            return;
        }
        if (guardAds(container, new ContainerAction(this, container, 0))) return;
        // The id has a default in the settings store, and a null result is replaced by a second
        // default, so bannerAdId is never null here.
        String bannerAddId2 = AppOpenState.getSettings().prefs.getString(StringDecoder.decode(-8743748768613305072L), StringDecoder.decode(-8743748841627749104L));
        String bannerAdId = bannerAddId2 == null ? StringDecoder.decode(-8743748845922716400L) : bannerAddId2;
        if (TextUtils.isEmpty(bannerAdId)) {
            container.setVisibility(View.GONE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerAd: empty id");
        } else {
            HostActivity context = activity;
            if (!AdsHelper.isNetworkAvailable(context)) {
                container.setVisibility(View.GONE);
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerAd: no network");
            } else {
                container.setVisibility(View.VISIBLE);
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerAd: request OD");
                AdsManager.loadBannerAdInline$default(AdsManager.INSTANCE, context, container, bannerAdId, false, 24);
            }
        }
    }

    /**
     * Loads a banner on the language screen without a consent check; showLanguageAdByType calls it
     * with memberCollapsibleBanner false for type 1 and true for type 4.
     */
    public final void showLanguageBannerAd(ViewGroup container, boolean memberCollapsibleBanner, AdWaitController onLoad) {
        if (!AppOpenController.enabled) {
            container.setVisibility(View.GONE);
            return;
        }
        // The emptiness check reads loadValue from AppOpenState's settings, while the load further
        // down reads it from AdsManager.lazyPrefs.
        if (TextUtils.isEmpty(AppOpenState.getSettings().loadValue())) {
            container.setVisibility(View.GONE);
            // When given, onLoad is finished on this early exit so its waiting flow can proceed
            // without an ad.
            if (onLoad != null) onLoad.finish();
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerLanguageAd: empty id");
        } else {
            HostActivity hostActivity = activity;
            if (!AdsHelper.isNetworkAvailable(hostActivity)) {
                container.setVisibility(View.GONE);
                if (onLoad != null) onLoad.finish();
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerLanguageAd: no network");
            } else {
                boolean isAdaptive = false;
                container.setVisibility(View.VISIBLE);
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerLanguageAd: request OD");
                HostActivity context = hostActivity;
                ViewGroup containerView = container;
                boolean isEnabled = personalizedAds;
                // Wraps onLoad with selector 0; LambdaCallback selector 5 below pairs it with the
                // container as the load callback.
                CallbackInvoker onFinishCallback = new CallbackInvoker(onLoad, 0);
                StringDecoder.decode(-8743921160010631920L);
                StringDecoder.decode(-8743921198665337584L);
                StringDecoder.decode(-8743921228730108656L);
                StringDecoder.decode(-8743921284564683504L);
                // The flag only picks the container height: the adaptive banner height when true,
                // the standard banner height otherwise. Null layout params log an error and load
                // nothing.
                if (memberCollapsibleBanner) {
                    ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
                    if (layoutParams == null) {
                        ErrorLogger.log(StringDecoder.decode(-8743921391938865904L));
                        return;
                    }
                    layoutParams.height = (int) context.getResources().getDimension(R.dimen.adsdk_adaptive_banner_ad_height);
                    containerView.setLayoutParams(layoutParams);
                } else {
                    ViewGroup.LayoutParams layoutParams = containerView.getLayoutParams();
                    if (layoutParams == null) {
                        ErrorLogger.log(StringDecoder.decode(-8743921705471478512L));
                        return;
                    }
                    layoutParams.height = (int) context.getResources().getDimension(R.dimen.adsdk_banner_ad_height);
                    containerView.setLayoutParams(layoutParams);
                }

                StringDecoder.decode(-8743922019004091120L);
                StringDecoder.decode(-8743922074838665968L);
                Lazy prefsHolder = AdsManager.lazyPrefs;

                // The adaptive flag depends on the language ad type setting, which defaults to 4:
                // a missing or 4 value gives true and any other value gives false. So type 4 gets
                // the adaptive height and an adaptive request, and type 1 gets the standard height
                // and a non-adaptive one.
                AdsManager.loadBannerAd(context, containerView, ((SettingsStore) prefsHolder.getValue()).loadValue(),
                        ((SettingsStore) prefsHolder.getValue()).prefs.getLong(StringDecoder.decode(-8743747003381746416L), 4L) == 4L ? true : isAdaptive,
                        isEnabled, new LambdaCallback(5, containerView, onFinishCallback));
            }
        }
    }

    /**
     * Fills the permission-screen container, preferring a preloaded native ad and otherwise
     * requesting a banner by id; ContainerAction selector 2 retries after consent.
     */
    public final void showPermissionBannerAd(ViewGroup container) {
        if (!AppOpenController.enabled) {
            container.setVisibility(View.GONE);
            return;
        }
        if (guardAds(container, new ContainerAction(this, container, 2))) return;

        // One-time setup under the shared lock: fallbackReady becomes !personalizedAds, and
        // secondaryRequested is cleared only when ads aren't personalized. With the default false,
        // fallbackReady ends up true.
        if (!adStateInitialized) {
            adStateInitialized = true;
            boolean personalized = personalizedAds;
            boolean noPersonalization = !personalized;
            synchronized (NativeAdManager.lock) {
                NativeAdManager.fallbackReady = noPersonalization;
                if (!personalized) NativeAdManager.secondaryRequested = false;
            }
        }

        // The id is read with a default and a null falls back to another default; it serves both
        // the direct banner and the handler that receives the preload result.
        String permissionNativeAdId = AppOpenState.getSettings().prefs.getString(StringDecoder.decode(-8743745100711234288L), StringDecoder.decode(-8743745190905547504L));
        String permissionBannerAdId = permissionNativeAdId;
        if (permissionNativeAdId == null) permissionBannerAdId = StringDecoder.decode(-8743745195200514800L);

        // The permission ad switch defaults to false, so the container stays hidden unless the
        // setting is stored as true.
        if (!AppOpenState.getSettings().prefs.getBoolean(StringDecoder.decode(-8743745465783454448L), false)) {
            container.setVisibility(View.GONE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerPermissionAd: not allowed");
            return;
        }

        HostActivity host2 = activity;
        if (!AdsHelper.isNetworkAvailable(host2)) {
            container.setVisibility(View.GONE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerPermissionAd: no network");
            return;
        }

        // The preloaded native ad is used while the primary one is loading or loaded,
        // or when a secondary preload id is configured; otherwise a banner is requested.
        boolean primaryActiveOrLoading = NativeAdManager.primaryState == NativeSlotState.LOADED
                || NativeAdManager.primaryState == NativeSlotState.LOADING;
        // Only when the primary slot is neither loaded nor loading is a direct banner possible;
        // shouldBypass starts true and is cleared by any route that finds a preload to use.
        if (!primaryActiveOrLoading) {
            boolean shouldBypass = true;
            boolean checkTertiary = false;
            // Cases follow NativeSlotState ordinals. Ordinal 0 uses the preload when a secondary
            // id is configured and otherwise checks the tertiary id. Ordinals 1 and 2 always use
            // the preload. Ordinal 3 checks the tertiary id. Ordinal 4 checks it only when
            // fallbackReady is set.
            switch (NativeAdManager.secondaryState.ordinal()) {
                case 0:
                    String secondaryPrimary = ((SettingsStore) NativeAdManager.prefsLazy.getValue()).prefs.getString(
                            StringDecoder.decode(-8743745332639468272L), StringDecoder.decode(-8743745457193519856L));
                    if (secondaryPrimary == null) secondaryPrimary = StringDecoder.decode(-8743745461488487152L);
                    if (secondaryPrimary.length() > 0) {
                        shouldBypass = false;
                    } else {
                        checkTertiary = true;
                    }
                    break;

                case 1:
                case 2:
                    shouldBypass = false;
                    break;

                case 3:
                    checkTertiary = true;
                    break;

                case 4:
                    checkTertiary = NativeAdManager.fallbackReady;
                    break;

                default:
                    Logger2.unreachable();
                    return;
            }
            // The tertiary id counts only while secondaryRequested is false. Example: secondary at
            // ordinal 3, secondaryRequested false and a non-empty tertiary id give shouldBypass
            // false, so the preload path runs; an empty tertiary id leaves shouldBypass true and a
            // banner is requested.
            if (checkTertiary && !NativeAdManager.secondaryRequested) {
                String tertiaryAd = ((SettingsStore) NativeAdManager.prefsLazy.getValue()).prefs.getString(
                        StringDecoder.decode(-8743745199495482096L), StringDecoder.decode(-8743745324049533680L));
                if (tertiaryAd == null) tertiaryAd = StringDecoder.decode(-8743745328344500976L);
                if (tertiaryAd.length() > 0) shouldBypass = false;
            }
            // Direct banner path: an empty id hides the container, otherwise the banner loads with
            // personalizedAds as its flag.
            if (shouldBypass) {
                if (TextUtils.isEmpty(permissionBannerAdId)) {
                    container.setVisibility(View.GONE);
                    GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerPermissionAd: empty id");
                    return;
                }
                container.setVisibility(View.VISIBLE);
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerPermissionAd: request OD");
                AdsManager.loadBannerAdInline$default(AdsManager.INSTANCE, host2, container, permissionBannerAdId, personalizedAds, 16);
                return;
            }
        }

        GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerPermissionAd: trying preload native");
        container.setVisibility(View.VISIBLE);
        HostActivity hostActivity2 = activity;
        // The handler carries the container and the banner id, so the preload result arrives with
        // everything the banner path would need.
        PermissionResultHandler callback = new PermissionResultHandler(this, container, permissionBannerAdId);
        StringDecoder.decode(-8743958045189769968L);
        StringDecoder.decode(-8743958083844475632L);
        StringDecoder.decode(-8743958135384083184L);

        // The primary state is read and acted on under the same lock the setup code uses, so the
        // check and the queued request see one consistent state.
        synchronized (NativeAdManager.lock) {
            StringDecoder.decode(-8743958174038788848L);
            StringDecoder.decode(-8743958255643167472L);
            Objects.toString(NativeAdManager.primaryState);
            StringDecoder.decode(-8743958405967022832L);
            Objects.toString(NativeAdManager.secondaryState);

            switch (NativeAdManager.primaryState.ordinal()) {
                // Ordinal 1: queue a medium native request as secondaryPending, marked
                // WAIT_PRIMARY. Weak references keep the queued request from holding the activity
                // or container in memory.
                case 1:
                    StringDecoder.decode(-8743958728089570032L);
                    StringDecoder.decode(-8743958809693948656L);
                    NativeAdManager.secondaryPending = new AdLoadRequest(
                            new WeakReference<>(hostActivity2), new WeakReference<>(container),
                            R.layout.adsdk_ad_native_medium, R.dimen.adsdk_medium_native_ad_height,
                            StringDecoder.decode(-8743959011557411568L), callback);
                    NativeAdManager.secondaryPendingState = PendingState.WAIT_PRIMARY;
                    return;
                case 2:
                    // Ordinal 2 and still fresh by primaryLoadedAt: the result is delivered later
                    // through mainHandler, not inside this locked block.
                    if (!NativeAdManager.isExpired(NativeAdManager.primaryLoadedAt)) {
                        NativeAdManager.mainHandler.post(new TaskRunnable(hostActivity2, container, callback, 20));
                        return;
                    }
                    StringDecoder.decode(-8743958487571401456L);
                    StringDecoder.decode(-8743958569175780080L);
                    // An expired primary ad is destroyed, then control falls through into default
                    // and loads the tertiary ad.
                    NativeAdManager.destroyPrimaryAd();
                default:
                    // Reached directly for every other ordinal, and through the fall-through
                    // above.
                    NativeAdManager.loadTertiary(hostActivity2, container, callback);
                    break;
            }
        }
    }

    /**
     * Fills the call-end container by the call-end type setting, which defaults to 0. Type 2 loads
     * a big native ad, types 1 and 3 load a banner, and any other value clears the container and
     * hides it. ContainerAction selector 1 retries after consent.
     */
    public final void showCallEndAd(ViewGroup container) {
        if (guardAds(container, new ContainerAction(this, container, 1))) return;

        boolean isAdaptive = false;
        boolean isTypeSetOne = AppOpenState.getSettings().prefs.getLong(StringDecoder.decode(-8743747785065794288L), 0L) == 1L;

        // Example: type 2 makes isTypeSetOne false and the value isn't 3, so the inner check finds
        // 2 and the native branch runs. Type 0 fails that inner check and the container is
        // emptied. Types 1 and 3 skip the whole block and take the banner branch.
        if (!isTypeSetOne && AppOpenState.getSettings().prefs.getLong(StringDecoder.decode(-8743747785065794288L), 0L) != 3L) {
            if (AppOpenState.getSettings().prefs.getLong(StringDecoder.decode(-8743747785065794288L), 0L) != 2L) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
                return;
            }
            if (!AppOpenController.enabled) {
                container.setVisibility(View.GONE);
                return;
            }
            HostActivity hostActivity = activity;
            if (!AdsHelper.isNetworkAvailable(hostActivity)) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " nativeCallEndAd: no network");
                return;
            }
            container.setVisibility(View.VISIBLE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " nativeCallEndAd: request OD");

            HostActivity ctx = hostActivity;
            ViewGroup view = container;

            StringDecoder.decode(-8743926026208578288L);
            StringDecoder.decode(-8743926064863283952L);
            StringDecoder.decode(-8743926094928055024L);
            StringDecoder.decode(-8743926150762629872L);

            int layoutId = R.layout.adsdk_ad_native_big;
            ViewGroup.LayoutParams params = view.getLayoutParams();
            // With null layout params an error is logged and nothing loads, though the container
            // was already made visible.
            if (params != null) {
                params.height = (int) ctx.getResources().getDimension(R.dimen.adsdk_native_ad_height);
                view.setLayoutParams(params);
                StringDecoder.decode(-8743926575964392176L);
                StringDecoder.decode(-8743926631798967024L);
                String nativeAdId = ((SettingsStore) AdsManager.lazyPrefs.getValue()).prefs.getString(
                        StringDecoder.decode(-8743747694871481072L), StringDecoder.decode(-8743747776475859696L));
                // The native id comes from AdsManager's settings with two layers of defaults; no
                // completion callback is passed.
                AdsManager.loadNativeAd(ctx, view,
                        nativeAdId == null ? StringDecoder.decode(-8743747780770826992L) : nativeAdId,
                        layoutId,
                        null);
                return;
            }
            ErrorLogger.log(StringDecoder.decode(-8743926262431779568L));
        } else {
            if (!AppOpenController.enabled) {
                container.setVisibility(View.GONE);
                return;
            }
            HostActivity hostActivity = activity;
            if (!AdsHelper.isNetworkAvailable(hostActivity)) {
                container.removeAllViews();
                container.setVisibility(View.GONE);
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " bannerCallEndAd: no network");
                return;
            }
            container.setVisibility(View.VISIBLE);
            HostActivity context = activity;
            context.getLocalClassName();
            AppOpenState.getSettings().prefs.getLong(StringDecoder.decode(-8743747785065794288L), 0L);

            ViewGroup view = container;
            boolean adaptive = isAdaptive;

            StringDecoder.decode(-8743919334649531120L);
            StringDecoder.decode(-8743919373304236784L);
            StringDecoder.decode(-8743919403369007856L);
            StringDecoder.decode(-8743919459203582704L);
            Lazy prefsHolder = AdsManager.lazyPrefs;

            // Type 3 gets the adaptive banner height and an adaptive request; type 1 gets the
            // standard height and a non-adaptive one.
            if (((SettingsStore) prefsHolder.getValue()).prefs.getLong(StringDecoder.decode(-8743747785065794288L), 0L) == 3L) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    ErrorLogger.log(StringDecoder.decode(-8743919562282797808L));
                    return;
                }
                params.height = (int) context.getResources().getDimension(R.dimen.adsdk_adaptive_banner_ad_height);
                view.setLayoutParams(params);
            } else {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params == null) {
                    ErrorLogger.log(StringDecoder.decode(-8743919875815410416L));
                    return;
                }
                params.height = (int) context.getResources().getDimension(R.dimen.adsdk_banner_ad_height);
                view.setLayoutParams(params);
            }

            StringDecoder.decode(-8743920189348023024L);
            StringDecoder.decode(-8743920245182597872L);
            String bannerAdId = ((SettingsStore) prefsHolder.getValue()).prefs.getString(
                    StringDecoder.decode(-8743747355569064688L), StringDecoder.decode(-8743747437173443312L));
            // Call-end banners always pass false as the flag that other banner paths set from
            // personalizedAds.
            AdsManager.loadBannerAd(context, view,
                    bannerAdId == null ? StringDecoder.decode(-8743747441468410608L) : bannerAdId,
                    ((SettingsStore) prefsHolder.getValue()).prefs.getLong(StringDecoder.decode(-8743747785065794288L), 0L) == 3L ? true : adaptive,
                    false,
                    null);
            return;
        }
    }

    /**
     * Fills the activity's own ad container on the language screen, preferring the preloaded
     * primary native ad and otherwise falling back to showLanguageAdByType. onLoad goes to
     * whichever path runs.
     */
    public final void showLanguageAd(AdWaitController onLoad) {
        ViewGroup container = (ViewGroup) activity.findViewById(R.id.adsdk_ad_container);
        if (!AppOpenController.enabled) {
            container.setVisibility(View.GONE);
            return;
        }
        // FlowTask selector 3 carries onLoad, so after consent resolves the retry can still report
        // to the same waiting flow.
        if (guardAds(container, new FlowTask(3, this, onLoad, false))) return;

        // One-time setup: retryPending becomes !personalizedAds, and primaryRequested is cleared
        // only when ads aren't personalized.
        if (!adStateInitialized) {
            adStateInitialized = true;
            boolean personalized = personalizedAds;
            boolean noPersonalization = !personalized;
            synchronized (NativeAdManager.lock) {
                NativeAdManager.retryPending = noPersonalization;
                if (!personalized) NativeAdManager.primaryRequested = false;
            }
        }

        // Type 0 switches the language ad off; a missing value defaults to 4, so the ad is on
        // unless 0 is stored.
        boolean isTypeZero = AppOpenState.getSettings().prefs.getLong(StringDecoder.decode(-8743747003381746416L), 4L) == 0L;

        if (isTypeZero) {
            container.setVisibility(View.GONE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " languageAd: not allowed");
            return;
        }

        // Without a usable preloaded native ad the ad type from the settings is shown instead.
        if (NativeAdManager.primaryState != NativeSlotState.LOADED && NativeAdManager.primaryState != NativeSlotState.LOADING) {
            // Under Java precedence this is (FAILED and no retry pending) or primaryRequested.
            // Example: a slot at FAILED with retryPending false goes by type; a slot at FAILED
            // with retryPending true and primaryRequested false goes on to the preload id check.
            if (NativeAdManager.primaryState == NativeSlotState.FAILED && !NativeAdManager.retryPending || NativeAdManager.primaryRequested) {
                activity.getLocalClassName();
                showLanguageAdByType(container, onLoad);
                return;
            }
            // With no primary preload id configured, the preload can never be filled, so the
            // settings-driven ad type is shown instead.
            String prefsAdId = ((SettingsStore) NativeAdManager.prefsLazy.getValue()).prefs.getString(
                    StringDecoder.decode(-8743746655489395440L), StringDecoder.decode(-8743746771453512432L));
            if ((prefsAdId == null ? StringDecoder.decode(-8743746775748479728L) : prefsAdId).length() <= 0) {
                activity.getLocalClassName();
                showLanguageAdByType(container, onLoad);
                return;
            }
        }

        activity.getLocalClassName();
        ViewGroup.LayoutParams params = container.getLayoutParams();
        // Only ConstraintLayout.LayoutParams get the adaptive banner height, changed in place. Other
        // parameter types keep their height.
        ViewGroup.MarginLayoutParams marginParams = params instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) params : null;

        int height = (int) activity.getResources().getDimension(R.dimen.adsdk_adaptive_banner_ad_height);
        if (marginParams != null) marginParams.height = height;

        container.setVisibility(View.VISIBLE);

        HostActivity hostActivity = activity;
        // Selector 2 ties the handler to onLoad and the container, so the preload result reaches
        // the waiting flow.
        PermissionResultHandler callback = new PermissionResultHandler(this, onLoad, container, 2);
        StringDecoder.decode(-8743956288548145904L);
        StringDecoder.decode(-8743956327202851568L);
        StringDecoder.decode(-8743956378742459120L);
        synchronized (NativeAdManager.lock) {
            StringDecoder.decode(-8743956417397164784L);
            StringDecoder.decode(-8743956499001543408L);
            Objects.toString(NativeAdManager.primaryState);

            // Ordinal 1 queues a big native request as primaryPending, to be served when the
            // in-flight load ends. Ordinal 2 reuses a fresh ad, or destroys an expired one and
            // requests a new one.
            switch (NativeAdManager.primaryState.ordinal()) {
                case 1:
                    StringDecoder.decode(-8743956799649254128L);
                    StringDecoder.decode(-8743956881253632752L);
                    NativeAdManager.primaryPending = new AdLoadRequest(
                            new WeakReference<>(hostActivity), new WeakReference<>(container),
                            R.layout.adsdk_ad_native_big, R.dimen.adsdk_native_ad_height,
                            StringDecoder.decode(-8743957044462390000L), callback);
                    break;
                case 2:
                    if (NativeAdManager.isExpired(NativeAdManager.primaryLoadedAt)) {
                        StringDecoder.decode(-8743956606375725808L);
                        StringDecoder.decode(-8743956687980104432L);
                        NativeAdManager.destroyPrimaryAd();
                        NativeAdManager.requestAd(AdType.PRIMARY, hostActivity, container, callback);
                        return;
                    }
                    NativeAdManager.mainHandler.post(new TaskRunnable(hostActivity, container, callback, 21));
                    break;
                case 4:
                    // With a retry pending a new primary request starts; otherwise the handler
                    // gets false at once, on this thread, while the lock is still held.
                    if (NativeAdManager.retryPending) {
                        StringDecoder.decode(-8743957083117095664L);
                        StringDecoder.decode(-8743957164721474288L);
                        NativeAdManager.requestAd(AdType.PRIMARY, hostActivity, container, callback);
                    } else {
                        StringDecoder.decode(-8743957448189315824L);
                        StringDecoder.decode(-8743957529793694448L);
                        callback.invoke(Boolean.FALSE);
                    }
                    break;
                default:
                    StringDecoder.decode(-8743957753131993840L);
                    StringDecoder.decode(-8743957834736372464L);
                    Objects.toString(NativeAdManager.primaryState);
                    StringDecoder.decode(-8743957942110554864L);
                    // Every other ordinal starts a fresh primary request directly.
                    NativeAdManager.requestAd(AdType.PRIMARY, hostActivity, container, callback);
                    break;
            }
        }
    }

    /**
     * Maps the language ad type (default 4) to a loader. 1 is the standard banner, 2 the big
     * native ad, 3 the medium native ad and 4 the adaptive banner; anything else only hides the
     * container.
     */
    public final void showLanguageAdByType(ViewGroup container, AdWaitController onLoad) {
        long type = AppOpenState.getSettings().prefs.getLong(StringDecoder.decode(-8743747003381746416L), 4L);

        if (type == 1) {
            showLanguageBannerAd(container, false, onLoad);
        } else if (type == 2) {
            showNativeLanguageAd(container, false, onLoad);
        } else if (type == 3) {
            showNativeLanguageAd(container, true, onLoad);
        } else if (type == 4) {
            showLanguageBannerAd(container, true, onLoad);
        } else {
            container.setVisibility(View.GONE);
        }
    }

    /**
     * Loads a native ad on the language screen without a consent check; the flag picks the medium
     * layout and height when true and the big ones when false.
     */
    public final void showNativeLanguageAd(ViewGroup container, boolean memberCollapsibleBanner, AdWaitController onLoad) {
        if (!AppOpenController.enabled) {
            container.setVisibility(View.GONE);
            return;
        }

        // The id is checked against AppOpenState's settings but loaded from AdsManager.lazyPrefs
        // under the same key and defaults.
        String languageNativeAdId = AppOpenState.getSettings().prefs.getString(
                StringDecoder.decode(-8743746913187433200L), StringDecoder.decode(-8743746994791811824L));
        String nativeAdId = languageNativeAdId;

        if (TextUtils.isEmpty(nativeAdId == null ? StringDecoder.decode(-8743746999086779120L) : nativeAdId)) {
            container.setVisibility(View.GONE);
            if (onLoad != null) onLoad.finish();
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " nativeLanguageAd: empty id");
            return;
        }

        HostActivity context = activity;
        if (!AdsHelper.isNetworkAvailable(context)) {
            container.setVisibility(View.GONE);
            if (onLoad != null) onLoad.finish();
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " nativeLanguageAd: no network");
            return;
        }

        container.setVisibility(View.VISIBLE);
        GeneralUtils.appendActivityName(activity, new StringBuilder(), " nativeLanguageAd: request OD");

        // Selector 1 wraps onLoad; LambdaCallback selector 4 pairs it with the container as the
        // native load callback.
        CallbackInvoker onLoadCallback = new CallbackInvoker(onLoad, 1);
        StringDecoder.decode(-8743926820777528048L);
        StringDecoder.decode(-8743926859432233712L);
        StringDecoder.decode(-8743926889497004784L);
        StringDecoder.decode(-8743926945331579632L);

        int layoutResId;
        if (memberCollapsibleBanner) {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams == null) {
                ErrorLogger.log(StringDecoder.decode(-8743927061295696624L));
                return;
            }
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.adsdk_medium_native_ad_height);
            container.setLayoutParams(layoutParams);
            layoutResId = R.layout.adsdk_ad_native_medium;
        } else {
            ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams == null) {
                ErrorLogger.log(StringDecoder.decode(-8743927374828309232L));
                return;
            }
            layoutParams.height = (int) context.getResources().getDimension(R.dimen.adsdk_native_ad_height);
            container.setLayoutParams(layoutParams);
            layoutResId = R.layout.adsdk_ad_native_big;
        }

        StringDecoder.decode(-8743927688360921840L);
        StringDecoder.decode(-8743927744195496688L);

        String nativeAdIdHigh = ((SettingsStore) AdsManager.lazyPrefs.getValue()).prefs.getString(
                StringDecoder.decode(-8743746913187433200L), StringDecoder.decode(-8743746994791811824L));
        AdsManager.loadNativeAd(context, container, nativeAdIdHigh == null ? StringDecoder.decode(-8743746999086779120L) : nativeAdIdHigh,
                layoutResId, new LambdaCallback(4, container, onLoadCallback));
    }

    /**
     * Fills the sub-banner container, preferring a preloaded sub-banner and otherwise requesting a
     * banner by id; ContainerAction selector 3 retries after consent.
     */
    public final void showSubBannerAd(ViewGroup container) {
        if (!AppOpenController.enabled) {
            container.setVisibility(View.GONE);
            return;
        }
        if (guardAds(container, new ContainerAction(this, container, 3))) {
            return;
        }

        // This setup touches only quaternaryRequested, clearing it when ads aren't personalized;
        // it still uses up the shared adStateInitialized flag.
        if (!adStateInitialized) {
            adStateInitialized = true;
            boolean personalized = personalizedAds;
            synchronized (NativeAdManager.lock) {
                if (!personalized) NativeAdManager.quaternaryRequested = false;
            }
        }

        // The sub-banner switch defaults to false, so it shows only when the setting is stored as
        // true.
        if (!AppOpenState.getSettings().prefs.getBoolean(
                StringDecoder.decode(-8743748523800169200L), false)) {
            container.setVisibility(View.GONE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " subBannerAd: not allowed");
            return;
        }

        HostActivity hostActivity = activity;
        if (!AdsHelper.isNetworkAvailable(hostActivity)) {
            container.setVisibility(View.GONE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " subBannerAd: no network");
            return;
        }

        // Read before the preload attempt so the handler can carry it as the fallback id.
        String bannerAddId2 = AppOpenState.getSettings().prefs.getString(
                StringDecoder.decode(-8743748352001477360L), StringDecoder.decode(-8743748412131019504L));
        String bannerAdId2 = bannerAddId2;
        if (bannerAddId2 == null) bannerAdId2 = StringDecoder.decode(-8743748416425986800L);

        // The preload is tried only while quaternaryRequested is false and a preload id is set; in
        // that case the method returns after requesting it.
        if (!NativeAdManager.quaternaryRequested) {
            String prefsAdId = ((SettingsStore) NativeAdManager.prefsLazy.getValue()).prefs.getString(
                    StringDecoder.decode(-8743748420720954096L), StringDecoder.decode(-8743748515210234608L));
            if ((prefsAdId == null ? StringDecoder.decode(-8743748519505201904L) : prefsAdId).length() > 0) {
                GeneralUtils.appendActivityName(activity, new StringBuilder(), " subBannerAd: trying preload banner");
                container.setVisibility(View.VISIBLE);
                HostActivity host2 = activity;
                PermissionResultHandler callback = new PermissionResultHandler(this, bannerAdId2, container, 1);
                StringDecoder.decode(-8743960252802960112L);
                StringDecoder.decode(-8743960291457665776L);
                StringDecoder.decode(-8743960342997273328L);

                synchronized (NativeAdManager.lock) {
                    StringDecoder.decode(-8743960381651978992L);
                    StringDecoder.decode(-8743960463256357616L);
                    // The request is made under the shared lock, like every other NativeAdManager
                    // state change in this class.
                    NativeAdManager.requestAd(AdType.SUB_BANNER, host2, container, callback);
                }
                return;
            }
        }

        // Reached when the preload was skipped; an empty id hides the container instead of
        // loading.
        if (TextUtils.isEmpty(bannerAdId2)) {
            container.setVisibility(View.GONE);
            GeneralUtils.appendActivityName(activity, new StringBuilder(), " subBannerAd: empty id");
            return;
        }
        container.setVisibility(View.VISIBLE);
        GeneralUtils.appendActivityName(activity, new StringBuilder(), " subBannerAd: request OD");
        AdsManager.loadBannerAdInline$default(AdsManager.INSTANCE, hostActivity, container, bannerAdId2, personalizedAds, 16);
    }

    /**
     * Opens a link from settings in another activity through the registered launcher, only while
     * ads are enabled.
     */
    public final void openAppLink() {
        ActivityResultLauncher launcher = intentLauncher;
        StringDecoder.decode(-8743935951877999344L);

        if (AppOpenController.enabled) {
            StringDecoder.decode(-8743930836571949808L);
            try {
                SettingsStore value = (SettingsStore) AdsManager.lazyPrefs.getValue();
                String link = value.prefs.getString(StringDecoder.decode(-8743745019106855664L), null);
                // A missing link setting falls back to the settings store's key value.
                String finalLink = link == null ? value.key : link;
                Intent intent = new Intent(StringDecoder.decode(-8743930900996459248L), Uri.parse(finalLink));
                // The app-open override is set before the launch, so it is already in place when
                // this activity goes to the background.
                AppOpenController.setAppOpenOverride(true);
                launcher.launch(intent);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * With ads disabled, onReady runs at once on the calling thread. Otherwise the gatherConsent
     * callback and runWhenReady both feed the same OnceWhenReady. Each has its own flag, and
     * both share the ready flag.
     */
    public final void runAfterConsent(Function0 onReady) {
        if (!AppOpenController.enabled) {
            onReady.invoke();
            return;
        }
        ConsentManager cm = ConsentManager.cache.get(activity);
        HostActivity activity2 = activity;
        StringDecoder.decode(-8743782673085139696L);
        StringDecoder.decode(-8743782711739845360L);
        // Fresh flags on each call keep separate runAfterConsent calls from sharing state.
        Ref.BooleanRef handled = new Ref.BooleanRef();
        Ref.BooleanRef pending = new Ref.BooleanRef();
        Ref.BooleanRef ready = new Ref.BooleanRef();
        OnceWhenReady once = new OnceWhenReady(handled, pending, ready, onReady);
        // The consent callback is registered before the ready hook, and both routes lead to the
        // same OnceWhenReady, which holds onReady.
        cm.gatherConsent(activity2, new LambdaCallback(7, handled, once));
        cm.runWhenReady(new FlowTask(6, pending, once));
    }

    public final void loadCommonAds() {
        // When ads are blocked, guardAds retries this method once consent is resolved.
        if (AppOpenController.enabled && !guardAds(null, new MethodRefAction(0, this, AdDisplayController.class, "loadCommonAds", "loadCommonAds()V", 0, 2))) {
            // Once consent allows ads, loading also needs the consent manager's ready flag; when
            // it is unset the method logs and returns, and nothing retries it.
            boolean initialized = ConsentManager.cache.get(activity).ready.get();
            HostActivity host = activity;
            if (!initialized) {
                GeneralUtils.appendActivityName(host, new StringBuilder(), " loadCommonAds: ads not initialized, skipping");
                return;
            }
            GeneralUtils.appendActivityName(host, new StringBuilder(), " loadCommonAds: requesting");
            Context applicationContext = activity.getApplicationContext();
            // The interstitial manager is initialized before preloading starts; every loader gets
            // the application context, not the activity.
            InterstitialAdManager.initialize(applicationContext);
            Context applicationContext1 = activity.getApplicationContext();
            InterstitialAdManager.preloadAds(applicationContext1);
            Context applicationContext2 = activity.getApplicationContext();
            StringDecoder.decode(-8743739396994665200L);
            StringDecoder.decode(-8743739431354403568L);
            StringDecoder.decode(-8743739491483945712L);
            // The app-open manager is read from shared state and may be null, in which case that
            // request is skipped; the common and main requests each check it on their own.
            AppOpenManager commonManager = AppOpenState.appOpenManager;
            if (commonManager != null) {
                commonManager.loadCommonAppopenAdRequestExternal(applicationContext2);
            }
            Context applicationContext3 = activity.getApplicationContext();
            StringDecoder.decode(-8743739160771463920L);
            StringDecoder.decode(-8743739195131202288L);
            StringDecoder.decode(-8743739255260744432L);
            AppOpenManager mainManager = AppOpenState.appOpenManager;
            if (mainManager != null) {
                mainManager.loadMainAppopenAdRequestExternal(applicationContext3);
            }
        }
    }

    /**
     * Creates the controller on first call through the lazy field and returns the same instance
     * afterwards.
     */
    public final WindowInsetsControllerCompat getConsentInfo() {
        return (WindowInsetsControllerCompat) lazyConsentInfo.getValue();
    }

    /**
     * Despite the parameter name, only consentGiven is written; the personalizedAds field is left
     * unchanged. The mask 2 is WindowInsetsCompat.Type.navigationBars(). True shows the navigation
     * bars with BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE, and false hides them with BEHAVIOR_DEFAULT.
     */
    public final void setConsentGiven(boolean personalizedAds) {
        consentGiven = personalizedAds;
        if (personalizedAds) {
            getConsentInfo().setSystemBarsBehavior(2);
            getConsentInfo().show(2);
        } else {
            getConsentInfo().setSystemBarsBehavior(1);
            getConsentInfo().hide(2);
        }
    }
}
