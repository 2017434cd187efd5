/*
 * Static switches gate calls into AppOpenState.appOpenManager: blocking an activity and overriding
 * the show act only when enabled is true and a manager exists, and the stored preference is
 * consulted only when enabled is set. Loading the class once creates INSTANCE, a shared coroutine
 * scope and the initial FlagState.
 */
package app.ads;

import app.ads2.AppOpenState;

import android.app.Activity;
import android.content.ComponentName;

import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import plugin.adsdk.service.AppOpenManager;

import strings.StringDecoder;

/**
 * Holds the app-open ad switches and a coroutine scope for ad work.
 */
public final class AppOpenController {

    /**
     * Volatile so a write on one thread is seen by callers on others; while false the two setters
     * do nothing and isAppOpenEnabled reports true.
     */
    public static volatile boolean enabled;
    public static final AppOpenController INSTANCE;
    public static final CoroutineScope scope;
    public static volatile FlagState state;

    static {
        StringDecoder.decode(-8743936316950219504L);
        INSTANCE = new AppOpenController();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        CoroutineDispatcher context = Dispatchers.getDefault();

        // SupervisorJob keeps one failing child coroutine from cancelling the scope or its
        // siblings; work runs on the IO dispatcher.
        scope = CoroutineScopeKt.CoroutineScope(job.plus(Dispatchers.getIO()));
        state = FlagState.INITIAL;
    }

    public static void blockAppOpenFor(Activity activity) {
        StringDecoder.decode(-8743936080727018224L);
        if (enabled) {
            StringDecoder.decode(-8743740603880475376L);
            AppOpenManager manager = AppOpenState.appOpenManager;
            if (manager != null) {
                ComponentName componentName = activity.getComponentName();
                StringDecoder.decode(-8743740642535181040L);
                manager.blockAppOpen(componentName);
            }
        }
    }

    public static void setAppOpenOverride(boolean override) {
        if (enabled) {
            AppOpenManager manager = AppOpenState.appOpenManager;
            if (manager != null) {
                manager.overrideAppOpenShow(override);
            }
        }
    }

    public static boolean isAppOpenEnabled() {
        if (enabled) {
            // Defaults to true when the preference key has never been written.
            return AppOpenState.getSettings().prefs.getBoolean(StringDecoder.decode(-8743745680531819248L), true);
        }
        return true;
    }
}
