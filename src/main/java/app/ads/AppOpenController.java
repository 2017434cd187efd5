package app.ads;

import app.ads2.AppOpenState;

import android.app.Activity;
import android.content.ComponentName;

import hj.f0_2;
import hj.l1_2;
import hj.x_2;

import plugin.adsdk.service.AppOpenManager;

import strings.StringDecoder;

/**
 * Holds the app-open ad switches and a coroutine scope for ad work.
 */
public final class AppOpenController {

    /**
     * While this is false, the methods below never touch the manager, and isAppOpenEnabled returns
     * true.
     */
    public static volatile boolean enabled;
    public static final AppOpenController INSTANCE;
    public static final mj.c_2 scope;
    public static volatile FlagState state;

    static {
        StringDecoder.decode(-8743936316950219504L);
        INSTANCE = new AppOpenController();
        l1_2 job = new l1_2();
        oj.e_2 context = f0_2.a;

        scope = x_2.a(ie.b_2.F(job, oj.d_2.Z));
        state = FlagState.INITIAL;
    }

    /**
     * Acts only when enabled and a manager exists. In that case activity must be non-null, because
     * its component name is read.
     */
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

    /**
     * Returns true when enabled is false. Otherwise returns the stored preference, which defaults
     * to true when the key is absent.
     */
    public static boolean isAppOpenEnabled() {
        if (enabled) {
            return AppOpenState.requireInstance().preferences.getBoolean(StringDecoder.decode(-8743745680531819248L), true);
        }
        return true;
    }
}
