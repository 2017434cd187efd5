package app.update;

import coroutine.context.CoroutineContext;
import coroutine.context.Element;
import coroutine.context.ElementKey2;
import coroutine.context.EmptyCoroutineContext;

import lambdas.ArityFunction;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import androidx.activity.result.ActivityResultLauncher;

import app.ads.AppOpenController;

import android.util.Log;
import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * Shared helpers: state checks, and the default behaviour of a single context element.
 */
public final class AppUpdateUtils {

    private AppUpdateUtils() {
    }

    /** A log call of the given priority for tag whose message is not kept: only the tag's level is checked. */
    public static void log(int priority, String tag) {
        Log.isLoggable(tag, priority);
    }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void requireOrLog(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }

    /** Whether tag logs at the given priority. */
    public static boolean isLoggable(int priority, String tag) {
        return Log.isLoggable(tag, priority);
    }

    public static void checkArgument(String message, boolean condition) { if (!condition) throw new IllegalArgumentException(message); }

    /** Throws IllegalStateException with the message when the condition does not hold. */
    public static void checkState(String message, boolean condition) {
        requireOrLog(message, condition);
    }

    /** Throws IllegalArgumentException when value is negative; returns value. */
    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    /** A builder's required value must have been given before build(). */
    public static void checkProvided(Object value, Class type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    /** Adds every element of context onto element; an empty context leaves element as it is. */
    public static CoroutineContext combineContext(Element element, CoroutineContext context) {
        context.getClass();
        if (context == EmptyCoroutineContext.INSTANCE) {
            return element;
        }
        return (CoroutineContext) context.fold(element, new ArityFunction(8));
    }

    /** The element itself when it is stored under key, otherwise null. */
    public static Element filterByKey(Element element, ElementKey2 key) {
        key.getClass();
        if (element.getKey().equals(key)) {
            return element;
        }
        return null;
    }

    /** The element stays unless it is stored under key; removing it leaves the empty context. */
    public static CoroutineContext keepIfKeyMatches(Element element, ElementKey2 key) {
        key.getClass();
        if (element.getKey().equals(key)) {
            return EmptyCoroutineContext.INSTANCE;
        }
        return element;
    }

    /**
     * Looks up the view with the given id below rootView: each direct child and its subtree is
     * searched in order, rootView itself is not. Returns null when no such view exists, which is
     * how the binding classes detect a missing required view.
     */
    public static <T extends View> T findViewByIdRecursive(int id, View rootView) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    // ---- auto-start (background start) settings of some device makers ----

    /** The makers' screens where an app may be allowed to start in the background. */
    private static final ComponentName[] AUTO_START_SCREENS = {
            new ComponentName("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"),
            new ComponentName("com.letv.android.letvsafe", "com.letv.android.letvsafe.AutobootManageActivity"),
            new ComponentName("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"),
            new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.permission.startup.StartupAppListActivity"),
            new ComponentName("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"),
            new ComponentName("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"),
            new ComponentName("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"),
            new ComponentName("com.asus.mobilemanager", "com.asus.mobilemanager.entry.FunctionActivity"),
    };

    /** The first auto-start screen this device has, or null. */
    private static Intent autoStartIntent(Context context) {
        PackageManager packageManager = context.getPackageManager();
        for (ComponentName screen : AUTO_START_SCREENS) {
            Intent intent = new Intent().setComponent(screen);
            if (packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                return intent;
            }
        }
        return null;
    }

    /** True on devices whose maker keeps apps from starting in the background unless allowed. */
    public static boolean isAutoStartRequired(Context context) {
        return autoStartIntent(context) != null;
    }

    /** True while such a device's auto-start screen has not been opened for the user yet ("key_checked_auto_start"). */
    public static boolean shouldShowAutoStartPrompt(Context context) {
        return isAutoStartRequired(context)
                && !PreferenceManager.getDefaultSharedPreferences(context).getBoolean("key_checked_auto_start", false);
    }

    /** Opens the maker's auto-start screen through launcher and records that it was shown. */
    public static void openAutoStartSettings(Activity activity, ActivityResultLauncher<Intent> launcher) {
        Intent intent = autoStartIntent(activity);
        if (intent == null) {
            return;
        }
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("key_checked_auto_start", true).apply();
        // No app-open ad when the user comes back from the settings screen.
        AppOpenController.setAppOpenOverride(true);
        launcher.launch(intent);
    }
}
