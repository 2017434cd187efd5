/*
 * Coordinates one consent request for the whole app. gatherConsent decides under lock whether
 * consent is already known, already being requested or must be requested now; only the last case
 * calls the UMP requestConsentInfoUpdate. applyConsent stores the result and hands it to every
 * queued callback outside the lock. It also sets four Firebase Analytics consent types from that
 * result and from two stored preference strings. runWhenReady separately queues actions until the
 * ready flag is set and launches its coroutine at most once, while the constructor lazily creates
 * the shared ConsentHelper.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.gallery.GalleryInitCoroutine;
import app.webkit.compat.CallbackAdapter;
import app.listeners.PaidEventListener;
import companions.CompanionInstance;
import strings.StringDecoder;

import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

// Owns the UMP consent flow: queues callers until consent is resolved and
// pushes the result into Firebase Analytics.
public final class ConsentManager {

    public final ConsentHelper consentInfo;
    /**
     * Guarded by lock. It is set by the gatherConsent call that starts the request, so later
     * callers only queue.
     */
    public boolean requestPending;
    /**
     * Written under lock by applyConsent, with consentGranted stored before consentLoaded.
     * Volatile lets gatherConsent read consentGranted outside the lock and still see the value
     * stored before consentLoaded became true.
     */
    public volatile boolean consentLoaded;
    public volatile boolean consentGranted;

    public static volatile ConsentManager instance;

    public final Context appContext;
    /**
     * Guards requestPending, the two pending lists and the consent writes in applyConsent.
     */
    public final Object lock = new Object();
    public final AtomicBoolean ready = new AtomicBoolean(false);
    /**
     * Set by the first runWhenReady call that has to queue, so the coroutine starts once.
     */
    public final AtomicBoolean requestStarted = new AtomicBoolean(false);
    public final ArrayList<Function0> pendingActions = new ArrayList<>();
    /**
     * Callbacks waiting for the consent result; each is called once with the granted flag and then
     * removed.
     */
    public final ArrayList<Function1> pendingCallbacks = new ArrayList<>();

    public static final CompanionInstance<ConsentManager> cache;

    static {
        StringDecoder.decode(-8743783570733304560L);
        StringDecoder.decode(-8743783635157814000L);
        StringDecoder.decode(-8743783733942061808L);
        StringDecoder.decode(-8743783828431342320L);
        cache = new CompanionInstance<>(16);
    }

    public ConsentManager(Context context) {
        // The application context is kept so the manager does not hold a passed-in activity alive.
        this.appContext = context.getApplicationContext();
        // Shared ConsentHelper, created once under the helper's lock.
        Object lockHolder = ConsentHelper.lock;
        StringDecoder.decode(-8743779387435158256L);
        ConsentHelper helper = ConsentHelper.INSTANCE;
        // Double-checked creation: the second read inside synchronized stops two threads that both
        // saw null from each building a helper.
        if (helper == null) {
            synchronized (lockHolder) {
                helper = ConsentHelper.INSTANCE;
                if (helper == null) {
                    Context applicationContext = context.getApplicationContext();
                    StringDecoder.decode(-8743779421794896624L);
                    helper = new ConsentHelper(Objects.requireNonNull(applicationContext));
                    ConsentHelper.INSTANCE = helper;
                }
            }
        }
        this.consentInfo = helper;
    }

    public static void applyConsent(ConsentManager mgr, boolean granted) {
        List<Function1> snapshot;
        synchronized (mgr.lock) {
            mgr.consentGranted = granted;
            mgr.consentLoaded = true;
            // Copying and clearing under lock lets the callbacks run outside it. A callback that
            // calls gatherConsent again then sees consentLoaded and runs at once, instead of
            // joining the list being iterated.
            snapshot = CollectionsKt.toList(mgr.pendingCallbacks);
            mgr.pendingCallbacks.clear();
        }

        Context ctx = mgr.appContext;
        StringDecoder.decode(-8743782346667625200L);

        // Push consent state into Firebase Analytics.
        FirebaseAnalytics.ConsentStatus full = granted ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;

        // Ad user data and personalisation follow two stored preference
        // strings when present, otherwise the overall choice.
        FirebaseAnalytics.ConsentStatus personal;
        {
            String pkg = ctx.getPackageName();
            // The package name plus _preferences, opened with mode 0 (MODE_PRIVATE), is the
            // default SharedPreferences file.
            SharedPreferences defaultPrefs = ctx.getSharedPreferences(pkg + "_preferences", 0);
            String _k1 = StringDecoder.decode(-8743783377459776240L);
            String firstString = defaultPrefs.getString(_k1, null);
            Boolean storedPersonal = null;
            if (firstString != null) {
                String _k2 = StringDecoder.decode(-8743783476244024048L);
                String secondString = defaultPrefs.getString(_k2, null);
                // All three checks must hold. Example: a first string of 1111 and a second string
                // with 1 at index 754 give true, while a first string of 1101 gives false. If the
                // first string is absent, storedPersonal stays null and the overall choice
                // decides. If only the second string is missing or shorter than 755 characters,
                // the result is false.
                storedPersonal = firstString.length() >= 3 && firstString.charAt(2) == '1'
                        && firstString.length() >= 4 && firstString.charAt(3) == '1'
                        && secondString != null && secondString.length() >= 755 && secondString.charAt(754) == '1';
            }
            boolean personalAllowed = storedPersonal != null ? storedPersonal.booleanValue() : granted;
            personal = personalAllowed ? FirebaseAnalytics.ConsentStatus.GRANTED : FirebaseAnalytics.ConsentStatus.DENIED;
        }

        Map<FirebaseAnalytics.ConsentType, FirebaseAnalytics.ConsentStatus> prefs = new EnumMap<>(FirebaseAnalytics.ConsentType.class);
        // Analytics and ad storage always follow the overall choice.
        prefs.put(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE, full);
        prefs.put(FirebaseAnalytics.ConsentType.AD_STORAGE,        full);
        prefs.put(FirebaseAnalytics.ConsentType.AD_USER_DATA,      personal);
        prefs.put(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION, personal);

        FirebaseAnalytics fa = FirebaseAnalytics.getInstance(ctx);
        // Convert the statuses into the consent bundle.
        Bundle fbConsent = new Bundle();
        FirebaseAnalytics.ConsentStatus ad = prefs.get(FirebaseAnalytics.ConsentType.AD_STORAGE);
        if (ad != null) {
            switch (ad) {
                case GRANTED: fbConsent.putString("ad_storage", "granted"); break;
                case DENIED:  fbConsent.putString("ad_storage", "denied");  break;
            }
        }
        FirebaseAnalytics.ConsentStatus an = prefs.get(FirebaseAnalytics.ConsentType.ANALYTICS_STORAGE);
        if (an != null) {
            switch (an) {
                case GRANTED: fbConsent.putString("analytics_storage", "granted"); break;
                case DENIED:  fbConsent.putString("analytics_storage", "denied");  break;
            }
        }
        FirebaseAnalytics.ConsentStatus ud = prefs.get(FirebaseAnalytics.ConsentType.AD_USER_DATA);
        if (ud != null) {
            switch (ud) {
                case GRANTED: fbConsent.putString("ad_user_data", "granted"); break;
                case DENIED:  fbConsent.putString("ad_user_data", "denied");  break;
            }
        }
        FirebaseAnalytics.ConsentStatus ap = prefs.get(FirebaseAnalytics.ConsentType.AD_PERSONALIZATION);
        if (ap != null) {
            switch (ap) {
                case GRANTED: fbConsent.putString("ad_personalization", "granted"); break;
                case DENIED:  fbConsent.putString("ad_personalization", "denied");  break;
            }
        }
        // setConsent applies the four statuses from the map.
        fa.setConsent(prefs);
        String _fb1 = StringDecoder.decode(-8743783119761738480L);
        String _fb2 = StringDecoder.decode(-8743783184186247920L);
        full.toString();
        String _fb3 = StringDecoder.decode(-8743783308740299504L);
        personal.toString();
        String _fb4 = StringDecoder.decode(-8743782393912265456L);
        String _fb5 = StringDecoder.decode(-8743782458336774896L);
        String _fb6 = StringDecoder.decode(-8743782582890826480L);
        snapshot.size();
        String _fb7 = StringDecoder.decode(-8743782625840499440L);

        // Drain the pending-callbacks queue.
        for (Function1 cb : snapshot) {
            // Runs on the thread that called applyConsent, in the order the callbacks were queued.
            cb.invoke(Boolean.valueOf(granted));
        }
    }

    /** Calls the supplied callback once consent has been resolved. */
    public void gatherConsent(Activity activity, Function1 callback) {
        String _d1 = StringDecoder.decode(-8743781753962138352L);
        String _d2 = StringDecoder.decode(-8743781792616844016L);
        // The branch is chosen under lock but acted on after it, so no callback or UMP call runs
        // while lock is held. Example: the first caller gets STATE_KICK_REQUEST, a second caller
        // before the result gets STATE_QUEUED, and any caller after applyConsent gets
        // STATE_ALREADY_DONE.
        final int STATE_ALREADY_DONE = 0;
        final int STATE_QUEUED = 1;
        final int STATE_KICK_REQUEST = 2;
        int branch;
        synchronized (lock) {
            if (consentLoaded) {
                branch = STATE_ALREADY_DONE;
            } else if (requestPending) {
                pendingCallbacks.add(callback);
                branch = STATE_QUEUED;
            } else {
                // The kicking caller's own callback is queued too, so it waits in pendingCallbacks
                // like later callers.
                pendingCallbacks.add(callback);
                requestPending = true;
                branch = STATE_KICK_REQUEST;
            }
        }

        switch (branch) {
            case STATE_ALREADY_DONE:
                // Called directly. Because consentGranted is written before consentLoaded, the
                // value read here is the one stored with the result.
                callback.invoke(Boolean.valueOf(consentGranted));
                return;
            case STATE_QUEUED:
                String _w1 = StringDecoder.decode(-8743781831271549680L);
                String _w2 = StringDecoder.decode(-8743781895696059120L);
                return;
            case STATE_KICK_REQUEST:
                String _kk2 = StringDecoder.decode(-8743782110444423920L);
                String _kk3 = StringDecoder.decode(-8743782174868933360L);
                ConsentHelper helper = consentInfo;
                CallbackAdapter appHandler = new CallbackAdapter(this, 26);

                String _t1 = StringDecoder.decode(-8743776389547985648L);
                String _t2 = StringDecoder.decode(-8743776428202691312L);

                // One flag shared by the success listener, the failure listener and the
                // canRequestAds shortcut below.
                final Ref.BooleanRef done = new Ref.BooleanRef();

                ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(activity).build();
                String _cd = StringDecoder.decode(-8743777583548893936L);
                ConsentRequestParameters.Builder builder = new ConsentRequestParameters.Builder();
                builder.setConsentDebugSettings(debugSettings);
                ConsentRequestParameters params = builder.build();
                String _t3 = StringDecoder.decode(-8743777630793534192L);
                String _t4 = StringDecoder.decode(-8743776466857396976L);
                String _t5 = StringDecoder.decode(-8743776531281906416L);
                ConsentInformation consentInformation = helper.consentInfo;
                ConsentInfoUpdateListener onSuccess = new ConsentInfoUpdateListener(helper, activity, done, appHandler);
                PaidEventListener onFailure = new PaidEventListener(helper, done, appHandler, 11);
                // The update is asynchronous, so its listeners may run after this method has
                // already returned.
                consentInformation.requestConsentInfoUpdate(activity, params, onSuccess, onFailure);

                // If we can already request ads, complete now.
                if (consentInformation.canRequestAds()) {
                    String _w3 = StringDecoder.decode(-8743776746030271216L);
                    String _w4 = StringDecoder.decode(-8743776810454780656L);
                    ConsentHelper.complete(done, appHandler, true);
                }

                return;

        }
    }

    public void runWhenReady(Function0 action) {
        String _r1 = StringDecoder.decode(-8743781741077236464L);
        // Lock-free fast path once ready is set.
        if (ready.get()) {
            action.invoke();
            return;
        }

        boolean queued = false;
        synchronized (lock) {
            // ready is checked again under lock because it may have turned true after the first
            // check. Here queued = true means the action runs directly rather than being added to
            // the list.
            if (ready.get()) {
                queued = true;
            } else {
                pendingActions.add(action);
            }
        }

        if (queued) {
            action.invoke();
            return;
        }

        // Only the first caller launches the coroutine.
        if (requestStarted.getAndSet(true)) return;

        String _ua = StringDecoder.decode(-8743781453314427632L);
        String _ub = StringDecoder.decode(-8743781517738937072L);
        // A fresh scope on the default dispatcher runs GalleryInitCoroutine with this manager; the
        // getAndSet above limits this to one launch.
        BuildersKt.launch(
                CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new GalleryInitCoroutine(this, null, 4)
        );
    }
}
