/*
 * Holds process-wide app open state in statics: the AppOpenManager, the settings store, an init
 * flag and a queue of callbacks. flushPending empties the queue under pendingLock and posts each
 * callback to the main thread, and only the first call does this. settings must be assigned before
 * getSettings is called, or getSettings throws.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;

import strings.StringDecoder;

import plugin.adsdk.service.AppOpenManager;

import app.ui2.InvokeRunnable;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AppOpenState {
    public static final AppOpenState INSTANCE;
    public static AppOpenManager appOpenManager;
    /**
     * Guarded by pendingLock, which flushPending holds while copying and clearing the list.
     */
    public static final ArrayList<Function0> pendingCallbacks;
    public static final Object pendingLock;
    public static final AtomicBoolean initialized;
    public static volatile boolean flushed;
    public static SettingsStore settings;

    static {
        StringDecoder.decode(-8743742235968047856L);
        INSTANCE = new AppOpenState();
        pendingCallbacks = new ArrayList();
        pendingLock = new Object();
        initialized = new AtomicBoolean(false);
    }

    // Runs every queued callback once on the main thread; later calls do nothing.
    public static void flushPending() {
        if (!flushed) {
            flushed = true;
            List<Function0> copy;
            synchronized (pendingLock) {
                // The list is copied and cleared under the lock and posted after the lock is
                // released, so callbacks are queued without holding it.
                copy = CollectionsKt.toList(pendingCallbacks);
                pendingCallbacks.clear();
            }
            android.os.Handler handler = new Handler(Looper.getMainLooper());
            for (Object obj : copy) {
                handler.post(new InvokeRunnable((Function0) obj, 7));
            }
        }
    }

    public static SettingsStore getSettings() {
        SettingsStore store = settings;
        // Kotlin lateinit behaviour: an unset store throws UninitializedPropertyAccessException
        // instead of returning null.
        if (store == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-8743738714094865136L));
            throw null;
        }
        return store;
    }
}
