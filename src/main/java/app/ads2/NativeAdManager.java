/*
 * Keeps up to three preloaded native ads in static slots. Each slot has a state, a load timestamp
 * and possibly a deferred request waiting on it. For each caller the code decides whether to show
 * a cached ad, wait for one still loading, or fall back to requestAd. requestAd reads an ad unit
 * ID from settings, lets each of four ad types load at most once, and posts the work to the
 * main-thread handler. showAdInto inflates a layout, fills it from a cached ad and empties the
 * slot. When a slot fails, resumePending, retryPendingSecondary and retryPendingTertiary take out
 * the waiting request, re-check that its activity and container are still alive, and route it on
 * or post a false result.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.ads.AdsManager;
import app.common.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import app.ui2.InvokeRunnable;
import app.startup.StartupException;
import app.helpers.AdsHelper;
import app.support.BackgroundTask;
import app.logging.Logger2;
import strings.StringDecoder;
import app.util.SwitchSupplier;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;
import java.util.Objects;

import plugin.adsdk.R;

/**
 * Every method and field used here is static, so the single instance holds no state of its own.
 */
public final class NativeAdManager {

    static {
        // Runs once at class initialisation; the decoded values are discarded.
        StringDecoder.decode(-8743982681122179824L);
        StringDecoder.decode(-8743982762726558448L);
        StringDecoder.decode(-8743982801381264112L);
        StringDecoder.decode(-8743982848625904368L);
    }

    public static final NativeAdManager instance = new NativeAdManager();

    /**
     * Created on first getValue; every read casts the result to SettingsStore and goes through its
     * prefs field.
     */
    public static final Lazy prefsLazy = LazyKt.lazy(
            new SwitchSupplier(6)
    );

    /**
     * Callbacks, view work and load tasks are posted here, so they run on the UI thread whatever
     * thread called in.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    // --- Primary native ad ---
    public static volatile NativeAd primaryAd;
    /**
     * Moves to SHOWN in showAdInto, to FAILED in resumePending and back to IDLE in
     * destroyPrimaryAd.
     */
    public static volatile NativeSlotState primaryState = NativeSlotState.IDLE;
    /**
     * Epoch milliseconds of the last load; 0 means nothing loaded, and isExpired treats 0 as
     * expired.
     */
    public static volatile long primaryLoadedAt = 0;

    // --- Secondary and tertiary native ads ---
    public static volatile NativeAd secondaryAd;
    /**
     * Same pattern as the primary slot: ad, state and load time move together, and the load
     * methods reset all three when an ad expires.
     */
    public static volatile NativeSlotState secondaryState = NativeSlotState.IDLE;
    public static volatile long secondaryLoadedAt = 0;
    /**
     * The tertiary slot is the one loadPrimary and canLoadAds work on.
     */
    public static volatile NativeAd tertiaryAd;
    public static volatile NativeSlotState tertiaryState = NativeSlotState.IDLE;
    public static volatile long tertiaryLoadedAt = 0;

    // --- Deferred requests and the slot each one waits on ---
    public static AdLoadRequest tertiaryPending;
    /**
     * Names the slot whose outcome tertiaryPending waits for. The code always sets or clears it
     * together with tertiaryPending, and null means nothing is waiting.
     */
    public static PendingState tertiaryPendingState;
    /**
     * Holds a request that waits on the secondary slot. It is consumed by retryPendingSecondary
     * when the state is WAIT_SECONDARY, or by resumePending when it is WAIT_PRIMARY.
     */
    public static AdLoadRequest secondaryPending;
    public static PendingState secondaryPendingState;
    /**
     * Has no companion state field; resumePending is the only method here that consumes it, and
     * destroyPrimaryAd clears it.
     */
    public static AdLoadRequest primaryPending;

    /**
     * Guards the pending fields and requested flags in requestAd, showAdInto and the resume and
     * retry methods; the load methods touch the same fields without it.
     */
    public static final Object lock = new Object();
    /**
     * Set by loadPrimary and loadTertiary from the activity; canLoadAds returns false while it is
     * still null.
     */
    public static Context appContext;
    /**
     * The four requested flags are set once in requestAd and never cleared here, so each ad type
     * passes requestAd's load path at most once per process.
     */
    public static volatile boolean primaryRequested;
    public static volatile boolean secondaryRequested;
    public static volatile boolean tertiaryRequested;
    public static volatile boolean quaternaryRequested;
    public static volatile boolean retryPending;
    /**
     * Taken and cleared under lock in resumePending, so it is posted at most once for each time it
     * is set.
     */
    public static Function0 pendingCallback;
    /**
     * Read only by loadTertiary, to decide whether a secondary slot in ordinal 4 still falls back
     * to requestAd.
     */
    public static volatile boolean fallbackReady;

    // ---- Public API ----

    public static void logAdEvent(final Activity activity, final AdType adType, final String source) {
        // Both switches key on the same ordinal: the first picks the slot's load time, the second
        // a label. Any type past ordinal 2 logs nothing and returns early.
        final long loadedAt;
        switch (adType.ordinal()) {
            case 0: {
                loadedAt = primaryLoadedAt;
                break;
            }
            case 1: {
                loadedAt = secondaryLoadedAt;
                break;
            }
            case 2: {
                loadedAt = tertiaryLoadedAt;
                break;
            }
            default: {
                Logger2.unreachable();
                return;
            }
        }
        final String state;
        switch (adType.ordinal()) {
            case 0: {
                state = StringDecoder.decode(-8743979859328666352L);
                break;
            }
            case 1: {
                state = StringDecoder.decode(-8743979928048143088L);
                break;
            }
            case 2: {
                state = StringDecoder.decode(-8743980005357554416L);
                break;
            }
            default: {
                Logger2.unreachable();
                return;
            }
        }
        // The last parameter is the age of the ad in milliseconds. For example, loadedAt 1,000
        // with the clock at 61,000 gives 60,000. A loadedAt of 0 yields the whole current epoch
        // time.
        CommonUtils.logAnalyticsEventWithParams(
                activity,
                StringDecoder.decode(-8743980056897161968L),
                new Pair[]{
                        new Pair(StringDecoder.decode(-8743980177156246256L), state),
                        new Pair(StringDecoder.decode(-8743980211515984624L), source),
                        // Time since the ad was loaded
                        new Pair(StringDecoder.decode(-8743980254465657584L), (System.currentTimeMillis() - loadedAt))
                }
        );
    }

    /**
     * Resolves the ad unit ID and fallback flag for the type under lock, and claims that type's
     * one-time load flag. It then posts either a false result or an AdActionRunnable to the main
     * handler. The callback never runs synchronously here.
     */
    public static void requestAd(
        final AdType fragment,
        final Activity activity,
        final ViewGroup adContainer,
        final Function1 callback) {

        // Ref holders let values chosen inside the synchronized switch be handed unchanged to the
        // AdActionRunnable.
        final Ref.ObjectRef adUnitId = new Ref.ObjectRef();
        final Ref.BooleanRef fallbackEnabled = new Ref.BooleanRef();

        boolean shouldLoad = false;
        synchronized (lock){
            // Read ad unit ID from prefs based on fragment
            switch (fragment.ordinal()) {
                case 0: {
                    // getString yields the default when the key is absent; the null check also
                    // covers a stored or default null, so adUnitId.element is never null
                    // afterwards.
                    String id = ((SettingsStore) prefsLazy.getValue()).prefs.getString(StringDecoder.decode(-8743746655489395440L), StringDecoder.decode(-8743746771453512432L));
                    if (id == null) {
                        id = StringDecoder.decode(-8743746775748479728L);
                    }
                    adUnitId.element = id;
                    // Only ordinal 0 reads a fallback setting. Any stored long other than 0
                    // enables it, and the default of 4 means it is enabled when the key is
                    // missing.
                    fallbackEnabled.element = ((SettingsStore) prefsLazy.getValue()).prefs.getLong(StringDecoder.decode(-8743747003381746416L), 4L) != 0L;
                    break;
                }
                case 1: {
                    String id = ((SettingsStore) prefsLazy.getValue()).prefs.getString(StringDecoder.decode(-8743745199495482096L), StringDecoder.decode(-8743745324049533680L));
                    if (id == null) {
                        id = StringDecoder.decode(-8743745328344500976L);
                    }
                    adUnitId.element = id;
                    fallbackEnabled.element = false;
                    break;
                }
                case 2: {
                    String id = ((SettingsStore) prefsLazy.getValue()).prefs.getString(StringDecoder.decode(-8743745938229857008L), StringDecoder.decode(-8743746037014104816L));
                    if (id == null) {
                        id = StringDecoder.decode(-8743746041309072112L);
                    }
                    adUnitId.element = id;
                    fallbackEnabled.element = false;
                    break;
                }
                case 3: {
                    String id = ((SettingsStore) prefsLazy.getValue()).prefs.getString(StringDecoder.decode(-8743748420720954096L), StringDecoder.decode(-8743748515210234608L));
                    if (id == null) {
                        id = StringDecoder.decode(-8743748519505201904L);
                    }
                    adUnitId.element = id;
                    fallbackEnabled.element = false;
                    break;
                }
                default: {
                    // Any ordinal past 3 throws. The monitor is released as the exception leaves
                    // the synchronized block.
                    throw new StartupException();
                }
            }

            // Load only once per fragment and only with a configured ad unit ID
            boolean alreadyRequested;
            switch (fragment.ordinal()) {
                case 0:
                    alreadyRequested = primaryRequested;
                    break;
                case 1:
                    alreadyRequested = secondaryRequested;
                    break;
                case 2:
                    alreadyRequested = tertiaryRequested;
                    break;
                case 3:
                    alreadyRequested = quaternaryRequested;
                    break;
                default:
                    throw new StartupException();
            }
            // An empty ID blocks the load but leaves the flag unset, so a later call made after
            // the ID is configured can still load.
            if (!alreadyRequested && ((CharSequence) adUnitId.element).length() > 0) {
                shouldLoad = true;
            }
            // The flag is claimed in the same lock as the check, so two concurrent calls for one
            // type cannot both reach the load branch.
            if (shouldLoad) {
                switch (fragment.ordinal()) {
                    case 0: {
                        primaryRequested = true;
                        break;
                    }
                    case 1: {
                        secondaryRequested = true;
                        break;
                    }
                    case 2: {
                        tertiaryRequested = true;
                        break;
                    }
                    case 3: {
                        quaternaryRequested = true;
                        break;
                    }
                    default: {
                        throw new StartupException();
                    }
                }
            }
        }
        // Rejected calls still get an answer: FalseResultRunnable is posted so the callback runs
        // later on the main thread.
        if (!shouldLoad) {
            StringDecoder.decode(-8743955412374817520L);
            StringDecoder.decode(-8743955493979196144L);
            fragment.toString();
            StringDecoder.decode(-8743955571288607472L);
            mainHandler.post(new FalseResultRunnable(0, callback));
            return;
        }

        // The load flag is already claimed at this point. A call with a finishing or destroyed
        // activity therefore uses up that type's single load and only gets a posted false result.
        if (activity.isFinishing() || activity.isDestroyed()) {
            StringDecoder.decode(-8743955734497364720L);
            StringDecoder.decode(-8743955816101743344L);
            fragment.toString();
            StringDecoder.decode(-8743955893411154672L);
            mainHandler.post(new FalseResultRunnable(1, callback));
        } else {
            StringDecoder.decode(-8743956005080304368L);
            StringDecoder.decode(-8743956086684682992L);
            fragment.toString();
            StringDecoder.decode(-8743956163994094320L);
            // Mode 1 of AdActionRunnable receives the Ref holders, so it reads the ID and fallback
            // flag chosen above.
            mainHandler.post(new AdActionRunnable(activity, adContainer, adUnitId, fallbackEnabled, fragment, callback, 1));
        }
    }

    // An ad that was never loaded or is older than 55 minutes counts as expired
    public static boolean isExpired(final long loadedAt) {
        // 3,300,000 ms is 55 minutes. An ad loaded at t is still fresh at exactly t + 3,300,000
        // and expired one millisecond later.
        return loadedAt == 0L || System.currentTimeMillis() - loadedAt > 3300000L;
    }

    /**
     * Returns true only after a cached ad of the type has been placed in the container and its
     * slot emptied. Any early exit or exception returns false and leaves the slot as it was.
     */
    public static boolean showAdInto(final AdType adType, final Activity activity, final ViewGroup container,
                                     final int layoutResId, final int heightId, final String source) {

        // A finishing or destroyed activity is logged as a skipped show and the cached ad is kept
        // for another caller.
        if (activity.isFinishing() || activity.isDestroyed()) {
            StringDecoder.decode(-8743977363952667376L);
            StringDecoder.decode(-8743977445557046000L);
            CommonUtils.logAnalyticsEventWithParams(activity, StringDecoder.decode(-8743977552931228400L),
                    new Pair[]{
                            new Pair(StringDecoder.decode(-8743977634535607024L), adType.name()),
                            new Pair(StringDecoder.decode(-8743977668895345392L), StringDecoder.decode(-8743977733319854832L))
                    });
            return false;
        }
        // Types past ordinal 2 have no slot and return false.
        final NativeAd ad;
        switch (adType.ordinal()) {
            case 0: {
                ad = primaryAd;
                break;
            }
            case 1: {
                ad = secondaryAd;
                break;
            }
            case 2: {
                ad = tertiaryAd;
                break;
            }
            default: {
                Logger2.unreachable();
                return false;
            }
        }
        // A null slot means the ad was never loaded, was already shown, or was destroyed on
        // expiry.
        if (ad == null) {
            StringDecoder.decode(-8743977814924233456L);
            StringDecoder.decode(-8743977896528612080L);
            adType.toString();
            CommonUtils.logAnalyticsEventWithParams(activity, StringDecoder.decode(-8743978025377630960L),
                    new Pair[]{
                            new Pair(StringDecoder.decode(-8743978106982009584L), adType.name()),
                            new Pair(StringDecoder.decode(-8743978141341747952L), StringDecoder.decode(-8743978205766257392L))
                    });
            return false;
        }
        // Every failure inside is caught and turned into false. This includes the explicit null
        // check and a ClassCastException if the layout root is not a NativeAdView.
        try {
            final ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
            if (layoutParams == null) {
                throw new NullPointerException(StringDecoder.decode(-8743978240125995760L));
            }
            // getDimension returns float pixels; the cast truncates, so 120.7 px becomes 120.
            layoutParams.height = (int) activity.getResources().getDimension(heightId);
            container.setLayoutParams(layoutParams);
            // Inflated without a parent; the size comes from the addView call below instead.
            final View adView = activity.getLayoutInflater().inflate(layoutResId, null);
            StringDecoder.decode(-8743978553658608368L);
            final NativeAdView nativeAdView = (NativeAdView) adView;
            StringDecoder.decode(-8743928770692680432L);
            StringDecoder.decode(-8743928809347386096L);
            AdsManager.populateNativeAdView(ad, nativeAdView);
            // The shimmer is hidden, not removed, so any other children of the container stay in
            // place beside the ad.
            try {
                // Remove shimmer if present
                final View shimmer = container.findViewById(R.id.adsdk_shimmer);
                if (shimmer != null) {
                    shimmer.setVisibility(View.GONE);
                }
            } catch (final Exception ignored) {
                // Fall back to removing all views
                container.removeAllViews();
            }
            // Index -1 appends the view; width and height of -1 are MATCH_PARENT.
            container.addView(nativeAdView, -1, -1);
            StringDecoder.decode(-8743978923025795824L);
            StringDecoder.decode(-8743979004630174448L);
            adType.toString();
            StringDecoder.decode(-8743979086234553072L);
            // Logged before the slot is cleared; the load time it reads is never reset by this
            // method.
            logAdEvent(activity, adType, source);
            // A shown ad is handed over to the view and can't be shown again
            switch (adType.ordinal()) {
                case 0: {
                    synchronized (lock) {
                        primaryState = NativeSlotState.SHOWN;
                        // The slot only drops its reference; the ad is not destroyed, because the
                        // view added above now displays it.
                        primaryAd = null;
                        StringDecoder.decode(-8743979249443310320L);
                        StringDecoder.decode(-8743979331047688944L);
                    }
                    break;
                }
                case 1: {
                    synchronized (lock) {
                        secondaryState = NativeSlotState.SHOWN;
                        secondaryAd = null;
                        StringDecoder.decode(-8743979472781609712L);
                        StringDecoder.decode(-8743979554385988336L);
                    }
                    break;
                }
                case 2: {
                    synchronized (lock) {
                        tertiaryState = NativeSlotState.SHOWN;
                        tertiaryAd = null;
                        StringDecoder.decode(-8743979704709843696L);
                        StringDecoder.decode(-8743979786314222320L);
                    }
                    break;
                }
                default: {
                    throw new StartupException();
                }
            }

            return true;
        } catch (final Exception ignored) {
            StringDecoder.decode(-8743979107709389552L);
            StringDecoder.decode(-8743979189313768176L);
            return false;
        }
    }

    /**
     * Marks the primary ad as failed and hands the requests that were waiting on it
     * over to the next loading path, then runs the pending callback.
     */
    public static void resumePending() {

        // One lock is held across all three hand-offs. The nested requestAd calls also take lock,
        // which Java monitors allow from the same thread.
        synchronized (lock){
            primaryState = NativeSlotState.FAILED;
            // The request is taken out and cleared before routing, so it is handled exactly once
            // even if a routed call parks a new one.
            var pending = primaryPending;
            primaryPending = null;
            if (pending != null){
                final Activity activity = pending.activityRef.get();
                final ViewGroup container = pending.containerRef.get();
                if (activity != null && container != null
                        && !activity.isFinishing() && !activity.isDestroyed()){
		            StringDecoder.decode(-8743969053190949616L);
		            StringDecoder.decode(-8743969134795328240L);
                    requestAd(AdType.PRIMARY, activity, container, pending.callback);
                }
                else {
                    // A request whose activity or container is gone, finishing or destroyed gets a
                    // posted false result; each call site passes its own mode number.
                    mainHandler.post(new FalseCallbackRunnable(pending, 2));
                }
            }
            // Secondary request waiting on the primary ad
            if (secondaryPendingState == PendingState.WAIT_PRIMARY){
                // Clearing happens before loadTertiary runs, because loadTertiary may park a fresh
                // secondaryPending with WAIT_SECONDARY. Clearing afterwards would erase that new
                // request.
                pending = secondaryPending;
                secondaryPending = null;
                secondaryPendingState = null;
                if (pending != null){
                    final Activity activity = pending.activityRef.get();
                    final ViewGroup container = pending.containerRef.get();
			        if (activity != null && container != null &&
				        !activity.isFinishing() && !activity.isDestroyed()) {
				        StringDecoder.decode(-8743969379608464112L);
				        StringDecoder.decode(-8743969461212842736L);
				        // A secondary request is routed through loadTertiary, which chooses by
				        // secondaryState.
				        loadTertiary(activity, container, pending.callback);
			        }
			        else {
                        mainHandler.post(new FalseCallbackRunnable(pending, 3));
                    }
                }
            }
            // Tertiary request waiting on the primary ad
            if (tertiaryPendingState == PendingState.WAIT_PRIMARY){
                pending = tertiaryPending;
                tertiaryPending = null;
                tertiaryPendingState = null;
                if (pending != null){
                    final Activity activity = pending.activityRef.get();
                    final ViewGroup container = pending.containerRef.get();
			        if (activity != null && container != null &&
				        !activity.isFinishing() && !activity.isDestroyed()) {
				        StringDecoder.decode(-8743969753270618864L);
				        StringDecoder.decode(-8743969834874997488L);
				        // A tertiary request is routed through loadSecondary. That method may
				        // store a new tertiaryPending, which is why the old one is cleared first.
				        loadSecondary(activity, container, pending.callback);
			        }
			        else {
                        mainHandler.post(new FalseCallbackRunnable(pending, 4));
                    }
                }
            }
        }
        // The callback is taken in a second lock block and posted rather than run. It therefore
        // executes outside the lock, on the main thread, after anything posted above.
        final Function0 callback;
        synchronized (lock) {
            callback = pendingCallback;
            pendingCallback = null;
        }
        if (callback != null) {
            mainHandler.post(new InvokeRunnable(callback, 6));
        }
    }

    /**
     * Marks the tertiary slot FAILED and re-runs the request waiting on it through requestAd.
     */
    public static void retryPendingTertiary() {
        synchronized (lock){
            // FAILED is set before the early return, so the slot is marked even when nothing is
            // waiting on it.
            tertiaryState = NativeSlotState.FAILED;
            if (tertiaryPendingState != PendingState.WAIT_TERTIARY){
                return;
            }
            final var pending = tertiaryPending;
            tertiaryPending = null;
            tertiaryPendingState = null;
            if (pending != null){
                final Activity activity = pending.activityRef.get();
                final ViewGroup container = pending.containerRef.get();
			    if (activity != null && container != null &&
				    !activity.isFinishing() && !activity.isDestroyed()) {
				    StringDecoder.decode(-8743970101162969840L);
				    StringDecoder.decode(-8743970182767348464L);
				    // requestAd answers through the main handler, so this call does not run the
				    // callback while lock is held.
				    requestAd(AdType.TERTIARY, activity, container, pending.callback);
			    }
			    else {
                    mainHandler.post(new FalseCallbackRunnable(pending, 0));
                }
            }
        }
    }

    /**
     * Marks the secondary slot FAILED and re-runs the request waiting on it. A tertiary request
     * that waited on the secondary slot is re-parked on the tertiary slot or served directly.
     */
    public static void retryPendingSecondary(){
        synchronized (lock){
            secondaryState = NativeSlotState.FAILED;
            // Only a request parked with WAIT_SECONDARY is taken here; one marked WAIT_PRIMARY
            // stays for resumePending.
            if (secondaryPendingState == PendingState.WAIT_SECONDARY){
                final var pending = secondaryPending;
                secondaryPending = null;
                secondaryPendingState = null;
                if (pending != null){
                    final Activity activity = pending.activityRef.get();
                    final ViewGroup container = pending.containerRef.get();
				    if (activity != null && container != null &&
					    !activity.isFinishing() && !activity.isDestroyed()) {
					    StringDecoder.decode(-8743976260146072304L);
					    StringDecoder.decode(-8743976341750450928L);
					    requestAd(AdType.SECONDARY, activity, container, pending.callback);
				    }
				    else {
                        mainHandler.post(new FalseCallbackRunnable(pending, 10));
                    }
                }
            }
            // A request waiting on the secondary ad now waits on the tertiary one,
            // if that one can be loaded or is already loading; a loaded one serves it at once
            if (tertiaryPendingState == PendingState.WAIT_SECONDARY){
                var pending = tertiaryPending;
                // canLoadAds runs first and can itself start a tertiary load. For example, when
                // tertiaryState's ordinal falls into canLoadAds's default branch, that call sets
                // LOADING and posts a BackgroundTask. The second test then holds and the request
                // is re-parked.
                if (NativeAdManager.canLoadAds() &&
                        tertiaryState == NativeSlotState.LOADING){
                    StringDecoder.decode(-8743976603743455984L);
                    StringDecoder.decode(-8743976685347834608L);
                    tertiaryPendingState = PendingState.WAIT_TERTIARY;
                    // Returning here keeps tertiaryPending in place; only its state changes, so
                    // the tertiary outcome will pick it up.
                    return;
                }
                StringDecoder.decode(-8743976947340839664L);
                StringDecoder.decode(-8743977028945218288L);
                // Reached when ads cannot load or the tertiary slot is not loading. A loaded
                // tertiary ad serves the request through loadPrimary, otherwise it goes to requestAd.
                pending = tertiaryPending;
                tertiaryPending = null;
                tertiaryPendingState = null;
                if (pending != null){
                    final Activity activity = pending.activityRef.get();
                    final ViewGroup container = pending.containerRef.get();
                    if (activity != null && container != null &&
                            !activity.isFinishing() && !activity.isDestroyed()){
                        // loadPrimary reads tertiaryState. Its ordinal 2 branch posts an
                        // AdLoadRunnable for a fresh ad, and for an expired ad it destroys it and
                        // falls back to requestAd.
                        if (tertiaryState == NativeSlotState.LOADED) {
                            loadPrimary(activity, container, pending.callback);
                        } else {
                            requestAd(AdType.TERTIARY, activity, container, pending.callback);
                        }
                    }
                    else{
                        mainHandler.post(new FalseCallbackRunnable(pending, 11));
                    }
                }
            }
        }
    }

    /**
     * Runs without lock and leaves primaryRequested as it is. Clearing primaryPending drops any
     * waiting request without calling its callback.
     */
    public static void destroyPrimaryAd() {
        final NativeAd ad = primaryAd;
        if (ad != null) {
            ad.destroy();
        }
        primaryAd = null;
        primaryLoadedAt = 0L;
        primaryState = NativeSlotState.IDLE;
        primaryPending = null;
    }

    /**
     * Returns whether a tertiary ad is or can be on its way, and may start loading one as a side
     * effect.
     */
    public static boolean canLoadAds() {

        // False until loadPrimary or loadTertiary has stored an application context.
        final Context ctx = appContext;
        if (ctx == null) {
            return false;
        }
        // Check if an ad unit ID is configured
        final String id =
                ((SettingsStore) prefsLazy.getValue()).prefs.getString(StringDecoder.decode(-8743746045604039408L), StringDecoder.decode(-8743746144388287216L));
        // A null setting is replaced by a decoded default before the emptiness test.
        if (TextUtils.isEmpty(id == null ? StringDecoder.decode(-8743746148683254512L) : id)) {
            StringDecoder.decode(-8743962310092294896L);
            StringDecoder.decode(-8743962391696673520L);
            return false;
        }
        if (!AdsHelper.canRequestAds(ctx)) {
            StringDecoder.decode(-8743962572085299952L);
            StringDecoder.decode(-8743962653689678576L);
            return false;
        }
        // Ordinals 1 and 2 return true without new work, ordinal 4 returns false, and every other
        // ordinal starts a load.
        switch (tertiaryState.ordinal()) {
            case 1:
                StringDecoder.decode(-8743962786833664752L);
                StringDecoder.decode(-8743962868438043376L);
                return true;
            case 2:
                StringDecoder.decode(-8743963023056866032L);
                StringDecoder.decode(-8743963104661244656L);
                return true;
            case 4:
                StringDecoder.decode(-8743963254985100016L);
                StringDecoder.decode(-8743963336589478640L);
                return false;
            default:
                // Start loading the tertiary ad
                tertiaryState = NativeSlotState.LOADING;
                StringDecoder.decode(-8743963461143530224L);
                StringDecoder.decode(-8743963542747908848L);
                mainHandler.post(new BackgroundTask(ctx, 9));
                return true;
        }
    }

    /**
     * Routes a request by the tertiary slot's state: park it, show the cached ad, replace an
     * expired one, or hand it to requestAd.
     */
    public static void loadPrimary(final Activity activity, final ViewGroup adContainer,
                                   final Function1 callback) {

        StringDecoder.decode(-8743970393220745968L);
        StringDecoder.decode(-8743970474825124592L);
        Objects.toString(tertiaryState);
        switch (tertiaryState.ordinal()) {
            case 0: {
                StringDecoder.decode(-8743971084710480624L);
                StringDecoder.decode(-8743971166314859248L);
                // Stored first because canLoadAds returns false while appContext is null.
                appContext = activity.getApplicationContext();
                if (canLoadAds()) {
                    // Parked with the medium layout and height. It replaces any request
                    // tertiaryPending held, and waits until a retry or resume method takes it.
                    tertiaryPending = new AdLoadRequest(
                            new WeakReference<>(activity),
                            new WeakReference<>(adContainer),
                            R.layout.adsdk_ad_native_medium,
                            R.dimen.adsdk_medium_native_ad_height,
                            StringDecoder.decode(-8743971376768256752L),
                            callback
                    );
                    tertiaryPendingState = PendingState.WAIT_TERTIARY;
                    return;
                }
                StringDecoder.decode(-8743971398243093232L);
                StringDecoder.decode(-8743971479847471856L);
                // Reached when canLoadAds said no, so the request goes straight to requestAd.
                requestAd(AdType.TERTIARY, activity, adContainer, callback);
                return;
            }
            case 1: {
                // Still loading: wait for the tertiary ad
                StringDecoder.decode(-8743970801242639088L);
                StringDecoder.decode(-8743970882847017712L);
                tertiaryPending = new AdLoadRequest(
                        new WeakReference<>(activity),
                        new WeakReference<>(adContainer),
                        R.layout.adsdk_ad_native_medium,
                        R.dimen.adsdk_medium_native_ad_height,
                        StringDecoder.decode(-8743971063235644144L),
                        callback
                );
                tertiaryPendingState = PendingState.WAIT_TERTIARY;
                return;
            }
            case 2: {
                // The expired ad is destroyed and the slot reset to IDLE with load time 0 before
                // requestAd runs.
                if (isExpired(tertiaryLoadedAt)) {
                    StringDecoder.decode(-8743970603674143472L);
                    StringDecoder.decode(-8743970685278522096L);
                    NativeAd ad = tertiaryAd;
                    if (ad != null) {
                        ad.destroy();
                    }
                    tertiaryAd = null;
                    tertiaryLoadedAt = 0L;
                    tertiaryState = NativeSlotState.IDLE;
                    requestAd(AdType.TERTIARY, activity, adContainer, callback);
                    return;
                }
                // A fresh cached ad is shown through AdLoadRunnable mode 2 on the main thread.
                mainHandler.post(new AdLoadRunnable(activity, adContainer, callback, 2));
                return;
            }
            case 4: {
                StringDecoder.decode(-8743972119797598960L);
                StringDecoder.decode(-8743972201401977584L);
                // Unlike the posted false results elsewhere, this invokes the callback
                // synchronously on the calling thread.
                callback.invoke(Boolean.FALSE);
                return;
            }
            default: {
                StringDecoder.decode(-8743972398970473200L);
                StringDecoder.decode(-8743972480574851824L);
                Objects.toString(tertiaryState);
                StringDecoder.decode(-8743972609423870704L);
                // Ordinal 3 and any unlisted ordinal fall through to requestAd.
                requestAd(AdType.TERTIARY, activity, adContainer, callback);
            }
        }
    }

    /**
     * Routes a request by the secondary slot's state. While that slot loads, the request is parked
     * in tertiaryPending and replaces what was there. Otherwise it continues through loadPrimary's
     * tertiary path.
     */
    public static void loadSecondary(final Activity activity, final ViewGroup adContainer,
                                     final Function1 callback) {
        switch (secondaryState.ordinal()) {
            case 1: {
                // Still loading: wait for the secondary ad
                StringDecoder.decode(-8743961240645438192L);
                StringDecoder.decode(-8743961322249816816L);
                tertiaryPending = new AdLoadRequest(
                        new WeakReference<>(activity),
                        new WeakReference<>(adContainer),
                        R.layout.adsdk_ad_native_medium,
                        R.dimen.adsdk_medium_native_ad_height,
                        StringDecoder.decode(-8743961575652887280L),
                        callback
                );
                // WAIT_SECONDARY lets retryPendingSecondary later move this request to the
                // tertiary slot.
                tertiaryPendingState = PendingState.WAIT_SECONDARY;
                return;
            }
            case 2: {
                // An expired secondary ad is destroyed and its slot reset before the request moves
                // on.
                if (isExpired(secondaryLoadedAt)) {
                    StringDecoder.decode(-8743960604990278384L);
                    StringDecoder.decode(-8743960686594657008L);
                    NativeAd ad = secondaryAd;
                    if (ad != null) {
                        ad.destroy();
                    }
                    secondaryAd = null;
                    secondaryLoadedAt = 0L;
                    secondaryState = NativeSlotState.IDLE;
                    // Drop the request waiting on the expired secondary ad
                    if (secondaryPendingState == PendingState.WAIT_SECONDARY) {
                        secondaryPending = null;
                        secondaryPendingState = null;
                    }
                    // The request is not reloaded on the secondary slot; it continues on
                    // loadPrimary's tertiary path.
                    loadPrimary(activity, adContainer, callback);
                    return;
                }
                StringDecoder.decode(-8743960879868185328L);
                StringDecoder.decode(-8743960961472563952L);
                // A fresh secondary ad is shown through AdLoadRunnable mode 1.
                mainHandler.post(new AdLoadRunnable(activity, adContainer, callback, 1));
                return;
            }
            default: {
                loadPrimary(activity, adContainer, callback);
            }
        }
    }

    /**
     * Routes a request by the secondary slot's state. Ordinal 0 may start a secondary load and
     * park the request in secondaryPending, ordinal 1 parks it, and ordinal 2 shows or replaces
     * the cached ad. Ordinal 4 and any other ordinal end in requestAd or an immediate false.
     */
    public static void loadTertiary(final Activity activity, final ViewGroup adContainer,
                                    final Function1 callback) {
        StringDecoder.decode(-8743972712503085808L);
        StringDecoder.decode(-8743972794107464432L);
        Objects.toString(secondaryState);
        switch (secondaryState.ordinal()) {
            case 0: {
                StringDecoder.decode(-8743973558611643120L);
                StringDecoder.decode(-8743973640216021744L);
                Context ctx = activity.getApplicationContext();
                appContext = ctx;
                if (ctx != null) {
                    // Mirrors canLoadAds's checks, but against the secondary slot's ID setting,
                    // before starting a load.
                    String id2 =
                            ((SettingsStore) prefsLazy.getValue()).prefs.getString(StringDecoder.decode(-8743745332639468272L), StringDecoder.decode(-8743745457193519856L));
                    if (TextUtils.isEmpty(id2 == null ? StringDecoder.decode(-8743745461488487152L) : id2)) {
                        StringDecoder.decode(-8743963688776796912L);
                        StringDecoder.decode(-8743963770381175536L);
                    } else if (AdsHelper.canRequestAds(ctx)) {
                        // Re-reads secondaryState. Only the default branch starts a load; ordinal
                        // 4 gives up and uses requestAd.
                        switch (secondaryState.ordinal()) {
                            case 1: {
                                StringDecoder.decode(-8743964217057774320L);
                                StringDecoder.decode(-8743964298662152944L);
                                break;
                            }
                            case 2: {
                                StringDecoder.decode(-8743964479050779376L);
                                StringDecoder.decode(-8743964560655158000L);
                                break;
                            }
                            case 4: {
                                StringDecoder.decode(-8743964736748817136L);
                                StringDecoder.decode(-8743964818353195760L);
                                StringDecoder.decode(-8743973949453667056L);
                                StringDecoder.decode(-8743974031058045680L);
                                requestAd(AdType.SECONDARY, activity, adContainer, callback);
                                return;
                            }
                            default: {
                                // Start loading the secondary ad
                                secondaryState = NativeSlotState.LOADING;
                                StringDecoder.decode(-8743964968677051120L);
                                StringDecoder.decode(-8743965050281429744L);
                                mainHandler.post(new BackgroundTask(ctx, 8));
                            }
                        }
                        // Parked after a load is started or already running. retryPendingSecondary
                        // or resumePending consumes it later.
                        secondaryPending = new AdLoadRequest(
                                new WeakReference<>(activity),
                                new WeakReference<>(adContainer),
                                R.layout.adsdk_ad_native_medium,
                                R.dimen.adsdk_medium_native_ad_height,
                                StringDecoder.decode(-8743973902209026800L),
                                callback
                        );
                        secondaryPendingState = PendingState.WAIT_SECONDARY;
                        return;
                    } else {
                        StringDecoder.decode(-8743963976539605744L);
                        StringDecoder.decode(-8743964058143984368L);
                    }
                }
                // Reached when the context is null, the ID is empty or ads cannot be requested.
                StringDecoder.decode(-8743973949453667056L);
                StringDecoder.decode(-8743974031058045680L);
                requestAd(AdType.SECONDARY, activity, adContainer, callback);
                return;
            }
            case 1: {
                // Still loading: wait for the secondary ad
                StringDecoder.decode(-8743973197834390256L);
                StringDecoder.decode(-8743973279438768880L);
                // Replaces any earlier secondary request; that earlier callback is not called.
                secondaryPending = new AdLoadRequest(
                        new WeakReference<>(activity),
                        new WeakReference<>(adContainer),
                        R.layout.adsdk_ad_native_medium,
                        R.dimen.adsdk_medium_native_ad_height,
                        StringDecoder.decode(-8743973511367002864L),
                        callback
                );
                secondaryPendingState = PendingState.WAIT_SECONDARY;
                return;
            }
            case 2: {
                // As in loadSecondary, the expired ad and any request waiting on it are dropped,
                // but here the caller goes straight to requestAd.
                if (isExpired(secondaryLoadedAt)) {
                    StringDecoder.decode(-8743972974496090864L);
                    StringDecoder.decode(-8743973056100469488L);
                    NativeAd ad = secondaryAd;
                    if (ad != null) {
                        ad.destroy();
                    }
                    secondaryAd = null;
                    secondaryLoadedAt = 0L;
                    secondaryState = NativeSlotState.IDLE;
                    // Drop the request waiting on the expired secondary ad
                    if (secondaryPendingState == PendingState.WAIT_SECONDARY) {
                        secondaryPending = null;
                        secondaryPendingState = null;
                    }
                    requestAd(AdType.SECONDARY, activity, adContainer, callback);
                    return;
                }
                // A fresh secondary ad is shown through AdLoadRunnable mode 0.
                mainHandler.post(new AdLoadRunnable(activity, adContainer, callback, 0));
                return;
            }
            case 4: {
                // For ordinal 4, fallbackReady decides between one more try through requestAd and
                // an immediate synchronous false.
                if (fallbackReady) {
                    StringDecoder.decode(-8743974336000723696L);
                    StringDecoder.decode(-8743974417605102320L);
                    requestAd(AdType.SECONDARY, activity, adContainer, callback);
                    return;
                }
                StringDecoder.decode(-8743974701072943856L);
                StringDecoder.decode(-8743974782677322480L);
                callback.invoke(Boolean.FALSE);
                return;
            }
        }
        // Only ordinal 3 and ordinals past 4 reach this point, since every listed case returns.
        StringDecoder.decode(-8743975006015621872L);
        StringDecoder.decode(-8743975087620000496L);
        Objects.toString(secondaryState);
        StringDecoder.decode(-8743975268008626928L);
        requestAd(AdType.SECONDARY, activity, adContainer, callback);
    }

    /**
     * A null request is ignored. A live request is shown through ActivityPermissionTask mode 4,
     * and a dead one gets a posted false result.
     */
    public static void showPendingRequest(final AdLoadRequest req) {
        if (req == null){
            return;
        }
        final Activity activity = req.activityRef.get();
        final ViewGroup container = req.containerRef.get();
	    // The activity and container are held weakly, so either may already be collected by the
	    // time this runs.
	    if (activity != null && container != null &&
		    !activity.isFinishing() && !activity.isDestroyed()) {
		    mainHandler.post(new ActivityPermissionTask(activity, container, req, 4));
	    }
	    else {
		    StringDecoder.decode(-8743966815512988400L);
		    StringDecoder.decode(-8743966897117367024L);
		    mainHandler.post(new FalseCallbackRunnable(req, 13));
	    }
    }

}
